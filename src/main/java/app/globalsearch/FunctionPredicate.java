/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate, so Kotlin lambdas
 * that return Boolean can be passed where Java code expects a Predicate. The kind chosen at
 * construction picks a branch in test(). Kinds 0 to 17 each call the stored function on the tested
 * object and unbox its Boolean result, while any other kind answers false. The and, or and negate
 * overrides return the interface's default combinators, which call test() on this same instance,
 * so a combined predicate keeps the per-kind behaviour.
 */
package app.globalsearch;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    // Selects which of the shared predicate behaviours test() performs
    public final int kind;
    /**
     * Holds the Function1 for kinds 0 to 17. It is cast on each test() call, so a target of
     * another type fails only when test() runs, not when the object is built.
     */
    public final Object target;

    /**
     * Stores both values without checks. A null target is rejected only later by the null check
     * inside test(), and an out-of-range kind is accepted here and makes test() answer false.
     */
    public FunctionPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // The interface default short-circuits, so the other predicate is tested only when this
        // one returns true, and a null argument is rejected by the default itself.
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        // Every case, including default, returns the interface's default negation. For example,
        // negate() on a kind-3 instance yields a predicate that is true exactly when the kind-3
        // function returns false.
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            case 13:
                return Predicate.super.negate();
            case 14:
                return Predicate.super.negate();
            case 15:
                return Predicate.super.negate();
            case 16:
                return Predicate.super.negate();
            case 17:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        // Short-circuits the opposite way to and(): the other predicate runs only when this one
        // returns false.
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 0 to 17 share one path: cast target to Function1, check it is not null, invoke it
        // on obj and unbox. A function that returns null makes the unboxing throw
        // NullPointerException, and a target that is not a Function1 throws ClassCastException.
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                // A null target fails at this check, with the parameter name in the message,
                // rather than at the invoke call below.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(obj)).booleanValue();
            case 1:
                Function1 function12 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                return ((Boolean) function12.invoke(obj)).booleanValue();
            case 2:
                Function1 function13 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                return ((Boolean) function13.invoke(obj)).booleanValue();
            case 3:
                Function1 function14 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                return ((Boolean) function14.invoke(obj)).booleanValue();
            case 4:
                Function1 function15 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                return ((Boolean) function15.invoke(obj)).booleanValue();
            case 5:
                Function1 function16 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                return ((Boolean) function16.invoke(obj)).booleanValue();
            case 6:
                Function1 function17 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                return ((Boolean) function17.invoke(obj)).booleanValue();
            case 7:
                Function1 function18 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                return ((Boolean) function18.invoke(obj)).booleanValue();
            case 8:
                Function1 function19 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                return ((Boolean) function19.invoke(obj)).booleanValue();
            case 9:
                Function1 function110 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                return ((Boolean) function110.invoke(obj)).booleanValue();
            case 10:
                Function1 function111 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                return ((Boolean) function111.invoke(obj)).booleanValue();
            case 11:
                Function1 function112 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                return ((Boolean) function112.invoke(obj)).booleanValue();
            case 12:
                Function1 function113 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                return ((Boolean) function113.invoke(obj)).booleanValue();
            case 13:
                Function1 function114 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                return ((Boolean) function114.invoke(obj)).booleanValue();
            case 14:
                Function1 function115 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                return ((Boolean) function115.invoke(obj)).booleanValue();
            case 15:
                Function1 function116 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                return ((Boolean) function116.invoke(obj)).booleanValue();
            case 16:
                Function1 function117 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                return ((Boolean) function117.invoke(obj)).booleanValue();
            case 17:
                Function1 function118 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                return ((Boolean) function118.invoke(obj)).booleanValue();
            // Any kind outside 0 to 17, such as 18 or -1, lands here and rejects every object,
            // whatever target holds.
            default:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                // obj must be a v1.m_2 and target a v1.l_2. Equality is decided by equals on obj's
                // b field. A null b in obj throws, while a null b in target gives false.
                return ((v1.m_2) obj).b.equals(((v1.l_2) this.target).b);
                */
                return false;
        }
    }
}
