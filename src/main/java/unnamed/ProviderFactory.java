/*
 * Builds a new binding object on each get call, choosing the binding kind by caseIndex, which is
 * fixed at construction: 0 banner, 1 card, 2 modal, any other value image. Each binding receives
 * the config, inflater and message content fetched from the three injected providers during that
 * call. Card and modal bindings also get a BindingCallback that refers back to the binding before
 * it is returned.
 */
package unnamed;

import android.view.LayoutInflater;

public final class ProviderFactory implements InstanceProvider {
    public final int caseIndex;
    public final InstanceProvider configProvider;
    public final InstanceProvider inflaterProvider;
    public final InstanceProvider contentProvider;

    public ProviderFactory(final InstanceProvider configProvider, final InstanceProvider inflaterProvider, final InstanceProvider contentProvider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.configProvider = configProvider;
        this.inflaterProvider = inflaterProvider;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object get() {
        final int caseIndex = this.caseIndex;
        final InstanceProvider contentProvider = this.contentProvider;
        final InstanceProvider inflaterProvider = this.inflaterProvider;
        final InstanceProvider configProvider = this.configProvider;
        // Any caseIndex outside 0 to 2, negatives included, takes the default image branch, which
        // also needs contentProvider to be a MessageContentProvider or the cast throws.
        switch (caseIndex) {
            default: {
                return new ImageBinding((LayoutConfig)configProvider.get(), (LayoutInflater)inflaterProvider.get(), (MessageContent)((MessageContentProvider)contentProvider).get());
            }
            case 0: {
                return new BannerBinding((LayoutConfig)configProvider.get(), (LayoutInflater)inflaterProvider.get(), (MessageContent)contentProvider.get());
            }
            case 2: {
                final ModalBinding modalBinding = new ModalBinding((LayoutConfig)configProvider.get(), (LayoutInflater)inflaterProvider.get(), (MessageContent)contentProvider.get());
                // The listener is set after construction because the callback takes the finished
                // binding as its argument; the integer passed differs from the card branch.
                modalBinding.layoutListener = new BindingCallback(modalBinding, 4);
                return modalBinding;
            }
            case 1: {
                final CardBinding cardBinding = new CardBinding((LayoutConfig)configProvider.get(), (LayoutInflater)inflaterProvider.get(), (MessageContent)contentProvider.get());
                cardBinding.layoutListener = new BindingCallback(cardBinding, 2);
                return cardBinding;
            }
        }
    }
}
