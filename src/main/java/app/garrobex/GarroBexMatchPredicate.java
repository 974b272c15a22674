/*
 * Kotlin one-argument lambda that tests an element against a GarroBexEventRequest and returns
 * Boolean.TRUE only on equality. For matchType 0 and 2, the element is a GarroBexEvent and its id
 * is compared with the request's event id. For 1 and every other value, the element is a
 * GarroBexSelection and its type is compared with the request's prediction type. A null id or type
 * always yields FALSE.
 */
package app.garrobex;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;

public final class GarroBexMatchPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Even values match events by id, odd values match selections by prediction type
    public final int matchType;
    public final GarroBexEventRequest request;

    public GarroBexMatchPredicate(GarroBexEventRequest garroBexEventRequest, int matchType) {
        // super(1) records an arity of one for the Kotlin Lambda base class, matching Function1.
        super(1);
        this.matchType = matchType;
        this.request = garroBexEventRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        GarroBexEventRequest garroBexEventRequest = this.request;
        switch (matchType) {
            case 0:
                GarroBexEvent garroBexEvent = (GarroBexEvent) obj;
                // A null element fails this check with an exception rather than returning FALSE.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garroBexEvent, "p");
                Long id = garroBexEvent.getId();
                long eventId = garroBexEventRequest.getEventId();
                // The null test comes first, so a missing id returns FALSE instead of unboxing
                // null. With id 42 and event id 42, the values compare as longs and TRUE is
                // returned.
                if (id == null || id.longValue() != eventId) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 1:
                // Passing a GarroBexEvent here throws ClassCastException, so matchType must agree
                // with the type of element supplied.
                GarroBexSelection garroBexSelection = (GarroBexSelection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garroBexSelection, "p");
                Long type = garroBexSelection.getType();
                long predictionType = garroBexEventRequest.getPredictionType();
                if (type == null || type.longValue() != predictionType) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 2:
                // Case 2 repeats case 0 exactly.
                GarroBexEvent garroBexEvent2 = (GarroBexEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garroBexEvent2, "p");
                Long id2 = garroBexEvent2.getId();
                long eventId2 = garroBexEventRequest.getEventId();
                if (id2 == null || id2.longValue() != eventId2) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            // Reached for matchType 3 and any value other than 0, 1 or 2, so obj must be a
            // GarroBexSelection.
            default:
                GarroBexSelection garroBexSelection2 = (GarroBexSelection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garroBexSelection2, "p");
                Long type2 = garroBexSelection2.getType();
                long predictionType2 = garroBexEventRequest.getPredictionType();
                if (type2 == null || type2.longValue() != predictionType2) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
