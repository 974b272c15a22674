/*
 * Keeps the current match and its two team names, loads bet-builder markets, and publishes results
 * to two observable holders: webPage for the bet-builder page settings and marketsData for market
 * updates. setMatch stores the match and, when an app config is stored, builds a WebPageUpdate
 * from it. buildLabels reads team1 and team2, so setMatch should run before markets are labelled.
 * fetchMarkets subscribes a MarketsFetchTask, bound to this view model and the id, to a stream
 * built on a TimerSource. updateMarket relabels a single market or none, then wraps the map in a
 * MarketsUpdate for marketsData.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetLabels;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import app.App;

import betbuilder.MarketsFetchTask;
import betbuilder.MarketsUpdate;
import betbuilder.WebPageUpdate;

import callbacks.Callback;

import errors.ErrorAction;

import functions.Func2;

import hooks.StreamHooks;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mappers.Func1;

import reactive.ActionSubscriber;
import reactive.Stream;
import reactive.SubscribeAction;
import reactive.TaskScheduler;
import reactive.TimerSource;

import schedulers.SchedulerProvider;

import sports.Sport;

import utils.Checks;

public class BetBuilderViewModel extends BaseRecyclerViewModel {

    public repositories.BetBuilderRepository repository;
    public AppPreferences preferences;

    /**
     * Stays 0 until setMatch is called.
     */
    public long matchId = 0;
    public String team1, team2;

    public MutableLiveData<WebPageUpdate> webPage = new MutableLiveData<>();

    public LifecycleAwareLiveData<MarketsUpdate> marketsData;

    /**
     * The preferences and repository come from the App.component providers, so each instance asks
     * the providers itself. marketsData is tied to the lifecycle owner given here.
     */
    public BetBuilderViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        marketsData = new LifecycleAwareLiveData<>(lifecycleOwner);

        preferences = (AppPreferences) App.component.preferencesProvider.get();
        repository = (repositories.BetBuilderRepository) App.component.betBuilderRepositoryProvider.get();
    }

    public final void fetchMarkets(long id) {
        TimeUnit unit = TimeUnit.SECONDS;
        TaskScheduler scheduler = SchedulerProvider.defaultScheduler();
        int bufferSize = Stream.bufferSize;
        // These checks fail with a NullPointerException before any subscription is made.
        Objects.requireNonNull(unit);
        Objects.requireNonNull(scheduler);
        Stream stream = Stream.create(new TimerSource(scheduler));
        MarketsFetchTask onNext = new MarketsFetchTask(this, id);
        ErrorAction onError = new ErrorAction(0);
        ActionSubscriber subscriber = new ActionSubscriber(onNext, onError);
        try {
            Callback source = stream.source;
            // When a start hook is installed, the SubscribeAction it returns is subscribed in
            // place of the stream's own source.
            Func2 startHook = StreamHooks.onStreamStart;
            (startHook != null ? (SubscribeAction) startHook.call(stream, source) : source).call(subscriber);
        } catch (NullPointerException e) {
            // A NullPointerException from subscribing passes out unchanged and is not reported.
            throw e;
        } catch (Throwable e) {
            // Non-fatal subscription errors are reported, then passed on wrapped in a NullPointerException
            Throwable error = e;
            Checks.throwIfFatal(error);
            // An installed error hook can replace the error before it is reported and wrapped.
            Func1 errorHook = StreamHooks.onErrorHook;
            if (errorHook != null) {
                error = (Throwable) errorHook.call(error);
            }
            StreamHooks.reportError(error);
            NullPointerException wrapper = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapper.initCause(error);
            throw wrapper;
        }
    }

    /**
     * Divides jengabet name into labels data
     *
     * @param model market to edit
     * @return the updated market
     */
    public final BetBuilderMarket buildLabels(BetBuilderMarket model) {
        // The sport is always set to soccer, and the teams come from setMatch; they are null if
        // setMatch was never called.
        model.setSportId(Sport.SOCCER.id);
        model.setTeam1(team1);
        model.setTeam2(team2);

        ArrayList<BetLabels> labels = new ArrayList<>();
        // The literal " And " is matched case-sensitively. For example, "Over 2.5 - Yes And Both
        // Teams - No" splits into "Over 2.5 - Yes" and "Both Teams - No", which gives the labels
        // (Over 2.5, Yes) and (Both Teams, No).
        String[] list = model.getName().split(" And ");
        for (String name : list) {
            // Each part has the form "title - result"
            String[] slices = name.split(" - ");
            BetLabels item = new BetLabels();

            // A part with no " - " gets only a title. A part made only of the separator splits to
            // an empty array, so it gets neither field.
            if (slices.length > 0)
                item.setTitle(slices[0]);
            if (slices.length > 1)
                item.setResult(slices[1]);

            labels.add(item);
        }

        model.setLabels(labels);
        return model;
    }

    /**
     * Updates data points
     *
     * @param all      whether to update all data
     * @param targetId specific object id to update
     */
    public final void updateMarket(Map<Long, BetBuilderMarket> models,
                                   boolean all, long targetId) {
        // When all is true, no market is relabelled and the map is passed on as given. A targetId
        // missing from the map yields null, and buildLabels then throws a NullPointerException.
        if (!all) {
            Long index = targetId;
            BetBuilderMarket market = models.get(targetId);
            buildLabels(market);

            // buildLabels edits the market in place, so this put stores the same object under the
            // same key again.
            models.put(index, market);
        }

        marketsData.r(new MarketsUpdate(models, all, targetId));
    }

    /**
     * Without a stored app config only the fields change, and webPage is left as it was.
     */
    public final void setMatch(long id, String team1, String team2) {
        this.matchId = id;
        this.team1 = team1;
        this.team2 = team2;

        AppConfigResponse cr = ((CommonPreferences) preferences).getAppConfig();
        if (cr != null) {
            WebPageUpdate model = new WebPageUpdate(cr.getBetBuilderUrl(),
                    cr.getCustomName());
            webPage.r(model);
        }
    }
}
