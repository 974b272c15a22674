/*
 * BiFunction used as a flatMap result combiner, joining a matches list and its map into an
 * android.util.Pair. Kind 0 and kind 1 each build the same Pair(list, map) after null-checking
 * both arguments.
 */
package app.favorites;

import android.util.Pair;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PairZipper implements BiFunction
{
    /**
     * Shared instances so callers need not allocate a combiner; FavoritesLoadSubscriber uses
     * PAIRING_DEFAULT.
     */
    public static final PairZipper PAIRING;
    public static final PairZipper PAIRING_DEFAULT;
    public final int kind;

    static {
        PAIRING = new PairZipper(0);
        PAIRING_DEFAULT = new PairZipper(1);
    }

    public PairZipper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, final Object obj2)
    {
        switch (this.kind)
        {
            default:
                final List list = (List) obj;
                final Map<?,?> map = (Map<?,?>) obj2;
                Intrinsics.checkNotNullParameter(list, "first");
                Intrinsics.checkNotNullParameter(map, "second");
                obj = new Pair(list, map);
                return obj;
            case 0:
                final List list2 = (List) obj;
                final Map<?,?> map2 = (Map<?,?>) obj2;
                Intrinsics.checkNotNullParameter(list2, "first");
                Intrinsics.checkNotNullParameter(map2, "second");
                // Falls through to the shared return below, whereas the default branch returns its
                // Pair early.
                obj = new Pair(list2, map2);
        }
        return obj;
    }
}
