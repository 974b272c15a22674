/*
 * Holds the result of placing a bet: balance, bet ids, currency, stake, odds and expected payout
 * figures, plus lists of messages, payouts and taxes. Scalar getters pass their fields through
 * StringUtils safe helpers. getExciseTax, getMultiBetBonus and getMultiplier scan the tax or
 * payout list for the first entry of a given type code and fall back to a fixed amount when none
 * matches. Those three and getPossiblePayout fail through Intrinsics.checkNotNull when their field
 * is null instead of substituting a default.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.common.format.Decimals;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlaceLiveBetResponse {
    private BigDecimal balance;
    private String betId;
    private String currency;
    private List<ErrorMessage> messages;
    private List<Payout> payout;
    private BigDecimal possiblePayout;
    private BigDecimal possibleWin;
    private String shortBetId;
    private BigDecimal stake;
    private List<Tax> taxes;
    private BigDecimal totalOdds;

    public static final Companion Companion = new Companion(null);
    /**
     * Type codes matched against payout and tax entries. BET_SPINNER and MULTIBET_BONUS are
     * compared ignoring case, and EXCISE_TAX with exact equality.
     */
    private static final String BET_SPINNER = "bsn";
    private static final String EXCISE_TAX = "excise_tax";
    private static final String MULTIBET_BONUS = "mbb";
    private static final String WITHHOLDING_TAX = "withholding_tax";

    public final BigDecimal getBalance() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDecimal(this.balance);
    }

    public final String getBetId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.betId);
    }

    public final String getCurrency() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.currency);
    }

    public final BigDecimal getExciseTax() {
        List<Tax> taxes = this.taxes;
        Intrinsics.checkNotNull(taxes);
        Iterator<Tax> localIterator = taxes.iterator();
        do
        {
            if (!localIterator.hasNext()) {
                break;
            }
            Tax tax = localIterator.next();
            // Exact comparison still matches a server type of "EXCISE_TAX", because Tax.getType
            // lowercases it first. Only the first matching tax counts, and an empty list or no
            // match yields BigDecimal.ZERO.
            if (Intrinsics.areEqual(tax.getType(), EXCISE_TAX)) {
                return tax.getValue();
            }
        } while (true);
        return BigDecimal.ZERO;
    }

    /**
     * Returned as stored, so it may be null; no safe helper applies here or in getPayout and
     * getTaxes.
     */
    public final List<ErrorMessage> getMessages() {
        return messages;
    }

    /**
     * Returns the value of the first payout whose type equals "mbb" ignoring case. For example, a
     * payout typed "MBB" with value 50 gives 50. With no such payout the result is BigDecimal.ONE,
     * not zero.
     */
    public final BigDecimal getMultiBetBonus() {
        List<Payout> payouts = this.payout;
        Intrinsics.checkNotNull(payouts);
        Iterator<Payout> localIterator = payouts.iterator();
        do
        {
            if (!localIterator.hasNext()) {
                break;
            }
            Payout payout = localIterator.next();
            if (StringsKt.equals(payout.getType(), MULTIBET_BONUS, true)) {
                return payout.getValue();
            }
        } while (true);
        return BigDecimal.ONE;
    }

    /**
     * Same scan as getMultiBetBonus but for "bsn", and it returns the payout's extra rather than
     * its value. The ONE fallback leaves any amount multiplied by it unchanged.
     */
    public final BigDecimal getMultiplier() {
        List<Payout> payouts = this.payout;
        Intrinsics.checkNotNull(payouts);
        Iterator<Payout> localIterator = payouts.iterator();
        do
        {
            if (!localIterator.hasNext()) {
                break;
            }
            Payout payout = localIterator.next();
            if (StringsKt.equals(payout.getType(), BET_SPINNER, true)) {
                return payout.getExtra();
            }
        } while (true);
        return BigDecimal.ONE;
    }

    public final List<Payout> getPayout() {
        return payout;
    }

    /**
     * Unlike the other amount getters, this one has no default: a null possiblePayout fails at
     * checkNotNull.
     */
    public final BigDecimal getPossiblePayout() {
        BigDecimal possiblePayout = this.possiblePayout;
        Intrinsics.checkNotNull(possiblePayout);
        return possiblePayout;
    }

    public final BigDecimal getPossibleWin() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDecimal(this.possibleWin);
    }

    public final String getShortBetId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.shortBetId);
    }

    public final BigDecimal getStake() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDecimal(this.stake);
    }

    public final List<Tax> getTaxes() {
        return this.taxes;
    }

    public final BigDecimal getTotalOdds() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDecimal(this.totalOdds);
    }

    /**
     * A non-static inner class, so each instance needs an enclosing PlaceLiveBetResponse. Its
     * getters and setters pass values through unchanged, and its int fields start at zero.
     */
    public final class PlaceBetError {
        private String description;
        private int gameId;
        private String msgplace;
        private String msgtype;
        private int returnCode;

        public final String getDescription() {
            return this.description;
        }

        public final int getGameId() {
            return this.gameId;
        }

        public final String getMsgplace() {
            return this.msgplace;
        }

        public final String getMsgtype() {
            return this.msgtype;
        }

        public final int getReturnCode() {
            return this.returnCode;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public final void setMsgplace(String msgplace) {
            this.msgplace = msgplace;
        }

        public final void setMsgtype(String msgtype) {
            this.msgtype = msgtype;
        }

        public final void setReturnCode(int returnCode) {
            this.returnCode = returnCode;
        }
    }

    /**
     * Holds no state. The public constructor taking DefaultConstructorMarker only delegates to the
     * private one, and the static Companion field is created through it with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
