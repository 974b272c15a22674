/*
 * Routes keyboard (IME) actions from text fields to one of several screens, chosen by the integer
 * kind passed in with target. Each branch casts target to the class that matches its kind, so a
 * target of the wrong class throws ClassCastException. Kind 0 reacts to IME_ACTION_SEARCH and
 * starts a search. Every other kind reacts to IME_ACTION_DONE by clicking a screen's button,
 * hiding the keyboard, or re-entering an amount. The returned Boolean tells the framework whether
 * the action was consumed; a false result lets the default IME handling run as well.
 */
package app.globalsearch

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.evtario.sportpesa.authmodule.ui.account.AccountFragment
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro.RegaCalrotroFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1Fragment
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsFragment
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel

/**
 * Kinds 0 to 11 each have their own branch in onEditorAction; any other value, negatives included,
 * is treated as the identification-number screen.
 */
class EditorActionDispatcher(val target: Any, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                val f = target as GlobalSearchFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val search = f.binding!!.etSearch.text.toString()

                    // Queries under two characters are ignored and report the action as
                    // unconsumed. For example "a" does nothing, while "ab" goes on to search.
                    if (search.length < 2) {
                        return false
                    }

                    f.binding!!.etSearch.apply {
                        // The keyboard is hidden only when the field has a context; the search
                        // still runs without one.
                        context?.let {
                            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                    }

                    // Old suggestions are cleared before the new search request is sent.
                    f.clearSuggestions()

                    (f.recyclerViewModel as GlobalSearchViewModel).searchEvents(f.binding!!.etSearch.text.toString(), f.selectedSports, f.selectedSportId, f.binding!!.cbLive.isChecked,
                        f.binding!!.cbPrematch.isChecked, false)
                    true
                } else
                    false
            }
            1 -> {
                val f = target as VerifyAccountZAFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The DONE key acts like pressing Next. The branch still returns false, so the
                    // framework's default DONE handling runs after the click.
                    f.binding!!.btnNextStep.performClick()
                }
                false
            }
            2 -> {
                val f = target as TransferChipsFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Both flags are set before onAmountEntered is called: a typed amount replaces
                    // any max-amount choice and asks for a fresh quote.
                    f.isMaxAmountSelected = false
                    f.shouldRefreshQuote = true
                    f.onAmountEntered()
                    true
                } else
                    false
            }
            3 -> {
                val f = target as VerifyAccountFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    f.binding!!.btnComplete.performClick()
                }
                false
            }
            4 -> {
                val f = target as AccountFragment
                // Kinds 4 to 7 share this pattern: DONE only hides the keyboard and is reported as
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    f.hideKeyboard()
                    true
                } else {
                    false
                }
            }
            5 -> {
                val f = target as CodeConfirmFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    f.hideKeyboard()
                    true
                } else false
            }
            6 -> {
                val f = target as ResetPasswordStep1Fragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    f.hideKeyboard()
                    true
                } else false
            }
            7 -> {
                val f = target as LoginActivity
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    f.hideKeyboard()
                    true
                } else false
            }
            8 -> {
                val f = target as TeltaLorFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Next is clicked only while enabled, but this branch returns true for every
                    // action id, so any IME action is consumed here.
                    if (f.binding!!.btnNextStep.isEnabled) {
                        f.binding!!.btnNextStep.performClick()
                    }
                }

                true
            }
            9 -> {
                val f = target as RegaPhoneFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    f.binding!!.btnNextStep.performClick()
                }
                false
            }
            10 -> {
                val f = target as SportsBooksEditText
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The callback, if set, is told the field lost focus, with false as the second
                    // argument, before the keyboard is hidden. A null callback skips only the
                    // notification.
                    f.actionCallback?.onFocusLost(f.type, false)

                    val imm = f.binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(f.binding.root.windowToken, 0)
                    true
                } else {
                    false
                }
            }
            11 -> {
                val f = target as RegaCalrotroFragment
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    (f.binding!!.btnNext as android.widget.Button).performClick()
                false
            }
            else -> {
                // Fallback for every kind not matched above.
                val f = target as IdentificationNumberFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    (f.binding!!.btnNextStep as android.view.View).performClick()
                }
                false
            }
        }
    }
}
