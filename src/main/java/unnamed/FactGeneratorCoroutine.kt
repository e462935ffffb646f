/*
 * Launches a fetch of user limits as a coroutine body, either through a new CraftyRemoteRepository
 * built on the activity or through the activity's own fetch method.
 */
package unnamed

import `in`.brasaro.crafty.ui.screen.generator.FactGeneratorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FactGeneratorCoroutine(
    private val activity: FactGeneratorActivity,
    private val continuation: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * The coroutine body discards run's result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
        // Case 1 returns the repository's result; any other index returns Unit.
        return when (caseIndex) {
            1 -> CraftyRemoteRepository(activity).fetchUserLimits()
            else -> {
                activity.fetchUserLimits()
                Unit
            }
        }
    }
}
