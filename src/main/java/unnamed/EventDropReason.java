package unnamed;

/** Why a logged event was dropped. */
public enum EventDropReason {
    INVALID_PAYLOD
}
