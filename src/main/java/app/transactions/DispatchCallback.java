/*
 * One callback object serving four listener interfaces: a date picker result, a Google Play
 * services Task success, an RxJava Action and a HowToPlayAction. Each method casts the shared
 * target to the type it expects and uses flag as its switch, while type chooses between the two
 * bodies of onDateSet and of run. onDateSet writes picked dates into TransactionsFragment or
 * FilterDialogFragment, and onSuccess stores flag in preferences. run clears progress or loading
 * state, and execute navigates from HowToPlayFragment. A target of the wrong type fails with
 * ClassCastException.
 */
package app.transactions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import io.reactivex.rxjava3.functions.Action;
import org.joda.time.DateTime;
import app.common.format.DateFormats;
import app.util3.CommonUtils;
import app.howtoplay.HowToPlayAction;
import app.data.listeners.MarketUpdateListener;
import app.common.nav.ActivityHost;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnSuccessListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.match.DateFilterSelected;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsViewModel;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.upcoming.FilterDialogFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.main.MainViewModel;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;

import java.text.SimpleDateFormat;

public final class DispatchCallback implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener, OnSuccessListener, Action, HowToPlayAction {

    /**
     * Its runtime class must match the method called: TransactionsFragment or
     * FilterDialogFragment, a Context, PaymentMethodsViewModel or MainViewModel, or
     * HowToPlayFragment.
     */
    public final Object target;

    /**
     * Meaning differs per method: to-date versus from-date for transactions, from-date versus
     * to-date for the filter dialog, the stored preference value, or the navigation target.
     */
    public final boolean flag;

    // Selects which callback body runs for the shared target.
    public final int type;

    public DispatchCallback(Object obj, boolean z, int i) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int i, int i2, int i3) {
        DateTime calendarDate;
        int kind = this.type;
        boolean z = this.flag;
        Object obj = this.target;
        switch (kind) {
            case 0:
                TransactionsFragment transactionsFragment = (TransactionsFragment) obj;
                Intrinsics.checkNotNullParameter(transactionsFragment, "this$0");
                if (z) {
                    // The picker's month is zero-based, hence i2 + 1; the time is midnight. A true
                    // flag writes the to-date in this case.
                    transactionsFragment.toDate = new DateTime(i, i2 + 1, i3, 0, 0);
                    BaseRecyclerViewModel baseRecyclerViewModel = transactionsFragment.recyclerViewModel;
                    Intrinsics.checkNotNull(baseRecyclerViewModel);
                    TransactionsViewModel transactionsViewModel = (TransactionsViewModel) baseRecyclerViewModel;
                    calendarDate = transactionsFragment.toDate;
                    Intrinsics.checkNotNull(calendarDate);
                    transactionsViewModel.setToDate(calendarDate, true);
                } else {
                    transactionsFragment.fromDate = new DateTime(i, i2 + 1, i3, 0, 0);
                    BaseRecyclerViewModel baseRecyclerViewModel2 = transactionsFragment.recyclerViewModel;
                    Intrinsics.checkNotNull(baseRecyclerViewModel2);
                    TransactionsViewModel transactionsViewModel2 = (TransactionsViewModel) baseRecyclerViewModel2;
                    calendarDate = transactionsFragment.fromDate;
                    Intrinsics.checkNotNull(calendarDate);
                    transactionsViewModel2.setFromDate(calendarDate, true);
                }
                // Runs after either branch, so the search uses the just-updated range and the
                // fragment's current filter.
                BaseRecyclerViewModel baseRecyclerViewModel3 = transactionsFragment.recyclerViewModel;
                Intrinsics.checkNotNull(baseRecyclerViewModel3);
                ((TransactionsViewModel) baseRecyclerViewModel3).searchTransactions2(transactionsFragment.getSelectedFilterValue(), false, true);
                return;
            default:
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) obj;
                Intrinsics.checkNotNullParameter(filterDialogFragment, "this$0");
                // Example: day 5 and zero-based month 2 give month 3 and the text 05/03/ followed
                // by the year.
                int month = i2 + 1;
                SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
                String dateText = CommonUtils.padTwoDigits(i3) + "/" + CommonUtils.padTwoDigits(month) + "/" + i;
                // Unlike case 0, true here selects the from-date.
                if (z) {
                    filterDialogFragment.fromDateSelected = new DateFilterSelected(i, month, i3);
                } else {
                    filterDialogFragment.toDateSelected = new DateFilterSelected(i, month, i3);
                }
                filterDialogFragment.updateDateView(filterDialogFragment.filterTextColor, dateText, z);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        // The task result is ignored. target must be a Context, and apply() writes flag under
        // proxy_retention asynchronously.
        SharedPreferences.Editor edit = android.support.v4.media.session.h_2.v((Context) this.target).edit();
        edit.putBoolean("proxy_retention", this.flag);
        edit.apply();
    }

    @Override
    public void run() {
        switch (this.type) {
            case 3:
                BaseViewModel paymentMethodsViewModel = (PaymentMethodsViewModel) this.target;
                Intrinsics.checkNotNullParameter(paymentMethodsViewModel, "this$0");
                // Type 3 hides progress on the payment methods view model, forwarding flag as the
                // third argument.
                paymentMethodsViewModel.postProgress(false, false, this.flag);
                return;
            default:
                BaseViewModel mainViewModel = (MainViewModel) this.target;
                Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                // Only a false flag posts loading = false; with true the loading state is left
                // unchanged.
                if (!this.flag) {
                    mainViewModel.loadingState.postValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }

    @Override
    public void execute() {
        HowToPlayFragment howToPlayFragment = (HowToPlayFragment) this.target;
        boolean z = this.flag;
        Intrinsics.checkNotNullParameter(howToPlayFragment, "this$0");
        // True opens FundsFragment with argument id 0 through the activity callback. False calls
        // openPage with an empty string on the listener, which must be a MainActivity.
        if (z) {
            ActivityHost activityHost = howToPlayFragment.activityCallback;
            Intrinsics.checkNotNull(activityHost);
            FundsFragment fundsFragment = new FundsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id", 0);
            fundsFragment.setArguments(bundle);
            ((BaseNavActivity) activityHost).showFragment(fundsFragment);
            return;
        }
        MarketUpdateListener marketUpdateListener = howToPlayFragment.listener;
        Intrinsics.checkNotNull(marketUpdateListener);
        ((MainActivity) marketUpdateListener).openPage("");
    }

    /**
     * Same fields as the other constructor, with flag and target in swapped order.
     */
    public DispatchCallback(boolean z, Object obj, int i) {
        this.type = i;
        this.flag = z;
        this.target = obj;
    }
}
