package combiners;

import android.util.Pair;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Pairs a response with what was loaded for it (kind 2: the live events page with its markets),
 * first the response, then the loaded result.
 */
public final class ResultCombiner implements BiFunction {
    public final int kind;

    public ResultCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response, Object loaded) {
        return new Pair(response, loaded);
    }
}
