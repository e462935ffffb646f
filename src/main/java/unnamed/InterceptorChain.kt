/*
 * Runs suspend interceptors in list order over a replaceable subject. An interceptor that calls
 * proceed or proceedWith runs the remaining ones nested inside itself, since all calls share one
 * index; afterwards the outer loop sees -1 and stops.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class InterceptorChain(
    context: Any,
    private val list: List<suspend ChainContext.(Any) -> Unit>,
    subject: Any,
    override val coroutineContext: CoroutineContext,
) : ChainContext(context) {
    // Position of the next interceptor; -1 once the chain has finished.
    private var index = 0

    private var currentSubject: Any = subject

    override val subject: Any
        get() = currentSubject

    override suspend fun start(initial: Any): Any {
        // Resetting index lets a finished chain run again from the start.
        index = 0
        currentSubject = initial
        return proceed()
    }

    override suspend fun proceedWith(subject: Any): Any {
        currentSubject = subject
        return proceed()
    }

    override suspend fun proceed(): Any {
        val current = index
        if (current < 0) {
            return currentSubject
        }
        if (current >= list.size) {
            index = -1
            return currentSubject
        }
        return runInterceptors()
    }

    suspend fun runInterceptors(): Any {
        while (true) {
            val current = index
            if (current != -1) {
                if (current < list.size) {
                    val interceptor = list[current]
                    // Advanced before the call so a nested proceed starts at the next interceptor
                    // instead of repeating this one.
                    index = current + 1
                    interceptor(this, currentSubject)
                    continue
                }
                index = -1
            }
            return currentSubject
        }
    }
}
