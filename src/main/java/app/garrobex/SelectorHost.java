package app.garrobex;

import com.evtario.sportpesa.ui.home.goal_rush.SelectorAction;

/**
 * Receives the pick made in the goal rush selector sheet.
 */
public interface SelectorHost {

    /** Stores the picked number (action value) for the event whose id the action carries. */
    void setupData(SelectorAction action);

    /** Shows the picked value on the selector that opened the sheet. */
    void setupSelectedValue(String value);
}
