/*
 * Handles the results of live-market loads for a LiveViewModel, with the mode field choosing what
 * onNext does. In mode 0 the item is a Pair whose second element is the fetched market list. If
 * the user is logged in, that list is stored as the view model's main markets, and pending
 * selections are merged into liveMainMarkets. Otherwise it is stored as the alternate markets.
 * Both branches then reload markets and events. Any other mode stores the pair's parts as
 * liveMainMarkets and pendingMarkets, which mode 0's merge later reads, then loads events by odds.
 * Errors go to handleError in every mode.
 */
package app.live;

import app.common.format.Decimals;
import app.data.preferences.AppPreferences;
import app.util.StringUtils;
import collections.ListUtils;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.ui.live.LiveViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.observers.DisposableObserver;
import session.SessionManager;
import kotlin.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class LiveMarketsObserver extends DisposableObserver<Object> {
   /**
    * A value of 0 selects the market-loading branch of onNext; any other value selects the
    * pending-markets branch.
    */
   public final int mode;

   public final LiveViewModel viewModel;
   /**
    * Forwarded unchanged to loadEvents in mode 0 and to loadEventsByOdds in other modes.
    */
   public final double amount;

   private void disposeResources() {
   }

   private void clearSubscriptions() {
   }

   public LiveMarketsObserver(LiveViewModel viewModel, double amount,
                              int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.amount = amount;
   }

   @Override
   public void onNext(Object obj) {
      switch(this.mode) {
      case 0:
         Pair p = (Pair)obj;
         Intrinsics.checkNotNullParameter(p, "p");
         // A null market list skips all storing and reloading; the else branch posts an empty list
         // and marks the data as fetched.
         if (p.getSecond() != null) {
            // Creates the shared SessionManager when none exists, so the login check below always
            // has an instance to read.
            if (SessionManager.instance == null) {
               synchronized (SessionManager.class) {
                  SessionManager.instance = new SessionManager();
               }
            }
            SessionManager session = SessionManager.instance;
            Intrinsics.checkNotNull(session);
            // Logged-in users get the list saved as available main markets; guests get it saved as
            // default alternate markets.
            if (session.loggedIn) {
               Object loaded = p.getSecond();
               Intrinsics.checkNotNull(loaded);
               this.viewModel.mainMarkets = LiveViewModel.toLiveMarkets(this.viewModel, (List)loaded);
               AppPreferences preferences = viewModel.configManager;
               Intrinsics.checkNotNull(preferences);
               preferences.setAvailableLiveMarkets(this.viewModel.mainMarkets);
               LiveViewModel model = this.viewModel;
               // An existing selection is kept; otherwise the market saved in preferences is used,
               // falling back to the first main market.
               if (model.selectedMarket == null) {
                  preferences = model.configManager;
                  Intrinsics.checkNotNull(preferences);
                  LiveMarket selected = preferences.getSelectedLiveMarket();
                  if (selected == null) {
                     selected = (LiveMarket)ListUtils.firstOrNull(this.viewModel.mainMarkets);
                  }

                  model.selectedMarket = selected;
               }

               BigDecimal zero = Decimals.ZERO;
               // The merge runs only when pendingMarkets holds entries, and only the markets of
               // its first LiveMarkets element are used.
               if (StringUtils.isNotEmpty(this.viewModel.pendingMarkets)) {
                  model = this.viewModel;
                  List pending = model.pendingMarkets;
                  Intrinsics.checkNotNull(pending);
                  List<LiveMarket> markets = ((LiveMarkets)pending.get(0)).getMarkets();
                  // This is the same list object as model.liveMainMarkets, so the set calls below
                  // are what gets saved at the end.
                  List customMarkets = model.liveMainMarkets;
                  int i = 0;

                  // Each pending market is compared with every main market by id, so the work
                  // grows as pending count times main count.
                  for(int count = markets.size(); i < count; ++i) {
                     LiveMarket pendingMarket = markets.get(i);
                     int j = 0;

                     for(int mainCount = model.mainMarkets.size(); j < mainCount; ++j) {
                        LiveMarket mainMarket = (LiveMarket)model.mainMarkets.get(j);
                        if (pendingMarket.getId() == mainMarket.getId()) {
                           String specialValue = mainMarket.getSpecialValue();
                           Intrinsics.checkNotNull(specialValue);
                           // The main market's special value must parse as a float, or parseFloat
                           // throws NumberFormatException out of onNext.
                           float mvValue = Float.parseFloat(specialValue);
                           Float userValue = pendingMarket.getSpecValueComesFromUserApi();
                           // A pending market without a user-API value is never placed; one with a
                           // value is placed only when it equals the parsed value exactly.
                           if (userValue != null) {
                              float specValueComesFromUserApi = userValue;
                              if (mvValue == specValueComesFromUserApi) {
                                 Integer inColumn = mainMarket.getInColumn();
                                 Intrinsics.checkNotNull(inColumn);
                                 // inColumn is one-based, so a market with inColumn 2 replaces
                                 // index 1 of liveMainMarkets.
                                 model.liveMainMarkets.set(inColumn - 1, mainMarket);
                              }
                           }
                        }
                     }
                  }

                  AppPreferences customPreferences = model.configManager;
                  Intrinsics.checkNotNull(customPreferences);
                  customPreferences.setCustomLiveMarkets(customMarkets);
               }
            } else {
               Object loaded = p.getSecond();
               Intrinsics.checkNotNull(loaded);
               this.viewModel.alternateMarkets = LiveViewModel.toLiveMarkets(this.viewModel, (List)loaded);
               AppPreferences preferences = viewModel.configManager;
               Intrinsics.checkNotNull(preferences);
               preferences.setDefaultLiveMarkets(this.viewModel.alternateMarkets);
               LiveViewModel model = this.viewModel;
               if (model.selectedMarket == null) {
                  model.selectedMarket = (LiveMarket)ListUtils.firstOrNull(model.alternateMarkets);
               }
            }

            // Both login branches reach this step, so markets and events for the current sportId
            // are reloaded after every non-null result.
            LiveViewModel model = this.viewModel;
            model.loadMarkets(model.sportId);
            model = this.viewModel;
            model.loadEvents(model.sportId, false, true, this.amount);
         } else {
            this.viewModel.disposables.postValue(new ArrayList<>());
            this.viewModel.dataFetched.postValue(Boolean.TRUE);
         }
         break;
      default:
         // The pair's first element becomes pendingMarkets and its second, once converted, becomes
         // liveMainMarkets; mode 0 reads both in its merge.
         Pair pair = (Pair)obj;
         Intrinsics.checkNotNullParameter(pair, "p");
         List resultMarkets = (List)pair.getSecond();
         this.viewModel.liveMainMarkets = LiveViewModel.toLiveMarkets(this.viewModel, resultMarkets);
         this.viewModel.pendingMarkets = (List)pair.getFirst();
         this.viewModel.loadEventsByOdds(this.amount);
      }

   }

   /**
    * Both modes handle a failure the same way, by passing it to the view model.
    */
   @Override
   public void onError(Throwable e) {
      LiveViewModel model;
      switch(this.mode) {
      case 0:
         model = this.viewModel;
         Intrinsics.checkNotNullParameter(e, "e");
         model.handleError(e);
         break;
      default:
         model = this.viewModel;
         Intrinsics.checkNotNullParameter(e, "e");
         model.handleError(e);
      }

   }

   /**
    * Completion needs no action in any mode.
    */
   @Override
   public void onComplete() {
      switch(this.mode) {
      case 0:
      default:
      }
   }
}
