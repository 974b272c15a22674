package app.ui.dispatch

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringResources
import app.resources2.DrawableIds
import bindings.BindingHolder
// import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment
// import scrolling.ScrollTarget (a list scrolled to a position: RecyclerView)
import app.util.StringUtils

/**
 * Runs one of several UI actions, chosen by [kind], on [target] with [action] as its argument.
 */
class UiActionRunnable(
    val action: Int,
    val kind: Int,
    val target: Any,
) : Runnable {
    /**
     * kind picks the action and target's type; a target of another type throws ClassCastException,
     * and any kind above 7 casts target to BindingHolder and scrolls its tabs list to action plus one.
     */
    override fun run() {
        when (kind) {
            // Audio focus change
            0 -> {
                /* Library-internal branch (an audio-focus listener of a media player library that no served library gives); not reachable from the app.
                (target as SelectionCallback).filterStore.let {
                // action is an AudioManager focus-change code; codes not listed are only logged.
                when (action) {
                    android.media.AudioManager.AUDIOFOCUS_GAIN -> {
                        it.setFocusState(1)
                        it.listener?.controller?.updatePlayback(
                            1, 1,
                            it.listener?.controller?.isPlaying() ?: false
                        )
                    }

                    android.media.AudioManager.AUDIOFOCUS_LOSS,
                    android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                    android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
                    -> {
                        // The three loss codes share the outer branch and are split again here, so
                        // each one has its own handling.
                        when (action) {
                            android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                                it.listener?.controller?.let { controller ->
                                    val isPlaying = controller.isPlaying()
                                    // On a transient loss the second argument is 2 if playback was
                                    // running and 1 if not, and focus state 2 is set only after
                                    // the controller is updated.
                                    controller.updatePlayback(
                                        0,
                                        if (isPlaying) 2
                                        else 1,
                                        isPlaying
                                    )
                                }
                                it.setFocusState(2)
                            }

                            android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                                // Ducking changes only the focus state; playback is left alone.
                                it.setFocusState(3)
                            }

                            android.media.AudioManager.AUDIOFOCUS_LOSS -> {
                                it.listener?.controller?.let { controller ->
                                    val isPlaying = controller.isPlaying()
                                    // On a permanent loss the controller gets -1, and focus is
                                    // released after that update.
                                    controller.updatePlayback(
                                        -1,
                                        if (!isPlaying) 1
                                        else 2, isPlaying
                                    )
                                }
                                it.releaseFocus()
                            }
                        }
                    }

                    else -> StringUtils.warn(action, "Unknown focus change type: ", "AudioFocusManager")
                }
            }
                */
            }

            1 -> {
                /* Library-internal branch (SideSheetBehavior comes with Material 1.8+, the build has 1.4.0); not reachable from the app.
                (target as SideSheetBehavior<*>).let {
                // When get() yields no view, nothing happens.
                val view = it.o_2.get()
                if (view != null) {
                    it.v(view, action, false)
                }
            }
                */
            }

            2 -> (target as RecyclerView).smoothScrollToPosition(action)

            3 -> (target as JackpotsFragment).let {
                (it.binding?.tabs as TabLayout?)?.let { tabs ->
                    if (tabs.getTabAt(action) != null) {
                        // getTabAt returns null for an index out of range, so only an existing tab
                        // is selected.
                        tabs.selectTab(tabs.getTabAt(action), true)
                    }
                }
            }

            4 -> (target as JalveDorDialog).run {
                updateBonusView()
                // Throws if the adapter or its items are null.
                jalveDorAdapter!!.run {
                    // action 1 matches a pre-match bonus and 4 a non-pre-match one; items without
                    // a multi-bonus never match, and any other action matches nothing.
                    val index = items!!.indexOfFirst {
                        val mb = (it as JalveDorType).jalveDorMultiBonus ?: return@indexOfFirst false
                        (action == 1 && mb.isPreMatch) ||
                                (action == 4 && !mb.isPreMatch)
                    }
                    // Falls back to the first item when no bonus item matches
                    notifyItemChanged(if (index >= 0) index else 0)
                }
            }

            5 -> (target as WithdrawDepositAmountFragment).let {
                val binding = it.binding!!
                // action is a string resource id shown as the label; the field then takes the
                // error background and icon, and the button is shown.
                binding.exciseTaxLabel.text = it.getString(action)
                val errorAction = it.getString(StringResources.withdraw_could_not_be_completed)
                binding.exciseTax.text = errorAction
                (binding.taxLabel as EditText).setBackgroundResource(DrawableIds.bg_edit_text_rounded_err)
                val drawable: Drawable = it.resources.getDrawable(
                    DrawableIds.ic_odds_error
                )
                (binding.taxLabel as EditText).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
                (binding.statedButton as ConstraintLayout).visibility = View.VISIBLE
            }

            6 -> (target as WithdrawOTPCodeFragment).let {
                // action is a string resource id shown in errorText once it is made visible.
                val binding = it.binding!!
                (binding.errorContainer as ConstraintLayout).visibility = View.VISIBLE
                (binding.errorText as TextView).visibility = View.VISIBLE
                (binding.errorText as TextView).text = it.getString(action)
            }

            7 -> (target as DetailedWithdrawFragment).let {
                // action is a string resource id for the fee text.
                val binding = it.binding!!
                (binding.feeText as TextView).text = it.getString(action)
                (binding.feeText as TextView).visibility = View.VISIBLE
            }

            else -> ((target as BindingHolder).tabs as RecyclerView).smoothScrollToPosition(action + 1)
        }
    }

}
