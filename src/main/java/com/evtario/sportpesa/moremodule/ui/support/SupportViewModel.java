/*
 * Builds the support screen's state once per instance. It fetches the config provider and
 * analytics logger from the shared dependency container, publishes the stored country config into
 * appConfigLiveData and logs an access event.
 */
package com.evtario.sportpesa.moremodule.ui.support;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.config.global.ComponentHolder;
import app.config.global.DependencyContainer;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class SupportViewModel extends BaseViewModel {
   public final MutableLiveData appConfigLiveData;
   public AppConfigProvider appConfigRepository;
   public AnalyticsLogger analytics;

   public SupportViewModel(LifecycleOwner owner) {
      super(owner);
      this.appConfigLiveData = new MutableLiveData();
      DependencyContainer container = ComponentHolder.sharedCache;
      // If the container is null, both fields stay null and the checks below throw a
      // NullPointerException, so the container must be ready before this view model is created.
      if (container != null) {
         this.appConfigRepository = (AppConfigProvider) container.appConfigProvider.get();
         this.analytics = (AnalyticsLogger) container.analyticsLogger.get();
      }

      AppConfigProvider repository = this.appConfigRepository;
      Intrinsics.checkNotNull(repository);
      // The provider is cast to SessionPreferences. A null config leaves the LiveData without a
      // value, so observers receive nothing.
      AppConfigResponse response = ((SessionPreferences) repository).getCountryConfig();
      if (response != null) {
         this.appConfigLiveData.setValue(response);
      }

      AnalyticsLogger logger = this.analytics;
      Intrinsics.checkNotNull(logger);
      logger.logEvent("Access_to_Support");
   }
}
