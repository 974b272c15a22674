/*
 * Suspendable callback that ignores its argument and returns owner.resolver.resolve()'s result.
 */
package inputevents

class ResolveCoroutine(val owner:  InputEventHandler) : suspend (Any?)->Any? {
    override suspend fun invoke(input: Any?): Any? {
        return owner.resolver.resolve()
    }
}
