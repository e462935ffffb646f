/*
 * Static holder for one NetworkStack built from ClientDefaults.instance, along with a singleton
 * instance of this class.
 */
package unnamed;

public final class ServiceHolder {
    public static final NetworkStack client = new NetworkStack(ClientDefaults.instance);
    public static final ServiceHolder INSTANCE = new ServiceHolder();
}
