/*
 * Builds the responsible-gaming page address once, in the constructor, from session preferences
 * taken from the shared dependency container. If the country config has a non-empty web URL, it
 * combines that URL with a fixed path, query and the current language, and stores the result in
 * webUrlData for the fragment to observe. If the config is null or its URL is empty, webUrlData is
 * never set. Later changes to the config or language do not update it.
 */
package com.evtario.sportpesa.moremodule.ui.responsiblegaming;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.preferences.SessionPreferences;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.ComponentHolder;

import app.util.StringUtils;

import app.common.format.Decimals;

import app.config.global.DependencyContainer;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class ResponsibleGamingViewModel extends BaseViewModel {
   public final MutableLiveData<String> webUrlData = new MutableLiveData();
   public SessionPreferences preferences;

   public ResponsibleGamingViewModel(LifecycleOwner owner) {
      super(owner);
      // If sharedCache is null, preferences stays null and the check below throws. The container
      // must therefore be set up before this view model is created.
      DependencyContainer container = ComponentHolder.sharedCache;
      if (container != null) {
         this.preferences = (SessionPreferences)container.prefsProvider.get();
      }

      SessionPreferences prefs = this.preferences;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pref");
         prefs = null;
      }

      AppConfigResponse response = prefs.getCountryConfig();
      if (response != null) {
         BigDecimal zero = Decimals.ZERO;
         if (StringUtils.isNotEmpty(response.getWeb_url())) {
            MutableLiveData urlData = this.webUrlData;
            // Page URL built from the configured web URL and the current language
            StringBuilder url = new StringBuilder();
            url.append(response.getWeb_url());
            url.append("/responsible-gaming");
            // With web URL W and language "en", the result is
            // "W/responsible-gaming?view=app&_locale=en".
            url.append("?view=app&_locale=");
            SessionPreferences langPrefs = this.preferences;
            if (langPrefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pref");
               langPrefs = null;
            }

            url.append(langPrefs.getLang());
            // setValue is used rather than postValue, so this constructor has to run on the main
            // thread.
            urlData.setValue(url.toString());
         }
      }

   }
}
