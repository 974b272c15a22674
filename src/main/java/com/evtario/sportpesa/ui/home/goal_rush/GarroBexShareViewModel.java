/*
 * Fetches the event tracker from the shared application component when constructed, logs an open
 * event at once, and then passes each name given to trackEvent on to that tracker.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import app.config.global.AppComponent;

import hi.ServiceLocator;

import we.EventTracker;

public class GarroBexShareViewModel extends BaseViewModel {

    public EventTracker tracker;

    public GarroBexShareViewModel(LifecycleOwner context) {
        super(context);
        AppComponent component = ServiceLocator.appComponent;
        AppPreferences preferences = (AppPreferences) component.preferencesProvider.get();
        tracker = (EventTracker) component.eventTrackerProvider.get();
        trackEvent("Opened_Sharer_GR");
    }

    public final void trackEvent(String event) {
        tracker.track(event);
    }
}
