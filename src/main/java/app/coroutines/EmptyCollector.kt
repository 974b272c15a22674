/*
 * Suspend no-argument function object whose invoke ends by throwing NullPointerException.
 */
package app.coroutines

class EmptyCollector : suspend () -> Unit {

    override suspend fun invoke() {
        throw NullPointerException()
    }
}
