/*
 * Adapts a Kotlin one-argument function into an androidx lifecycle Observer: each onChanged call
 * forwards the new value to the wrapped function. It also implements FunctionAdapter, so equals
 * and hashCode depend on the wrapped function rather than on the wrapper instance, and two
 * wrappers built around the same function compare equal and hash alike. The mode number chosen at
 * construction selects a switch branch in every method. Each of the 29 numbered cases and the
 * default does the same thing, so mode never changes behaviour. Both fields are final and set once
 * in the constructor, and no other state is shared.
 */
package app.common.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Observer type: onChanged receives a plain Object, so the wrapped function must accept
 * whatever value type the observed source emits, and no type check happens in this class.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Branch selector fixed at construction. Any int is accepted, and values outside 0 to 28 land
     * in the default branch, which behaves the same as the numbered ones.
     */
    public final int mode;
    /**
     * The function every method delegates to and the sole basis of identity for equals and
     * hashCode. hashCode and onChanged dereference it without a null check, so a null here makes
     * those calls throw NullPointerException.
     */
    public final Function1 target;

    /**
     * Argument order is mode first, then function. Nothing validates either value, so the caller
     * alone decides which mode to tag the wrapper with.
     */
    public FunctionObserver(int mode, Function1 function1) {
        this.mode = mode;
        this.target = function1;
    }

    /**
     * Equality holds against any object that is both an Observer and a FunctionAdapter, not only
     * another FunctionObserver, so a different adapter class wrapping the same function also
     * compares equal. Example: new FunctionObserver(3, f).equals(new FunctionObserver(17, f)) is
     * true because mode is never compared, and both return f.hashCode(), which keeps the
     * equals/hashCode contract.
     */
    @Override
    public final boolean equals(Object obj) {
        // Every branch runs the same check; the mode only picks which copy of it runs.
        switch (this.mode) {
            case 0:
                // Intrinsics.areEqual tolerates null: null equals null, and otherwise it calls
                // target.equals on the other side's delegate. An object that is only an Observer,
                // such as a plain lambda observer, yields false even if it would run the same
                // code.
                return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                // Returned when obj is null or lacks either interface, so equals(null) is false,
                // as the Object contract requires.
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 11:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 12:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 13:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 14:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 15:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 16:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 17:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 18:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 19:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 20:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 21:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 22:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 23:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 24:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 25:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 26:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 27:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 28:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            // Reached for any mode outside 0 to 28, and gives the same result as the numbered
            // branches.
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.target, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Exposes the wrapped function so that another FunctionAdapter's equals can compare against
     * it. This is what makes equality symmetric between two FunctionObserver instances.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        // All branches return the same field, whatever the mode.
        switch (this.mode) {
            case 0:
                return this.target;
            case 1:
                return this.target;
            case 2:
                return this.target;
            case 3:
                return this.target;
            case 4:
                return this.target;
            case 5:
                return this.target;
            case 6:
                return this.target;
            case 7:
                return this.target;
            case 8:
                return this.target;
            case 9:
                return this.target;
            case 10:
                return this.target;
            case 11:
                return this.target;
            case 12:
                return this.target;
            case 13:
                return this.target;
            case 14:
                return this.target;
            case 15:
                return this.target;
            case 16:
                return this.target;
            case 17:
                return this.target;
            case 18:
                return this.target;
            case 19:
                return this.target;
            case 20:
                return this.target;
            case 21:
                return this.target;
            case 22:
                return this.target;
            case 23:
                return this.target;
            case 24:
                return this.target;
            case 25:
                return this.target;
            case 26:
                return this.target;
            case 27:
                return this.target;
            case 28:
                return this.target;
            default:
                return this.target;
        }
    }

    /**
     * Hashes by the wrapped function only, matching equals, so wrappers of the same function share
     * a hash whatever their mode. A null target makes this throw.
     */
    @Override
    public final int hashCode() {
        // Because no branch can produce a different hash, a HashSet already holding
        // FunctionObserver(0, f) treats FunctionObserver(5, f) as present.
        switch (this.mode) {
            case 0:
                return this.target.hashCode();
            case 1:
                return this.target.hashCode();
            case 2:
                return this.target.hashCode();
            case 3:
                return this.target.hashCode();
            case 4:
                return this.target.hashCode();
            case 5:
                return this.target.hashCode();
            case 6:
                return this.target.hashCode();
            case 7:
                return this.target.hashCode();
            case 8:
                return this.target.hashCode();
            case 9:
                return this.target.hashCode();
            case 10:
                return this.target.hashCode();
            case 11:
                return this.target.hashCode();
            case 12:
                return this.target.hashCode();
            case 13:
                return this.target.hashCode();
            case 14:
                return this.target.hashCode();
            case 15:
                return this.target.hashCode();
            case 16:
                return this.target.hashCode();
            case 17:
                return this.target.hashCode();
            case 18:
                return this.target.hashCode();
            case 19:
                return this.target.hashCode();
            case 20:
                return this.target.hashCode();
            case 21:
                return this.target.hashCode();
            case 22:
                return this.target.hashCode();
            case 23:
                return this.target.hashCode();
            case 24:
                return this.target.hashCode();
            case 25:
                return this.target.hashCode();
            case 26:
                return this.target.hashCode();
            case 27:
                return this.target.hashCode();
            case 28:
                return this.target.hashCode();
            default:
                return this.target.hashCode();
        }
    }

    /**
     * Entry point the observed source calls with each new value. The value, including null, is
     * passed unchanged to the wrapped function, and the function's return value is dropped.
     */
    @Override
    public final void onChanged(Object obj) {
        // No branch filters, transforms or reorders the value, so mode has no effect on delivery.
        switch (this.mode) {
            case 0:
                // Any exception thrown by the function propagates out of onChanged to whatever
                // dispatched the change.
                this.target.invoke(obj);
                return;
            case 1:
                this.target.invoke(obj);
                return;
            case 2:
                this.target.invoke(obj);
                return;
            case 3:
                this.target.invoke(obj);
                return;
            case 4:
                this.target.invoke(obj);
                return;
            case 5:
                this.target.invoke(obj);
                return;
            case 6:
                this.target.invoke(obj);
                return;
            case 7:
                this.target.invoke(obj);
                return;
            case 8:
                this.target.invoke(obj);
                return;
            case 9:
                this.target.invoke(obj);
                return;
            case 10:
                this.target.invoke(obj);
                return;
            case 11:
                this.target.invoke(obj);
                return;
            case 12:
                this.target.invoke(obj);
                return;
            case 13:
                this.target.invoke(obj);
                return;
            case 14:
                this.target.invoke(obj);
                return;
            case 15:
                this.target.invoke(obj);
                return;
            case 16:
                this.target.invoke(obj);
                return;
            case 17:
                this.target.invoke(obj);
                return;
            case 18:
                this.target.invoke(obj);
                return;
            case 19:
                this.target.invoke(obj);
                return;
            case 20:
                this.target.invoke(obj);
                return;
            case 21:
                this.target.invoke(obj);
                return;
            case 22:
                this.target.invoke(obj);
                return;
            case 23:
                this.target.invoke(obj);
                return;
            case 24:
                this.target.invoke(obj);
                return;
            case 25:
                this.target.invoke(obj);
                return;
            case 26:
                this.target.invoke(obj);
                return;
            case 27:
                this.target.invoke(obj);
                return;
            case 28:
                this.target.invoke(obj);
                return;
            default:
                // Default delivery path, used for any mode number that has no case of its own.
                this.target.invoke(obj);
                return;
        }
    }
}
