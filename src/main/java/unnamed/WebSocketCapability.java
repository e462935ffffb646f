/*
 * A single shared Capability instance whose text form is "WebSocketCapability".
 */
package unnamed;

public final class WebSocketCapability implements Capability {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
