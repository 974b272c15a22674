/*
 * Runs the bet-history screen: a tab strip over a view pager, whose pages onCreate builds from the
 * configured tab keys, and a filter bar with a filter button, an applied-filter button and
 * removable chips. A filter request reaches onFilterChanged, and applyFilter then turns a preset
 * time period into concrete from and to dates. It copies those dates into every page and its list
 * view model, then gives the filter to the view model, and updateFilterChips redraws the bar. The
 * fields filter, fromDate and toDate are the state shared by applyFilter, the date pushes and the
 * chip labels. onCreate must build pagerAdapter before onCreateView attaches it to the pager.
 */
package com.evtario.sportpesa.ui.bet_history

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.dravenor.DraveNorClickListener
import app.dravenor.DraveNorObserver
import app.dravenor.DraveNorPageListener
import app.dravenor.DraveNorRunnable
import app.dravenor.ContextHolder
import app.garlaria.DraveNorFilterRequest
import app.betting.ui.BadgeBinding
import app.betting.ui.FilterAppliedBinding
import app.common.factory.MultiTypeDelegate
import app.common.livedata.FunctionObserver
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.MultiTargetAdapter
import app.dispatch3.ActionDispatcher
import app.garrobex.SwitchClickListener
import app.mvvm.PageFragmentPagerAdapter
import app.util.AppUtils
import app.util.StringUtils
import app.util3.CommonUtils
import com.google.android.material.tabs.TabLayout
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.data.models.FilterItem
import com.evtario.sportpesa.gamesmodule.ui.bet_history.DraveNorCasinoViewModel
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM
import com.evtario.sportpesa.ui.bet_history.filter.DraveNorFilterDialog
import ui.callbacks.DraveNorCallback
import ui.callbacks.FilterCallback
import withdrawal.WithdrawMethodHolder
import org.joda.time.DateTime

/**
 * Serves as both FilterCallback and DraveNorCallback, and onCreate registers this instance as the
 * static callback of both page classes.
 */
@SuppressLint("NonConstantResourceId")
class DraveNorFragment :
    BaseFragmentMVVM<DraveNorViewModel>(),
    FilterCallback,
    DraveNorCallback {

    /* ======================= UI HELPERS ======================= */

    fun addFilterChip(key: String, label: String?) {
        // Returns without adding a chip when the fragment has no context.
        val ctx = context ?: return
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the root's layout_ attributes are not applied; addView at
        // the end attaches it to the applied-filters row (ll_filters_applied) with that row's
        // default layout params.
        val layoutView = inflater.inflate(R.layout.inc_bh_filter_applied, null)
        val layout = layoutView as LinearLayout

        val chip = BadgeBinding(layout)
        chip.listener = MultiTargetAdapter(this, 9)

        if (layout.context != null) {
            // The label comes from the caller, and a null label leaves the text empty. The close
            // listener is given both the chip and the key it was built for.
            val binding = chip.binding as FilterAppliedBinding
            (binding.tvDesc as TextView).text = label
            (binding.btnClose as ImageView).setOnClickListener(
                SwitchClickListener(5, chip, key)
            )
        }

        (binding!!.cardAmountText as LinearLayout).addView(layoutView)
    }

    /**
     * Marks the filter bar (cl_filters) disabled and draws it at 30% opacity. enableFilterButton
     * undoes both.
     */
    fun disableFilterButton() {
        (binding!!.netDepositText as ConstraintLayout?)?.apply {
            isEnabled = false
            alpha = 0.3f
        }
    }

    /**
     * Restores the enabled state and full opacity that disableFilterButton changed.
     */
    fun enableFilterButton() {
        (binding!!.netDepositText as ConstraintLayout?)?.apply {
            isEnabled = true
            alpha = 1f
        }
    }

    /* ======================= FILTER DIALOG ======================= */

    fun openFilterDialog() {
        (binding!!.parentLayout as LinearLayout).apply {
            // Disables the filter button (ll_filter_btn) and, below, the applied-filter button
            // (img_filter_applied_btn) as the dialog opens.
            isEnabled = false
            isClickable = false
        }

        (binding!!.netDepositIcon as ImageView).apply {
            isEnabled = false
            isClickable = false
        }

        // Handler() binds to the calling thread's looper and posts dismissRunnable after 1500 ms.
        // Both are kept in fields so onDestroyView can remove the pending callback.
        handler = Handler()
        dismissRunnable = DraveNorRunnable(this, 0)
        handler?.postDelayed(dismissRunnable!!, 1500L)

        val dialog = DraveNorFilterDialog().apply {
            arguments = Bundle().apply {
                // The dialog receives hideStatusChips under "any_bool", the same key that onCreate
                // reads from this fragment's arguments into anyBoolEnabled.
                putBoolean("any_bool", hideStatusChips)
            }
        }

        if (dialog.isAdded) return

        dialog.formatHelper = ActionDispatcher(this, 6)
        dialog.helper = ContextHolder(this, 1)
        // Shown on the child fragment manager, so the dialog is managed with this fragment rather
        // than directly by the activity.
        dialog.show(childFragmentManager, "")
    }

    /* ======================= HELPERS ======================= */

    fun indexOfCasinoTab(): Int {
        // Linear scan of the tab list built in onCreate. It returns the position of the first
        // "casino" entry, which is also its pager index because pages are added in the same order,
        // or -1 if there is none. filterItems must already be set.
        for (i in filterItems!!.indices) {
            if (filterItems!![i].key == "casino") return i
        }
        return -1
    }

    fun hasActiveFilters(): Boolean {
        // No filter counts as no active filter. Only the time period and bet status are checked,
        // so custom dates alone do not count, unlike the check onViewCreated makes on the saved
        // filter.
        val filter = viewModel!!.filter ?: return false
        return StringUtils.isNotEmpty(filter.timePeriodFilter) ||
                StringUtils.isNotEmpty(filter.betStatusFilter)
    }

    fun applyFilterToCurrentPage(filter: DraveNorFilter?) {
        if (binding!!.verifiedIcon != null) {
            val adapter = pagerAdapter ?: return
            // Only the page shown in the pager is refreshed. A sports page re-applies the filter,
            // a casino page reloads, and any other page type is ignored.
            val position = (binding!!.verifiedIcon as ViewPager).currentItem

            when (val fragment = adapter.getFragment(position)) {
                is BHSportsFragment -> fragment.applyFilter(filter)
                is BHCasinoFragment -> fragment.reloadData()
            }
        }
    }

    fun applyFilter(filter: DraveNorFilter?) {
        // Preset periods become concrete dates here, while an empty period or the custom key keeps
        // the dates the filter already carries. Example: "yesterday" at 10:00 on the 15th gives
        // fromDate 00:00:00.000 on the 14th and toDate 23:59:59.999 on the 14th.
        if (filter != null &&
            StringUtils.isNotEmpty(filter.timePeriodFilter) &&
            filter.timePeriodFilter != customPeriodKey
        ) {
            // toDate starts as now for every preset, and only "yesterday" moves it. An unknown
            // period key leaves fromDate at its previous value.
            toDate = DateTime()
            // "last_week" keeps the current time of day, so at 15:30 on the 20th it starts at
            // 15:30 on the 13th. "today" and "last_month" start at midnight, the latter 30 days
            // back.
            when (filter.timePeriodFilter) {
                "today" -> fromDate = DateTime().withTime(0, 0, 0, 0)
                "yesterday" -> {
                    fromDate = toDate!!.minusDays(1).withTime(0, 0, 0, 0)
                    toDate = fromDate!!.withTime(23, 59, 59, 999)
                }
                "last_week" -> fromDate = toDate!!.minusDays(7)
                "last_month" -> fromDate = toDate!!.minusDays(30).withTime(0, 0, 0, 0)
            }
            // Writes the computed range back into the filter, so the dates read back just below
            // and those held by the view model are the same.
            filter.fromDateTimeFormat = fromDate
            filter.toDateTimeFormat  = toDate
        }

        // Runs for every filter, preset or not: the date fields are reloaded from the filter, so a
        // custom range from the dialog goes out the same way. The filter must be non-null here,
        // which onFilterChanged guards.
        this.filter = filter
        fromDate = filter!!.fromDateTimeFormat
        toDate   = filter.toDateTimeFormat

        // Both pushes read the fromDate and toDate fields set just above, so they must follow
        // those assignments.
        pushFromDate()
        pushToDate()

        viewModel!!.setFilter(filter)
    }

    fun refreshSportsFilter() {
        // Only page 0 is touched, and only if it is a sports page. The filter is stored on the
        // page first and then applied from that stored copy.
        if (binding!!.verifiedIcon != null) {
            val adapter = pagerAdapter ?: return
            val fragment = adapter.getFragment(0)
            if (fragment is BHSportsFragment) {
                fragment.betFilter = filter
                fragment.applyFilter(fragment.betFilter)
            }
        }
    }

    fun pushFromDate() {
        if (binding!!.verifiedIcon != null) {
            val adapter = pagerAdapter ?: return
            // Every page, not only the visible one, gets fromDate, and so does its list view model
            // when one exists. A null fromDate is passed through unchanged.
            for (i in 0 until adapter.fragments.size) {
                when (val f = adapter.getFragment(i)) {
                    is BHSportsFragment -> {
                        f.fromDate = fromDate
                        (f.recyclerViewModel as BHSportsViewModel?)?.fromDate = f.fromDate
                    }
                    is BHCasinoFragment -> {
                        f.fromDate = fromDate
                        (f.recyclerViewModel as DraveNorCasinoViewModel?)?.setFromDate(f.fromDate)
                    }
                }
            }
        }
    }

    /**
     * Mirror of pushFromDate for toDate, and applyFilter calls the two as a pair.
     */
    fun pushToDate() {
        if (binding!!.verifiedIcon != null) {
            val adapter = pagerAdapter ?: return
            for (i in 0 until adapter.fragments.size) {
                when (val f = adapter.getFragment(i)) {
                    is BHSportsFragment -> {
                        f.toDate = toDate
                        (f.recyclerViewModel as BHSportsViewModel?)?.toDate = f.toDate
                    }
                    is BHCasinoFragment -> {
                        f.toDate = toDate
                        (f.recyclerViewModel as DraveNorCasinoViewModel?)?.setToDate(f.toDate)
                    }
                }
            }
        }
    }

    /* ======================= FILTER CHIPS ======================= */

    fun updateFilterChips(isVisible: Boolean) {
        (binding!!.parentLayout as LinearLayout).visibility = if (isVisible) View.GONE else View.VISIBLE
        (binding!!.withdrawalMethodText as TextView).visibility = if (isVisible) View.GONE else View.VISIBLE
        (binding!!.cardNameText as ImageView).visibility = if (isVisible) View.GONE else View.VISIBLE
        (binding!!.netDepositIcon as ImageView).visibility =
            if (isVisible) View.VISIBLE else View.GONE

        (binding!!.cardAmountText as LinearLayout).removeAllViews()

        // Callers pass hasActiveFilters(). With active filters, the plain filter button, its text
        // and its icon are hidden and the applied-filter button is shown; otherwise the reverse.
        // The chip row was just emptied, so chips are rebuilt from scratch on each call, and a
        // null filter leaves the row empty.
        filter?.let { f ->
            if (!hideStatusChips && f.betStatusFilter != null) {
                // One chip per non-null status, and none at all when hideStatusChips is set or
                // betStatusLabels is still null. A status with no entry in the map still gets a
                // chip, with an empty label.
                for (s in f.betStatusFilter!!) {
                    s?.let { status ->
                        betStatusLabels?.let { labels -> addFilterChip(status, labels[status]) }
                    }
                }
            }

            if (StringUtils.isNotEmpty(f.timePeriodFilter)) {
                // A preset period takes its label from timePeriodLabels. The custom key instead
                // gets a "from … to …" label built from the fromDate and toDate fields that
                // applyFilter set.
                var label = timePeriodLabels!![f.timePeriodFilter]
                if (f.timePeriodFilter == customPeriodKey) {
                    label = "${getString(R.string.from)} ${
                        CommonUtils.formatTime(fromDate)
                    } ${getString(R.string.to)} ${
                        CommonUtils.formatTime(toDate)
                    }"
                }
                // At most one time-period chip is added, keyed by the period key.
                f.timePeriodFilter?.let { addFilterChip(it, label) }
            }
        }
    }

    /* ======================= FILTER STATE ======================= */

    /**
     * A filter request arrived (the saved filter on view creation, or a new one): its dates go to
     * every page and the chips show it. A null filter is left to the caller, which installs a
     * default one.
     */
    fun onFilterChanged(filter: DraveNorFilter?) {
        // Chips are redrawn only after applyFilter has updated fromDate and toDate, which the
        // custom-period label reads.
        if (filter == null) return
        applyFilter(filter)
        updateFilterChips(hasActiveFilters())
    }

    /**
     * Redraws the filter button and chips for the current filter.
     */
    fun updateFilterViews() {
        // The same redraw as the end of onFilterChanged, without touching dates, pages or the view
        // model.
        updateFilterChips(hasActiveFilters())
    }

    /**
     * Selects the tab of the current page index, so the tab strip matches the pager.
     */
    fun updateTabs() {
        // Returns when there is no binding yet. A tabIndex out of range gives a null tab and
        // selects nothing.
        val tabs = binding?.cardMethodIcon as TabLayout? ?: return
        tabs.getTabAt(tabIndex)?.let { tabs.selectTab(it) }
    }

    /**
     * Refreshes the visible page with the current filter.
     */
    fun updatePages() {
        applyFilterToCurrentPage(filter)
    }

    /* ======================= FLAGS ======================= */

    override fun getItemChecks() = booleanArrayOf(false, false, false, false, false)

    /* ======================= LIFECYCLE ======================= */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key reads as false.
            anyBoolEnabled = it.getBoolean("any_bool")
            balanceEnabled = it.getBoolean("balance")
        }

        filterItems = ArrayList()
        // An adapter left from an earlier onCreate drops its fragments before a fresh one is built
        // on the child fragment manager. The tab list is rebuilt from scratch too.
        pagerAdapter?.clearFragments()
        pagerAdapter = PageFragmentPagerAdapter(childFragmentManager)

        // Tab order follows dravenor_tabs. Unknown keys get an empty title, and duplicate keys
        // give duplicate tabs.
        for (key in viewModel!!.appConfig!!.dravenor_tabs!!) {
            val label = when (key) {
                "casino" -> getString(R.string.label_casino_virtuals)
                "velrimex" -> getString(R.string.label_velrimex)
                "prematch" -> getString(R.string.label_sports_default)
                "live" -> getString(R.string.label_live_games)
                "esports" -> getString(R.string.label_esports)
                "lucky numbers" -> getString(R.string.label_lucky_numbers_long)
                "all" -> getString(R.string.all_sections)
                "jackpot" -> getString(R.string.label_jackpots)
                else -> ""
            }

            filterItems!!.add(FilterItem(key, label))
        }

        // Each key other than "casino" gets a BHSportsFragment that receives its key as the
        // "title" argument. "casino" gets a BHCasinoFragment carrying this fragment's any_bool and
        // balance flags. Example: tabs ["prematch", "casino"] give a sports page at index 0 and
        // the casino page at index 1, so indexOfCasinoTab returns 1 and refreshSportsFilter
        // reaches the prematch page.
        for (item in filterItems!!) {
            if (item.key != "casino") {
                val adapter = pagerAdapter!!
                val key = item.key
                // callback is set on the class, not the instance, so every page reports to the
                // most recently created DraveNorFragment.
                BHSportsFragment.draveNorCallback = this
                val fragment = BHSportsFragment()
                val args = Bundle()
                args.putString("title", key)
                fragment.arguments = args
                adapter.addTitledFragment(fragment, item.name)
            } else {
                val adapter = pagerAdapter!!
                val anyBool = anyBoolEnabled
                val balance = balanceEnabled
                BHCasinoFragment.draveNorCallback = this
                val fragment = BHCasinoFragment()
                val args = Bundle()
                args.putBoolean("any_bool", anyBool)
                args.putBoolean("balance", balance)
                fragment.arguments = args
                adapter.addTitledFragment(fragment, item.name)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's layoutInflater and no parent. The inflater and container
        // parameters go unused.
        val view = layoutInflater.inflate(R.layout.fragment_dravenor, null, false)

        // Each required view is looked up by ID, and a missing one throws with its resource name
        // in the message. The barrier, scroll view and separator are only checked, not kept.
        val netDepositText = AppUtils.findChildViewById(R.id.cl_filters, view) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.cl_filters)
                }"
            )

        // The layout root must be a FrameLayout. It is stored as the holder's context, and
        // onCreateView returns it.
        val context = view as FrameLayout

        AppUtils.findChildViewById(R.id.g_separator, view) as Barrier?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.g_separator)
                }"
            )

        AppUtils.findChildViewById(R.id.hsv_filter_buttons, view) as HorizontalScrollView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.hsv_filter_buttons)
                }"
            )

        val netDepositIcon = AppUtils.findChildViewById(R.id.img_filter_applied_btn, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.img_filter_applied_btn)
                }"
            )

        val cardNameText = AppUtils.findChildViewById(R.id.img_filter_btn, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.img_filter_btn)
                }"
            )

        val parentLayout = AppUtils.findChildViewById(R.id.ll_filter_btn, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.ll_filter_btn)
                }"
            )

        val cardAmountText = AppUtils.findChildViewById(R.id.ll_filters_applied, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.ll_filters_applied)
                }"
            )

        val cardMethodIcon = AppUtils.findChildViewById(R.id.tab_layout, view) as TabLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.tab_layout)
                }"
            )

        val cardContainer = AppUtils.findChildViewById(R.id.tb_dravenor, view) as Toolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.tb_dravenor)
                }"
            )

        val withdrawalMethodText = AppUtils.findChildViewById(R.id.tv_filter_btn, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.tv_filter_btn)
                }"
            )

        AppUtils.findChildViewById(R.id.v_filter_separator, view) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.v_filter_separator)
                }"
            )

        val verifiedIcon = AppUtils.findChildViewById(R.id.viewPager, view) as ViewPager?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.viewPager)
                }"
            )

        // Holder field names do not follow the views. netDepositText is cl_filters, netDepositIcon
        // is img_filter_applied_btn, cardNameText is img_filter_btn, parentLayout is
        // ll_filter_btn, cardAmountText is ll_filters_applied, cardMethodIcon is tab_layout,
        // cardContainer is tb_dravenor, withdrawalMethodText is tv_filter_btn, and verifiedIcon
        // is viewPager.
        val holder = WithdrawMethodHolder()
        holder.context = context
        holder.netDepositText = netDepositText
        holder.netDepositIcon = netDepositIcon
        holder.cardNameText = cardNameText
        holder.parentLayout = parentLayout
        holder.cardAmountText = cardAmountText
        holder.cardMethodIcon = cardMethodIcon
        holder.cardContainer = cardContainer
        holder.withdrawalMethodText = withdrawalMethodText
        holder.verifiedIcon = verifiedIcon
        // binding is assigned only here, so every binding!! elsewhere assumes onCreateView has
        // already run.
        binding = holder

        // pagerAdapter comes from onCreate, which runs first, so the pages exist when the pager
        // and tab strip are linked. setupWithViewPager builds the tabs from the adapter's page
        // titles.
        verifiedIcon.adapter = pagerAdapter
        (binding!!.cardMethodIcon as TabLayout).setupWithViewPager(binding!!.verifiedIcon as ViewPager)

        return binding!!.context as FrameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the delayed callback that openFilterDialog posted, so it does not run once the
        // view is gone.
        handler?.removeCallbacks(dismissRunnable!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three streams are observed with the view lifecycle, so their observers go away with
        // the view and are added again on the next onViewCreated.
        viewModel!!.filtersState.observe(
            viewLifecycleOwner,
            FunctionObserver(27, DraveNorObserver(this, 0))
        )

        viewModel!!.errorState.observe(
            viewLifecycleOwner,
            FunctionObserver(27, DraveNorObserver(this, 1))
        )

        viewModel!!.resultsState.observe(
            viewLifecycleOwner,
            FunctionObserver(27, DraveNorObserver(this, 2))
        )

        // The label maps are built once per fragment instance, survive view recreation, and exist
        // before the filter state is set below. The empty key maps to the all-statuses label.
        if (betStatusLabels == null) {
            betStatusLabels = HashMap()
            betStatusLabels!!["active"] = getString(R.string.label_active)
            betStatusLabels!!["won"] = getString(R.string.label_won)
            betStatusLabels!!["not won"] = getString(R.string.label_not_won)
            betStatusLabels!!["refund"] = getString(R.string.label_refunded)
            betStatusLabels!!["cancelled"] = getString(R.string.label_canceled)
            betStatusLabels!![""] = getString(R.string.label_all_bet_status)
        }

        if (timePeriodLabels == null) {
            timePeriodLabels = HashMap()
            timePeriodLabels!!["today"] = getString(R.string.label_today)
            timePeriodLabels!!["yesterday"] = getString(R.string.label_yesterday)
            timePeriodLabels!!["last_week"] = getString(R.string.label_last_week)
            timePeriodLabels!!["last_month"] = getString(R.string.label_last_month)
            // The custom entry is only a fallback, since updateFilterChips replaces it with a
            // from/to label.
            timePeriodLabels!![customPeriodKey] = getString(R.string.label_custom_time_period)
        }

        (binding!!.cardContainer as Toolbar).setNavigationOnClickListener(
            DraveNorClickListener(this, 0)
        )

        val repo = viewModel!!.repository!!
        val saved = repo.getDraveNorFilter()
        viewModel!!.filter = saved

        // The request's flag is true when the saved filter has a period, statuses or either custom
        // date.
        if (saved != null) {
            viewModel!!.filtersState.setValue(
                DraveNorFilterRequest(
                    saved,
                    StringUtils.isNotEmpty(saved.timePeriodFilter) ||
                            StringUtils.isNotEmpty(saved.betStatusFilter) ||
                            saved.fromDateTime != null ||
                            saved.toDateTime != null
                )
            )
        } else {
            // Without a saved filter, a blank one is installed with the flag false, so the view
            // model's filter is never left null here.
            val emptyFilter = DraveNorFilter()
            viewModel!!.filter = emptyFilter
            viewModel!!.filtersState.setValue(DraveNorFilterRequest(emptyFilter, false))
        }

        val appConfig = viewModel!!.appConfig
        if (appConfig != null) {
            // errorState receives the casino_enabled config flag and stays unset when there is no
            // config. resultsState is always set to true.
            viewModel!!.errorState.setValue(appConfig.casino_enabled)
        }
        viewModel!!.resultsState.setValue(true)

        (binding!!.parentLayout as LinearLayout).setOnClickListener(DraveNorClickListener(this, 1))
        (binding!!.netDepositIcon as ImageView).setOnClickListener(DraveNorClickListener(this, 2))

        (binding!!.verifiedIcon as ViewPager).addOnPageChangeListener(
            DraveNorPageListener(this, 0)
        )
    }

    /* ======================= FIELDS ======================= */

    @JvmField
    var binding: WithdrawMethodHolder? = null
    /**
     * The filter last passed to applyFilter, read by the chips and by refreshSportsFilter. It is
     * kept apart from viewModel.filter.
     */
    @JvmField
    var filter: DraveNorFilter? = null
    /**
     * The date range pushed to every page, set by applyFilter either from a preset or from the
     * filter's own dates.
     */
    var fromDate: DateTime? = null
    var toDate: DateTime? = null
    /**
     * Created in onCreate and owns the page fragments, which the methods above reach by position.
     */
    var pagerAdapter: PageFragmentPagerAdapter? = null
    var balanceEnabled = false
    /**
     * Read from the "any_bool" argument and passed on to the casino page.
     */
    var anyBoolEnabled = false
    @JvmField
    var filterItems: ArrayList<FilterItem>? = null
    /**
     * Keys are the status values found in a filter's betStatusFilter, and values are their chip
     * labels.
     */
    var betStatusLabels: HashMap<String?, String?>? = null
    var timePeriodLabels: HashMap<String?, String?>? = null
    /**
     * When true, status chips are not drawn, and the dialog receives it as "any_bool".
     */
    var hideStatusChips = false
    /**
     * The position that updateTabs selects in the tab strip.
     */
    @JvmField
    var tabIndex = 0
    /**
     * Holds the pending 1500 ms callback from openFilterDialog so onDestroyView can remove it.
     */
    var handler: Handler? = null
    var dismissRunnable: DraveNorRunnable? = null

    /**
     * The period key that skips preset date math in applyFilter and gets a from/to chip label.
     */
    val customPeriodKey = "custom"

    override fun getLayoutResId() = R.layout.fragment_dravenor

    /**
     * The provider is scoped to this fragment, so the view model outlives view recreation and
     * configuration changes as long as the fragment does.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, MultiTypeDelegate(this))
            .get(DraveNorViewModel::class.java)
}
