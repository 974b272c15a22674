/*
 * Holds the address for TCActivity's WebView in webUrlLiveData, along with the config provider
 * that activity uses to build it.
 */
package com.evtario.sportpesa.moremodule.ui.tc;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.config.global.ComponentHolder;
import app.config.global.DependencyContainer;
import app.preferences.AppConfigProvider;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class TCViewModel extends BaseViewModel {
   public final MutableLiveData webUrlLiveData;
   public AppConfigProvider appConfigRepository;

   public TCViewModel(LifecycleOwner owner) {
      super(owner);
      this.webUrlLiveData = new MutableLiveData();
      DependencyContainer container = ComponentHolder.sharedCache;
      if (container != null) {
         // If the shared container is null, appConfigRepository stays null and TCActivity then
         // publishes nothing for relative paths.
         this.appConfigRepository = (AppConfigProvider) container.appConfigProvider.get();
      }

   }
}
