/*
 * Hands transport creation to the wrapped BaseTransportFactory and wraps each created transport in
 * a WrappedTransport that also holds this factory and the key's name. Closing this factory closes
 * the delegate.
 */
package unnamed;

import java.net.SocketAddress;

public final class ConnectionTransportFactory implements TransportFactory {
    public final BaseTransportFactory delegate;

    public ConnectionTransportFactory(BaseTransportFactory delegate, TransportSettings settings) {
        this.delegate = delegate;
    }

    @Override
    public TransportConnection createTransport(SocketAddress socketAddress, CompositeKey key, TransportContext context) {
        WrappedTransport transport = new WrappedTransport(this, this.delegate.createTransport(socketAddress, key, context), key.name);
        return transport;
    }

    @Override
    public void close() {
        this.delegate.close();
    }
}
