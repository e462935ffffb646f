package unnamed

import `in`.brasaro.crafty.ui.screen.generator.DomainGeneratorActivity

// Mode 1 loads through the repository; every other mode runs the generator
suspend fun DomainGeneratorActivity.runDomainGeneration(mode: Int): Any? =
    when (mode) {
        1 -> CraftyRemoteRepository(this).fetchUserLimits()
        else -> {
            generateDomains()
            // Gives the generator branch an explicit result, so both branches return a value.
            Unit
        }
    }
