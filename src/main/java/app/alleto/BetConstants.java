package app.alleto;

import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;

import app.data.preferences.AppPreferences;

/**
 * Bet-slip values shared by the slip's view model, adapter and calculators: the restrictions the
 * latest slip view model loaded from the preferences (static, so every user sees the same ones)
 * and one hundred for percentage arithmetic.
 */
public final class BetConstants {
    public static final BigDecimal HUNDRED = new BigDecimal(100);

    public static JalveDorRestrictions jalveDorRestrictions;
    public static LiveBetRestrictions liveBetRestrictions;

    /** The preferences the restrictions were read from. */
    public AppPreferences preferences;
}
