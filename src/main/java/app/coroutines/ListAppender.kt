/*
 * Suspend function object that passes each item of list to ItemChecks.verify before any further
 * step, and returns the value it was invoked with when list is empty; pending is the caller's list
 * and receives EmptyCollector entries.
 */
package app.coroutines

import checks.ItemChecks

class ListAppender(
    val list: List<Any?>,
    val pending: MutableList<Any?>
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        var current = value
        for (item in list) {
            ItemChecks.verify(item)
            val matched: Boolean = throw NullPointerException()
            if (matched) {
                pending.add(EmptyCollector())
                current = throw NullPointerException()
            }
        }

        return current
    }
}
