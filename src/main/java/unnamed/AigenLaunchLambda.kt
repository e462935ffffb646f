/*
 * Creates an AigenWorker for an activity and option id in an awaited async child, returning it.
 */
package unnamed

import `in`.brasaro.crafty.ui.screen.aigen.AigenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.launchAigenWorker(
    activity: AigenActivity,
    optionId: Int,
) = async {
    AigenWorker(
        activity,
        null,
        optionId,
    )
}.await()
