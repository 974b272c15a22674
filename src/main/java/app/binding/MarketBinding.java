/*
 * Keeps the views of many unrelated layouts in one mutable class, grouped by layout. Each public
 * constructor fills exactly one group and, in all but the bet row one, root. The static bind
 * instead starts from a root-only instance and looks the self exclusion views up by id through
 * find, throwing on the first one missing. The fields are public and not final, so a caller can
 * set more after construction. Several groups store the same view under two names, which drift
 * apart if only one of them is reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Views of several small layouts; each constructor takes the views of one of them and leaves the other
 * screens' fields null: the registration promo code step (fragment_rega_calrotro_tz), the South Africa
 * verify id step (fragment_rega_verify_id_za), the edit avatar screen (fragment_edit_avatar) and, through
 * {@link #bind}, the self exclusion success screen (fragment_self_exclusion_success), and the withdraw
 * account check (fragment_withdraw_verify_acc).
 */
public final class MarketBinding {
    /**
     * Set by every constructor except the bet row one, which leaves it null.
     */
    public View root;

    // registration promo code step
    public View btnNext;
    /**
     * Typed View although the constructor takes narrower types, so callers cast back to reach
     * methods of the narrower type.
     */
    public View clInputCalrotro;
    public View etCalrotroNumber;
    public View imgHelpCalrotroBtn;
    public View tvCountryCode;
    public View tvInputHintCalrotro;
    public View tvCalrotroErr;
    public View tvSkipStep;

    // verify id step (radioOptionN are radioButtonN under the names the registration activity uses)
    public View nextButton;
    public View layoutName1;
    public View layoutName2;
    public View layoutName3;
    public View radioButton1;
    public View radioButton2;
    public View radioButton3;
    /**
     * Same objects as radioButton1 to 3, assigned by the same constructor.
     */
    public View radioOption1;
    public View radioOption2;
    public View radioOption3;

    // edit avatar
    public View btnDeleteAvatar;
    /** The toolbar include's own binding. */
    public Object incToolbar;
    public View llAvatars;
    public View rbFirstAndSecond;
    public View rbFirstName;
    public View rbSecondName;
    public View rgSelection;

    // self exclusion success
    public View btnLogout;
    /**
     * Filled only by bind. Because these are typed TextView, a view with the right id but another
     * class fails there with ClassCastException.
     */
    public TextView tvText1;
    public TextView tvGamcareTitle;
    public TextView tvGamcareText;
    public TextView tvGamblewareTitle;
    public TextView tvGambleware1;
    public TextView tvGambleware2;

    // withdraw account check
    public Button btnCancel;
    public Button btnConfirm;
    /**
     * The only field two groups write: both the withdraw check and the chips transfer success
     * constructors set it.
     */
    public Toolbar toolbar;
    public TextView tvAccountNumber;
    public TextView tvAmount;
    public TextView tvAmountErr;
    public TextView tvBank;
    public TextView tvName;

    // goal rush number selector sheet (bottom_sheet_dialog_selector)
    public Button btnDone;
    public NumberPickerView picker;
    public TextView tvCancelBtn;
    public TextView tvFirstHalf;
    public TextView tvSecondHalf;
    public TextView tvTitle;
    public View v1HalfSelector;
    public View v2HalfSelector;
    /**
     * Second names for v1HalfSelector and v2HalfSelector, set from the same arguments.
     */
    public View firstPeriodView;
    public View secondPeriodView;

    // bet-games bet row (adapter_bet_history_detail_bg_card): the draw id, its label and the
    // number with its label are shown for lucky games only
    public TextView drawDateText;
    public TextView drawIdText;
    public TextView luckyLabel;
    public TextView labelText;
    public TextView betNameText;
    public TextView oddsText;
    public TextView numberText;
    public TextView numberLabel;

    // quick deposit success dialog (ll_amount, ll_bg, the amount, title and text, two separators)
    public Button actionButton;
    /**
     * Filled only by the quick deposit constructor; the two separators are plain View.
     */
    public LinearLayout amountLayout;
    public LinearLayout backgroundLayout;
    public TextView amountText;
    public TextView descriptionText;
    public TextView titleText;
    public View firstSeparator;
    public View secondSeparator;
    // casino chips transfer success screen
    public Button buttonClose;
    /**
     * Filled by the chips transfer constructor together with toolbar.
     */
    public ImageView imageViewTo;
    public TextView textViewBalance;
    public TextView textViewDescription;
    public TextView textViewTax;
    public TextView textViewTitle;
    /**
     * Sets root only; used by bind, which then fills the self exclusion fields one by one.
     */
    private MarketBinding(View root) {
        this.root = root;
    }

    /**
     * Overloads are told apart by parameter count and types: this one has nine parameters with a
     * ConstraintLayout third, while the withdraw check's third is a Button and the quick deposit's
     * a LinearLayout. An untyped null in those distinguishing places makes the call ambiguous.
     */
    public MarketBinding(FrameLayout root, Button btnNext, ConstraintLayout clInputCalrotro,
                         SettingsEditText etCalrotroNumber, ImageView imgHelpCalrotroBtn, TextView tvCountryCode,
                         TextView tvInputHintCalrotro, TextView tvCalrotroErr, TextView tvSkipStep) {
        this.root = root;
        this.btnNext = btnNext;
        this.clInputCalrotro = clInputCalrotro;
        this.etCalrotroNumber = etCalrotroNumber;
        this.imgHelpCalrotroBtn = imgHelpCalrotroBtn;
        this.tvCountryCode = tvCountryCode;
        this.tvInputHintCalrotro = tvInputHintCalrotro;
        this.tvCalrotroErr = tvCalrotroErr;
        this.tvSkipStep = tvSkipStep;
    }

    /**
     * Stores each radio button in two fields; reassigning one field later leaves the other on the
     * old view.
     */
    public MarketBinding(FrameLayout root, Button nextButton, ConstraintLayout layoutName1,
                         ConstraintLayout layoutName2, ConstraintLayout layoutName3,
                         RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3) {
        this.root = root;
        this.nextButton = nextButton;
        this.layoutName1 = layoutName1;
        this.layoutName2 = layoutName2;
        this.layoutName3 = layoutName3;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioOption1 = radioButton1;
        this.radioOption2 = radioButton2;
        this.radioOption3 = radioButton3;
    }

    /**
     * incToolbar is taken as Object, so any value is accepted there and callers cast it back to
     * the include's binding type.
     */
    public MarketBinding(FrameLayout root, Button btnDeleteAvatar, Object incToolbar, LinearLayout llAvatars,
                         RadioButton rbFirstAndSecond, RadioButton rbFirstName, RadioButton rbSecondName,
                         RadioGroup rgSelection) {
        this.root = root;
        this.btnDeleteAvatar = btnDeleteAvatar;
        this.incToolbar = incToolbar;
        this.llAvatars = llAvatars;
        this.rbFirstAndSecond = rbFirstAndSecond;
        this.rbFirstName = rbFirstName;
        this.rbSecondName = rbSecondName;
        this.rgSelection = rgSelection;
    }

    public MarketBinding(FrameLayout root, Button btnCancel, Button btnConfirm, Toolbar toolbar,
                         TextView tvAccountNumber, TextView tvAmount, TextView tvAmountErr, TextView tvBank,
                         TextView tvName) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.toolbar = toolbar;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAmount = tvAmount;
        this.tvAmountErr = tvAmountErr;
        this.tvBank = tvBank;
        this.tvName = tvName;
    }

    /**
     * The only constructor whose root is a ConstraintLayout; that first type alone separates it
     * from the nine-parameter FrameLayout ones.
     */
    public MarketBinding(ConstraintLayout root, Button btnDone, NumberPickerView picker, TextView tvCancelBtn,
                         TextView tvFirstHalf, TextView tvSecondHalf, TextView tvTitle, View v1HalfSelector,
                         View v2HalfSelector) {
        this.root = root;
        this.btnDone = btnDone;
        this.picker = picker;
        this.tvCancelBtn = tvCancelBtn;
        this.tvFirstHalf = tvFirstHalf;
        this.tvSecondHalf = tvSecondHalf;
        this.tvTitle = tvTitle;
        this.v1HalfSelector = v1HalfSelector;
        this.v2HalfSelector = v2HalfSelector;
        this.firstPeriodView = v1HalfSelector;
        this.secondPeriodView = v2HalfSelector;
    }

    /** The bet-games bet row: draw date, draw id and label, market label and name, odds, pick and label. */
    public MarketBinding(TextView tvDrawDate, TextView tvDrawId, TextView tvDrawIdLabel, TextView tvMarketNameLabel,
                         TextView tvMarketName, TextView tvOdds, TextView tvPick, TextView tvPickLabel) {
        // Parameter names differ from field names: tvDrawIdLabel goes to luckyLabel,
        // tvMarketNameLabel to labelText and tvMarketName to betNameText. tvPick and its label go
        // to numberText and numberLabel. Root stays null.
        this.drawDateText = tvDrawDate;
        this.drawIdText = tvDrawId;
        this.luckyLabel = tvDrawIdLabel;
        this.labelText = tvMarketNameLabel;
        this.betNameText = tvMarketName;
        this.oddsText = tvOdds;
        this.numberText = tvPick;
        this.numberLabel = tvPickLabel;
    }

    /** The self exclusion success screen's views. */
    public static MarketBinding bind(View view) {
        MarketBinding b = new MarketBinding(view);
        // Lookups run in order and the first missing id throws, so no partly filled instance is
        // returned.
        b.btnLogout = find(view, com.evtario.sportpesa.iom.R.id.btn_logout);
        b.tvText1 = find(view, com.evtario.sportpesa.iom.R.id.tv_text1);
        b.tvGamcareTitle = find(view, com.evtario.sportpesa.iom.R.id.tv_gamcare_title);
        b.tvGamcareText = find(view, com.evtario.sportpesa.iom.R.id.tv_gamcare_text);
        b.tvGamblewareTitle = find(view, com.evtario.sportpesa.iom.R.id.tv_gambleware_title);
        b.tvGambleware1 = find(view, com.evtario.sportpesa.iom.R.id.tv_gambleware1);
        b.tvGambleware2 = find(view, com.evtario.sportpesa.iom.R.id.tv_gambleware2);
        return b;
    }

    /**
     * Returns the view under the caller's expected type without checking it here; the cast is
     * checked where the result is assigned. For a missing view it names the id through
     * getResourceName, which instead throws Resources.NotFoundException if the id is not a
     * resource at all.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return (T) v;
    }

    /**
     * Matched by a LinearLayout in third and fourth place; the two separators accept any View.
     */
    public MarketBinding(FrameLayout root, Button actionButton, LinearLayout amountLayout, LinearLayout backgroundLayout,
                         TextView amountText, TextView descriptionText, TextView titleText, View firstSeparator,
                         View secondSeparator) {
        this.root = root;
        this.actionButton = actionButton;
        this.amountLayout = amountLayout;
        this.backgroundLayout = backgroundLayout;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
    }

    /**
     * Eight parameters ending in a Toolbar, which sets the same field the withdraw check uses.
     */
    public MarketBinding(FrameLayout root, Button buttonClose, ImageView imageViewTo, TextView textViewBalance,
                         TextView textViewDescription, TextView textViewTax, TextView textViewTitle, Toolbar toolbar) {
        this.root = root;
        this.buttonClose = buttonClose;
        this.imageViewTo = imageViewTo;
        this.textViewBalance = textViewBalance;
        this.textViewDescription = textViewDescription;
        this.textViewTax = textViewTax;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }
}
