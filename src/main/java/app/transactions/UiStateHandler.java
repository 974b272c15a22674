/*
 * Applies one kind of incoming value to TransactionsFragment, chosen by type, as a Kotlin
 * one-argument function returning Unit. Its cases enable or disable the two date fields and store
 * the currency, filter selection, dates and balance. Another fills in a default seven-day range
 * before searching, and the last appends a loaded page to the adapter. Each case dereferences
 * fragment fields such as binding, presenter, filterAdapter or recyclerViewModel through
 * Intrinsics.checkNotNull, so it must run only while those are set.
 */
package app.transactions;

import android.widget.TextView;

import org.joda.time.DateTime;
import app.common.format.DateFormats;
import kotlin.jvm.functions.Function1;
import app.util3.CommonUtils;
import kotlin.Unit;
import app.account.loggedmenu.BalanceInfo;
import app.account.loggedmenu.FilterMenuAdapter;
import app.account.loggedmenu.LoadMoreItem;
import app.resources2.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.StringUtils;
import app.util.AppUtils;
import withdrawal.WithdrawMethodHolder;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsViewModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class UiStateHandler extends Lambda implements Function1 {

    // Selects which observed state this handler applies to the fragment.
    public final int type;

    public final TransactionsFragment fragment;

    public UiStateHandler(TransactionsFragment transactionsFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = transactionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TransactionsFragment transactionsFragment = this.fragment;
        // 0 is the date-field enable state, 1 the currency, 2 the filter index, 3 default range
        // and search, 4 from-date, 5 to-date, 6 balance; any other value is a page of items.
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Enabled fields are fully opaque; disabled ones fade to 30% opacity.
                if (booleanValue) {
                    // cardMethodIcon and cardAmountText are the TextViews that cases 5 and 4 fill
                    // with the to-date and from-date.
                    WithdrawMethodHolder withdrawMethodHolder = transactionsFragment.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder);
                    ((TextView) withdrawMethodHolder.cardMethodIcon).setEnabled(true);
                    WithdrawMethodHolder withdrawMethodHolder2 = transactionsFragment.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder2);
                    ((TextView) withdrawMethodHolder2.cardMethodIcon).setAlpha(1.0f);
                    WithdrawMethodHolder withdrawMethodHolder3 = transactionsFragment.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder3);
                    ((TextView) withdrawMethodHolder3.cardAmountText).setEnabled(true);
                    WithdrawMethodHolder withdrawMethodHolder4 = transactionsFragment.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder4);
                    ((TextView) withdrawMethodHolder4.cardAmountText).setAlpha(1.0f);
                } else {
                    WithdrawMethodHolder withdrawMethodHolder5 = transactionsFragment.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder5);
                    ((TextView) withdrawMethodHolder5.cardMethodIcon).setEnabled(false);
                    WithdrawMethodHolder withdrawMethodHolder6 = transactionsFragment.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder6);
                    ((TextView) withdrawMethodHolder6.cardMethodIcon).setAlpha(0.3f);
                    WithdrawMethodHolder withdrawMethodHolder7 = transactionsFragment.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder7);
                    ((TextView) withdrawMethodHolder7.cardAmountText).setEnabled(false);
                    WithdrawMethodHolder withdrawMethodHolder8 = transactionsFragment.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder8);
                    ((TextView) withdrawMethodHolder8.cardAmountText).setAlpha(0.3f);
                }
                return unit;
            case 1:
                String str = (String) obj;
                TransactionsAdapter transactionsAdapter = transactionsFragment.presenter;
                Intrinsics.checkNotNull(transactionsAdapter);
                // Stores the currency on the adapter without notifying it.
                transactionsAdapter.currency = str;
                return unit;
            case 2:
                // The fragment's index and the adapter's selectedIndex are kept equal, so update
                // both together.
                transactionsFragment.selectedFilterIndex = ((Number) obj).intValue();
                FilterMenuAdapter filterMenuAdapter = transactionsFragment.filterAdapter;
                Intrinsics.checkNotNull(filterMenuAdapter);
                filterMenuAdapter.selectedIndex = transactionsFragment.selectedFilterIndex;
                return unit;
            case 3:
                Boolean value = (Boolean) obj;
                // Defaults are filled in this order because the from-date default is derived from
                // the to-date.
                if (transactionsFragment.toDate == null) {
                    transactionsFragment.toDate = new DateTime();
                    BaseRecyclerViewModel baseRecyclerViewModel = transactionsFragment.recyclerViewModel;
                    Intrinsics.checkNotNull(baseRecyclerViewModel);
                    TransactionsViewModel transactionsViewModel = (TransactionsViewModel) baseRecyclerViewModel;
                    DateTime calendarDate = transactionsFragment.toDate;
                    Intrinsics.checkNotNull(calendarDate);
                    transactionsViewModel.setToDate(calendarDate, false);
                }
                if (transactionsFragment.fromDate == null) {
                    DateTime calendarDate2 = transactionsFragment.toDate;
                    Intrinsics.checkNotNull(calendarDate2);
                    // Example: with neither date set, the range becomes the seven days ending at
                    // the current time.
                    transactionsFragment.fromDate = calendarDate2.minusDays(7);
                    BaseRecyclerViewModel baseRecyclerViewModel2 = transactionsFragment.recyclerViewModel;
                    Intrinsics.checkNotNull(baseRecyclerViewModel2);
                    TransactionsViewModel transactionsViewModel2 = (TransactionsViewModel) baseRecyclerViewModel2;
                    DateTime calendarDate3 = transactionsFragment.fromDate;
                    Intrinsics.checkNotNull(calendarDate3);
                    transactionsViewModel2.setFromDate(calendarDate3, false);
                }
                // A zero filter index is promoted to 1, and the adapter mirrors it before the
                // search.
                if (transactionsFragment.selectedFilterIndex == 0) {
                    transactionsFragment.selectedFilterIndex = 1;
                    FilterMenuAdapter filterMenuAdapter2 = transactionsFragment.filterAdapter;
                    Intrinsics.checkNotNull(filterMenuAdapter2);
                    filterMenuAdapter2.selectedIndex = transactionsFragment.selectedFilterIndex;
                }
                // Searches with the range and filter settled above.
                BaseRecyclerViewModel baseRecyclerViewModel3 = transactionsFragment.recyclerViewModel;
                Intrinsics.checkNotNull(baseRecyclerViewModel3);
                ((TransactionsViewModel) baseRecyclerViewModel3).searchTransactions2(transactionsFragment.getSelectedFilterValue(), false, true);
                return unit;
            case 4:
                // Stores the from-date and shows it in cardAmountText through
                // CommonUtils.formatDateDdMmYyyy.
                transactionsFragment.fromDate = (DateTime) obj;
                WithdrawMethodHolder withdrawMethodHolder9 = transactionsFragment.binding;
                Intrinsics.checkNotNull(withdrawMethodHolder9);
                SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
                ((TextView) withdrawMethodHolder9.cardAmountText).setText(CommonUtils.formatDateDdMmYyyy(transactionsFragment.fromDate));
                return unit;
            case 5:
                // Same as case 4 for the to-date, shown in cardMethodIcon.
                transactionsFragment.toDate = (DateTime) obj;
                WithdrawMethodHolder withdrawMethodHolder10 = transactionsFragment.binding;
                Intrinsics.checkNotNull(withdrawMethodHolder10);
                SimpleDateFormat simpleDateFormat2 = DateFormats.isoTimestampFormat;
                ((TextView) withdrawMethodHolder10.cardMethodIcon).setText(CommonUtils.formatDateDdMmYyyy(transactionsFragment.toDate));
                return unit;
            case 6:
                BalanceInfo balanceInfo = (BalanceInfo) obj;
                // The currency and the response's balance must both be non-null, or checkNotNull
                // throws.
                Intrinsics.checkNotNullParameter(balanceInfo, "userBalanceUIState");
                String str2 = balanceInfo.currency;
                Intrinsics.checkNotNull(str2);
                transactionsFragment.balance = balanceInfo.balance;
                WithdrawMethodHolder withdrawMethodHolder11 = transactionsFragment.binding;
                Intrinsics.checkNotNull(withdrawMethodHolder11);
                BalanceResponse balanceResponse = transactionsFragment.balance;
                Intrinsics.checkNotNull(balanceResponse);
                // The shown text is the currency, a space, then the balance from
                // AppUtils.formatMoneyOrEmpty.
                BigDecimal balance = balanceResponse.getBalance();
                Intrinsics.checkNotNull(balance);
                ((TextView) withdrawMethodHolder11.netDepositText).setText(StringUtils.concat(str2, " ", AppUtils.formatMoneyOrEmpty(balance)));
                // flag picks the title: current_balance_title when true,
                // current_sports_balance_title when false.
                WithdrawMethodHolder withdrawMethodHolder12 = transactionsFragment.binding;
                Intrinsics.checkNotNull(withdrawMethodHolder12);
                ((TextView) withdrawMethodHolder12.cardNameText).setText(transactionsFragment.getString(balanceInfo.flag ? StringResources.current_balance_title : StringResources.current_sports_balance_title));
                return unit;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "o");
                ArrayList arrayList = transactionsFragment.createAdapter().items;
                Intrinsics.checkNotNull(arrayList);
                // Needs at least one row already in the adapter; with an empty list last is -1 and
                // get throws IndexOutOfBoundsException.
                int last = arrayList.size() - 1;
                ArrayList items = transactionsFragment.createAdapter().items;
                Intrinsics.checkNotNull(items);
                Object lastItem = items.get(last);
                // Drop the trailing load-more row before appending the next page.
                if (lastItem instanceof LoadMoreItem) {
                    ArrayList arrayList2 = transactionsFragment.createAdapter().items;
                    Intrinsics.checkNotNull(arrayList2);
                    arrayList2.remove(lastItem);
                    // Notifies at the old last position so the removal is reported before new rows
                    // are added.
                    transactionsFragment.createAdapter().notifyItemRemoved(last);
                }
                // Appended after the marker is gone, so the new page follows the existing rows
                // directly.
                transactionsFragment.createAdapter().addItems(list);
                return unit;
        }
    }
}
