package unnamed

class StateChainCollector(private val owner: uh1, private val scope: rs2) {
    suspend fun run() {
        val rootNode = uh1.a[owner]
        if (rootNode is qw) {
            scope.d((rootNode as qw).e)
            return
        }
        if (rootNode is qd1) {
            // A null head means an empty list, so nothing is collected.
            val head = (rootNode as qd1).c() ?: return
            // Walk the list from the node after the head back around to the head
            var node = jq1.a[head] as jq1
            // The loop stops on reaching the head, so the head is never passed to scope.d.
            while (node != head) {
                if (node is qw) {
                    scope.d((node as qw).e)
                }
                node = (node as jq1).g()
            }
        }
    }
}
