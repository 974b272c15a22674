/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer. onChanged hands each received
 * value to delegate and drops what the function returns. The class also implements
 * FunctionAdapter, so equals and hashCode work on the wrapped function rather than on the wrapper.
 * Two wrappers around the same function therefore compare equal and hash alike, whatever their
 * kind. kind only selects a switch branch, and in all four methods every branch, default included,
 * does the same thing, so any int value is accepted.
 */
package app.account.editaccount;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/* Observer that forwards every value to a Kotlin function. */
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * This is the target of every call. A null delegate makes onChanged and hashCode throw
     * NullPointerException, while equals still works because Intrinsics.areEqual handles null.
     */
    public final Function1 delegate;
    /**
     * Used only to pick a switch branch. Values 0 to 28 and all others behave identically in every
     * method.
     */
    public final int kind;

    /**
     * Takes kind first and the function second, which is the reverse of EditAccountKeLambda's
     * constructor, where the fragment comes first and kind second.
     */
    public FunctionObserver(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Exposes the wrapped function so another adapter's equals can compare against it.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        // Every case returns the same delegate. A new kind needs no case here, because default
        // already covers it.
        switch (kind) {
            case 0:
                return delegate;
            case 1:
                return delegate;
            case 2:
                return delegate;
            case 3:
                return delegate;
            case 4:
                return delegate;
            case 5:
                return delegate;
            case 6:
                return delegate;
            case 7:
                return delegate;
            case 8:
                return delegate;
            case 9:
                return delegate;
            case 10:
                return delegate;
            case 11:
                return delegate;
            case 12:
                return delegate;
            case 13:
                return delegate;
            case 14:
                return delegate;
            case 15:
                return delegate;
            case 16:
                return delegate;
            case 17:
                return delegate;
            case 18:
                return delegate;
            case 19:
                return delegate;
            case 20:
                return delegate;
            case 21:
                return delegate;
            case 22:
                return delegate;
            case 23:
                return delegate;
            case 24:
                return delegate;
            case 25:
                return delegate;
            case 26:
                return delegate;
            case 27:
                return delegate;
            case 28:
                return delegate;
            // Reached by negative kinds and by kinds above 28, with the same result.
            default:
                return delegate;
        }
    }

    /**
     * The observed value, which may be null, is passed on unchanged. The function's result is
     * discarded.
     */
    @Override
    public final void onChanged(Object obj) {
        // The kind-based dispatch does not change the target: cases 0 through 28 and default each
        // call the delegate once and return.
        switch (this.kind) {
            case 0:
                // When the delegate is an EditAccountKeLambda, this call casts obj to the type
                // that lambda's own kind expects, so the value type must match it.
                delegate.invoke(obj);
                return;
            case 1:
                delegate.invoke(obj);
                return;
            case 2:
                delegate.invoke(obj);
                return;
            case 3:
                delegate.invoke(obj);
                return;
            case 4:
                delegate.invoke(obj);
                return;
            case 5:
                delegate.invoke(obj);
                return;
            case 6:
                delegate.invoke(obj);
                return;
            case 7:
                delegate.invoke(obj);
                return;
            case 8:
                delegate.invoke(obj);
                return;
            case 9:
                delegate.invoke(obj);
                return;
            case 10:
                delegate.invoke(obj);
                return;
            case 11:
                delegate.invoke(obj);
                return;
            case 12:
                delegate.invoke(obj);
                return;
            case 13:
                delegate.invoke(obj);
                return;
            case 14:
                delegate.invoke(obj);
                return;
            case 15:
                delegate.invoke(obj);
                return;
            case 16:
                delegate.invoke(obj);
                return;
            case 17:
                delegate.invoke(obj);
                return;
            case 18:
                delegate.invoke(obj);
                return;
            case 19:
                delegate.invoke(obj);
                return;
            case 20:
                delegate.invoke(obj);
                return;
            case 21:
                delegate.invoke(obj);
                return;
            case 22:
                delegate.invoke(obj);
                return;
            case 23:
                delegate.invoke(obj);
                return;
            case 24:
                delegate.invoke(obj);
                return;
            case 25:
                delegate.invoke(obj);
                return;
            case 26:
                delegate.invoke(obj);
                return;
            case 27:
                delegate.invoke(obj);
                return;
            case 28:
                delegate.invoke(obj);
                return;
            default:
                // Negative kinds and kinds above 28 still forward here, exactly as the numbered
                // cases do.
                delegate.invoke(obj);
                return;
        }
    }

    /**
     * obj must be both an Observer and a FunctionAdapter to be equal. A bare function, or an
     * Observer that is not an adapter, is never equal, even when it wraps the same delegate.
     */
    @Override
    public final boolean equals(Object obj) {
        // The branch chosen by kind has no effect on the result, because the check is identical in
        // each.
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    // Compares this delegate with the other wrapper's delegate through
                    // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
                    // equals. For example, wrappers built as (0, f) and (7, f) are equal because
                    // both expose f, even though their kinds differ.
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                // Also reached when obj is null, since instanceof is false for null.
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 11:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 12:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 13:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 14:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 15:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 16:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 17:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 18:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 19:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 20:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 21:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 22:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 23:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 24:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 25:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 26:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 27:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 28:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                // Same rule as in the numbered cases, so a wrapper with kind 30 compares exactly
                // like one with kind 0.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Hashes the delegate alone so the result agrees with equals: wrappers that are equal by
     * delegate also get the same hash, whatever their kinds.
     */
    @Override
    public final int hashCode() {
        // kind does not affect the value, because every branch returns the delegate's own hash.
        switch (kind) {
            case 0:
                return delegate.hashCode();
            case 1:
                return delegate.hashCode();
            case 2:
                return delegate.hashCode();
            case 3:
                return delegate.hashCode();
            case 4:
                return delegate.hashCode();
            case 5:
                return delegate.hashCode();
            case 6:
                return delegate.hashCode();
            case 7:
                return delegate.hashCode();
            case 8:
                return delegate.hashCode();
            case 9:
                return delegate.hashCode();
            case 10:
                return delegate.hashCode();
            case 11:
                return delegate.hashCode();
            case 12:
                return delegate.hashCode();
            case 13:
                return delegate.hashCode();
            case 14:
                return delegate.hashCode();
            case 15:
                return delegate.hashCode();
            case 16:
                return delegate.hashCode();
            case 17:
                return delegate.hashCode();
            case 18:
                return delegate.hashCode();
            case 19:
                return delegate.hashCode();
            case 20:
                return delegate.hashCode();
            case 21:
                return delegate.hashCode();
            case 22:
                return delegate.hashCode();
            case 23:
                return delegate.hashCode();
            case 24:
                return delegate.hashCode();
            case 25:
                return delegate.hashCode();
            case 26:
                return delegate.hashCode();
            case 27:
                return delegate.hashCode();
            case 28:
                return delegate.hashCode();
            default:
                // Negative and large kinds return the same hash as the numbered ones, keeping
                // hashCode consistent with equals for every kind.
                return delegate.hashCode();
        }
    }
}
