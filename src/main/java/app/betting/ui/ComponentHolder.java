package app.betting.ui;

//import app.live.odds.v_2;
//import app.live.odds.y_2;

import app.common.interfaces.BaseMatchesAdapter;
import app.common.interfaces.MatchesListener;
import app.config.GlobalConfigHolder;
import app.config.GlobalConfigModule;
import app.data.listeners.MarketUpdateListener;
import app.resources3.ViewIds;
import app.live.view.OddsFilterBinding;
import auth.api.AuthUserRepository;
import auth.di.AuthModule;
//import binding.IncludedLayoutBinding;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
//import androidx.work.impl.WorkDatabase;

import com.facebook.shimmer.ShimmerFrameLayout;
//import com.flutterwave.raveandroid.rave_presentation.ach.AchHandler;
//import com.flutterwave.raveandroid.rave_presentation.ach.AchHandler_Factory;
//import com.flutterwave.raveandroid.rave_presentation.ach.AchHandler_MembersInjector;
//import com.flutterwave.raveandroid.rave_presentation.ach.AchPaymentManager;
//import com.flutterwave.raveandroid.rave_presentation.ach.AchPaymentManager_MembersInjector;
//import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler;
//import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
//import com.flutterwave.raveandroid.rave_presentation.di.DaggerRaveComponent;
//import com.flutterwave.raveandroid.rave_presentation.di.ach.AchComponent;
//import com.flutterwave.raveandroid.rave_presentation.di.ach.AchModule;
//import com.flutterwave.raveandroid.rave_presentation.di.ach.AchModule_ProvidesContractFactory;
//import com.flutterwave.raveandroid.rave_presentation.di.francmobilemoney.FrancophoneComponent;
//import com.flutterwave.raveandroid.rave_presentation.di.francmobilemoney.FrancophoneModule;
//import com.flutterwave.raveandroid.rave_presentation.di.francmobilemoney.FrancophoneModule_ProvidesContractFactory;
//import com.flutterwave.raveandroid.rave_presentation.di.sabank.SaBankComponent;
//import com.flutterwave.raveandroid.rave_presentation.di.sabank.SaBankModule;
//import com.flutterwave.raveandroid.rave_presentation.di.sabank.SaBankModule_ProvidesContractFactory;
//import com.flutterwave.raveandroid.rave_presentation.di.zm.ZmComponent;
//import com.flutterwave.raveandroid.rave_presentation.di.zm.ZmModule;
//import com.flutterwave.raveandroid.rave_presentation.di.zm.ZmModule_ProvidesContractFactory;
//import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler;
//import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler_Factory;
//import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler_MembersInjector;
//import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancophoneMobileMoneyPaymentManager;
//import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancophoneMobileMoneyPaymentManager_MembersInjector;
//import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler;
//import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler_Factory;
//import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler_MembersInjector;
//import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountPaymentManager;
//import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountPaymentManager_MembersInjector;
//import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZambiaMobileMoneyPaymentManager;
//import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZambiaMobileMoneyPaymentManager_MembersInjector;
//import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler;
//import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler_Factory;
//import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler_MembersInjector;
//import com.flutterwave.raveandroid.rave_remote.RemoteRepository;
//import com.flutterwave.raveandroid.rave_remote.ResultCallback;
//import com.flutterwave.raveandroid.rave_remote.responses.SaveCardResponse;
//import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.h4_2;
//import com.google.android.gms.internal.measurement.o0_2;
//import com.google.android.gms.internal.measurement.p6_2;
//import com.google.android.gms.tasks.Task;
//import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.CommonGlobalConfigAPI;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

//import app.betting.ui.b_2;
//import app.betting.ui.h_2;
//import app.betting.ui.i_2;
//import app.betting.ui.m_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

/**
 * Holds two objects and a kind code. Which interface method works depends on what primary and
 * secondary hold, since most methods cast them without checking kind, so calling a method meant
 * for another purpose throws ClassCastException.
 */
public final class ComponentHolder implements /* AchComponent, FrancophoneComponent, SaBankComponent, ZmComponent,
        androidx.core.widget.l_2, y_2, ResultCallback, c0_2, */ Provider, /* s9.a_2, h2.o, s9.c_2, */ MatchesListener /* , nc.a_2, io.reactivex.rxjava3.functions.Function: library-internal roles */ {
    /**
     * Only get() and toString() read this; every other method relies on the types of primary and
     * secondary.
     */
    public final int kind;
    public final Object primary;
    public Object secondary;

    /**
     * The first object goes to secondary and the second to primary, the reverse of the
     * four-argument constructor.
     */
    public ComponentHolder(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * For a positive perRow this is itemCount / perRow rounded down, so a partial last row is not
     * counted: 7 items at 3 per row give 2, and 6 give 2.
     */
    public static int countWrappedRows(int itemCount, int perRow) {
        int rows = 0;
        int column = 0;
        for (int index = 0; index < itemCount; index++) {
            column++;
            if (column == perRow) {
                rows++;
                column = 0;
            } else if (column > perRow) {
                column = 1;
                rows++;
            }
        }
        // For a positive perRow, column is at most perRow - 1 here, so this adds a row only when
        // perRow is zero or less. Then 3 items give 4 and 0 items give 1.
        return column + 1 > perRow ? rows + 1 : rows;
    }

    /**
     * Returns a kind 8 holder with the image as primary and the title as secondary.
     */
    public static ComponentHolder bindImageTitle(View view) {
        // id always holds the last id tried, so the exception names the first view that was not
        // found.
        int id = ViewIds.img_valid;
        ImageView imageView = (ImageView) app.util.AppUtils.findViewInChildren(id, view);
        if (imageView != null) {
            id = ViewIds.tv_title;
            TextView textView = (TextView) app.util.AppUtils.findViewInChildren(id, view);
            if (textView != null) {
                // The root view must be a RelativeLayout or this cast throws.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new ComponentHolder(imageView, textView, 8, false);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Every listed id must be present, but only the single and multi skeleton layouts are kept, in
     * a kind 27 holder. The checks run in the order written, and the exception names the first
     * missing id.
     */
    public static ComponentHolder bindSkeletonLayout(View view) {
        int id = R.id.cl_single_skeleton;
        ConstraintLayout constraintLayout = (ConstraintLayout) app.util.AppUtils.findViewInChildren(id, view);
        if (constraintLayout != null) {
            id = R.id.rl_skeleton_multi;
            RelativeLayout relativeLayout = (RelativeLayout) app.util.AppUtils.findViewInChildren(id, view);
            if (relativeLayout != null) {
                id = R.id.shimmer_view_container;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) app.util.AppUtils.findViewInChildren(id, view);
                if (shimmerFrameLayout != null) {
                    id = R.id.v_away_team_row_1;
                    if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                        id = R.id.v_away_team_row_2;
                        if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                            id = R.id.v_away_team_row_3;
                            if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                id = R.id.v_away_team_row_4;
                                if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                    id = R.id.v_away_team_row_5;
                                    if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                        id = R.id.v_bottom_divider;
                                        if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                            id = R.id.v_center1;
                                            if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                id = R.id.v_center2;
                                                if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                    id = R.id.v_center_left;
                                                    if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                        id = R.id.v_center_right;
                                                        if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                            id = R.id.v_date_row_1;
                                                            if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                id = R.id.v_date_row_2;
                                                                if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                    id = R.id.v_date_row_3;
                                                                    if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                        id = R.id.v_date_row_4;
                                                                        if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                            id = R.id.v_date_row_5;
                                                                            if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                id = R.id.v_divider_row1;
                                                                                if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                    id = R.id.v_divider_row2;
                                                                                    if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                        id = R.id.v_divider_row3;
                                                                                        if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                            id = R.id.v_divider_row4;
                                                                                            if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                id = R.id.v_divider_row5;
                                                                                                if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                    id = R.id.v_home_team_row_1;
                                                                                                    if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                        id = R.id.v_home_team_row_2;
                                                                                                        if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                            id = R.id.v_home_team_row_3;
                                                                                                            if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                id = R.id.v_home_team_row_4;
                                                                                                                if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                    id = R.id.v_home_team_row_5;
                                                                                                                    if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                        id = R.id.v_left_1;
                                                                                                                        if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                            id = R.id.v_left2;
                                                                                                                            if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                id = R.id.v_left3;
                                                                                                                                if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                    id = R.id.v_market_content;
                                                                                                                                    if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                        id = R.id.v_market_left;
                                                                                                                                        if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                            id = R.id.v_market_row_1;
                                                                                                                                            if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                                id = R.id.v_market_row_2;
                                                                                                                                                if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                                    id = R.id.v_market_row_3;
                                                                                                                                                    if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                                        id = R.id.v_market_row_4;
                                                                                                                                                        if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                                            id = R.id.v_market_row_5;
                                                                                                                                                            if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                                                id = R.id.v_right_1;
                                                                                                                                                                if (app.util.AppUtils.findViewInChildren(id, view) != null) {
                                                                                                                                                                    // The root view must be a FrameLayout or this cast
                                                                                                                                                                    // throws.
                                                                                                                                                                    FrameLayout frameLayout = (FrameLayout) view;
                                                                                                                                                                    return new ComponentHolder(constraintLayout, relativeLayout, 27, false);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void openJackpot(int position) {
        // The listener must be a MainActivity or the cast throws; the section opens with the title
        // "Jackpot" and no extra data.
        MarketUpdateListener listener = ((UpcomingFragment) this.primary).marketUpdateListener;
        kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
        ((MainActivity) listener).openSection(position, "Jackpot", null);
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public Object apply(Object obj) {
//        ((io.y_2) this.secondary).getClass();
//        // The getClass call on secondary has no effect except to throw NullPointerException when
//        // secondary is null. The unit in primary is used both to read the time and to tag the
//        // result.
//        TimeUnit timeUnit = (TimeUnit) this.primary;
//        long now = io.y_2.a(timeUnit);
//        return new fp.f_2(obj, now, timeUnit);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public i_2 b(com.google.android.gms.internal.measurement.o value) {
//        // The same scope object is returned so calls can be chained.
//        String name = (String) this.secondary;
//        i_2 scope = (i_2) this.primary;
//        scope.Y(name, value);
//        return scope;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public void c(NestedScrollView nestedScrollView) {
//        // primary is passed before secondary, and swapping them swaps the two views.
//        androidx.appcompat.app.j_2.b(nestedScrollView, (View) this.primary, (View) this.secondary);
//    }

    @Override
    public void onOddsChanged(double stake) {
        // The stake is stored on the fragment first, because both view model calls below read it
        // back from there.
        UpcomingFragment fragment = (UpcomingFragment) this.primary;
        fragment.stakeAmount = stake;
        // Double.equals compares bit patterns, so -0.0 passes this check while 0.0 does not. A
        // zero stake skips only this push; the adapter update and reload below still run.
        if (!Double.valueOf(stake).equals(0.0)) {
            BaseRecyclerViewModel viewModel = fragment.viewModel;
            kotlin.jvm.internal.Intrinsics.checkNotNull(viewModel);
            ((MatchesViewModel) viewModel).onStakeChanged(fragment.stakeAmount);
        }
        // With no market odds view model, the adapter keeps its old stake and no reload happens.
        GarneLiaViewModel garneLiaViewModel = fragment.garneLiaViewModel;
        if (garneLiaViewModel != null) {
            boolean canUseJalveDor = garneLiaViewModel.canUseJalveDor();
            double stakeAmount = fragment.stakeAmount;
            ((BaseMatchesAdapter) this.secondary).setStakeAmount(stakeAmount, canUseJalveDor);
            // When the bet slip cannot be used, matches are reloaded with the fragment's current
            // sport, league, market and time filters plus the new stake.
            if (!canUseJalveDor) {
                BaseRecyclerViewModel matchesViewModel = fragment.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNull(matchesViewModel);
                ((MatchesViewModel) matchesViewModel).loadCydaLio(fragment.sportId, 5, false, true, fragment.stakeAmount,
                        fragment.leagueId, fragment.filterCountryId, fragment.filterSportId, fragment.searchText);
            }
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public r2.l_2 f(h2.l_2 playlist, h2.i_2 previousPlaylist) {
//        // Wraps the primary's result together with the list held in secondary; q() does the same
//        // for the no-argument form.
//        return new h4_2(((h2.o) this.primary).f(playlist, previousPlaylist), (List) this.secondary, false);
//    }

    @Override
    public Object get() {
        // Each call asks the provider again and builds a new repository or holder, so nothing is
        // cached here. getClass on the module only throws when the module is null.
        switch (this.kind) {
            case 14: {
                AuthUserAPI api = (AuthUserAPI) ((Provider) this.secondary).get();
                ((AuthModule) this.primary).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNull(api);
                return new AuthUserRepository(api);
            }
            // Every kind other than 14 builds a GlobalConfigHolder, so the provider in secondary
            // must yield a CommonGlobalConfigAPI.
            default: {
                CommonGlobalConfigAPI api = (CommonGlobalConfigAPI) ((Provider) this.secondary).get();
                ((GlobalConfigModule) this.primary).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNull(api);
                return new GlobalConfigHolder(api);
            }
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    // Applies each trimming strategy in turn until the trace fits, then falls back to the last one.
//    @Override
//    public StackTraceElement[] h(StackTraceElement[] stackTrace) {
//        // A trace of 1024 frames or fewer is returned unchanged, and the array is the same one
//        // passed in.
//        if (stackTrace.length <= 1024) {
//            return stackTrace;
//        }
//        nc.a_2[] strategies = (nc.a_2[]) this.primary;
//        StackTraceElement[] trimmed = stackTrace;
//        for (nc.a_2 strategy : strategies) {
//            if (trimmed.length <= 1024) {
//                return trimmed;
//            }
//            // Each strategy works on the original trace, not on the previous result, so strategies
//            // do not compound. A later one replaces an earlier one's output. For example, with
//            // 3000 frames, a first result of 1500 is dropped, and a second result of 900 is
//            // returned if that strategy is the last.
//            trimmed = strategy.h(stackTrace);
//        }
//        // The fallback in secondary works on the last strategy's output. With an empty strategy
//        // array it gets the untrimmed trace.
//        return trimmed.length > 1024 ? ((cs.b_2) this.secondary).h(trimmed) : trimmed;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * The task's result is not inspected, so primary is removed from secondary's b collection on
//     * any outcome.
//     */
//    @Override
//    public void i(Task task) {
//        ((i8.p_2) this.secondary).b.remove((s9.g) this.primary);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * A new handler is built on every call, with its contract taken from the module in primary and
//     * everything else from the Rave component in secondary. ACH also gets the transaction status
//     * checker and the payload-to-JSON converter.
//     */
//    @Override
//    public void inject(AchPaymentManager achPaymentManager) {
//        AchHandler achHandler = AchHandler_Factory.newInstance(AchModule_ProvidesContractFactory.providesContract((AchModule) this.primary));
//        DaggerRaveComponent daggerRaveComponent = (DaggerRaveComponent) this.secondary;
//        AchHandler_MembersInjector.injectEventLogger(achHandler, daggerRaveComponent.eventLogger());
//        AchHandler_MembersInjector.injectNetworkRequest(achHandler, (RemoteRepository) daggerRaveComponent.remoteRepositoryProvider.get());
//        AchHandler_MembersInjector.injectTransactionStatusChecker(achHandler, daggerRaveComponent.transactionStatusChecker());
//        AchHandler_MembersInjector.injectPayloadToJsonConverter(achHandler, daggerRaveComponent.payloadToJsonConverter());
//        AchHandler_MembersInjector.injectPayloadEncryptor(achHandler, (PayloadEncryptor) daggerRaveComponent.payloadEncryptorProvider.get());
//        // The handler goes to the manager only after all its members are set, so the manager never
//        // holds a partly injected handler.
//        AchPaymentManager_MembersInjector.injectPaymentHandler(achPaymentManager, achHandler);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Unlike ACH and SA bank, this handler gets no transaction status checker.
//     */
//    @Override
//    public void inject(FrancophoneMobileMoneyPaymentManager francophoneMobileMoneyPaymentManager) {
//        FrancMobileMoneyHandler francMobileMoneyHandler = FrancMobileMoneyHandler_Factory.newInstance(FrancophoneModule_ProvidesContractFactory.providesContract((FrancophoneModule) this.primary));
//        DaggerRaveComponent daggerRaveComponent = (DaggerRaveComponent) this.secondary;
//        FrancMobileMoneyHandler_MembersInjector.injectEventLogger(francMobileMoneyHandler, daggerRaveComponent.eventLogger());
//        FrancMobileMoneyHandler_MembersInjector.injectNetworkRequest(francMobileMoneyHandler, (RemoteRepository) daggerRaveComponent.remoteRepositoryProvider.get());
//        FrancMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(francMobileMoneyHandler, (PayloadEncryptor) daggerRaveComponent.payloadEncryptorProvider.get());
//        FrancophoneMobileMoneyPaymentManager_MembersInjector.injectPaymentHandler(francophoneMobileMoneyPaymentManager, francMobileMoneyHandler);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Gets the transaction status checker, like ACH, but no JSON converter.
//     */
//    @Override
//    public void inject(SaBankAccountPaymentManager saBankAccountPaymentManager) {
//        SaBankAccountHandler saBankAccountHandler = SaBankAccountHandler_Factory.newInstance(SaBankModule_ProvidesContractFactory.providesContract((SaBankModule) this.primary));
//        DaggerRaveComponent daggerRaveComponent = (DaggerRaveComponent) this.secondary;
//        SaBankAccountHandler_MembersInjector.injectEventLogger(saBankAccountHandler, daggerRaveComponent.eventLogger());
//        SaBankAccountHandler_MembersInjector.injectNetworkRequest(saBankAccountHandler, (RemoteRepository) daggerRaveComponent.remoteRepositoryProvider.get());
//        SaBankAccountHandler_MembersInjector.injectPayloadEncryptor(saBankAccountHandler, (PayloadEncryptor) daggerRaveComponent.payloadEncryptorProvider.get());
//        SaBankAccountHandler_MembersInjector.injectTransactionStatusChecker(saBankAccountHandler, daggerRaveComponent.transactionStatusChecker());
//        SaBankAccountPaymentManager_MembersInjector.injectPaymentHandler(saBankAccountPaymentManager, saBankAccountHandler);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Gets only the network, encryptor and logger dependencies, which is the same set the
//     * francophone handler receives.
//     */
//    @Override
//    public void inject(ZambiaMobileMoneyPaymentManager zambiaMobileMoneyPaymentManager) {
//        ZmMobileMoneyHandler zmMobileMoneyHandler = ZmMobileMoneyHandler_Factory.newInstance(ZmModule_ProvidesContractFactory.providesContract((ZmModule) this.primary));
//        DaggerRaveComponent daggerRaveComponent = (DaggerRaveComponent) this.secondary;
//        ZmMobileMoneyHandler_MembersInjector.injectNetworkRequest(zmMobileMoneyHandler, (RemoteRepository) daggerRaveComponent.remoteRepositoryProvider.get());
//        ZmMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(zmMobileMoneyHandler, (PayloadEncryptor) daggerRaveComponent.payloadEncryptorProvider.get());
//        ZmMobileMoneyHandler_MembersInjector.injectEventLogger(zmMobileMoneyHandler, daggerRaveComponent.eventLogger());
//        ZambiaMobileMoneyPaymentManager_MembersInjector.injectPaymentHandler(zambiaMobileMoneyPaymentManager, zmMobileMoneyHandler);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Needs the holder built from a Map, with the instance-creator map in primary and the object
//     * used on inaccessible constructors in secondary. Lookup order is no-argument constructor,
//     * collection types, map types, then the final fallback.
//     */
//    public ee.m_2 constructorFor(TypeToken typeToken) {
//        y8.a_2 defaultConstructor;
//        Type type = typeToken.getType();
//        Class rawType = typeToken.getRawType();
//        Map instanceCreators = (Map) this.primary;
//        e4.a_2.v(instanceCreators.get(type));
//        e4.a_2.v(instanceCreators.get(rawType));
//        ee.m_2 objectConstructor = null;
//        try {
//            Constructor declaredConstructor = rawType.getDeclaredConstructor(new Class[0]);
//            // Only a constructor that is not already accessible is passed to secondary.
//            if (!declaredConstructor.isAccessible()) {
//                ((he.b_2) this.secondary).a(declaredConstructor);
//            }
//            defaultConstructor = new y8.a_2(declaredConstructor, 24);
//        } catch (NoSuchMethodException unused) {
//            defaultConstructor = null;
//        }
//        if (defaultConstructor != null) {
//            return defaultConstructor;
//        }
//        // Order matters because a SortedSet and an EnumSet are also a Set. Testing Set first would
//        // give them the plain set constructor. Only the EnumSet case receives the full type. Any
//        // other Collection gets the last choice.
//        ee.m_2 collectionConstructor = Collection.class.isAssignableFrom(rawType) ? SortedSet.class.isAssignableFrom(rawType) ? new z8.b_2((byte) 0, 8) : EnumSet.class.isAssignableFrom(rawType) ? new d8.i_2(type, 26) : Set.class.isAssignableFrom(rawType) ? new ld.b_2(9) : Queue.class.isAssignableFrom(rawType) ? new ra.f_2(9) : new wc.d_2(9) : null;
//        if (collectionConstructor != null) {
//            return collectionConstructor;
//        }
//        // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap because it is both.
//        // Raw maps and maps whose first type argument is a String share one constructor; maps with
//        // other key types use the other.
//        if (Map.class.isAssignableFrom(rawType)) {
//            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
//                objectConstructor = new z8.b_2((byte) 0, 9);
//            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
//                objectConstructor = new z8.b_2((byte) 0, 7);
//            } else if (SortedMap.class.isAssignableFrom(rawType)) {
//                objectConstructor = new ld.b_2(8);
//            } else if (!(type instanceof ParameterizedType) || String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
//                objectConstructor = new wc.d_2(8);
//            } else {
//                objectConstructor = new ra.f_2(8);
//            }
//        }
//        // Types matching none of the cases above get the fallback, which receives both the raw
//        // class and the full type.
//        return objectConstructor != null ? objectConstructor : new m_2(rawType, type);
//    }

    @Override
    public void onCustomMarketsChanged(HashMap customMarkets) {
        // The changes are dropped when the fragment has no market odds view model.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customMarkets, "customMarkets");
        GarneLiaViewModel garneLiaViewModel = ((UpcomingFragment) this.primary).garneLiaViewModel;
        if (garneLiaViewModel != null) {
            garneLiaViewModel.submitCustomMarkets(customMarkets);
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    public ArrayList getTagsForWorkSpec(String workSpecId) {
//        // With a null id the parameter is bound as SQL NULL, and "= NULL" matches no rows, so the
//        // result is an empty list. DISTINCT means a tag appears once even if it was stored twice.
//        j4.i_2 query = j4.i_2.c(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
//        if (workSpecId == null) {
//            query.F(1);
//        } else {
//            query.s(1, workSpecId);
//        }
//        WorkDatabase workDatabase = (WorkDatabase) this.primary;
//        workDatabase.b();
//        // The b() call on the database comes before the query.
//        Cursor cursor = workDatabase.n(query, null);
//        try {
//            // Null tag columns are kept as null entries rather than skipped.
//            ArrayList arrayList = new ArrayList(cursor.getCount());
//            while (cursor.moveToNext()) {
//                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
//            }
//            return arrayList;
//        } finally {
//            // The cursor is closed and the query released even when reading a row throws.
//            cursor.close();
//            query.e();
//        }
//    }

    /**
     * Only the primary array is cleared; secondary keeps its entries.
     */
    public void clearSparseArray() {
        ((SparseIntArray) this.primary).clear();
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Every state goes to primary first. Only success states and v_2 states touch the future in
//     * secondary, and any other state leaves it as it is.
//     */
//    public void dispatchEvent(cb.a_2 state) {
//        ((MutableLiveData) this.primary).r(state);
//        boolean isSuccess = state instanceof a5.x_2;
//        l5.k_2 future = (l5.k_2) this.secondary;
//        if (isSuccess) {
//            future.j((a5.x_2) state);
//        } else if (state instanceof v_2) {
//            future.k(((v_2) state).e);
//        }
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public void onError(String message) {
//        ((CardPaymentHandler) this.secondary).mCardInteractor.onCardSaveFailed(message);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public void onSuccess(Object result) {
//        SaveCardResponse response = (SaveCardResponse) result;
//        ((CardPaymentHandler) this.secondary).mCardInteractor.onCardSaveSuccessful(response, (String) this.primary);
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Needs the kind 11 holder: two TreeMaps keyed by Integer, so functions run in ascending key
//     * order. All calls share one wrapper around the same event, so a function sees whatever
//     * earlier functions left in place.
//     */
//    public void evaluateMappedFunctions(i_2 scope, com.google.android.gms.internal.measurement.c_2 event) {
//        p6_2 eventWrapper = new p6_2(event);
//        TreeMap primaryFunctions = (TreeMap) this.primary;
//        for (Integer key : (Set<Integer>) primaryFunctions.keySet()) {
//            // The snapshot is taken before each primary function runs, so a restore undoes only
//            // that function's changes. Changes from functions with other outcomes are kept.
//            com.google.android.gms.internal.measurement.d_2 snapshot = (com.google.android.gms.internal.measurement.d_2) event.b.clone();
//            com.google.android.gms.internal.measurement.o result = ((com.google.android.gms.internal.measurement.p_2) primaryFunctions.get(key))
//                    .a(scope, Collections.singletonList(eventWrapper));
//            int outcome;
//            if (result instanceof com.google.android.gms.internal.measurement.h_2) {
//                outcome = o0_2.j(((com.google.android.gms.internal.measurement.h_2) result).a);
//            } else {
//                outcome = -1;
//            }
//            // An outcome of 2 or a non-numeric result restores the event state
//            if (outcome == 2 || outcome == -1) {
//                event.b = snapshot;
//            }
//        }
//        // Secondary functions run after every primary one, with no snapshot. Their changes to the
//        // event are always kept.
//        TreeMap secondaryFunctions = (TreeMap) this.secondary;
//        for (Integer key : (Set<Integer>) secondaryFunctions.keySet()) {
//            com.google.android.gms.internal.measurement.o result = ((com.google.android.gms.internal.measurement.p_2) secondaryFunctions.get(key))
//                    .a(scope, Collections.singletonList(eventWrapper));
//            if (result instanceof com.google.android.gms.internal.measurement.h_2) {
//                o0_2.j(((com.google.android.gms.internal.measurement.h_2) result).a);
//            }
//        }
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public r2.l_2 q() {
//        return new h4_2(((h2.o) this.primary).q(), (List) this.secondary, false);
//    }

    @Override
    public String toString() {
        // A kind 15 holder prints its map. Every other kind uses Object's default form.
        switch (this.kind) {
            case 15:
                return ((Map) this.primary).toString();
            default:
                return super.toString();
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public Object v(Task task) {
//        f8.a_2 messengerClient = (f8.a_2) this.primary;
//        messengerClient.getClass();
//        // The original task is returned when j() is false, when the bundle is null, or when it
//        // lacks the "google.messenger" key. Only then is no new request made with the bundle in
//        // secondary.
//        if (task.isSuccessful()) {
//            Bundle bundle = (Bundle) task.getResult();
//            if (bundle != null && bundle.containsKey("google.messenger")) {
//                task = messengerClient.a((Bundle) this.secondary).k(f8.f_2.c, f8.c_2.d);
//            }
//        }
//        return task;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Kind 24. The text watcher is attached before the editable factory is set, and the factory is
//     * shared by every instance.
//     */
//    public ComponentHolder(EditText editText) {
//        this.kind = 24;
//        this.primary = editText;
//        l1.h_2 textWatcher = new l1.h_2(editText);
//        this.secondary = textWatcher;
//        editText.addTextChangedListener(textWatcher);
//        // Double-checked creation: the second null test inside the lock stops two threads that
//        // both saw null from each building a factory.
//        if (l1.a_2.b == null) {
//            synchronized (l1.a_2.a) {
//                if (l1.a_2.b == null) {
//                    l1.a_2 factory = new l1.a_2();
//                    try {
//                        // Loading with initialize false does not run the class's static
//                        // initializers. Any failure is swallowed, so a missing class leaves c
//                        // unset while the factory is still created.
//                        l1.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, l1.a_2.class.getClassLoader());
//                    } catch (Throwable unused) {
//                    }
//                    // c is set before b is published, so the lookup runs at most once for as long
//                    // as b stays set.
//                    l1.a_2.b = factory;
//                }
//            }
//        }
//        editText.setEditableFactory(l1.a_2.b);
//    }

    /**
     * Unlike the three-argument constructor, the first object goes to primary and the second to
     * secondary. The boolean is ignored.
     */
    // Kind 8 (a validation rule row, see bindImageTitle): the rule's icon and its title.
    public Object imgValid;
    public Object titleTextView;

    public ComponentHolder(Object obj, Object obj2, int kind, boolean unused) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
        if (kind == 8) {
            this.imgValid = obj;
            this.titleTextView = obj2;
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Kind 25, used by h(): primary holds the strategies tried in order, and secondary holds the
//     * fallback applied last.
//     */
//    public ComponentHolder(nc.a_2[] strategies) {
//        this.kind = 25;
//        this.primary = strategies;
//        this.secondary = new cs.b_2();
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Kind 0; getTagsForWorkSpec reads the database from primary.
//     */
//    public ComponentHolder(WorkDatabase workDatabase) {
//        this.kind = 0;
//        this.primary = workDatabase;
//        this.secondary = new b_2(workDatabase, 6);
//        new h_2(workDatabase, 20);
//    }

    /**
     * Kind 9; secondary stays null.
     */
    public ComponentHolder(Context context) {
        this.kind = 9;
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Kind 26; the root layout is not stored, only the binding as primary and the recycler view as
     * secondary.
     */
    public ComponentHolder(FrameLayout layout, OddsFilterBinding binding, RecyclerView recyclerView) {
        this.kind = 26;
        this.primary = binding;
        this.secondary = recyclerView;
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Kind 15, the shape constructorFor expects: instance creators in primary and the
//     * constructor-access object in secondary.
//     */
//    public ComponentHolder(Map map) {
//        this.kind = 15;
//        this.secondary = he.b_2.a;
//        this.primary = map;
//    }

    /**
     * Kind 23 with parallel arrays. positions must have at least as many entries as colors or get
     * throws IndexOutOfBoundsException. Extra positions are ignored, and a null element throws on
     * unboxing.
     */
    public ComponentHolder(ArrayList<Integer> colors, ArrayList<Float> positions) {
        this.kind = 23;
        int size = colors.size();
        int[] colorArray = new int[size];
        this.primary = colorArray;
        float[] positionArray = new float[size];
        this.secondary = positionArray;
        for (int index = 0; index < size; index++) {
            colorArray[index] = colors.get(index).intValue();
            positionArray[index] = positions.get(index).floatValue();
        }
    }

    /**
     * Two stops at 0 and 1, so startColor sits at the start and endColor at the end.
     */
    public ComponentHolder(int startColor, int endColor) {
        this.kind = 23;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three evenly spaced stops, at 0, 0.5 and 1.
     */
    public ComponentHolder(int startColor, int centerColor, int endColor) {
        this.kind = 23;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public ComponentHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            // primary and secondary must be set before dispatchEvent, because it reads both. The
//            // initial y_2.f state is sent to primary at construction.
//            case 7:
//                this.primary = new MutableLiveData();
//                this.secondary = new l5.k_2();
//                dispatchEvent(y_2.f);
//                break;
            // Two TreeMaps for evaluateMappedFunctions, which relies on their ascending key order.
            case 11:
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                break;
            case 18:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
            // Any other kind gets two SparseIntArrays; clearSparseArray clears only the first.
            default:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                break;
        }
    }
}
