/*
 * Hosts the global game search screen: a query field, a filter panel (sport and start-time popups
 * plus prematch and live checkboxes), a suggestions list, a horizontal sports list, a live matches
 * list and the games list supplied to the base recycler fragment. onCreateView inflates the
 * binding that almost every method reads with !!, and onViewCreated then builds the adapters,
 * loads the sport list and attaches numbered GlobalSearchObserver instances to the view models.
 * Popup choices only update the filter fields and labels. A new search runs when
 * loadSportsSelection is called from the apply button or resetFilters, and only once the query is
 * longer than two characters. The text watcher is attached in onResume and removed in onPause, and
 * the keyboard is hidden whenever the screen leaves the field.
 */
package com.evtario.sportpesa.ui.home.global_search

import app.common.adapters.BaseLoadingAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GlobalSearchBinding
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.data.models.Sport
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM
import com.evtario.sportpesa.ui.base.OddsViewModel
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel
import com.evtario.sportpesa.ui.main.MainActivity
import app.common.factory.MultiTypeDelegate
import app.common.format.SpanStyles
import app.globalsearch.EditorActionDispatcher
import app.globalsearch.GamesAdapter
import app.globalsearch.GlobalSearchClickListener
import app.globalsearch.GlobalSearchMarketListener
import app.globalsearch.GlobalSearchObserver
import app.globalsearch.GlobalSearchSuggestionsAdapter
import app.globalsearch.LiveMarketNavigator
import app.globalsearch.LiveMarketsNavigator
import app.globalsearch.MarketNavigator
import app.globalsearch.SearchItemClickListener
import app.globalsearch.SportsCalrotroAdapter
import app.globalsearch.SwitchTextWatcher
import app.util.AppUtils
import app.live.LiveMatchesAdapter
import app.common.livedata.TerminateAction
import app.util.StringUtils as CollectionUtils
import java.util.Locale

@SuppressLint("NonConstantResourceId")
class GlobalSearchFragment : BaseRViewFragmentMVVM<GlobalSearchViewModel>() {

    /**
     * Comes from the activity-scoped provider in onCreate, so it is shared with anything else in
     * the activity that asks for the same class.
     */
    @JvmField var garneLiaViewModel: GarneLiaViewModel? = null

    /**
     * Taken from MainActivity in onCreate and fetched again in onViewCreated if it is still null.
     */
    var oddsViewModel: OddsViewModel? = null

    /**
     * Set in onCreateView, so any method that uses binding!! must run after that point.
     */
    @JvmField var binding: GlobalSearchBinding? = null
    var gamesAdapter: GamesAdapter? = null
    var liveMatchesAdapter: LiveMatchesAdapter? = null
    var suggestionsAdapter: GlobalSearchSuggestionsAdapter? = null
    var sportsAdapter: SportsCalrotroAdapter? = null
    /**
     * Created in onViewCreated, which runs before onResume attaches it.
     */
    var switchWatcher: SwitchTextWatcher? = null
    /**
     * Read from app preferences in onViewCreated, and both the sport popup and loadSportsSelection
     * dereference it with !!.
     */
    var sports: List<Sport>? = null
    var selectedSports: ArrayList<Sport>? = null
    var selectedSportsList: ArrayList<Sport>? = null
    /**
     * Holds the sport id of the chosen popup item, where 0 means the "All sports" entry and no
     * sport filter.
     */
    @JvmField var selectedSportId: Int = 0
    /**
     * Holds the date popup item id: 0 any time, 1 today, 2 tomorrow, 3 next seven days.
     */
    @JvmField var selectedDateFilter = 0
    // Cleared when a sport chip is chosen.
    var scrollPending: Boolean = false
    @JvmField var isFilterOn: Boolean = false
    @JvmField var searchText: String = ""
    /**
     * Pixel size read from R.dimen.sp_18 in onCreate, and used as the AbsoluteSizeSpan size for
     * popup headers.
     */
    var textSize: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_global_search
    }

    /**
     * After the base handling, shows the empty state with the title and message chosen by
     * isFiltered, then overwrites the title with the controller's errorCode string, formatted with
     * the current query and parsed as HTML.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        val controller = notAvailableController
        controller?.let {
            controller.showState(getEmptyTitleRes(), getEmptyMessageRes(), R.drawable.ic_search_white)

            val query = binding!!.etSearch.text.toString()
            val span = AppUtils.fromHtml(
                (controller.context as Context).getString(
                    it.errorCode,
                    query
                )
            )

            (controller.titleView as TextView).text = span
        }
    }

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(false, false, false, false, true)
    }

    /**
     * Builds the games adapter lazily and only once, so repeated calls from submitItems and
     * onResume keep the same instance and its wired listeners.
     */
    override fun createAdapter(): BaseLoadingAdapter {
        if (gamesAdapter == null) {
            gamesAdapter = GamesAdapter()
            gamesAdapter!!.oddsSelector = GlobalSearchMarketListener(this, 0)
            gamesAdapter!!.oddsPrefs = MarketNavigator(this, 0)
            gamesAdapter!!.oddsListener = LiveMarketNavigator(this)
            gamesAdapter!!.setContext(context)
        }
        return gamesAdapter!!
    }

    /**
     * The fragment-scoped ViewModelProvider caches one instance per class, so this and
     * createViewModel hand back the same GlobalSearchViewModel.
     */
    override fun createRecyclerViewModel(): BaseRecyclerViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this))[GlobalSearchViewModel::class.java]
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this))[GlobalSearchViewModel::class.java]
    }

    override fun getEmptyMessageRes(): Int {
        // For example, unchecking Live makes isFiltered true, so the "filtered" wording is used.
        return if (isFiltered())
            R.string.label_no_games_filtered_second
        else
            R.string.label_no_games_second
    }

    override fun getEmptyIconRes(): Int {
        return R.drawable.ic_search_white
    }

    override fun getEmptyTitleRes(): Int {
        // The empty-state click is shown only while a filter is active, and is hidden in the
        // default state.
        notAvailableController!!.setClickVisible(isFiltered())
        return if (isFiltered())
            R.string.label_no_games_filtered
        else
            R.string.label_no_games
    }

    override fun setupListeners() {
    }

    override fun loadData() {
    }

    /**
     * The market loading follows the same order as in onResume: code 4 is loaded only when the
     * adapter already existed, and code 1 is always loaded after createAdapter.
     */
    override fun submitItems(list: List<*>) {
        super.submitItems(list)

        if (gamesAdapter != null)
            garneLiaViewModel?.loadMarkets(4)
        createAdapter()
        garneLiaViewModel?.loadMarkets(1)
    }

    /**
     * Turns selectedSportId into a one-item sport list and, when the query is long enough, runs
     * searchEvents with the query, the sports, the date filter and both checkbox states.
     */
    fun loadSportsSelection() {

        val sportsList = (if (selectedSportId != 0) {
            // Menu item ids hold the sport id as an Int, so it is widened back to Long to match
            // Sport.id.
            val sport = sports!!.find { it.id == selectedSportId.toLong() }
            if (sport != null) arrayListOf(sport) else arrayListOf()
        } else
            arrayListOf())

        if (CollectionUtils.hasItems(sportsList))
            selectedSports = sportsList
        // For example, "arsenal" triggers a search, while a two-character query such as "ar" does
        // nothing.
        if (binding!!.etSearch.txt.length > 2)
            recyclerViewModel!!.searchEvents(
                binding!!.etSearch.text.toString()
                , selectedSports
                , selectedDateFilter,
                binding!!.cbPrematch.isChecked,
                binding!!.cbLive.isChecked,
                true
            )
    }

    /**
     * Makes the whole title bold and sets it to textSize pixels, which marks the non-selectable
     * header row of each popup.
     */
    fun styleFilterTitle(item: MenuItem) {
        item.title = SpannableString(item.title).apply {
            setSpan(
                SpanStyles.BOLD_SPAN,
                0,
                item.title!!.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                AbsoluteSizeSpan(textSize),
                0,
                item.title!!.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * The default state is both checkboxes checked, sport 0 and date filter 0, and any difference
     * from it counts as filtered.
     */
    fun isFiltered(): Boolean {
        return !(binding!!.cbLive.isChecked && binding!!.cbPrematch.isChecked && selectedSportId == 0 && selectedDateFilter == 0)
    }

    fun onFilterLayoutClicked(layoutId: RelativeLayout) {
        when (layoutId.id) {
            R.id.rl_sports_filter -> showFilterMenu("sport", binding!!.rlSportsFilter)
            R.id.rl_date_filter -> {
                showFilterMenu("date", binding!!.rlDateFilter)
            }
        }
    }

    /**
     * Handles back, clear and filter-panel taps. Each branch first moves focus to parentLayout,
     * then hides the keyboard using flag 2, which is InputMethodManager.HIDE_NOT_ALWAYS.
     */
    fun onImageClicked(layoutId: ImageView) {
        when (layoutId.id) {
            R.id.img_go_back -> {
                parentLayout?.requestFocus()
                parentLayout?.let { layout ->
                    layout.context?.apply {
                        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(layout.applicationWindowToken, 2)
                    }
                }
                (activityCallback!! as BaseNavActivity).navigateBack()
            }

            R.id.img_close -> {
                binding!!.etSearch.setText("")
                parentLayout?.requestFocus()
                parentLayout?.let { layout ->
                    layout.context?.apply {
                        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(layout.applicationWindowToken, 2)
                    }
                }
                // The suggestions, the three adapters and the empty-state view are all emptied, so
                // no results from the previous query remain on screen.
                clearSuggestions()
                binding!!.sportsSection.progress.visibility = View.GONE
                gamesAdapter!!.clearItems()
                sportsAdapter!!.clearItems()
                liveMatchesAdapter!!.clearItems()
                (notAvailableController!!.rootView as View).visibility = View.GONE
            }

            R.id.img_filter -> {
                when (binding!!.filterOptions.visibility) {
                    View.VISIBLE -> binding!!.filterOptions.visibility = View.GONE
                    else -> {
                        parentLayout?.requestFocus()
                        parentLayout?.let { layout ->
                            layout.context?.apply {
                                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as
                                        InputMethodManager).hideSoftInputFromWindow(
                                    layout.applicationWindowToken, 2
                                )
                            }
                        }
                        // Opening the filter panel also hides the keyboard and the suggestions, so
                        // that neither covers it.
                        binding!!.suggestions.visibility = View.GONE
                        binding!!.filterOptions.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Builds the popup on each tap. Header items go in group -1, and every real choice gets group
     * 0 or higher, with its item id holding the value stored on selection.
     */
    fun showFilterMenu(type: String, view: RelativeLayout) {

        val popupMenu = PopupMenu(requireContext(), view, 8388615)

        val menu = popupMenu.menu

        if (type == "date") {
            val startTime = resources.getString(R.string.label_start_time_dots)
            styleFilterTitle(
                menu.add(
                    -1, 0, 0,
                    startTime.replace(":", "")
                )
            )

            menu.add(0, 0, 1, resources.getString(R.string.label_any_time))
            menu.add(1, 1, 2, resources.getString(R.string.label_today))
            menu.add(2, 2, 3, resources.getString(R.string.label_tomorrow))
            menu.add(3, 3, 4, resources.getString(R.string.label_next_seven_days))

        } else if (type == "sport") {
            styleFilterTitle(
                menu.add(
                    -1, 0, 0,
                    resources.getString(R.string.label_sports_default)
                )
            )
            // The "All sports" entry uses id 0, which matches the selectedSportId value for no
            // sport filter.
            menu.add(0, 0, 1, resources.getString(R.string.label_all_sports))

            // Each sport needs a string resource named "sp_" plus its lowercased name with spaces
            // removed, so "Ice Hockey" looks up sp_icehockey. If no such resource exists,
            // getIdentifier returns 0 and getString throws Resources.NotFoundException.
            sports!!.forEachIndexed { idx, item ->
                val key = resources
                    .getIdentifier(
                        "sp_".plus(
                            item.name.lowercase(Locale.getDefault()).replace(" ", "")
                        ),
                        "string",
                        requireContext().packageName
                    )

                // Group and order are shifted by one past "All sports", so the sport at index 0
                // gets group 1 and order 2.
                menu.add(idx + 1, item.id.toInt(), idx + 2, resources.getString(key))
            }
        }

        popupMenu.setOnMenuItemClickListener { item ->
            // the styled header item is in group -1 and is not selectable
            if (item.groupId >= 0) {
                // A choice only stores the value and updates the label, and the search reruns when
                // the apply button calls loadSportsSelection.
                if (type == "date") {
                    selectedDateFilter = item.itemId
                    binding!!.timeFilter.text = item.title
                } else {
                    selectedSportId = item.itemId
                    binding!!.sportName.text = item.title
                }
            }
            // Returning true marks the click as consumed.
            true
        }

        popupMenu.show()
    }

    /**
     * resultsLiveData is given an empty list before the adapter is emptied, so its observer sees the
     * cleared state too.
     */
    fun clearSuggestions() {
        recyclerViewModel!!.resultsLiveData.value = emptyList<Any>()
        // The backing list is changed in place, so notifyDataSetChanged is needed for the list to
        // stop showing the old rows.
        suggestionsAdapter!!.items.clear()
        suggestionsAdapter!!.notifyDataSetChanged()
        binding!!.suggestions.visibility = View.GONE
    }

    /**
     * Puts back the default state that makes isFiltered false, then calls loadSportsSelection,
     * which reruns the search without a sport list if the query is long enough.
     */
    fun resetFilters() {
        binding!!.apply {
            sportName.text = resources.getString(R.string.label_all_sports)
            timeFilter.text = resources.getString(R.string.label_any_time)
            cbPrematch.isChecked = true
            cbLive.isChecked = true
        }

        selectedSports = null
        selectedDateFilter = 0
        selectedSportId = 0
        isFilterOn = false
        (notAvailableController!!.rootView as View).visibility = View.GONE
        loadSportsSelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textSize = (resources.getDimension(R.dimen.sp_18)).toInt()
        garneLiaViewModel =
            ViewModelProvider(requireActivity(), MultiTypeDelegate(requireActivity()))[GarneLiaViewModel::class.java]
        // The cast assumes the fragment is always hosted by MainActivity.
        oddsViewModel = (activity as MainActivity).getOddsViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GlobalSearchBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so each resume attaches the watcher exactly once and no duplicate
        // watchers build up.
        binding!!.etSearch.removeTextChangedListener(switchWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding!!.etSearch.addTextChangedListener(switchWatcher)
        // With an empty query, the field takes focus and the keyboard opens with flag 1
        // (SHOW_IMPLICIT). With an existing query, the keyboard is hidden so the results stay
        // visible.
        if (binding!!.etSearch.text.toString().isEmpty()) {
            binding!!.etSearch.requestFocus()
            val searchView: View = binding!!.etSearch
            searchView.context?.apply {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as
                        InputMethodManager).showSoftInput(searchView, 1)
            }
        } else
            parentLayout?.let { layout ->
                layout.context?.apply {
                    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as
                            InputMethodManager).hideSoftInputFromWindow(
                        layout.applicationWindowToken, 2
                    )
                }
            }
        // The clear button is shown only while the field contains text.
        binding!!.clearSearch.visibility = if (binding!!.etSearch.text.toString().isEmpty()) View.GONE else View.VISIBLE
        if (gamesAdapter != null)
            garneLiaViewModel?.loadMarkets(4)
        createAdapter()
        garneLiaViewModel?.loadMarkets(1)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard so it does not stay open after the screen is no longer visible.
        parentLayout?.let { layout ->
            layout.context?.apply {
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(layout.applicationWindowToken, 2)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers on recyclerViewModel use viewLifecycleOwner, so they are removed when the
        // view is destroyed.
        recyclerViewModel!!.resultsLiveData.observe(viewLifecycleOwner, GlobalSearchObserver(this, 5))
        recyclerViewModel!!.matchesLiveData.observe(viewLifecycleOwner, GlobalSearchObserver(this, 6))
        recyclerViewModel!!.disposables3.observe(viewLifecycleOwner, GlobalSearchObserver(this, 7))
        recyclerViewModel!!.stateLiveData.observe(
            viewLifecycleOwner,
            GlobalSearchObserver(this, 8)
        )
        recyclerViewModel!!.marketLiveData.observe(
            viewLifecycleOwner,
            GlobalSearchObserver(this, 9)
        )
        recyclerViewModel!!.groupedResultsLiveData.observe(
            viewLifecycleOwner,
            GlobalSearchObserver(this, 10)
        )
        recyclerViewModel!!.dataFetched.observe(viewLifecycleOwner, GlobalSearchObserver(this, 11))
        recyclerViewModel!!.disposables.observe(viewLifecycleOwner, GlobalSearchObserver(this, 12))
        recyclerViewModel!!.finishedLiveData.observe(
            viewLifecycleOwner,
            GlobalSearchObserver(this, 13)
        )

        // garneLia
        garneLiaViewModel!!.liveData.observe(requireActivity(), GlobalSearchObserver(this, 0))

        // Odds
        if (oddsViewModel == null)
            oddsViewModel = (activity as MainActivity).getOddsViewModel()
        oddsViewModel!!.premiumOddsData.observe(
            requireActivity(),
            GlobalSearchObserver(this, 1)
        )
        oddsViewModel!!.favoritesData.observe(
            requireActivity(),
            GlobalSearchObserver(this, 2)
        )
        oddsViewModel!!.liveOddsSelected.observe(
            requireActivity(),
            GlobalSearchObserver(this, 3)
        )
        oddsViewModel!!.premiumOddsEnabled.observe(
            requireActivity(),
            GlobalSearchObserver(this, 4)
        )

        sportsAdapter = SportsCalrotroAdapter(0)
        sportsAdapter!!.setContext(context)
        sportsAdapter!!.tag = LiveMarketNavigator(this)
        binding!!.sportsList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding!!.sportsList.adapter = sportsAdapter

        liveMatchesAdapter = LiveMatchesAdapter()
        liveMatchesAdapter!!.setContext(requireContext())
        liveMatchesAdapter!!.callback = LiveMarketsNavigator(this)
        liveMatchesAdapter!!.liveCallback = GlobalSearchMarketListener(this, 1)
        liveMatchesAdapter!!.bannerListener = GlobalSearchMarketListener(this, 2)
        liveMatchesAdapter!!.filter = MarketNavigator(this, 1)
        binding!!.liveList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.liveList.adapter = liveMatchesAdapter
        // Tag 0 selects this watcher's behaviour, and it is only attached while the fragment is
        // resumed.
        switchWatcher = SwitchTextWatcher(this, 0)

        suggestionsAdapter = GlobalSearchSuggestionsAdapter(requireContext())
        binding!!.suggestions.adapter = suggestionsAdapter
        binding!!.suggestions.onItemClickListener = SearchItemClickListener(this)
        binding!!.toolbar.setNavigationOnClickListener(GlobalSearchClickListener(this, 0))
        binding!!.clearSearch.visibility = View.GONE
        binding!!.etSearch.setOnEditorActionListener(EditorActionDispatcher(this, 0))
        (notAvailableController!!.rootView as View).background = null
        notAvailableController!!.listener = LiveMarketsNavigator(this)
        // Starts hidden, and getEmptyTitleRes turns it back on whenever a filter is active.
        notAvailableController!!.setClickVisible(false)

        // Must be loaded before the sport popup opens or loadSportsSelection runs with a non-zero
        // sport id.
        sports = recyclerViewModel!!.appPreferences!!.getSportList()
        val restrictions: JalveDorRestrictions? = recyclerViewModel!!.appPreferences!!.getJalveDorRestrictions()
        if (restrictions != null) {
            val maxBetNum = restrictions.maxBetNum!!
            gamesAdapter!!
            getString(R.string.max_has_reached, maxBetNum)
        }

        binding!!.clearSearchIcon.setOnClickListener { onImageClicked(binding!!.clearSearchIcon) }
        binding!!.clearSearch.setOnClickListener { onImageClicked(binding!!.clearSearch) }
        binding!!.filterIcon.setOnClickListener { onImageClicked(binding!!.filterIcon) }
        binding!!.rlDateFilter.setOnClickListener { onFilterLayoutClicked(binding!!.rlDateFilter) }
        binding!!.rlSportsFilter.setOnClickListener { onFilterLayoutClicked(binding!!.rlSportsFilter) }
        // Applying closes the panel and runs the search with the filters currently chosen in the
        // popups and checkboxes.
        binding!!.applyButton.setOnClickListener {
            binding!!.filterOptions.visibility = View.GONE
            loadSportsSelection()
        }
        binding!!.clearButton.setOnClickListener { resetFilters() }
    }
}
