package unnamed;

/** The experiment an in-app message was sent under. */
public class ExperimentPayload {
    public String experimentId = "";
    public String variantId = "";
    public String triggerEvent = "";
    public long experimentStartTimeMillis;
    public long triggerTimeoutMillis;
    public long timeToLiveMillis;

    public String getExperimentId() {
        return this.experimentId;
    }

    public String getVariantId() {
        return this.variantId;
    }

    public String getTriggerEvent() {
        return this.triggerEvent;
    }

    public long getExperimentStartTimeMillis() {
        return this.experimentStartTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return this.triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return this.timeToLiveMillis;
    }

    @Override
    public String toString() {
        return "ExperimentPayload{" + this.experimentId + "/" + this.variantId + "}";
    }
}
