/*
 * Handles tab-bar events for several screens through one TabLayout.OnTabSelectedListener,
 * branching on the integer kind and casting owner to the type that kind expects. Selecting a tab
 * updates its owner: the wallet's transfer direction, the main navigation history with icons and
 * haptics, jackpot tab styling and request count, or a ViewPager page. Unselecting restores
 * jackpot styling, while reselecting either resets the navigation stack or reapplies the selected
 * styling. Jackpot kinds expect each tab's custom view to hold text1, and for JackpotsFragment
 * also tv_result_tab and iv_icon. A kind paired with the wrong owner type throws
 * ClassCastException on the first tab event.
 */
package app.ui.listeners

import android.os.Build
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import theme.ThemeUtils
import app.dispatch2.HapticEffects
import com.google.android.material.tabs.TabLayout
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoFragment
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import com.evtario.sportpesa.ui.jackpots.JackpotHomeFragment
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment
import com.evtario.sportpesa.ui.jackpots.JackpotsViewModel

class TabSelectionListener(
    val owner: Any,
    val kind: Int,
) : TabLayout.OnTabSelectedListener {

    /**
     * Every branch except CASINO_WALLET dereferences tab with !!, so only that branch accepts a
     * null tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            CASINO_WALLET -> {
                val fragment = owner as FendeVoFragment
                // Position 1 passes false and any other position, or a null tab, passes true; for
                // example tabs 0 and 2 both give true.
                if (tab != null && tab.position == 1) {
                    fragment.transferChipsFragment.switchDirection(false)
                } else {
                    fragment.transferChipsFragment.switchDirection(true)
                }
            }
            MAIN_NAV -> {
                val activity = owner as BaseNavActivity
                // tabHistory must be set before the first selection, or the !! throws.
                val history = activity.tabHistory!!
                val tabPos = tab!!.position
                val visited = history.visited
                // The contains check keeps each position in visited at most once, however often
                // the tab is selected.
                if (!visited.contains(tabPos)) {
                    visited.add(tabPos)
                }

                // Selecting position 4 hides the new badge; selecting another position leaves the
                // badge as it is.
                if (tab.position == 4) {
                    activity.setNewBadgeVisible(false)
                }

                // Icons are matched by the tab's displayed text against localized string
                // resources, and both the jackpots and mega jp labels map to the same drawable
                // pair. The checks are independent, so a tab matching no label keeps its icon.
                if (tab.text == activity.getString(R.string.label_jackpots)
                    || tab.text == activity.getString(R.string.label_mega_jp)
                ) {
                    activity.updateTabIcon(
                        tab,
                        R.drawable.ic_jackpot_switchable_new,
                        R.drawable.ic_jackpot_switchable
                    )
                }
                if (tab.text == activity.getString(R.string.label_esports)) {
                    activity.updateTabIcon(
                        tab,
                        R.drawable.ic_esports_switchable_new,
                        R.drawable.ic_esports_switchable
                    )
                }
                if (tab.text == activity.getString(R.string.label_casino)) {
                    activity.updateTabIcon(
                        tab,
                        R.drawable.ic_casino_switchable_new,
                        R.drawable.ic_casino_switchable
                    )
                }
                if (tab.text == activity.getString(R.string.label_aviator)) {
                    activity.updateTabIcon(
                        tab,
                        R.drawable.ic_aviator_switchable_new,
                        R.drawable.ic_aviator_switchable
                    )
                }

                // Short haptic feedback on tab change
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (activity.getSystemService("vibrator") as Vibrator).vibrate(
                        HapticEffects.createDefault()
                    )
                } else {
                    (activity.getSystemService("vibrator") as Vibrator).vibrate(50L)
                }

                // Runs after the visited, badge and icon updates, so onTabChanged and then
                // refreshTabs see the new position already recorded.
                activity.onTabChanged(tab.position)
                activity.refreshTabs()
            }
            JACKPOT_HOME -> {
                val view = tab!!.customView
                // A tab without a custom view is not restyled. The selected label gets
                // topTabSelectedTextColor and roboto_medium, and context!! requires an attached
                // fragment.
                if (view != null) {
                    val fragment = owner as JackpotHomeFragment
                    (view.findViewById<View>(android.R.id.text1) as TextView)
                        .setTextColor(fragment.topTabSelectedTextColor)
                    (tab.customView!!.findViewById<View>(android.R.id.text1) as TextView)
                        .setTypeface(ResourcesCompat.getFont(fragment.context!!, R.font.roboto_medium))
                }
            }
            JACKPOTS_FRAGMENT -> {
                val view = tab!!.customView
                val fragment = owner as JackpotsFragment
                // Label and result text take the selected colour, but both keep roboto_regular;
                // the icon is tinted from the top_tab_selected_text_jp theme attribute.
                if (view != null) {
                    (view.findViewById<View>(android.R.id.text1) as TextView)
                        .setTextColor(fragment.topTabSelectedTextColor)
                    (tab.customView!!.findViewById<View>(android.R.id.text1) as TextView)
                        .setTypeface(ResourcesCompat.getFont(fragment.context!!, R.font.roboto_regular))
                    (tab.customView!!.findViewById<View>(R.id.tv_result_tab) as TextView)
                        .setTextColor(fragment.topTabSelectedTextColor)
                    (tab.customView!!.findViewById<View>(R.id.tv_result_tab) as TextView)
                        .setTypeface(ResourcesCompat.getFont(fragment.context!!, R.font.roboto_regular))
                    (tab.customView!!.findViewById<View>(R.id.iv_icon) as ImageView)
                        .setColorFilter(ThemeUtils.getColorFromAttr(fragment.context, R.attr.top_tab_selected_text_jp))
                }
                (fragment.viewModel!! as JackpotsViewModel)
                    .requestCount = tab.position
            }
            else -> {
                // The tab index is used directly as the page index, so tab 2 shows page 2; tab and
                // page order must match.
                val position = tab!!.position
                (owner as ViewPager).setCurrentItem(position)
            }
        }
    }

    /**
     * Only the two jackpot kinds react to unselection. Unlike selection, these branches require a
     * custom view, because customView is dereferenced with !!.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (kind) {
            JACKPOT_HOME -> {
                val view = tab!!.customView!!.findViewById<View>(android.R.id.text1) as TextView
                val fragment = owner as JackpotHomeFragment
                // Restores topTabTextColor and roboto_regular, reversing the roboto_medium styling
                // that selection applied.
                view.setTextColor(fragment.topTabTextColor)
                (tab.customView!!.findViewById<View>(android.R.id.text1) as TextView)
                    .setTypeface(ResourcesCompat.getFont(fragment.context!!, R.font.roboto_regular))
            }
            JACKPOTS_FRAGMENT -> {
                val view = tab!!.customView!!.findViewById<View>(android.R.id.text1) as TextView
                val fragment = owner as JackpotsFragment
                // Colours return to topTabTextColor and the icon tint to top_tab_text_jp;
                // requestCount keeps the last selected position.
                view.setTextColor(fragment.topTabTextColor)
                (tab.customView!!.findViewById<View>(android.R.id.text1) as TextView)
                    .setTypeface(ResourcesCompat.getFont(fragment.context!!, R.font.roboto_regular))
                (tab.customView!!.findViewById<View>(R.id.tv_result_tab) as TextView)
                    .setTextColor(fragment.topTabTextColor)
                (tab.customView!!.findViewById<View>(R.id.tv_result_tab) as TextView)
                    .setTypeface(ResourcesCompat.getFont(fragment.context!!, R.font.roboto_regular))
                (tab.customView!!.findViewById<View>(R.id.iv_icon) as ImageView)
                    .setColorFilter(ThemeUtils.getColorFromAttr(fragment.context, R.attr.top_tab_text_jp))
            }
            else -> {}
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        when (kind) {
            MAIN_NAV -> {
                val activity = owner as BaseNavActivity
                // The navigator stack is cleared before onTabChanged is called, so the same tab
                // restarts from an empty stack. The visited list, badge, icons and vibration are
                // not touched on reselection.
                activity.navigator!!.clearStack()
                activity.onTabChanged(tab!!.position)
            }
            JACKPOT_HOME -> {
                val view = tab!!.customView!!.findViewById<View>(android.R.id.text1) as TextView
                val fragment = owner as JackpotHomeFragment
                // Reapplies the same selected colour and roboto_medium font as selection, so the
                // label stays styled as selected.
                view.setTextColor(fragment.topTabSelectedTextColor)
                (tab.customView!!.findViewById<View>(android.R.id.text1) as TextView)
                    .setTypeface(ResourcesCompat.getFont(fragment.context!!, R.font.roboto_medium))
            }
            JACKPOTS_FRAGMENT -> {
                val view = tab!!.customView!!.findViewById<View>(android.R.id.text1) as TextView
                val fragment = owner as JackpotsFragment
                // Same styling as selection for this kind, but requestCount is not updated.
                view.setTextColor(fragment.topTabSelectedTextColor)
                (tab.customView!!.findViewById<View>(android.R.id.text1) as TextView)
                    .setTypeface(ResourcesCompat.getFont(fragment.context!!, R.font.roboto_regular))
                (tab.customView!!.findViewById<View>(R.id.tv_result_tab) as TextView)
                    .setTextColor(fragment.topTabSelectedTextColor)
                (tab.customView!!.findViewById<View>(R.id.tv_result_tab) as TextView)
                    .setTypeface(ResourcesCompat.getFont(fragment.context!!, R.font.roboto_regular))
                (tab.customView!!.findViewById<View>(R.id.iv_icon) as ImageView)
                    .setColorFilter(ThemeUtils.getColorFromAttr(fragment.context, R.attr.top_tab_selected_text_jp))
            }
            else -> {}
        }
    }

    /**
     * Kinds 0 to 3 are named; any other value takes the ViewPager branch on selection and is
     * ignored on unselection and reselection.
     */
    companion object {
        // Values for [kind]; any other value means [owner] is a ViewPager
        const val CASINO_WALLET = 0
        const val MAIN_NAV = 1
        const val JACKPOT_HOME = 2
        const val JACKPOTS_FRAGMENT = 3
    }
}
