/*
 * Handles the reply to a bet placement in the goal-rush flow and pushes the outcome into the
 * shared GarroBexViewModel. onError resets paging, sets the loading flag and, for HTTP errors,
 * passes the server's error code to postItems. onNext reads the view model's itemMap and
 * gameStartTimes and turns each stored request into a numbered GarroBexEventResult, or flags
 * gameStartLiveData when the session has no token. Both branches of onNext end by posting
 * resultCode to shareLiveData. The observer keeps no state of its own beyond the view model and
 * that code.
 */
package app.garrobex;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexEventResult;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexPlaceBetResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResponseError;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexViewModel;

import app.common.format.Decimals;
import app.globalsearch.FunctionPredicate;
import io.reactivex.rxjava3.observers.DisposableObserver;
import app.data.preferences.AppPreferences;
import app.preferences.SessionPreferences;
import app.util.StringUtils;

import java.util.stream.Stream;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class GarroBexBetObserver extends DisposableObserver {
  public final GarroBexViewModel viewModel;
  /**
   * Passed unchanged to shareLiveData at the end of every onNext call, whether or not the session
   * has a token.
   */
  public final int resultCode;

  public GarroBexBetObserver(GarroBexViewModel garroBexViewModel, int resultCode) {
    this.viewModel = garroBexViewModel;
    this.resultCode = resultCode;
  }

  @Override
  public final void onComplete() {
  }

  @Override
  public final void onError(Throwable throwable) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
    GarroBexViewModel garroBexViewModel = this.viewModel;
    // These two steps run for every error type. Errors that are not HttpException stop here and
    // are not reported further.
    garroBexViewModel.resetPaging();
    garroBexViewModel.loadingLiveData.setValue(Boolean.TRUE);
    try {
      if (throwable instanceof HttpException) {
        Response response = ((HttpException) throwable).response();
        com.google.gson.Gson jsonParser = garroBexViewModel.contentProvider;
        kotlin.jvm.internal.Intrinsics.checkNotNull(jsonParser);
        kotlin.jvm.internal.Intrinsics.checkNotNull(response);
        ResponseBody responseBody = response.errorBody();
        kotlin.jvm.internal.Intrinsics.checkNotNull(responseBody);
        // The error body is parsed as GarroBexResponseError, and its code is handed to postItems.
        // A null response, a null body or unparsable JSON throws, and the catch below handles it.
        garroBexViewModel.postItems(jsonParser.fromJson(responseBody.string(), GarroBexResponseError.class).getErrorCode(), false);
      }
    }
    catch (Exception exception) {
      try {
        // A failed parse falls back to error code 0. Only if postItems itself throws is the
        // exception passed to handleError.
        garroBexViewModel.postItems(0, false);
        return;
      }
      catch (Exception exception2) {
        garroBexViewModel.handleError(exception2);
        return;
      }
    }
  }

  @Override
  public final void onNext(Object object) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((GarroBexPlaceBetResponse) object, "r");
    GarroBexViewModel garroBexViewModel = this.viewModel;
    AppPreferences sessionRepository = garroBexViewModel.sessionRepository;
    kotlin.jvm.internal.Intrinsics.checkNotNull(sessionRepository);
    // Stored group selections are cleared before the token check, so they are dropped even when
    // the user turns out to be logged out.
    sessionRepository.setGroupSelections(null);
    AppPreferences tokenRepository = garroBexViewModel.sessionRepository;
    kotlin.jvm.internal.Intrinsics.checkNotNull(tokenRepository);
    if (((SessionPreferences) tokenRepository).hasToken()) {
      ArrayList results = new ArrayList<>();
      // HashMap gives no fixed iteration order, so the 1-based positions follow whatever order
      // values() yields.
      HashMap cachedValues = garroBexViewModel.itemMap;
      kotlin.jvm.internal.Intrinsics.checkNotNull(cachedValues);
      int position = 1;
      for (GarroBexEventRequest request : (Collection<GarroBexEventRequest>) cachedValues.values()) {
        BigDecimal zero = Decimals.ZERO;
        // Only a non-blank prediction is replaced, by the added time plus the minute. For example,
        // minute 45 with 3 added becomes 48.
        if (!StringUtils.isBlank(request.getPredictionValue())) {
          Long minuteValue = request.getMinuteValue();
          kotlin.jvm.internal.Intrinsics.checkNotNull(minuteValue);
          long minute = minuteValue;
          Long addedTimeValue = request.getAddedTimeValue();
          kotlin.jvm.internal.Intrinsics.checkNotNull(addedTimeValue);
          request.setPredictionValue(addedTimeValue + minute);
        }
        Stream eventStream = garroBexViewModel.gameStartTimes.stream();
        GarroBexMatchPredicate eventMatch = new GarroBexMatchPredicate(request, 2);
        // Takes the first game event that the request matches. If none matches, get() throws
        // NoSuchElementException and onNext exits early, without posting results or resultCode.
        Object match = eventStream.filter(new FunctionPredicate(eventMatch, 2)).findFirst().get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(match, "er in eventsRequest!!.va\u2026       .findFirst().get()");
        GarroBexEvent event = (GarroBexEvent) match;
        List<GarroBexSelection> selections = event.getSelections();
        kotlin.jvm.internal.Intrinsics.checkNotNull(selections);
        Stream selectionStream = selections.stream();
        GarroBexMatchPredicate selectionMatch = new GarroBexMatchPredicate(request, 3);
        // The selection name the request picked. It feeds the result row and must be non-null
        // (checked at 125).
        String name = ((GarroBexSelection) selectionStream.filter(new FunctionPredicate(selectionMatch, 3)).findFirst().get()).getName();
        String label = GarroBexViewModel.formatMinute(request.getPredictionValue(), request.getPeriod());
        Long id = event.getId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(id);
        long eventId = id;
        String kickoff = event.getKickoff();
        kotlin.jvm.internal.Intrinsics.checkNotNull(kickoff);
        List<GarroBexSelection> firstSelections = event.getSelections();
        kotlin.jvm.internal.Intrinsics.checkNotNull(firstSelections);
        // Every event must have at least two selections, because the first two names are read by
        // index. Fewer than two makes get() throw IndexOutOfBoundsException.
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
        results.add(new GarroBexEventResult(eventId, kickoff, firstSelectionName, secondSelectionName, periodValue, name, label, position));
        position++;
      }
      // A plain "share" string is appended after the result rows as a list marker, so the
      // published list mixes GarroBexEventResult objects and a String.
      results.add("share");
      garroBexViewModel.isLoaded = true;
      garroBexViewModel.resultLiveData.setValue(Boolean.TRUE);
      // The list is published after isLoaded and resultLiveData are set, so observers of the list
      // see the loaded state already in place.
      garroBexViewModel.disposables.setValue(results);
    } else {
      Boolean loggedOut = Boolean.TRUE;
      // Without a token no results are built. Only gameStartLiveData is set to TRUE.
      garroBexViewModel.gameStartLiveData.setValue(loggedOut);
    }
    Integer code = this.resultCode;
    garroBexViewModel.shareLiveData.setValue(code);
  }
}
