package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 stops the flow at the first value the predicate accepts; any other mode hands each value to a handler
class SwitchingCollector(
    val mode: Int,
    val primary: Any?,
    val secondary: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val predicate = primary as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    // The matched value is stored in the ref before this throw, so it survives the
                    // abort that ends collection.
                    throw AbortFlowException(this)
                }
            }
            else -> (primary as Handler).handle(secondary as Target, value as Event)
        }
    }
}
