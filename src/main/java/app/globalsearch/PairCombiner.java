/*
 * Supplies shared BiFunction instances for a two-source RxJava step, so that two emissions reach
 * the downstream observer together as one kotlin.Pair.
 */
package app.globalsearch;

import com.evtario.sportpesa.data.models.SearchEvent;

import java.util.List;
import java.util.Map;

/**
 * Pairs the two inputs into an kotlin.Pair in argument order. Ids 0 and 1 take two lists; any other id
 * takes a SearchEvent and a Map.
 */
public final class PairCombiner implements io.reactivex.rxjava3.functions.BiFunction {
    /**
     * Id 2 has no branch of its own and reaches the else case; ids 0 and 1 build identical pairs
     * and differ only as separate instances.
     */
    public static final PairCombiner EVENT_MAP_PAIR_COMBINER = new PairCombiner(2);
    public static final PairCombiner LIST_PAIR_COMBINER = new PairCombiner(0);
    public static final PairCombiner SECOND_LIST_PAIR_COMBINER = new PairCombiner(1);
    public final int classId;

    public PairCombiner(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = this.classId;
        // Each branch casts before it checks, so a wrong input type fails with ClassCastException
        // and a null input with the NullPointerException from checkNotNullParameter, and no pair
        // is built.
        if (i == 0) {
            List list = (List) obj;
            List list2 = (List) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "first");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "second");
            return new kotlin.Pair(list, list2);
        } else if (i == 1) {
            List list3 = (List) obj;
            List list4 = (List) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "first");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list4, "second");
            return new kotlin.Pair(list3, list4);
        } else {
            SearchEvent event = (SearchEvent) obj;
            Map map = (Map) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "first");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "second");
            return new kotlin.Pair(event, map);
        }
    }
}
