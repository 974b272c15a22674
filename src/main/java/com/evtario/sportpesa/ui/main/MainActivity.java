package com.evtario.sportpesa.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.common.nav.FragmentNavigator;
import app.config2.AppFlavor;
import app.data.listeners.MarketUpdateListener;
import app.funds.ui.DepositUnverifiedHost;
import app.mvvm.MessageView;
import authmodule.listeners.UiEventListener;
import funds.callbacks.PaymentCallback;
import app.jalvedor.HomeHost;
import app.live.view.ActivityMainBinding;
import app.main.MainActionHandler;
import app.main.MainActivityClickListener;
import app.main.MainActivityObserver;
import app.main.MainDismissListener;
import app.account.loggedmenu.LoggedMenuAdapter;
import app.common.factory.MultiTypeDelegate;
import app.main.MainPlayerListener;
import app.core.ErrorDisplay;
import app.events.ShortcutEvent;
import app.ui.dispatch.ErrorMessageHolder;
import app.ui.listeners.TabSelectionListener;
import app.ui.menu.ItemClickListener;
import app.ui.menu.TabLongClickListener;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity;
import com.evtario.sportpesa.moremodule.ui.more.MoreFragment;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: toolbar with the balances and the user menu, the bottom tabs (home, live, the config's
 * menu items, more), one stack of screens per tab, the bet slip bar, the live-chat button, and the routing
 * of links, push actions and shortcuts that the splash screen and the open-main broadcast hand over.
 */
public final class MainActivity extends BaseNavActivity
        implements MarketUpdateListener, PaymentCallback, UiEventListener, DepositUnverifiedHost, MessageView, ItemClickListener, loggedmenu.FundsActionHandler {

    /** Width in characters above which odds buttons shrink their text. */
    public static int densityMargin = 6;
    /** Request code of the screens this activity starts for a result. */
    public static int requestCode = 1001;
    /** Set when a login was started from a redirect, so the next balance reports the login. */
    public static boolean authRedirect;

    // tab types: what each bottom tab shows
    static final int TAB_HOME = 0, TAB_LIVE = 1, TAB_MENU_FIRST = 2, TAB_MENU_SECOND = 3, TAB_MORE = 4;
    // ids of the main menu's entries (the config's main_menu_items)
    static final int MENU_NUMBERS = 4, MENU_JACKPOTS = 5, MENU_VELRIMEX = 6, MENU_CASINO = 7, MENU_VIRTUALS = 8,
            MENU_ESPORTS = 9, MENU_AVIATOR = 10;

    public AppConfigResponse appConfig;
    public int[] tabTypes = new int[0];
    /** The menu order the tabs were built from; entries 0 and 1 sit on the switchable tabs. */
    public List<MainMenuItem> mainMenu = new ArrayList<>();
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
    String commentaryUrl;
    public boolean[] screenFlags;
    private coroutines.CoroutineContextHolder selectionKeyListener;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(MainViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // the wheel the base's loading state shows: the one inside the progress overlay
        progressWheel = findViewById(R.id.progressBar);
        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        appConfig = prefs.getCountryConfig();
        tabLayout = binding.tabLayout;
        buildTabs();
        navigator = new FragmentNavigator(getSupportFragmentManager(), R.id.main_container, tabTypes.length, this::createRoot);
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, TabSelectionListener.MAIN_NAV));
        binding.loginButton.setOnClickListener(new MainActivityClickListener(this, 3));
        binding.registerButton.setOnClickListener(new MainActivityClickListener(this, 4));
        binding.jalvedorBar.setOnClickListener(new MainActivityClickListener(this, 5));
        binding.imgProfilePicture.setOnClickListener(new MainActivityClickListener(this, 10));
        binding.liveChatButton.setOnClickListener(new MainActivityClickListener(this, 9));
        // the casino new-game promotion waits for the first small scroll of the app bar (MainOffsetListener)
        casinoPromoPending = true;
        binding.appBarLayout.addOnOffsetChangedListener(new app.main.MainOffsetListener(this));
        // the container reaches below the screen by the part of the app bar still shown (a plain ScrollView never
        // scrolls it away): its padding is the bottom bars (the tabs, the bet slip bar when shown) and that part, so a
        // screen's content ends above the bottom bars (the app bar dispatches its offset on each layout too)
        View bottomBars = (View) binding.tabLayout.getParent();
        binding.appBarLayout.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (bar, offset) -> binding.container.setPadding(0, 0, 0, bottomBars.getMeasuredHeight() + bar.getTotalScrollRange() + offset));
        MainViewModel model = (MainViewModel) viewModel;
        model.jackpotInfoState.observe(this, value -> new MainActionHandler(this, 5).invoke(value));
        model.termsDialogLiveData.observe(this, value -> new MainActionHandler(this, 1).invoke(value));
        // the sportsbook balance (casino wallet label), the balances of the toolbar and the user menu
        model.jalveDorLiveData.observe(this, value -> new MainActionHandler(this, 18).invoke(value));
        model.cdnLiveData.observe(this, value -> new MainActionHandler(this, 13).invoke(value));
        // the casino new-game promotion, the tabs after a new app config, the wallet mode, the balance tooltip
        model.sessionLiveData.observe(this, value -> new MainActionHandler(this, 6).invoke(value));
        model.jackpotLiveData.observe(this, value -> new MainActionHandler(this, 15).invoke(value));
        model.navigationEvent.observe(this, value -> new MainActionHandler(this, 20).invoke(value));
        model.dialogEvent.observe(this, value -> new MainActionHandler(this, 22).invoke(value));
        // the layout chooser offered after the favourites load
        model.screenLiveData.observe(this, value -> new MainActionHandler(this, 14).invoke(value));
        model.cdnServiceState.observe(this, value -> new MainActionHandler(this, 4).invoke(value));
        model.successResult.observe(this, value -> new MainActionHandler(this, 9).invoke(value));
        model.betDetailsAction.observe(this, value -> openQuickLogin((String) value));
        model.homePageAction.observe(this, value -> selectTab(0));
        // a request is handled once: a screen rebuilt over the same view model (recreated) is not sent to the login again
        model.accountScreenAction.observe(this, value -> {
            if (value != null) {
                model.accountScreenAction.setValue(null);
                openLogin((String) value);
            }
        });
        // the user menu's "log out" (MainViewModel.refreshSession): asked, then the session ends
        model.loginRequiredState.observe(this, value -> confirmLogout());
        errorHolder = new ErrorDisplay();
        buildUserMenu();
        loggedMenuAdapter = new LoggedMenuAdapter(this, menuItems);
        userMenuPopup = new ListPopupWindow(this);
        userMenuPopup.setAnchorView(binding.popupAnchor);
        userMenuPopup.setOnDismissListener(new MainDismissListener(this));
        loginViewModel = new ViewModelProvider(this, new MultiTypeDelegate(this)).get(LoginViewModel.class);
        chipsBalanceViewModel = new ViewModelProvider(this, new MultiTypeDelegate(this)).get(ChipsBalanceViewModel.class);
        chipsBalanceViewModel.balance.observe(this, new MainActivityObserver(this, 0));
        chipsBalanceViewModel.loadingState.observe(this, new MainActivityObserver(this, 1));
        // the sportsbook balance the funds screens load after a deposit, a withdrawal or its cancel, in the header
        new ViewModelProvider(this, new MultiTypeDelegate(this)).get(com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel.class)
                .balanceLiveData.observe(this, new MainActivityObserver(this, 2));
        getOddsViewModel().getOddsSummary().observe(this, new MainActivityObserver(this, 3));
        // the bet slip's count follows the stored selections: each change of a stored key reaches the odds view model
        app.main.OddsToggleFunction onSelectionKey = new app.main.OddsToggleFunction(2, this, MainActivity.class, "onSelectionKeyChanged", "onSelectionKeyChanged(Ljava/lang/String;Z)V", 0, 0);
        selectionKeyListener = (coroutines.CoroutineContextHolder) (key, notify) -> onSelectionKey.invoke(key, notify);
        ((app.data.preferences.SelectedOddsCache) app.util.StringUtils.appComponent.selectedOddsCacheProvider.get()).store.listeners.add(selectionKeyListener);
        dispatcher.addListener(new MainPlayerListener(this));
        selectTab(0);
        refreshProfile();
        // the bet slip's limits (stored as the bet config), then the chain MainConfigObserver kind 0 starts
        model.loadJalveDorRestrictions();
        route(getIntent());
        IntentFilter afterLogin = new IntentFilter(app.events.EventNames.afterLogin);
        afterLogin.addAction(app.events.EventNames.afterLoginFromPattern);
        afterLogin.addAction(app.events.EventNames.avatarHasChanged); // the avatar screen's save
        registerReceiverCompat(afterLoginReceiver, afterLogin);
    }

    /**
     * The login screen's afterLogin broadcast (its AuthorizedState, Parceler-wrapped, and the page action as "link"),
     * and afterLoginFromPattern after a pattern login (the page action only); avatarHasChanged reloads the header's avatar.
     */
    final BroadcastReceiver afterLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (app.events.EventNames.avatarHasChanged.equals(intent.getAction())) { // the new avatar in the header
                ((MainViewModel) viewModel).loadJackpotInfo();
                return;
            }
            AuthorizedState state = intent.hasExtra("object") ? org.parceler.Parcels.unwrap(intent.getParcelableExtra("object")) : null;
            onAuthorized(state == null ? null : state.password, state == null ? null : state.marketLayout,
                    intent.getStringExtra("link"));
        }
    };

    @Override
    public void onDestroy() {
        unregisterReceiver(afterLoginReceiver);
        if (selectionKeyListener != null) {
            ((app.data.preferences.SelectedOddsCache) app.util.StringUtils.appComponent.selectedOddsCacheProvider.get()).store.listeners.remove(selectionKeyListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoginViews();
    }

    /** Signed in (a session token is held): the balances and profile picture instead of the login and register buttons. */
    public void updateLoginViews() {
        boolean loggedIn = prefs.hasToken();
        binding.loginButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.registerButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.balanceContainer.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        route(intent);
    }

    /**
     * Bottom tabs: home, live (when the config enables it), the two switchable tabs that show the
     * first two entries of the menu order (the user's, else the config's), then more; the rest of
     * the menu is listed on the more screen.
     */
    void buildTabs() {
        List<Integer> types = new ArrayList<>();
        types.add(TAB_HOME);
        addTab(getString(R.string.label_home), TAB_HOME);
        if (appConfig == null || Boolean.TRUE.equals(appConfig.getLive_section_enabled())) {
            types.add(TAB_LIVE);
            addTab(getString(R.string.label_live_games), TAB_LIVE);
        }
        List<MainMenuItem> items = prefs.getMenuOrder();
        if ((items == null || items.isEmpty()) && appConfig != null) {
            items = appConfig.getMain_menu_items();
        }
        mainMenu = items == null ? new ArrayList<>() : items;
        for (int i = 0; i < Math.min(2, mainMenu.size()); i++) {
            types.add(TAB_MENU_FIRST + i);
            addTab(getString(menuLabel(mainMenu.get(i).getId())), TAB_MENU_FIRST + i);
        }
        types.add(TAB_MORE);
        addTab(getString(R.string.label_more), TAB_MORE);
        tabTypes = new int[types.size()];
        for (int i = 0; i < tabTypes.length; i++) {
            tabTypes[i] = types.get(i);
        }
    }

    /** A tab with its label; its id is its type, which the switchable menu reads. A long press on a switchable tab opens that menu. */
    private void addTab(String label, int type) {
        TabLayout.Tab tab = tabLayout.newTab().setText(label).setId(type);
        tabLayout.addTab(tab, false);
        if (type == TAB_MENU_FIRST || type == TAB_MENU_SECOND) {
            tab.view.setOnLongClickListener(new TabLongClickListener(this, tab));
        }
    }

    /** The label of a main menu entry, as the more screen lists it. */
    static int menuLabel(int menuId) {
        switch (menuId) {
            case MENU_NUMBERS: return R.string.label_lucky_numbers_long;
            case MENU_JACKPOTS: return AppFlavor.isSouthAfrica() ? R.string.label_mega_jp : R.string.label_jackpots;
            case MENU_VELRIMEX: return R.string.label_velrimex;
            case MENU_VIRTUALS: return R.string.label_virtuals;
            case MENU_ESPORTS: return R.string.label_esports;
            case MENU_AVIATOR: return R.string.label_aviator;
            default: return R.string.label_casino;
        }
    }

    /** The first screen of a tab, by the tab's type. */
    Fragment createRoot(int tab) {
        switch (tabTypes[tab]) {
            case TAB_HOME: {
                HomeFragment home = new HomeFragment();
                // the home pages: popular games and goal rush when the config enables them
                Bundle homeArgs = new Bundle();
                homeArgs.putBoolean("any_bool", appConfig != null && Boolean.TRUE.equals(appConfig.getPopular_games_enabled()));
                homeArgs.putBoolean("any_bool2", appConfig != null && Boolean.TRUE.equals(appConfig.getGoal_rush_enabled()));
                home.setArguments(homeArgs);
                homeHost = home;
                return home;
            }
            case TAB_LIVE:
                return new LiveFragment();
            case TAB_MENU_FIRST:
            case TAB_MENU_SECOND:
                return createMenuScreen(mainMenu.get(tabTypes[tab] - TAB_MENU_FIRST).getId());
            default: {
                MoreFragment more = new MoreFragment();
                // the more screen's arguments: "content" the support mail, the app's version name and code;
                // "any_bool" shows its language, how-to-play and promo sections and the bet, general and casino
                // rows of the group terms
                android.content.pm.PackageInfo info;
                try {
                    info = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    info = new android.content.pm.PackageInfo();
                }
                Bundle moreArgs = new Bundle();
                moreArgs.putStringArray("content", new String[]{appConfig == null ? null : appConfig.getEmail_support(),
                        info.versionName == null ? "" : info.versionName, String.valueOf(info.versionCode)});
                moreArgs.putBooleanArray("any_bool", new boolean[]{true, true, true, true, true,
                        appConfig != null && Boolean.TRUE.equals(appConfig.getCasino_enabled())});
                more.setArguments(moreArgs);
                return more;
            }
        }
    }

    /** The screen of a main menu entry. */
    Fragment createMenuScreen(int menuId) {
        switch (menuId) {
            case MENU_NUMBERS:
                return new LNWidgetFragment();
            case MENU_JACKPOTS:
                return new JackpotsFragment();
            case MENU_VELRIMEX:
                return new VelrimexWidgetFragment();
            case MENU_ESPORTS:
                return new ESportsWidgetFragment();
            case MENU_AVIATOR: {
                // the crash game reads the signed-in state from its arguments, as the games menu gives them
                AviatorFragment aviator = new AviatorFragment();
                Bundle aviatorArgs = new Bundle();
                aviatorArgs.putBoolean("any_new_bool", true);
                aviatorArgs.putBoolean("is_auth", prefs.hasToken());
                aviator.setArguments(aviatorArgs);
                return aviator;
            }
            case MENU_VIRTUALS: {
                // the virtuals are the casino screen in its virtual mode
                CasinoFragment virtuals = new CasinoFragment();
                Bundle virtualsArgs = new Bundle();
                virtualsArgs.putBoolean("any_bool", true);
                virtuals.setArguments(virtualsArgs);
                return virtuals;
            }
            default:
                return new CasinoFragment();
        }
    }

    /** Opens a main menu entry: selects its switchable tab, or shows its screen on the current tab. */
    public void openMenuEntry(int menuId) {
        for (int i = 0; i < tabTypes.length; i++) {
            int type = tabTypes[i];
            if ((type == TAB_MENU_FIRST || type == TAB_MENU_SECOND) && mainMenu.get(type - TAB_MENU_FIRST).getId() == menuId) {
                selectTab(i);
                return;
            }
        }
        showFragment(createMenuScreen(menuId));
    }

    /** The main menu id of a section name ("Jackpot", "Casino", ...), or -1 for a section with its own tab. */
    static int menuIdOf(String section) {
        switch (section == null ? "" : section) {
            case "Jackpot": case "MidweekJackpot": return MENU_JACKPOTS;
            case "Casino": return MENU_CASINO;
            case "Virtuals": return MENU_VIRTUALS;
            case "Aviator": return MENU_AVIATOR;
            case "Numbers": return MENU_NUMBERS;
            case "Velrimex": return MENU_VELRIMEX;
            case "Esports": return MENU_ESPORTS;
            default: return -1;
        }
    }

    /** The tab of a section that has its own tab ("Live", "More", else home), or -1 when it has none. */
    int tabOf(String section) {
        int wanted = "Live".equals(section) ? TAB_LIVE : "More".equals(section) ? TAB_MORE : TAB_HOME;
        for (int i = 0; i < tabTypes.length; i++) {
            if (tabTypes[i] == wanted) {
                return i;
            }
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
        int menuId = menuIdOf(section);
        if (menuId >= 0) {
            openMenuEntry(menuId);
        } else {
            selectTab(tab < 0 ? 0 : tab);
        }
    }

    /** A page by its type: a shortcut action ("SC..."), or a page action (pt_...) that may need a login first. */
    @Override
    public void openPage(String pageType) {
        if (pageType == null) {
            return;
        }
        pendingAction = pageType;
        if (pageType.equals("pt_deposit_limits")) { // the settings' deposit limit row
            showFragment(new com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment());
            return;
        }
        if (pageType.equals("pt_htp")) { // the More tab's how-to-play row: its topics, no login needed
            showFragment(new com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment());
            return;
        }
        if (pageType.startsWith("SC")) {
            route(new Intent(pageType));
            return;
        }
        ((MainViewModel) viewModel).handlePageAction(pageType);
        // a logged-in user's page action: the view model only reloads the account; the page opens here
        session.SessionManager session = theme.ThemeUtils.getSessionManager();
        if (session != null && session.loggedIn) {
            openLoggedInPage(pageType);
        }
    }

    /** A web page (the live-chat button's page when the chat is off), with its title unless it opens outside the app. */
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

    /** The login screen, which runs the page action after a successful login. */
    void openLogin(String action) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("action", action);
        startActivity(intent);
    }

    /**
     * A page that needs a login, for a user with quick-login credentials on this device: the fingerprint prompt
     * (when the device can still use it) or the pattern dialog; either offers the login screen instead.
     */
    void openQuickLogin(String action) {
        if (securePrefs != null && securePrefs.hasFingerprintCredentials()
                && androidx.biometric.BiometricManager.from(this).canAuthenticate() == 0) {
            new MainActionHandler(this, 10).invoke(action);
        } else if (securePrefs != null && securePrefs.hasPtnCredentials()) {
            new MainActionHandler(this, 11).invoke(action);
        } else {
            openLogin(action);
        }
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
            if (extras.containsKey("deposit_link")) { openPage("SCFunds"); return; }
            if (extras.containsKey("withdraw_link")) { openFunds(1); return; }
            if (extras.containsKey("live_link")) { openSection(0, "Live", null); return; }
            if (extras.containsKey("jackpot_link")) { openSection(0, "Jackpot", null); return; }
            if (extras.containsKey("casino_link")) { openSection(0, "Casino", null); return; }
            if (extras.containsKey("virtuals_link")) { openSection(0, "Virtuals", null); return; }
            if (extras.containsKey("prematch_link")) { openSection(0, "Sports", null); return; }
            if (extras.containsKey("transactions_link") || extras.containsKey("dravenor_link")) {
                openPage(extras.containsKey("transactions_link") ? "pt_transactions" : "SCDraveNor");
                return;
            }
        }
        if (extras != null && extras.containsKey("shareable_link")) {
            new MainActionHandler(this, 7).invoke(null);
            return;
        }
        String action = intent.getAction();
        if (action != null && action.startsWith("SC")) {
            new MainActionHandler(this, 21).invoke(new ShortcutEvent(action, intent));
        }
    }

    public OddsViewModel getOddsViewModel() {
        if (oddsViewModel == null) {
            oddsViewModel = new ViewModelProvider(this, new MultiTypeDelegate(this)).get(OddsViewModel.class);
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
            new com.evtario.sportpesa.ui.jalvedor.JalveDorDialog().show(getSupportFragmentManager(), "jalvedor"); // the slip with its picks
        }
    }

    /**
     * The user menu of the profile picture: the balances row, then deposit, withdraw, bet history,
     * transactions, favourites, settings and log out (the ids the menu rows' click handler opens).
     */
    void buildUserMenu() {
        menuItems.clear();
        menuItems.add(new LoggedMenuItem(getString(R.string.label_balance), 0, 9, "", "", ""));
        menuItems.add(new LoggedMenuItem(getString(R.string.deposit_user_menu), R.drawable.ic_depositfunds, 1));
        menuItems.add(new LoggedMenuItem(getString(R.string.withdraw), R.drawable.ic_withdraw, 10));
        menuItems.add(new LoggedMenuItem(getString(R.string.label_bet_history), R.drawable.ic_bet_history, 2));
        menuItems.add(new LoggedMenuItem(getString(R.string.label_transactions), R.drawable.ic_transactions, 3));
        menuItems.add(new LoggedMenuItem(getString(R.string.label_favorites), R.drawable.ic_favorite_default, 4));
        menuItems.add(new LoggedMenuItem(getString(R.string.label_settings), R.drawable.ic_settings, 5));
        menuItems.add(new LoggedMenuItem(getString(R.string.label_log_out), 0, 6));
    }

    public void showMenu() {
        if (userMenuPopup != null && loggedMenuAdapter != null) {
            binding.popupAnchor.setVisibility(View.VISIBLE);
            new MainActionHandler(this, 8).invoke(null);
        }
    }

    /** A page action of a logged-in user: the self-exclusion and language screens, else the shortcut pages MainActionHandler opens. */
    void openLoggedInPage(String action) {
        if ("pt_self_exc".equals(action)) {
            showFragment(new com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoFragment());
        } else if ("pt_cl".equals(action)) {
            showFragment(new com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment());
        } else if ("pt_clayout".equals(action)) { // the settings' change layout row
            showFragment(new com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment());
        } else if ("pt_transactions".equals(action)) { // the transactions link: the transactions list
            showFragment(new com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment());
        } else if ("pt_rp".equals(action)) { // the More tab's promotion row: the friends the player brought in
            showFragment(new com.evtario.sportpesa.ui.more.calrotro_promo.CalrotroPromoFragment());
        } else {
            new MainActionHandler(this, 9).invoke(action);
        }
    }

    /** Asks whether to log out (as the settings screen's log-out row does); yes ends the session. */
    void confirmLogout() {
        new AlertDialog.Builder(this).setTitle(R.string.label_log_out).setMessage(R.string.r_u_sure_logout)
                .setPositiveButton(R.string.label_yes, (dialog, which) -> logout())
                .setNegativeButton(R.string.label_no, null).show();
    }

    /** Logs out on the backend, clears the stored session and restarts the main screen logged out. */
    void logout() {
        session.SessionManager session = theme.ThemeUtils.getSessionManager();
        auth.api.AuthUserRepository repository = ((MainViewModel) viewModel).authUserRepository;
        if (session == null || repository == null) {
            return;
        }
        setLoading(true);
        ((MainViewModel) viewModel).disposableHolder.add((io.reactivex.rxjava3.disposables.Disposable) repository
                .logout2(com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector.Companion.getApiV4V2(), session.userId, session.token)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.rxjava3.observers.DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object reply) {
                        prefs.logout(false);
                        sendBroadcast(new Intent(app.events.EventNames.openMainActivity));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        ((MainViewModel) viewModel).handleError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /** The live chat screen. */
    public void openChat() {
        startActivity(new Intent(this, ChatConnexOneActivity.class));
    }

    /** Shows the live-chat button with its message for the current screen, or hides it. */
    @Override
    public void updateLiveChatButton(int message, boolean enabled) {
        liveChatMessage = enabled ? message : 0;
        chatEnabled = enabled;
        binding.liveChatButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (enabled) {
            binding.liveChatButton.setText(message);
        }
    }

    /** The flags of the screen now shown (set when it resumes); the toolbar follows them. */
    @Override
    public void setSelection(boolean[] flags) {
        screenFlags = flags;
        updateToolbar();
    }

    @Override
    public void clearSelection() {
        screenFlags = null;
        updateToolbar();
    }

    /** A screen asks to load again after an error, or to refresh: the user's profile and balance reload. */
    @Override
    public void onRetry() {
        refreshProfile();
    }

    @Override
    public void onRefresh() {
        refreshProfile();
    }

    /** A screen's page action ("pt_..."), e.g. from the settings list. */
    @Override
    public void trackEvent(String pageType) {
        openPage(pageType);
    }

    /** A refused fingerprint sign-in: the login screen opens with the given action. */
    @Override
    public void notifyUnauthorized(String action) {
        startActivity(app.util.StringUtils.createLoginIntent(this, action));
    }

    /**
     * A screen finished its task: back to the previous screen. The self-exclusion's success screen (its log out
     * button) ends the session: the user leaves it logged out.
     */
    @Override
    public void onDone() {
        if (navigator.currentFragment() instanceof com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoSuccessFragment) {
            logout();
            return;
        }
        navigateBack();
    }

    /** The pattern dialog's login on this screen succeeded; message is the page action it was opened for. */
    @Override
    public void showMessage(String message) {
        onAuthorized(null, null, message);
    }

    /** A screen's lost session (its message, the page action, whether the account is blocked): the session dialog, then NavAction. */
    @Override
    public void showMessage(String message, String action, boolean blocked) {
        new app.live.odds.ViewActionHandler(this, 5).invoke(
                new com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException(blocked, message, action));
    }

    /** After a login: keep the password for the biometric prompt and the layout, reload the user, open the page the login was for. */
    public void onAuthorized(String password, String marketLayout, String extra) {
        pendingValue = password;
        updateLoginViews();
        refreshProfile();
        ((MainViewModel) viewModel).loadJackpotInfo(); // the user's avatar (MainActionHandler 5) in the header
        if (extra != null && !extra.isEmpty()) {
            openPage(extra);
        }
    }

    @Override
    public void refreshProfile() {
        ((MainViewModel) viewModel).loadAccountDetails(false);
    }

    public void checkBalance() {
        refreshProfile();
    }

    @Override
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

    /** Plays a live event's audio commentary stream; the event is kept for the live-detail shortcut. */
    public void playAudioCommentary(String eventId, String url, boolean restart) {
        commentaryEventId = eventId;
        prefs.preferences.edit().putString("audio_commentary_id", eventId).apply();
        if (restart || dispatcher.getMediaItemCount() == 0 || !url.equals(commentaryUrl)) {
            commentaryUrl = url;
            dispatcher.setMediaItem(MediaItem.fromUri(url));
            dispatcher.prepare();
        }
        dispatcher.play();
    }

    /** The commentary stream fell behind its live window: start again at the live position. */
    public void handlePlayerError(String token) {
        dispatcher.seekToDefaultPosition();
        dispatcher.prepare();
    }

    /**
     * The language changed: the main screen opens again (the app's open-main broadcast) so every text is read again,
     * with a view model of its own (a recreated screen keeps the old one, whose screen-bound live data follow the
     * destroyed screen: the balance and the user menu's width never reach the new one).
     */
    public void onLanguageChanged(Context context) {
        sendBroadcast(new Intent(app.events.EventNames.openMainActivity));
    }
}
