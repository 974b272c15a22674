/*
 * Each get() call fetches the API object from apiProvider, casts it to the type the id fixed at
 * construction expects, and wraps it in a new instance, so repeated calls yield distinct holders
 * or repositories.
 */
package app.network;

import balance.BalanceRepository;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.UserManagerAPI;

import config.api.AppConfigApiHolder;

import javax.inject.Provider;

/**
 * Provides the app config API holder (id 0) or the balance repository (any other id).
 */
public final class ApiServiceProvider implements Provider {

  public final int id;
  public final ApiModule module;
  public final Provider apiProvider;

  public ApiServiceProvider(ApiModule module, Provider apiProvider, int id) {
    this.id = id;
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
          // The cast throws ClassCastException if apiProvider yields something other than the type
          // this id expects.
          AppConfigAPI api = (AppConfigAPI) apiProvider.get();
          return new AppConfigApiHolder(api);
        }
      default:
        {
          UserManagerAPI api = (UserManagerAPI) apiProvider.get();
          return new BalanceRepository(api);
        }
    }
  }
}
