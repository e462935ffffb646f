/*
 * Runs the wrapped task's execute and suspends until it finishes.
 */
package unnamed

class SuspendingInvoker(private val delegate: SuspendingTask) {
    suspend fun run() {
        delegate.execute()
    }
}
