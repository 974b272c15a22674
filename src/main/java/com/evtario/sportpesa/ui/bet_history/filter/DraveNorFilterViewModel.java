package com.evtario.sportpesa.ui.bet_history.filter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.garlaria.DraveNorFilterHolder;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.data.preferences.AppPreferences;

import app.preferences.SessionPreferences;

import app.util.StringUtils;

/**
 * Holds the bet history filter screen's state; the constructor fills filterResult once from stored
 * preferences.
 */
public final class DraveNorFilterViewModel extends BaseViewModel {
    public final AppPreferences dataManager;

    public final MutableLiveData<DraveNorFilterHolder> filterResult = new MutableLiveData<>();
    public MutableLiveData<DraveNorFilterHolder> filterInput = new MutableLiveData();
    /** The streams and preferences under the names the filter dialog uses. */
    public final MutableLiveData<DraveNorFilterHolder> filterData = filterResult;
    public MutableLiveData filterApplied = filterInput;
    public final AppPreferences preferences;


    public DraveNorFilterViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent appComp = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComp);
        dataManager = (AppPreferences) appComp.preferencesProvider.get();
        preferences = dataManager;
        Intrinsics.checkNotNull(dataManager);
        DraveNorFilter filter;
        // When no filter is stored, a new DraveNorFilter is used, so the holder never gets a
        // null filter.
        if (dataManager.getDraveNorFilter() != null) {
            filter = dataManager.getDraveNorFilter();
            Intrinsics.checkNotNull(filter);
        } else {
            //create new filter
            filter = new DraveNorFilter();
        }
        Intrinsics.checkNotNull(dataManager);
        // checkNotNull throws on a null menu order, so construction fails rather than building a
        // holder without it.
        List menuOrder = ((SessionPreferences) dataManager).getMenuOrder();
        if (menuOrder == null) {
            // none stored (the menu never reordered): the config's, as the main screen's tabs take it
            menuOrder = ((SessionPreferences) dataManager).getCountryConfig().getMain_menu_items();
        }
        Intrinsics.checkNotNull(menuOrder);
        filterResult.setValue(new DraveNorFilterHolder(filter, menuOrder));
    }
}
