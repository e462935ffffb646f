/*
 * Inflates and fills the view for a banner-style in-app message. inflate() builds the view tree
 * with the stored inflater, keeps references to the frame, container, title, image and body views,
 * and fills them from the message only when its type is BANNER. The getters return what inflate()
 * stored, so they return null until inflate() has run. The banner's width is set to the smaller
 * window dimension. Clicks on the container go to the listener that the action map holds for the
 * banner's action, and the frame layout receives the dismiss listener.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.ResizableImageView;
import com.google.firebase.inappmessaging.display.internal.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

public final class BannerViewHolder extends MessageViewBinding {

    @Override
    public final LayoutConfig getConfig() {
        return (LayoutConfig) this.config;
    }

    @Override
    public final View.OnClickListener getDismissListener() {
        return this.dismissListener;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getRootView() {
        return this.frameLayout;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap actions, DismissClickListener dismissListener)
    {
        // The view is inflated with a null parent, so its root gets no layout params from a
        // parent; this is why a default is built further down when getLayoutParams() returns null.
        View inflatedBannerView = ((LayoutInflater) this.inflater).inflate(2131492951, null);
        this.frameLayout = (FiamFrameLayout) inflatedBannerView.findViewById(2131296436);
        this.containerView = (ViewGroup) inflatedBannerView.findViewById(2131296434);
        this.titleView = (TextView) inflatedBannerView.findViewById(2131296433);
        this.imageView = (ResizableImageView) inflatedBannerView.findViewById(2131296435);
        this.bodyView = (TextView) inflatedBannerView.findViewById(2131296437);
        MessageModel message = (MessageModel) this.message;
        // For any other message type, the views stay as inflated and no listeners are attached.
        if (message.messageType.equals(MessageType.BANNER))
        {
            BannerMessageModel banner = (BannerMessageModel) message;
            String backgroundColor = banner.backgroundHexColor;
            StyledText titleMessage = banner.title;
            StyledText bodyMessage = banner.body;
            // An empty or null colour leaves the layout's own background in place.
            if (!TextUtils.isEmpty(backgroundColor))
            {
                MessageViewBinding.applyBackgroundColor(this.containerView, backgroundColor);
            }

            View imageView = this.imageView;
            ImageInfo image = banner.image;
            // 0 is View.VISIBLE and 8 is View.GONE, so the image view takes no space when there is
            // no image or its URL is empty.
            imageView.setVisibility(image != null && !TextUtils.isEmpty(image.imageUrl) ? 0 : 8);
            if (bodyMessage != null)
            {
                String textColor = bodyMessage.hexColor;
                String text = bodyMessage.text;
                if (!TextUtils.isEmpty(text)) {
                    this.bodyView.setText(text);
                }

                if (!TextUtils.isEmpty(textColor)) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, and that exception escapes inflate().
                    this.bodyView.setTextColor(Color.parseColor(textColor));
                }
            }

            if (titleMessage != null)
            {
                String textColor = titleMessage.hexColor;
                String text = titleMessage.text;
                if (!TextUtils.isEmpty(text)) {
                    this.titleView.setText(text);
                }

                if (!TextUtils.isEmpty(textColor)) {
                    this.titleView.setTextColor(Color.parseColor(textColor));
                }
            }

            LayoutConfig config = (LayoutConfig) this.config;
            // The width is the shorter side of the window, so it is the same in both orientations:
            // 1080x1920 and 1920x1080 both give 1080.
            int min = Math.min(config.windowWidth.intValue(), config.windowHeight.intValue());
            ViewGroup.LayoutParams layoutParams = this.frameLayout.getLayoutParams();
            if (layoutParams == null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; the width is overwritten on the next
                // line anyway.
                layoutParams = new ViewGroup.LayoutParams(-1, -2);
            }

            layoutParams.width = min;
            this.frameLayout.setLayoutParams(layoutParams);
            this.imageView.setMaxHeight(config.maxImageHeight());
            this.imageView.setMaxWidth(config.maxImageWidth());
            this.dismissListener = dismissListener;
            this.frameLayout.setDismissListener(dismissListener);
            // If the map has no entry for the action, get returns null and the container is left
            // with no click listener.
            View.OnClickListener listener = (View.OnClickListener) actions.get(banner.action);
            this.containerView.setOnClickListener(listener);
        }

        // The result is always null, so no global layout listener is ever handed back.
        return null;
    }

    public BannerViewHolder(LayoutConfig config, LayoutInflater inflater, MessageModel message)
    {
        super(config, inflater, message);
    }

    public FiamFrameLayout frameLayout;

    public ViewGroup containerView;

    public TextView titleView;

    public TextView bodyView;

    public ResizableImageView imageView;

    public DismissClickListener dismissListener;

}
