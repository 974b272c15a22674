/*
 * One DisposableObserver class serves four view models and chooses its behaviour by mode. Mode 0
 * loads a goal-rush game: it either shows the player's existing bet result or lists the open
 * events and restores saved selections. Mode 1 takes wallet balances and starts a
 * pending-withdrawal request whose observer receives the formatted balance. Mode 2 turns a page of
 * bet history into list items and advances the paging cursor. Modes other than 0–2, which only the
 * favorites constructor sets (mode 3), strip removed ids from stored favorites. Each constructor
 * fixes mode, model, the two flags and the mode's payload in data, and every callback casts model
 * back according to mode.
 */
package app.garrobex;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResponseError;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResultBetResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResultResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;
import com.evtario.sportpesa.data.preferences.PreferencesProvider$garroBexSelections$1;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListViewModel;
import com.evtario.sportpesa.ui.bet_history.BHSportsViewModel;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsViewModel;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexViewModel;

import actions.RefreshListener;
import app.util3.CommonUtils;
import app.config2.AppFlavor;
import org.joda.time.format.DateTimeFormatter;
import app.common.format.DateFormats;
import app.common.format.Decimals;
import app.funds.FundsLoadConsumer;
import app.funds.FundsRefreshTask;
import app.funds.FundsWithdrawObserver;
import app.globalsearch.FunctionPredicate;
import theme.ThemeUtils;
import app.common.interfaces.BufferHolder;
import app.account.loggedmenu.LoadMoreItem;
import io.reactivex.rxjava3.observers.DisposableObserver;
import app.data.preferences.AppPreferences;
import session.HighlightCache;
import session.SessionManager;
import app.preferences.SessionPreferences;
import app.util.AppUtils;
import app.util.StringUtils;
import app.funds4.WithdrawRepository;

import java.util.stream.Stream;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ModeObserver extends DisposableObserver {
  // Selects which view model this observer reports to.
  public final int mode;
  /**
   * Payload that depends on mode. Mode 0 holds the list that receives game events. Mode 1 holds
   * the list passed on to the withdrawal observer. Mode 2 holds the selected sport id. The
   * favorites mode holds the ids to remove.
   */
  public final Object data;
  public final BaseRecyclerViewModel model;
  /**
   * Passed to the view model's progress and loading calls. In mode 2 it also chooses where the
   * list is posted and whether an "all" header is added.
   */
  public final boolean sectionFilter;
  /**
   * Mode 1 always sets this to true, and modes 0 and 3 to false. Only mode 2 takes it from the
   * caller, as the reset argument.
   */
  public final boolean flag;

  public ModeObserver(FundsListViewModel fundsListViewModel, List list, boolean sectionFilter) {
    this.mode = 1;
    this.model = fundsListViewModel;
    // Always true in mode 1. It is forwarded to FundsLoadConsumer and, outside the South Africa
    // flavor, to FundsRefreshTask.
    this.flag = true;
    this.data = list;
    this.sectionFilter = sectionFilter;
  }

  public ModeObserver(BHSportsViewModel bHSportsViewModel, boolean reset, boolean isCalendarFilter, String selectedSportId) {
    this.mode = 2;
    this.model = bHSportsViewModel;
    this.flag = reset;
    this.sectionFilter = isCalendarFilter;
    this.data = selectedSportId;
  }

  public ModeObserver(FavoritesSettingsViewModel favoritesSettingsViewModel, ArrayList favoritesToRemove) {
    this.mode = 3;
    this.model = favoritesSettingsViewModel;
    this.flag = false;
    this.sectionFilter = false;
    this.data = favoritesToRemove;
  }

  public ModeObserver(GarroBexViewModel garroBexViewModel, boolean sectionFilter, ArrayList eventList) {
    // Mode 0 is used for the goal-rush game. The list given here is what onNext appends events and
    // the trailing "play" marker to.
    this.mode = 0;
    this.model = garroBexViewModel;
    this.flag = false;
    this.sectionFilter = sectionFilter;
    this.data = eventList;
  }

  private final void reset() {
  }

  @Override
  public final void onComplete() {
    // Mode 1 does nothing on completion. Its progress handling runs through the withdrawal chain
    // it starts in onNext.
    switch (this.mode) {
      case 0: {
        ((GarroBexViewModel) this.model).postLoading(false, this.flag, this.sectionFilter);
        return;
      }
      case 1:
        break;
      case 2: {
        BHSportsViewModel bHSportsViewModel = (BHSportsViewModel) this.model;
        // Mode 2 posts rather than sets, so these updates are safe from a non-main thread. They
        // mirror what onError does before it reports the throwable.
        bHSportsViewModel.loadingState.postValue(Boolean.TRUE);
        bHSportsViewModel.postProgress(false, this.flag, this.sectionFilter);
        break;
      }
      default: {
        ((FavoritesSettingsViewModel) this.model).postProgress(false, this.flag, this.sectionFilter);
        return;
      }
    }
  }

  @Override
  public final void onError(Throwable throwable) {
    switch (this.mode) {
      case 0: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        GarroBexViewModel garroBexViewModel = (GarroBexViewModel) this.model;
        // Paging is reset and loading is set before the error is inspected. For a non-HTTP error,
        // the only other step is the placeholder list below.
        garroBexViewModel.resetPaging();
        garroBexViewModel.loadingLiveData.setValue(Boolean.TRUE);
        try {
          if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            kotlin.jvm.internal.Intrinsics.checkNotNull(response);
            int code = response.code();
            androidx.lifecycle.MutableLiveData dataFetched = garroBexViewModel.dataFetched;
            // These codes only mark the data as fetched.
            if (code == 139 || response.code() == 127 || response.code() == 404) {
              dataFetched.setValue(Boolean.TRUE);
            } else {
              try {
                // The error body is parsed as GarroBexResponseError and its code goes to
                // postItems. A missing or unparsable body falls to the catch, which marks the data
                // fetched and reports the exception.
                com.google.gson.Gson jsonParser = garroBexViewModel.contentProvider;
                kotlin.jvm.internal.Intrinsics.checkNotNull(jsonParser);
                ResponseBody responseBody = response.errorBody();
                kotlin.jvm.internal.Intrinsics.checkNotNull(responseBody);
                garroBexViewModel.postItems((jsonParser.fromJson(responseBody.string(),
                    GarroBexResponseError.class)).getErrorCode(), false);
              } catch (Exception exception) {
                dataFetched.setValue(Boolean.TRUE);
                garroBexViewModel.handleError(exception);
              }
            }
          }
        } catch (Exception exception) {
          // Catches failures outside the inner try, such as a null response on the HttpException.
          garroBexViewModel.handleError(exception);
        }
        // Every error path in mode 0, including the early-marked codes, ends with a one-item
        // BufferHolder list in place of the game list.
        garroBexViewModel.disposables.setValue(java.util.Collections.singletonList(new BufferHolder()));
        return;
      }
      case 1: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        ((FundsListViewModel) this.model).handleError(throwable);
        return;
      }
      case 2: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        BHSportsViewModel bHSportsViewModel = (BHSportsViewModel) this.model;
        bHSportsViewModel.loadingState.postValue(Boolean.TRUE);
        bHSportsViewModel.postProgress(false, this.flag, this.sectionFilter);
        bHSportsViewModel.handleError(throwable);
        return;
      }
      default: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        BaseViewModel favoritesSettingsViewModel = (FavoritesSettingsViewModel) this.model;
        favoritesSettingsViewModel.postProgress(false, this.flag, this.sectionFilter);
        favoritesSettingsViewModel.handleError(throwable);
        return;
      }
    }
  }

  @Override
  public final void onNext(Object object) {
    switch (this.mode) {
      case 0: {
        kotlin.Pair pair = (kotlin.Pair) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "pair");
        GarroBexGamesResponse garroBexGamesResponse = (GarroBexGamesResponse) pair.getFirst();
        GarroBexResultResponse garroBexResultResponse = (GarroBexResultResponse) pair.getSecond();
        GarroBexViewModel garroBexViewModel = (GarroBexViewModel) this.model;
        // The raw game response is published before the timing checks, so navigation gets it even
        // when the game turns out to be closed.
        garroBexViewModel.navigationLiveData.setValue(garroBexGamesResponse);
        ArrayList gameEvents = garroBexViewModel.gameStartTimes;
        // Cleared on every load, so events from a previous game never mix into matching or the
        // list.
        gameEvents.clear();
        SimpleDateFormat isoTimestampFormat = DateFormats.isoTimestampFormat;
        Date now = new Date();
        kotlin.jvm.internal.Intrinsics.checkNotNull(garroBexGamesResponse);
        String endTime = garroBexGamesResponse.getEndTime();
        DateTimeFormatter dateFormatPattern = DateFormats.isoOffsetFormat;
        Date endDate = CommonUtils.parseDate(endTime, dateFormatPattern);
        Date firstKickoffDate = CommonUtils.parseDate(garroBexGamesResponse.getFirstKickoff(), dateFormatPattern);
        androidx.lifecycle.MutableLiveData dataFetched = garroBexViewModel.dataFetched;
        HighlightCache listLiveData = garroBexViewModel.disposables;
        // A game counts as closed once either its end time or its first kickoff is in the past. A
        // date that is missing or fails to parse gives null and is not treated as past. A closed
        // game shows only the BufferHolder placeholder.
        if (endDate != null && endDate.before(now) || firstKickoffDate != null && firstKickoffDate.before(now)) {
          dataFetched.setValue(Boolean.TRUE);
          listLiveData.setValue(java.util.Collections.singletonList(new BufferHolder()));
        } else {
          dataFetched.setValue(Boolean.FALSE);
          List<GarroBexEvent> events = garroBexGamesResponse.getEvents();
          kotlin.jvm.internal.Intrinsics.checkNotNull(events);
          // Events go into gameStartTimes here first, so the result matching below can find them.
          gameEvents.addAll((Collection) events);
          androidx.lifecycle.MutableLiveData currentGameLiveData = garroBexViewModel.currentGameLiveData;
          if (garroBexResultResponse != null) {
            BigDecimal zero = Decimals.ZERO;
            if (StringUtils.isNotEmpty(garroBexResultResponse.getBets())) {
              List<GarroBexResultBetResponse> bets = garroBexResultResponse.getBets();
              kotlin.jvm.internal.Intrinsics.checkNotNull(bets);
              // A result response with at least one bet whose details are non-empty means the
              // player has already entered this game. The saved result is shown instead of the
              // pick list.
              if (StringUtils.isNotEmpty(bets.get(0).getDetails())) {
                AppPreferences sessionRepository = garroBexViewModel.sessionRepository;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sessionRepository);
                sessionRepository.setGroupSelections(null);
                List<GarroBexResultBetResponse> resultBets = garroBexResultResponse.getBets();
                kotlin.jvm.internal.Intrinsics.checkNotNull(resultBets);
                List<GarroBexEventRequest> details = resultBets.get(0).getDetails();
                ArrayList results = new ArrayList<>();
                kotlin.jvm.internal.Intrinsics.checkNotNull(details);
                int position = 1;
                for (GarroBexEventRequest request : details) {
                  Stream eventStream = gameEvents.stream();
                  GarroBexMatchPredicate eventMatch = new GarroBexMatchPredicate(request, 0);
                  // The same matching as in the bet observer, with predicate variants 0 and 1. A
                  // detail with no matching event or selection makes get() throw
                  // NoSuchElementException.
                  Object match = eventStream.filter(new FunctionPredicate(eventMatch, 4)).findFirst().get();
                  kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(match, "er in details!!) {\n     \u2026       .findFirst().get()");
                  GarroBexEvent event = (GarroBexEvent) match;
                  List<GarroBexSelection> selections = event.getSelections();
                  kotlin.jvm.internal.Intrinsics.checkNotNull(selections);
                  Stream selectionStream = selections.stream();
                  GarroBexMatchPredicate selectionMatch = new GarroBexMatchPredicate(request, 1);
                  String name = ((GarroBexSelection) selectionStream.filter(new FunctionPredicate(selectionMatch, 5))
                      .findFirst().get()).getName();
                  String label = GarroBexViewModel.formatMinute(request.getPredictionValue(), request.getPeriod());
                  Long id = event.getId();
                  kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                  long eventId = id;
                  String kickoff = event.getKickoff();
                  kotlin.jvm.internal.Intrinsics.checkNotNull(kickoff);
                  List<GarroBexSelection> firstSelections = event.getSelections();
                  kotlin.jvm.internal.Intrinsics.checkNotNull(firstSelections);
                  // The first two selection names are read by index, so each event needs at least
                  // two selections.
                  String firstSelectionName = firstSelections.get(0).getName();
                  kotlin.jvm.internal.Intrinsics.checkNotNull(firstSelectionName);
                  List<GarroBexSelection> secondSelections = event.getSelections();
                  kotlin.jvm.internal.Intrinsics.checkNotNull(secondSelections);
                  String secondSelectionName = secondSelections.get(1).getName();
                  kotlin.jvm.internal.Intrinsics.checkNotNull(secondSelectionName);
                  Long period = request.getPeriod();
                  kotlin.jvm.internal.Intrinsics.checkNotNull(period);
                  long periodValue = period;
                  kotlin.jvm.internal.Intrinsics.checkNotNull(name);
                  results.add(new GarroBexEventResult(eventId, kickoff, firstSelectionName, secondSelectionName,
                      periodValue, name, label, position));
                  position++;
                }
                results.add("share");
                garroBexViewModel.isLoaded = true;
                currentGameLiveData.setValue(garroBexGamesResponse);
                garroBexViewModel.resultLiveData.setValue(Boolean.TRUE);
                listLiveData.setValue(results);
                // Returning here skips setting gameId and gameType, numbering the events and
                // restoring saved selections. None of these happen when a result is shown.
                return;
              }
            }
          }
          currentGameLiveData.setValue(garroBexGamesResponse);
          garroBexViewModel.gameId = garroBexGamesResponse.getId();
          garroBexViewModel.gameType = garroBexGamesResponse.getGameType();
          BigDecimal zero = Decimals.ZERO;
          boolean hasEvents = StringUtils.isNotEmpty(garroBexGamesResponse.getEvents());
          List items = (List) this.data;
          if (hasEvents) {
            List<GarroBexEvent> numberedEvents = garroBexGamesResponse.getEvents();
            kotlin.jvm.internal.Intrinsics.checkNotNull(numberedEvents);
            int position = 1;
            for (GarroBexEvent event : numberedEvents) {
              event.setPos(position);
              position++;
            }
            gameEvents.clear();
            List<GarroBexEvent> currentEvents = garroBexGamesResponse.getEvents();
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentEvents);
            gameEvents.addAll((Collection) currentEvents);
            List<GarroBexEvent> listEvents = garroBexGamesResponse.getEvents();
            kotlin.jvm.internal.Intrinsics.checkNotNull(listEvents);
            // The events are appended to the list passed into the constructor. Whatever that list
            // already held stays in front of them.
            items.addAll((Collection) listEvents);
          }
          SessionPreferences sessionPreferences = (SessionPreferences) garroBexViewModel.sessionRepository;
          kotlin.jvm.internal.Intrinsics.checkNotNull(sessionPreferences);
          String selectionsJson = sessionPreferences.prefs.getString("gr_selections", null);
          Type type = new PreferencesProvider$garroBexSelections$1().getType();
          // Saved selections are read as JSON from the "gr_selections" preference. A missing key
          // gives a null string, and the null map that results skips restoring.
          HashMap localSelections = (HashMap) sessionPreferences.gson.fromJson(selectionsJson, type);
          if (localSelections != null) {
            Collection entries = localSelections.entrySet();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(entries, "localSelections.entries");
            // Only the first entry in the map's iteration order is checked. Selections are
            // restored only when that entry is non-null and its gameId equals the game just
            // loaded, so selections saved for another game are ignored.
            if (!entries.isEmpty()
                && ((Map.Entry) localSelections.entrySet().iterator().next()).getValue() != null) {
              long gameId = ((GarroBexEventRequest) ((Map.Entry) localSelections.entrySet().iterator().next())
                  .getValue()).getGameId();
              Long currentGameId = garroBexViewModel.gameId;
              if (currentGameId != null && gameId == currentGameId.longValue()) {
                garroBexViewModel.selectionsLiveData.setValue(localSelections);
              }
            }
          }
          // The "play" marker always closes the list, even when the response had no events.
          items.add("play");
          listLiveData.setValue(items);
        }
        return;
      }
      case 1: {
        BalancesResponse balancesResponse = (BalancesResponse) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balancesResponse, "o");
        FundsListViewModel fundsListViewModel = (FundsListViewModel) this.model;
        boolean flag = this.flag;
        List items = (List) this.data;
        BalanceResponse sportsbook = balancesResponse.getSportsbook();
        kotlin.jvm.internal.Intrinsics.checkNotNull(sportsbook);
        BigDecimal balance = sportsbook.getBalance();
        kotlin.jvm.internal.Intrinsics.checkNotNull(balance);
        // Only the sportsbook balance is used. A null sportsbook or balance throws through
        // checkNotNull before any request starts.
        String formattedBalance = AppUtils.formatMoney(balance);
        boolean sectionFilter = this.sectionFilter;
        if (AppFlavor.isSouthAfrica()) {
          WithdrawRepository withdrawRepository = fundsListViewModel.fundsService;
          kotlin.jvm.internal.Intrinsics.checkNotNull(withdrawRepository);
          // The SessionManager singleton is created if absent before accountId is read, and
          // checked again before accessToken is read. A freshly created manager gives whatever
          // default those fields hold.
          if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
              SessionManager.instance = new SessionManager();
            }
          }
          SessionManager session = SessionManager.instance;
          String accountId = session != null ? session.accountId : null;
          if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
              SessionManager.instance = new SessionManager();
            }
          }
          SessionManager tokenSession = SessionManager.instance;
          // The balance is not posted here. The list, formatted balance and sectionFilter travel
          // to FundsWithdrawObserver, and variant 0 marks this path.
          withdrawRepository.getPendingWithdraw(accountId, tokenSession != null ? tokenSession.accessToken : null)
              .doOnSubscribe(new FundsLoadConsumer(fundsListViewModel, flag, 1))
              .doOnTerminate(new RefreshListener(fundsListViewModel, 11))
              .subscribeWith(new FundsWithdrawObserver(fundsListViewModel, items, formattedBalance, sectionFilter, 0));
        } else {
          app.funds2.WithdrawRepository fundsApi = fundsListViewModel.balanceRepository;
          kotlin.jvm.internal.Intrinsics.checkNotNull(fundsApi);
          String apiVersion = ApiVersionDetector.Companion.getApiVersion();
          // This path takes the session from ThemeUtils and requires it to be non-null. It sends
          // the detected API version and uses variant 1 of FundsWithdrawObserver.
          SessionManager session = ThemeUtils.getSession();
          kotlin.jvm.internal.Intrinsics.checkNotNull(session);
          String accountId = session.accountId;
          SessionManager tokenSession = ThemeUtils.getSession();
          kotlin.jvm.internal.Intrinsics.checkNotNull(tokenSession);
          fundsApi.loadPendingWithdraws(apiVersion, accountId, tokenSession.accessToken)
              .doOnSubscribe(new FundsLoadConsumer(fundsListViewModel, flag, 2))
              .doOnTerminate(new FundsRefreshTask(fundsListViewModel, flag))
              .subscribeWith(new FundsWithdrawObserver(fundsListViewModel, items, formattedBalance, sectionFilter, 1));
        }
        return;
      }
      case 2: {
        DraveNorResponse draveNorResponse = (DraveNorResponse) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draveNorResponse, "response");
        // The bets list must be non-null, because the cast and isEmpty run without a check.
        boolean hasBets = !((Collection) draveNorResponse.getBets()).isEmpty();
        boolean flag = this.flag;
        BHSportsViewModel bHSportsViewModel = (BHSportsViewModel) this.model;
        if (hasBets) {
          bHSportsViewModel.isLastPage = false;
          // The index moves by 10, matching the page size that decides below whether a load-more
          // row is added.
          bHSportsViewModel.pageIndex += 10;
          bHSportsViewModel.isLoadingMore = true;
          bHSportsViewModel.dataFetched.postValue(Boolean.FALSE);
          // The cursor is the last bet's timestamp minus one. For example, a last timestamp of
          // 1000 gives a cursor of 999.
          bHSportsViewModel.cursor = (draveNorResponse.getBets()
              .get(draveNorResponse.getBets().size() - 1)).getTimestamp() - 1L;
          ArrayList items = new ArrayList<>();
          boolean sectionFilter = this.sectionFilter;
          // The "All_sections_except_casino" header leads the list only when the section filter is
          // on and the selected sport id is "all".
          if (sectionFilter && kotlin.jvm.internal.Intrinsics.areEqual((String) this.data, "all")) {
            items.add("All_sections_except_casino");
          }
          items.addAll((Collection) draveNorResponse.getBets());
          // A load-more row is added only for a full page of exactly 10 bets when the server
          // reports more. A page of 9 gets no such row even if more is true.
          if (draveNorResponse.getBets().size() == 10 && draveNorResponse.getMore()) {
            items.add(new LoadMoreItem());
          }
          // A reset load with the section filter off posts to errorEvents. Every other load
          // replaces disposables and reports whether a time-period or bet-status filter is active.
          if (!sectionFilter && flag) {
            bHSportsViewModel.errorEvents.setValue(items);
          } else {
            bHSportsViewModel.disposables.setValue(items);
            DraveNorFilter filter = bHSportsViewModel.filter;
            BigDecimal zero = Decimals.ZERO;
            kotlin.jvm.internal.Intrinsics.checkNotNull(filter);
            Boolean hasFilters = StringUtils.hasValue(filter.getTimePeriodFilter())
                || StringUtils.isNotEmpty(filter.getBetStatusFilter());
            bHSportsViewModel.messageEvents.setValue(hasFilters);
          }
        } else if (!flag) {
          androidx.lifecycle.MutableLiveData resultsState = bHSportsViewModel.resultsState;
          Boolean isEmpty = Boolean.TRUE;
          resultsState.setValue(isEmpty);
          bHSportsViewModel.dataFetched.setValue(isEmpty);
        }
        return;
      }
      default: {
        // The response body is only checked for null. Success alone drives the local update.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((BasicResponse) object, "response");
        FavoritesSettingsViewModel favoritesSettingsViewModel = (FavoritesSettingsViewModel) this.model;
        AppPreferences storage = favoritesSettingsViewModel.storage;
        kotlin.jvm.internal.Intrinsics.checkNotNull(storage);
        List favorites = storage.getFavorites();
        List favoritesToRemove = (List) this.data;
        int size = favoritesToRemove.size();
        for (int i = 0; i < size; i++) {
          kotlin.jvm.internal.Intrinsics.checkNotNull(favorites);
          // The loop walks backwards so that removing an index does not shift elements still to be
          // visited. Every copy of an id is removed; for example, favorites [5, 7, 5] with [5] to
          // remove becomes [7].
          for (int index = favorites.size() - 1; index >= 0; index--) {
            // Ids are compared as long values, so Integer and Long entries with the same number
            // match.
            if (((Number) favoritesToRemove.get(i)).longValue() == ((Number) favorites.get(index)).longValue()) {
              favorites.remove(index);
            }
          }
        }
        AppPreferences updatedStorage = favoritesSettingsViewModel.storage;
        kotlin.jvm.internal.Intrinsics.checkNotNull(updatedStorage);
        // The filtered list is written back even if nothing was removed.
        updatedStorage.setFavorites(favorites);
        return;
      }
    }
  }
}
