package unnamed;

/** Told when a job changes; the flag says whether it needs rescheduling. */
public interface JobListener {
    void onJobChanged(JobRequest request, boolean needsReschedule);
}
