package unnamed

import `in`.brasaro.crafty.ui.screen.generator.FactGeneratorActivity

class FactGeneratorCoroutine(
    private val caseIndex: Int,
    private val activity: FactGeneratorActivity,
) {
    suspend fun run(): Any? {
        // Case 1 returns the repository result; any other index refreshes the limits and yields
        // Unit.
        return when (caseIndex) {
            1 -> CraftyRemoteRepository(activity).fetchUserLimits()
            else -> {
                FactGeneratorActivity.fetchUserLimits(activity)
                Unit
            }
        }
    }
}
