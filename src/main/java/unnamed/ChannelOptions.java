/*
 * CoroutineBase that is also a CompletableTask, passing its job context and two flags to the base.
 */
package unnamed;

public class ChannelOptions extends CoroutineBase implements CompletableTask {
    public ChannelOptions(JobContext jobContext, boolean z, boolean z2) {
        super(jobContext, z, z2);
    }
}
