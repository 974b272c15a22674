/*
 * Runs the block, casts its result to FlowState, and marks it ready.
 */
package app.state.flow

class ReadyFlowCollector(private val block: suspend (FlowState) -> Any?) {

    suspend fun collect(value: FlowState): Any? {
        val result = block(value) as FlowState
        result.ready.set(true)
        return result
    }
}
