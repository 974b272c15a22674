/*
 * Binds one bet-history record into a list row. The constructor looks up every required child view
 * once and fails fast, naming the first one missing. It also caches labels, the layout's original
 * typefaces and four badge backgrounds, all resolved through the adapter's context. bind then
 * fills the name, bet ID and date. When the adapter has a currency label, bind also parses the
 * amount strings with the adapter's number format and picks labels and visible rows from the
 * flavor, the selectable flag, the status and the result. Last, it sets the coloured state badge,
 * which can override the payout row chosen earlier.
 */
package app.gardavia;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.iom.R;

import theme.ThemeUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.common.adapters.BaseViewHolder;
import app.binding.DraveNorDetailsViews;
import app.config2.AppFlavor;
import app.util3.CommonUtils;
import app.common.format.DateFormats;
import app.common.format.Decimals;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
import text.StringUtils3;
import app.util.AppUtils;
import app.util.StringUtils;

/**
 * Binds one bet's details row: stake, taxes, possible or actual winnings and a coloured state
 * badge. Which rows show depends on the app flavor, the adapter's selectable flag, the bet status
 * and the result text.
 */
public final class DraveNorLuckyNumbersHeaderViewHolder extends BaseViewHolder {
    /**
     * Badge background used whenever the status contains "active". Like the other three
     * backgrounds, the same instance is set on the badge for every bind of this holder.
     */
    public final Drawable activeBackground;
    /**
     * Supplies the context, currency label, number format, selectable flag and alternate typeface
     * that bind reads on each call.
     */
    public final DraveNorJackpotLuckyNumbersAdapter adapter;
    public final Drawable lostBackground;
    public final Drawable refundedBackground;
    /**
     * Shown with a trailing colon as the payout label when the result contains "refund".
     */
    public final String refundedLabel;
    /**
     * Replaces the payout label as soon as the result contains "win", before the state section can
     * override it again.
     */
    public final String winningAfterTaxLabel;
    /**
     * Shown with a trailing colon for a won or half-lost result in the state section.
     */
    public final String winningsLabel;
    public final Drawable wonBackground;
    /**
     * Holds the child views that bind writes to, so no lookup is repeated per bind.
     */
    public final DraveNorDetailsViews views;
    /**
     * The payout label's typeface as the layout inflated it. bind restores it on each call because
     * some branches swap in the adapter's typeface, and a recycled holder would otherwise keep it.
     */
    private final Typeface winAfterTaxLabelTypeface;
    /**
     * Same role as winAfterTaxLabelTypeface, but for the payout amount view.
     */
    private final Typeface winAfterTaxTypeface;

    /**
     * Needs adapter.context to be set already. The view must contain every looked-up child and be
     * a RelativeLayout itself, otherwise construction throws.
     */
    public DraveNorLuckyNumbersHeaderViewHolder(DraveNorJackpotLuckyNumbersAdapter adapter, View view) {
        super(view);
        // Stored before the lookups because the resource and drawable loading at the end reads
        // adapter.context.
        this.adapter = adapter;
        // i always holds the ID of the view being looked up. When a lookup returns null, the
        // exception at the end names that first missing view. Lookups run in a fixed order and
        // stop at the first miss.
        int i = R.id.img_lighting;
        // img_lighting is required to exist, but the result is only null-checked and not stored.
        ImageView lightingImage = (ImageView) AppUtils.findViewInChildren(R.id.img_lighting, view);
        if (lightingImage != null) {
            i = R.id.ll_header;
            LinearLayout headerLayout = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_header, view);
            if (headerLayout != null) {
                i = R.id.rl_details;
                RelativeLayout detailsLayout = (RelativeLayout) AppUtils.findViewInChildren(R.id.rl_details, view);
                if (detailsLayout != null) {
                    i = R.id.rl_market;
                    RelativeLayout marketLayout = (RelativeLayout) AppUtils.findViewInChildren(R.id.rl_market, view);
                    if (marketLayout != null) {
                        i = R.id.rl_title;
                        RelativeLayout titleLayout = (RelativeLayout) AppUtils.findViewInChildren(R.id.rl_title, view);
                        if (titleLayout != null) {
                            i = R.id.tv_amount;
                            TextView amountView = (TextView) AppUtils.findViewInChildren(R.id.tv_amount, view);
                            if (amountView != null) {
                                i = R.id.tv_amount_label;
                                TextView amountLabelView = (TextView) AppUtils.findViewInChildren(R.id.tv_amount_label, view);
                                if (amountLabelView != null) {
                                    i = R.id.tv_bet_id;
                                    TextView betIdView = (TextView) AppUtils.findViewInChildren(R.id.tv_bet_id, view);
                                    if (betIdView != null) {
                                        i = R.id.tv_bet_info;
                                        TextView betInfoView = (TextView) AppUtils.findViewInChildren(R.id.tv_bet_info, view);
                                        if (betInfoView != null) {
                                            i = R.id.tv_boost_label;
                                            TextView boostLabelView = (TextView) AppUtils.findViewInChildren(R.id.tv_boost_label, view);
                                            if (boostLabelView != null) {
                                                i = R.id.tv_date;
                                                TextView dateView = (TextView) AppUtils.findViewInChildren(R.id.tv_date, view);
                                                if (dateView != null) {
                                                    i = R.id.tv_excise_tax;
                                                    TextView exciseTaxView = (TextView) AppUtils.findViewInChildren(R.id.tv_excise_tax, view);
                                                    if (exciseTaxView != null) {
                                                        i = R.id.tv_excise_tax_label;
                                                        TextView exciseTaxLabelView = (TextView) AppUtils.findViewInChildren(R.id.tv_excise_tax_label, view);
                                                        if (exciseTaxLabelView != null) {
                                                            i = R.id.tv_multiplier;
                                                            TextView multiplierView = (TextView) AppUtils.findViewInChildren(R.id.tv_multiplier, view);
                                                            if (multiplierView != null) {
                                                                i = R.id.tv_name;
                                                                TextView nameView = (TextView) AppUtils.findViewInChildren(R.id.tv_name, view);
                                                                if (nameView != null) {
                                                                    i = R.id.tv_picks_title;
                                                                    TextView picksTitleView = (TextView) AppUtils.findViewInChildren(R.id.tv_picks_title, view);
                                                                    if (picksTitleView != null) {
                                                                        i = R.id.tv_stake;
                                                                        TextView stakeView = (TextView) AppUtils.findViewInChildren(R.id.tv_stake, view);
                                                                        if (stakeView != null) {
                                                                            i = R.id.tv_stake_label;
                                                                            TextView stakeLabelView = (TextView) AppUtils.findViewInChildren(R.id.tv_stake_label, view);
                                                                            if (stakeLabelView != null) {
                                                                                i = R.id.tv_state;
                                                                                TextView stateView = (TextView) AppUtils.findViewInChildren(R.id.tv_state, view);
                                                                                if (stateView != null) {
                                                                                    i = R.id.tv_tax;
                                                                                    TextView taxView = (TextView) AppUtils.findViewInChildren(R.id.tv_tax, view);
                                                                                    if (taxView != null) {
                                                                                        i = R.id.tv_tax_label;
                                                                                        TextView taxLabelView = (TextView) AppUtils.findViewInChildren(R.id.tv_tax_label, view);
                                                                                        if (taxLabelView != null) {
                                                                                            i = R.id.tv_win;
                                                                                            TextView winView = (TextView) AppUtils.findViewInChildren(R.id.tv_win, view);
                                                                                            if (winView != null) {
                                                                                                i = R.id.tv_win_after_tax;
                                                                                                TextView winAfterTaxView = (TextView) AppUtils.findViewInChildren(R.id.tv_win_after_tax, view);
                                                                                                if (winAfterTaxView != null) {
                                                                                                    i = R.id.tv_win_after_tax_label;
                                                                                                    TextView winAfterTaxLabelView = (TextView) AppUtils.findViewInChildren(R.id.tv_win_after_tax_label, view);
                                                                                                    if (winAfterTaxLabelView != null) {
                                                                                                        i = R.id.tv_win_label;
                                                                                                        TextView winLabelView = (TextView) AppUtils.findViewInChildren(R.id.tv_win_label, view);
                                                                                                        if (winLabelView != null) {
                                                                                                            i = R.id.tv_winnings;
                                                                                                            // tv_winnings and tv_winnings_label must exist, like
                                                                                                            // the img_lighting and layout lookups above, but
                                                                                                            // none of these are kept.
                                                                                                            if (((TextView) AppUtils.findViewInChildren(R.id.tv_winnings, view)) != null) {
                                                                                                                i = R.id.tv_winnings_label;
                                                                                                                if (((TextView) AppUtils.findViewInChildren(R.id.tv_winnings_label, view)) != null) {
                                                                                                                    // The root itself must be a RelativeLayout; any
                                                                                                                    // other root type fails this cast with a
                                                                                                                    // ClassCastException.
                                                                                                                    RelativeLayout rootLayout = (RelativeLayout) view;
                                                                                                                    // The arguments are positional and all but
                                                                                                                    // picksTitleView are TextViews, so swapping two of
                                                                                                                    // them still compiles and sends text to the wrong
                                                                                                                    // view.
                                                                                                                    this.views = new DraveNorDetailsViews(amountView, amountLabelView, betIdView, dateView, exciseTaxView, exciseTaxLabelView, nameView, picksTitleView, stakeView, stakeLabelView, stateView, taxView, taxLabelView, winView, winAfterTaxView, winAfterTaxLabelView, winLabelView);
                                                                                                                    // Both typefaces are read after all lookups succeed,
                                                                                                                    // capturing the layout's own styling before any bind
                                                                                                                    // changes it.
                                                                                                                    this.winAfterTaxLabelTypeface = winAfterTaxLabelView.getTypeface();
                                                                                                                    this.winAfterTaxTypeface = winAfterTaxView.getTypeface();
                                                                                                                    // Labels and state backgrounds are resolved once per
                                                                                                                    // holder and reused by every bind, so
                                                                                                                    // adapter.context must be non-null by the time the
                                                                                                                    // holder is built.
                                                                                                                    String winnings = w1_2.o(R.string.winnings, adapter.context, "context!!.getString(com.…rtpesa.R.string.winnings)");
                                                                                                                    this.winningsLabel = winnings;
                                                                                                                    this.winningAfterTaxLabel = w1_2.o(R.string.winning_after_tax_lbl, adapter.context, "context!!.getString(com.…ng.winning_after_tax_lbl)");
                                                                                                                    Context context = adapter.context;
                                                                                                                    // Intrinsics.checkNotNull throws a
                                                                                                                    // NullPointerException when the adapter has no
                                                                                                                    // context, so a null context also fails
                                                                                                                    // construction.
                                                                                                                    Intrinsics.checkNotNull(context);
                                                                                                                    // possible_winnings is only checked here to resolve
                                                                                                                    // to a non-null string; bind looks it up again by
                                                                                                                    // resource ID.
                                                                                                                    Intrinsics.checkNotNullExpressionValue(context.getString(R.string.possible_winnings), "context!!.getString(com.…string.possible_winnings)");
                                                                                                                    String refunded = w1_2.o(R.string.label_refunded, adapter.context, "context!!.getString(com.….R.string.label_refunded)");
                                                                                                                    this.refundedLabel = refunded;
                                                                                                                    Context context2 = adapter.context;
                                                                                                                    Intrinsics.checkNotNull(context2);
                                                                                                                    // The drawables are loaded through ThemeUtils with
                                                                                                                    // the adapter's context, so they follow whatever
                                                                                                                    // theme that context carries at construction time.
                                                                                                                    this.activeBackground = ThemeUtils.getDrawable(context2, R.drawable.bg_bh_state_active);
                                                                                                                    Context context3 = adapter.context;
                                                                                                                    Intrinsics.checkNotNull(context3);
                                                                                                                    this.wonBackground = ThemeUtils.getDrawable(context3, R.drawable.bg_bh_state_won);
                                                                                                                    Context context4 = adapter.context;
                                                                                                                    Intrinsics.checkNotNull(context4);
                                                                                                                    this.refundedBackground = ThemeUtils.getDrawable(context4, R.drawable.bg_bh_state_refunded);
                                                                                                                    Context context5 = adapter.context;
                                                                                                                    Intrinsics.checkNotNull(context5);
                                                                                                                    this.lostBackground = ThemeUtils.getDrawable(context5, R.drawable.bg_bh_state_lost);
                                                                                                                    // Returning here skips the throw below, which is
                                                                                                                    // only reached from a failed lookup.
                                                                                                                    return;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Sets every field from one item. A field that is not reached keeps whatever it showed before
     * this call. With no currency label, only name, bet ID and date are set, and a ParseException
     * stops the rest partway through.
     */
    public final void bind(DraveNor item) {
        // Receives the withholding-tax label text in the Kenya excise branch, where it is chosen
        // by flavor.
        String betInfo;
        // This is an exact match, while statusActive and stateActive below use substring matches.
        // A status that merely contains "active" passes those checks but not this one.
        boolean isActive = Intrinsics.areEqual(item.getBetStatus(), "active");
        // The views are copied into locals once so the many branches below share the same
        // references.
        DraveNorDetailsViews draveNorDetailsViews = this.views;
        View picksTitleView = draveNorDetailsViews.picksTitle;
        TextView exciseTaxView = draveNorDetailsViews.exciseTax;
        TextView exciseTaxLabelView = draveNorDetailsViews.exciseTaxLabel;
        TextView stakeView = draveNorDetailsViews.stake;
        TextView amountLabelView = draveNorDetailsViews.amountLabel;
        TextView taxLabelView = draveNorDetailsViews.taxLabel;
        TextView taxView = draveNorDetailsViews.tax;
        TextView winAfterTaxLabelView = draveNorDetailsViews.winAfterTaxLabel;
        TextView winAfterTaxView = draveNorDetailsViews.winAfterTax;
        // The 8 and 0 passed to setVisibility are View.GONE and View.VISIBLE.
        picksTitleView.setVisibility(View.GONE);
        // Name and bet ID are set before the currency check, so they are filled even when the
        // amount section is skipped.
        draveNorDetailsViews.name.setText(item.getDescription());
        Context context = this.adapter.getContext();
        Intrinsics.checkNotNull(context);
        // The SMS ID is the single format argument to label_id_multibet.
        String string = context.getString(R.string.label_id_multibet, item.getSmsId());
        TextView betIdView = draveNorDetailsViews.betId;
        betIdView.setText(string);
        // The currency label prefixes every amount below. Later lines read it again through the
        // same accessor instead of reusing this local.
        String currencyLabel = DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter);
        if (currencyLabel != null) {
            try {
                TextView amountView = draveNorDetailsViews.amount;
                StringBuilder sb = new StringBuilder();
                sb.append(currencyLabel);
                sb.append(" ");
                NumberFormat numberFormatAlt = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                // A null number format throws a NullPointerException, which the ParseException
                // handler does not catch, so it leaves bind.
                Intrinsics.checkNotNull(numberFormatAlt);
                // The bet amount is parsed without an emptiness guard. An unparseable value throws
                // ParseException and skips everything after it in the try block.
                Number parse = numberFormatAlt.parse(item.getBetAmount());
                // Formatted by AppUtils.formatMoneyFloor, as most amounts in this method are.
                sb.append(AppUtils.formatMoneyFloor(parse.doubleValue()));
                amountView.setText(sb.toString());
                BigDecimal bigDecimal = Decimals.ZERO;
                double exciseTaxValue;
                // Empty excise tax, tax and possible-win-after-tax strings count as 0.0 instead of
                // being parsed.
                if (StringUtils.isNotEmpty(item.getExciseTax())) {
                    // Each parse fetches the number format again through the adapter accessor
                    // instead of reusing the earlier local.
                    NumberFormat numberFormatExcise = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                    Intrinsics.checkNotNull(numberFormatExcise);
                    exciseTaxValue = numberFormatExcise.parse(item.getExciseTax()).doubleValue();
                } else {
                    exciseTaxValue = 0.0d;
                }
                double taxValue;
                // Same parse-or-zero rule as the excise tax. The tax value drives the tax row, the
                // payout label and the selectable branch.
                if (StringUtils.isNotEmpty(item.getTaxAmount())) {
                    NumberFormat numberFormatAlt2 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                    Intrinsics.checkNotNull(numberFormatAlt2);
                    taxValue = numberFormatAlt2.parse(item.getTaxAmount()).doubleValue();
                } else {
                    taxValue = 0.0d;
                }
                // Chosen once and applied to the payout label in up to three places. Example: a
                // Tanzania bet with tax 0 still gets winning_after_tax_label, because that branch
                // has no tax test.
                int payoutLabelRes;
                // Kenya uses the payout label only when some tax is positive; a Kenya bet without
                // tax falls through to possible_winnings. A negative value counts as no tax.
                if (AppFlavor.isKenya() && (taxValue > 0.0d || exciseTaxValue > 0.0d)) {
                    payoutLabelRes = R.string.label_payout_lw;
                } else if (AppFlavor.isTanzania()) {
                    payoutLabelRes = R.string.winning_after_tax_label;
                } else {
                    payoutLabelRes = R.string.possible_winnings;
                }
                // Both spellings of cancelled are accepted, matched as substrings of the status.
                boolean isCancelled = StringUtils.contains(item.getBetStatus(), "cancelled")
                        || StringUtils.contains(item.getBetStatus(), "canceled");
                StringBuilder sb2 = new StringBuilder();
                sb2.append(DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter));
                sb2.append(" ");
                // The formatted tax text is set even when the row is then hidden. The Kenya excise
                // branch sets it again, and the other taxed branch overwrites it with the raw tax
                // string.
                sb2.append(AppUtils.formatMoneyFloor(taxValue));
                taxView.setText(sb2.toString());
                // The tax row shows only for a positive tax value, though the Kenya and taxed
                // branches below can make it visible again.
                taxView.setVisibility(taxValue > 0.0d ? View.VISIBLE : View.GONE);
                taxLabelView.setVisibility(taxValue > 0.0d ? View.VISIBLE : View.GONE);
                // The Kenya tax label carries the withholding percentage, passed as
                // String.valueOf. The Kenya excise branch later replaces it with a different
                // format.
                if (AppFlavor.isKenya()) {
                    Context context2 = this.adapter.getContext();
                    Intrinsics.checkNotNull(context2);
                    taxLabelView.setText(context2.getString(R.string.label_withholdingtax, String.valueOf(item.getWithholdingTaxPercentage())));
                }
                double possibleWinAfterTaxValue;
                // An empty possible-win-after-tax string yields 0.0, so the payout row shows the
                // currency label followed by the formatted zero.
                if (StringUtils.isNotEmpty(item.getPossibleWinAfterTax())) {
                    NumberFormat numberFormatAlt3 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                    Intrinsics.checkNotNull(numberFormatAlt3);
                    Number parse2 = numberFormatAlt3.parse(item.getPossibleWinAfterTax());
                    possibleWinAfterTaxValue = parse2.doubleValue();
                } else {
                    possibleWinAfterTaxValue = 0.0d;
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append(DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter));
                sb3.append(" ");
                sb3.append(AppUtils.formatMoneyFloor(possibleWinAfterTaxValue));
                // This is the default payout text. The active, win, lose and refund branches below
                // may replace it.
                winAfterTaxView.setText(sb3.toString());
                // Visibility, label, typeface and alpha are reset here on every bind. A recycled
                // holder may carry the dimmed 0.6 alpha or the adapter typeface from an earlier
                // item.
                winAfterTaxView.setVisibility(View.VISIBLE);
                winAfterTaxLabelView.setVisibility(View.VISIBLE);
                winAfterTaxLabelView.setText(payoutLabelRes);
                winAfterTaxLabelView.setTypeface(this.winAfterTaxLabelTypeface);
                winAfterTaxLabelView.setAlpha(1.0F);
                winAfterTaxView.setTypeface(this.winAfterTaxTypeface);
                winAfterTaxView.setAlpha(1.0F);
                // The stake, excise and win rows start hidden on each bind. Only the Kenya excise
                // branch shows them again.
                stakeView.setVisibility(View.GONE);
                draveNorDetailsViews.stakeLabel.setVisibility(View.GONE);
                exciseTaxLabelView.setVisibility(View.GONE);
                exciseTaxView.setVisibility(View.GONE);
                draveNorDetailsViews.winLabel.setVisibility(View.GONE);
                draveNorDetailsViews.win.setVisibility(View.GONE);
                // bind requires a non-null result here. "win" as a substring also matches "half
                // win".
                String result = item.getResult();
                Intrinsics.checkNotNull(result);
                if (StringUtils.contains(result, "win")) {
                    winAfterTaxLabelView.setText(this.winningAfterTaxLabel);
                }
                // Covers an active bet with a possible win that has not lost. Kenya with excise
                // tax shows the possible win after tax; otherwise the pre-tax possible win is
                // shown in the adapter typeface.
                boolean statusActive = StringUtils.contains(item.getBetStatus(), "active");
                // Result "lose" is compared exactly here, while the state section uses substrings.
                // Example: status "active" with result "half lose" still enters this branch and
                // shows a possible win.
                if (statusActive && (!Intrinsics.areEqual(item.getPossibleWin(), "")) && (!Intrinsics.areEqual(item.getResult(), "lose"))) {
                    // Tests the excise tax only, not the withholding tax. A Kenya bet with only
                    // withholding tax takes the else branch.
                    if (AppFlavor.isKenya() && (!Intrinsics.areEqual(item.getPossibleWinAfterTax(), "")) && exciseTaxValue > 0.0d) {
                        String currencyLabel2 = DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter);
                        NumberFormat numberFormatAlt4 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                        Intrinsics.checkNotNull(numberFormatAlt4);
                        Number parse3 = numberFormatAlt4.parse(item.getPossibleWinAfterTax());
                        // This parses the same string with the same format as the default above,
                        // so the text equals the one already set.
                        winAfterTaxView.setText(currencyLabel2 + " " + AppUtils.formatMoneyFloor(parse3.doubleValue()));
                    } else {
                        // Switches to the adapter's typeface for the pre-tax possible win. The
                        // next bind restores the cached typeface.
                        winAfterTaxView.setTypeface(this.adapter.typeface);
                        String currencyLabel3 = DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter);
                        NumberFormat numberFormatAlt5 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                        Intrinsics.checkNotNull(numberFormatAlt5);
                        Number parse4 = numberFormatAlt5.parse(item.getPossibleWin());
                        winAfterTaxView.setText(currencyLabel3 + " " + AppUtils.formatMoneyFloor(parse4.doubleValue()));
                    }
                } else if (!Intrinsics.areEqual(item.getPossibleWin(), "") && !Intrinsics.areEqual(item.getResult(), "lose")) {
                    if (!Intrinsics.areEqual(item.getWinAmount(), "0") && StringUtils.isNotEmpty(item.getWinAmount())) {
                        String currencyLabel4 = DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter);
                        NumberFormat numberFormatAlt6 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                        Intrinsics.checkNotNull(numberFormatAlt6);
                        Number parse5 = numberFormatAlt6.parse(item.getWinAmount());
                        winAfterTaxView.setText(currencyLabel4 + " " + AppUtils.formatMoneyFloor(parse5.doubleValue()));
                    } else {
                        // A blank amount with the payout label still visible, for a zero or empty
                        // win amount.
                        winAfterTaxView.setText("");
                    }
                } else {
                    // Reached for an empty possible win or a result of exactly "lose". The row
                    // stays visible with empty text unless the state section writes a dash.
                    winAfterTaxView.setText("");
                }
                // The detailed tax layout applies only to a selectable adapter and a bet with some
                // positive tax.
                if (DraveNorJackpotLuckyNumbersAdapter.isSelectable(this.adapter) && (taxValue > 0.0d || exciseTaxValue > 0.0d)) {
                    if (AppFlavor.isKenya() && exciseTaxValue > 0.0d) {
                        amountLabelView.setText(R.string.amount_label_lw);
                        // Stake, stake label, excise label and excise amount are all shown only
                        // for a bet that is not cancelled.
                        stakeView.setVisibility(!isCancelled ? View.VISIBLE : View.GONE);
                        draveNorDetailsViews.stakeLabel.setVisibility(!isCancelled ? View.VISIBLE : View.GONE);
                        exciseTaxLabelView.setVisibility(!isCancelled ? View.VISIBLE : View.GONE);
                        Context context3 = this.adapter.getContext();
                        Intrinsics.checkNotNull(context3);
                        // The excise percentage becomes the string format argument by
                        // concatenation with an empty string.
                        exciseTaxLabelView.setText(context3.getString(R.string.label_excise_tax_lw, "" + item.getExciseTaxPercentage()));
                        exciseTaxView.setVisibility(!isCancelled ? View.VISIBLE : View.GONE);
                        // This matches the result case-insensitively, unlike the substring checks
                        // elsewhere.
                        boolean isLost = StringUtils3.matchesOption(item.getResult(), "lose", true);
                        View winLabelView = draveNorDetailsViews.winLabel;
                        TextView winView = draveNorDetailsViews.win;
                        // Lost or cancelled bets hide the win row. The tax row stays only when the
                        // status is exactly "refund" and the bet is not cancelled, and the payout
                        // row only when the result contains "refund".
                        if (!isLost && !isCancelled) {
                            winLabelView.setVisibility(View.VISIBLE);
                            winView.setVisibility(View.VISIBLE);
                            taxLabelView.setVisibility(View.VISIBLE);
                            taxView.setVisibility(View.VISIBLE);
                            winAfterTaxLabelView.setVisibility(View.VISIBLE);
                            winAfterTaxView.setVisibility(View.VISIBLE);
                        } else {
                            winLabelView.setVisibility(View.GONE);
                            winView.setVisibility(View.GONE);
                            taxLabelView.setVisibility(Intrinsics.areEqual(item.getBetStatus(), "refund") && !isCancelled ? View.VISIBLE : View.GONE);
                            taxView.setVisibility(Intrinsics.areEqual(item.getBetStatus(), "refund") && !isCancelled ? View.VISIBLE : View.GONE);
                            String refundResult = item.getResult();
                            Intrinsics.checkNotNull(refundResult);
                            winAfterTaxLabelView.setVisibility(StringUtils.contains(refundResult, "refund") ? View.VISIBLE : View.GONE);
                            String refundResult2 = item.getResult();
                            Intrinsics.checkNotNull(refundResult2);
                            winAfterTaxView.setVisibility(StringUtils.contains(refundResult2, "refund") ? View.VISIBLE : View.GONE);
                        }
                        // The amount label was already set from the same resource above. This sets
                        // it again as a resolved string.
                        Context context4 = this.adapter.getContext();
                        Intrinsics.checkNotNull(context4);
                        amountLabelView.setText(context4.getString(R.string.amount_label_lw));
                        double stakeValue;
                        // An empty stake string shows a formatted zero in the stake row.
                        if (StringUtils.isNotEmpty(item.getStake())) {
                            NumberFormat numberFormatAlt7 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                            Intrinsics.checkNotNull(numberFormatAlt7);
                            Number parse6 = numberFormatAlt7.parse(item.getStake());
                            stakeValue = parse6.doubleValue();
                        } else {
                            stakeValue = 0.0d;
                        }
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter));
                        sb4.append(" ");
                        sb4.append(AppUtils.formatMoneyFloor(stakeValue));
                        stakeView.setText(sb4.toString());
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append(DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter));
                        sb5.append(" ");
                        sb5.append(AppUtils.formatMoneyFloor(exciseTaxValue));
                        // The excise row shows the value parsed at the top, so it matches the
                        // amount that chose this branch.
                        exciseTaxView.setText(sb5.toString());
                        double winValue;
                        // An exact "active" status shows the possible win; any other status shows
                        // the win amount. In both cases an empty string shows 0.
                        if (isActive) {
                            if (StringUtils.isNotEmpty(item.getPossibleWin())) {
                                NumberFormat numberFormatAlt8 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                                Intrinsics.checkNotNull(numberFormatAlt8);
                                Number parse7 = numberFormatAlt8.parse(item.getPossibleWin());
                                winValue = parse7.doubleValue();
                            } else {
                                winValue = 0.0d;
                            }
                        } else if (StringUtils.isNotEmpty(item.getWinAmount())) {
                            NumberFormat numberFormatAlt9 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                            Intrinsics.checkNotNull(numberFormatAlt9);
                            Number parse8 = numberFormatAlt9.parse(item.getWinAmount());
                            winValue = parse8.doubleValue();
                        } else {
                            winValue = 0.0d;
                        }
                        // The win row shows either the possible win or the settled win amount,
                        // both formatted with the currency prefix.
                        winView.setText(DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter) + " " + AppUtils.formatMoneyFloor(winValue));
                        // Kenya passes the withholding percentage as a Double format argument;
                        // other flavors use a label without a percentage.
                        if (AppFlavor.isKenya()) {
                            Context context5 = this.adapter.getContext();
                            Intrinsics.checkNotNull(context5);
                            betInfo = context5.getString(R.string.label_withholding_lw_perc, Double.valueOf(item.getWithholdingTaxPercentage()));
                        } else {
                            Context context6 = this.adapter.getContext();
                            Intrinsics.checkNotNull(context6);
                            betInfo = context6.getString(R.string.label_withholding_lw);
                        }
                        taxLabelView.setText(betInfo);
                        // The tax text is rebuilt with the same formatting as the default above,
                        // undoing nothing but keeping this branch self-contained.
                        taxView.setText(DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter) + " " + AppUtils.formatMoneyFloor(taxValue));
                        Context context7 = this.adapter.getContext();
                        Intrinsics.checkNotNull(context7);
                        // The payout label set here can still be replaced by the state section for
                        // won, half-lost or refunded results.
                        winAfterTaxLabelView.setText(context7.getString(R.string.label_possible_payout_lw));
                    } else {
                        // Taxed bet outside the excise-tax layout: show raw amounts dimmed
                        winAfterTaxLabelView.setText(payoutLabelRes);
                        // Possible win after tax and tax are shown as the raw strings from the
                        // item, neither parsed nor formatted, so an empty value leaves just the
                        // currency label.
                        winAfterTaxView.setText(DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter) + " " + item.getPossibleWinAfterTax());
                        // The tax row is forced visible, overriding the positive-only rule applied
                        // above. This changes nothing visible, since reaching here with no excise
                        // tax means the tax was positive.
                        winAfterTaxView.setVisibility(View.VISIBLE);
                        winAfterTaxLabelView.setVisibility(View.VISIBLE);
                        taxView.setText(DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter) + " " + item.getTaxAmount());
                        taxLabelView.setVisibility(View.VISIBLE);
                        taxView.setVisibility(View.VISIBLE);
                        // Dimmed to 0.6 alpha in the adapter's typeface. The next bind resets both
                        // before any branch runs.
                        winAfterTaxLabelView.setTypeface(this.adapter.typeface);
                        winAfterTaxLabelView.setAlpha(0.6F);
                        winAfterTaxView.setTypeface(this.adapter.typeface);
                        winAfterTaxView.setAlpha(0.6F);
                    }
                }
                // This runs after the amount logic and overrides its label and text for settled
                // bets. A win relabels the payout row, a loss replaces the amount with a dash, and
                // a refund shows the bet amount again.
                boolean stateActive = StringUtils.contains(item.getBetStatus(), "active");
                TextView stateView = draveNorDetailsViews.state;
                if (stateActive) {
                    String betStatus = item.getBetStatus();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    // Uses the default locale's case rules. For example, "active" shows as
                    // "ACTIVE" in most locales.
                    String upperCase = betStatus.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                    stateView.setText(upperCase);
                    stateView.setBackground(this.activeBackground);
                } else {
                    // For a bet that is not active and whose result contains none of win, lose or
                    // refund, the badge text and background are cleared.
                    String result2 = item.getResult();
                    Intrinsics.checkNotNull(result2);
                    // "half win" contains "win", so it is tested inside this branch to pick the
                    // half-won state text. A result containing both "win" and "lose" is treated as
                    // a win because this test comes first.
                    if (StringUtils.contains(result2, "win")) {
                        String result3 = item.getResult();
                        Intrinsics.checkNotNull(result3);
                        if (StringUtils.contains(result3, "half win")) {
                            stateView.setText(R.string.half_won_state);
                        } else {
                            stateView.setText(R.string.won_state);
                        }
                        stateView.setBackground(this.wonBackground);
                        // Same condition as the active Kenya branch above: with a positive excise
                        // tax, the payout label and after-tax possible win replace the winnings
                        // text.
                        if (AppFlavor.isKenya() && !Intrinsics.areEqual(item.getPossibleWinAfterTax(), "") && exciseTaxValue > 0.0d) {
                            // Puts back the payout label that may have been replaced by
                            // winningAfterTaxLabel above, because the result contains "win".
                            winAfterTaxLabelView.setText(payoutLabelRes);
                            String currencyLabel5 = DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter);
                            NumberFormat numberFormatAlt10 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                            Intrinsics.checkNotNull(numberFormatAlt10);
                            Number parse9 = numberFormatAlt10.parse(item.getPossibleWinAfterTax());
                            winAfterTaxView.setText(currencyLabel5 + " " + AppUtils.formatMoneyFloor(parse9.doubleValue()));
                        } else {
                            // The label changes but the amount keeps whatever the amount section
                            // set.
                            winAfterTaxLabelView.setText(this.winningsLabel + ":");
                        }
                    } else {
                        String result4 = item.getResult();
                        Intrinsics.checkNotNull(result4);
                        // Also matches "half lose". The lost background is used for both full and
                        // half losses.
                        if (StringUtils.contains(result4, "lose")) {
                            // A lost bet shows a dash instead of an amount; only a half loss
                            // relabels the row as winnings.
                            winAfterTaxView.setText(" ‒ ");
                            String result5 = item.getResult();
                            Intrinsics.checkNotNull(result5);
                            if (StringUtils.contains(result5, "half lose")) {
                                winAfterTaxLabelView.setText(this.winningsLabel + ":");
                                // A full loss keeps whatever payout label the amount section
                                // chose, with the dash as its amount.
                                stateView.setText(R.string.half_lost_state);
                            } else {
                                stateView.setText(R.string.lost_state);
                            }
                            stateView.setBackground(this.lostBackground);
                        } else {
                            String result6 = item.getResult();
                            Intrinsics.checkNotNull(result6);
                            // A refund checks as a substring, so any result containing "refund"
                            // gets the refunded label and badge.
                            if (StringUtils.contains(result6, "refund")) {
                                winAfterTaxLabelView.setText(this.refundedLabel + ":");
                                StringBuilder sb6 = new StringBuilder();
                                sb6.append(DraveNorJackpotLuckyNumbersAdapter.getCurrencyLabel(this.adapter));
                                sb6.append(" ");
                                NumberFormat numberFormatAlt11 = DraveNorJackpotLuckyNumbersAdapter.getNumberFormatAlt(this.adapter);
                                Intrinsics.checkNotNull(numberFormatAlt11);
                                // A refund shows the original bet amount, parsed again from the
                                // item.
                                Number parse10 = numberFormatAlt11.parse(item.getBetAmount());
                                sb6.append(AppUtils.formatMoneyFloor(parse10.doubleValue()));
                                winAfterTaxView.setText(sb6.toString());
                                // Set after the amount so the badge and payout row agree for a
                                // refunded bet.
                                stateView.setText(R.string.refund_state);
                                stateView.setBackground(this.refundedBackground);
                            } else {
                                stateView.setText("");
                                // Passing null removes the background, so a recycled badge does
                                // not keep a colour from an earlier item.
                                stateView.setBackground(null);
                            }
                        }
                    }
                }
            } catch (ParseException e) {
                // Parse failures are logged only in the development flavor. In other flavors they
                // are dropped silently and the row stays partly filled.
                String msg = e.toString();
                // The handler covers every parse in the try block, so one bad string ends the rest
                // of the block, state badge included.
                if (AppFlavor.isDevelopment()) {
                    Intrinsics.checkNotNull(msg);
                    Log.e("LOG_UTILS", msg);
                }
            }
        }
        // The date is set outside the currency and parse guards, so it is filled in even when the
        // amount section is skipped.
        SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
        // Any exception other than ParseException thrown in the try block, such as the
        // NullPointerException from a null result, leaves bind before this line, so the date would
        // not be updated. The timestamp passes through CommonUtils.toDateTimeZoned before
        // formatting, with no exception handling around either call.
        draveNorDetailsViews.date.setText(CommonUtils.formatDateTimeDdMmYy(CommonUtils.toDateTimeZoned(item.getTimestamp())));
    }
}
