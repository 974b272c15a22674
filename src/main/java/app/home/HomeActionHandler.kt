package app.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.c_2
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.evtario.sportpesa.commonmodule.utils.recycler_view.SmoothLinearLayoutManager
import com.evtario.sportpesa.data.models.Sport
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment
import com.evtario.sportpesa.ui.home.HomeFragment
import com.evtario.sportpesa.ui.home.HomeViewModel
import com.evtario.sportpesa.ui.home.countries.CountriesFragment
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment
import com.evtario.sportpesa.ui.home.matches.MatchesFragment
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment
import com.evtario.sportpesa.ui.main.MainActivity
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment
import app.jalvedor.SportsAdapter
import app.common.nav.FragmentNavigator
import app.config2.AppFlavor
import app.mvvm.PageFragmentStateAdapter
import app.preferences.SessionPreferences
import app.util.StringUtils
import com.google.gson.Gson
import bundles.BundleUtils
import theme.ThemeUtils
import session.SessionManager
import app.dispatch3.ActionDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Lambda

// Handles the HomeFragment callbacks; the mode selects which one.
class HomeActionHandler(@JvmField val mode: Int, @JvmField val fragment: HomeFragment) : Lambda<Any>(1), Function1<Any?, Any> {

    /** The home screen's Java side passes the fragment first. */
    constructor(fragment: HomeFragment, mode: Int) : this(mode, fragment)

    /**
     * Dispatches on mode, and p1 must have the type that mode expects: Boolean for 0,
     * HomeFilterState for 1, a nullable List<Sport> for 2, MarketsBundle for 3, and anything for
     * other values, which ignore it. A value of another type throws ClassCastException at the
     * cast, and every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any =
        when (mode) {
            0 -> {
                // Mode 2 reads this flag to decide whether its one-time delayed runnable and the
                // s_scrolled preference still need to run, so setting it to true here skips that
                // step.
                fragment.firstLoad = p1 as Boolean
                Unit
            }
            1 -> {
                // The else branch below fills these same three fields from the stored notification
                // keys (page type, sport id, game id) and posts the result to
                // sportSelectionLiveData.
                val filter = p1 as HomeFilterState
                val sport = filter.name
                val event = filter.code
                val market = filter.label
                // The cast needs the fragment to be attached to a MainActivity at the time the
                // filter arrives.
                val ma = fragment.activity as MainActivity
                // A null name does nothing. So does a name that matches no branch, and "Home" is
                // an explicit no-op.
                if (sport != null) {
                    when (sport) {
                        "Home" -> {}
                        "Registration" -> if (!ThemeUtils.getSessionManager()!!.isLoggedIn) ma.openRegistration()
                        "FootballToday" -> { (ma.homeHost as HomeFragment?)?.tabIndex = 3 }
                        "Live" -> {
                            // The section opens first, so the markets page below is pushed on top
                            // of it rather than replaced by it.
                            ma.openSection(0, sport, null)
                            // The markets page opens only for a non-empty, non-zero market id. A
                            // non-numeric id makes this line throw; an empty sport id is left out.
                            if (StringUtils.isNotEmpty(market) && market!!.toLong() != 0L) ma.navigator!!.pushFragment(LiveMarketsFragment().apply { arguments = BundleUtils.createBundle(market.toLong(), "id").apply { if (StringUtils.isNotEmpty(event)) putLong("sport", event!!.toLong()) } })
                        }
                        "Aviator" -> ma.openSection(0, sport, null)
                        "Virtuals" -> ma.openSection(0, sport, null)
                        "Popular" -> { (ma.homeHost as HomeFragment?)?.tabIndex = 1 }
                        "FootballUpcoming" -> { (ma.homeHost as HomeFragment?)?.tabIndex = 4 }
                        "More" -> ma.openSection(0, sport, null)
                        "Velrimex" -> ma.openSection(0, sport, null)
                        "Numbers" -> ma.openSection(0, sport, null)
                        "DraveNor" -> {
                            // Creates the shared SessionManager if none exists yet, so the login
                            // check on the next statement has an instance to read.
                            if (SessionManager.instance == null) {
                                synchronized(SessionManager::class.java) {
                                    SessionManager.instance = SessionManager()
                                }
                            }
                            // Only logged-in users get the fragment. It carries two flags copied
                            // from the activity at this moment.
                            if (SessionManager.instance!!.isLoggedIn) ma.showFragment(DraveNorFragment().apply { arguments = Bundle().apply { putBoolean("any_bool", ma.anyBoolFlag); putBoolean("balance", ma.balanceFlag) } })
                        }
                        "Jackpot" -> ma.openSection(0, sport, null)
                        "MidweekJackpot" -> ma.openSection(1, "Jackpot", null)
                        "GarroBex" -> { (ma.homeHost as HomeFragment?)?.tabIndex = 2 }
                        "Casino" -> ma.openSection(0, sport, null)
                        "Prematch" -> {
                            // As with "Live", the section opens before any detail page is pushed.
                            ma.openSection(0, sport, null)
                            // Needs both ids to be non-empty and non-zero. For example, event
                            // "123" with market "0" only opens the section, while event "123" with
                            // market "45" also pushes MoreMarketsFragment with id 123, aid 45 and
                            // any_bool true.
                            if (StringUtils.isNotEmpty(event) && event!!.toLong() != 0L && StringUtils.isNotEmpty(market) && market!!.toLong() != 0L) ma.navigator!!.pushFragment(MoreMarketsFragment().apply { arguments = BundleUtils.createBundle(event.toLong(), "id").apply { putLong("aid", market.toLong()); putBoolean("any_bool", true) } })
                        }
                    }
                }
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Sport>?
                if (list != null && !list.isEmpty()) {
                    val sportsAdapter = SportsAdapter(list, false)
                    // The sports adapter is kept in the fragment's navigator field, which is also
                    // the adapter attached to the list at the end of this branch.
                    fragment.navigator = sportsAdapter
                    val sportLayoutManager = SmoothLinearLayoutManager(0)
                    // The listener receives the adapter's events through ActionDispatcher with
                    // mode 2.
                    fragment.navigator!!.listener = ActionDispatcher(fragment, 2)
                    // lastClickTime holds the id that mode 3 last stored, and 0 means none has
                    // been stored yet. With lastClickTime 0 and a first sport of id 1, sportId
                    // becomes 1; with lastClickTime 7, it stays 7 whatever the list holds.
                    fragment.sportId = if (fragment.lastClickTime == 0L) list[0].id else fragment.lastClickTime
                    // Posted with no delay, the runnable runs on a later pass of the view's
                    // message queue rather than inside this call. It is kept on the fragment.
                    val scrollRunnable = HomeScrollRunnable(fragment, list, 0)
                    fragment.scrollRunnable = scrollRunnable
                    (fragment.binding?.sportsList as RecyclerView?)?.postDelayed(scrollRunnable, 0L)
                    // Runs only while firstLoad is false. Setting firstLoad to true at the end
                    // makes later list updates skip the 1500 ms runnable and the preference write.
                    if (!fragment.firstLoad) {
                        val settleRunnable = HomeScrollRunnable(fragment, list, 1)
                        fragment.settleRunnable = settleRunnable
                        (fragment.binding?.sportsList as RecyclerView?)?.postDelayed(settleRunnable, 1500L)
                        val session = (fragment.viewModel as HomeViewModel).settingsStore as SessionPreferences
                        // The write is synchronized on the SharedPreferences object, and apply()
                        // persists it asynchronously.
                        synchronized(session.sharedPreferences) {
                            session.sharedPreferences.edit().putBoolean("s_scrolled", true).apply()
                        }
                        fragment.firstLoad = true
                    }
                    // The selection callback runs before the layout manager and adapter are
                    // attached on the next two lines.
                    fragment.onSportSelected(fragment.sportId)
                    (fragment.binding?.sportsList as RecyclerView?)?.layoutManager = sportLayoutManager
                    (fragment.binding?.sportsList as RecyclerView?)?.adapter = fragment.navigator
                }
                Unit
            }
            3 -> {
                val sub = p1 as MarketsBundle
                // Compared before the overwrite on the next line, so same is true only when the
                // incoming id repeats the previous one.
                val same = fragment.lastClickTime == sub.timestamp
                fragment.lastClickTime = sub.timestamp
                val binding = fragment.binding
                if (binding != null) {
                    val viewPager = binding.viewPager as ViewPager2?
                    if (viewPager != null) {
                        val pagerAdapter = fragment.pagerAdapter
                        // Broadcasts only when the pager has pages, the activity is attached, and
                        // either the id changed or restoring was left true by an earlier call.
                        if (pagerAdapter != null && StringUtils.hasItems(pagerAdapter.fragments) && fragment.activity != null && (!same || fragment.restoring)) {
                            // The index follows the page layout that the else branch builds for id
                            // 1. With both flags true it is 5, with exactly one flag true it is 4,
                            // and with neither it is 3. Any id other than 1 also gives 3. Each of
                            // these is the last page's position for that layout.
                            val pageIndex = if (fragment.secondaryFlag == true && fragment.startFlag == true && fragment.lastClickTime == 1L) 5
                                else if (fragment.secondaryFlag != true && fragment.startFlag != true || fragment.lastClickTime != 1L) 3 else 4
                            // If that page has no view yet, restoring stays true, so a later call
                            // with the same id still sends the broadcast.
                            fragment.restoring = (fragment.pagerAdapter!!.fragments[pageIndex] as Fragment).view == null
                            val otherMarkets = sub.otherMarkets
                            // Other markets are sent only for id 1. Otherwise "content" carries
                            // the JSON of null.
                            val mostMarkets = if (otherMarkets != null && fragment.lastClickTime == 1L) otherMarkets.markets else null
                            val intent = Intent()
                            val bundle = Bundle()
                            val jsonParser = Gson()
                            // sub.markets must be non-null here. All three payloads travel as Gson
                            // JSON strings, and receivers must parse them back.
                            bundle.putString("object", jsonParser.toJson(sub.markets!!.markets))
                            bundle.putString("content", jsonParser.toJson(mostMarkets))
                            bundle.putString("default_markets", jsonParser.toJson(sub.sections))
                            bundle.putLong("id", fragment.lastClickTime)
                            intent.putExtras(bundle)
                            // Receivers match on this action string. The id extra repeats the
                            // value just stored in lastClickTime.
                            intent.action = "marketsOrSportChanged"
                            fragment.requireActivity().sendBroadcast(intent)
                        }
                        val tabIndex = fragment.tabIndex
                        // Selects the stored tab, with 0 meaning the first page.
                        viewPager.currentItem = if (tabIndex != 0) tabIndex else 0
                        val tabLayout = fragment.binding?.tabLayout as TabLayout?
                        val titlesAdapter = fragment.pagerAdapter
                        if (tabLayout != null && titlesAdapter != null) {
                            val fragments = titlesAdapter.fragments
                            // The last tab is retitled on every call, because its label depends on
                            // the current id.
                            val countriesTab = tabLayout.getTabAt(fragments.size - 1)
                            if (countriesTab != null) {
                                // Only these five ids switch the label to tournaments. Every other
                                // id uses countries, or leagues in the Iom flavor.
                                val isTournament = arrayOf(5L, 12L, 10L, 117L, 11L).contains(fragment.lastClickTime)
                                if (isTournament) {
                                    titlesAdapter.titles[fragments.size - 1] = fragment.getString(R.string.tab_tournaments)
                                    countriesTab.setText(fragment.getString(R.string.tab_tournaments))
                                } else {
                                    // The adapter's stored title stays tab_countries even when the
                                    // visible tab text on the next line uses tab_leagues.
                                    titlesAdapter.titles[fragments.size - 1] = fragment.getString(R.string.tab_countries)
                                    countriesTab.setText(fragment.getString(if (AppFlavor.isIom()) R.string.tab_leagues else R.string.tab_countries))
                                }
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                // The four fixed pages are created once and reused on later calls. Only the
                // adapter is rebuilt each time.
                if (fragment.prematchFragment == null) {
                    fragment.prematchFragment = MatchesFragment().apply { arguments = Bundle().apply { putInt("type", 1) } }
                    fragment.specialsFragment = MatchesFragment().apply { arguments = Bundle().apply { putInt("type", 4) } }
                    fragment.upcomingFragment = UpcomingFragment()
                    fragment.countriesFragment = CountriesFragment()
                }
                // The popular page exists only when startFlag is set and the id is 0 or 1.
                // startFlag and secondaryFlag must be non-null, or the !! operators throw.
                if (fragment.liveFragment == null && fragment.startFlag!! && fragment.lastClickTime <= 1L) {
                    fragment.liveFragment = MatchesFragment().apply { arguments = Bundle().apply { putInt("type", 2) } }
                }
                if (fragment.garroBexFragment == null && fragment.secondaryFlag!! && fragment.lastClickTime <= 1L) {
                    fragment.garroBexFragment = GarroBexFragment()
                }
                // A new adapter is created on each call, and the order of the adds below sets each
                // tab's position.
                val pagerAdapter = PageFragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle)
                fragment.pagerAdapter = pagerAdapter
                pagerAdapter.addFragmentWithTitle(fragment.prematchFragment!!, fragment.getString(R.string.tab_highlights))
                // The optional pages sit between highlights and today, which shifts today,
                // upcoming and countries right by one each.
                if (fragment.startFlag!! && fragment.lastClickTime <= 1L) fragment.pagerAdapter!!.addFragmentWithTitle(fragment.liveFragment!!, fragment.getString(R.string.tab_popular_games))
                if (fragment.secondaryFlag!! && fragment.lastClickTime <= 1L) fragment.pagerAdapter!!.addFragmentWithTitle(fragment.garroBexFragment!!, fragment.getString(R.string.tab_goal_rush))
                fragment.pagerAdapter!!.addFragmentWithTitle(fragment.specialsFragment!!, fragment.getString(R.string.tab_today))
                fragment.pagerAdapter!!.addFragmentWithTitle(fragment.upcomingFragment!!, fragment.getString(R.string.tab_upcoming))
                fragment.pagerAdapter!!.addFragmentWithTitle(fragment.countriesFragment!!, fragment.getString(if (AppFlavor.isIom()) R.string.tab_leagues else R.string.tab_countries))
                val binding = fragment.binding!!
                (binding.viewPager as ViewPager2).offscreenPageLimit = when { fragment.secondaryFlag!! && fragment.startFlag!! -> 5; fragment.secondaryFlag!! || fragment.startFlag!! -> 4; else -> 3 }
                // The callback is kept on the fragment and registered before the adapter is set.
                fragment.pagerCallback = c_2(fragment, 2)
                (fragment.binding!!.viewPager as ViewPager2).registerOnPageChangeCallback(fragment.pagerCallback as ViewPager2.OnPageChangeCallback)
                (fragment.binding!!.viewPager as ViewPager2).adapter = fragment.pagerAdapter
                val titleStrategy = HomeTabConfigurator(fragment, 0)
                // TabLayoutMediator.attach() throws if the ViewPager2 has no adapter, so it must
                // run after the adapter assignment above. The configurator supplies the tab setup.
                TabLayoutMediator(fragment.binding!!.tabLayout as TabLayout, fragment.binding!!.viewPager as ViewPager2, titleStrategy).attach()
                // A stored tab is restored only after the mediator has created the tabs.
                if (fragment.tabIndex != 0) (fragment.binding!!.viewPager as ViewPager2).currentItem = fragment.tabIndex
                // Multiplies a private int field of the pager's inner RecyclerView by four via reflection.
                try {
                    // mTouchSlop is the distance a touch must move before RecyclerView treats it
                    // as a scroll. Raising it means horizontal swipes need more travel to change
                    // pages; a slop of 16 pixels would become 64.
                    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                    recyclerViewField.isAccessible = true
                    val o = recyclerViewField[fragment.binding!!.viewPager as ViewPager2]
                    val recyclerView = o as RecyclerView
                    val method = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                    method.isAccessible = true
                    val `object` = method[recyclerView] as Int
                    method[recyclerView] = `object` * 4
                } catch (e: NoSuchFieldException) { e.printStackTrace() } catch (e: IllegalAccessException) { e.printStackTrace() }

                val model = fragment.viewModel as HomeViewModel
                val session = model.settingsStore as SessionPreferences
                // A non-empty stored page type means a notification target is waiting to be
                // handled.
                if (StringUtils.isNotEmpty(session.sharedPreferences.getString("intent_notif_page_type", ""))) {
                    val n = HomeFilterState()
                    n.name = session.sharedPreferences.getString("intent_notif_page_type", "")!!
                    n.code = session.sharedPreferences.getString("intent_notif_sport_id", "")!!
                    n.label = session.sharedPreferences.getString("intent_notif_game_id", "")!!
                    // Setting value directly requires the main thread. Observers of
                    // sportSelectionLiveData receive the rebuilt filter.
                    model.sportSelectionLiveData.value = n
                }
                // The three keys are cleared on every pass, whether or not a target was found, so
                // a stored notification is acted on at most once.
                session.setIntentNotifPageType("")
                session.setIntentNotifSportId("")
                session.setIntentNotifGameId("")
                Unit
            }
        }
}
