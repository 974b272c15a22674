package app.live;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.function.Consumer;

/**
 * Receives selection changes from the live markets list.
 */
public interface MarketSelectionCallback {
    void onEventSelected(long position);
    void onEventChanged(long winCount, Long winnerEligible);
    void onIndexSelected(int position);
    void onReset2();

    /**
     * Whether a live match row (MatchViewHolder) may open the match's markets; otherwise its rules
     * are shown. Every match may open them unless a screen says otherwise.
     */
    default boolean canOpenMarketsFrag3(Match match) {
        return true;
    }

    /** Hands the match whose markets are to open back to the row, which rebinds it. */
    default void onOpenMarketsFrag(Match match, Consumer<Match> loaded) {
        loaded.accept(match);
    }

    /** Opens the markets screen of a live match: the same act as an event change. */
    default void onOpenMarketsFrag2(Match match) {
        onEventChanged(match.getSportId(), match.getId());
    }

    /** Shows the rules of a match whose markets cannot open; screens that have rules override it. */
    default void onDisplayRules(Match match) {
    }

    /** Reports a row error (a match without markets); screens that show messages override it. */
    default void onDisplayError(String message) {
    }

    /** Opens the details of a tapped live match: its markets screen. */
    default void onBetDetailsClicked(Match match) {
        onEventChanged(match.getSportId(), match.getId());
    }
}
