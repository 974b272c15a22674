/*
 * Suspendable callback that ignores its argument and forwards the stored uri and event to
 * owner.resolver.resolveInputEvent.
 */
package inputevents

import android.net.Uri
import android.view.InputEvent

class InputEventCoroutine(val owner: InputEventHandler,
                          val uri: Uri, val event: InputEvent) : suspend (Any?)->Unit {

    override suspend fun invoke(input: Any?) {
              owner.resolver.resolveInputEvent(uri, event)
    }
}
