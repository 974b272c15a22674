package app.state.flow

import java.util.Collections
import java.util.LinkedHashMap

class PreferencesCopyCollector(private val block: suspend (FlowState) -> Unit) {

    // The block works on a fresh, not-ready copy of the incoming preferences.
    suspend fun collect(value: FlowState): FlowState = value.let {
        // The new LinkedHashMap keeps the key order and is separate from the incoming map, so the
        // block's changes never reach the original preferences.
        val copy = FlowState(LinkedHashMap(Collections.unmodifiableMap(it.preferences)), false)
        block(copy)
        copy
    }
}
