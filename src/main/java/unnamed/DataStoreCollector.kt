/*
 * Collects flow values in one of two modes set by caseIndex: keep only the first value and stop,
 * or unwrap each emitted wrapper by its type and forward its payload or throw its error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DataStoreCollector(private val caseIndex: Int, private val source: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any caseIndex other than 0 unwraps: lb0 forwards its payload downstream, lh2 and vt0
        // throw their wrapped value, and eb3 or an unknown type raises an error.
        when (caseIndex) {
            0 -> {
                // Keep the first value and stop collecting
                val stateRef = source as kj2<Any?>
                stateRef.a = value
                // The throw ends collection after one emission, so stateRef holds only the first
                // value.
                throw c(this)
            }
            else -> when (value) {
                is lb0 -> (source as FlowCollector<Any?>).emit(value.a)
                is lh2 -> throw value.a
                is vt0 -> throw value.a
                is eb3 -> error(
                    "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )
                else -> throw a20(6)
            }
        }
    }
}
