/*
 * Immutable pairing of a connectivity state with a required call status, with value equality and
 * readable output.
 */
package unnamed;

/** Pairs a connectivity state with a status. */
public final class ConnectivityStateInfo {
    public ConnectivityStateInfo(ConnectivityState state, CallStatus status) {
        this.state = state;
        BufferChecks.checkNotNull(status, "status is null");
        this.status = status;
    }

    /** Returns a ConnectivityStateInfo for the given state. */
    public static ConnectivityStateInfo ofState(ConnectivityState newState) {
        // TRANSIENT_FAILURE is refused here; every other state is paired with CallStatus.OK.
        BufferChecks.checkArgument("state is TRANSIENT_ERROR. Use forError() instead", newState != ConnectivityState.TRANSIENT_FAILURE);
        return new ConnectivityStateInfo(newState, CallStatus.OK);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectivityStateInfo)) {
            return false;
        }
        ConnectivityStateInfo otherState = (ConnectivityStateInfo) other;
        // Status is compared by identity rather than equals, so two distinct but equal status
        // objects make the infos unequal.
        return state.equals(otherState.state) && status == otherState.status;
    }

    @Override
    public int hashCode() {
        int h1 = state.hashCode();
        return status.hashCode() ^ h1;
    }

    @Override
    public String toString() {
        if (status.isOk()) {
            return state.toString();
        }
        // A non-OK status is appended in parentheses, giving state(status) instead of the bare
        // state.
        return state + "(" + status + ")";
    }

    public final ConnectivityState state;
    public final CallStatus status;
}
