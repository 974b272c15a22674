/*
 * Receives results for a TransferChipsViewModel from an RxJava Observable or Single, with the mode
 * deciding what each value is. Mode 0 stores wallet debit info and publishes its maximum
 * withdrawable amount. Other modes turn a balances response into a BalanceInfo for balanceLive.
 * Errors are dropped in mode 0 and passed to handleError otherwise.
 */
package fendevo;

import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;

import app.account.loggedmenu.BalanceInfo;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import io.reactivex.rxjava3.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class TransferChipsSubscriber extends DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

    /** A Single's answer: delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }


  public final int mode;

  public final TransferChipsViewModel viewModel;

  public TransferChipsSubscriber(TransferChipsViewModel viewModel, int mode) {
    super();

    this.mode = mode;
    this.viewModel = viewModel;
  }

  private final void reserveFirst() {}

  private final void reserveSecond() {}

  @Override public final void onComplete() {
    int i = this.mode;
  }

  /**
   * In mode 0 a failure is ignored after the null check, so maxAmountLive keeps its earlier value.
   */
  @Override public final void onError(Throwable e) {
    switch (this.mode) {
      case 0:
        Intrinsics.checkNotNullParameter(e, "e");
        return;
      default:
        Intrinsics.checkNotNullParameter(e, "e");
        viewModel.handleError(e);
        return;
    }
  }

  // Mode 0 receives wallet debit info, any other mode receives balances
  @Override public final void onNext(Object value) {
    switch (this.mode) {
      case 0:
        {
          // A value of another type throws ClassCastException here, so the stream must match the
          // mode.
          WalletDebitInfoResponse response = (WalletDebitInfoResponse) value;
          Intrinsics.checkNotNullParameter(response, "r");
          TransferChipsViewModel viewModel = this.viewModel;
          // debitInfo is stored before maxAmountLive is set, so an observer of the live value can
          // read the matching response from the view model.
          viewModel.debitInfo = response;
          viewModel.maxAmountLive.setValue(response.getMaximum_withdrawable());
          return;
        }
      default:
        {
          BalancesResponse response = (BalancesResponse) value;
          Intrinsics.checkNotNullParameter(response, "r");
          TransferChipsViewModel viewModel = this.viewModel;
          MutableLiveData balanceInfo = viewModel.balanceLive;
          BalanceResponse sportsbook = response.getSportsbook();
          // Only the sportsbook balance is used; a response without it throws before balanceLive
          // changes.
          Intrinsics.checkNotNull(sportsbook);
          AppConfigProvider preferences = viewModel.appConfig;
          Intrinsics.checkNotNull(preferences);
          // appConfig must be a SessionPreferences instance; it supplies the currency and the
          // balance visibility flag.
          String currency = ((SessionPreferences) preferences).getCurrency();
          AppConfigProvider sessionPreferences = viewModel.appConfig;
          Intrinsics.checkNotNull(sessionPreferences);
          boolean balanceShown = ((SessionPreferences) sessionPreferences).isBalanceShown();
          // Both branches call MutableLiveData.setValue, which must run on the main thread, so
          // emissions have to reach this observer there.
          balanceInfo.setValue(new BalanceInfo(sportsbook, currency, balanceShown));
          return;
        }
    }
  }
}
