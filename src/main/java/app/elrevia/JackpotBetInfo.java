package app.elrevia;

import java.math.BigDecimal;

/**
 * A placed jackpot bet as the bet slip reports it: the jackpot bet type, the progress type, the
 * source it came from and the stake.
 */
public final class JackpotBetInfo {

    public final int jBet;
    public final int progressType;
    public final String source;
    public final BigDecimal betAmount;

    public JackpotBetInfo(int jBet, int progressType, String source, BigDecimal betAmount) {
        this.jBet = jBet;
        this.progressType = progressType;
        this.source = source;
        this.betAmount = betAmount;
    }
}
