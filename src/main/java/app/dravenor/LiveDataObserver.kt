/*
 * Turns each LiveData emission into a UI update on the hosting fragment, with the constructor's
 * kind choosing the branch of onChanged and therefore which fragment class the value and host are
 * cast to. Kinds 0 to 5 cover the bet-history filter reset label, the bet details toolbar title,
 * the jackpot pager and tab strip, a reset-password error code, the trust page links and payments
 * image, and the countries jackpot banner. Any other kind shows a help dialog. A kind paired with
 * the wrong fragment or value type fails at the cast, so each instance must be built with a
 * matching pair.
 */
package app.dravenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import androidx.lifecycle.Observer
import app.common.interfaces.JackpotInfo
import theme.ThemeUtils as Drawables
import app.config2.AppFlavor
import app.jackpot.buildBanners
import app.jackpot.ui.JackpotTabListener
import app.jackpot.ui.JackpotSummaryItem
import app.util.AppUtils
import app.live.view.RecyclerViewBinding
import app.res.StringIds
import app.preferences.SessionPreferences
import theme.ThemeUtils
import app.ui.listeners.TabSelectionListener
import app.util.StringUtils
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.moremodule.ui.trust.TrustFragment
import com.evtario.sportpesa.moremodule.ui.trust.TrustViewModel
import com.evtario.sportpesa.ui.HelpDialogFragment
import com.evtario.sportpesa.ui.bet_history.BHSportsFragment
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment
import com.evtario.sportpesa.ui.bet_history.DraveNorViewModel
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment
import com.evtario.sportpesa.ui.home.countries.CountriesFragment
import com.evtario.sportpesa.ui.jackpots.JackpotHomeFragment
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment
import com.evtario.sportpesa.ui.jackpots.JackpotsViewModel
import com.evtario.sportpesa.ui.jackpots.JpFragment
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment
import com.evtario.sportpesa.ui.more_markets.byevent.ByEventFragment
import org.parceler.Parcels
import trust.TrustLinkAction
import trust.ViewModelCallback
import withdrawal.WithdrawMethodHolder

// kind selects which fragment's LiveData this observer handles
class LiveDataObserver(private val fragment: CommonBaseFragmentMVVM<*>, private val kind: Int) : Observer<Any?> {

    /**
     * Called by LiveData on the main thread for every emitted value; the value's meaning depends
     * entirely on kind, and kind 0 ignores it and reads its state from the held DraveNorFragment
     * instead.
     */
    override fun onChanged(value: Any?) {

        // Branches are chosen by the fixed kind, so one instance only ever runs one branch for its
        // whole life.
        when (this.kind) {
            0 -> {
                val sportsFragment = fragment as BHSportsFragment
                // Without a not-available controller there is no reset view to relabel, so nothing
                // else in this branch runs, including the chip refresh.
                val controller = sportsFragment.notAvailableController ?: return

                val filterHost = BHSportsFragment.draveNorCallback
                // When no DraveNorFragment is held, hasFilters is false.
                val hasFilters = filterHost != null && (filterHost as DraveNorFragment).hasActiveFilters()

                // Dates count only when a filter exists, at least one of its two date bounds is
                // set and its time period text is not empty; a bound set without a period leaves
                // this false.
                var hasDates = false
                val datesHost = BHSportsFragment.draveNorCallback
                if (datesHost != null) {
                    val historyFragment = datesHost as DraveNorFragment
                    val mViewModel = historyFragment.viewModel!! as DraveNorViewModel
                    if (mViewModel.filter != null
                        && (mViewModel.filter!!.fromDateTime != null || mViewModel.filter!!.toDateTime != null)
                        && !StringUtils.isEmpty(mViewModel.filter!!.timePeriodFilter)) {
                        hasDates = true
                    }
                }

                // Chips are redrawn from the current filter state on every emission, independent
                // of whether the reset label changes.
                val chipsHost = BHSportsFragment.draveNorCallback
                if (chipsHost != null) {
                    val historyFragment = chipsHost as DraveNorFragment
                    historyFragment.updateFilterChips(historyFragment.hasActiveFilters())
                }

                // Picks the label from the two flags, for example filters with dates gives
                // reset_dates_filters and filters alone gives reset_filters. Any other case,
                // including neither flag set, falls back to reset_dates.
                val resetText : Int = if (hasFilters and hasDates) R.string.reset_dates_filters else
                                 if (hasFilters) R.string.reset_filters else R.string.reset_dates

                (controller.clickView as TextView?)?.setText(resetText)
            }
            1 -> {
                // The emitted Int is the number of selections, used only by the multibet-style
                // titles; a null value fails here.
                val count = value as Int

                val detailsFragment = fragment as DraveNorDetailsFragment
                // The details fragment must already hold its bet, since the title depends on its
                // type code.
                val draveNor = detailsFragment.draveNor!!

                // Maps the bet type code to a title. MB and LMB put the count into the label, both
                // e-sport types share one title, and any unknown code falls back to the single-bet
                // title.
                val string = when (draveNor.typeBet) {
                    "MB"                 -> detailsFragment.getString(R.string.label_title_multibet, count)
                    "E-sport-MB"         -> detailsFragment.esportsTitle
                    "LMB"                -> detailsFragment.getString(R.string.label_title_live_multibet, count)
                    "LSB"                -> detailsFragment.liveSingleBetTitle
                    "MJP"                -> detailsFragment.getString(R.string.tab_megajackpot)
                    "JP"                 -> detailsFragment.getString(R.string.tab_jackpot)
                    "GR"                 -> detailsFragment.getString(R.string.label_goal_rush_bh)
                    "Lucky Numbers"      -> "Lucky Numbers"
                    "E-sport-SB"         -> detailsFragment.esportsTitle
                    "VelriMex bet"       -> when {
                                                // For a count of 1 or less, VelriMex shows a plain
                                                // title without the count.
                                                count > 1 -> detailsFragment.getString(R.string.label_title_velrimex_multibet, count)
                                                else      -> "VelriMex"
                                            }
                    else                 -> detailsFragment.singleBetTitle
                }
                (detailsFragment.binding!!.tbDraveNorDetails as Toolbar).title = string
            }
            // Rebuilds the jackpot pager from scratch for each emitted summary item and then
            // restyles the tab strip to match.
            2 -> {
                val jackpotsFragment = fragment as JackpotsFragment
                val item = value as JackpotSummaryItem

                val summary  = item.summary
                val ongoing  = item.label
                // Pages are cleared first so that repeated emissions replace the pages rather than
                // adding them again.
                jackpotsFragment.pagerAdapter!!.clearFragments()
                // values holds tab title ids and server holds tab icon ids; both grow together
                // with each added page, so index i in either list belongs to tab i.
                val values     = mutableListOf<Int>()
                val server: MutableList<Int> = mutableListOf()

                // With the red dot flag set, a JpFragment with any_bool true is placed first. Its
                // id argument is the page count before adding, which is its own page position.
                if (jackpotsFragment.isRedDotShown) {
                    jackpotsFragment.isTabsLoaded = summary.isActive(true)
                    jackpotsFragment.pagerAdapter!!.run {
                        val anyNewBool = jackpotsFragment.anyBool
                        val size = jackpotsFragment.pagerAdapter!!.fragments.size
                        val bundle = Bundle()
                        val jpFragment = JpFragment()
                        bundle.putBoolean("any_bool", true)
                        bundle.putParcelable("object", Parcels.wrap(summary))
                        bundle.putString("currency", ongoing)
                        bundle.putBoolean("any_new_bool", anyNewBool)
                        bundle.putInt("id", size)
                        jpFragment.arguments = bundle
                        addFragment(jpFragment)
                    }
                    values += R.string.tab_megajackpot
                    // each tab has its icon: the icons are read by the tab's position
                    server += R.drawable.ic_mega_jackpot_pro
                }

                // The games and archive pages appear only when showJp2020 is on and neither the
                // red dot nor the tooltip flag is set. Otherwise a set tooltip flag adds the home
                // page instead.
                val showWidgetTabs = (jackpotsFragment.showJp2020 && !jackpotsFragment.isRedDotShown && !jackpotsFragment.isTooltipShown)
                if (showWidgetTabs) {
                    jackpotsFragment.pagerAdapter!!.run {
                        val anyBool = jackpotsFragment.anyBool
                        val widgetFragment = JP2020WidgetFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("any_bool", anyBool)
                        widgetFragment.arguments = bundle
                        addFragment(widgetFragment)
                    }
                    values += R.string.label_games
                    server += R.drawable.ic_picks

                    jackpotsFragment.pagerAdapter!!.run {
                        val anyBool = jackpotsFragment.anyBool
                        val archiveFragment = JackpotArchiveFragment()
                        val bundle = Bundle()
                        bundle.putBoolean("any_bool", anyBool)
                        archiveFragment.arguments = bundle
                        addFragment(archiveFragment)
                    }
                    values += R.string.jp_archive
                    server += R.drawable.ic_archive

                } else if (jackpotsFragment.isTooltipShown) {
                    jackpotsFragment.pagerAdapter!!.run {
                        val anyNewBool = jackpotsFragment.anyBool
                        val size = jackpotsFragment.pagerAdapter!!.fragments.size
                        val bundle = Bundle()
                        val homeFragment = JackpotHomeFragment()
                        bundle.putBoolean("any_bool", true)
                        bundle.putParcelable("object", Parcels.wrap(summary))
                        bundle.putString("currency", ongoing)
                        bundle.putBoolean("any_new_bool", anyNewBool)
                        bundle.putInt("id", size)
                        homeFragment.arguments = bundle
                        addFragment(homeFragment)
                    }
                    // The home page title depends on the app flavor, with separate strings for
                    // Kenya and Tanzania.
                    val tabTitle = when {
                        AppFlavor.isKenya() -> R.string.tab_superjackpot_ke
                        AppFlavor.isTanzania() -> R.string.tab_superjackpot_tz
                        else -> R.string.tab_superjackpot
                    }
                    values += tabTitle
                    server += R.drawable.ic_mega_jackpot_pro
                }

                // Independently of the branches above, a set tooltip flag also appends a
                // JpFragment with any_bool false, for example giving home then jackpot pages, or
                // jackpot, home, jackpot when the red dot flag is also set.
                if (jackpotsFragment.isTooltipShown) {
                    // Records whether the summary is active for the false case; the tab styling
                    // below reads this to decide whether the second tab shows its result label.
                    jackpotsFragment.isRefreshPending = summary.isActive(false)
                    jackpotsFragment.pagerAdapter!!.run {
                        val anyNewBool = jackpotsFragment.anyBool
                        val size = jackpotsFragment.pagerAdapter!!.fragments.size
                        val bundle = Bundle()
                        val jpFragment = JpFragment()
                        bundle.putBoolean("any_bool", false)
                        bundle.putParcelable("object", Parcels.wrap(summary))
                        bundle.putString("currency", ongoing)
                        bundle.putBoolean("any_new_bool", anyNewBool)
                        bundle.putInt("id", size)
                        jpFragment.arguments = bundle
                        addFragment(jpFragment)
                    }
                    values += R.string.tab_jackpot
                    server += R.drawable.ic_jackpot
                }

                (jackpotsFragment.binding!!.pager as ViewPager).run {
                    // The adapter is attached only on the first emission; later emissions reuse it
                    // after its pages were cleared and refilled.
                    if (adapter == null) {
                        adapter = jackpotsFragment.pagerAdapter
                    }
                    addOnPageChangeListener(JackpotTabListener(jackpotsFragment, 1))
                }

                val binding = jackpotsFragment.binding!!

                (binding.tabs as TabLayout).run {
                    // Linking to the pager recreates one tab per adapter page, so tabCount below
                    // equals the number of pages just added.
                    setupWithViewPager(binding.pager as ViewPager)

                    // Each tab gets an inflated custom view carrying an icon, a title and a result
                    // label, all tinted with the fragment's top tab text color.
                    for (index in 0 until tabCount) {
                        val pending = getTabAt(index)
                        (binding.tabs as TabLayout).getChildAt(0).run {
                            (this as ViewGroup).getChildAt(index).requestLayout()
                        }
                        val view = LayoutInflater.from(jackpotsFragment.context).inflate(R.layout.jp_custom_tab, null)
                        val view2 = view.findViewById<View>(R.id.iv_icon) as ImageView
                        val titleText = view.findViewById<View>(android.R.id.text1) as TextView
                        titleText.setTextColor(jackpotsFragment.topTabTextColor)
                        val nearbyTxt = view.findViewById<View>(R.id.tv_result_tab) as TextView

                        nearbyTxt.setTextColor(jackpotsFragment.topTabTextColor)
                        val superJackpotText = view.findViewById<View>(android.R.id.text1) as TextView
                        // This preset title is replaced below, because setting the tab's text
                        // writes into a custom view's text1 view.
                        superJackpotText.setText(
                            when {
                                AppFlavor.isTanzania() || AppFlavor.isKenya() -> R.string.tab_superjackpot_tz
                                else -> R.string.tab_superjackpot
                            }
                        )

                        view2.visibility = View.VISIBLE

                        // Icons are set only when at least one page was added, and are looked up
                        // by tab position in the parallel server list.
                        if (!server.isNullOrEmpty()) {
                            view2.setImageDrawable(
                                Drawables.getDrawable(jackpotsFragment.requireContext(), server[index])
                            )
                            // The tab at the pending index gets the selected tint; every other tab
                            // gets the normal tint.
                            if (index == JackpotsFragment.pendingTabIndex) {
                                view2.setColorFilter(
                                    ThemeUtils.getAttrColor(jackpotsFragment.context, R.attr.top_tab_selected_text_jp)
                                )
                            } else {
                                view2.setColorFilter(
                                    ThemeUtils.getAttrColor(jackpotsFragment.context, R.attr.top_tab_text_jp)
                                )
                            }
                        }
                        // The tab title comes from values at the same index, matching the order in
                        // which pages were added.
                        pending!!.customView = view
                        pending.setText(values[index])
                    }

                    addOnTabSelectedListener(TabSelectionListener(jackpotsFragment, 3))
                    jackpotsFragment.run {
                        // Reached only when the tooltip flag is set, so the games and archive
                        // pages are absent and the first tabs are the home and jackpot pages built
                        // above.
                        if (isTooltipShown && showJp2020) {
                            if ((binding.tabs as TabLayout).tabCount > 0) {
                                val view3 = (binding.tabs as TabLayout).getTabAt(0)
                                view3!!.customView!!.findViewById<View>(R.id.img_icon_tab).visibility =
                                    if (shouldShowRedDot) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                            }
                            if ((binding.tabs as TabLayout).tabCount > 1) {
                                val view4 = (binding.tabs as TabLayout).getTabAt(1)
                                // On the second tab the icon is hidden in both cases; only the
                                // result label depends on isRefreshPending, hidden when the
                                // inactive check returned true and shown otherwise.
                                if (isRefreshPending) {
                                    view4!!.customView!!.findViewById<View>(R.id.img_icon_tab).visibility =
                                        View.GONE
                                    view4.customView!!.findViewById<View>(R.id.tv_result_tab).visibility =
                                        View.GONE
                                } else {
                                    view4!!.customView!!.findViewById<View>(R.id.img_icon_tab).visibility =
                                        View.GONE
                                    view4.customView!!.findViewById<View>(R.id.tv_result_tab).visibility =
                                        View.VISIBLE
                                }
                            }

                            // hide the jackpot red dot
                            (viewModel!! as JackpotsViewModel).configRepository!!.setShowJackpotRedDot(false)

                        }
                    }

                    if (tabCount > 0) {
                        // Selects the tab at the view model's requestCount, then the pending index
                        // is selected next, so that tab ends up selected.
                        getTabAt((jackpotsFragment.viewModel!! as JackpotsViewModel).requestCount)!!.select()
                    }

                    selectTab(getTabAt(JackpotsFragment.pendingTabIndex), true)

                    // The strip hides only for exactly one page, for example a single red dot
                    // jackpot tab; zero pages or two or more keep it visible.
                    visibility = if (values.size != 1) View.VISIBLE else View.GONE
                }
            }

            3 -> {
                // A null error code is passed on unchanged to the reset-password fragment.
                val errorCode = value as Int?
                (fragment as ResetPasswordStep2Fragment).showErrorCode(errorCode)
            }

            4 -> {
                val response = value as AppConfigResponse

                val trustFragment = fragment as TrustFragment
                // Both trust sections may be absent from the config, while the CDN base is
                // required and a missing one fails at this point.
                val nationalGambling = response.national_gambling
                val financialIntelligence = response.financial_intelligence
                val cdnService = response.cdn_service!!
                val pref = (trustFragment.viewModel!! as TrustViewModel).pref

                (trustFragment.binding?.nationalGamblingHolder as WithdrawMethodHolder?)?.parentLayout?.let { layout ->

                    RecyclerViewBinding(layout as View).apply {
                        bindLabel(StringIds.label_national_gambling)
                        setVisibility2(
                            if (nationalGambling != null) {
                                // A row shows only when its section is present and enabled, and a
                                // present section with no enabled flag fails here.
                                if (nationalGambling.isEnabled!!) View.VISIBLE else View.GONE
                            } else View.GONE
                        )
                        // The row's click action receives its section and index 0; the financial
                        // row below uses index 1.
                        third = TrustLinkAction(trustFragment, nationalGambling, 0)
                    }
                }

                (trustFragment.binding?.financialHolder as WithdrawMethodHolder?)?.parentLayout?.let { layout ->
                    RecyclerViewBinding(layout as View).apply {
                        bindLabel(StringIds.label_financial_intelligence)
                        setVisibility2(
                            if (financialIntelligence != null) {
                                if (financialIntelligence.isEnabled!!) View.VISIBLE else View.GONE
                            } else View.GONE
                        )
                        third = TrustLinkAction(trustFragment, financialIntelligence, 1)
                    }
                }

                // The payments logo path is appended to the CDN base from the config.
                val paymentsUrl = "$cdnService/assets/common/payments_logo.png"
                val paymentsImage = trustFragment.binding!!.imgPayments
                val sessionPrefs = pref as SessionPreferences
                // Loads the logo using the expiry stored in session preferences, and passes a
                // callback built on the same preferences.
                AppUtils.loadImageWithExpiry(
                    paymentsImage,
                    paymentsUrl,
                    sessionPrefs.getPaymentsImageExpiry(),
                    ViewModelCallback(sessionPrefs))
            }

            5 -> {
                // Rebuilds the jackpot banner from the emitted summaries and enabled flag and
                // hands it to the countries adapter.
                val info = value as JackpotInfo
                val countriesFragment = fragment as CountriesFragment
                countriesFragment.adapter!!.run {
                    jackpotBanner = buildBanners(countriesFragment.context,
                        info.summary, info.jp2020Summary, info.enabled)
                }
            }

            else -> {
                // Any kind not listed above is treated as a help request whose string value
                // becomes the dialog title, and a null value gives a null title.
                val helpText = value as String?
                val byEventFragment = fragment as ByEventFragment
                val helpDialog = HelpDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", helpText)
                        putBoolean("any_bool", false)
                    }
                    // The dialog cannot be dismissed by back press or an outside touch, and it is
                    // shown with the by-event fragment's child fragment manager.
                    isCancelable = false
                }
                helpDialog.show(byEventFragment.childFragmentManager, "")
            }
        }
    }
}
