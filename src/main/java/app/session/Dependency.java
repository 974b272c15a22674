/*
 * Pairs a Mutex with a Subscriber that starts out null and can be set later, and compares
 * instances by both fields.
 */
package app.session;

import fc.Subscriber;

import lq.Mutex;
import lq.MutexImpl;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
    public final Mutex mutex;
    public Subscriber subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        Mutex mutex = dependency.mutex;
        return Intrinsics.areEqual(this.mutex, mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // The hash is the mutex hash times 31 plus the subscriber's hash, or 0 when it is null.
        // Because subscriber is mutable, reassigning it changes both equals and hashCode, so an
        // instance held as a hash key should keep its subscriber unchanged.
        int m = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return m + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
