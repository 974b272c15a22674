/*
 * Turns the results of reactive loads into updates on one of several screen view models, using the
 * integer type fixed at construction to pick the handling. onNext casts the payload and the view
 * model for that type. It then updates paging fields such as pageIndex, isLoadingMore and
 * isLastPage, and publishes the items through LiveData fields such as disposables, moreItems and
 * dataFetched. onError passes the throwable to the view model's handleError, and for some types it
 * first posts a loading state. onComplete posts a loading state only for types 1 to 3. The refresh
 * and quiet flags, also fixed per instance, decide which LiveData receives a batch.
 */
package app.observer;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Collections;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionResponse;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsViewModel;
import com.evtario.sportpesa.ui.favorites.FavoritesViewModel;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsViewModel;
import com.evtario.sportpesa.ui.jackpots.JpViewModel;
import com.evtario.sportpesa.ui.more.calrotro_promo.CalrotroPromoViewModel;
import com.evtario.sportpesa.ui.more_markets.byevent.ByEventViewModel;

import app.config2.AppFlavor;

import app.account.loggedmenu.LoadMoreItem;

import app.jackpot.ui.LabelCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.preferences.SessionPreferences;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.rxjava3.observers.DisposableObserver;

import app.util.AppUtils;
import app.util.StringUtils;

import static java.util.Objects.requireNonNull;

/** Feeds load results into one of several view models, chosen by {@code type}. */
@SuppressWarnings("unchecked")
public final class ViewModelObserver extends DisposableObserver {
  /**
   * Set once per instance: the recycler constructor makes it false and the favorites-settings
   * constructor makes it true.
   */
  public final boolean refresh;
  public final boolean quiet;
  public final BaseViewModel viewModel;
  /**
   * Selects the branch in onNext, onError and onComplete; any value other than 0 to 5 falls to the
   * by-event markets branch.
   */
  public final int type;

  /**
   * Because refresh is always false here, quiet is the only flag that changes the branch taken for
   * this instance.
   */
  public ViewModelObserver(BaseRecyclerViewModel viewModel, boolean quiet, int type) {
    super();
    this.type = type;
    this.viewModel = viewModel;
    this.refresh = false;
    this.quiet = quiet;
  }

  /**
   * The caller supplies both flags, and the view model must be the class that the given type
   * expects, or the casts in onNext and onError throw.
   */
  public ViewModelObserver(BaseViewModel viewModel,
                           boolean refresh, boolean quiet, int type) {
    super();
    this.type = type;
    this.viewModel = viewModel;
    this.refresh = refresh;
    this.quiet = quiet;
  }

  /**
   * Fixes type 4 with refresh true and quiet false, so a non-empty result goes to disposables and
   * an empty one sets dataFetched to true.
   */
  public ViewModelObserver(FavoritesSettingsViewModel settingsViewModel) {
    super();
    type = 4;
    viewModel = settingsViewModel;
    refresh = true;
    quiet = false;
  }

  @Override
  public void onNext(Object o) {
    // The type selects both the payload class and the view model class: 0 chips balance, 1
    // transactions, 2 jackpot matches, 3 favorites, 4 favorites settings, 5 calrotro summary, and
    // any other value by-event markets. A view model or payload that does not match the type fails
    // with ClassCastException.
    switch (type) {
      case 0:
        // Each requireNonNull below throws NullPointerException out of onNext when a balance part
        // or amount is absent.
        BalancesResponse b = (BalancesResponse) o;

        ChipsBalanceViewModel vm = (ChipsBalanceViewModel) viewModel;
        BalanceResponse balanceResponse = null;
        requireNonNull(vm.appConfig);
        // With the casino wallet, the casino balance decides whether balances are zero. Without
        // it, the sportsbook balance decides.
        if (((SessionPreferences) vm.appConfig).isFendeVoEnabled()) {
          balanceResponse = b.getCasino();
        } else {
          balanceResponse = b.getSportsbook();
        }
        requireNonNull(balanceResponse);
        requireNonNull(balanceResponse.getBalance());
        // Zero or negative counts as zero, so a balance of -0.50 or 0.00 gives true.
        boolean isZeroBalances = (balanceResponse.getBalance().compareTo(BigDecimal.ZERO)<=0);
        if (isZeroBalances) {
          requireNonNull(b.getCasino());
          requireNonNull(b.getCasino().getBonusBalance());
        }
        // Balances count as zero only when the chosen balance and the casino bonus are both at
        // most zero. Short-circuiting means the bonus is read only when the first part holds,
        // which is why its null checks sit in the branch above.
        isZeroBalances = isZeroBalances &&
            (b.getCasino().getBonusBalance().compareTo(BigDecimal.ZERO) <= 0);
        BigDecimal bReal;
        BigDecimal bBonus;
        boolean toShowBonus = false;
        boolean isFromSportsbook = false;
        // For non-zero balances, the real amount is the chosen balance and the bonus is the casino
        // bonus. For zero balances, both are ZERO, and isFromSportsbook records whether the
        // sportsbook balance is also at most zero.
        if (!isZeroBalances) {
          requireNonNull(balanceResponse.getBalance());
          bReal = balanceResponse.getBalance();
          requireNonNull(b.getCasino());
          bBonus = b.getCasino().getBonusBalance();
          requireNonNull(bBonus);
        } else {
          bReal = BigDecimal.ZERO;
          requireNonNull(b.getSportsbook());
          requireNonNull(b.getSportsbook().getBalance());
          isFromSportsbook = b.getSportsbook().getBalance().compareTo(BigDecimal.ZERO) <= 0;
          bBonus = BigDecimal.ZERO;
        }
        requireNonNull(vm.appConfig);
        // The bonus is shown whenever the casino wallet setting is on, whatever the amounts.
        toShowBonus = ((SessionPreferences) vm.appConfig).isFendeVoEnabled();

        if (!isZeroBalances) {
          requireNonNull(b.getSportsbook());
        }
        // With zero balances, the chosen balance (for example 0.00) is formatted. Otherwise the
        // sportsbook balance is formatted, even when the casino wallet setting chose the casino
        // balance for bReal.
        String formattedBalance = AppUtils.formatMoneyOrEmpty(isZeroBalances
            ? balanceResponse.getBalance() : b.getSportsbook().getBalance());
        requireNonNull(vm.appConfig);
        String currency = ((SessionPreferences) vm.appConfig).getCurrency();
        requireNonNull(currency);

        requireNonNull(vm.appConfig);
        // Falls back to an empty string when nothing is stored under that key.
        String lastQuickDeposit = ((SessionPreferences) vm.appConfig)
            .sharedPreferences.getString("last_quick_dep", "");
        requireNonNull(lastQuickDeposit);
        CasinoBalanceEvent event = new CasinoBalanceEvent(bReal, isFromSportsbook,
            refresh, quiet, bBonus, toShowBonus, formattedBalance, currency, lastQuickDeposit);

        // The event is published only while the owner is at least STARTED, so a result arriving
        // while the screen is stopped is not set. The cast requires the owner's lifecycle to be a
        // LifecycleRegistry.
        if (((LifecycleRegistry) vm.balance.lifecycleOwner.getLifecycle())
            .getCurrentState()
            .isAtLeast(Lifecycle.State.STARTED)) {
          vm.balance.setValue(event);
        }
        break;
      case 1:
        TransactionHistoryResponse response = (TransactionHistoryResponse) o;

        TransactionsViewModel transactionsVm = (TransactionsViewModel) viewModel;
        List<TransactionResponse> transactionsResponse = response.getTransactions();

        // A null or empty list sets no paging fields; only a non-quiet load then sets dataFetched
        // to true.
        if (transactionsResponse != null && !transactionsResponse.isEmpty()) {
          String indexCode = String.valueOf(response.getIndexCode());
          transactionsVm.indexCode = indexCode;
          transactionsVm.isLoadingMore = false;
          // Pages hold 20 entries, and a page is the last one unless it is full and the server
          // sets loadMore. For example, 20 rows with loadMore true keep paging, while 19 rows end
          // it.
          transactionsVm.pageIndex += 20;
          transactionsVm.isLastPage = !(transactionsResponse.size() == 20 && response.getLoadMore());
          transactionsVm.dataFetched.postValue(Boolean.FALSE);

          long time = 0L;
          BigDecimal dateTime = transactionsResponse.get(transactionsResponse.size() - 1)
              .getDateTime();
          if (dateTime != null) {
            time = dateTime.longValue();
          } else {
            time = System.currentTimeMillis();
          }
          // The final entry's dateTime minus one is stored, so 5000 becomes 4999; without a
          // dateTime, the current time minus one is used.
          transactionsVm.lastTimestamp = time - 1;

          List<Object> list = new ArrayList<>(transactionsResponse);
          // A LoadMoreItem row is appended under the same condition that keeps isLastPage false.
          if (transactionsResponse.size() == 20 && response.getLoadMore()) {
            list.add(new LoadMoreItem());
          }

          // Only a quiet, non-refresh load (the next page) goes to itemsLive, which appends it.
          if (refresh || !quiet) {
            transactionsVm.disposables.setValue(list);
          } else {
            transactionsVm.itemsLive.setValue(list);
          }
        } else if (!quiet) {
          transactionsVm.dataFetched.setValue(true);
        }
        break;
      case 2:
        List<Match> matches = (List<Match>) o;

        JpViewModel jpViewModel = (JpViewModel) viewModel;

        jpViewModel.isLoadingMore = false;
        // pageIndex advances by 20 on every result, including an empty one.
        jpViewModel.pageIndex += 20;

        // Only an empty refresh marks the last page; an empty non-refresh result sets dataFetched
        // to true further down.
        if (matches.isEmpty() && refresh) {
          jpViewModel.isLastPage = true;
        }

        if (StringUtils.isNotEmpty(matches)) {
          jpViewModel.dataFetched.setValue(false);

          // A non-quiet refresh sends the batch to moreItems and appends it to matches. Any other
          // load publishes through disposables and replaces the contents of matches.
          if (!quiet && refresh) {
            jpViewModel.moreItems.setValue(matches);
            jpViewModel.matches.addAll(matches);
          } else {
            jpViewModel.disposables.setValue(matches);
            jpViewModel.matches.clear();
            jpViewModel.matches.addAll(matches);
          }
          requireNonNull(jpViewModel.configRepository);
          // The count is the size of this batch only, not of the accumulated matches list.
          jpViewModel.matchCount.setValue(new LabelCount(
              String.valueOf(((SessionPreferences) jpViewModel.configRepository).getCurrency()),
              matches.size()));
        } else if (!refresh) {
          jpViewModel.dataFetched.setValue(true);
        }
        break;
      case 3:
        Pair pair = (Pair) o;

        List<Match> favoriteMatches = (List<Match>) pair.first;

        FavoritesViewModel favoritesViewModel = (FavoritesViewModel) viewModel;
        // attachMarkets receives the whole pair before the match list is used here.
        FavoritesViewModel.attachMarkets(favoritesViewModel, pair, favoriteMatches);

        if (StringUtils.isNotEmpty(favoriteMatches)) {
          // The heading divider is added only while selectedMatches is still empty.
          // selectedMatches is filled after each batch, so once a non-empty batch has arrived,
          // later batches skip the divider.
          if (favoritesViewModel.selectedMatches.size() == 0) {
            favoritesViewModel.favorites.add(
                new CommonDivider(R.string.games_from_favorite_teams, false));
          }
          favoritesViewModel.favorites.addAll(favoriteMatches);
          // Posts the whole accumulated favorites list, not just this batch.
          favoritesViewModel.disposables.postValue(favoritesViewModel.favorites);
        }
        favoritesViewModel.selectedMatches.addAll(favoriteMatches);
        break;
      case 4:
        List<Match> matchesList = (List<Match>) o;

        // An empty list with quiet set leaves every LiveData untouched.
        if (!matchesList.isEmpty()) {
          FavoritesSettingsViewModel settingsVm = (FavoritesSettingsViewModel) viewModel;
          settingsVm.dataFetched.setValue(false);
          // A refresh sends the batch to disposables, and any other load sends it to moreItems;
          // favoritesLiveData receives it in both cases.
          if (refresh) {
            settingsVm.disposables.setValue(matchesList);
          } else {
            settingsVm.moreItems.setValue(matchesList);
          }
          settingsVm.favoritesLiveData.setValue(matchesList);
        } else if (!quiet) {
          FavoritesSettingsViewModel settingsVm = (FavoritesSettingsViewModel) viewModel;
          settingsVm.dataFetched.setValue(true);
        }
        break;
      case 5:
        CalrotroSummary calrotroListType = (CalrotroSummary) o;

        CalrotroPromoViewModel calrotroPromoViewModel = (CalrotroPromoViewModel) viewModel;

        calrotroPromoViewModel.isLoadingMore = false;
        calrotroPromoViewModel.pageIndex += 20;


        // getRafikis must be non-null. An empty list on refresh marks the last page, and a
        // non-empty list goes to moreItems for a non-quiet refresh and to disposables otherwise.
        requireNonNull(calrotroListType.getRafikis());
        if (calrotroListType.getRafikis().isEmpty() && refresh) {
          calrotroPromoViewModel.isLastPage = true;
        }

        if (StringUtils.isNotEmpty(calrotroListType.getRafikis())) {
          if (!quiet && refresh) {
            calrotroPromoViewModel.moreItems.postValue(calrotroListType.getRafikis());
          } else {
            calrotroPromoViewModel.disposables.postValue(calrotroListType.getRafikis());
          }
        }
        break;
      default:
        Map<String, List<Market>> marketsMap = (Map<String, List<Market>>) o;

        ByEventViewModel byEventViewModel = (ByEventViewModel) viewModel;

        byEventViewModel.isLoadingMore = false;
        byEventViewModel.pageIndex += 20;

        if (marketsMap.isEmpty() && refresh) {
          byEventViewModel.isLastPage = true;
        }

        if (!marketsMap.isEmpty()) {
          byEventViewModel.dataFetched.setValue(false);

          // Each map entry is handled separately, so a map with several entries publishes once per
          // entry.
          for (Map.Entry<String, List<Market>> stringListEntry : marketsMap.entrySet()) {
            List<Market> markets = stringListEntry.getValue();
            if (!markets.isEmpty()) {
              Market market = markets.get(0);
              Long id = market.getId();
              // Markets with id 10 have their first three selections read, so such a market needs
              // at least three selections or get throws.
              if (id != null && id == 10) {
                requireNonNull(market.getSelections());
                Selection odds1 = market.getSelections().get(0);
                Selection temperEvenOdds2 = market.getSelections().get(1);
                Selection odds2 = market.getSelections().get(2);

                BigDecimal one = new BigDecimal(odds1.getOdds());
                BigDecimal two = new BigDecimal(odds2.getOdds());
                BigDecimal evenOdds = new BigDecimal(temperEvenOdds2.getOdds());

                // A side qualifies when its odds are the lowest of the three, ties included. For
                // example, odds 1.50, 3.20 and 4.00 for selections 0, 1 and 2 give one2 true and
                // two3 false.
                boolean one2 = one.compareTo(two) <= 0 && one.compareTo(evenOdds) <= 0 ? true : false;
                boolean two3 = two.compareTo(one) <= 0 && two.compareTo(evenOdds) <= 0 ? true : false;

                // A boost also requires the matching competitor to be a top team: the first
                // competitor for selection 0, the second for selection 2.
                market.getSelection(0).setBoosted(byEventViewModel
                    .match.getCompetitors().get(0).getTopTeam() && one2);
                market.getSelection(2).setBoosted(byEventViewModel
                    .match.getCompetitors().get(1).getTopTeam() && two3);
              }

              // A quiet load sends the adjusted markets to disposables, and a non-quiet one sends
              // them to moreItems.
              if (quiet) {
                byEventViewModel.disposables.setValue(ByEventViewModel.adjustMarkets(byEventViewModel, markets));
              } else {
                byEventViewModel.moreItems.setValue(ByEventViewModel.adjustMarkets(byEventViewModel, markets));
              }
            } else {
              // Clear the list and show the empty state
              byEventViewModel.disposables.setValue(Collections.emptyList());
              byEventViewModel.dataFetched.setValue(true);
            }
          }
        } else if (!refresh) {
          // Clear the list and show the empty state
          byEventViewModel.disposables.setValue(Collections.emptyList());
          byEventViewModel.dataFetched.setValue(true);
        }
    }
  }

  @Override
  public void onError(Throwable e) {
    switch (type) {
      case 0:

        ChipsBalanceViewModel vm = (ChipsBalanceViewModel) viewModel;
        try {
          // Errors other than HttpException have no response and are handled the same way.
          Response response = e instanceof HttpException ? ((HttpException) e).response() : null;
          if (response != null) {
            vm.handleError(e);

          } else {
            vm.handleError(e);
          }
        } catch (Exception ex) {
            String message = "getChipsBalance ex=" + ex.getMessage();
            if (AppFlavor.isDevelopment()) {
              Log.e("LOG_UTILS", message);
            }
          }
        break;
      case 1:
        TransactionsViewModel model = (TransactionsViewModel) viewModel;
        // Posts TRUE to loadingLive before handling the error, the same value onComplete posts.
        model.loadingLive.postValue(Boolean.TRUE);

        model.handleError(e);
        break;
      case 2:
        JpViewModel jpViewModel = (JpViewModel) viewModel;

        // Posts progress false with this instance's refresh and quiet flags before handling the
        // error, the same call onComplete makes.
        jpViewModel.postProgress(false, refresh, quiet);

        jpViewModel.handleError(e);
        break;
      case 3:
      FavoritesViewModel favoritesViewModel = (FavoritesViewModel) viewModel;
        favoritesViewModel.handleError(e);
        break;
      case 4:
        FavoritesSettingsViewModel settingsViewModel = (FavoritesSettingsViewModel) viewModel;
        settingsViewModel.handleError(e);
        break;
      case 5:
        CalrotroPromoViewModel promoViewModel = (CalrotroPromoViewModel) viewModel;
        promoViewModel.handleError(e);
        break;
      default:
        ByEventViewModel byEventViewModel = (ByEventViewModel) viewModel;

      byEventViewModel.handleError(e);
      break;
    }
  }

  @Override
  public void onComplete() {
    // Only types 1 to 3 act on completion; type 0 and every other type do nothing here.
    switch (type){
      case 0:
        break;
      case 1:
        TransactionsViewModel model = (TransactionsViewModel) viewModel;
        model.loadingLive.postValue(Boolean.TRUE);
        break;
      case 2:
        JpViewModel jpViewModel = (JpViewModel) viewModel;
        jpViewModel.postProgress(false, refresh, quiet);
        break;
      case 3:
        FavoritesViewModel favoritesViewModel = (FavoritesViewModel) viewModel;
        favoritesViewModel.postProgress(false, refresh, quiet);
        break;
    }
  }
}
