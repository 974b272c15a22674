/*
 * Adapts a Kotlin Function1 to an androidx LiveData Observer, with onChanged passing every value
 * straight to the function. It also implements FunctionAdapter, and equals and hashCode follow the
 * wrapped function. As a result, code that compares observers with equals treats two wrappers
 * around the same function as one observer. The int i picks a switch branch in every method, but
 * all branches are identical.
 */
package app.markets.more;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Branch selector only; no method's result depends on its value.
     */
    public final int i;
    public final Function1 function;

    public FunctionObserver(int i, Function1 function) {
        this.i = i;
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.i) {
            case 0:
            return this.function;
            case 1:
            return this.function;
            case 2:
            return this.function;
            default:
            return this.function;
        }

    }

    @Override
    public final void onChanged(final Object o) {

        switch (this.i) {
            case 0:
            this.function.invoke(o);
            return;
            case 1:
            this.function.invoke(o);
            return;
            case 2:
            this.function.invoke(o);
            return;
            default:
            this.function.invoke(o);
            return;
        }

    }

    @Override
    public final boolean equals(Object o) {
        switch (this.i) {
            case 0: {
                boolean isObserver = o instanceof Observer;
                boolean result = false;
                if (isObserver && o instanceof FunctionAdapter) {
                    Object delegate = ((FunctionAdapter) o).getFunctionDelegate();
                    result = Intrinsics.areEqual(this.function, delegate);
                }
                return result;
            }
            case 1: {
                boolean isObserver = o instanceof Observer;
                boolean result = false;
                if (isObserver && o instanceof FunctionAdapter) {
                    Object delegate = ((FunctionAdapter) o).getFunctionDelegate();
                    result = Intrinsics.areEqual(this.function, delegate);
                }
                return result;
            }
            case 2: {
                boolean isObserver = o instanceof Observer;
                boolean result = false;
                if (isObserver && o instanceof FunctionAdapter) {
                    Object delegate = ((FunctionAdapter) o).getFunctionDelegate();
                    result = Intrinsics.areEqual(this.function, delegate);
                }
                return result;
            }
            default: {
                boolean isObserver = o instanceof Observer;
                boolean result = false;
                if (isObserver && o instanceof FunctionAdapter) {
                    Object delegate = ((FunctionAdapter) o).getFunctionDelegate();
                    result = Intrinsics.areEqual(this.function, delegate);
                }
                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.i) {
            case 0:
            return this.function.hashCode();
            case 1:
            return this.function.hashCode();
            case 2:
            return this.function.hashCode();
            default:
            return this.function.hashCode();
        }

    }
}
