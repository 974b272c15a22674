package com.evtario.sportpesa.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.common.nav.FragmentNavigator;
import app.jalvedor.HomeHost;
import app.live.view.ActivityMainBinding;
import app.main.MainActionHandler;
import app.main.MainActivityClickListener;
import app.ui.dispatch.ErrorMessageHolder;
import app.ui.listeners.TabSelectionListener;

import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.moremodule.ui.more.MoreFragment;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: toolbar with the balances and the user menu, the bottom tabs (home, live, the config's
 * menu items, more), one stack of screens per tab, the bet slip bar, the live-chat button, and the routing
 * of links, push actions and shortcuts that the splash screen and the open-main broadcast hand over.
 */
public final class MainActivity extends BaseNavActivity<MainViewModel> {

    /** Width in characters above which odds buttons shrink their text. */
    public static int densityMargin = 6;
    /** Request code of the screens this activity starts for a result. */
    public static int requestCode = 1001;
    /** Set when a login was started from a redirect, so the next balance reports the login. */
    public static boolean authRedirect;

    // tab types: what each bottom tab shows
    static final int TAB_HOME = 0, TAB_LIVE = 1, TAB_JACKPOTS = 2, TAB_CASINO = 3, TAB_MORE = 4, TAB_AVIATOR = 5;

    public AppConfigResponse appConfig;
    public int[] tabTypes = new int[0];
    public int tabIndex;
    public HomeHost homeHost;
    public OddsViewModel oddsViewModel;
    public LoginViewModel loginViewModel;
    public ChipsBalanceViewModel chipsBalanceViewModel;
    public List<LoggedMenuItem> menuItems = new ArrayList<>();
    public BaseAdapter loggedMenuAdapter;
    public BaseAdapter balanceAdapter;
    public ListPopupWindow userMenuPopup;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptConfig;
    public ErrorMessageHolder errorHolder;
    public boolean anyBoolFlag;
    public boolean balanceFlag;
    public boolean chatEnabled;
    public boolean navigationLocked;
    public boolean casinoBalanceLoading;
    public boolean bonusBalanceVisible;
    public boolean showJalvedorWhenEmpty;
    public boolean casinoPromoPending;
    public boolean virtualsTabDisabled;
    public int betCount;
    public int previousBetCount;
    public int scrollRange;
    public int liveChatMessage;
    public String currentScreen;
    public String pendingAction;
    public String pendingUrl;
    public String pendingType;
    public String pendingValue;
    public String pendingObject;
    public String commentaryEventId;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new MainViewModel(MainActivity.this));
            }
        }).get(MainViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        appConfig = prefs.getCountryConfig();
        tabLayout = binding.tabLayout;
        buildTabs();
        navigator = new FragmentNavigator(getSupportFragmentManager(), R.id.main_container, tabTypes.length, this::createRoot);
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, TabSelectionListener.MAIN_NAV));
        binding.loginButton.setOnClickListener(this::handleViewClick);
        binding.registerButton.setOnClickListener(this::handleViewClick);
        binding.jalvedorBar.setOnClickListener(this::handleViewClick);
        binding.imgProfilePicture.setOnClickListener(view -> showMenu());
        MainViewModel model = (MainViewModel) viewModel;
        model.jackpotInfoState.observe(this, value -> new MainActionHandler(this, 5).invoke(value));
        model.termsDialogLiveData.observe(this, value -> new MainActionHandler(this, 1).invoke(value));
        model.balanceLiveData.observe(this, value -> new MainActionHandler(this, 18).invoke(value));
        selectTab(0);
        route(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        route(intent);
    }

    /** Bottom tabs: home and live, then the config's (or the user's ordered) menu items, then more. */
    void buildTabs() {
        List<Integer> types = new ArrayList<>();
        types.add(TAB_HOME);
        addTab(getString(R.string.label_home));
        if (appConfig == null || Boolean.TRUE.equals(appConfig.getLive_section_enabled())) {
            types.add(TAB_LIVE);
            addTab("Live");
        }
        List<MainMenuItem> items = prefs.getMenuOrder();
        if ((items == null || items.isEmpty()) && appConfig != null) {
            items = appConfig.getMain_menu_items();
        }
        if (items != null) {
            for (MainMenuItem item : items) {
                types.add(item.getId());
                addTab(item.getName());
            }
        }
        types.add(TAB_MORE);
        addTab(getString(R.string.label_more));
        tabTypes = new int[types.size()];
        for (int i = 0; i < tabTypes.length; i++) {
            tabTypes[i] = types.get(i);
        }
    }

    private void addTab(String label) {
        tabLayout.addTab(tabLayout.newTab().setText(label), false);
    }

    /** The first screen of a tab, by the tab's type. */
    Fragment createRoot(int tab) {
        switch (tabTypes[tab]) {
            case TAB_HOME: {
                HomeFragment home = new HomeFragment();
                homeHost = home;
                return home;
            }
            case TAB_LIVE:
                return new LiveFragment();
            case TAB_JACKPOTS:
                return new JackpotsFragment();
            case TAB_CASINO:
                return new CasinoFragment();
            case TAB_AVIATOR:
                return new AviatorFragment();
            default:
                return new MoreFragment();
        }
    }

    /** The tab that shows the given section name ("Live", "Jackpot", "Casino", ...), or -1. */
    int tabOf(String section) {
        int type;
        switch (section == null ? "" : section) {
            case "Live": type = TAB_LIVE; break;
            case "Jackpot": case "MidweekJackpot": type = TAB_JACKPOTS; break;
            case "Casino": case "Virtuals": type = TAB_CASINO; break;
            case "Aviator": type = TAB_AVIATOR; break;
            case "More": type = TAB_MORE; break;
            default: type = TAB_HOME;
        }
        for (int i = 0; i < tabTypes.length; i++) {
            if (tabTypes[i] == type) return i;
        }
        return -1;
    }

    @Override
    public void onTabChanged(int position) {
        tabIndex = position;
        super.onTabChanged(position);
    }

    /**
     * Opens a section: selects its tab (the home tab for a sport or an unknown section), where the section's
     * screen starts at the given sub-position; a casino game id is kept for the casino screen.
     */
    @Override
    public void openSection(int position, String section, String gameId) {
        int tab = tabOf(section);
        if (gameId != null) {
            prefs.preferences.edit().putString("game_id", gameId).apply();
        }
        selectTab(tab < 0 ? 0 : tab);
    }

    /** A page by its type: a shortcut action ("SC..."), or a page action (pt_...) that may need a login first. */
    public void openPage(String pageType) {
        if (pageType == null) {
            return;
        }
        pendingAction = pageType;
        if (pageType.startsWith("SC")) {
            route(new Intent(pageType));
            return;
        }
        ((MainViewModel) viewModel).handlePageAction(pageType);
    }

    /** A web page (e.g. the live chat) in the in-app browser. */
    public void openPage(String url, String title, boolean external) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        if (!external) {
            intent.putExtra("title", title);
        }
        startActivity(intent);
    }

    public void openFunds(int page) {
        FundsFragment funds = new FundsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("id", page);
        funds.setArguments(arguments);
        showFragment(funds);
    }

    public void openRegistration() {
        openPage("pt_register");
    }

    /** Links and actions handed over by the splash screen or the open-main broadcast. */
    void route(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("deposit_link")) { openFunds(0); return; }
            if (extras.containsKey("withdraw_link")) { openFunds(1); return; }
            if (extras.containsKey("live_link")) { openSection(0, "Live", null); return; }
            if (extras.containsKey("jackpot_link")) { openSection(0, "Jackpot", null); return; }
            if (extras.containsKey("casino_link")) { openSection(0, "Casino", null); return; }
            if (extras.containsKey("virtuals_link")) { openSection(0, "Virtuals", null); return; }
            if (extras.containsKey("prematch_link")) { openSection(0, "Sports", null); return; }
            if (extras.containsKey("transactions_link") || extras.containsKey("dravenor_link")) {
                openPage(extras.containsKey("transactions_link") ? "SCFunds" : "SCDraveNor");
                return;
            }
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "SCLive": openSection(0, "Live", null); break;
            case "SCJackpots": openSection(0, "Jackpot", null); break;
            case "SCCasino": openSection(0, "Casino", null); break;
            case "SCVirtuals": disableVirtualsTab(); openSection(0, "Virtuals", null); break;
            case "SCAviator": disableVirtualsTab(); openSection(0, "Aviator", null); break;
            case "SCSports": openSection(0, "Sports", null); break;
            case "SCFunds": case "SCDraveNor":
                ((MainViewModel) viewModel).handlePageAction(action);
                break;
            default:
                break;
        }
    }

    public OddsViewModel getOddsViewModel() {
        if (oddsViewModel == null) {
            oddsViewModel = new OddsViewModel(this);
        }
        return oddsViewModel;
    }

    /** Clicks of the toolbar's login and register buttons and of the bet slip bar. */
    public void handleViewClick(View view) {
        if (view == binding.loginButton) {
            openPage("pt_login");
        } else if (view == binding.registerButton) {
            openRegistration();
        } else if (view == binding.jalvedorBar) {
            openPage("pt_jalvedor");
        }
    }

    public void showMenu() {
        if (userMenuPopup != null && loggedMenuAdapter != null) {
            new MainActionHandler(this, 8).invoke(null);
        }
    }

    public void openChat() {
        openPage(pendingUrl, pendingType, false);
    }

    /** Shows the live-chat button with its message for the current screen, or hides it. */
    public void showLiveChatButton(int message, boolean enabled) {
        liveChatMessage = enabled ? message : 0;
        chatEnabled = enabled;
    }

    /** After a login: keep the password for the biometric prompt and the layout, then reload the user. */
    public void onAuthorized(String password, String marketLayout, String extra) {
        pendingValue = password;
        refreshProfile();
    }

    @Override
    public void refreshProfile() {
        ((MainViewModel) viewModel).loadAccountDetails(false);
    }

    public void checkBalance() {
        refreshProfile();
    }

    public void setLoading(boolean loading) {
        binding.progressOverlay.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void refreshJalvedorViews() {
        binding.jalvedorBar.setVisibility(betCount > 0 || showJalvedorWhenEmpty ? View.VISIBLE : View.GONE);
        binding.betCountText.setText(String.valueOf(betCount));
    }

    public void disableVirtualsTab() {
        virtualsTabDisabled = true;
    }

    /** A screen opened from a widget (numbers, casino, ...) goes on the current tab's stack. */
    public void prepareWidgetNavigation() {
        if (navigator.currentTab < 0) {
            selectTab(0);
        }
    }

    /** Toolbar title and buttons follow the screen now on top. */
    public void updateToolbar() {
        Fragment top = navigator == null ? null : navigator.currentFragment();
        currentScreen = top == null ? null : top.getClass().getSimpleName();
    }

    /** A hosted screen's view now exists: the toolbar and tabs follow it. */
    public void onFragmentViewCreated() {
        updateToolbar();
    }

    public void updateNavigation() {
        updateToolbar();
    }

    public void showWidget() {
        binding.appBarLayout.setExpanded(true, true);
    }

    public void resetMatches() {
        getOddsViewModel();
    }

    public void reloadMarkets() {
        resetMatches();
    }

    public void playAudioCommentary(String eventId, String url, boolean restart) {
        commentaryEventId = eventId;
        pendingUrl = url;
    }

    public void handlePlayerError(String token) {
        commentaryEventId = null;
    }

    /** The language changed: restart this screen so every text is read again. */
    public void onLanguageChanged(Context context) {
        recreate();
    }
}
