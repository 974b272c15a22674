/*
 * Serves two layouts from one class. The registration account step builds it through the
 * constructor with views it has already found; the final account fields and their second names are
 * set there. The search screen goes through inflate, which inflates fragment_global_search and
 * hands it to bind. bind calls the same constructor with all nulls and then sets the mutable
 * search fields by id lookups, including the nested SportsSection row. Which fields are usable
 * therefore depends on the path that built the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.iom.R;

/**
 * Views of the registration account step (fragment_rega_account), looked up by the screen and passed
 * to the constructor. Its handlers read some of them under a second name (userField is the phone field,
 * primaryLayout and secondaryLayout the promo code title and field rows, ...): these are the same views.
 *
 * The global search screen (fragment_global_search) uses the same binding name: inflate/bind fill its
 * views below (the account fields stay null there, and the search fields stay null on the account step).
 * Its handlers also read some search views under a second name (searchEditText is etSearch, filterPanel
 * is filterOptions, rvSports is sportsList, sportHeader is sportsSection, ...).
 */
public final class GlobalSearchBinding {
    /**
     * Final and set only by the constructor; on a binding made by bind every field in this block
     * is null.
     */
    public final FrameLayout rootLayout;
    public final CheckBox rememberCheckBox;
    public final SettingsEditText etConfirmPwd;
    public final SettingsEditText idNumberEditText;
    public final SettingsEditText etPhone;
    public final SettingsEditText etPwd;
    public final SettingsEditText etCalrotroNumber;
    public final ImageView helpCalrotroButton;
    public final ImageView showConfirmPwdButton;
    public final ImageView showPwdButton;
    public final LinearLayout idNumberLayout;
    public final LinearLayout calrotroCodeLayout;
    public final LinearLayout calrotroTitleLayout;
    public final LinearLayout idTypeLayout;
    public final RadioButton passportRadio;
    public final RadioButton zaIdRadio;
    public final TextView haveRegaCodeText;
    public final TextView passportAdvertisementText;
    public final View separatorIdNumber;

    // the same views under the names the handlers use
    public final SettingsEditText userField;
    public final SettingsEditText passwordField;
    public final SettingsEditText confirmField;
    public final SettingsEditText idNumberField;
    public final SettingsEditText calrotroField;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;

    // the global search screen
    public View root;
    /**
     * Mutable because bind assigns these fields after the constructor runs; on the account step
     * they stay null.
     */
    public Toolbar toolbar;
    public SettingsEditText etSearch;
    /**
     * Holds img_go_back, while clearSearch below holds img_close; the names do not match the ids.
     */
    public ImageView clearSearchIcon;
    public ImageView clearSearch;
    public ImageView filterIcon;
    public RelativeLayout filterOptions;
    public RelativeLayout rlSportsFilter;
    public RelativeLayout rlDateFilter;
    /**
     * Holds tv_sport_filter and timeFilter holds tv_time_filter; the sports row's own name label
     * is inside sportsSection.
     */
    public TextView sportName;
    public TextView timeFilter;
    public CheckBox cbLive;
    public CheckBox cbPrematch;
    public Button clearButton;
    public Button applyButton;
    public ListView suggestions;
    public SportsSection sportsSection;
    public RecyclerView sportsList;
    public RecyclerView liveList;
    public ProgressBar loadingView;
    public RelativeLayout rlEmptyState;

    // the same search views under the names its handlers use
    public SettingsEditText searchEditText;
    public CheckBox checkBoxLive;
    /**
     * Aliases cbPrematch, not a separate "all" box, so checking it checks the prematch filter.
     */
    public CheckBox checkBoxAll;
    public RelativeLayout filterPanel;
    public TextView sportFilterText;
    public TextView dateFilterText;
    public ListView lvSuggestions;
    public SportsSection sportHeader;
    public RecyclerView rvSports;

    /** The sports row of the search screen: the single-sport header, its name and the row's progress. */
    public static final class SportsSection {
        public final LinearLayout llHeader;
        public final TextView tvSportName;
        public final ProgressBar progress;

        public SportsSection(LinearLayout llHeader, TextView tvSportName, ProgressBar progress) {
            this.llHeader = llHeader;
            this.tvSportName = tvSportName;
            this.progress = progress;
        }
    }

    /**
     * Stores its arguments as given with no null checks; this is how bind can pass nineteen nulls.
     */
    public GlobalSearchBinding(FrameLayout rootLayout, CheckBox rememberCheckBox, SettingsEditText etConfirmPwd,
                               SettingsEditText idNumberEditText, SettingsEditText etPhone, SettingsEditText etPwd,
                               SettingsEditText etCalrotroNumber, ImageView helpCalrotroButton,
                               ImageView showConfirmPwdButton, ImageView showPwdButton, LinearLayout idNumberLayout,
                               LinearLayout calrotroCodeLayout, LinearLayout calrotroTitleLayout,
                               LinearLayout idTypeLayout, RadioButton passportRadio, RadioButton zaIdRadio,
                               TextView haveRegaCodeText, TextView passportAdvertisementText, View separatorIdNumber) {
        this.rootLayout = rootLayout;
        this.rememberCheckBox = rememberCheckBox;
        this.etConfirmPwd = etConfirmPwd;
        this.idNumberEditText = idNumberEditText;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etCalrotroNumber = etCalrotroNumber;
        this.helpCalrotroButton = helpCalrotroButton;
        this.showConfirmPwdButton = showConfirmPwdButton;
        this.showPwdButton = showPwdButton;
        this.idNumberLayout = idNumberLayout;
        this.calrotroCodeLayout = calrotroCodeLayout;
        this.calrotroTitleLayout = calrotroTitleLayout;
        this.idTypeLayout = idTypeLayout;
        this.passportRadio = passportRadio;
        this.zaIdRadio = zaIdRadio;
        this.haveRegaCodeText = haveRegaCodeText;
        this.passportAdvertisementText = passportAdvertisementText;
        this.separatorIdNumber = separatorIdNumber;
        // Aliases are assigned from the arguments, so they always match the primary fields and are
        // null whenever those are.
        this.userField = etPhone;
        this.passwordField = etPwd;
        this.confirmField = etConfirmPwd;
        this.idNumberField = idNumberEditText;
        this.calrotroField = etCalrotroNumber;
        this.primaryLayout = calrotroTitleLayout;
        this.secondaryLayout = calrotroCodeLayout;
    }

    /** The search screen's binding: the account step's views are null here. */
    public static GlobalSearchBinding bind(View view) {
        // The all-null call sets every final account field and its alias to null; the search
        // fields are filled below.
        GlobalSearchBinding b = new GlobalSearchBinding(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
        b.root = view;
        // findViewById returns null when the id is absent from the tree and nothing here checks
        // the result, so a missing view becomes a null field rather than an exception at bind
        // time.
        b.toolbar = view.findViewById(R.id.toolbar);
        b.etSearch = view.findViewById(R.id.et_search);
        b.clearSearchIcon = view.findViewById(R.id.img_go_back);
        b.clearSearch = view.findViewById(R.id.img_close);
        b.filterIcon = view.findViewById(R.id.img_filter);
        b.filterOptions = view.findViewById(R.id.rl_filter_options);
        b.rlSportsFilter = view.findViewById(R.id.rl_sports_filter);
        b.rlDateFilter = view.findViewById(R.id.rl_date_filter);
        b.sportName = view.findViewById(R.id.tv_sport_filter);
        b.timeFilter = view.findViewById(R.id.tv_time_filter);
        b.cbLive = view.findViewById(R.id.cb_live);
        b.cbPrematch = view.findViewById(R.id.cb_prematch);
        b.clearButton = view.findViewById(R.id.btn_clear);
        b.applyButton = view.findViewById(R.id.btn_apply);
        b.suggestions = view.findViewById(R.id.lv_suggestions);
        // The three row views are looked up in the same tree as the rest, not inside ll_header, so
        // they need not be children of it.
        b.sportsSection = new SportsSection(view.findViewById(R.id.ll_header), view.findViewById(R.id.tv_sport_name),
                view.findViewById(R.id.progress));
        b.sportsList = view.findViewById(R.id.rv_sports);
        b.liveList = view.findViewById(R.id.rv_live);
        b.loadingView = view.findViewById(R.id.loading_view);
        b.rlEmptyState = view.findViewById(R.id.rl_empty_state);
        // Aliases must be set after the lookups above because they copy field values; moved
        // earlier they would all copy null.
        b.searchEditText = b.etSearch;
        b.checkBoxLive = b.cbLive;
        b.checkBoxAll = b.cbPrematch;
        b.filterPanel = b.filterOptions;
        b.sportFilterText = b.sportName;
        b.dateFilterText = b.timeFilter;
        b.lvSuggestions = b.suggestions;
        b.sportHeader = b.sportsSection;
        b.rvSports = b.sportsList;
        return b;
    }

    /**
     * Passing parent with false still lets the inflater use the parent's layout params while
     * keeping the view detached; it is attached below only on request.
     */
    public static GlobalSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_global_search, parent, false);
        // With attachToParent true a null parent would fail in addView; with false, parent may be
        // null.
        if (attachToParent) {
            parent.addView(view);
        }
        // Inflating and binding share one path, so a binding from inflate and one from bind on the
        // same layout are filled alike.
        return bind(view);
    }
}
