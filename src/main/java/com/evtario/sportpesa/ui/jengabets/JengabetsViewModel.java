/*
 * View model behind the jengabets list. It takes the repository and event tracker from
 * Injector.component and holds LiveData for leagues, filter, jengabets and loading state, plus the
 * league filter. selectLeague sets leagueId and reloads. loadJengabets requests jengabets for the
 * current leagueId on a background scheduler and delivers them on the main thread. Start, finish
 * and result go to callbacks that receive this view model, and each request handle is added to
 * subscriptions.
 */
package com.evtario.sportpesa.ui.jengabets;

import analytics.EventTracker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import background.BackgroundSchedulers;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.jengabet.JengabetLeague;
import com.evtario.sportpesa.data.preferences.BrandedPreferences;

import app.config.global.AppComponent;

import config.AppSettings;

import injection.Injector;

import jengabetviews.JengabetsCallback;

import mainthread.MainThreadSchedulers;

import reactive.SubscriptionHandle;

import repository.JengabetRepository;

import results.ResultHandler;

public class JengabetsViewModel extends BaseRecyclerViewModel {

    public JengabetRepository api;
    public EventTracker tracker;
    public MutableLiveData leaguesLiveData;
    public MutableLiveData filterLiveData;
    public MutableLiveData jengabetsLiveData;
    public MutableLiveData loadingLiveData;

    /**
     * Null means no league filter; selectLeague maps league id 0 to null, so id 0 acts as all
     * leagues.
     */
    public Long leagueId;
    /**
     * Set by the fragment from its id argument and not read in this class.
     */
    public long selectedLeagueId;
    /**
     * Copied in from the fragment in onCreateView and not read in this class.
     */
    public String allLeaguesTitle;

    public JengabetsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.leaguesLiveData = new MutableLiveData();
        this.filterLiveData = new MutableLiveData();
        this.jengabetsLiveData = new MutableLiveData();
        this.loadingLiveData = new MutableLiveData();
        AppComponent services = Injector.component;
        this.api = (JengabetRepository) services.jengabetRepository.get();
        this.tracker = (EventTracker) services.eventTracker.get();
        BrandedPreferences brandedPrefs = (BrandedPreferences) services.brandedPreferences.get();

        this.leaguesLiveData.r(AppSettings.getInstance().currentValue);
    }

    public void selectLeague(JengabetLeague league) {
        // For example, a league with id 7 sets the filter to 7, while one with id 0 clears it.
        leagueId = league.getId() == 0L ? null : Long.valueOf(league.getId());
        loadJengabets(false);
    }

    public void loadJengabets(boolean isRefresh) {
        // Every call starts a new request even if one is running, and each handle is added to
        // subscriptions.
        SubscriptionHandle sub = api.service.getJengaBets(leagueId)
                .executeOn(BackgroundSchedulers.io())
                .deliverOn(MainThreadSchedulers.main())
                .beforeStart(new JengabetsCallback(this, isRefresh, 0))
                .afterFinish(new JengabetsCallback(this, isRefresh, 1))
                .listen(new ResultHandler(this, false, 5));
        subscriptions.add(sub);
    }
}
