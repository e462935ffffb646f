/*
 * Lists five connection states, from connecting and ready through shutdown.
 */
package unnamed;

public enum ConnectivityState {
    CONNECTING,READY,TRANSIENT_FAILURE,IDLE,SHUTDOWN;
}
