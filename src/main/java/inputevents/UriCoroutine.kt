/*
 * Suspendable callback that ignores its argument and forwards the stored uri to
 * owner.resolver.resolveUri.
 */
package inputevents

import android.net.Uri

class UriCoroutine(val owner: InputEventHandler, val uri: Uri) : suspend (Any?) ->Unit{

    override suspend fun invoke(p1: Any?) {
             owner.resolver.resolveUri(uri)
    }
}
