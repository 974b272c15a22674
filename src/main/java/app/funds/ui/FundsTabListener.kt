/*
 * Reacts to tab changes on two screens: the funds pager in mode 0 and the bet history pager
 * otherwise. Selection always stores the position in lastPos and sends a tracking event. On the
 * funds screen it also hides the soft keyboard and unchecks the live chat controller's first item.
 * Reselection tracks again only when the position differs from lastPos, and it writes lastPos only
 * while that is still -1.
 */
package app.funds.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import livechat.LiveChatButtons
import com.google.android.material.tabs.TabLayout
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment
import com.evtario.sportpesa.ui.bet_history.DraveNorViewModel
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabSelectionListener

/**
 * Mode 0 casts the fragment to FundsFragment, and any other mode casts it to DraveNorFragment;
 * any other fragment throws on the first callback.
 */
class FundsTabListener(
    val fragment: CommonBaseFragmentMVVM<*>,
    val mode: Int,
) : TabSelectionListener {

    // Position of the last handled tab, -1 until one is known
    var lastPos = -1

    /**
     * A reselect counts only if it differs from lastPos. lastPos is written here only while it is
     * -1, so a reselect that comes before any selection both records and tracks the position.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        when (mode) {
            0 -> {
                if (lastPos != tab.position) {
                    if (lastPos == -1) {
                        lastPos = tab.position
                    }
                    FundsFragment.trackTabSelection(fragment as FundsFragment, tab.position)
                }
            }
            else -> {
                if (lastPos != tab.position) {
                    if (lastPos == -1) {
                        lastPos = tab.position
                    }
                    val bet = fragment as DraveNorFragment
                    // With the casino tab at index 2, position 2 tracks casino history and any
                    // other position tracks bet history; when indexOfCasinoTab returns -1, no
                    // event is sent.
                    if (tab.position == bet.indexOfCasinoTab()) {
                        (bet.viewModel as DraveNorViewModel).trackEvent("Access_to_casino_history")
                    } else if (bet.indexOfCasinoTab() != -1) {
                        (bet.viewModel as DraveNorViewModel).trackEvent("Access_to_bet_history")
                    }
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (mode) {
            0 -> {
                lastPos = tab.position
                val funds = fragment as FundsFragment
                val view = funds.parentLayout
                // The keyboard is hidden only when the fragment's parentLayout and its context are
                // both present.
                if (view != null) {
                    val context = view.context
                    if (context != null) {
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(view.applicationWindowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
                // Item 0 is unchecked only when a controller exists and the shared live chat
                // button list is non-empty.
                if (funds.liveChatController != null) {
                    val buttons = LiveChatButtons.liveChatButtons
                    if (buttons != null && buttons.isNotEmpty()) {
                        funds.liveChatController?.setItemChecked(0, false)
                    }
                }
                FundsFragment.trackTabSelection(funds, tab.position);
            }
            else -> {
                lastPos = tab.position
                val bet = fragment as DraveNorFragment
                if (lastPos == bet.indexOfCasinoTab()) {
                    (bet.viewModel as DraveNorViewModel).trackEvent("Access_to_casino_history")
                } else if (bet.indexOfCasinoTab() != -1) {
                    (bet.viewModel as DraveNorViewModel).trackEvent("Access_to_bet_history")
                }
            }
        }
    }
}
