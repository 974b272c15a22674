/*
 * Handles results for three view models, chosen by type. Type 0 takes the live market list fetched
 * during a global search, attaches the matching markets to the events held in payload, and
 * publishes those events to GlobalSearchViewModel. Types 1 and 2 take a chips TransferResponse and
 * post either its message or a TransferDetails to TransferChipsTaxesConfirmViewModel or
 * TransferChipsViewModel, after logging the amount from a TransferParams payload. The flag decides
 * whether finishedLiveData is posted for type 0 and sets the transfer direction for the other
 * types.
 */
package app.globalsearch;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.UnifiedLiveEvent;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;

import app.analytics.AnalyticsLogger;
import fendevo.TransferDetails;
import theme.ThemeUtils;
import app.common.format.Decimals;
import app.live.LiveMarketUtils;
import session.SessionManager;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResultSubscriber extends io.reactivex.rxjava3.observers.DisposableObserver implements io.reactivex.rxjava3.core.SingleObserver {

    /** A Single's answer (the chips transfer): delivered as the one value of the stream, then its end. */
    @Override
    public final void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }

    /**
     * The cast follows the type: GlobalSearchViewModel for 0, TransferChipsTaxesConfirmViewModel
     * for 1, TransferChipsViewModel for any other value; a mismatch throws ClassCastException in
     * the callbacks.
     */
    public final BaseViewModel viewModel;
    public final boolean flag;
    /**
     * For type 0 this is a List of LiveEvent whose entries get their markets set in place and are
     * then published; for the transfer types it is a TransferParams.
     */
    public final Object payload;
    public final int type;

    public ResultSubscriber(BaseViewModel baseViewModel, Object payload, boolean flag, int type) {
        this.type = type;
        this.viewModel = baseViewModel;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void onComplete() {
        // Completion has no effect for any type.
        int i = this.type;
    }

    @Override
    public final void onError(Throwable th) {
        // Type 0 only checks the throwable and drops it; the transfer types pass it to their view
        // model's handleError.
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                ((TransferChipsViewModel) this.viewModel).handleError(th);
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
            ((TransferChipsTaxesConfirmViewModel) this.viewModel).handleError(th);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
    }

    @Override
    public final void onNext(Object obj) {
        int i = this.type;
        if (i != 0) {
            BaseViewModel baseViewModel = this.viewModel;
            boolean spToChips = this.flag;
            // Any type other than 0 and 1 follows the TransferChipsViewModel path.
            if (i != 1) {
                TransferResponse transferResponse = (TransferResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transferResponse, "r");
                // areEqual with Boolean.TRUE treats a null success like false, so a response
                // without that field is shown as an error carrying its message.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(transferResponse.getSuccess(), Boolean.TRUE)) {
                    ((TransferChipsViewModel) baseViewModel).errorLive.postValue(transferResponse.getMessage());
                    return;
                }
                Bundle bundle = new Bundle();
                // The payload amount must be non-null or checkNotNull throws; toPlainString avoids
                // exponent form, so an amount of 1E+3 is logged as 1000.
                BigDecimal amount = ((TransferParams) this.payload).getAmount();
                kotlin.jvm.internal.Intrinsics.checkNotNull(amount);
                bundle.putString("Transfer_amount", amount.toPlainString());
                AnalyticsLogger analyticsLogger = ((TransferChipsViewModel) baseViewModel).analyticsLogger;
                kotlin.jvm.internal.Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEventWithParams(bundle, spToChips ? "Transfer_Sp_to_Chips" : "Transfer_chips_to_Sp");
                // With spToChips false the response's balances are swapped, so from X and to Y
                // become TransferDetails(Y, X, tax).
                String from_balance = spToChips ? transferResponse.getFrom_balance() : transferResponse.getTo_balance();
                kotlin.jvm.internal.Intrinsics.checkNotNull(from_balance);
                String to_balance = spToChips ? transferResponse.getTo_balance() : transferResponse.getFrom_balance();
                kotlin.jvm.internal.Intrinsics.checkNotNull(to_balance);
                String tax_applied = transferResponse.getTax_applied();
                // A missing balance or tax_applied makes checkNotNull throw before anything is
                // posted.
                kotlin.jvm.internal.Intrinsics.checkNotNull(tax_applied);
                TransferDetails transferDetails = new TransferDetails(from_balance, to_balance, tax_applied);
                TransferChipsViewModel transferChipsViewModel = (TransferChipsViewModel) baseViewModel;
                transferChipsViewModel.transferLive.postValue(transferDetails);
                return;
            }
            TransferResponse confirmResponse = (TransferResponse) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmResponse, "transferResponse");
            if (!kotlin.jvm.internal.Intrinsics.areEqual(confirmResponse.getSuccess(), Boolean.TRUE)) {
                TransferChipsTaxesConfirmViewModel confirmViewModel = (TransferChipsTaxesConfirmViewModel) baseViewModel;
                confirmViewModel.errorState.postValue(confirmResponse.getMessage());
                return;
            }
            Bundle confirmBundle = new Bundle();
            BigDecimal confirmAmount = ((TransferParams) this.payload).getAmount();
            kotlin.jvm.internal.Intrinsics.checkNotNull(confirmAmount);
            confirmBundle.putString("Transfer_amount", confirmAmount.toPlainString());
            AnalyticsLogger confirmLogger = ((TransferChipsTaxesConfirmViewModel) baseViewModel).analyticsLogger;
            kotlin.jvm.internal.Intrinsics.checkNotNull(confirmLogger);
            // type 1 picks the event name from the flag, as the other transfer path does.
            confirmLogger.logEventWithParams(confirmBundle, spToChips ? "Transfer_Sp_to_Chips" : "Transfer_chips_to_Sp");
            // Here the to-balance goes first: with spToChips true, from X and to Y build
            // TransferDetails(Y, X, tax), the reverse of the argument order on the
            // TransferChipsViewModel path.
            String confirmToBalance = spToChips ? confirmResponse.getTo_balance() : confirmResponse.getFrom_balance();
            kotlin.jvm.internal.Intrinsics.checkNotNull(confirmToBalance);
            String confirmFromBalance = spToChips ? confirmResponse.getFrom_balance() : confirmResponse.getTo_balance();
            kotlin.jvm.internal.Intrinsics.checkNotNull(confirmFromBalance);
            String confirmTax = confirmResponse.getTax_applied();
            kotlin.jvm.internal.Intrinsics.checkNotNull(confirmTax);
            TransferDetails confirmDetails = new TransferDetails(confirmToBalance, confirmFromBalance, confirmTax);
            TransferChipsTaxesConfirmViewModel taxesConfirmViewModel = (TransferChipsTaxesConfirmViewModel) baseViewModel;
            taxesConfirmViewModel.successState.postValue(confirmDetails);
            return;
        }
        // For type 0, obj is the list of UnifiedLiveEvent fetched for the events in payload.
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "liveMarkets");
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        boolean hasLiveMarkets = StringUtils.isNotEmpty(((GlobalSearchViewModel) this.viewModel).liveMarkets);
        Boolean multiMarket = null;
        List columnMarkets;
        GlobalSearchViewModel searchViewModel;
        // Column markets apply only to sport id 1 and only when liveMarkets has entries; otherwise
        // no market UI state is posted below.
        if (hasLiveMarkets && (searchViewModel = (GlobalSearchViewModel) this.viewModel).selectedSportId == 1L) {
            columnMarkets = searchViewModel.liveMarkets;
        } else {
            columnMarkets = null;
        }
        GlobalSearchViewModel globalSearchViewModel = (GlobalSearchViewModel) this.viewModel;
        List activeMarkets = globalSearchViewModel.activeMarkets;
        if (activeMarkets != null && columnMarkets != null) {
            androidx.lifecycle.MutableLiveData stateLiveData = globalSearchViewModel.stateLiveData;
            SessionManager sessionManager = ThemeUtils.getSessionManager();
            // With no session manager, multiMarket stays null and checkNotNull throws, so this
            // step needs a session manager to be present.
            if (sessionManager != null) {
                multiMarket = sessionManager.multiMarketEnabled;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(multiMarket);
            boolean booleanValue = multiMarket;
            long sportId = globalSearchViewModel.selectedSportId;
            stateLiveData.setValue(new GlobalSearchMarketUIState(booleanValue, activeMarkets, columnMarkets, sportId));
        }
        GlobalSearchViewModel model = (GlobalSearchViewModel) this.viewModel;
        List events = (List) this.payload;
        // attach the markets of every matching live event to the search results
        for (LiveEvent liveEvent : (List<LiveEvent>) events) {
            // The accumulator is created once per event and kept across matches, so when two
            // UnifiedLiveEvent entries share an event id, the second merge sees the markets of
            // both.
            ArrayList arrayList = new ArrayList<>();
            for (UnifiedLiveEvent unifiedLiveEvent : (List<UnifiedLiveEvent>) list) {
                Long id = liveEvent.getId();
                long eventId = unifiedLiveEvent.getEventId();
                // A null LiveEvent id never matches, so that event's markets are left untouched.
                if (id == null || id.longValue() != eventId) {
                    continue;
                }
                List<LiveMarket> markets = unifiedLiveEvent.getMarkets();
                kotlin.jvm.internal.Intrinsics.checkNotNull(markets);
                arrayList.addAll((Collection) markets);
                // Creates the singleton if it is absent so that the multi-market setting can be
                // read below.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager manager = SessionManager.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNull(manager);
                List liveColumns;
                List selectedMarkets;
                // Multi-market mode merges against the live columns and the active selection;
                // otherwise the prematch selection serves as both.
                if (manager.multiMarketEnabled) {
                    liveColumns = model.liveMarkets;
                    selectedMarkets = model.activeMarkets;
                } else {
                    liveColumns = model.prematchSelectedMarkets;
                    selectedMarkets = liveColumns;
                }
                // With no selection the event keeps its previous markets, even though the
                // accumulator has grown.
                if (selectedMarkets != null) {
                    ArrayList loopCache = LiveMarketUtils.cachedMarkets;
                    liveEvent.setMarkets(LiveMarketUtils.mergeMarkets(model.selectedSportId, arrayList, liveColumns, selectedMarkets));
                }
            }
        }
        ArrayList cachedMarkets = LiveMarketUtils.cachedMarkets;
        // Ordering runs once over all events after merging, and then that same list object is
        // published.
        LiveMarketUtils.assignMultiMarketOrder((List) this.payload);
        ((GlobalSearchViewModel) this.viewModel).matchesLiveData.setValue((List) this.payload);
        // finishedLiveData becomes true only when the event list has entries, so an empty search
        // result reports false.
        if (this.flag) {
            androidx.lifecycle.MutableLiveData finishedLiveData = ((GlobalSearchViewModel) this.viewModel).finishedLiveData;
            BigDecimal finishedDecimal = Decimals.DEFAULT;
            finishedLiveData.setValue(StringUtils.isNotEmpty((List) this.payload));
        }
    }
}
