/*
 * Combines a List and a Map from two RxJava sources into one kotlin Pair, the shape
 * MatchesObserver.onNext unpacks with the list first. The four shared instances differ only in
 * kind. Every kind, including values outside 0 to 3, builds the same Pair after rejecting a null
 * list or map, and an argument of the wrong type fails the cast.
 */
package app.common.interfaces;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class PairCombiner implements io.reactivex.rxjava3.functions.BiFunction {
    public static final PairCombiner PRIMARY = new PairCombiner(0);
    public static final PairCombiner SECONDARY = new PairCombiner(1);
    public static final PairCombiner TERTIARY = new PairCombiner(2);
    public static final PairCombiner QUATERNARY = new PairCombiner(3);
    public final int kind;

    public PairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Because all branches match, choosing PRIMARY, SECONDARY, TERTIARY or QUATERNARY does not
        // change the result. The argument order does matter, since first must be the List.
        switch (kind) {
            case 0: {
                List a = (List) first;
                Map b = (Map) second;
                Intrinsics.checkNotNullParameter(a, "first");
                Intrinsics.checkNotNullParameter(b, "second");
                return new Pair(a, b);
            }
            case 1: {
                List a = (List) first;
                Map b = (Map) second;
                Intrinsics.checkNotNullParameter(a, "first");
                Intrinsics.checkNotNullParameter(b, "second");
                return new Pair(a, b);
            }
            case 2: {
                List a = (List) first;
                Map b = (Map) second;
                Intrinsics.checkNotNullParameter(a, "first");
                Intrinsics.checkNotNullParameter(b, "second");
                return new Pair(a, b);
            }
            default: {
                List a = (List) first;
                Map b = (Map) second;
                Intrinsics.checkNotNullParameter(a, "first");
                Intrinsics.checkNotNullParameter(b, "second");
                return new Pair(a, b);
            }
        }
    }
}
