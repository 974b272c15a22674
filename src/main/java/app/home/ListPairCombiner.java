/*
 * Stateless BiFunction that pairs two non-null lists into a Kotlin Pair in argument order, first
 * then second; one shared INSTANCE is created in the static initializer.
 */
package app.home;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.BiFunction;

public final class ListPairCombiner implements BiFunction {
    public static final ListPairCombiner INSTANCE;

    @Override
    public final Object apply(final Object o, final Object o1) {
        List first = (List) o;
        List second = (List) o1;
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        return new Pair(first, second);
    }

    static {
        INSTANCE = new ListPairCombiner();
    }

}
