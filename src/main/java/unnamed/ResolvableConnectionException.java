package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final EventData connectionResult;

    public ResolvableConnectionException(EventData eventData) {
        Checks.checkState("ResolvableConnectionException can only be created with a connection result containing a resolution.", eventData.hasResolution());
        this.connectionResult = eventData;
    }
}
