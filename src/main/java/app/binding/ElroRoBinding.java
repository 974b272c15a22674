/*
 * Groups the views of five unrelated layouts in one object: the form field, the self exclusion
 * screen, the stated button, the more markets screen and the deposit limits screen. Each of the
 * five constructors fills only its own layout's fields, copies some of those views into
 * second-name fields, and leaves every other field null. A caller must therefore know which
 * constructor built an instance before reading a field. Of all fields only root is final, and
 * every constructor sets it. Included layouts (toolbar, header, switchHolder, saveButton) are held
 * as Object, so callers cast them to the binding type they expect.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Views of four layouts (the fourth is the more markets screen, fragment_more_markets); each constructor takes the views of one of them and leaves the other
 * fields null: the form field view (SportsBooksEditText's own layout), the self exclusion screen
 * (fragment_self_exclusion) and the stated button. Some views are read under a second name too
 * (input is inputEditText, periodAnchor is vPeriodAnchor, ...): these are the same views.
 */
public final class ElroRoBinding {
    /**
     * The runtime type depends on the constructor: a LinearLayout for the form field, a
     * FrameLayout for the three screens, and the state button itself for the stated button.
     */
    public final View root;

    // form field
    public TextView focusedHintTextView;
    /**
     * Only the form field constructor sets this block; under the other four it stays null.
     */
    public SettingsEditText inputEditText;
    public RelativeLayout inputLayout;
    public ImageView rightIconImageView;
    public RelativeLayout containerLayout;
    public TextView formatHintTextView;
    public TextView supportingTextView;
    public TextView countryCodeTextView;
    public TextView errorTextView;
    public TextView unfocusedHintTextView;
    /**
     * Aliases inputLayout, not containerLayout, despite the name; code that reads container gets
     * the input row.
     */
    public View container;
    public SettingsEditText input;
    public ImageView ivIcon;
    public TextView tvError;
    /**
     * tvHint is the unfocused hint, while tvLabel below is the focused hint; swapping them would
     * show the wrong hint for the focus state.
     */
    public TextView tvHint;
    public TextView tvLabel;
    /**
     * tvNotice carries the supporting text and tvStatus the format hint, so status text written
     * here lands in the format hint view.
     */
    public TextView tvNotice;
    public TextView tvStatus;
    public TextView tvCountryCode;

    // self exclusion screen
    public SettingsEditText commentsEditText;
    /**
     * Set only by the self exclusion constructor; null under the other four.
     */
    public SettingsEditText periodEditText;
    public SettingsEditText reasonEditText;
    public ImageView periodArrow;
    public ImageView reasonArrow;
    /** The toolbar include's own binding. */
    public Object toolbar;
    public LinearLayout commentsLayout;
    public TextView descriptionText;
    public View periodAnchor;
    public View reasonAnchor;
    // the same views under the names its handlers use
    public SettingsEditText commentInput;
    public SettingsEditText periodInput;
    public SettingsEditText reasonInput;
    /**
     * Aliases commentsLayout, so showing or hiding the "other reason" row also shows or hides the
     * comments input.
     */
    public LinearLayout otherReasonLayout;
    /**
     * The same object as toolbar, so it is also an untyped include binding that callers must cast.
     */
    public Object header;

    // stated button
    public AppCompatButton btnState;
    /**
     * Set only by the stated-button constructor; btnState is also root there.
     */
    public ImageView ivClose;
    public LinearLayout llLoading;
    public ProgressWheel loadingWheel;
    public FrameLayout progress;
    public RelativeLayout rlCompleted;
    public CardView rlConfirm;
    public RelativeLayout rlError;
    public TextView tvConfirm;
    public TextView tvErrorDescription;
    public TextView tvErrorTitle;
    // the same views under the names its click handler uses: the state button, and the error
    // panel its close icon hides
    public AppCompatButton button;
    /**
     * Aliases rlError, the error panel, not a general container.
     */
    public RelativeLayout layout;

    // more markets screen (fragment_more_markets)
    public ImageView imgBoostedOdd;
    /**
     * Set only by the more markets constructor.
     */
    public ImageView imgTeam1Favorite;
    public ImageView imgTeam2Favorite;
    public TabLayout tlTop;
    public TextView tvBoostedOddsLbl;
    public TextView tvDate;
    public TextView tvGameId;
    public TextView tvTeam1;
    public TextView tvTeam2;
    public ViewPager viewPager;
    // the same views under the names its handlers use
    public TextView tvBoostedOddsLabel;
    public TabLayout tabLayout;
    public ImageView team1Favorite;
    public ImageView team2Favorite;

    // deposit limits screen (fragment_deposit_limits); its settings row and toolbar include are
    // read through switchHolder and saveButton (their own bindings)
    public SettingsEditText etAmount;
    /**
     * Set only by the deposit limits constructor.
     */
    public LinearLayout llAmount;
    public LinearLayout llExpiration;
    public LinearLayout llSuccessUpdated;
    public ProgressBar pbHoursLeft;
    public TextView tvDepositAmount;
    public TextView tvHoursLeft;
    public TextView tvInfo;
    // the same views under the names its handlers use
    public SettingsEditText amountInput;
    /**
     * Holds the constructor's incSettings argument; saveButton below holds incToolbar, so its name
     * does not describe its content.
     */
    public Object switchHolder;
    public Object saveButton;
    /**
     * Aliases llSuccessUpdated, the success row; progressBar is pbHoursLeft, timeLeftText is
     * tvHoursLeft and amountLabel is tvDepositAmount.
     */
    public LinearLayout loadingContainer;
    public ProgressBar progressBar;
    public TextView timeLeftText;
    public TextView amountLabel;

    /** The form field view; root is the field view itself. */
    public ElroRoBinding(LinearLayout root, TextView focusedHintTextView, SettingsEditText inputEditText,
                         RelativeLayout inputLayout, ImageView rightIconImageView, RelativeLayout containerLayout,
                         TextView formatHintTextView, TextView supportingTextView, TextView countryCodeTextView,
                         TextView errorTextView, TextView unfocusedHintTextView) {
        // Arguments are stored as given with no null checks, so a null argument leaves both the
        // field and its alias null, and the failure shows only when a caller reads it.
        this.root = root;
        this.focusedHintTextView = focusedHintTextView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.rightIconImageView = rightIconImageView;
        this.containerLayout = containerLayout;
        this.formatHintTextView = formatHintTextView;
        this.supportingTextView = supportingTextView;
        this.countryCodeTextView = countryCodeTextView;
        this.errorTextView = errorTextView;
        this.unfocusedHintTextView = unfocusedHintTextView;
        // The alias assignments copy the arguments, not the fields, so they would give the same
        // result in any order relative to the lines above.
        this.container = inputLayout;
        this.input = inputEditText;
        this.ivIcon = rightIconImageView;
        this.tvError = errorTextView;
        this.tvHint = unfocusedHintTextView;
        this.tvLabel = focusedHintTextView;
        this.tvNotice = supportingTextView;
        this.tvStatus = formatHintTextView;
        this.tvCountryCode = countryCodeTextView;
    }

    /** The self exclusion screen. */
    public ElroRoBinding(FrameLayout root, SettingsEditText commentsEditText, SettingsEditText periodEditText,
                         SettingsEditText reasonEditText, ImageView periodArrow, ImageView reasonArrow,
                         Object toolbar, LinearLayout commentsLayout, TextView descriptionText,
                         View periodAnchor, View reasonAnchor) {
        // Fields of the form field, stated button and the two other screens stay null.
        this.root = root;
        this.commentsEditText = commentsEditText;
        this.periodEditText = periodEditText;
        this.reasonEditText = reasonEditText;
        this.periodArrow = periodArrow;
        this.reasonArrow = reasonArrow;
        this.toolbar = toolbar;
        this.commentsLayout = commentsLayout;
        this.descriptionText = descriptionText;
        this.periodAnchor = periodAnchor;
        this.reasonAnchor = reasonAnchor;
        // Each alias repeats a view assigned above: comments, period and reason inputs, the
        // comments row as otherReasonLayout and the toolbar binding as header.
        this.commentInput = commentsEditText;
        this.periodInput = periodEditText;
        this.reasonInput = reasonEditText;
        this.otherReasonLayout = commentsLayout;
        this.header = toolbar;
    }

    /** The stated button; root is its state button. */
    public ElroRoBinding(AppCompatButton btnState, ImageView ivClose, LinearLayout llLoading,
                         ProgressWheel loadingWheel, FrameLayout progress, RelativeLayout rlCompleted,
                         CardView rlConfirm, RelativeLayout rlError, TextView tvConfirm,
                         TextView tvErrorDescription, TextView tvErrorTitle) {
        // This constructor takes no separate root; the state button itself is root, so
        // root.getParent() is the button's parent, not a layout container.
        this.root = btnState;
        this.btnState = btnState;
        this.ivClose = ivClose;
        this.llLoading = llLoading;
        this.loadingWheel = loadingWheel;
        this.progress = progress;
        this.rlCompleted = rlCompleted;
        this.rlConfirm = rlConfirm;
        this.rlError = rlError;
        this.tvConfirm = tvConfirm;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorTitle = tvErrorTitle;
        // button and btnState are the same view; layout is the error panel that the close icon
        // hides.
        this.button = btnState;
        this.layout = rlError;
    }

    /** The more markets screen. */
    public ElroRoBinding(FrameLayout root, ImageView imgBoostedOdd, ImageView imgTeam1Favorite,
                         ImageView imgTeam2Favorite, TabLayout tlTop, TextView tvBoostedOddsLbl, TextView tvDate,
                         TextView tvGameId, TextView tvTeam1, TextView tvTeam2, ViewPager viewPager) {
        // Fields of the other four layouts stay null.
        this.root = root;
        this.imgBoostedOdd = imgBoostedOdd;
        this.imgTeam1Favorite = imgTeam1Favorite;
        this.imgTeam2Favorite = imgTeam2Favorite;
        this.tlTop = tlTop;
        this.tvBoostedOddsLbl = tvBoostedOddsLbl;
        this.tvDate = tvDate;
        this.tvGameId = tvGameId;
        this.tvTeam1 = tvTeam1;
        this.tvTeam2 = tvTeam2;
        this.viewPager = viewPager;
        // Only four aliases are made; tvDate, tvGameId, tvTeam1, tvTeam2 and viewPager are read
        // under their own names.
        this.tvBoostedOddsLabel = tvBoostedOddsLbl;
        this.tabLayout = tlTop;
        this.team1Favorite = imgTeam1Favorite;
        this.team2Favorite = imgTeam2Favorite;
    }

    /** The deposit limits screen. */
    public ElroRoBinding(FrameLayout root, SettingsEditText etAmount, Object incSettings, Object incToolbar,
                         LinearLayout llAmount, LinearLayout llExpiration, LinearLayout llSuccessUpdated,
                         ProgressBar pbHoursLeft, TextView tvDepositAmount, TextView tvHoursLeft, TextView tvInfo) {
        // incSettings and incToolbar have no fields of their own and are reachable only through
        // switchHolder and saveButton.
        this.root = root;
        this.etAmount = etAmount;
        this.switchHolder = incSettings;
        this.saveButton = incToolbar;
        this.llAmount = llAmount;
        this.llExpiration = llExpiration;
        this.llSuccessUpdated = llSuccessUpdated;
        this.pbHoursLeft = pbHoursLeft;
        this.tvDepositAmount = tvDepositAmount;
        this.tvHoursLeft = tvHoursLeft;
        this.tvInfo = tvInfo;
        // llAmount, llExpiration and tvInfo get no alias and are read under their own names.
        this.amountInput = etAmount;
        this.loadingContainer = llSuccessUpdated;
        this.progressBar = pbHoursLeft;
        this.timeLeftText = tvHoursLeft;
        this.amountLabel = tvDepositAmount;
    }
}
