/*
 * Shows the detail screen for one bet-history entry and runs its share, rebet and cancel actions.
 * onViewCreated reads the bet from the fragment arguments and sets the jackpot, lucky-numbers and
 * VelriMex flags from its type text. It then starts the first load and binds the view model's
 * LiveData events and the button listeners; createAdapter and loadData later branch on the same
 * flags. onActionClick turns a tap into a share request, a rebuilt bet slip written to
 * SelectedOddsCache, or a cancel request on the view model. The fragment and
 * DraveNorDetailsViewModel share the bet, the game lists, the preference and session objects, and
 * the disposable holder that owns each network subscription. onCreateView must run before
 * onViewCreated, because the binding it builds is read there with no fallback.
 */
package com.evtario.sportpesa.ui.bet_history.detail;

import app.common.livedata.JackpotObserver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.binding.BetHistoryDetailsBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;

import app.common.factory.MultiTypeDelegate;

import theme.ThemeUtils;

import app.dravenor.ContextHolder;
import app.dravenor.LiveDataObserver;

import app.account.editaccount.FunctionObserver;

import app.gardavia.DraveNorDetailAdapter;
import app.gardavia.DraveNorBetGameDetailAdapter;
import app.gardavia.DraveNorJackpotLuckyNumbersAdapter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.adapters.BaseLoadingAdapter;

import org.parceler.Parcels;

import kotlin.jvm.internal.Intrinsics;

import app.data.preferences.AppPreferences;
import app.data.preferences.SelectedOddsCache;

import preferencesimpl.AppPreferencesImpl;

import app.util3.CommonUtils;

import app.config2.AppFlavor;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch2.MultiTargetAdapter;

import app.dispatch3.ActionDispatcher;

import app.dravenor.observers.DraveNorClickListener;
import app.dravenor.observers.DraveNorDetailsCallback;
import app.dravenor.observers.DraveNorCallbacks;
import app.dravenor.observers.ViewModelRefreshTask;

import app.analytics.AnalyticsLogger;

import app.common.format.DateFormats;
import app.common.format.Decimals;

import app.util.AppUtils;
import app.util.StringUtils;

import org.joda.time.DateTime;

import rx.RxHelper;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import favorites.FavoritesRepository;

import session.SessionManager;

import app.melvotec.BetSpinnerShareDataSource;

import app.auth.verify.ViewModelCallback;

import app.cashout.AmountWithCount;

import kotlin.collections.EmptyList;

import bundles.BundleUtils;

import collections.ListUtils;

import app.mvvm.ActionHandler;

import app.ui.binding.ControllerHolder;

/**
 * Subclass of BaseRViewFragmentMVVM typed to DraveNorDetailsViewModel. The recyclerViewModel field
 * read throughout comes from that base class, and every read is followed by a null check that
 * throws if the view model is not yet set.
 */
@SuppressLint("NonConstantResourceId")
public class DraveNorDetailsFragment extends BaseRViewFragmentMVVM<DraveNorDetailsViewModel> {

    /**
     * Built in onCreateView, and only when every required view is found. It is null before that,
     * and each use checks it as non-null, so a missing binding throws instead of being skipped.
     */
    public BetHistoryDetailsBinding binding;
    /**
     * Read from string resources in onCreate, so they are filled before any view is built.
     */
    public String singleBetTitle, esportsTitle, liveSingleBetTitle;

    /**
     * One lazily built adapter per bet kind. createAdapter creates only the one that the flags
     * select and then reuses it on each later call.
     */
    public DraveNorDetailAdapter singleBetAdapter;
    /**
     * The jackpot and lucky-numbers adapters share this class and are told apart only by the
     * constructor argument: 0 for jackpot, 1 for lucky numbers.
     */
    public DraveNorJackpotLuckyNumbersAdapter jackpotAdapter;
    public DraveNorJackpotLuckyNumbersAdapter luckyNumbersAdapter;
    public DraveNorBetGameDetailAdapter velriMexAdapter;
    /**
     * The first three flags are set from the bet type in onViewCreated. isCashedOut is public and
     * is read only in loadData, after the other three have been ruled out.
     */
    public boolean isJackpot, isLuckyNumbers, isVelriMex, isCashedOut;

    /**
     * The bet being shown, unwrapped from the "object" argument. It is null until onViewCreated,
     * which returns early when it stays null. loadData and onActionClick check it and throw if it
     * is missing, and the cashed-out reload rewrites its status in place.
     */
    public DraveNor draveNor;
    /**
     * Kept so that onDestroyView can remove exactly the observer added to betDetailsEvent. The
     * other observers are left to the view lifecycle owner.
     */
    public LiveDataObserver dataObserver;

    /**
     * Same owner and same class key as createRecyclerViewModel, so ViewModelProvider returns one
     * shared instance to both. The MultiTypeDelegate factory builds it only the first time.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(DraveNorDetailsViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_bethistorydetail;
    }

    /**
     * Five flags, all false, in a new array on each call.
     */
    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }

    /**
     * Returns the same DraveNorDetailsViewModel instance as createViewModel, because the owner and
     * the class key are identical.
     */
    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(DraveNorDetailsViewModel.class);
    }

    /** The adapter of this bet's kind, the one createAdapter builds once and reuses. */
    public final BaseLoadingAdapter getAdapter() {
        return createAdapter();
    }

    /**
     * Chooses and lazily builds the adapter for this bet's kind. Calling it again returns the
     * cached adapter, apart from the single-bet path, which also replaces one field on each call.
     */
    @Override
    public final BaseLoadingAdapter createAdapter() {

        // Flag order decides the kind: jackpot beats lucky numbers, which beats VelriMex, and with
        // no flag set the single-bet adapter is used. A type containing both "Jackpot" and "Lucky
        // Numbers" therefore gets the jackpot adapter.
        if (isJackpot) {
            if (jackpotAdapter == null) {
                // Built once, so state set on it persists across calls. requireContext throws if
                // the fragment is not attached when this first runs.
                jackpotAdapter = new DraveNorJackpotLuckyNumbersAdapter(0);
                jackpotAdapter.setContext(requireContext());
                DraveNorJackpotLuckyNumbersAdapter adapter = jackpotAdapter;
                Intrinsics.checkNotNull(adapter);
                // Only the jackpot adapter gets this callback. The lucky-numbers adapter, built
                // from the same class, gets none.
                adapter.makeASingleBet = new DraveNorCallbacks(this);
            }
            Intrinsics.checkNotNull(jackpotAdapter);
            return jackpotAdapter;
        } else if (isLuckyNumbers) {
            if (luckyNumbersAdapter == null) {
                luckyNumbersAdapter = new DraveNorJackpotLuckyNumbersAdapter(1);
                luckyNumbersAdapter.setContext(requireContext());
            }
            Intrinsics.checkNotNull(luckyNumbersAdapter);
            return luckyNumbersAdapter;
        } else if (isVelriMex) {
            if (velriMexAdapter == null) {
                velriMexAdapter = new DraveNorBetGameDetailAdapter();
                velriMexAdapter.setContext(requireContext());
            }
            Intrinsics.checkNotNull(velriMexAdapter);
            return velriMexAdapter;
        } else {
            if (singleBetAdapter == null) {
                singleBetAdapter = new DraveNorDetailAdapter();
                singleBetAdapter.setContext(requireContext());
                DraveNorDetailAdapter adapter = singleBetAdapter;
                Intrinsics.checkNotNull(adapter);
                // The loader is set once, when the single-bet adapter is first built.
                adapter.loader = new MultiTargetAdapter(this, 23);
            }

            DraveNorDetailAdapter adapter = singleBetAdapter;
            Intrinsics.checkNotNull(adapter);
            // Unlike loader, imageLoader is replaced with a new ActionDispatcher on every call,
            // including calls made through getAdapter.
            adapter.imageLoader = new ActionDispatcher(this, 21);

            Intrinsics.checkNotNull(singleBetAdapter);
            return singleBetAdapter;
        }
    }

    /**
     * This override and the next two give the message, icon and title resource ids for the empty
     * state.
     */
    @Override
    public final int getEmptyMessageRes() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_clock;
    }

    @Override
    public final int getEmptyTitleRes() {
        return R.string.at_no_results_bet_history;
    }

    /**
     * Left empty. This fragment attaches its click listeners in onViewCreated instead.
     */
    @Override
    public final void setupListeners() {

    }

    @Override
    public final void loadData() {
        if (isJackpot) {
            DraveNorDetailsViewModel viewModel = recyclerViewModel;
            Intrinsics.checkNotNull(viewModel);
            DraveNor draveNor = this.draveNor;
            Intrinsics.checkNotNull(draveNor);
            viewModel.loadJp2020BetDetails(true, draveNor);
        } else if (isLuckyNumbers) {
            DraveNorDetailsViewModel viewModel = recyclerViewModel;
            Intrinsics.checkNotNull(viewModel);
            DraveNor draveNor = this.draveNor;
            Intrinsics.checkNotNull(draveNor);
            viewModel.loadLnBetDetails(true, draveNor);
        } else if (isVelriMex) {
            DraveNorDetailsViewModel viewModel = recyclerViewModel;
            Intrinsics.checkNotNull(viewModel);
            DraveNor draveNor = this.draveNor;
            Intrinsics.checkNotNull(draveNor);
            viewModel.loadBgBetDetails(true, draveNor);
        } else if (isCashedOut) {
            DraveNor draveNor = this.draveNor;
            Intrinsics.checkNotNull(draveNor);
            // The status is changed on the fragment's own bet object before loadBetDetails
            // receives that object, so the load sees "cashed_out".
            draveNor.setStatus("cashed_out");
            DraveNor gardaVia = this.draveNor;
            Intrinsics.checkNotNull(gardaVia);
            gardaVia.setCashOutAvailable(Boolean.FALSE);

            DraveNorDetailAdapter adapter = singleBetAdapter;
            Intrinsics.checkNotNull(adapter);
            DraveNorDetailsViewModel vm = recyclerViewModel;
            Intrinsics.checkNotNull(vm);
            AppPreferences configProvider = vm.configProvider;
            Intrinsics.checkNotNull(configProvider);
            AppConfigResponse config = ((AppPreferencesImpl) configProvider).getAppConfig();
            Intrinsics.checkNotNull(config);
            Integer counter = config.getCashout_expire_second();
            Intrinsics.checkNotNull(counter);
            // Unboxed here. For example, a configured value of 30 gives the adapter a row count of
            // 30.
            int c1 = counter;
            // Status display is switched off before the row count is applied.
            adapter.setShowStatus(false);
            adapter.setRowCount(c1);
            DraveNorDetailsViewModel vm2 = recyclerViewModel;
            Intrinsics.checkNotNull(vm2);
            DraveNor draveNor1 = this.draveNor;
            Intrinsics.checkNotNull(draveNor1);
            vm2.loadBetDetails(draveNor1);
            RecyclerView.Adapter adapter2 = singleBetAdapter;
            Intrinsics.checkNotNull(adapter2);
            // The redraw is requested right after the load is started, so the new status and row
            // count show without another tap.
            adapter2.notifyDataSetChanged();
        } else {
            DraveNorDetailsViewModel viewModel = recyclerViewModel;
            Intrinsics.checkNotNull(viewModel);
            DraveNor draveNor = this.draveNor;
            Intrinsics.checkNotNull(draveNor);
            viewModel.loadBetDetails(draveNor);
        }

        // Logged once per call on every branch, the cashed-out one included.
        DraveNorDetailsViewModel viewModel = recyclerViewModel;
        Intrinsics.checkNotNull(viewModel);
        AnalyticsLogger analyticsAPI = viewModel.analyticsAPI;
        Intrinsics.checkNotNull(analyticsAPI);
        analyticsAPI.logPullToRefresh("Dravenor_details");
    }

    /**
     * Routes a tap by view id to share, rebet or cancel; any other id does nothing. Each path
     * reads recyclerViewModel and throws if it is null.
     */
    public final void onActionClick(View v) {
        if (v.getId() == R.id.ll_share_btn) {
            // Jackpot display name sent with jackpot shares. It stays empty for every other type.
            String jpName = "";
            DraveNor draveNor = this.draveNor;
            Intrinsics.checkNotNull(draveNor);
            // The prefix test ignores case, but the switch below is exact and case-sensitive. For
            // example, "jp" passes this test, matches no case, leaves jpNameRes at 0, and so
            // jpName stays empty.
            if (StringsKt.startsWith(draveNor.getTypeBet(), "MJP", true)
                    || StringsKt.startsWith(draveNor.getTypeBet(), "JP", true)) {

                int jpNameRes = 0;
                switch (draveNor.getTypeBet()) {
                    case "MJP":
                        jpNameRes = R.string.label_kind_bet_mjp;
                        break;
                    case "JP":
                        jpNameRes = R.string.label_kind_bet_jp;
                        break;
                    case "Mega Jackpot 20":
                        // The name resource is picked by flavor: one name shared by two flavors,
                        // another for a third flavor, and a default for the rest.
                        if (AppFlavor.isTanzania() || AppFlavor.isKenya())
                            jpNameRes = R.string.label_kind_bet_jp2020_tz;
                        else if (AppFlavor.isSouthAfrica())
                            jpNameRes = R.string.label_kind_bet_jp2020_za;
                        else
                            jpNameRes = R.string.label_kind_bet_jp2020;
                        break;
                }
                if (jpNameRes != 0) {
                    jpName = getString(jpNameRes);
                }
            }

            // Active bets go to shareActiveHistoryBets with session data attached. Any other
            // status goes through the won/lost share further down.
            if (StringUtils.contains(draveNor.getBetStatus(), "active")) {
                DraveNorActiveShareData data = null;
                DraveNorDetailsViewModel vm = recyclerViewModel;
                Intrinsics.checkNotNull(vm);
                BigDecimal prize = Decimals.ZERO;
                AppPreferences configProvider = vm.configProvider;
                Intrinsics.checkNotNull(configProvider);
                String lang;
                // Falls back to "en" when the stored language fails isValidLang.
                if (StringUtils.isValidLang(((AppPreferencesImpl) configProvider).getLang())) {
                    lang = ((AppPreferencesImpl) vm.configProvider).getLang();
                } else {
                    lang = "en";
                }
                SimpleDateFormat fullFormat = DateFormats.FULL_FORMAT;
                // The share time is taken now, formatted with the timezone-offset format, and sent
                // for every active type.
                String sharedDateTime = CommonUtils.formatDateTime(new DateTime(), DateFormats.TIMEZONE_OFFSET_FORMAT);
                // The bet type picks the channel string sent in the share data: "live", "prematch"
                // or "jackpot". Only jackpot types send a prize and jpName; the others send two
                // empty strings in those places.
                switch (draveNor.getTypeBet()) {
                    case "LMB":
                    case "LSB": {
                        // Creates the session singleton if none exists yet, then reads the token
                        // from it.
                        if (SessionManager.instance == null) {
                            synchronized (SessionManager.class) {
                                SessionManager.instance = new SessionManager();
                            }
                        }
                        SessionManager sessionManager = SessionManager.instance;
                        Intrinsics.checkNotNull(sessionManager);
                        // Token and user must be present, so an empty session throws before
                        // any request is made.
                        String token = sessionManager.token;
                        Intrinsics.checkNotNull(token);
                        // The same set-up is repeated before the user is read. By this point the
                        // instance was created above, so this normally just reads it.
                        if (SessionManager.instance == null) {
                            synchronized (SessionManager.class) {
                                SessionManager.instance = new SessionManager();
                            }
                        }
                        SessionManager sessionManager1 = SessionManager.instance;
                        Intrinsics.checkNotNull(sessionManager1);
                        String usr = sessionManager1.usr;
                        Intrinsics.checkNotNull(usr);
                        String countryCode = AppFlavor.getCountryCode();
                        Intrinsics.checkNotNull(lang);
                        String currency = ((AppPreferencesImpl) vm.configProvider).getCurrency();
                        Intrinsics.checkNotNull(currency);
                        // The user and token are placed first, followed by country, language,
                        // currency and the "live" channel.
                        data = new DraveNorActiveShareData(usr, token, countryCode, lang, currency, "live", "", "", sharedDateTime);
                        break;
                    }
                    case "MB":
                    case "SB": {
                        // The prematch and jackpot cases get the session through ThemeUtils
                        // instead of SessionManager.instance. Their null checks still throw on a
                        // missing token or user, as in the live case.
                        SessionManager sessionManager = ThemeUtils.getSessionManager();
                        Intrinsics.checkNotNull(sessionManager);
                        String token = sessionManager.token;
                        Intrinsics.checkNotNull(token);
                        SessionManager sessionManager1 = ThemeUtils.getSessionManager();
                        Intrinsics.checkNotNull(sessionManager1);
                        String usr = sessionManager1.usr;
                        Intrinsics.checkNotNull(usr);
                        String countryCode = AppFlavor.getCountryCode();
                        Intrinsics.checkNotNull(lang);
                        String currency = ((AppPreferencesImpl) vm.configProvider).getCurrency();
                        Intrinsics.checkNotNull(currency);
                        data = new DraveNorActiveShareData(usr, token, countryCode, lang, currency, "prematch", "", "", sharedDateTime);
                        break;
                    }
                    case "Mega Jackpot 20":
                    case "JP":
                    case "MJP": {
                        // The UK format reads the comma as grouping and the dot as the decimal
                        // mark. For example, "1,250,000.50" parses to 1250000.5, which is then
                        // passed to formatMoneyFloor.
                        NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
                        String jackpotPrize;
                        try {
                            Number parsed = numberFormat.parse(draveNor.getJackpotPrize());
                            Intrinsics.checkNotNull(parsed);
                            jackpotPrize = AppUtils.formatMoneyFloor(parsed.doubleValue());
                        } catch (ParseException e) {
                            String textGoingToShare = RxHelper.concat("JackpotPrize parse exception=", e.getMessage());
                            if (AppFlavor.isDevelopment()) {
                                Intrinsics.checkNotNull(textGoingToShare);
                                Log.e("LOG_UTILS", textGoingToShare);
                            }
                            jackpotPrize = "";
                        }
                        SessionManager sessionManager = ThemeUtils.getSessionManager();
                        Intrinsics.checkNotNull(sessionManager);
                        String token = sessionManager.token;
                        Intrinsics.checkNotNull(token);
                        SessionManager sessionManager1 = ThemeUtils.getSessionManager();
                        Intrinsics.checkNotNull(sessionManager1);
                        String usr = sessionManager1.usr;
                        Intrinsics.checkNotNull(usr);
                        String countryCode = AppFlavor.getCountryCode();
                        Intrinsics.checkNotNull(lang);
                        String currency = ((AppPreferencesImpl) vm.configProvider).getCurrency();
                        Intrinsics.checkNotNull(currency);
                        Intrinsics.checkNotNull(jackpotPrize);
                        data = new DraveNorActiveShareData(usr, token, countryCode, lang, currency, "jackpot", jackpotPrize, jpName, sharedDateTime);
                        break;
                    }
                    default:
                        break;
                }

                // The request is owned by the view model's disposable holder, so it lives with the
                // view model and not with this view.
                CompositeDisposable disposable = vm.disposableHolder;
                FavoritesRepository ep = vm.betDetailsApi;
                Intrinsics.checkNotNull(ep);
                // The bet id and the jackpot id come from the view model's own bet, not from this
                // fragment's draveNor field.
                String apiVersion = ApiVersionDetector.Companion.getApiVersion();
                DraveNor vmDraveNor = vm.draveNor;
                Intrinsics.checkNotNull(vmDraveNor);
                String id = vmDraveNor.getID();
                DraveNor vmDraveNor1 = vm.draveNor;
                Intrinsics.checkNotNull(vmDraveNor1);
                Long jpId = vmDraveNor1.getJpId();
                // The network call runs on the IO scheduler and delivers on the main thread. The
                // doOnSubscribe and doOnTerminate hooks and the result observer are all bound to
                // the view model.
                disposable.add((Disposable) RxHelper.observeOnMainThread(
                                ep.api.shareActiveHistoryBets(apiVersion, id, jpId, data).subscribeOn(RxSchedulers.IO),
                                "api.shareActiveHistoryBe\u2026dSchedulers.mainThread())")
                        .doOnSubscribe(new ActionDispatcher(vm, 22))
                        .doOnTerminate(new ViewModelRefreshTask(vm, 1))
                        .subscribeWith(new JackpotObserver(vm, 13)));
            } else {
                // Settled-bet share. The won and lost texts are picked by flavor, with a default
                // pair for any other flavor.
                String won;
                String lost;
                if (AppFlavor.isSouthAfrica()) {
                    won = getString(R.string.share_bet_history_won_za);
                    lost = getString(R.string.share_bet_history_lost_za);
                } else if (AppFlavor.isKenya()) {
                    won = getString(R.string.share_bet_history_won_ke);
                    lost = getString(R.string.share_bet_history_lost_ke);
                } else {
                    won = getString(R.string.share_bet_history_won);
                    lost = getString(R.string.share_bet_history_lost);
                }

                // Sent with the result to the callback at the end of this branch.
                String wonOrNotWon = getString(R.string.display_txt_share_bet_history_won_or_not_won);
                DraveNorDetailsViewModel vm = recyclerViewModel;
                Intrinsics.checkNotNull(vm);

                BigDecimal prize = Decimals.ZERO;
                AppPreferences configProvider = vm.configProvider;
                Intrinsics.checkNotNull(configProvider);
                String lang;
                if (StringUtils.isValidLang(((AppPreferencesImpl) configProvider).getLang())) {
                    lang = ((AppPreferencesImpl) vm.configProvider).getLang();
                } else {
                    lang = "en";
                }

                NumberFormat numberFormat = NumberFormat.getInstance(Locale.UK);
                String result;
                // Only "lose" and "win" give a non-null result. Any other result value ends the
                // share here, with no request. "lose" also
                // swaps the won text for the lost one.
                if (Intrinsics.areEqual(draveNor.getResult(), "lose")) {
                    // From here on, won holds the lost text, so the callback below receives the
                    // lost wording for a losing bet.
                    won = lost;
                    result = "NOT WON";
                } else if (Intrinsics.areEqual(draveNor.getResult(), "win")) {
                    result = "WON";
                } else {
                    result = null;
                    won = null;
                    return;
                }
                String possibleWin;
                try {
                    // Same UK-locale parse as the jackpot prize: "2,500.75" becomes 2500.75 before
                    // formatMoneyFloor, and a parse failure sends an empty possible win.
                    Number number = numberFormat.parse(draveNor.getPossibleWinShareable());
                    Intrinsics.checkNotNull(number);
                    possibleWin = AppUtils.formatMoneyFloor(number.doubleValue());
                } catch (ParseException e) {
                    String textGoingToShare = RxHelper.concat("PossibleWin parse exception=", e.getMessage());
                    if (AppFlavor.isDevelopment()) {
                        Intrinsics.checkNotNull(textGoingToShare);
                        Log.e("LOG_UTILS", textGoingToShare);
                    }
                    possibleWin = "";
                }

                DraveNorShareParams shareParams = null;
                // Filled per type below. JP, MJP, live and prematch fill it through
                // buildShareBets, while "Mega Jackpot 20" fills it here from the unused games.
                ArrayList<DraveNorShareBet> draveNorShareBetList = new ArrayList<>();
                switch (draveNor.getTypeBet()) {
                    case "JP":
                    case "MJP": {
                        vm.buildShareBets(draveNorShareBetList);
                        Intrinsics.checkNotNull(lang);
                        Intrinsics.checkNotNull(result);
                        String countryCode = AppFlavor.getCountryCode();
                        String currency = ((AppPreferencesImpl) vm.configProvider).getCurrency();
                        Intrinsics.checkNotNull(currency);
                        String id = draveNor.getID();
                        // JP and MJP are the only types that pass jpName, and their share data
                        // carries possibleWin in two places.
                        shareParams = new DraveNorShareParams(new DraveNorShareData(lang, result, possibleWin, countryCode, "jackpot", currency, id, draveNorShareBetList, possibleWin, jpName));
                        break;
                    }
                    case "Mega Jackpot 20": {
                        BigDecimal draveNorPrize = Decimals.ZERO;
                        // Builds one share entry per unused game, each carrying the bet-level
                        // result instead of a per-game one. Every element must be a JackpotEvent
                        // or the cast throws, and a missing pick, score or competitor name throws
                        // at its check.
                        if (StringUtils.isNotEmpty(vm.unusedGames)) {
                            for (int i = 0; i < vm.unusedGames.size(); i++) {
                                JackpotEvent game = (JackpotEvent) vm.unusedGames.get(i);
                                Intrinsics.checkNotNull(result);
                                Intrinsics.checkNotNull(game);
                                String resultPick = game.getResultPick();
                                Intrinsics.checkNotNull(resultPick);
                                SimpleDateFormat fullFormat = DateFormats.FULL_FORMAT;
                                Date kickoffTime = game.getKickoffTime();
                                // A game with no kickoff time is sent with an empty kickoff string
                                // instead of failing.
                                String kickoff = kickoffTime != null ? DateFormats.FULL_FORMAT.format(kickoffTime) : "";
                                String score = game.getScore();
                                Intrinsics.checkNotNull(score);
                                String competitorHome = game.getCompetitorHome();
                                Intrinsics.checkNotNull(competitorHome);
                                String competitorAway = game.getCompetitorAway();
                                Intrinsics.checkNotNull(competitorAway);
                                draveNorShareBetList.add(new DraveNorShareBet(null, result, resultPick, kickoff, score, null, competitorHome, competitorAway));
                            }
                        }

                        Intrinsics.checkNotNull(lang);
                        Intrinsics.checkNotNull(result);
                        String countryCode = AppFlavor.getCountryCode();
                        String currency = ((AppPreferencesImpl) vm.configProvider).getCurrency();
                        Intrinsics.checkNotNull(currency);
                        String id = draveNor.getID();
                        // Unlike JP and MJP, this type sends no jpName.
                        shareParams = new DraveNorShareParams(new DraveNorShareData(lang, result, possibleWin, countryCode, "jackpot", currency, id, draveNorShareBetList));
                        break;
                    }
                    case "LMB":
                    case "LSB": {
                        vm.buildShareBets(draveNorShareBetList);
                        Intrinsics.checkNotNull(lang);
                        Intrinsics.checkNotNull(result);
                        String countryCode = AppFlavor.getCountryCode();
                        String currency = ((AppPreferencesImpl) vm.configProvider).getCurrency();
                        Intrinsics.checkNotNull(currency);
                        String id = draveNor.getID();
                        shareParams = new DraveNorShareParams(new DraveNorShareData(lang, result, possibleWin, countryCode, "live", currency, id, draveNorShareBetList));
                        break;
                    }
                    case "MB":
                    case "SB": {
                        vm.buildShareBets(draveNorShareBetList);
                        Intrinsics.checkNotNull(lang);
                        Intrinsics.checkNotNull(result);
                        String countryCode = AppFlavor.getCountryCode();
                        String currency = ((AppPreferencesImpl) vm.configProvider).getCurrency();
                        Intrinsics.checkNotNull(currency);
                        String id = draveNor.getID();
                        shareParams = new DraveNorShareParams(new DraveNorShareData(lang, result, possibleWin, countryCode, "prematch", currency, id, draveNorShareBetList));
                        break;
                    }
                    default:
                        break;
                }

                // Sent through a different source than the active share, but held by the same
                // view-model disposable holder.
                BetSpinnerShareDataSource shareBets = vm.balanceProvider;
                Intrinsics.checkNotNull(shareBets);
                vm.disposableHolder.add((Disposable) RxHelper.observeOnMainThread(shareBets.api.shareFromDraveNor(shareParams).subscribeOn(RxSchedulers.IO),
                                "api.shareFromDraveNor(\u2026dSchedulers.mainThread())")
                        .doOnSubscribe(new ContextHolder(vm, 13))
                        .doOnTerminate(new ViewModelRefreshTask(vm, 0))
                        .subscribeWith(new ViewModelCallback(vm, won, wonOrNotWon, 2)));
            }

        } else if (v.getId() == R.id.ll_rebet_btn) {
            DraveNorDetailsViewModel vm = recyclerViewModel;
            Intrinsics.checkNotNull(vm);
            Bundle getDKBundle = new Bundle();
            SelectedOddsCache sessionProvider = vm.sessionProvider;
            Intrinsics.checkNotNull(sessionProvider);
            // Cleared first so the rebuilt slip holds only this bet's picks and no earlier
            // selections.
            sessionProvider.clearAll();

            // One map is used for every type. It is keyed by event id, or by fixture id for live
            // bets.
            HashMap selectedJackpotGames = new HashMap<>();
            DraveNor vmDraveNor = vm.draveNor;
            Intrinsics.checkNotNull(vmDraveNor);
            String typeBet = vmDraveNor.getTypeBet();
            EmptyList emptyList = EmptyList.INSTANCE;
            // Tab index sent with the stake: 4 for live, 1 for prematch, and 0 for every other
            // type.
            int selectedTab = 0;
            switch (typeBet) {
                // Saves the still-empty map, so no selections are rebuilt for this type.
                case "Jackpot2020_Bet": {
                    getDKBundle.putString("bet_type", "Jp2020");
                    SelectedOddsCache jp2020Provider = vm.sessionProvider;
                    Intrinsics.checkNotNull(jp2020Provider);
                    SelectedOddsCache.saveJp2020Odds(jp2020Provider, selectedJackpotGames);
                    break;
                }
                case "JP": {
                    getDKBundle.putString("bet_type", "Jackpot");
                    List draveNorGames = vm.draveNorGames;
                    Intrinsics.checkNotNull(draveNorGames);
                    // Position counts only the games kept below. With results "", "win" and "",
                    // the two kept games get positions 1 and 2.
                    int position = 1;
                    for (DraveNorGame game : (List<DraveNorGame>) draveNorGames) {
                        Intrinsics.checkNotNull(game);
                        // Only games with an empty result are rebuilt. A game with any result text
                        // is left out of the slip.
                        if (Intrinsics.areEqual(game.getResult(), "")) {
                            Match selectedJackpotMatch = new Match();
                            selectedJackpotMatch.setId(game.getEventId());
                            long sportId = game.getSportId();
                            String sportName = StringUtils.getSportName(game.getSportId());
                            selectedJackpotMatch.setSport(new Sport(sportId, sportName));
                            selectedJackpotMatch.setCompetitors(DraveNorDetailsViewModel.parseCompetitors(game.getGameName()));
                            // The timestamp is multiplied by 1000 before it goes into a Date,
                            // which counts milliseconds. For example, 1,700,000,000 becomes
                            // 1,700,000,000,000.
                            long startTime = game.getTimestamp() * 1000;
                            selectedJackpotMatch.setStartDateField(new Date(startTime));
                            selectedJackpotMatch.setChosenMarketTitle(game.getMarketType());
                            selectedJackpotMatch.setPosition(position++);

                            // Comma separated odds, trailing empty parts dropped
                            String odd = game.getOdd();
                            Intrinsics.checkNotNull(odd);
                            // If no comma is found, the whole string becomes the single part.
                            // Otherwise the parts are gathered in a loop that runs once for each
                            // comma match.
                            Matcher oddMatcher = BundleUtils.matcherFor(",", 0, "compile(pattern)", odd);
                            List oddParts;
                            if (!oddMatcher.find()) {
                                oddParts = ListUtils.listOf(odd.toString());
                            } else {
                                ArrayList parts = new ArrayList<>(10);
                                int lastEnd = 0;
                                do {
                                    lastEnd = w1_2.l(oddMatcher, odd, lastEnd, parts);
                                } while (oddMatcher.find());
                                w1_2.v(lastEnd, odd, parts);
                                oddParts = parts;
                            }
                            List odds;
                            trimOdds: {
                                // Scans backwards for the last non-empty part. If every part is
                                // empty, or there are none, the result is the empty list.
                                if (!oddParts.isEmpty()) {
                                    ListIterator iterator = oddParts.listIterator(oddParts.size());
                                    while (iterator.hasPrevious()) {
                                        if (((String) iterator.previous()).length() != 0) {
                                            odds = w1_2.t(iterator, 1, (Iterable) oddParts);
                                            break trimOdds;
                                        }
                                    }
                                }
                                odds = emptyList;
                            }
                            // For example, odds "1.50,3.20," yield the array {"1.50", "3.20"}.
                            String[] selectedOdds = (String[]) ((Collection) odds).toArray(new String[0]);

                            // Comma separated selection ids, trailing empty parts dropped
                            String selectionId = game.getSelectionId();
                            // The ids are split with a newly compiled comma pattern and then
                            // trimmed the same way as the odds.
                            Pattern pattern = Pattern.compile(",");
                            Intrinsics.checkNotNullParameter(selectionId, "input");
                            StringUtils.requireNonNegativeLimit(0);
                            Matcher idMatcher = pattern.matcher(selectionId);
                            List idParts;
                            if (!idMatcher.find()) {
                                idParts = ListUtils.listOf(selectionId.toString());
                            } else {
                                ArrayList parts = new ArrayList<>(10);
                                int lastEnd = 0;
                                do {
                                    lastEnd = w1_2.l(idMatcher, selectionId, lastEnd, parts);
                                } while (idMatcher.find());
                                w1_2.v(lastEnd, selectionId, parts);
                                idParts = parts;
                            }
                            List selectedOddsId;
                            trimIds: {
                                if (!idParts.isEmpty()) {
                                    ListIterator iterator = idParts.listIterator(idParts.size());
                                    while (iterator.hasPrevious()) {
                                        if (((String) iterator.previous()).length() != 0) {
                                            selectedOddsId = w1_2.t(iterator, 1, (Iterable) idParts);
                                            break trimIds;
                                        }
                                    }
                                }
                                selectedOddsId = emptyList;
                            }
                            String[] selectedOddIds = (String[]) ((Collection) selectedOddsId).toArray(new String[0]);

                            Market selectedJackpotMarket = new Market();
                            ArrayList<Selection> selectedSelections = new ArrayList<>();

                            // Runs once per odd, so the id array and the pick string must be at
                            // least that long: odd i takes id i and pick character i. With odds
                            // "1.5,3.2", ids "11,12" and pick "1X", selection 0 gets id 11, pick
                            // '1' and odd 1.5, and selection 1 gets id 12, pick 'X' and odd 3.2.
                            // Fewer ids or pick characters throw, and a non-numeric id makes
                            // parseLong throw.
                            for (int selectedOddIndex = 0; selectedOddIndex < selectedOdds.length; selectedOddIndex++) {
                                long oddId = Long.parseLong(selectedOddIds[selectedOddIndex]);
                                String gameName = game.getGameName();
                                String pick = game.getPick();
                                Intrinsics.checkNotNull(pick);
                                String pickPart = pick.substring(selectedOddIndex, selectedOddIndex + 1);
                                String selectionName = DraveNorDetailsViewModel.getSelectionName(gameName, pickPart);
                                Selection selection = new Selection(oddId, selectionName, selectedOdds[selectedOddIndex]);
                                // The short name is the whole pick string, not the single
                                // character used to build the name.
                                selection.setShortName(game.getPick());

                                // Each selection is marked as chosen on the match and also
                                // collected into the market the match then carries.
                                selectedJackpotMatch.setChosenOddsSelections(selection, false);
                                selectedSelections.add(selection);
                            }
                            selectedJackpotMarket.setSelections(selectedSelections);
                            selectedJackpotMatch.setMarketWithAllSelections(selectedJackpotMarket);

                            // A repeated event id replaces the earlier match in the map.
                            selectedJackpotGames.put(game.getEventId(), selectedJackpotMatch);
                        }
                    }
                    SelectedOddsCache jackpotProvider = vm.sessionProvider;
                    Intrinsics.checkNotNull(jackpotProvider);
                    SelectedOddsCache.saveJackpotOdds(jackpotProvider, selectedJackpotGames);
                    break;
                }
                // The same rebuild as JP, with its own position count starting at 1, saved through
                // saveMegaJackpotOdds.
                case "MJP": {
                    getDKBundle.putString("bet_type", "MegaJackpot");
                    List draveNorGames1 = vm.draveNorGames;
                    Intrinsics.checkNotNull(draveNorGames1);
                    int position = 1;
                    for (DraveNorGame draveNorGamesSelected : (List<DraveNorGame>) draveNorGames1) {
                        Intrinsics.checkNotNull(draveNorGamesSelected);
                        if (Intrinsics.areEqual(draveNorGamesSelected.getResult(), "")) {
                            Match selectedMatch = new Match();
                            selectedMatch.setId(draveNorGamesSelected.getEventId());
                            long sportId = draveNorGamesSelected.getSportId();
                            String sportName = StringUtils.getSportName(draveNorGamesSelected.getSportId());
                            selectedMatch.setSport(new Sport(sportId, sportName));
                            selectedMatch.setCompetitors(DraveNorDetailsViewModel.parseCompetitors(draveNorGamesSelected.getGameName()));
                            selectedMatch.setChosenMarketTitle(draveNorGamesSelected.getMarketType());
                            long timestamp = draveNorGamesSelected.getTimestamp();
                            // The same seconds-to-milliseconds step as in the JP case.
                            selectedMatch.setStartDateField(new Date(timestamp * 1000));
                            selectedMatch.setPosition(position++);

                            // Comma separated odds, trailing empty parts dropped
                            String odd = draveNorGamesSelected.getOdd();
                            Intrinsics.checkNotNull(odd);
                            Matcher oddMatcher = BundleUtils.matcherFor(",", 0, "compile(pattern)", odd);
                            List oddParts;
                            if (!oddMatcher.find()) {
                                oddParts = ListUtils.listOf(odd.toString());
                            } else {
                                ArrayList parts = new ArrayList<>(10);
                                int lastEnd = 0;
                                do {
                                    lastEnd = w1_2.l(oddMatcher, odd, lastEnd, parts);
                                } while (oddMatcher.find());
                                w1_2.v(lastEnd, odd, parts);
                                oddParts = parts;
                            }
                            List odds;
                            trimOdds: {
                                if (!oddParts.isEmpty()) {
                                    ListIterator iterator = oddParts.listIterator(oddParts.size());
                                    while (iterator.hasPrevious()) {
                                        if (((String) iterator.previous()).length() != 0) {
                                            odds = w1_2.t(iterator, 1, (Iterable) oddParts);
                                            break trimOdds;
                                        }
                                    }
                                }
                                odds = emptyList;
                            }
                            String[] selectedOdds = (String[]) ((Collection) odds).toArray(new String[0]);

                            // Comma separated selection ids, trailing empty parts dropped
                            String selectionId = draveNorGamesSelected.getSelectionId();
                            Pattern pattern = Pattern.compile(",");
                            Intrinsics.checkNotNullParameter(selectionId, "input");
                            StringUtils.requireNonNegativeLimit(0);
                            Matcher idMatcher = pattern.matcher(selectionId);
                            List idParts;
                            if (!idMatcher.find()) {
                                idParts = ListUtils.listOf(selectionId.toString());
                            } else {
                                ArrayList parts = new ArrayList<>(10);
                                int lastEnd = 0;
                                do {
                                    lastEnd = w1_2.l(idMatcher, selectionId, lastEnd, parts);
                                } while (idMatcher.find());
                                w1_2.v(lastEnd, selectionId, parts);
                                idParts = parts;
                            }
                            List selectedOddsId;
                            trimIds: {
                                if (!idParts.isEmpty()) {
                                    ListIterator iterator = idParts.listIterator(idParts.size());
                                    while (iterator.hasPrevious()) {
                                        if (((String) iterator.previous()).length() != 0) {
                                            selectedOddsId = w1_2.t(iterator, 1, (Iterable) idParts);
                                            break trimIds;
                                        }
                                    }
                                }
                                selectedOddsId = emptyList;
                            }
                            String[] selectedOddIds = (String[]) ((Collection) selectedOddsId).toArray(new String[0]);

                            Market selectedJackpotMarket = new Market();
                            ArrayList<Selection> selectedSelections = new ArrayList<>();

                            // The same per-index pairing of odd, id and pick character as in the
                            // JP case, with the same length requirements.
                            for (int selectedOddIndex = 0; selectedOddIndex < selectedOdds.length; selectedOddIndex++) {
                                long oddId = Long.parseLong(selectedOddIds[selectedOddIndex]);
                                String gameName = draveNorGamesSelected.getGameName();
                                String pick = draveNorGamesSelected.getPick();
                                Intrinsics.checkNotNull(pick);
                                String pickPart = pick.substring(selectedOddIndex, selectedOddIndex + 1);
                                String selectionName = DraveNorDetailsViewModel.getSelectionName(gameName, pickPart);
                                Selection selection = new Selection(oddId, selectionName, selectedOdds[selectedOddIndex]);
                                selection.setShortName(draveNorGamesSelected.getPick());

                                selectedMatch.setChosenOddsSelections(selection, false);
                                selectedSelections.add(selection);
                            }

                            selectedJackpotMarket.setSelections(selectedSelections);
                            selectedMatch.setMarketWithAllSelections(selectedJackpotMarket);

                            // As in JP, a repeated event id overwrites the earlier entry.
                            selectedJackpotGames.put(draveNorGamesSelected.getEventId(), selectedMatch);
                        }
                    }
                    SelectedOddsCache megaJackpotProvider = vm.sessionProvider;
                    Intrinsics.checkNotNull(megaJackpotProvider);
                    SelectedOddsCache.saveMegaJackpotOdds(megaJackpotProvider, selectedJackpotGames);
                    break;
                }
                // Live rebet. The stake is stored as the live amount, and only games whose
                // isSelectionStat is true are rebuilt, each as a LiveEvent holding one
                // LiveSelection.
                case "LMB":
                case "LSB": {
                    AppPreferences configProvider = vm.configProvider;
                    Intrinsics.checkNotNull(configProvider);
                    DraveNor liveDraveNor = vm.draveNor;
                    Intrinsics.checkNotNull(liveDraveNor);
                    configProvider.setLiveAmount(new BigDecimal(liveDraveNor.getBetAmount()));
                    getDKBundle.putString("bet_type", "Live");
                    List draveNorGamesLive = vm.draveNorGames;
                    Intrinsics.checkNotNull(draveNorGamesLive);

                    for (DraveNorGame draveNorGameLive : (List<DraveNorGame>) draveNorGamesLive) {
                        Intrinsics.checkNotNull(draveNorGameLive);
                        if (draveNorGameLive.isSelectionStat()) {
                            Long fixture = draveNorGameLive.getFixture();
                            // The sport id goes through getSportIdOf, while the name is looked up
                            // from the raw id.
                            long sportId = StringUtils.getSportIdOf(draveNorGameLive.getSportId());
                            String sportName = StringUtils.getSportName(draveNorGameLive.getSportId());
                            Sport sport = new Sport(sportId, sportName);
                            ArrayList competitors = DraveNorDetailsViewModel.parseCompetitors(draveNorGameLive.getGameName());
                            String marketType = draveNorGameLive.getMarketType();
                            SimpleDateFormat fullFormat = DateFormats.FULL_FORMAT;
                            // The start time is built as a zoned DateTime and formatted as an ISO
                            // date-time string, unlike the Date fields used for jackpot and
                            // prematch matches.
                            String startTime = CommonUtils.formatDateTime(CommonUtils.toDateTimeZoned(draveNorGameLive.getTimestamp()), DateFormats.ISO_DATE_TIME_FORMAT);
                            LiveEvent liveEvent = new LiveEvent(fixture, sport, competitors, marketType, startTime);
                            liveEvent.setLiveMarketWithAllSelections(new LiveMarket(draveNorGameLive.getFixture(), draveNorGameLive.getMarketId(), draveNorGameLive.getSequence(), draveNorGameLive.getMarketType()));
                            // The selection id is parsed as a single long with no comma split, so
                            // a non-numeric id throws.
                            Long liveSelectionId = Long.parseLong(draveNorGameLive.getSelectionId());
                            LiveSelection liveSelection = new LiveSelection(liveSelectionId, draveNorGameLive.getGameName(), draveNorGameLive.getPick(), draveNorGameLive.getOdd());
                            liveEvent.setChosenOddsSelections(liveSelection, false);
                            Long liveFixtureId = draveNorGameLive.getFixture();
                            Intrinsics.checkNotNull(liveFixtureId);
                            // Live events are keyed by fixture, so a second selection on the same
                            // fixture replaces the first.
                            selectedJackpotGames.put(liveFixtureId, liveEvent);
                        }
                    }

                    SelectedOddsCache liveProvider = vm.sessionProvider;
                    Intrinsics.checkNotNull(liveProvider);
                    SelectedOddsCache.saveLiveOdds(liveProvider, selectedJackpotGames);
                    selectedTab = 4;
                    break;
                }
                // Prematch rebet. The stake is stored as the prematch amount, and each open game
                // becomes a match with one selection inside a one-selection market, saved through
                // saveSelectedOddsPreMatch with false.
                case "MB":
                case "SB": {
                    AppPreferences configProvider = vm.configProvider;
                    Intrinsics.checkNotNull(configProvider);
                    DraveNor prematchDraveNor = vm.draveNor;
                    Intrinsics.checkNotNull(prematchDraveNor);
                    configProvider.setPrematchAmount(new BigDecimal(prematchDraveNor.getBetAmount()));
                    getDKBundle.putString("bet_type", "Prematch");
                    List prematchGames = vm.draveNorGames;
                    Intrinsics.checkNotNull(prematchGames);

                    for (DraveNorGame draveNorGames : (List<DraveNorGame>) prematchGames) {
                        Intrinsics.checkNotNull(draveNorGames);
                        if (Intrinsics.areEqual(draveNorGames.getResult(), "")) {
                            Match selectedJackpotMatch = new Match();
                            selectedJackpotMatch.setId(draveNorGames.getEventId());
                            selectedJackpotMatch.setSmsId((int) draveNorGames.getGameId());
                            long sportId = draveNorGames.getSportId();
                            String sportName = StringUtils.getSportName(draveNorGames.getSportId());
                            selectedJackpotMatch.setSport(new Sport(sportId, sportName));
                            selectedJackpotMatch.setCompetitors(DraveNorDetailsViewModel.parseCompetitors(draveNorGames.getGameName()));
                            selectedJackpotMatch.setChosenMarketTitle(draveNorGames.getMarketType());
                            long startTime = draveNorGames.getTimestamp() * 1000;
                            selectedJackpotMatch.setStartDateField(new Date(startTime));
                            long oddId = draveNorGames.getOddId();
                            String pick = draveNorGames.getPick();
                            Intrinsics.checkNotNull(pick);
                            // Unlike the jackpot cases, the selection name is the raw pick, and
                            // the odd is converted with String.valueOf.
                            Selection selection = new Selection(oddId, pick, String.valueOf(draveNorGames.getOdd()));
                            selection.setShortName(draveNorGames.getPick());

                            selectedJackpotMatch.setChosenOddsSelections(selection, false);
                            Market market = new Market();
                            market.setName(draveNorGames.getMarketType());
                            ArrayList<Selection> selections = new ArrayList<>();
                            selections.add(selection);
                            market.setSelections(selections);
                            selectedJackpotMatch.setMarketWithAllSelections(market);

                            // Keyed by event id, so a repeated event keeps only its last game.
                            selectedJackpotGames.put(draveNorGames.getEventId(), selectedJackpotMatch);
                        }
                    }

                    SelectedOddsCache prematchProvider = vm.sessionProvider;
                    Intrinsics.checkNotNull(prematchProvider);
                    prematchProvider.saveSelectedOddsPreMatch(selectedJackpotGames, false);
                    selectedTab = 1;
                    break;
                }
                default:
                    break;
            }

            // Logged once per rebet with the bet_type set above. A type that matches no case logs
            // a bundle with no bet_type.
            AnalyticsLogger analyticsAPI = vm.analyticsAPI;
            Intrinsics.checkNotNull(analyticsAPI);
            analyticsAPI.logEventWithParams(getDKBundle, "Rebet");
            // Setting this value hands control to the cashOutEvent observer bound in
            // onViewCreated, which receives the stake and the tab index, for example 1 for a
            // prematch rebet. setValue runs here on the main thread, as LiveData requires.
            MutableLiveData cashOutEvent = vm.cashOutEvent;
            DraveNor rebetHistory = vm.draveNor;
            Intrinsics.checkNotNull(rebetHistory);
            cashOutEvent.setValue(new AmountWithCount(rebetHistory.getBetAmount(), selectedTab));

        } else if (v.getId() == R.id.ll_cancel_bet_btn) {
            DraveNorDetailsViewModel vm = recyclerViewModel;
            Intrinsics.checkNotNull(vm);
            // Cancel asks the view model for cash-out options with the "cancel" argument.
            vm.requestCashOutOptions("cancel");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Titles are read once here, before any view exists, so a recreated view reuses them.
        singleBetTitle = getString(R.string.label_title_singlebet);
        esportsTitle = getString(R.string.label_title_esports);
        liveSingleBetTitle = getString(R.string.label_title_live_singlebet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached. The root must be a FrameLayout, or the cast
        // below throws.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_bethistorydetail, null, false);
        FrameLayout rootLayout = (FrameLayout) rootView;
        // id always names the view checked last, so when the chain stops it names the first one
        // missing. For example, if img_share is absent, the exception text ends with img_share's
        // resource name.
        int id = R.id.img_rebet;
        // The three image views and ll_bet_canceled are only checked for presence; they are not
        // kept in the binding.
        if ((ImageView) AppUtils.findViewInChildren(R.id.img_rebet, rootView) != null) {
            id = R.id.img_rebet_detail;
            if ((ImageView) AppUtils.findViewInChildren(R.id.img_rebet_detail, rootView) != null) {
                id = R.id.img_share;
                if ((ImageView) AppUtils.findViewInChildren(R.id.img_share, rootView) != null) {
                    id = R.id.ll_bet_canceled;
                    if ((LinearLayout) AppUtils.findViewInChildren(R.id.ll_bet_canceled, rootView) != null) {
                        id = R.id.ll_cancel_bet_btn;
                        LinearLayout ll_cancel_bet_btn = (LinearLayout) AppUtils.findViewInChildren(id, rootView);
                        if (ll_cancel_bet_btn != null) {
                            id = R.id.ll_rebet_btn;
                            LinearLayout ll_rebet_btn = (LinearLayout) AppUtils.findViewInChildren(id, rootView);
                            if (ll_rebet_btn != null) {
                                id = R.id.ll_share_btn;
                                LinearLayout ll_share_btn = (LinearLayout) AppUtils.findViewInChildren(id, rootView);
                                if (ll_share_btn != null) {
                                    id = R.id.rl_share_or_rebet;
                                    RelativeLayout rl_share_or_rebet = (RelativeLayout) AppUtils.findViewInChildren(id, rootView);
                                    if (rl_share_or_rebet != null) {
                                        id = R.id.tb_bethistorydetails;
                                        Toolbar tb_bethistorydetails = (Toolbar) AppUtils.findViewInChildren(id, rootView);
                                        if (tb_bethistorydetails != null) {
                                            id = R.id.tv_rebet;
                                            TextView tv_rebet = (TextView) AppUtils.findViewInChildren(id, rootView);
                                            if (tv_rebet != null) {
                                                id = R.id.tv_share;
                                                TextView tv_share = (TextView) AppUtils.findViewInChildren(id, rootView);
                                                if (tv_share != null) {
                                                    id = R.id.v_not_available;
                                                    View v_not_available = AppUtils.findViewInChildren(id, rootView);
                                                    if (v_not_available != null) {
                                                        // Hidden once, before the binding is built.
                                                        ControllerHolder.setHidden(v_not_available);
                                                        binding = new BetHistoryDetailsBinding(
                                                                rootLayout,
                                                                ll_cancel_bet_btn,
                                                                ll_rebet_btn,
                                                                ll_share_btn,
                                                                rl_share_or_rebet,
                                                                tb_bethistorydetails,
                                                                tv_rebet,
                                                                tv_share);
                                                        return rootLayout;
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

        // Reached only when some lookup returned null. It throws so the screen never runs with a
        // partial binding.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        DraveNorDetailsViewModel viewModel = this.recyclerViewModel;
        Intrinsics.checkNotNull(viewModel);
        LiveData betDetailsEvent = viewModel.betDetailsEvent;
        LiveDataObserver observer = this.dataObserver;
        Intrinsics.checkNotNull(observer);
        // Only this observer is removed here. It was registered with the view's lifecycle owner.
        // It needs onViewCreated to have reached the
        // registration, or the null check throws.
        betDetailsEvent.removeObserver(observer);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The bet arrives as a Parceler-wrapped parcelable under "object". Without arguments,
        // draveNor keeps whatever value it already had.
        if (this.getArguments() != null) {
            this.draveNor = (DraveNor) Parcels.unwrap(this.requireArguments().getParcelable("object"));
        }

        DraveNor draveNor = this.draveNor;
        // With no bet, this returns before super.onViewCreated, so no load, observer or click
        // listener is set up.
        if (draveNor == null) {
            return;
        }
        // The flags come from substring tests on the type. "Mega Jackpot 20" sets isJackpot, while
        // "JP" and "MJP" contain none of the three words and take the plain loadBetDetails path.
        this.isJackpot = StringUtils.contains(draveNor.getTypeBet(), "Jackpot");
        DraveNor draveNor1 = this.draveNor;
        Intrinsics.checkNotNull(draveNor1);
        this.isLuckyNumbers = StringUtils.contains(draveNor1.getTypeBet(), "Lucky Numbers");
        DraveNor gardaVia = this.draveNor;
        Intrinsics.checkNotNull(gardaVia);
        this.isVelriMex = StringUtils.contains(gardaVia.getTypeBet(), "VelriMex");
        // Called only after the flags are set, so any base-class setup that asks for the adapter
        // gets the matching kind.
        super.onViewCreated(view, savedInstanceState);
        BetHistoryDetailsBinding toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        // The toolbar's navigation tap goes to a DraveNorClickListener bound to this fragment.
        toolbarBinding.tbDraveNorDetails.setNavigationOnClickListener(new DraveNorClickListener(this, 0));

        DraveNorDetailsViewModel vm = this.recyclerViewModel;
        Intrinsics.checkNotNull(vm);
        DraveNor details = this.draveNor;
        Intrinsics.checkNotNull(details);
        // The first load passes false to the kind-specific loads, where loadData's refresh passes
        // true.
        if (this.isJackpot) {
            vm.loadJp2020BetDetails(false, details);
        } else if (this.isLuckyNumbers) {
            vm.loadLnBetDetails(false, details);
        } else if (this.isVelriMex) {
            vm.loadBgBetDetails(false, details);
        } else {
            vm.loadBetDetails(details);
        }

        // Observers here are given getViewLifecycleOwner and end with the view.
        vm.detailsState.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 4)));
        // Kept in dataObserver so onDestroyView can remove this exact observer.
        vm.betDetailsEvent.observe(getViewLifecycleOwner(), dataObserver = new LiveDataObserver(this, 1));
        vm.jp2020DetailsEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 5)));
        vm.bgDetailsEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 6)));
        vm.lnDetailsEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 7)));
        // Binds displayShareDialogWindow on this fragment as the handler for cashOutOptionsEvent
        // values.
        ActionHandler shareDialogHandler = new ActionHandler(1, this, DraveNorDetailsFragment.class, "displayShareDialogWindow",
                "displayShareDialogWindow(Lcom/evtario/sportpesa/data/models/bet_slip_share/JalveDorShareGenerateResponse;)V",
                0, 1);
        vm.cashOutOptionsEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, shareDialogHandler));
        // This is the observer that receives the stake and tab index posted by the rebet path.
        vm.cashOutEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 8)));
        vm.cashOutErrorEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 9)));
        vm.shareEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 0)));
        vm.loadingEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 1)));
        vm.errorEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 2)));
        vm.cashOutResultEvent.observe(getViewLifecycleOwner(), new FunctionObserver(11, new DraveNorDetailsCallback(this, 3)));

        BetHistoryDetailsBinding rebetBinding = this.binding;
        Intrinsics.checkNotNull(rebetBinding);
        // Click listeners are attached last, once the binding and observers are in place. Each
        // DraveNorClickListener gets this fragment and its own index.
        rebetBinding.llRebetBtn.setOnClickListener(new DraveNorClickListener(this, 1));
        BetHistoryDetailsBinding shareBinding = this.binding;
        Intrinsics.checkNotNull(shareBinding);
        shareBinding.llShareBtn.setOnClickListener(new DraveNorClickListener(this, 2));
        BetHistoryDetailsBinding cancelBinding = this.binding;
        Intrinsics.checkNotNull(cancelBinding);
        cancelBinding.llCancelBetBtn.setOnClickListener(new DraveNorClickListener(this, 3));
    }

}
