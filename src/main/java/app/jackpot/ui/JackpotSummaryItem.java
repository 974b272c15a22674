/*
 * Pairs a JackpotSummary with a display label; both fields are final and set at construction.
 */
package app.jackpot.ui;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

public final class JackpotSummaryItem {

    public final JackpotSummary summary;
    public final String label;

    public JackpotSummaryItem(JackpotSummary jpSummary, String label) {
        summary = jpSummary;
        this.label = label;
    }
}
