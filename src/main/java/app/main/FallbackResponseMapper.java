package app.main;

import com.evtario.sportpesa.data.models.global_config.BetSpinnerConfigResponse;
import com.evtario.sportpesa.data.models.global_config.BonusConfigResponse;
import com.evtario.sportpesa.data.models.global_config.LiveJalvedorRestrictionsResponse;

/**
 * Turns a request failure into an empty response object, so the zipped config requests continue
 * when one of them fails.
 */
public final class FallbackResponseMapper implements io.reactivex.rxjava3.functions.Function3, io.reactivex.rxjava3.functions.Function {

    public static final FallbackResponseMapper bonusFallback = new FallbackResponseMapper(0);
    public static final FallbackResponseMapper spinnerFallback = new FallbackResponseMapper(1);
    public static final FallbackResponseMapper restrictionsFallback = new FallbackResponseMapper(2);
    public static final FallbackResponseMapper multibetFallback = new FallbackResponseMapper(3);
    // Selects which empty response is returned in place of a failed request
    public final int kind;

    public FallbackResponseMapper(int i) {
        this.kind = i;
    }

    /**
     * The zip of the three config requests: live restrictions, bet spinner config and bonus config,
     * in that order, as one triple.
     */
    @Override
    public Object apply(Object first, Object second, Object third) {
        return new kotlin.Triple(first, second, third);
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 and 3 both fall to default and yield an empty BonusConfigResponse. The Throwable
        // is dropped and never reported.
        switch (this.kind) {
            case 1:
                Throwable th = (Throwable) obj;
                return new BetSpinnerConfigResponse();
            case 2:
                Throwable th2 = (Throwable) obj;
                return new LiveJalvedorRestrictionsResponse();
            default:
                Throwable th3 = (Throwable) obj;
                return new BonusConfigResponse();
        }
    }
}
