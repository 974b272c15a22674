/*
 * Handles clicks for three paged lists and a widget menu, choosing what to do from the integer
 * kind fixed at construction. Kinds 0, 1 and 2 are the load-more rows of the transactions,
 * casino-history and sports-history adapters. Each asks the owning fragment's view model for the
 * next page, then removes the clicked row from the adapter's items. Any other kind treats the
 * target as a WidgetClickContext whose callback is the MainActivity. There the stored position
 * picks which screen fragment to build, fill with a Bundle of flags and show. Each branch casts
 * the target without checking, so the target's concrete type must match the kind.
 */
package app.transactions;

import android.os.Bundle;
import android.view.View;

import app.gardavia.DraveNorAdapter;
import app.dispatch3.DraveNorCasinoAdapter;
import app.preferences.SessionPreferences;
import ui.callbacks.BHSportsBaseFragment;
import app.dravenor.BHFragmentBase;
import funds.callbacks.PaymentCallback;
import app.widgets.WidgetClickContext;
import session.SessionManager;
import theme.ThemeUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.gamesmodule.ui.bet_history.DraveNorCasinoViewModel;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsViewModel;
import com.evtario.sportpesa.ui.bet_history.BHCasinoFragment;
import com.evtario.sportpesa.ui.bet_history.BHSportsFragment;
import com.evtario.sportpesa.ui.bet_history.BHSportsViewModel;
import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

  /**
   * Selects the branch in onClick: 0 is the transactions adapter, 1 the casino adapter, 2 the
   * sports adapter, and every other value is the widget context.
   */
  public final int kind;
  /**
   * The object the chosen branch casts; a type that doesn't fit the kind fails with
   * ClassCastException on click.
   */
  public final Object target;
  /**
   * For kinds 0 to 2 this is the index of the row to remove; for widget clicks it is the widget
   * number, with 4 to 10 handled.
   */
  public final int position;

  /**
   * Argument order differs from field order: the first argument is the position and the second the
   * kind, so new ActionClickListener(n, 0, adapter) from TransactionsAdapter gives position n and
   * kind 0.
   */
  public ActionClickListener(int id, int n, Object object) {
    kind = n;
    target = object;
    position = id;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      default: {
        // Covers every kind other than 0, 1 and 2, including negative values.
        WidgetClickContext widgetClickContext = (WidgetClickContext) target;
        int n = position;
        Intrinsics.checkNotNullParameter(widgetClickContext, "this$0");
        PaymentCallback paymentCallback = (PaymentCallback) widgetClickContext.callback;
        // With no callback the click is ignored; a callback that is not a MainActivity fails the
        // cast below.
        if (paymentCallback != null) {
          MainActivity mainActivity = (MainActivity) paymentCallback;
          // Positions 0 to 3 and anything above 10 reach the default label and do nothing.
          switch (n) {
            case 4: {
              // The session manager must exist or checkNotNull throws; its login state is passed
              // as "any_new_bool".
              SessionManager sessionManager = ThemeUtils.getSessionManager();
              Intrinsics.checkNotNull(sessionManager);
              boolean isLoggedIn = sessionManager.isAuth;
              LNWidgetFragment lNWidgetFragment = new LNWidgetFragment();
              Bundle bundle = new Bundle();
              bundle.putBoolean("any_bool", true);
              bundle.putBoolean("any_new_bool", isLoggedIn);
              lNWidgetFragment.setArguments(bundle);
              mainActivity.showFragment(lNWidgetFragment);
              // currentScreen is set after the fragment is shown, and only by cases 4, 7, 8 and
              // 10; cases 6 and 9 leave it unchanged.
              mainActivity.currentScreen = "SCNumbers";
              return;
            }
            case 5: {
              // Net effect of this case: the JackpotsFragment, always with the same arguments, is
              // shown when at least one of the jp2020, jackpot and mega jackpot flags is true, and
              // nothing happens when all three are false. Traced: jp2020 true and jackpot false
              // show it here; jackpot true skips to the last block; jackpot false and mega true
              // skip the inner check and show it at the middle block. Only flags actually read are
              // null-checked, so a null flag throws only on the path that reads it.
              AppConfigResponse appConfig = mainActivity.appConfig;
              Intrinsics.checkNotNull(appConfig);
              Boolean jp2020Enabled = appConfig.getJp2020_enabled();
              Intrinsics.checkNotNull(jp2020Enabled);
              if (jp2020Enabled) {
                AppConfigResponse appConfig1 = mainActivity.appConfig;
                Intrinsics.checkNotNull(appConfig1);
                Boolean jackpotEnabled = appConfig1.getJackpot_enabled();
                Intrinsics.checkNotNull(jackpotEnabled);
                if (!jackpotEnabled) {
                  JackpotsFragment jackpotsFragment = new JackpotsFragment();
                  Bundle bundle2 = new Bundle();
                  bundle2.putBoolean("any_bool", true);
                  bundle2.putInt("show", 0);
                  jackpotsFragment.setArguments(bundle2);
                  mainActivity.showFragment(jackpotsFragment);
                  return;
                }
              }
              AppConfigResponse appConfig2 = mainActivity.appConfig;
              Intrinsics.checkNotNull(appConfig2);
              Boolean jackpotEnabled = appConfig2.getJackpot_enabled();
              Intrinsics.checkNotNull(jackpotEnabled);
              if (!jackpotEnabled) {
                AppConfigResponse appConfig3 = mainActivity.appConfig;
                Intrinsics.checkNotNull(appConfig3);
                Boolean megaJackpotEnabled = appConfig3.getMega_jackpot_enabled();
                Intrinsics.checkNotNull(megaJackpotEnabled);
                if (!megaJackpotEnabled) {
                  AppConfigResponse appConfig4 = mainActivity.appConfig;
                  Intrinsics.checkNotNull(appConfig4);
                  // Reached only after jackpot and mega jackpot both read false, so with an
                  // unchanged config this path ends at the return below without showing anything.
                  Boolean jackpotEnabled1 = appConfig4.getJackpot_enabled();
                  Intrinsics.checkNotNull(jackpotEnabled1);
                  if (!jackpotEnabled1) {
                    AppConfigResponse appConfig5 = mainActivity.appConfig;
                    Intrinsics.checkNotNull(appConfig5);
                    Boolean megaJackpotEnabled1 = appConfig5.getMega_jackpot_enabled();
                    Intrinsics.checkNotNull(megaJackpotEnabled1);
                    if (!megaJackpotEnabled1) {
                      return;
                    }
                  }
                  JackpotsFragment jackpotsFragment = new JackpotsFragment();
                  Bundle bundle2 = new Bundle();
                  bundle2.putBoolean("any_bool", true);
                  bundle2.putInt("show", 0);
                  jackpotsFragment.setArguments(bundle2);
                  mainActivity.showFragment(jackpotsFragment);
                  return;
                }
              }
              JackpotsFragment jackpotsFragment = new JackpotsFragment();
              Bundle bundle2 = new Bundle();
              bundle2.putBoolean("any_bool", true);
              bundle2.putInt("show", 0);
              jackpotsFragment.setArguments(bundle2);
              mainActivity.showFragment(jackpotsFragment);
              return;
            }
            case 6: {
              // Cases 6, 9 and 10 call prepareWidgetNavigation before building their fragment; the
              // other cases do not.
              mainActivity.prepareWidgetNavigation();
              SessionManager sessionManager = ThemeUtils.getSessionManager();
              Intrinsics.checkNotNull(sessionManager);
              boolean isLoggedIn = sessionManager.isAuth;
              VelrimexWidgetFragment velrimexWidgetFragment = new VelrimexWidgetFragment();
              Bundle bundle3 = new Bundle();
              bundle3.putBoolean("any_bool", true);
              bundle3.putBoolean("any_new_bool", isLoggedIn);
              velrimexWidgetFragment.setArguments(bundle3);
              mainActivity.showFragment(velrimexWidgetFragment);
              return;
            }
            case 7: {
              SessionManager sessionManager = ThemeUtils.getSessionManager();
              Intrinsics.checkNotNull(sessionManager);
              boolean isLoggedIn = sessionManager.isAuth;
              CasinoFragment casinoFragment = new CasinoFragment();
              Bundle bundle4 = new Bundle();
              // Case 7 sets "any_bool" false and case 8 sets it true; both set "any_new_bool" true
              // and pass the login state as "is_auth".
              bundle4.putBoolean("any_bool", false);
              bundle4.putBoolean("any_new_bool", true);
              bundle4.putBoolean("is_auth", isLoggedIn);
              casinoFragment.setArguments(bundle4);
              mainActivity.showFragment(casinoFragment);
              mainActivity.currentScreen = "SCCasino";
              return;
            }
            case 8: {
              SessionManager sessionManager = ThemeUtils.getSessionManager();
              Intrinsics.checkNotNull(sessionManager);
              boolean bl = sessionManager.isAuth;
              // The game id comes from the country config held in preferences rather than from
              // appConfig, and is put into the bundle as "id" without a null check.
              SessionPreferences sessionPreferences = mainActivity.prefs;
              Intrinsics.checkNotNull(sessionPreferences);
              AppConfigResponse countryConfig = sessionPreferences.getCountryConfig();
              Intrinsics.checkNotNull(countryConfig);
              String string2 = countryConfig.getDefault_virtual_game_id();
              CasinoFragment casinoFragment = new CasinoFragment();
              Bundle bundle2 = new Bundle();
              bundle2.putBoolean("any_bool", true);
              bundle2.putBoolean("any_new_bool", true);
              bundle2.putBoolean("is_auth", bl);
              bundle2.putString("id", string2);
              casinoFragment.setArguments(bundle2);
              mainActivity.showFragment(casinoFragment);
              mainActivity.currentScreen = "SCVirtuals";
              return;
            }
            case 9: {
              mainActivity.prepareWidgetNavigation();
              SessionManager sessionManager = ThemeUtils.getSessionManager();
              Intrinsics.checkNotNull(sessionManager);
              boolean isLoggedIn = sessionManager.isAuth;
              ESportsWidgetFragment eSportsWidgetFragment = new ESportsWidgetFragment();
              Bundle bundle5 = new Bundle();
              bundle5.putBoolean("any_bool", true);
              bundle5.putBoolean("any_new_bool", isLoggedIn);
              eSportsWidgetFragment.setArguments(bundle5);
              mainActivity.showFragment(eSportsWidgetFragment);
              return;
            }
            case 10: {
              mainActivity.prepareWidgetNavigation();
              // Unlike the other cases, this one creates SessionManager.instance if none exists
              // instead of calling ThemeUtils.getSessionManager; the bundle has no "any_bool" key.
              if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                  SessionManager.instance = new SessionManager();
                }
              }
              SessionManager sessionManager = SessionManager.instance;
              Intrinsics.checkNotNull(sessionManager);
              boolean bl = sessionManager.isAuth;
              AviatorFragment aviatorFragment = new AviatorFragment();
              Bundle bundle6 = new Bundle();
              bundle6.putBoolean("any_new_bool", true);
              bundle6.putBoolean("is_auth", bl);
              aviatorFragment.setArguments(bundle6);
              mainActivity.showFragment(aviatorFragment);
              mainActivity.currentScreen = "SCAviator";
              return;
            }
            default: {
              break;
            }
          }
        }
        return;
      }
      case 2: {
        DraveNorAdapter draveNorAdapter = (DraveNorAdapter) this.target;
        Intrinsics.checkNotNullParameter(draveNorAdapter, "this$0");
        // The footer state must be a BHSportsFragment whose recycler view model is a
        // BHSportsViewModel; its title must be non-null and is sent with the view model's current
        // filter.
        BHSportsBaseFragment sportsBaseFragment = draveNorAdapter.getFooterState();
        Intrinsics.checkNotNull(sportsBaseFragment);
        BHSportsFragment bhSportsFragment = (BHSportsFragment) sportsBaseFragment;
        BaseRecyclerViewModel recyclerViewModel = bhSportsFragment.recyclerViewModel;
        Intrinsics.checkNotNull(recyclerViewModel);
        BHSportsViewModel bHSportsViewModel = (BHSportsViewModel) recyclerViewModel;
        String title = bhSportsFragment.title;
        Intrinsics.checkNotNull(title);
        // The loading flag is cleared immediately before the next-page request in all three
        // adapter branches.
        bHSportsViewModel.isLoadingMore = false;
        bHSportsViewModel.loadDraveNor(true, false, bHSportsViewModel.filter, title);
        int n = position;
        // Range check: a position below 0 or at or beyond the item count skips both removal and
        // notification, so a stale position cannot throw here.
        if (n >= 0) {
          ArrayList items = draveNorAdapter.items;
          Intrinsics.checkNotNull(items);
          if (n < items.size()) {
            items.remove(n);
            draveNorAdapter.notifyItemRemoved(n);
          }
        }
        return;
      }
      case 1: {
        DraveNorCasinoAdapter casinoAdapter = (DraveNorCasinoAdapter) this.target;
        Intrinsics.checkNotNullParameter(casinoAdapter, "this$0");
        BHFragmentBase fragmentBase = casinoAdapter.listener;
        Intrinsics.checkNotNull(fragmentBase);
        BHCasinoFragment bhCasinoFragment = (BHCasinoFragment) fragmentBase;
        BaseRecyclerViewModel recyclerViewModel = bhCasinoFragment.recyclerViewModel;
        Intrinsics.checkNotNull(recyclerViewModel);
        DraveNorCasinoViewModel casinoViewModel = (DraveNorCasinoViewModel) recyclerViewModel;
        // The fragment's hasFilters flag is passed to the history search along with true and
        // false.
        boolean historyFilter = bhCasinoFragment.hasFilters;
        casinoViewModel.isLoadingMore = false;
        casinoViewModel.searchHistory(true, false, historyFilter);
        ArrayList items = casinoAdapter.items;
        int n = position;
        // A null list skips the removal, but notifyItemRemoved still runs. The position is not
        // range-checked, so an index outside the list makes ArrayList.remove throw
        // IndexOutOfBoundsException.
        if (items != null) {
          items.remove(n);
        }
        casinoAdapter.notifyItemRemoved(n);
        return;
      }
      case 0: {
        TransactionsAdapter transactionsAdapter = (TransactionsAdapter) this.target;
        Intrinsics.checkNotNullParameter(transactionsAdapter, "this$0");
        // The adapter's fragment must be a TransactionsFragment whose view model is a
        // TransactionsViewModel; its selected filter value is sent with true and false.
        ListHostFragment listHostFragment = transactionsAdapter.fragment;
        Intrinsics.checkNotNull(listHostFragment);
        TransactionsFragment transactionsFragment = (TransactionsFragment) listHostFragment;
        BaseRecyclerViewModel recyclerViewModel = transactionsFragment.recyclerViewModel;
        Intrinsics.checkNotNull(recyclerViewModel);
        TransactionsViewModel transactionsViewModel = (TransactionsViewModel) recyclerViewModel;
        int selectedFilterValue = transactionsFragment.getSelectedFilterValue();
        transactionsViewModel.isLoadingMore = false;
        transactionsViewModel.searchTransactions2(selectedFilterValue, true, false);
        ArrayList items = transactionsAdapter.items;
        Intrinsics.checkNotNull(items);
        int n = position;
        // Because n is a primitive int, this calls remove by index and not remove by object; the
        // items list must be non-null.
        items.remove(n);
        transactionsAdapter.notifyItemRemoved(n);
        return;
      }
    }
  }
}
