/*
 * Groups every view of one bet slip row into final public fields, so whatever binds the row
 * reaches them without lookups. The constructor is the only writer: it takes all 34 references and
 * assigns them unchanged, and none can be replaced afterwards. Nested blocks, such as the error
 * and warning bindings, sit beside the row's section layouts, its bet amount counter and its label
 * and value texts.
 */
package app.jalvedor.share;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.factory.MultiTypeDelegate;
import app.dravenor.ContextHolder;
import app.ui.binding.JalvedorErrorBinding;
import app.wrapper.TaggedWrapper;

import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

/**
 * Views of one bet slip row (layout adapter_jalvedor), bound by JalveDorViewHolder.
 */
public final class AdapterJalvedorBinding {
    /**
     * The first five fields are nested pieces of the row, passed in already built: the error
     * block, three objects typed ContextHolder, MultiTypeDelegate and TaggedWrapper, and the
     * warning block.
     */
    public final JalvedorErrorBinding errorBinding;
    public final ContextHolder oddsChangesNotify;
    public final MultiTypeDelegate oddsChangesPrompt;
    public final TaggedWrapper settingsUpdated;
    public final JalvedorWarningBinding warningBinding;
    /**
     * Ten LinearLayouts follow, one for each section of the row, stored apart from the text views
     * inside them.
     */
    public final LinearLayout betAmountErrorLayout;
    public final LinearLayout betsContainer;
    public final LinearLayout exciseTaxLayout;
    public final LinearLayout jp2020TypeLayout;
    public final LinearLayout payoutLayout;
    public final LinearLayout possibleTaxLayout;
    public final LinearLayout shareBetLayout;
    public final LinearLayout stakeLayout;
    public final LinearLayout winLayout;
    public final LinearLayout withholdingTaxLayout;
    public final PlusMinusCountView betAmountView;
    /**
     * Eighteen TextViews follow. Several form label and value pairs, such as exciseTaxLabel with
     * exciseTaxValue and withholdingTaxLabel with withholdingTaxValue, so code writing an amount
     * has to pick the value field, not the label.
     */
    public final TextView amountLabel;
    public final TextView betAmountErrorText;
    public final TextView possibleWinText;
    public final TextView headerText;
    public final TextView exciseTaxValue;
    public final TextView exciseTaxLabel;
    public final TextView jpTypeTitle;
    public final TextView jpTypeValue;
    public final TextView exciseTaxBaseValue;
    public final TextView possibleTaxValue;
    public final TextView betAmountLabel;
    public final TextView payoutValue;
    public final TextView netStakeText;
    public final TextView titleText;
    public final TextView totalOddsValue;
    public final TextView winValue;
    public final TextView withholdingTaxLabel;
    public final TextView withholdingTaxValue;

    /**
     * The parameters are positional and many neighbours share a type: ten LinearLayouts, then one
     * counter, then eighteen TextViews. Swapping two of them still compiles but wires the wrong
     * view, so callers must pass them in exactly the order of the fields.
     */
    public AdapterJalvedorBinding(JalvedorErrorBinding errorBinding, ContextHolder oddsChangesNotify,
            MultiTypeDelegate oddsChangesPrompt, TaggedWrapper settingsUpdated,
            JalvedorWarningBinding warningBinding, LinearLayout betAmountErrorLayout,
            LinearLayout betsContainer, LinearLayout exciseTaxLayout, LinearLayout jp2020TypeLayout,
            LinearLayout payoutLayout, LinearLayout possibleTaxLayout, LinearLayout shareBetLayout,
            LinearLayout stakeLayout, LinearLayout winLayout, LinearLayout withholdingTaxLayout,
            PlusMinusCountView betAmountView, TextView amountLabel, TextView betAmountErrorText,
            TextView possibleWinText, TextView headerText, TextView exciseTaxValue,
            TextView exciseTaxLabel, TextView jpTypeTitle, TextView jpTypeValue,
            TextView exciseTaxBaseValue, TextView possibleTaxValue, TextView betAmountLabel,
            TextView payoutValue, TextView netStakeText, TextView titleText,
            TextView totalOddsValue, TextView winValue, TextView withholdingTaxLabel,
            TextView withholdingTaxValue) {
        // Each argument is stored as given, with no null check, so a null passed here stays null
        // in the field.
        this.errorBinding = errorBinding;
        this.oddsChangesNotify = oddsChangesNotify;
        this.oddsChangesPrompt = oddsChangesPrompt;
        this.settingsUpdated = settingsUpdated;
        this.warningBinding = warningBinding;
        this.betAmountErrorLayout = betAmountErrorLayout;
        this.betsContainer = betsContainer;
        this.exciseTaxLayout = exciseTaxLayout;
        this.jp2020TypeLayout = jp2020TypeLayout;
        this.payoutLayout = payoutLayout;
        this.possibleTaxLayout = possibleTaxLayout;
        this.shareBetLayout = shareBetLayout;
        this.stakeLayout = stakeLayout;
        this.winLayout = winLayout;
        this.withholdingTaxLayout = withholdingTaxLayout;
        this.betAmountView = betAmountView;
        this.amountLabel = amountLabel;
        this.betAmountErrorText = betAmountErrorText;
        this.possibleWinText = possibleWinText;
        this.headerText = headerText;
        this.exciseTaxValue = exciseTaxValue;
        this.exciseTaxLabel = exciseTaxLabel;
        this.jpTypeTitle = jpTypeTitle;
        this.jpTypeValue = jpTypeValue;
        this.exciseTaxBaseValue = exciseTaxBaseValue;
        this.possibleTaxValue = possibleTaxValue;
        this.betAmountLabel = betAmountLabel;
        this.payoutValue = payoutValue;
        this.netStakeText = netStakeText;
        this.titleText = titleText;
        this.totalOddsValue = totalOddsValue;
        this.winValue = winValue;
        this.withholdingTaxLabel = withholdingTaxLabel;
        this.withholdingTaxValue = withholdingTaxValue;
    }
}
