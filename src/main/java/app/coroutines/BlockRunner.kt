/*
 * Suspend function object that ignores the scope and calls block with the stored value.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope as WorkScope

class BlockRunner(
    val block: suspend (Any?) -> Any?,
    val value: Any?
) : suspend (WorkScope) -> Any? {

    override suspend fun invoke(scope: WorkScope): Any? {
        return block.invoke(value)
    }
}
