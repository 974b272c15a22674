/*
 * One-argument Kotlin callbacks that apply GarroBex view-model outputs to the fragment, its
 * adapter and its recycler view. The variant chooses both the output handled and the type the
 * argument is cast to: share settings, reload, the games response, scroll reset, page navigation,
 * restored selections, error states, sharing to a platform and jackpot banners. Every branch
 * returns Unit.INSTANCE, and an argument of another type throws ClassCastException. Most branches
 * go through fragment.viewModel or fragment.adapter with checkNotNull, so they must run only while
 * the fragment has these set.
 */
package app.garrobex;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.RecyclerView;

import app.live.odds.TaskDispatcher;
import app.data.preferences.AppPreferences;
import app.data.listeners.MarketUpdateListener;
import app.preferences.SessionPreferences;
import app.util.StringUtils;
import app.jackpot.JackpotBannerKt;
import app.common.interfaces.JackpotInfo;
import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexError;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexPrize;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GarroBexStateLambda extends Lambda implements Function1 {
    /**
     * Set once at construction. Values 0 to 7 select a specific branch, and every other value
     * falls to the jackpot banner branch.
     */
    public final int variant;
    public final GarroBexFragment fragment;

    /**
     * super(1) declares arity one to the Kotlin Lambda base, which matches Function1.
     */
    public GarroBexStateLambda(GarroBexFragment garroBexFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = garroBexFragment;
    }

    @Override // tp.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Stores the share URL and text on the fragment. Sharing is enabled only when the
                // session has a token, so a signed-out user gets isShareEnabled false while the
                // URL and text are still stored.
                ShareData state = (ShareData) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                GarroBexFragment garroBexFragment = this.fragment;
                BaseRecyclerViewModel baseRecyclerViewModel = garroBexFragment.viewModel;
                Intrinsics.checkNotNull(baseRecyclerViewModel);
                AppPreferences appPreferences = ((GarroBexViewModel) baseRecyclerViewModel).sessionRepository;
                Intrinsics.checkNotNull(appPreferences);
                boolean hasToken = ((SessionPreferences) appPreferences).hasToken();
                garroBexFragment.shareBaseUrl = state.shareUrl;
                garroBexFragment.shareLink = state.shareText;
                garroBexFragment.isShareEnabled = hasToken;
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                // The Boolean's value is never read: any emission, true, false or null, triggers a
                // reload.
                this.fragment.reload();
                return Unit.INSTANCE;
            }
            case 2: {
                // Copies game metadata into the adapter fields. The currency, the prize object,
                // its three amounts and the event list must all be non-null, or checkNotNull
                // throws partway through and leaves the adapter partly updated.
                GarroBexGamesResponse response = (GarroBexGamesResponse) obj;
                Intrinsics.checkNotNull(response);
                GarroBexFragment garroBexFragment = this.fragment;
                BaseRecyclerViewModel baseRecyclerViewModel = garroBexFragment.viewModel;
                Intrinsics.checkNotNull(baseRecyclerViewModel);
                AppPreferences appPreferences = ((GarroBexViewModel) baseRecyclerViewModel).sessionRepository;
                Intrinsics.checkNotNull(appPreferences);
                String currency = ((SessionPreferences) appPreferences).getCurrency();
                // shareMessage and shareGameId are kept on the fragment for a later share.
                garroBexFragment.shareMessage = response.getShareLinkText();
                garroBexFragment.shareGameId = response.getId();
                GarroBexAdapter adapter = garroBexFragment.adapter;
                Intrinsics.checkNotNull(adapter);
                // The link comes from fragment.shareLink, which branch 0 sets. If branch 0 has not
                // run yet, adapter.link gets whatever shareLink holds at that point.
                String stateLabel = garroBexFragment.shareLink;
                Intrinsics.checkNotNull(currency);
                adapter.teamTitle = response.getSubName();
                GarroBexPrize prize = response.getPrize();
                Intrinsics.checkNotNull(prize);
                BigDecimal prizeAmount = prize.getPrize();
                Intrinsics.checkNotNull(prizeAmount);
                // Each prize label is the currency, a space and the formatted amount. For example,
                // currency KES and prize 1000 give "KES " followed by AppUtils.formatAmount's text
                // for 1000.
                adapter.winningTeamName = StringUtils.concat(currency, " ", AppUtils.formatAmount(prizeAmount));
                GarroBexPrize prize2 = response.getPrize();
                Intrinsics.checkNotNull(prize2);
                BigDecimal dailyPrize = prize2.getDailyPrize();
                Intrinsics.checkNotNull(dailyPrize);
                adapter.stakeMin = StringUtils.concat(currency, " ", AppUtils.formatAmount(dailyPrize));
                List<GarroBexEvent> events = response.getEvents();
                Intrinsics.checkNotNull(events);
                // numGames is the size of the event list, so an empty list gives 0.
                adapter.numGames = events.size();
                adapter.gameId = response.getId();
                // the game a pick on a row belongs to (GarroBexClickListener reads it under this name)
                adapter.selectedEventId = response.getId();
                GarroBexPrize prize3 = response.getPrize();
                Intrinsics.checkNotNull(prize3);
                BigDecimal runUpPrize = prize3.getRunUpPrize();
                Intrinsics.checkNotNull(runUpPrize);
                adapter.stakeMax = StringUtils.concat(currency, " ", AppUtils.formatAmount(runUpPrize));
                adapter.link = stateLabel;
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                GarroBexFragment garroBexFragment = this.fragment;
                // The list is reset to its top, and the adapter is disabled in the same step. The
                // Boolean argument is ignored.
                RecyclerView recyclerView = garroBexFragment.recyclerView;
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.scrollTo(0, 0);
                GarroBexAdapter adapter = garroBexFragment.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.enabled = false;
                return Unit.INSTANCE;
            }
            case 4: {
                ((Boolean) obj).getClass();
                // The flag goes only through getClass, so null throws NullPointerException and any
                // other value opens the page. The fragment's listener must be a MainActivity, or
                // the cast throws ClassCastException.
                MarketUpdateListener mainNavigator = this.fragment.listener;
                Intrinsics.checkNotNull(mainNavigator);
                ((MainActivity) mainNavigator).openPage("SCGarroBex");
                return Unit.INSTANCE;
            }
            case 5: {
                HashMap hashMap = (HashMap) obj;
                GarroBexFragment garroBexFragment = this.fragment;
                garroBexFragment.getClass();
                // A null map is ignored. An empty map changes nothing, and adapter.predictionRequests is
                // not replaced either.
                if (hashMap != null) {
                    // adapter.predictionRequests becomes this same map, so the lookup below reads
                    // from the incoming map. Whenever that map holds an entry under the request's
                    // event id, that entry gets the request's prediction type and the adapter is
                    // redrawn, once for each such entry.
                    for (GarroBexEventRequest request : (Collection<GarroBexEventRequest>) hashMap.values()) {
                        GarroBexAdapter adapter = garroBexFragment.adapter;
                        Intrinsics.checkNotNull(adapter);
                        adapter.predictionRequests = hashMap;
                        GarroBexAdapter adapter2 = garroBexFragment.adapter;
                        Intrinsics.checkNotNull(adapter2);
                        Long eventId = request.getEventId();
                        Long period = request.getPeriod();
                        Long minuteValue = request.getMinuteValue();
                        Intrinsics.checkNotNull(minuteValue);
                        // Minute and added time must be non-null. Each is narrowed from long to
                        // int by a plain cast, which keeps only the low 32 bits.
                        adapter2.setMinute(eventId, period, (int) minuteValue.longValue());
                        GarroBexAdapter adapter3 = garroBexFragment.adapter;
                        Intrinsics.checkNotNull(adapter3);
                        Long eventId2 = request.getEventId();
                        Long addedTimeValue = request.getAddedTimeValue();
                        Intrinsics.checkNotNull(addedTimeValue);
                        adapter3.setAddedTime(eventId2, (int) addedTimeValue.longValue());
                        GarroBexAdapter adapter4 = garroBexFragment.adapter;
                        Intrinsics.checkNotNull(adapter4);
                        Long eventId3 = request.getEventId();
                        long predictionType = request.getPredictionType();
                        Map selections = adapter4.predictionRequests;
                        // A request with no entry under its event id still sets minute and added
                        // time, but it skips the prediction-type update and the redraw.
                        if (selections != null && selections.get(eventId3) != null) {
                            Map selections2 = adapter4.predictionRequests;
                            Intrinsics.checkNotNull(selections2);
                            Object selected = selections2.get(eventId3);
                            Intrinsics.checkNotNull(selected);
                            ((GarroBexEventRequest) selected).setPredictionType(predictionType);
                            adapter4.notifyDataSetChanged();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The state's pageIndex carries the error code and hasMore carries whether an
                // action is shown. The error item is the second-to-last entry of items.
                PagedItems uiState = (PagedItems) obj;
                Intrinsics.checkNotNullParameter(uiState, "gamesAndErrorUiState");
                GarroBexFragment garroBexFragment = this.fragment;
                garroBexFragment.getClass();
                int errorCode = uiState.pageIndex;
                boolean z = true;
                String title;
                String description;
                // Pick the error texts for the returned code
                resolve: {
                    // The code picks the texts: -1 gives not shared yet, 119 gives bet already
                    // placed, 120 and 142 give game not available, and 141 gives non-active user.
                    // Any other code gives the generic texts and sets genericError.
                    if (errorCode != -1) {
                        if (errorCode != 119) {
                            if (errorCode != 120) {
                                if (errorCode == 141) {
                                    title = garroBexFragment.getString(R.string.non_active_user_title);
                                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.non_active_user_title)");
                                    description = garroBexFragment.getString(R.string.non_active_user_desc);
                                    Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.non_active_user_desc)");
                                    break resolve;
                                }
                                if (errorCode != 142) {
                                    garroBexFragment.genericError = true;
                                    title = garroBexFragment.getString(R.string.generic_error_title);
                                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.generic_error_title)");
                                    description = garroBexFragment.getString(R.string.generic_error_desc);
                                    Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.generic_error_desc)");
                                    break resolve;
                                }
                            }
                            title = garroBexFragment.getString(R.string.game_not_available_title);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.game_not_available_title)");
                            description = garroBexFragment.getString(R.string.game_not_available_desc);
                            Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.game_not_available_desc)");
                        } else {
                            title = garroBexFragment.getString(R.string.bet_already_placed_title);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.bet_already_placed_title)");
                            description = garroBexFragment.getString(R.string.bet_already_placed_desc);
                            Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.bet_already_placed_desc)");
                        }
                    } else {
                        title = garroBexFragment.getString(R.string.bet_not_shared_yet_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.bet_not_shared_yet_title)");
                        description = garroBexFragment.getString(R.string.bet_not_shared_yet_desc);
                        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.bet_not_shared_yet_desc)");
                    }
                }
                List items = uiState.items;
                // items.size() - 2 needs at least two items, or get throws
                // IndexOutOfBoundsException. A null item at that position fails checkNotNull.
                GarroBexError error = (GarroBexError) items.get(items.size() - 2);
                Intrinsics.checkNotNull(error);
                SpannableStringBuilder builder = new SpannableStringBuilder(description);
                boolean showAction = uiState.hasMore;
                error.setTexts(title, builder, showAction);
                // The texts are set on the error item before the list is submitted, so the
                // submitted list already carries them.
                garroBexFragment.submitItems(items);
                GarroBexAdapter adapter = garroBexFragment.adapter;
                Intrinsics.checkNotNull(adapter);
                // The adapter stays enabled only when no action is shown, the code is not 141 and
                // the error was not generic. For example, code 119 with hasMore false enables it,
                // while code 141, any unknown code or hasMore true disables it.
                adapter.enabled = showAction || errorCode == 141 || garroBexFragment.genericError ? false : z;
                // genericError is cleared right after use, so a generic error affects only the
                // call that set it.
                garroBexFragment.genericError = false;
                // new Handler() binds to the calling thread's looper, so this must run on a looper
                // thread. TaskDispatcher kind 6 (scroll to the last row) runs 100 ms later.
                new Handler().postDelayed(new TaskDispatcher(garroBexFragment, 6), 100L);
                return Unit.INSTANCE;
            }
            case 7: {
                // Any Number is accepted and narrowed with intValue before it is passed to
                // shareToPlatform.
                int intValue = ((Number) obj).intValue();
                this.fragment.shareToPlatform(intValue);
                return Unit.INSTANCE;
            }
            default: {
                // Every variant above 7 builds the jackpot banners from both summaries and the
                // enabled flag and stores them on the adapter. This branch reads getAdapter and
                // getContext without its own null checks.
                JackpotInfo displayContent = (JackpotInfo) obj;
                Intrinsics.checkNotNullParameter(displayContent, "obj");
                GarroBexFragment garroBexFragment = this.fragment;
                GarroBexAdapter adapter = garroBexFragment.getAdapter();
                Context context = garroBexFragment.getContext();
                boolean enabled = displayContent.enabled;
                adapter.jackpotBanner = JackpotBannerKt.buildBanners(context, displayContent.summary, displayContent.jp2020Summary, enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
