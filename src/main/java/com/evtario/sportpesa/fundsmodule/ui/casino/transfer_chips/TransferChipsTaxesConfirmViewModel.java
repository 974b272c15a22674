/*
 * Sends a confirmed chips transfer between the sportsbook and casino wallets for a logged-in
 * player. submitTransfer takes the amount from the debit info and picks the source and target
 * wallet keys from the toFendeVo flag. It wraps them in TransferParams and calls the transfer API
 * with the session's player token and wager btag. The result goes to a ResultSubscriber built with
 * the same params and flag, while the subscribe and terminate hooks call back into this view
 * model. The API and analytics logger come from the shared AppComponent in the constructor.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.util3.CommonUtils;
import app.common.livedata.TerminateAction;
import app.config.global.AppComponent;
import app.funds3.CasinoTransferApi;
import app.globalsearch.ResultSubscriber;
import app.preferences.AppConfigProvider;
import consumers.SubscribeConsumer;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import theme.ThemeUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

public final class TransferChipsTaxesConfirmViewModel extends BaseViewModel {
    /**
     * Neither field is set in this class; helpers that are passed this view model, such as the
     * ResultSubscriber, have public access to them.
     */
    public final MutableLiveData successState = new MutableLiveData();
    public final MutableLiveData errorState = new MutableLiveData();

    /**
     * These two keys are the only wallet names this class puts into TransferParams, as from and
     * to.
     */
    public final String casinoKey = "casino";
    public final String sportsbookKey = "sportsbook";

    public CasinoTransferApi transferApi;

    public AnalyticsLogger analyticsLogger;

    public TransferChipsTaxesConfirmViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = CommonUtils.sharedHelper;

        // With no shared component, transferApi stays null, and submitTransfer for a logged-in
        // player then throws at the null check on transferApi.
        if(component !=null) {
            this.transferApi = (CasinoTransferApi) component.transferApiProvider.get();
            AppConfigProvider appConfig = (AppConfigProvider) component.configProvider.get();
            this.analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
        }
    }

    public final void submitTransfer(WalletDebitInfoResponse debitInfoResponse,boolean toFendeVo) {

        SessionManager session = ThemeUtils.getSessionManager();

        // non-nullable session-manager
        Intrinsics.checkNotNull(session);

        // return if  not logged-in
        if(!session.loggedIn) {
            return;
        }

        Intrinsics.checkNotNull(ThemeUtils.getSessionManager());

        // The amount is passed on unchanged, with no check on its sign or scale here.
        BigDecimal amount = debitInfoResponse.getAmount();

        // When toFendeVo is true, chips move from sportsbook to casino. When it is false, the
        // keys swap and they move from casino to sportsbook.
        String from = toFendeVo ? sportsbookKey :  casinoKey;
        String to = toFendeVo ? casinoKey :  sportsbookKey;

        // Example: toFendeVo true gives TransferParams(amount, "sportsbook", "casino"); false
        // gives TransferParams(amount, "casino", "sportsbook").
        TransferParams params = new TransferParams(amount,from,to);

        Intrinsics.checkNotNull(transferApi);

        SessionManager tokenSession = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(tokenSession);
        String playerToken = tokenSession.playerToken;
        SessionManager btagSession = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(btagSession);

        // params and toFendeVo are passed to the ResultSubscriber, so the result handler sees the
        // same direction that built the request.
        transferApi.transfer(playerToken,btagSession.wagerBtag,params)
        .doOnSubscribe(new SubscribeConsumer(this, 13))
        .doOnTerminate(new TerminateAction(this, 7))
        .subscribeWith(new ResultSubscriber(this, params, toFendeVo, 1));
    }
}
