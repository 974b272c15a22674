package app.auth.key;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
//import androidx.emoji2.text.n_2;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

//import com.flutterwave.raveandroid.barter.BarterFragment;
//import com.flutterwave.raveandroid.barter.BarterFragment_MembersInjector;
//import com.flutterwave.raveandroid.barter.BarterPresenter;
//import com.flutterwave.raveandroid.barter.BarterPresenter_Factory;
//import com.flutterwave.raveandroid.barter.BarterPresenter_MembersInjector;
//import com.flutterwave.raveandroid.di.components.BarterComponent;
//import com.flutterwave.raveandroid.di.components.DaggerRaveUiComponent;
//import com.flutterwave.raveandroid.di.components.MpesaComponent;
//import com.flutterwave.raveandroid.di.components.UkComponent;
//import com.flutterwave.raveandroid.di.modules.BarterModule;
//import com.flutterwave.raveandroid.di.modules.BarterModule_ProvidesContractFactory;
//import com.flutterwave.raveandroid.di.modules.MpesaModule;
//import com.flutterwave.raveandroid.di.modules.MpesaModule_ProvidesContractFactory;
//import com.flutterwave.raveandroid.di.modules.UkModule;
//import com.flutterwave.raveandroid.di.modules.UkModule_ProvidesContractFactory;
//import com.flutterwave.raveandroid.mpesa.MpesaFragment;
//import com.flutterwave.raveandroid.mpesa.MpesaFragment_MembersInjector;
//import com.flutterwave.raveandroid.mpesa.MpesaPresenter;
//import com.flutterwave.raveandroid.mpesa.MpesaPresenter_Factory;
//import com.flutterwave.raveandroid.mpesa.MpesaPresenter_MembersInjector;
//import com.flutterwave.raveandroid.rave_logger.EventLogger;
//import com.flutterwave.raveandroid.rave_presentation.barter.BarterHandler_MembersInjector;
//import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
//import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaHandler_MembersInjector;
//import com.flutterwave.raveandroid.rave_presentation.uk.UkHandler_MembersInjector;
//import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
//import com.flutterwave.raveandroid.uk.UkFragment;
//import com.flutterwave.raveandroid.uk.UkFragment_MembersInjector;
//import com.flutterwave.raveandroid.uk.UkPresenter;
//import com.flutterwave.raveandroid.uk.UkPresenter_Factory;
//import com.flutterwave.raveandroid.uk.UkPresenter_MembersInjector;
//import com.flutterwave.raveandroid.validators.AmountValidator;
//import com.flutterwave.raveandroid.validators.PhoneValidator;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.params.esports.ESportsDetailParams;
import com.evtario.sportpesa.data.params.esports.ESportsJSParams;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;
import com.evtario.sportpesa.ui.esports.ESportsWebViewFragment;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import app.core.LanguageItemViews;
//import app.core.MultiTypeFactory;
import app.core.PreferencesModule;

import app.funds3.CasinoTransferApi;

import app.markets.more.MarketViewHolder;
import app.markets.more.MoreMarketsAdapter;

import app.funds.di.FundsModule;

import app.data.preferences.PreferenceStore;
import app.data.preferences.SelectedOddsCache;

//import registry.RegisteredItem;

import app.data.listeners.ScheduleCallback;

//import u2.g;
//import u2.h_2;

import kotlin.jvm.internal.Intrinsics;

//import app.viewtree.a1_2;
//import app.viewtree.i2_2;
//import app.viewtree.z_2;

//import wd.j_2;

//import y1.s_2;

//import z3.w_2;

/**
 * Carries one of several small behaviours, picked by {@code kind}, over two shared slots.
 */
public final class TaggedDelegate implements /* EventSink, */ io.reactivex.rxjava3.functions.Consumer, Provider, bridge.ActionCallback, app.markets.selection.SelectionCallback /* , z_2, BarterComponent, MpesaComponent, UkComponent, h_2: library-internal roles */ {

    /**
     * Selects the behaviour. No method checks it, so calling a method meant for another kind fails
     * on the slot casts. Kinds used here: 0 registry, 3 language row, 6, 7 pending flush, 8
     * progress wheel, 9 empty, 12 insets, 13-15 injectors, 16 pack seeking, 17 file lock.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    public TaggedDelegate() {
        this.kind = 9;
    }

    public TaggedDelegate(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Takes an exclusive lock on a file in the app's files directory; channel.lock() blocks until
//     * no other process holds it. Returns null on any failure, so callers must be ready to continue
//     * without the lock.
//     */
//    public static TaggedDelegate acquireProcessLock(Context context) {
//        FileChannel channel = null;
//        FileLock fileLock = null;
//        try {
//            File file = new File(context.getFilesDir(), "generatefid.lock");
//            channel = new RandomAccessFile(file, "rw").getChannel();
//            fileLock = channel.lock();
//            return new TaggedDelegate(17, channel, fileLock);
//
//        } catch (IOException | Error | OverlappingFileLockException e) {
//            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
//            // Releases whatever was acquired before the failure so that no channel or lock is left
//            // open.
//            if (fileLock != null) {
//                try {
//                    fileLock.release();
//                } catch (IOException e1) {
//                    // nothing to do
//                }
//            }
//            if (channel != null) {
//                try {
//                    channel.close();
//                } catch (IOException e1) {
//                    // nothing to do
//                }
//            }
//        }
//        return null;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Only valid on a kind 17 instance returned by acquireProcessLock. The lock is released before
//     * its channel is closed.
//     */
//    public void releaseLock() {
//        try {
//            ((FileLock) this.secondary).release();
//            ((FileChannel) this.primary).close();
//        } catch (IOException e) {
//            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
//        }
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Entries are keyed by the provider's key, so registering a second entry with an equal key
//     * replaces the first. ConcurrentHashMap rejects null keys and values with a
//     * NullPointerException.
//     */
//    public TaggedDelegate(KeyProvider sinkRegistry) {
//        this.kind = 0;
//        this.primary = new ConcurrentHashMap<>();
//        this.secondary = sinkRegistry;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public void register(RegisteredItem entry) {
//        ((ConcurrentHashMap) this.primary).put(((KeyProvider) this.secondary).keyOf(entry), entry);
//    }

    @Override
    public void accept(Object obj) {
        Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
        JalveDorViewModel viewModel = (JalveDorViewModel) this.primary;
        h4_2 spinnerHandler = viewModel.betSpinnerHandler;
        Intrinsics.checkNotNull(spinnerHandler);
        spinnerHandler.v((JalveDorType) this.secondary);
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Only asks the client to act when something is pending. The set is the same one handed to the
//     * client in the kind 7 constructor, so entries the client adds are seen here.
//     */
//    public synchronized void flushPending() {
//        LinkedHashSet linkedHashSet = (LinkedHashSet) this.primary;
//        if (!linkedHashSet.isEmpty()) {
//            wd.l_2 configClient = (wd.l_2) this.secondary;
//            configClient.e(0L);
//        }
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public i2_2 m(View view, i2_2 windowInsets) {
//        i2_2 applied = a1_2.n(view, windowInsets);
//        // The applied insets are passed back unchanged when this check holds, and the children are
//        // not visited.
//        if (applied.a.m()) {
//            return applied;
//        }
//        int left = applied.b();
//        Rect bounds = (Rect) this.primary;
//        bounds.left = left;
//        bounds.top = applied.d();
//        bounds.right = applied.c();
//        bounds.bottom = applied.a();
//
//        ViewPager viewPager = (ViewPager) this.secondary;
//        int childCount = viewPager.getChildCount();
//        for (int i2 = 0; i2 < childCount; i2++ ) {
//            i2_2 childInsets = a1_2.b(viewPager.getChildAt(i2), applied);
//            bounds.left = Math.min(childInsets.b(), bounds.left);
//            bounds.top = Math.min(childInsets.d(), bounds.top);
//            bounds.right = Math.min(childInsets.c(), bounds.right);
//            bounds.bottom = Math.min(childInsets.a(), bounds.bottom);
//        }
//
//        return applied.f(bounds.left, bounds.top, bounds.right, bounds.bottom);
//    }

    @Override
    public String toString() {
        // Kind 6 reports the standard JCA signature algorithm name; all other kinds use the
        // default Object text.
        int i = this.kind;
        if (i == 6) {
            return "SHA256withRSA";
        }
        return super.toString();
    }

    // --- Factory Methods ---
    
    public static TaggedDelegate wrapProgressWheel(View view) {
        // Fails fast on a null view. A view that is not a ProgressWheel fails on the cast. Both
        // slots hold the same view.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ProgressWheel view2 = (ProgressWheel) view;
        return new TaggedDelegate(8, view2, view2);
    }

    // --- Interface Implementations ---

    @Override
    public void onUnauthorized() {
        ((bridge.ActionCallback) this.primary).onUnauthorized();
    }

    @Override
    public void onBetButtonTrigger() {
        ((bridge.ActionCallback) this.primary).onBetButtonTrigger();
    }

    @Override // bridge.ActionCallback
    public void onSuccess() {
        ESportsWebViewFragment eSportsWebViewFragment =
                (ESportsWebViewFragment) this.secondary;
        GsonBuilder gson = new GsonBuilder();
        // complexMapKeySerialization stays off (Gson's default)
        Gson create = gson.create();
        int i2 = 24;

        ESportsParameters eSportsParameters = eSportsWebViewFragment.parameters;
        Intrinsics.checkNotNull(eSportsParameters);
        String base_url = eSportsParameters.getBaseUrl();
        Intrinsics.checkNotNull(base_url);
        ESportsParameters eSportsParameters2 = eSportsWebViewFragment.parameters;
        Intrinsics.checkNotNull(eSportsParameters2);
        String user_id = eSportsParameters2.getUser_id();
        ESportsParameters eSportsParameters3 = eSportsWebViewFragment.parameters;
        Intrinsics.checkNotNull(eSportsParameters3);
        String brandToken = eSportsParameters3.getBrandToken();
        Intrinsics.checkNotNull(brandToken);
        // The token is sent only when anyBool is set on the fragment.
        String str = eSportsWebViewFragment.anyBool ?
                eSportsWebViewFragment.parameters.getToken() : "";
        Intrinsics.checkNotNull(str);
        ESportsParameters eSportsParameters4 = eSportsWebViewFragment.parameters;
        Intrinsics.checkNotNull(eSportsParameters4);
        String currencyCode = eSportsParameters4.getCurrencyCode();
        Intrinsics.checkNotNull(currencyCode);
        ESportsParameters eSportsParameters5 = eSportsWebViewFragment.parameters;
        Intrinsics.checkNotNull(eSportsParameters5);
        String currencySymbol = eSportsParameters5.getCurrencySymbol();
        Intrinsics.checkNotNull(currencySymbol);
        String str2 = eSportsWebViewFragment.eventType;
        Intrinsics.checkNotNull(str2);
        // Casino staging gives 27, other casino builds keep 24, non-casino staging or environment
        // 4 gives 26, and all remaining builds give 22.
        if (app.config2.AppFlavor.isCasino()) {
            if (app.config2.AppFlavor.isStaging()) {
                i2 = 27;
            }
        } else if (app.config2.AppFlavor.isStaging() ||
                app.config2.AppFlavor.environment == 4) {
            i2 = 26;
        } else {
            i2 = 22;
        }
        String str4 = eSportsWebViewFragment.sport;
        Intrinsics.checkNotNull(str4);
        ESportsJSParams eSportsJSParams = new ESportsJSParams(
                new ESportsDetailParams("createPlayer", base_url, user_id, brandToken, str,
                        currencyCode, currencySymbol, str2, i2, str4));
        String str5 = w1_2.B("bsjdbjshdjahsbdjasdasd:javascript:window.parent.dispatchEvent(new CustomEvent('message', ",
                create.toJson(eSportsJSParams), "));");
        // The full script, including the token, is written to the log only in development builds.
        if (app.config2.AppFlavor.isDevelopment()) {
            Intrinsics.checkNotNull(str5);
            Log.d("LOG_UTILS", str5);
        }
        listeners.DismissKeyboardListener binding = eSportsWebViewFragment.binding;
        Intrinsics.checkNotNull(binding);
        // Posted to the web view: the player-creation event goes to the page as a message event.
        final WebView webView = (WebView) binding.target;
        final String script = "javascript:window.parent.dispatchEvent(new CustomEvent('message', " + create.toJson(eSportsJSParams) + "));";
        Runnable postTask = () -> webView.evaluateJavascript(script, null);
        webView.post(postTask);
    }

    /**
     * The first argument is always replaced with "Error parsing"; only the second is passed on.
     */
    @Override
    public void onError(String str, String str2) {
        ((bridge.ActionCallback) this.primary).onError("Error parsing", str2);
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    // Scans up to 20000 bytes for pack headers and narrows the search around the target time.
//    @Override
//    public g f(u2.k_2 source, long timeUs) throws IOException {
//        // Reads at most 20000 bytes from the current position, fewer near the end of the input, so
//        // the cast to int cannot overflow.
//        long position = source.d;
//        int bytesToRead = (int) Math.min(20000L, source.c - position);
//        y1.n_2 packetBuffer = (y1.n_2) this.secondary;
//        packetBuffer.D(bytesToRead);
//        source.k(packetBuffer.a, 0, bytesToRead, false);
//
//        int bestPackEnd = -1;
//        // -9223372036854775807L serves as the "no timestamp yet" marker throughout this scan and
//        // in the returned results.
//        long lastScrTime = -9223372036854775807L;
//        int bestPackStart = -1;
//
//        while (packetBuffer.a() >= 4) {
//            byte[] data = packetBuffer.a;
//            if (y2.a_2.a(packetBuffer.b, data) != 442) {
//                packetBuffer.H(1);
//                continue;
//            }
//
//            packetBuffer.H(4);
//            long scrTimestamp = w_2.c(packetBuffer);
//            if (scrTimestamp != -9223372036854775807L) {
//                long scrTimeUs = ((s_2) this.primary).b(scrTimestamp);
//                // The first timestamp past the target ends the scan. With no earlier timestamp the
//                // target lies before this window (-1); otherwise the pack that started before it
//                // is returned (0).
//                if (scrTimeUs > timeUs) {
//                    return lastScrTime == -9223372036854775807L ?
//                            new g(scrTimeUs, position, -1) :
//                            new g(-9223372036854775807L,
//                                    position + bestPackStart, 0);
//                }
//
//                // A pack starting within 100000 µs before the target counts as a hit. For example,
//                // with timeUs 5,050,000 and a timestamp of 5,000,000, 5,100,000 exceeds the
//                // target, so this pack is returned.
//                if (100000L + scrTimeUs > timeUs) {
//                    long packStart = position + packetBuffer.b;
//                    return new g(-9223372036854775807L, packStart, 0);
//                }
//                // Remembers the latest pack that is still before the target, for use when a later
//                // one overshoots.
//                bestPackStart = packetBuffer.b;
//                lastScrTime = scrTimeUs;
//            }
//
//            int limit = packetBuffer.c;
//            skipPack: {
//                // Too few bytes remain for the rest of the header, so the scan jumps to the limit,
//                // which ends the outer loop.
//                if (packetBuffer.a() < 10) {
//                    packetBuffer.G(limit);
//                } else {
//                    packetBuffer.H(9);
//                    // Only the low three bits count, so the stuffing length is always 0..7.
//                    int packStuffingLength = packetBuffer.u() & 7;
//                    if (packetBuffer.a() < packStuffingLength) {
//                        packetBuffer.G(limit);
//                    } else {
//                        packetBuffer.H(packStuffingLength);
//                        if (packetBuffer.a() >= 4) {
//                            byte[] headerData = packetBuffer.a;
//                            if (y2.a_2.a(packetBuffer.b, headerData) == 443) {
//                                packetBuffer.H(4);
//                                int systemHeaderLength = packetBuffer.A();
//                                if (packetBuffer.a() < systemHeaderLength) {
//                                    packetBuffer.G(limit);
//                                    break skipPack;
//                                }
//                                packetBuffer.H(systemHeaderLength);
//                            }
//
//                            // Skips following packets until the next 442 or 441 code, or a word
//                            // whose upper bits are not 1, so the next outer pass starts at a
//                            // header.
//                            while (packetBuffer.a() >= 4) {
//                                byte[] pesData = packetBuffer.a;
//                                int startCode = y2.a_2.a(packetBuffer.b, pesData);
//                                if (startCode == 442 ||
//                                        startCode == 441 ||
//                                        (startCode >>> 8) != 1) {
//                                    break;
//                                }
//
//                                packetBuffer.H(4);
//                                if (packetBuffer.a() < 2) {
//                                    packetBuffer.G(limit);
//                                    break;
//                                }
//                                int pesLength = packetBuffer.A();
//                                // Clamped to the limit so that a length larger than the bytes left
//                                // cannot move past the buffer end.
//                                packetBuffer.G(Math.min(packetBuffer.c,
//                                        packetBuffer.b + pesLength));
//                            }
//                        } else {
//                            packetBuffer.G(limit);
//                        }
//                    }
//                }
//            }
//
//            // End of the last fully scanned pack. When every timestamp is before the target, the
//            // result points here.
//            bestPackEnd = packetBuffer.b;
//        }
//
//        // Every timestamp found is before the target, so the search continues after this window
//        // (-2).
//        if (lastScrTime != -9223372036854775807L) {
//            return new g(lastScrTime,
//                    position + bestPackEnd, -2);
//        }
//        // No usable timestamp was found in the window.
//        return g.d;
//    }

    @Override
    public void onSelectionChanged(Selection selection, boolean clear) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        MoreMarketsAdapter adapter = (MoreMarketsAdapter) this.primary;
        if (clear) {
            Match match = adapter.match;
            Intrinsics.checkNotNull(match);
            match.clearChosenOddsSelections();
            Match match2 = adapter.match;
            Intrinsics.checkNotNull(match2);
            match2.setChosenMarketTitle(null);
            Match match3 = adapter.match;
            Intrinsics.checkNotNull(match3);
            match3.setMarketWithAllSelections(null);
            // Drops the match from the chosen set by id, so a match that was never added is a
            // no-op.
            kotlin.jvm.internal.TypeIntrinsics.asMutableMap(adapter.chosenMatches).remove(adapter.match.getId());
        } else {
            Match match4 = adapter.match;
            Intrinsics.checkNotNull(match4);
            match4.setChosenOddsSelections(selection, true);
            Match match5 = adapter.match;
            Intrinsics.checkNotNull(match5);
            MarketViewHolder holder = (MarketViewHolder) this.secondary;
            Market market = holder.market;
            Intrinsics.checkNotNull(market);
            match5.setChosenMarketTitle(market.getNameWithSpecVal());
            Match match6 = adapter.match;
            Intrinsics.checkNotNull(match6);
            match6.setMarketWithAllSelections(holder.market);
            HashMap<Long, Match> map = adapter.chosenMatches;
            Match match7 = adapter.match;
            Intrinsics.checkNotNull(match7);
            Long id = match7.getId();
            Intrinsics.checkNotNull(id);
            Match match8 = adapter.match;
            Intrinsics.checkNotNull(match8);
            map.put(id, match8);
        }
        ScheduleCallback scheduleCallback = adapter.eventHandler;
        Intrinsics.checkNotNull(scheduleCallback);
        HashMap<Long, Match> map2 = adapter.chosenMatches;
        Match match9 = adapter.match;
        Intrinsics.checkNotNull(match9);
        Long id2 = match9.getId();
        Intrinsics.checkNotNull(id2);
        // A true result rolls back the selection just made, with the same steps as clearing, and
        // explains why with a centred toast.
        if (scheduleCallback.onFilterApplied(map2, clear, id2)) {
            Match match10 = adapter.match;
            Intrinsics.checkNotNull(match10);
            match10.clearChosenOddsSelections();
            Match match11 = adapter.match;
            Intrinsics.checkNotNull(match11);
            match11.setChosenMarketTitle(null);
            Match match12 = adapter.match;
            Intrinsics.checkNotNull(match12);
            match12.setMarketWithAllSelections(null);
            kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map2).remove(adapter.match.getId());
            Context context = ((app.common.adapters.BaseLoadingAdapter) adapter).context;
            String str = adapter.title;
            // No toast without a context or with a missing or empty title.
            if (context != null && str != null && str.length() != 0) {
                try {
                    Toast makeText = Toast.makeText(context, str, Toast.LENGTH_SHORT);
                    makeText.setGravity(Gravity.CENTER, 0, 0);
                    makeText.show();
                } catch (Exception unused) {
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    public TaggedDelegate(ViewPager viewPager) {
//        this.kind = 12;
//        this.secondary = viewPager;
//        this.primary = new Rect();
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    public TaggedDelegate(s_2 timestampAdjuster) {
//        this.kind = 16;
//        this.primary = timestampAdjuster;
//        this.secondary = new y1.n_2();
//    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 2:
                PreferenceStore ds = (PreferenceStore) ((javax.inject.Provider) this.secondary).get();
                PreferencesModule module2 = (PreferencesModule) this.primary;
                // getClass() acts only as a null check on the module.
                module2.getClass();
                Intrinsics.checkNotNullParameter(ds, "mmkvPreferencesManager");
                return new SelectedOddsCache(ds);
            default:
                FundsCasinoAPI api = (FundsCasinoAPI) ((javax.inject.Provider) this.secondary).get();
                ((FundsModule) this.primary).getClass();
                Intrinsics.checkNotNull(api);
                return new CasinoTransferApi(api);
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public void h() {
//        byte[] bytes = y1.t_2.f;
//        y1.n_2 packetBuffer = (y1.n_2) this.secondary;
//        packetBuffer.getClass();
//        packetBuffer.E(bytes.length, bytes);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public void inject(MpesaFragment mpesaFragment) {
//        MpesaPresenter newMpesaPresenter = MpesaPresenter_Factory.newMpesaPresenter(MpesaModule_ProvidesContractFactory.proxyProvidesContract((MpesaModule) this.primary));
//        DaggerRaveUiComponent daggerRaveUiComponent = (DaggerRaveUiComponent) this.secondary;
//        EventLogger eventLogger = daggerRaveUiComponent.raveComponent.eventLogger();
//        a.a_2.h(eventLogger, "Cannot return null from a non-@Nullable component method");
//        MpesaHandler_MembersInjector.injectEventLogger(newMpesaPresenter, eventLogger);
//        RemoteRepository remoteRepository = daggerRaveUiComponent.raveComponent.networkImpl();
//        a.a_2.h(remoteRepository, "Cannot return null from a non-@Nullable component method");
//        MpesaHandler_MembersInjector.injectNetworkRequest(newMpesaPresenter, remoteRepository);
//        PayloadEncryptor payloadEncryptor = daggerRaveUiComponent.raveComponent.payloadEncryptor();
//        a.a_2.h(payloadEncryptor, "Cannot return null from a non-@Nullable component method");
//        MpesaHandler_MembersInjector.injectPayloadEncryptor(newMpesaPresenter, payloadEncryptor);
//        EventLogger eventLogger2 = daggerRaveUiComponent.raveComponent.eventLogger();
//        a.a_2.h(eventLogger2, "Cannot return null from a non-@Nullable component method");
//        MpesaPresenter_MembersInjector.injectEventLogger(newMpesaPresenter, eventLogger2);
//        RemoteRepository remoteRepository2 = daggerRaveUiComponent.raveComponent.networkImpl();
//        a.a_2.h(remoteRepository2, "Cannot return null from a non-@Nullable component method");
//        MpesaPresenter_MembersInjector.injectNetworkRequest(newMpesaPresenter, remoteRepository2);
//        MpesaPresenter_MembersInjector.injectAmountValidator(newMpesaPresenter, new AmountValidator());
//        // Only the Mpesa presenter receives a phone validator.
//        MpesaPresenter_MembersInjector.injectPhoneValidator(newMpesaPresenter, new PhoneValidator());
//        MpesaPresenter_MembersInjector.injectDeviceIdGetter(newMpesaPresenter, daggerRaveUiComponent.deviceIdGetter());
//        PayloadEncryptor payloadEncryptor2 = daggerRaveUiComponent.raveComponent.payloadEncryptor();
//        a.a_2.h(payloadEncryptor2, "Cannot return null from a non-@Nullable component method");
//        MpesaPresenter_MembersInjector.injectPayloadEncryptor(newMpesaPresenter, payloadEncryptor2);
//        MpesaFragment_MembersInjector.injectPresenter(mpesaFragment, newMpesaPresenter);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public void inject(UkFragment ukFragment) {
//        UkPresenter newUkPresenter = UkPresenter_Factory.newUkPresenter(UkModule_ProvidesContractFactory.proxyProvidesContract((UkModule) this.primary));
//        DaggerRaveUiComponent daggerRaveUiComponent = (DaggerRaveUiComponent) this.secondary;
//        EventLogger eventLogger = daggerRaveUiComponent.raveComponent.eventLogger();
//        a.a_2.h(eventLogger, "Cannot return null from a non-@Nullable component method");
//        UkHandler_MembersInjector.injectEventLogger(newUkPresenter, eventLogger);
//        RemoteRepository remoteRepository = daggerRaveUiComponent.raveComponent.networkImpl();
//        a.a_2.h(remoteRepository, "Cannot return null from a non-@Nullable component method");
//        UkHandler_MembersInjector.injectNetworkRequest(newUkPresenter, remoteRepository);
//        PayloadEncryptor payloadEncryptor = daggerRaveUiComponent.raveComponent.payloadEncryptor();
//        a.a_2.h(payloadEncryptor, "Cannot return null from a non-@Nullable component method");
//        UkHandler_MembersInjector.injectPayloadEncryptor(newUkPresenter, payloadEncryptor);
//        EventLogger eventLogger2 = daggerRaveUiComponent.raveComponent.eventLogger();
//        a.a_2.h(eventLogger2, "Cannot return null from a non-@Nullable component method");
//        UkPresenter_MembersInjector.injectEventLogger(newUkPresenter, eventLogger2);
//        RemoteRepository remoteRepository2 = daggerRaveUiComponent.raveComponent.networkImpl();
//        a.a_2.h(remoteRepository2, "Cannot return null from a non-@Nullable component method");
//        UkPresenter_MembersInjector.injectNetworkRequest(newUkPresenter, remoteRepository2);
//        UkPresenter_MembersInjector.injectAmountValidator(newUkPresenter, new AmountValidator());
//        UkPresenter_MembersInjector.injectDeviceIdGetter(newUkPresenter, daggerRaveUiComponent.deviceIdGetter());
//        PayloadEncryptor payloadEncryptor2 = daggerRaveUiComponent.raveComponent.payloadEncryptor();
//        a.a_2.h(payloadEncryptor2, "Cannot return null from a non-@Nullable component method");
//        UkPresenter_MembersInjector.injectPayloadEncryptor(newUkPresenter, payloadEncryptor2);
//        UkFragment_MembersInjector.injectPresenter(ukFragment, newUkPresenter);
//    }

    /**
     * Binds the language row's radio button and title. If either view is missing, the message
     * names the id that failed, because i holds the id being looked up at that moment.
     */
    public TaggedDelegate(RelativeLayout layout) {
        int i;
        this.kind = 3;
        i = app.resources2.ViewIds.rb_language;
        AppCompatRadioButton radioButton = (AppCompatRadioButton) app.util.AppUtils.findViewInChildren(i, layout);
        if (radioButton != null) {
            i = app.resources2.ViewIds.tv_title;
            TextView textView = (TextView) app.util.AppUtils.findViewInChildren(i, layout);
            if (textView != null) {
                this.primary = new LanguageItemViews(8, radioButton, textView);
                LayoutInflater.from(layout.getContext()).inflate(app.resources2.LayoutIds.inc_language_item, null);
                return;
            }
        }
        String name = layout.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public void inject(BarterFragment barterFragment) {
//        DaggerRaveUiComponent daggerRaveUiComponent = (DaggerRaveUiComponent) this.secondary;
//        // Unlike the other injectors, the Barter presenter takes a context and no event logger.
//        BarterPresenter newBarterPresenter = BarterPresenter_Factory.newBarterPresenter((Context) daggerRaveUiComponent.providesContextProvider.get(), BarterModule_ProvidesContractFactory.proxyProvidesContract((BarterModule) this.primary));
//        RemoteRepository remoteRepository = daggerRaveUiComponent.raveComponent.networkImpl();
//        a.a_2.h(remoteRepository, "Cannot return null from a non-@Nullable component method");
//        BarterHandler_MembersInjector.injectNetworkRequest(newBarterPresenter, remoteRepository);
//        PayloadEncryptor payloadEncryptor = daggerRaveUiComponent.raveComponent.payloadEncryptor();
//        a.a_2.h(payloadEncryptor, "Cannot return null from a non-@Nullable component method");
//        BarterHandler_MembersInjector.injectPayloadEncryptor(newBarterPresenter, payloadEncryptor);
//        RemoteRepository remoteRepository2 = daggerRaveUiComponent.raveComponent.networkImpl();
//        a.a_2.h(remoteRepository2, "Cannot return null from a non-@Nullable component method");
//        BarterPresenter_MembersInjector.injectNetworkRequest(newBarterPresenter, remoteRepository2);
//        BarterPresenter_MembersInjector.injectAmountValidator(newBarterPresenter, new AmountValidator());
//        BarterPresenter_MembersInjector.injectDeviceIdGetter(newBarterPresenter, daggerRaveUiComponent.deviceIdGetter());
//        PayloadEncryptor payloadEncryptor2 = daggerRaveUiComponent.raveComponent.payloadEncryptor();
//        a.a_2.h(payloadEncryptor2, "Cannot return null from a non-@Nullable component method");
//        BarterPresenter_MembersInjector.injectPayloadEncryptor(newBarterPresenter, payloadEncryptor2);
//        BarterFragment_MembersInjector.injectPresenter(barterFragment, newBarterPresenter);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Kinds 13-15 pair the UI component with one payment module; the module's getClass() rejects
//     * null at construction instead of during injection.
//     */
//    public TaggedDelegate(DaggerRaveUiComponent daggerRaveUiComponent, BarterModule barterModule) {
//        this.kind = 13;
//        this.secondary = daggerRaveUiComponent;
//        barterModule.getClass();
//        this.primary = barterModule;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    public TaggedDelegate(DaggerRaveUiComponent daggerRaveUiComponent, MpesaModule mpesaModule) {
//        this.kind = 14;
//        this.secondary = daggerRaveUiComponent;
//        mpesaModule.getClass();
//        this.primary = mpesaModule;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    public TaggedDelegate(DaggerRaveUiComponent daggerRaveUiComponent, UkModule ukModule) {
//        this.kind = 15;
//        this.secondary = daggerRaveUiComponent;
//        ukModule.getClass();
//        this.primary = ukModule;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    public TaggedDelegate(app.util.support.DispatchHolder provider) {
//        this.kind = 6;
//        MultiTypeFactory search = new MultiTypeFactory(27);
//        this.primary = provider;
//        this.secondary = search;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * The pending set is created here and shared with the client, so both see the same entries.
//     */
//    public TaggedDelegate(sb.g application, zc.d_2 set, wd.g provider, wd.c_2 client, Context context, String str, j_2 runnable, ScheduledExecutorService scheduledExecutorService) {
//        this.kind = 7;
//        LinkedHashSet set2 = new LinkedHashSet<>();
//        this.primary = set2;
//        this.secondary = new wd.l_2(application, set, provider, client, context, str, set2, runnable, scheduledExecutorService);
//    }
}
