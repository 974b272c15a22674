/*
 * Registers an observer with the owner's store, then hands the sync source to citrus together with
 * an ObserverRemoval for that registration. Under the store's lock, when the first listener is
 * added, the store's initial state is read, logged and tracking is started. Each newly added
 * registration gets the current state at once; if add returns false, nothing is delivered.
 */
package app.state.sync

import app.concurrent.citrus
import app.state.callback.ObserverRemoval
import app.state.channel.SyncSource
import app.tracking.TrackerLog
import app.work.Logger

class ObserverRegistrationCollector(private val owner: SyncOwner) {

    suspend fun collect(syncSource: SyncSource) {
        val registration = ObserverRegistration(owner, syncSource)

        val store = owner.store
        synchronized(store.lock) {
            if (store.listeners.add(registration)) {
                // The first listener reads the initial state and starts tracking.
                if (store.listeners.size == 1) {
                    store.currentState = store.readState()
                    Logger.get().log(TrackerLog.TAG, store.javaClass.simpleName + ": initial state = " + store.currentState)
                    store.start()
                }
                registration.update(store.currentState)
            }
        }

        citrus(syncSource, ObserverRemoval(1, owner, registration))
    }
}
