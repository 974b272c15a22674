/*
 * A Gson exclusion strategy that leaves chosen fields out of JSON handling, with the set of fields
 * picked by caseId. shouldSkipField looks up the reflective Field, wraps it in a TrackingHandler
 * and passes it to test, which compares the field's declaring class and name. Case 0 excludes
 * Match.competition and case 1 excludes Match.state. Any other id excludes a fixed list of Match
 * fields plus four fields on Sport, LiveEvent and Jp2020Match. Whole classes are never skipped.
 */
package app.obnetro;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;

import java.lang.reflect.Field;
import java.util.Objects;

import app.common.viewmodel.TrackingHandler;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class MatchFieldFilter implements ExclusionStrategy {

    public final int caseId;

    public MatchFieldFilter(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Returns true only for a field declared directly on Match with exactly this name. A field of
     * the same name declared on a subclass does not match.
     */
    public boolean matchesFieldName(TrackingHandler trackingHandler, String fieldName) {
        Field field;
        field = (Field) trackingHandler.target;
        if (!Objects.equals(field.getDeclaringClass(), Match.class) || !Objects.equals(field.getName(), fieldName)) {
            return false;
        }
        return true;
    }

    /** Gson asks per field: a field the filter matches is left out of the JSON. */
    @Override
    public boolean shouldSkipField(FieldAttributes attributes) {
        Field field;
        try {
            // getDeclaredField searches only the class that FieldAttributes reports as the
            // declaring class, so the lookup names the exact field Gson is asking about.
            field = attributes.getDeclaringClass().getDeclaredField(attributes.getName());
        } catch (NoSuchFieldException e) {
            // When the lookup fails, the field is kept rather than skipped.
            return false;
        }
        return test(new TrackingHandler(field, 0));
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    public final boolean test(TrackingHandler trackingHandler) {
        switch (caseId) {
            case 0:
                Field field;
                field = (Field) trackingHandler.target;
                return Objects.equals(field.getDeclaringClass(), Match.class) && Objects.equals(field.getName(), "competition");
            case 1:
                Field field2;
                field2 = (Field) trackingHandler.target;
                return Objects.equals(field2.getDeclaringClass(), Match.class) && Objects.equals(field2.getName(), "state");
            default:
                // Any listed Match field fails this condition and reaches the final return true.
                // For example, Match.errMsg is skipped.
                if (!matchesFieldName(trackingHandler, "chosenMarketTitle") && !matchesFieldName(trackingHandler, "chosenOddsSelections") && !matchesFieldName(trackingHandler, "emptyMarket") && !matchesFieldName(trackingHandler, "errMsg") && !matchesFieldName(trackingHandler, "warnMsg") && !matchesFieldName(trackingHandler, "isGameAlreadyStarted") && !matchesFieldName(trackingHandler, "isT1Favorited") && !matchesFieldName(trackingHandler, "isT2Favorited") && !matchesFieldName(trackingHandler, "marketWithAllSelections")) {
                    // Match.position is also skipped: it fails this test and returns true.
                    if (!matchesFieldName(trackingHandler, "position")) {
                        Field field3;
                        field3 = (Field) trackingHandler.target;
                        // Outside the Match list, only these four class and name pairs are
                        // skipped, for example LiveEvent.chosenMarketTitle. Every other field
                        // returns false and stays in the JSON.
                        return (Objects.equals(field3.getDeclaringClass(), Sport.class) && Objects.equals(field3.getName(), "isLiveSport")) || (Objects.equals(field3.getDeclaringClass(), LiveEvent.class) && Objects.equals(field3.getName(), "chosenMarketTitle")) || ((Objects.equals(field3.getDeclaringClass(), LiveEvent.class) && Objects.equals(field3.getName(), "chosenOddsSelections")) || (Objects.equals(field3.getDeclaringClass(), Jp2020Match.class) && Objects.equals(field3.getName(), "chosenOddsSelections")));
                    }
                }
                return true;
        }
    }
}
