/*
 * Shows a list of account transactions for a chosen date range and transaction type, together with
 * a balance header and buttons to add or withdraw funds. onCreateView inflates the layout, checks
 * that each required view is present and stores them in a WithdrawMethodHolder. onViewCreated then
 * attaches LiveData observers from TransactionsViewModel, click listeners, the empty-state view
 * and a popup menu of type filters, and restores a filter saved as JSON in the session
 * preferences. Searches go through the view model with the numeric value of the selected menu
 * item, either from loadData or after initDateRange resets the range to the last seven days. The
 * fromDate and toDate fields hold that range, and showDatePicker needs both to be non-null.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import actions.ResetActionListener;

import app.common.adapters.BaseLoadingAdapter;

import app.analytics.AnalyticsLogger;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.binding.IconErrorLayoutBinding;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import common.ErrorActionListener;
import androidx.lifecycle.ViewModelProvider;

import app.config2.AppFlavor;

import app.common.factory.MultiTypeDelegate;

import app.common.format.TypedValues;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.live.view.LinearLayoutBinding;

import app.common.livedata.FunctionObserver;

import app.account.loggedmenu.FilterMenuAdapter;
import loggedmenu.FundsActionHandler;
import loggedmenu.SelectionCallback;

import app.mvvm.ErrorStateView;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.resources2.ViewResources;

import theme.ThemeUtils;

import app.transactions.res.TransactionIds;
import app.transactions.res.TransactionLayouts;
import app.transactions.res.TransactionStrings;

import app.transactions.DispatchCallback;
import app.transactions.FragmentClickListener;
import app.transactions.ListHostFragment;
import app.transactions.TransactionsAdapter;
import app.transactions.UiStateHandler;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import withdrawal.WithdrawMethodHolder;

import org.joda.time.DateTime;

/**
 * The fragment itself is set as the filter adapter's selectionListener in onViewCreated, so it
 * receives the picks made in the type popup.
 */
public class TransactionsFragment extends CommonBaseRViewFragmentMVVM<TransactionsViewModel> implements SelectionCallback, ListHostFragment {
    /**
     * Holds the views found in onCreateView, but its field names do not match their contents; for
     * example cardAmountText is the from-date text and cardMethodIcon is the to-date text. Check
     * the assignments in onCreateView before using any field.
     */
    public WithdrawMethodHolder binding;
    /**
     * Built lazily by createAdapter and set to null again in onDestroy, so a recreated fragment
     * gets a new adapter.
     */
    public TransactionsAdapter presenter;
    /**
     * Start and end of the shown range. initDateRange sets both, and showDatePicker throws through
     * checkNotNull if either is still null.
     */
    public DateTime fromDate;
    public DateTime toDate;
    public ListPopupWindow filterPopup;
    public FilterMenuAdapter filterAdapter;
    /**
     * Built in onViewCreated. Entry 0 is a header with an empty value and entry 1 is "All", so
     * real type filters start at index 1.
     */
    public FilterMenuItem[] filterMenuItems;
    /**
     * While this is null, onActionClick ignores taps on the add-funds and withdraw-funds buttons.
     */
    public BalanceResponse balance;
    /**
     * Index into filterMenuItems, not the filter value itself. resetDateFilters sets it to 1, the
     * "All" entry.
     */
    public int selectedFilterIndex;
    /**
     * Set only in onAttach, and only when the host implements FundsActionHandler. Otherwise it
     * stays null and the funds buttons fail their checkNotNull.
     */
    public FundsActionHandler activityCallback;

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider keeps one instance per owner and class, so this call and
        // createRecyclerViewModel return the same TransactionsViewModel.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).
                get(TransactionsViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return TransactionLayouts.fragment_transactions;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // The reset label is refreshed before the base class handles the loading change, so the
        // empty state shows text that matches the current filter and dates. Nothing happens when
        // the base controller is not set.
        ErrorStateView controller = notAvailableController;
        if (controller != null) {
            int resetTextResId = getResetButtonTextResId();
            TextView clickView = (TextView) controller.clickView;
            if (clickView != null) {
                clickView.setText(resetTextResId);
            }
        }

        super.onLoadingChanged(isLoading);
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        return new ViewModelProvider(
                this, new MultiTypeDelegate(this)).get(TransactionsViewModel.class);
    }

    @Override
    public final BaseLoadingAdapter createAdapter() {
        // Created only once per fragment instance. Later calls return the same adapter until
        // onDestroy clears it.
        if (presenter == null) {
            presenter = new TransactionsAdapter();
            presenter.setContext(getContext());
            presenter.fragment = this;
        }

        return presenter;
    }

    @Override
    public final int getEmptyMessageRes() {
        return StringResources.at_try_other_parameters;
    }

    @Override
    public final int getEmptyIconRes() {
        return DrawableIds.ic_double_arrow;
    }

    @Override
    public final int getEmptyTitleRes() {
        return StringResources.at_no_results_during_time;
    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void loadData() {
        // Runs a search with the numeric value of the selected type. It throws if filterMenuItems
        // has not been built yet by onViewCreated.
        recyclerViewModel.searchTransactions2(getSelectedFilterValue(), false, true);
        AnalyticsLogger analytics = recyclerViewModel.analytics;
        // Throws if the view model has no analytics logger, after the search has already been
        // started.
        Intrinsics.checkNotNull(analytics);
        analytics.logPullToRefresh("Transactions");
    }

    public final void showDatePicker(TextView view) {
        // The tapped view decides which end of the range is edited. Any view other than tv_to_date
        // is handled as the from-date.
        boolean isToDate = view.getId() == TransactionIds.tv_to_date;
        DispatchCallback listener = new DispatchCallback(isToDate, this, 0);
        DateTime field = null;
        if (isToDate) {
            field = toDate;
        } else {
            field = fromDate;
        }

        Intrinsics.checkNotNull(field);
        int currentYear = field.getYear();
        int currentMonth;
        if (isToDate) {
            Intrinsics.checkNotNull(toDate);
            // Joda months run from 1 to 12, while the picker takes Calendar-style months from 0 to
            // 11. For example, March gives 3 - 1 = 2.
            currentMonth = toDate.getMonthOfYear() - 1;
        } else {
            Intrinsics.checkNotNull(fromDate);
            currentMonth = fromDate.getMonthOfYear() - 1;
        }

        int currentDay;
        if (isToDate) {
            Intrinsics.checkNotNull(toDate);
            currentDay = toDate.getDayOfMonth();
        } else {
            Intrinsics.checkNotNull(fromDate);
            currentDay = fromDate.getDayOfMonth();
        }

        DatePickerDialog dialog = DatePickerDialog.newInstance(listener, currentYear, currentMonth, currentDay);
        dialog.setThemeDark(false);
        // The to-date is bounded by the from-date and the from-date by the to-date
        if (isToDate) {
            DateTime date = fromDate;
            Intrinsics.checkNotNull(date);
            org.joda.time.DateTimeZone zone = date.getZone();
            // The bound is built in the date's own Joda zone, so the limit falls on the same
            // instant as the stored DateTime.
            Calendar minCalendar = new GregorianCalendar(zone.toTimeZone());
            minCalendar.setTime(date.toDate());
            dialog.setMinDate(minCalendar);
        } else {
            DateTime date = toDate;
            Intrinsics.checkNotNull(date);
            org.joda.time.DateTimeZone zone = date.getZone();
            Calendar maxCalendar = new GregorianCalendar(zone.toTimeZone());
            maxCalendar.setTime(date.toDate());
            dialog.setMaxDate(maxCalendar);
        }

        TypedValue sharedValue = TypedValues.SHARED;
        int calendarColor = ThemeUtils.resolveColor(this.getContext(), ResourceIds.calendar_color);
        // The dark theme is used only when the theme's calendar_color attribute resolves to the
        // calendar_header_dark resource. With no context, or any other colour, the picker stays
        // light, so the earlier setThemeDark(false) is only a default.
        boolean is = false;

        Context themeContext = this.getContext();
        TypedValue theme = new TypedValue();
        if (themeContext != null && themeContext.getTheme().resolveAttribute(ResourceIds.calendar_color, theme, true) && theme.resourceId == ColorResources.calendar_header_dark) {
            is = true;
        }

        dialog.setThemeDark(is);
        dialog.setAccentColor(calendarColor);
        dialog.setOkColor(this.getResources().getColor(ColorResources.calendar_header_light));
        dialog.setCancelColor(ThemeUtils.resolveColor(getContext(), ResourceIds.calendar_cancel_color));


        // The picker is attached to the activity's fragment manager, so requireActivity throws if
        // this fragment is not attached.
        dialog.show(requireActivity().getSupportFragmentManager(), "DatePicker");
    }

    public final int getResetButtonTextResId() {
        TransactionsViewModel viewModel = recyclerViewModel;
        // Positions 0 (header) and 1 ("All") count as no type filter; only a specific type at
        // position 2 or higher counts as a set filter. A null filter also counts as none.
        boolean filterSet = viewModel.filter != null && viewModel.filter.getFilterItemPos() > 1;
        if (filterSet) {
            TransactionsFilter filter = viewModel.filter;
            if (filter != null) {
                // A type filter combined with either saved date gives the combined label. For
                // example, position 2 (Deposits) with a from-date returns reset_dates_filters.
                if (filter.getFromDateTime() != null) {
                    return StringResources.reset_dates_filters;
                }

                filter = viewModel.filter;
                Intrinsics.checkNotNull(filter);
                if (filter.getToDateTime() != null) {
                    return StringResources.reset_dates_filters;
                }
            }
        }

        // This covers two cases: a type filter without saved dates gives reset_filters, and no
        // type filter at all gives reset_dates.
        return filterSet ? StringResources.reset_filters : StringResources.reset_dates;
    }

    public final int getSelectedFilterValue() {
        FilterMenuItem[] items = this.filterMenuItems;
        if (items != null) {
            // Turns the selected entry's string value into the number the search expects. In the
            // reduced menu, index 4 holds "5" (transfers), so the index and the value differ
            // there.
            return Integer.parseInt(items[this.selectedFilterIndex].getValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterMenuItems");
            throw null;
        }
    }

    public final void resetDateFilters() {
        // The view model's filter is cleared first, then its position is set to 1 ("All") to match
        // selectedFilterIndex.
        recyclerViewModel.clearFilter();
        this.selectedFilterIndex = 1;
        recyclerViewModel.setFilterPosition(this.selectedFilterIndex);
        // Shows the transaction buttons again (parentLayout holds ll_transaction_btns) and hides
        // the reset bar's root view.
        LinearLayout transactionButtons = (LinearLayout) binding.parentLayout;
        transactionButtons.setVisibility(View.VISIBLE);
        ((LinearLayoutBinding) binding.context).rootView.setVisibility(View.GONE);
    }

    /** The reset bar and the empty state's reset text: filters back to "All", dates back to the last week. */
    public final void onResetFiltersClick() {
        // The dates are reset after the filters, because initDateRange searches with the selected
        // value that resetDateFilters has just set to "All".
        resetDateFilters();
        initDateRange();
    }

    public final void onActionClick(View view) {
        if (view.getId() == TransactionIds.img_filter) {
            // An open popup is dismissed before show is called again, so a second tap redisplays
            // it instead of stacking it.
            if (this.filterPopup != null) {
                ListPopupWindow window = this.filterPopup;
                if (window != null) {
                    window.dismiss();
                }
            }

            ListPopupWindow popup = this.filterPopup;
            if (popup != null) {
                popup.show();
            }
        } else if (view.getId() == TransactionIds.tv_add_funds && this.balance != null) {
            FundsActionHandler handler = this.activityCallback;
            Intrinsics.checkNotNull(handler);
            ((MainActivity) handler).openFunds(0);
        } else if (view.getId() == TransactionIds.tv_withdraw_funds && this.balance != null) {
            FundsActionHandler handler = this.activityCallback;
            Intrinsics.checkNotNull(handler);
            ((MainActivity) handler).openFunds(1);
        }
    }

    public final void initDateRange() {
        // The range ends now and starts seven days earlier. For example, an end of the 10th at
        // 14:00 gives a start of the 3rd at 14:00.
        this.toDate = new DateTime();
        recyclerViewModel.setToDate(this.toDate, false);
        DateTime end = this.toDate;
        this.fromDate = end.minusDays(7);
        TransactionsViewModel viewModel = recyclerViewModel;
        DateTime start = this.fromDate;
        Intrinsics.checkNotNull(start);
        viewModel.setFromDate(start, false);
        // Unlike loadData, this search is not logged to analytics.
        recyclerViewModel.searchTransactions2(getSelectedFilterValue(), false, true);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only a host that implements FundsActionHandler is kept. Any other host leaves the
        // callback null.
        if (context instanceof FundsActionHandler) {
            this.activityCallback = (FundsActionHandler) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's own inflater is used instead of the parameter, and the view is inflated
        // with no parent, so container is not used.
        View inflatedView = getLayoutInflater().inflate(TransactionLayouts.fragment_transactions, null, false);
        FrameLayout rootLayout = (FrameLayout) inflatedView;
        // Id of the view currently looked up, reported if it is missing
        int missingId = TransactionIds.i_reset_filter;
        // The reset-filter include must contain ll_reset_filter. A missing inner view throws at
        // once with that inner id, before the outer checks go on.
        View resetFilterView = ViewFinder.findChildView(missingId, inflatedView);
        if (resetFilterView != null) {
            int resetFilterLayoutId = ViewIds.ll_reset_filter;
            LinearLayout resetFilterLayout = (LinearLayout) ViewFinder.findChildView(resetFilterLayoutId, resetFilterView);
            if (resetFilterLayout == null) {
                String message = "Missing required view with ID: "
                        .concat(resetFilterView.getResources().getResourceName(resetFilterLayoutId));
                throw new NullPointerException(message);
            }
            LinearLayout resetFilterRoot = (LinearLayout) resetFilterView;
            LinearLayoutBinding resetFilterBinding = new LinearLayoutBinding(resetFilterLayout);
            // Each view is then looked up in turn, and missingId is set to its id before the
            // lookup. Some views (the date-filter and from layouts, rl_balance and the two title
            // texts) are only checked for presence and are not kept.
            missingId = TransactionIds.img_filter;
            ImageView filterImage = (ImageView) ViewFinder.findChildView(missingId, inflatedView);
            if (filterImage != null) {
                missingId = TransactionIds.ll_date_filter_transaction;
                if ((LinearLayout) ViewFinder.findChildView(missingId, inflatedView) != null) {
                    missingId = TransactionIds.ll_from_layout;
                    if ((LinearLayout) ViewFinder.findChildView(missingId, inflatedView) != null) {
                        missingId = TransactionIds.ll_transaction_btns;
                        LinearLayout transactionButtons = (LinearLayout) ViewFinder.findChildView(missingId, inflatedView);
                        if (transactionButtons != null) {
                            missingId = TransactionIds.rl_balance;
                            if ((RelativeLayout) ViewFinder.findChildView(missingId, inflatedView) != null) {
                                missingId = TransactionIds.tb_transactions;
                                Toolbar toolbar = (Toolbar) ViewFinder.findChildView(missingId, inflatedView);
                                if (toolbar != null) {
                                    missingId = TransactionIds.tv_add_funds;
                                    TextView addFundsText = (TextView) ViewFinder.findChildView(missingId, inflatedView);
                                    if (addFundsText != null) {
                                        missingId = TransactionIds.tv_balance;
                                        TextView balanceText = (TextView) ViewFinder.findChildView(missingId, inflatedView);
                                        if (balanceText != null) {
                                            missingId = TransactionIds.tv_current_balance_title;
                                            TextView currentBalanceTitle = (TextView) ViewFinder.findChildView(missingId, inflatedView);
                                            if (currentBalanceTitle != null) {
                                                missingId = TransactionIds.tv_from_date;
                                                TextView fromDateText = (TextView) ViewFinder.findChildView(missingId, inflatedView);
                                                if (fromDateText != null) {
                                                    missingId = TransactionIds.tv_from_title;
                                                    if ((TextView) ViewFinder.findChildView(missingId, inflatedView) != null) {
                                                        missingId = TransactionIds.tv_to_date;
                                                        TextView toDateText = (TextView) ViewFinder.findChildView(missingId, inflatedView);
                                                        if (toDateText != null) {
                                                            missingId = TransactionIds.tv_to_title;
                                                            if ((TextView) ViewFinder.findChildView(missingId, inflatedView) != null) {
                                                                missingId = TransactionIds.tv_withdraw_funds;
                                                                TextView withdrawFundsText = (TextView) ViewFinder.findChildView(missingId,
                                                                        inflatedView);
                                                                if (withdrawFundsText != null) {
                                                                    missingId = TransactionIds.v_not_available;
                                                                    View notAvailableView = ViewFinder.findChildView(missingId, inflatedView);
                                                                    if (notAvailableView != null) {
                                                                        IconErrorLayoutBinding.bind(notAvailableView);
                                                                        // Views are stored in holder fields with unrelated
                                                                        // names: context gets the reset-filter binding,
                                                                        // netDepositIcon the filter image, parentLayout the
                                                                        // transaction buttons, cardContainer the toolbar,
                                                                        // withdrawalMethodText add funds, netDepositText the
                                                                        // balance, cardNameText the balance title,
                                                                        // cardAmountText the from-date, cardMethodIcon the
                                                                        // to-date, and verifiedIcon withdraw funds.
                                                                        WithdrawMethodHolder originalBinding = new WithdrawMethodHolder();
                                                                        originalBinding.context = resetFilterBinding;
                                                                        originalBinding.netDepositIcon = filterImage;
                                                                        originalBinding.parentLayout = transactionButtons;
                                                                        originalBinding.cardContainer = toolbar;
                                                                        originalBinding.withdrawalMethodText = addFundsText;
                                                                        originalBinding.netDepositText = balanceText;
                                                                        originalBinding.cardNameText = currentBalanceTitle;
                                                                        originalBinding.cardAmountText = fromDateText;
                                                                        originalBinding.cardMethodIcon = toDateText;
                                                                        originalBinding.verifiedIcon = withdrawFundsText;
                                                                        this.binding = originalBinding;
                                                                        return rootLayout;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when an outer lookup returns null, and it names the last id
        // that was tried.
        String message = "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The adapter's items are cleared and the reference dropped after super.onDestroy, so the
        // next createAdapter builds a new one.
        if (this.presenter != null) {
            BaseLoadingAdapter adapter = this.presenter;
            Intrinsics.checkNotNull(adapter);
            adapter.clearItems();
            this.presenter = null;
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed. A recreated view therefore does not get duplicate callbacks.
        LiveData loadingLive = recyclerViewModel.loadingLive;
        LifecycleOwner loadingOwner = this.getViewLifecycleOwner();
        UiStateHandler loadingHandler = new UiStateHandler(this, 0);
        loadingLive.observe(loadingOwner, new FunctionObserver(13, loadingHandler));

        LiveData balanceLive = recyclerViewModel.balance;
        LifecycleOwner balanceOwner = this.getViewLifecycleOwner();
        UiStateHandler balanceHandler = new UiStateHandler(this, 1);
        balanceLive.observe(balanceOwner, new FunctionObserver(13, balanceHandler));

        LiveData filterPositionLive = recyclerViewModel.filterPositionLive;
        LifecycleOwner filterPositionOwner = this.getViewLifecycleOwner();
        UiStateHandler filterPositionHandler = new UiStateHandler(this, 2);
        filterPositionLive.observe(filterPositionOwner, new FunctionObserver(13, filterPositionHandler));

        LiveData errorLive = recyclerViewModel.errorLive;
        LifecycleOwner errorOwner = this.getViewLifecycleOwner();
        UiStateHandler errorHandler = new UiStateHandler(this, 3);
        errorLive.observe(errorOwner, new FunctionObserver(13, errorHandler));

        LiveData fromDateLive = recyclerViewModel.fromDateLive;
        LifecycleOwner fromDateOwner = this.getViewLifecycleOwner();
        UiStateHandler fromDateHandler = new UiStateHandler(this, 4);
        fromDateLive.observe(fromDateOwner, new FunctionObserver(13, fromDateHandler));

        LiveData toDateLive = recyclerViewModel.toDateLive;
        LifecycleOwner toDateOwner = this.getViewLifecycleOwner();
        UiStateHandler toDateHandler = new UiStateHandler(this, 5);
        toDateLive.observe(toDateOwner, new FunctionObserver(13, toDateHandler));

        LiveData resultLive = recyclerViewModel.statusLive;
        LifecycleOwner resultOwner = this.getViewLifecycleOwner();
        UiStateHandler resultHandler = new UiStateHandler(this, 6);
        resultLive.observe(resultOwner, new FunctionObserver(13, resultHandler));

        TransactionsViewModel viewModel = recyclerViewModel;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        UiStateHandler activityHandler = new UiStateHandler(this, 7);
        FunctionObserver activityObserver = new FunctionObserver(13, activityHandler);
        // This observer is bound to the view, so it is removed when this view is destroyed.
        viewModel.itemsLive.observe(this.getViewLifecycleOwner(), activityObserver);


        // Listener 0 goes on the to-date text, which is stored in cardMethodIcon.
        FragmentClickListener clickListener = new FragmentClickListener(this, 0);
        ((TextView) this.binding.cardMethodIcon).setOnClickListener(clickListener);

        // Listener 1 goes on the from-date text, stored in cardAmountText.
        clickListener = new FragmentClickListener(this, 1);
        ((TextView) this.binding.cardAmountText).setOnClickListener(clickListener);

        // Listener 2 goes on the filter image, stored in netDepositIcon.
        clickListener = new FragmentClickListener(this, 2);
        ((ImageView) this.binding.netDepositIcon).setOnClickListener(clickListener);

        // Listener 3 goes on the add-funds text (withdrawalMethodText), and listener 4 on the
        // withdraw-funds text (verifiedIcon).
        clickListener = new FragmentClickListener(this, 3);
        ((TextView) this.binding.withdrawalMethodText).setOnClickListener(clickListener);

        clickListener = new FragmentClickListener(this, 4);
        ((TextView) this.binding.verifiedIcon).setOnClickListener(clickListener);


        ((LinearLayoutBinding) this.binding.context).rootView.setOnClickListener(new FragmentClickListener(this, 5));


        ErrorStateView controller = notAvailableController;
        Intrinsics.checkNotNull(controller);
        // The empty state uses the same title, message and icon that the getEmpty* methods return,
        // with the reset label worked out from the current filter.
        controller.showStateWithAction(StringResources.at_no_results_during_time, StringResources.at_try_other_parameters, DrawableIds.ic_double_arrow, this.getResetButtonTextResId());
        controller = notAvailableController;
        Intrinsics.checkNotNull(controller);
        // This listener is replaced later in this method by a ResetActionListener, before the
        // method returns.
        controller.listener = new ErrorActionListener(this, 21);

        clickListener = new FragmentClickListener(this, 6);
        ((Toolbar) binding.cardContainer).setNavigationOnClickListener(clickListener);

        // The popup is created on each view creation and stored, and onActionClick shows it.
        this.filterPopup = new ListPopupWindow(this.requireContext());
        ListPopupWindow popup = this.filterPopup;
        // The popup is anchored to the filter image, so it opens below the icon that was tapped.
        popup.setAnchorView((ImageView) binding.netDepositIcon);
        Context widthContext = getContext();
        // Without a context the width and offset fall back to 0.
        popup.setWidth(widthContext != null ? w1_2.k(widthContext, 1, 200.0F) : 0);
        popup.setAnimationStyle(ViewResources.logged_menu_animation);

        popup.setModal(true);
        Context offsetContext = getContext();
        popup.setVerticalOffset(offsetContext != null ? w1_2.k(offsetContext, 1, 20.0F) : 0);
        // A colour value of 0 is fully transparent, so the popup draws no background of its own
        // and only its rows are visible.
        popup.setBackgroundDrawable(new ColorDrawable(0));

        FilterMenuItem[] items;
        // The reduced menu has five entries and leaves out bets ("3") and winnings ("4"). The full
        // menu has seven. In both menus index 0 is the header and index 1 is "All" with value "0".
        if (AppFlavor.isReducedMenu()) {
            items = new FilterMenuItem[5];
            String transactionType = this.getString(TransactionStrings.label_transaction_type);
            Intrinsics.checkNotNullExpressionValue(transactionType, "getString(R.string.label_transaction_type)");
            items[0] = new FilterMenuItem(transactionType, "");
            String all = this.getString(TransactionStrings.label_all);
            Intrinsics.checkNotNullExpressionValue(all, "getString(R.string.label_all)");
            items[1] = new FilterMenuItem(all, "0");
            String deposits = this.getString(TransactionStrings.label_deposits);
            Intrinsics.checkNotNullExpressionValue(deposits, "getString(R.string.label_deposits)");
            items[2] = new FilterMenuItem(deposits, "1");
            String withdrawals = this.getString(TransactionStrings.label_withdrawals);
            Intrinsics.checkNotNullExpressionValue(withdrawals, "getString(R.string.label_withdrawals)");
            items[3] = new FilterMenuItem(withdrawals, "2");
            String transfers = this.getString(TransactionStrings.label_transfers);
            Intrinsics.checkNotNullExpressionValue(transfers, "getString(\n             …ers\n                    )");
            items[4] = new FilterMenuItem(transfers, "5");
        } else {
            items = new FilterMenuItem[7];
            String transactionType = this.getString(TransactionStrings.label_transaction_type);
            Intrinsics.checkNotNullExpressionValue(transactionType, "getString(R.string.label_transaction_type)");
            items[0] = new FilterMenuItem(transactionType, "");
            String all = this.getString(TransactionStrings.label_all);
            Intrinsics.checkNotNullExpressionValue(all, "getString(R.string.label_all)");
            items[1] = new FilterMenuItem(all, "0");
            String deposits = this.getString(TransactionStrings.label_deposits);
            Intrinsics.checkNotNullExpressionValue(deposits, "getString(R.string.label_deposits)");
            items[2] = new FilterMenuItem(deposits, "1");
            String withdrawals = this.getString(TransactionStrings.label_withdrawals);
            Intrinsics.checkNotNullExpressionValue(withdrawals, "getString(R.string.label_withdrawals)");
            items[3] = new FilterMenuItem(withdrawals, "2");
            String bets = this.getString(TransactionStrings.label_bets);
            Intrinsics.checkNotNullExpressionValue(bets, "getString(\n             …ets\n                    )");
            items[4] = new FilterMenuItem(bets, "3");
            String winnings = this.getString(TransactionStrings.label_winnings);
            Intrinsics.checkNotNullExpressionValue(winnings, "getString(R.string.label_winnings)");
            items[5] = new FilterMenuItem(winnings, "4");
            String transfers = this.getString(TransactionStrings.label_transfers);
            Intrinsics.checkNotNullExpressionValue(transfers, "getString(R.string.label_transfers)");
            items[6] = new FilterMenuItem(transfers, "5");
        }
        this.filterMenuItems = items;


        Context adapterContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(adapterContext, "requireContext()");
        FilterMenuItem[] menuItems = this.filterMenuItems;
        if (menuItems == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterMenuItems");
            throw null;
        }
        // The adapter gets the same array that getSelectedFilterValue indexes, so menu positions
        // and stored indexes stay in step.
        this.filterAdapter = new FilterMenuAdapter(adapterContext, menuItems);
        this.filterAdapter.selectionListener = this;
        ListPopupWindow menuPopup = this.filterPopup;
        Intrinsics.checkNotNull(menuPopup);
        menuPopup.setAdapter(this.filterAdapter);
        controller = notAvailableController;
        Intrinsics.checkNotNull(controller);
        controller.listener = new ResetActionListener(this, 23);

        // Restore the filter saved in the preferences
        TransactionsViewModel filterViewModel = recyclerViewModel;
        AppConfigProvider configProvider = filterViewModel.preferences;
        Intrinsics.checkNotNull(configProvider);
        // The provider is cast to SessionPreferences to read its preferences and Gson instance
        // directly, so a provider of any other type throws here.
        SessionPreferences sessionPreferences = (SessionPreferences) configProvider;
        String savedFilter = sessionPreferences.prefs.getString("tfilter", null);
        // Gson returns null for a null string, so a missing "tfilter" entry leads to the else
        // branch below and a new empty TransactionsFilter.
        TransactionsFilter filter = sessionPreferences.gson.fromJson(savedFilter, TransactionsFilter.class);
        filterViewModel.filter = filter;
        if (filter != null) {
            // Each saved date is restored only when its stored value is present, so a filter with
            // just a from-date keeps the current end of the range.
            if (filter.getFromDateTime() != null) {
                TransactionsFilter fromFilter = filterViewModel.filter;
                Intrinsics.checkNotNull(fromFilter);
                DateTime from = fromFilter.getFromDateTimeFormat();
                Intrinsics.checkNotNull(from);
                filterViewModel.setFromDate(from, false);
            }

            TransactionsFilter toFilter = filterViewModel.filter;
            Intrinsics.checkNotNull(toFilter);
            if (toFilter.getToDateTime() != null) {
                TransactionsFilter dateFilter = filterViewModel.filter;
                Intrinsics.checkNotNull(dateFilter);
                DateTime to = dateFilter.getToDateTimeFormat();
                Intrinsics.checkNotNull(to);
                filterViewModel.setToDate(to, false);
            }

            TransactionsFilter positionFilter = filterViewModel.filter;
            Intrinsics.checkNotNull(positionFilter);
            // Position 0 is the header and is never restored. A saved position of 1 or higher is
            // pushed to filterPositionLive so its observer can update the selection.
            if (positionFilter.getFilterItemPos() >= 1) {
                TransactionsFilter savedPosition = filterViewModel.filter;
                Intrinsics.checkNotNull(savedPosition);
                filterViewModel.filterPositionLive.setValue(savedPosition.getFilterItemPos());
            }
        } else {
            filterViewModel.filter = new TransactionsFilter();
        }

        // This post is the last step, after the filter, dates and position above have been set on
        // the view model.
        filterViewModel.errorLive.postValue(Boolean.TRUE);
    }
}
