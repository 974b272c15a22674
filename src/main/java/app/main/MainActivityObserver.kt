/*
 * Routes observer callbacks into MainActivity's header balances and bet bar, choosing a branch by
 * the kind fixed at construction. Each branch casts the payload to its expected type, reads
 * activity state (appConfig, prefs, binding, navigator, betCount) and writes views and fields back
 * on the activity. The bet bar branch keeps previousBetCount on the activity, so each call
 * compares against the count from the previous call. Activity members are read with !!, so
 * binding, prefs and appConfig must already be set when a value is delivered.
 */
package app.main

import android.graphics.drawable.AnimationDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.observer.CasinoBalanceEvent
import jalvedor.JalvedorState
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment
import com.evtario.sportpesa.ui.main.MainActivity
import app.common.StringPair
import app.config2.AppFlavor
import androidx.core.content.ContextCompat
import session.SessionManager
import theme.ThemeUtils
import app.util.AppUtils
import java.util.Locale

/**
 * Single observer whose payload type depends on kind: 0 casino balance event, 1 Boolean loading
 * flag, 2 StringPair balance, 3 JalvedorState, anything else AuthorizedState.
 */
class MainActivityObserver(
    val activity: MainActivity,
    val kind: Int
) : Observer<Any> {

    /**
     * A payload whose type doesn't match kind fails at the cast with a ClassCastException before
     * any view changes.
     */
    override fun onChanged(any: Any) {
        when (kind) {
            0 -> {
                val casinoBalanceEvent = any as CasinoBalanceEvent
                // Nothing is updated while the casino is disabled; a null casino_enabled throws
                // here.
                if (activity.appConfig!!.casino_enabled!!) {
                    // Setting the text ends the casino loading state, which is why
                    // casinoBalanceLoading is cleared right after.
                    activity.binding!!.casinoBalanceText.text = AppUtils.formatMoneyOrEmpty(casinoBalanceEvent.balance!!)
                    activity.casinoBalanceLoading = false
                    activity.bonusBalanceVisible = casinoBalanceEvent.bonus

                    // The menu strings are only built once the balance adapter exists, because
                    // menuItems[0] is shown through it.
                    if (activity.balanceAdapter != null) {
                        // The currency prefix is added only outside the Kenya flavor, and the
                        // chips suffix only inside it. For example, a non-Kenya currency "usd"
                        // gives "USD " followed by the formatted chips, while Kenya gives the
                        // formatted chips, a space and the chips label.
                        val chips =
                            (if (activity.prefs!!.currency != null && !AppFlavor.isKenya()) "${activity.prefs!!.currency!!.uppercase(Locale.getDefault())} " else "") + AppUtils.formatMoneyOrEmpty(casinoBalanceEvent.chips) + (if (AppFlavor.isKenya()) " ${activity.getString(R.string.chips)}" else "")
                        (activity.menuItems!![0] as LoggedMenuItem).casinoBonusBalanceValue = chips
                        // With isFendeVoEnabled set, casinoBalanceValue is not written and keeps
                        // whatever value it had before.
                        if (!activity.prefs!!.isFendeVoEnabled) {
                            val balance =
                                (if (activity.prefs!!.currency != null && !AppFlavor.isKenya()) "${activity.prefs!!.currency!!.uppercase(Locale.getDefault())} " else "") + AppUtils.formatMoneyOrEmpty(casinoBalanceEvent.balance!!) + (if (AppFlavor.isKenya()) " ${activity.getString(R.string.chips)}" else "")
                            (activity.menuItems!![0] as LoggedMenuItem).casinoBalanceValue = balance
                        }
                        // The menu item was changed in place, so the adapter must be told to
                        // redraw.
                        activity.balanceAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                // At least one fragment must be attached; the first one decides whether the casino
                // or the main balance widgets are toggled.
                val fragments = activity.supportFragmentManager.fragments

                if (fragments[0] is AviatorFragment || fragments[0] is CasinoFragment) {
                    // The icon is toggled only when it is not GONE, so an icon that was removed
                    // from the layout stays removed.
                    val hasCasinoNavProgress =
                        (activity.binding!!.casinoBalanceIcon.visibility == View.VISIBLE
                            || activity.binding!!.casinoBalanceIcon.visibility == View.INVISIBLE
                            )

                    // True means loading: the text turns INVISIBLE, which keeps its space so the
                    // progress view can take its place without shifting the header.
                    activity.binding!!.casinoBalanceText.visibility = if (any as Boolean) View.INVISIBLE else View.VISIBLE
                    if (hasCasinoNavProgress) activity.binding!!.casinoBalanceIcon.visibility = if (any as Boolean) View.INVISIBLE else View.VISIBLE
                    activity.binding!!.casinoBalanceProgress.visibility = if (any as Boolean) View.VISIBLE else View.INVISIBLE
                    if (any as Boolean) {
                        // The casino progress spins while loading and is reset to zero when
                        // loading ends.
                        activity.binding!!.casinoBalanceProgress.spin()
                    } else {
                        activity.binding!!.casinoBalanceProgress.setProgress(0f);
                    }
                } else {
                    // Same GONE check as the casino branch, applied to the main balance icon.
                    val hasProgress = (activity.binding!!.balanceIcon.visibility == View.VISIBLE
                        || activity.binding!!.balanceIcon.visibility == View.INVISIBLE
                        )

                    activity.binding!!.balanceText.visibility = if (any as Boolean) View.INVISIBLE else View.VISIBLE
                    // With the casino wallet enabled the balance icon stays hidden
                    if (hasProgress) activity.binding!!.balanceIcon.visibility =
                        if (any as Boolean) {
                            // With isFendeVoEnabled set, the icon is GONE whether or not loading
                            // is in progress.
                            if (!activity.prefs!!.isFendeVoEnabled) View.INVISIBLE else View.GONE
                        } else {
                            if (!activity.prefs!!.isFendeVoEnabled) View.VISIBLE else View.GONE
                        }
                    // The progress view goes INVISIBLE rather than GONE, so the header width stays
                    // the same.
                    activity.binding!!.balanceProgress.visibility = if (any as Boolean) View.VISIBLE else View.INVISIBLE
                }
            }
            2 -> {
                val stringPair = any as StringPair
                // The currency code is uppercased and goes in front. For example, ("100.00",
                // "kes") gives "KES 100.00"; a null currency gives " 100.00" with a leading space.
                activity.binding!!.balanceText.text = (if (stringPair.second != null) stringPair.second!!.uppercase(Locale.getDefault()) else "") + " " + stringPair.first
                // the header's shown balance (withAmountRefVal) and the user menu follow with the profile
                activity.refreshProfile()
            }
            3 -> {
                val jalvedorState = any as JalvedorState
                val betCount = jalvedorState.count
                val amountText = jalvedorState.amountText
                val showBet = jalvedorState.isBet
                val isMultiples = jalvedorState.isMultiple
                val isLive = jalvedorState.isLive
                val kind = jalvedorState.kind
                val isBonusBet = jalvedorState.hasBonus

                // betCount is stored first because the visibility and colour checks below read
                // activity.betCount.
                activity.betCount = betCount

                if (betCount > 0) {
                    // The slide-up animation runs only when the bar was GONE. On the bet history
                    // details screen it still runs, but the bar stays GONE.
                    if (activity.binding!!.jalvedorBar.visibility == View.GONE) {
                        if (activity.navigator!!.currentFragment() !is DraveNorDetailsFragment) {
                            activity.binding!!.jalvedorBar.visibility = View.VISIBLE
                        }
                        val slideUpAnim =
                            AnimationUtils.loadAnimation(activity, R.anim.anim_slide_bottom_to_top)
                        activity.binding!!.jalvedorBar.startAnimation(slideUpAnim)
                    }
                } else if (activity.navigator!!.currentFragment() !is DraveNorDetailsFragment && activity.navigator!!.currentFragment() !is AviatorFragment) {
                    // An empty jalvedor follows showJalvedorWhenEmpty, except on bet history details
                    // and Aviator, where the bar is left alone.
                    activity.binding!!.jalvedorBar.visibility = (if (activity.showJalvedorWhenEmpty) View.VISIBLE else View.GONE)
                }

                // The bar's own views are refreshed after its visibility has been decided.
                activity.refreshJalvedorViews()

                val session = SessionManager.getInstance()
                val isUserLoggedIn = session.isLoggedIn

                // The label depends on the case. Single, non-live bets use a per-kind string.
                // Multiples or live bets use the single or multi label. When showBet is false, the
                // fold label is used.
                activity.binding!!.betKindText.text = run {
                    if (showBet) {
                        if (!isMultiples && !isLive) {
                            // The string resource is looked up by name. If no resource has that
                            // name, getIdentifier returns 0 and getString throws
                            // Resources.NotFoundException.
                            var labelId =
                                activity.resources.getIdentifier("label_kind_bet_" + kind, "string", activity.packageName)
                            // Only the jp2020 kind has flavor variants. In Kenya it resolves
                            // "label_kind_bet_jp2020_ke"; flavors not listed keep the plain name.
                            if (kind == "jp2020") {
                                if (AppFlavor.isKenya()) {
                                    labelId =
                                        activity.resources.getIdentifier("label_kind_bet_" + kind + "_ke", "string", activity.packageName)
                                } else if (AppFlavor.isTanzania()) {
                                    labelId =
                                        activity.resources.getIdentifier("label_kind_bet_" + kind + "_tz", "string", activity.packageName)
                                } else if (AppFlavor.isSouthAfrica()) {
                                    labelId =
                                        activity.resources.getIdentifier("label_kind_bet_" + kind + "_za", "string", activity.packageName)
                                }
                            }
                            return@run activity.getString(labelId)
                        } else {
                            // One bet uses the single label and more than one uses the multi
                            // label, each in a live or non-live version.
                            if (betCount == 1) activity.getString(if (isLive) R.string.label_live_single_bet else R.string.label_single_bet) else return@run activity.getString(if (isLive) R.string.label_live_multi_bet else R.string.label_multi_bet)
                        }
                    } else {
                        return@run activity.getString(R.string.label_fold)
                    }
                }

                // A logged-in user with no bets still gets the layout params set, but the kind
                // text is hidden.
                if (betCount > 0 || isUserLoggedIn) {
                    activity.binding!!.betKindText.visibility = if (betCount > 0) View.VISIBLE else View.GONE
                    // The amount is shown only for multiple or live bets. The kind text then has
                    // an 8dp start margin and no end margin, since the amount follows it.
                    if (showBet && (isMultiples || isLive)) {
                        activity.binding!!.betAmountText.text = amountText
                        activity.binding!!.betAmountText.visibility = View.VISIBLE
                        val layoutParams1 = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // applyDimension turns dp into pixels. At density 2.0, 8dp becomes 16px.
                        layoutParams1.setMargins(
                            Math.round(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    8f, activity.resources.displayMetrics
                                )
                            ), 0, 0, 0
                        )
                        activity.binding!!.betKindText.layoutParams = layoutParams1
                    } else {
                        // Without the amount, the kind text also gets a 16dp end margin (32px at
                        // density 2.0) so it doesn't touch the bar edge.
                        activity.binding!!.betAmountText.visibility = View.GONE
                        val layoutParams1 = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams1.setMargins(
                            Math.round(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    8f, activity.resources.displayMetrics
                                )
                            ), 0,
                            Math.round(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    16f, activity.resources.displayMetrics
                                )
                            ), 0
                        )
                        activity.binding!!.betKindText.layoutParams = layoutParams1

                    }
                } else {
                    // Logged out with no bets, both texts are removed, and the prompt views below
                    // take their place.
                    activity.binding!!.betKindText.visibility = View.GONE
                    activity.binding!!.betAmountText.visibility = View.GONE
                }

                // Bonus bets use the multi-bonus background; other bets use the normal bar
                // background. The logged-out empty case below overrides both.
                var jalvedorBarColor = ContextCompat.getColor(
                    activity,
                    if (isBonusBet) R.color.multi_bonus_jalvedor_bar_bg else R.color.jalvedor_nav_bg
                )
                // Logged-out users with an empty jalvedor get the themed background
                if (!isUserLoggedIn && activity.betCount == 0) {
                    jalvedorBarColor = ThemeUtils.getColorFromAttr(activity, R.attr.jalvedor_background_loggedout)
                }
                activity.binding!!.jalvedorBar.setBackgroundColor(jalvedorBarColor)
                activity.binding!!.betCountText.setTextColor(
                    ContextCompat.getColor(activity, if (isBonusBet) R.color.multi_bonus_jalvedor_bar_bg else R.color.white)
                )
                // The count badge drawable is swapped per bonus state. The cast in the animation
                // step below expects this drawable to be an AnimationDrawable.
                activity.binding!!.betCountText.background = ContextCompat.getDrawable(
                    activity,
                    if (isBonusBet) R.drawable.anim_jalvedor_multibet_bonus else R.drawable.anim_jalvedor
                )
                // One label colour is shared by the label, kind and amount texts, so they stay
                // consistent in both bonus states.
                val labelColor =
                    ContextCompat.getColor(activity, if (isBonusBet) R.color.white else R.color.jalvedor_label)
                activity.binding!!.jalvedorLabel.setTextColor(labelColor)
                activity.binding!!.betKindText.setTextColor(labelColor)
                activity.binding!!.betAmountText.setTextColor(labelColor)
                activity.binding!!.betCountText.text = betCount.toString()


                // The badge animation plays when the count grew or stayed the same and is above
                // zero. For example, going from 2 to 3 replays it, but going from 3 to 1 does not.
                // Calling stop before start makes it restart from its first frame.
                if (activity.previousBetCount <= betCount && betCount > 0) {
                    val background = activity.binding!!.betCountText.background as AnimationDrawable
                    background.setEnterFadeDuration(300)
                    background.setExitFadeDuration(300)
                    background.stop()
                    background.start()
                }
                // Saved for the comparison on the next call.
                activity.previousBetCount = betCount

                // Logged-in empty jalvedor shows its own empty view; logged-out empty shows the
                // prompt and action instead of the label and count.
                activity.binding!!.loggedInEmptyView.visibility =
                    if (isUserLoggedIn && activity.betCount <= 0) View.VISIBLE else View.GONE
                activity.binding!!.loggedOutPrompt.visibility =
                    if (!isUserLoggedIn && activity.betCount == 0) View.VISIBLE else View.GONE
                activity.binding!!.loggedOutAction.visibility =
                    if (!isUserLoggedIn && activity.betCount == 0) View.VISIBLE else View.GONE
                // The label and count are hidden only when logged out with no bets, matching the
                // case where the prompt is shown.
                activity.binding!!.jalvedorLabel.visibility =
                    if (!isUserLoggedIn && activity.betCount <= 0) View.GONE else View.VISIBLE
                activity.binding!!.betCountText.visibility =
                    if (!isUserLoggedIn && activity.betCount <= 0) View.GONE else View.VISIBLE
            }
            else -> {
                // The third argument passed to onAuthorized is always an empty string here.
                val authorizedState = any as AuthorizedState
                activity.onAuthorized(
                    authorizedState.password,
                    authorizedState.marketLayout,
                    ""
                )
            }
        }
    }

}
