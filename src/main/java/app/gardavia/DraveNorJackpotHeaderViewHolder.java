/*
 * Renders one jackpot bet history entry into a JalveDorBinding row. The constructor resolves label
 * strings and state backgrounds once through the adapter's context and binds the view. bind then
 * fills the amount, identifiers, tax rows, winnings, date and state pill from the DraveNor entry.
 * It relies on the adapter for currency, number parsing and selectability, and uses AppFlavor
 * checks to choose region-specific labels. Every numeric field is parsed through the adapter's
 * NumberFormat inside a single try block, so one ParseException ends the bind at that point.
 */
package app.gardavia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.common.format.DateFormats;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import app.live.view.JalveDorBinding;
import app.util.AppUtils;
import app.util.StringUtils;
import app.util3.CommonUtils;

import text.StringUtils3;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.iom.R;

import theme.ThemeUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import androidx.core.content.res.ResourcesCompat;

/**
 * Binds one bet history entry into a JalveDorBinding row. Labels and state backgrounds are resolved
 * once per holder in the constructor and reused on every bind, so recycled holders do not look
 * them up again.
 */
public final class DraveNorJackpotHeaderViewHolder extends BaseViewHolder {
    /**
     * Used as "<label>:" on the winnings label for won and half-lost results.
     */
    public final String winningsLabel;
    /**
     * Used as "<label>:" on the winnings label for active or lost entries, unless the Kenya excise
     * branch replaces it.
     */
    public final String possibleWinningsLabel;
    /**
     * Put on the after-tax label when the result contains "win".
     */
    public final String winningAfterTaxLabel;
    /**
     * Used as "<label>:" on the winnings label when the result contains "refund".
     */
    public final String refundedLabel;
    public final JalveDorBinding binding;
    public final DraveNorJackpotLuckyNumbersAdapter adapter;
    /**
     * One background per state pill. bind picks active by status, then won, lost or refunded by
     * result; it sets none when no case matches.
     */
    public final Drawable activeBackground;
    public final Drawable wonBackground;
    public final Drawable refundedBackground;
    public final Drawable lostBackground;

    /**
     * The strings come from w1_2.o and the drawables from ThemeUtils, both using adapter.context,
     * so that context must be available when the holder is created.
     */
    public DraveNorJackpotHeaderViewHolder(DraveNorJackpotLuckyNumbersAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        String text = w1_2.o(R.string.winnings, adapter.context,
                "context!!.getString(com.…example.R.string.winnings)");
        this.winningsLabel = text;
        text = w1_2.o(R.string.possible_winnings, adapter.context,
                "context!!.getString(com.…string.possible_winnings)");
        this.possibleWinningsLabel = text;
        Drawable drawable = ThemeUtils.getDrawable(adapter.context, R.drawable.bg_bh_state_active);
        this.activeBackground = drawable;
        drawable = ThemeUtils.getDrawable(adapter.context, R.drawable.bg_bh_state_won);
        this.wonBackground = drawable;
        drawable = ThemeUtils.getDrawable(adapter.context, R.drawable.bg_bh_state_refunded);
        this.refundedBackground = drawable;
        drawable = ThemeUtils.getDrawable(adapter.context, R.drawable.bg_bh_state_lost);
        this.lostBackground = drawable;
        text = adapter.context.getString(R.string.withholding_tax_deduction_label);
        text = w1_2.o(R.string.winning_after_tax_lbl, adapter.context,
                "context!!.getString(com.…ng.winning_after_tax_lbl)");
        this.winningAfterTaxLabel = text;
        text = w1_2.o(R.string.label_refunded, adapter.context, "context!!.getString(com.….R.string.label_refunded)");
        this.refundedLabel = text;
        JalveDorBinding slipBinding = JalveDorBinding.bind(view);
        this.binding = slipBinding;
    }

    /**
     * Fills every row of the binding from draveNor. Selectability uses an exact "active"
     * comparison, while the later status and result checks go through StringUtils.contains.
     * Because the whole body sits inside one try block, a ParseException on any field stops the
     * bind there. Views after that point keep whatever text and visibility they had from the
     * previous entry shown in this recycled holder.
     */
    public final void bind(DraveNor draveNor) {
        String winningsText = this.winningsLabel;
        DraveNorJackpotLuckyNumbersAdapter.setSelectable(this.adapter, Objects.equals(draveNor.getBetStatus(), "active"));
        JalveDorBinding binding = this.binding;
        View picksTitle = binding.picksTitle;
        TextView stake = binding.stake;
        TextView winAfterTax = (TextView) binding.winAfterTax;
        TextView taxLabel = binding.taxLabel;
        TextView tax = binding.tax;
        TextView jpId = binding.jpId;
        TextView combinations = binding.combinations;
        // INVISIBLE hides the picks title but keeps its space in the layout, so the rows below do
        // not shift.
        picksTitle.setVisibility(View.INVISIBLE);

        try {
            TextView amount = binding.amount;
            String currency = DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter);
            NumberFormat numberFormat = DraveNorJackpotLuckyNumbersAdapter.getNumberFormat(this.adapter);
            // parse returns a Number, and its string form is handed to BigDecimal, so the amount
            // is formatted from the parsed value rather than from the raw text.
            String parsedAmount = numberFormat.parse(draveNor.getBetAmount()).toString();
            amount.setText(currency + " " + AppUtils.formatMoneyOrEmpty(new BigDecimal(parsedAmount)));
            combinations.setText(draveNor.getCombinations());
            combinations.setVisibility(View.VISIBLE);
            jpId.setText(draveNor.getShortId());
            jpId.setVisibility(View.VISIBLE);
            binding.jpIdLabel.setVisibility(View.VISIBLE);
            binding.combinationsLabel.setVisibility(View.VISIBLE);
            TextView betId = binding.betId;
            Context context = adapter.getContext();
            String couponString = context.getString(R.string.label_id_multibet, draveNor.getSmsId());
            betId.setText(couponString);
            BigDecimal excise = Decimals.ZERO;
            // vat holds the parsed excise tax and stays 0.0 when the field has no value. Later,
            // vat > 0 is the condition for the Kenya payout and win labels; for example, an entry
            // with no excise tax never gets the label_possible_payout_lw text.
            double vat = 0.0D;
            if (StringUtils.hasValue(draveNor.getExciseTax())) {
                numberFormat = DraveNorJackpotLuckyNumbersAdapter.getNumberFormat(this.adapter);
                vat = numberFormat.parse(draveNor.getExciseTax()).doubleValue();
            }

            String currencyCheck = DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter);
            TextView winAfterTaxLabel = (TextView) binding.winAfterTaxLabel;
            TextView winningsLabelView = (TextView) binding.winningsLabel;
            TextView winnings = (TextView) binding.winnings;
            double total;
            // The tax, after-tax and winnings rows are filled only when the adapter has a
            // currency. Otherwise they keep their previous text, yet the winnings views are still
            // made visible further down.
            if (currencyCheck != null) {
                TextView totalOddsTitle = (TextView) binding.totalOddsTitle;
                totalOddsTitle.setVisibility(View.GONE);
                ((TextView) binding.totalOdds).setVisibility(View.GONE);
                total = 0.0D;
                // The tax is parsed only when both stake and tax amount have values, but the tax
                // row's visibility depends on the tax amount alone. For example, a tax amount with
                // an empty stake shows the row with the currency and a formatted 0.
                if (StringUtils.hasValue(draveNor.getStake()) && StringUtils.hasValue(draveNor.getTaxAmount())) {
                    numberFormat = DraveNorJackpotLuckyNumbersAdapter.getNumberFormat(this.adapter);
                    total = numberFormat.parse(draveNor.getTaxAmount()).doubleValue();
                }

                tax.setText(DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter) + " " + AppUtils.formatMoneyFloor(total));
                tax.setVisibility(StringUtils.hasValue(draveNor.getTaxAmount()) ? View.VISIBLE : View.GONE);
                taxLabel.setVisibility(StringUtils.hasValue(draveNor.getTaxAmount()) ? View.VISIBLE : View.GONE);
                // In the Kenya flavor, the tax label text is replaced by a string formatted with
                // the withholding tax percentage.
                if (AppFlavor.isKenya()) {
                    context = adapter.getContext();
                    String res = context.getString(R.string.label_withholdingtax,
                            Double.valueOf(draveNor.getWithholdingTaxPercentage()));
                    taxLabel.setText(res);
                }
                total = 0.0D;
                // Same rule as the tax row: a value is shown only when stake and after-tax amount
                // are both present, and visibility follows the after-tax amount alone.
                if (StringUtils.hasValue(draveNor.getStake()) && StringUtils.hasValue(draveNor.getPossibleWinAfterTax())) {
                    numberFormat = DraveNorJackpotLuckyNumbersAdapter.getNumberFormat(this.adapter);
                    total = numberFormat.parse(draveNor.getPossibleWinAfterTax()).doubleValue();
                }

                winAfterTax.setText(DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter) + " " + AppUtils.formatMoneyFloor(total));
                winAfterTax.setVisibility(StringUtils.hasValue(draveNor.getPossibleWinAfterTax()) ? View.VISIBLE : View.GONE);
                winAfterTaxLabel.setVisibility(StringUtils.hasValue(draveNor.getPossibleWinAfterTax()) ? View.VISIBLE : View.GONE);
                String result = draveNor.getResult();
                // "half win" also contains "win", so half wins get this label too.
                if (app.util.StringUtils.contains(result, "win")) {
                    winAfterTaxLabel.setText(winningAfterTaxLabel);
                }

                context = adapter.getContext();
                // Font and alpha follow the same condition as the after-tax row's visibility. When
                // the after-tax amount is shown, the gross winnings are drawn in regular weight at
                // 0.6 alpha; otherwise in bold at 0.87.
                winningsLabelView.setTypeface(ResourcesCompat.getFont(context, StringUtils.hasValue(draveNor.getPossibleWinAfterTax()) ? R.font.roboto_regular : R.font.roboto_bold));
                context = adapter.getContext();
                winnings.setTypeface(ResourcesCompat.getFont(context, StringUtils.hasValue(draveNor.getPossibleWinAfterTax()) ? R.font.roboto_regular : R.font.roboto_bold));
                winningsLabelView.setAlpha(StringUtils.hasValue(draveNor.getPossibleWinAfterTax()) ? 0.6F : 0.87F);
                winnings.setAlpha(StringUtils.hasValue(draveNor.getPossibleWinAfterTax()) ? 0.6F : 0.87F);

                TextView amountLabel = binding.amountLabel;
                TextView exciseTax = binding.exciseTax;
                TextView exciseTaxLabel = binding.exciseTaxLabel;
                double stakeAmount;
                // In Kenya with a positive excise tax, the payout and amount labels are replaced,
                // and the stake and excise rows are filled and shown. The stake falls back to 0
                // when it has no value.
                if (AppFlavor.isKenya()) {
                    if (vat > 0.0D) {
                        context = adapter.getContext();
                        String payoutLabel = context.getString(R.string.label_possible_payout_lw);
                        winAfterTaxLabel.setText(payoutLabel);
                        amountLabel.setText(R.string.amount_label_lw);
                        stakeAmount = 0.0D;
                        if (StringUtils.hasValue(draveNor.getStake())) {
                            numberFormat = DraveNorJackpotLuckyNumbersAdapter.getNumberFormat(this.adapter);
                            stakeAmount = numberFormat.parse(draveNor.getStake()).doubleValue();
                        }

                        stake.setText(DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter) + " " + AppUtils.formatMoneyFloor(stakeAmount));
                        exciseTax.setText(DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter) + " " + AppUtils.formatMoneyFloor(vat));
                        // The percentage is compared through its string form, so a value that
                        // renders as "0.0" is shown as "0" in the label. For example, 0.0 gives
                        // "0", while 20.0 is passed as "20.0".
                        if (String.valueOf(draveNor.getExciseTaxPercentage()).equals("0.0")) {
                            context = adapter.getContext();
                            String zero = "0";
                            String savedExciseTax = context.getString(R.string.label_excise_tax_lw, zero);
                            exciseTaxLabel.setText(savedExciseTax);
                        } else {
                            context = adapter.getContext();
                            String percentage = String.valueOf(draveNor.getExciseTaxPercentage());
                            String savedExciseTax = context.getString(R.string.label_excise_tax_lw, percentage);
                            exciseTaxLabel.setText(savedExciseTax);
                        }
                        exciseTaxLabel.setVisibility(View.VISIBLE);
                        exciseTax.setVisibility(View.VISIBLE);
                        binding.winningsRow.setVisibility(View.VISIBLE);
                        stake.setVisibility(View.VISIBLE);
                    }
                }

                // Runs in Kenya regardless of vat, so the excise label and value are shown there
                // even with no excise tax. The excise value text is set in this block only in the
                // "0.0" branch.
                if (AppFlavor.isKenya()) {
                    if (String.valueOf(draveNor.getExciseTaxPercentage()).equals("0.0")) {
                        exciseTax.setText(DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter) + " " + AppUtils.formatMoneyFloor(vat));
                        context = adapter.getContext();
                        String zero = "0";
                        String savedExciseTax = context.getString(R.string.label_excise_tax_lw, zero);
                        exciseTaxLabel.setText(savedExciseTax);
                    } else {
                        context = adapter.getContext();
                        String percentage = String.valueOf(draveNor.getExciseTaxPercentage());
                        String savedExciseTax = context.getString(R.string.label_excise_tax_lw, percentage);
                        exciseTaxLabel.setText(savedExciseTax);
                    }

                    exciseTaxLabel.setVisibility(View.VISIBLE);
                    exciseTax.setVisibility(View.VISIBLE);
                }

                // && binds tighter than ||, so this reads as (status contains "active" and the
                // possible win is non-empty) or the result equals "lose". For example, a settled
                // bet with result "lose" takes this branch even when its possible win is empty.
                if (app.util.StringUtils.contains(draveNor.getBetStatus(), "active") && !Objects.equals(draveNor.getPossibleWin(), "") || Objects.equals(draveNor.getResult(), "lose")) {
                    // Jackpot types show the uppercase kind label instead of an amount.
                    if (StringUtils3.matches(draveNor.getTypeBet(), "JP", true)) {
                        context = adapter.getContext();
                        String kindBet = context.getString(R.string.label_kind_bet_jp);
                        Locale locale = Locale.getDefault();
                        winnings.setText(kindBet.toUpperCase(locale));
                    } else if (StringUtils3.matches(draveNor.getTypeBet(), "MJP", true)) {
                        context = adapter.getContext();
                        String kindBet = context.getString(R.string.label_kind_bet_mjp);
                        Locale locale = Locale.getDefault();
                        winnings.setText(kindBet.toUpperCase(locale));
                    } else {
                        String possibleWinCurrency = DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter);
                        numberFormat = DraveNorJackpotLuckyNumbersAdapter.getNumberFormat(this.adapter);
                        // When reached through a "lose" result the possible win can be empty;
                        // an empty value shows an en dash instead of being parsed.
                        if (Objects.equals(draveNor.getPossibleWin(), "")) {
                            winnings.setText(" – ");
                        } else {
                            double possibleWin = numberFormat.parse(draveNor.getPossibleWin()).doubleValue();
                            winnings.setText(possibleWinCurrency + " " + AppUtils.formatMoneyFloor(possibleWin));
                        }
                    }
                } else if (!Objects.equals(draveNor.getPossibleWin(), "")) {
                    // Open jackpot tickets: JP or MJP whose status is none of refund, voided or
                    // cancelled.
                    if ((StringUtils3.matches(draveNor.getTypeBet(), "JP", true) || StringUtils3.matches(draveNor.getTypeBet(), "MJP", true))
                            && (!Objects.equals(draveNor.getBetStatus(), "refund")
                            && !Objects.equals(draveNor.getBetStatus(), "voided")
                            && !Objects.equals(draveNor.getBetStatus(), "cancelled"))) {
                        String possibleWinCurrency = DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter);
                        numberFormat = DraveNorJackpotLuckyNumbersAdapter.getNumberFormat(this.adapter);
                        double possibleWin = numberFormat.parse(draveNor.getPossibleWin()).doubleValue();
                        winnings.setText(possibleWinCurrency + " " + AppUtils.formatMoneyFloor(possibleWin));
                    } else if ((!StringUtils3.matches(draveNor.getTypeBet(), "JP", true)
                            && !StringUtils3.matches(draveNor.getTypeBet(), "MJP", true)
                            || !Objects.equals(draveNor.getBetStatus(), "refund"))
                            && !Objects.equals(draveNor.getBetStatus(), "voided")
                            && !Objects.equals(draveNor.getBetStatus(), "cancelled")) {
                        // Only the exact string "0" blanks the winnings. A value such as "0.00" is
                        // parsed and shown as a formatted zero.
                        if (!Objects.equals(draveNor.getWinAmount(), "0")) {
                            String winCurrency = DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter);
                            numberFormat = DraveNorJackpotLuckyNumbersAdapter.getNumberFormat(this.adapter);
                            winnings.setText(winCurrency + " " + AppUtils.formatMoneyFloor(numberFormat.parse(draveNor.getWinAmount()).doubleValue()));
                        } else {
                            winnings.setText("");
                        }
                    } else {
                        // Voided or cancelled tickets, and refunded jackpot tickets, show the bet
                        // amount in the winnings row, parsed from the same field as the stake
                        // line.
                        String betCurrency = DraveNorJackpotLuckyNumbersAdapter.getCurrency(this.adapter);
                        numberFormat = DraveNorJackpotLuckyNumbersAdapter.getNumberFormat(this.adapter);
                        double historyBetAmount = numberFormat.parse(draveNor.getBetAmount()).doubleValue();
                        winnings.setText(betCurrency + " " + AppUtils.formatMoneyFloor(historyBetAmount));
                        if (AppFlavor.isKenya()) {
                            amountLabel.setText(R.string.amount_label_lw);
                        }
                    }
                } else {
                    // A non-active, non-lose entry with an empty possible win shows a dash.
                    winnings.setText(" – ");
                }
            }

            TextView date = binding.date;
            SimpleDateFormat dateFormat = DateFormats.isoTimestampFormat;
            // The timestamp is turned into a zoned date-time and shown as day, month and year.
            date.setText(CommonUtils.formatDateTimeDdMmYy(CommonUtils.toDateTimeZoned(Long.valueOf(draveNor.getTimestamp()))));
            // Both views are reset to VISIBLE on every bind, because a recycled holder may still
            // carry GONE from an active Kenya entry shown before.
            winningsLabelView.setVisibility(View.VISIBLE);
            winnings.setVisibility(View.VISIBLE);
            // Active or lost entries normally get "<possible winnings>:". In Kenya with a positive
            // excise tax they get label_win_lw instead, and active ones hide the winnings row
            // completely.
            if (app.util.StringUtils.contains(draveNor.getBetStatus(), "active") || app.util.StringUtils.contains(draveNor.getResult(), "lose")) {
                if (AppFlavor.isKenya() && vat > 0.0D) {
                    context = adapter.getContext();
                    String winLabel = context.getString(R.string.label_win_lw);
                    winningsLabelView.setText(winLabel);
                    if (app.util.StringUtils.contains(draveNor.getBetStatus(), "active")) {
                        winningsLabelView.setVisibility(View.GONE);
                        winnings.setVisibility(View.GONE);
                    }
                } else {
                    winningsLabelView.setText(this.possibleWinningsLabel + ":");
                }
            }

            // bh_state
            TextView state = binding.state;
            // The state pill uses the status only when it contains "active"; otherwise it is
            // chosen from the result.
            if (app.util.StringUtils.contains(draveNor.getBetStatus(), "active")) {
                String betStatus = draveNor.getBetStatus();
                Locale locale = Locale.getDefault();
                state.setText(betStatus.toUpperCase(locale));
                state.setBackground(this.activeBackground);
            } else {
                String result = draveNor.getResult();
                // The "half win" check has to come inside the "win" check, since both contain
                // "win".
                if (app.util.StringUtils.contains(result, "win")) {
                    result = draveNor.getResult();
                    if (app.util.StringUtils.contains(result, "half win")) {
                        state.setText(R.string.half_won_state);
                    } else {
                        state.setText(R.string.won_state);
                    }

                    // Won entries switch back to "<winnings>:", which overrides the
                    // possible-winnings label only if that label was set earlier in this bind.
                    state.setBackground(this.wonBackground);
                    winningsLabelView.setText(winningsText + ":");
                    if (AppFlavor.isKenya() && vat > 0.0D) {
                        context = adapter.getContext();
                        String winLabel = context.getString(R.string.label_win_lw);
                        winningsLabelView.setText(winLabel);
                        context = adapter.getContext();
                        String payoutLabel = context.getString(R.string.label_payout_lw);
                        winAfterTaxLabel.setText(payoutLabel);
                    }

                } else {
                    String text = draveNor.getResult();
                    // Lost entries show a dash in place of the possible win written earlier in
                    // this bind.
                    if (app.util.StringUtils.contains(text, "lose")) {
                        winnings.setText(" ‒ ");

                        if (AppFlavor.isKenya()) {
                            if (vat > 0.0D) {
                                context = adapter.getContext();
                                String possiblePayoutLabel = context.getString(R.string.label_possible_payout_lw);
                                winningsLabelView.setText(possiblePayoutLabel);
                            }
                        }

                        text = draveNor.getResult();
                        // A half lose still pays out, so the label switches back to "<winnings>:"
                        // and the pill shows half lost.
                        if (app.util.StringUtils.contains(text, "half lose")) {
                            winningsLabelView.setText(winningsText + ":");
                            state.setText(R.string.half_lost_state);
                        } else {
                            state.setText(R.string.lost_state);
                        }

                        state.setBackground(this.lostBackground);
                    } else {
                        text = draveNor.getResult();
                        // A result that matches none of active, win, lose or refund sets no state
                        // text or background, so the pill keeps the previous entry's look.
                        if (app.util.StringUtils.contains(text, "refund")) {
                            winningsLabelView.setText(this.refundedLabel + ":");
                            state.setText(R.string.refund_state);
                            state.setBackground(this.refundedBackground);
                        }
                    }
                }
            }
        } catch (ParseException exception) {
            // The failed parse is logged only in development builds. In all builds the exception
            // is swallowed, and the rows after the failing field stay as they were.
            String error = exception.toString();
            // parse failures are only logged in development builds
            if (AppFlavor.isDevelopment()) {
                Log.e("LOG_UTILS", error);
            }

        }

    }
}
