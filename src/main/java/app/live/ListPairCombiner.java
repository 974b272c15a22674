/*
 * Pairs two lists into a kotlin Pair for use as an RxJava BiFunction, with a mode fixed by the
 * integer type given at construction.
 */
package app.live;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ListPairCombiner implements BiFunction {
    /**
     * Shared instances: checkFirst uses mode 0 and checkBoth uses mode 1.
     */
    public static final ListPairCombiner checkFirst = new ListPairCombiner(0);
    public static final ListPairCombiner checkBoth = new ListPairCombiner(1);
    public final int type;

    public ListPairCombiner(int i) {
        type = i;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        // Type 0 throws if the first list is null but lets a null second list through. Any other
        // type throws if either list is null. Both modes return the two arguments as given, in
        // order.
        switch (type) {
            case 0: {
                List first = (List) object;
                List second = (List) object2;
                Intrinsics.checkNotNullParameter(first, "first");
                return new Pair(first, second);
            }
            default: {
                List first = (List) object;
                List second = (List) object2;
                Intrinsics.checkNotNullParameter(first, "first");
                Intrinsics.checkNotNullParameter(second, "second");
                return new Pair(first, second);
            }
        }
    }
}
