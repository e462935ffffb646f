/*
 * Delayed task for a ServiceClient, with taskType choosing the action: type 0 disconnects a client
 * that is still connected after inactivity, and any other type only logs a warning that tasks have
 * been queued too long.
 */
package unnamed;

public final class ServiceTimeoutTask extends DelayedTask {
    public final ServiceClient service;
    public final int taskType;

    public ServiceTimeoutTask(ServiceClient serviceClient, AppContext appContext, int i) {
        super(appContext);
        this.taskType = i;
        this.service = serviceClient;
    }

    @Override
    public final void execute() {
        int i = this.taskType;
        ServiceClient serviceClient = this.service;
        switch (i) {
            case 0:
                // The thread check runs before any connection state is read.
                serviceClient.checkThread();
                if (serviceClient.isConnected()) {
                    serviceClient.logger().debugLog.log("Inactivity, disconnecting from the service");
                    serviceClient.disconnect();
                    return;
                }
                return;
            default:
                serviceClient.logger().warnLog.log("Tasks have been queued for a long time");
                return;
        }
    }
}
