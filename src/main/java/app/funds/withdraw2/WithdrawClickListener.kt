/*
 * Handles clicks on the detailed withdrawal screen, choosing behaviour from the action code given
 * at construction rather than from the clicked view, except in the fallback branch. The FORWARD
 * path hides the keyboard, clears shown errors, checks bank code, account number and amount
 * against the fragment's limits, and posts any failure to the view model's error fields. Only when
 * all checks pass does it send a withdrawal request, with the provider string picking one of three
 * repositories. Each request is an Rx chain whose subscribe and terminate hooks and observer all
 * receive the view model. Any other action opens an info fragment or a help dialog, depending on
 * the clicked view's id.
 */
package app.funds.withdraw2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.biometric.AlertDialogBuilder
import app.preferences.SessionPreferences
import app.util.StringUtils as ValueChecks
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.fundsmodule.data.models.ProviderDataInitRequest
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank
import com.evtario.sportpesa.fundsmodule.data.params.InitPaymentParams
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.DepositInfoFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import schedulers.RxSchedulers
import theme.ThemeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.resources.StringResources
import app.resources.ViewIds
import app.resources2.StringResources as StringResources2
import session.SessionManager

/**
 * The fragment's binding, provider and activityCallback and the view model's repositories must be
 * non-null when used, because the branches below dereference them with !!.
 */
class WithdrawClickListener(private val fragment: DetailedWithdrawFragment,
                            private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // LISTENER only navigates back through the hosting BaseNavActivity.
            LISTENER -> {
                (fragment.activityCallback!! as BaseNavActivity).navigateBack()
            }
            FORWARD -> {
                // hide the soft keyboard
                fragment.parentLayout?.apply {
                    context?.let {
                        (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
                // Clears error text left from an earlier attempt before the fields are checked
                // again.
                fragment.binding!!.errorText.visibility = View.GONE
                fragment.binding!!.amountErrorText.visibility = View.GONE
                fragment.viewModel?.apply {
                    val m = fragment.methodName
                    val p = fragment.provider!!
                    // The selected item is cast to Bank, so the spinner must be backed by Bank
                    // items.
                    val b = fragment.binding!!.banksSpinner.selectedItem as Bank
                    val phone = fragment.binding!!.phoneEdit.text.toString()
                    val accNo = fragment.binding!!.accountNumberEdit.text.toString()
                    val amount = fragment.binding!!.amountEdit.text.toString()
                    val minValid = fragment.minimumAmount
                    val maxValid = fragment.maximumAmount
                    val currency = fragment.currency
                    // Every check runs even after one fails, so all failing fields are flagged in
                    // a single click.
                    var isValid = true
                    // set accBank error value
                    if (!ValueChecks.hasText(b.code)) {
                        bankError.setValue(true)
                        isValid = false
                    }

                    if (!ValueChecks.hasText(accNo)) {
                        accountNoError.setValue(true)
                        isValid = false
                    }
                    // set Amount error value
                    if (ValueChecks.hasText(amount) && amount.toDoubleOrNull() != null) {
                        val amountValue = amount.toDouble()
                        if (!(amountValue >= minValid && amountValue <= maxValid)) {
                            // The posted flag is true only when the amount is above maximumAmount;
                            // an amount below minimumAmount posts false while still failing
                            // validation. With limits 100 to 5000, 7000 posts true and 50 posts
                            // false.
                            amountError.setValue(amountValue > maxValid)
                            isValid = false
                        }
                    } else {
                        amountError.setValue(true)
                        isValid = false
                    }

                    if (isValid) {
                        val amountValue = amount.toDouble()
                        when {
                            // Provider names are compared ignoring case, so "FlutterWave" also
                            // takes this branch.
                            p.equals("flutterwave", true) -> {
                                val repository = withdrawRepository!!
                                // SessionManager.instance is created on demand before token and
                                // userId are read from it.
                                if (SessionManager.instance == null) {
                                    synchronized(SessionManager::class.java) {
                                        SessionManager.instance = SessionManager()
                                    }
                                }
                                val token = SessionManager.instance!!.token as String?
                                if (SessionManager.instance == null) {
                                    synchronized(SessionManager::class.java) {
                                        SessionManager.instance = SessionManager()
                                    }
                                }
                                val userId = SessionManager.instance!!.userId as String?
                                val preferenceValue = (appConfigProvider!! as SessionPreferences).getCurrency()
                                // This request sends the raw amount text, the currency from
                                // appConfigProvider's preferences and the bank code; the work runs
                                // on RxSchedulers.io and results arrive on the main thread.
                                repository.api.requestWithdrawIoM(token, userId, p, amount, preferenceValue, m, currency, accNo, b.code)
                                        .subscribeOn(RxSchedulers.io)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(ViewModelConsumer(this@apply, 1))
                                        .doOnTerminate (ViewModelCallback(this@apply, 6))
                                        .subscribeWith(DetailedWithdrawObserver(this@apply, 4))

                            }
                            // b.code must be numeric text for the toInt call in this request, or
                            // it throws NumberFormatException.
                            p.equals("walletdoc", true) -> {
                                val repository = pendingWithdrawRepository!!
                                // Session values are read null-safely here, so a missing session
                                // sends null token and userId.
                                val token = ThemeUtils.getSession()?.token as String?
                                val userId = ThemeUtils.getSession()?.userId as String?
                                repository.api.initPaymentOperation(
                                        token,
                                        userId,
                                        InitPaymentParams(
                                                "116".toInt(),
                                                amount,
                                                2,
                                                b.code?.toInt(),
                                                ProviderDataInitRequest(accNo, phone)
                                        )
                                )
                                        .subscribeOn(RxSchedulers.io)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(WithdrawFlagConsumer(this@apply, 1))
                                        .doOnTerminate (ViewModelCallback(this@apply, 7))
                                        .subscribeWith(DetailedWithdrawObserver(this@apply, 5))
                            }
                            else -> {
                                // Any other provider gets a bank transfer carrying the parsed
                                // amount and the bank's code and name; b.code!! throws if the
                                // selected bank has no code, and this chain sets no schedulers of
                                // its own.
                                val repository = cashOutRepository!!
                                val code = b.code!!
                                val name = b.name
                                val userId = ThemeUtils.getSession()!!.userId as String?
                                val token = ThemeUtils.getSession()!!.token as String?
                                val token1 = ThemeUtils.getSession()!!.token as String?
                                repository.fintegrateBankTransfer(BankTransferParams(
                                        accNo,
                                        amountValue,
                                        code,
                                        name,
                                        userId,
                                        token,
                                        token1)
                                )
                                        .doOnSubscribe(WithdrawFlagConsumerAlt(this@apply, 1))
                                        .doOnTerminate (ViewModelCallback(this@apply, 8))
                                        .subscribeWith(DetailedWithdrawObserver(this@apply, 6))
                            }

                        }

                    }
                }
            }
            else -> if (view.id == ViewIds.img_info) {
                // The info fragment receives the method name and provider as its title and id
                // arguments.
                val host = fragment.activityCallback!!
                val methodName = fragment.methodName
                val title = fragment.provider
                (host as BaseNavActivity).showFragment(DepositInfoFragment().apply {
                    // The bundle returned by w1_2.m is extended with fixed flags and empty
                    // external_id and content strings.
                    val bundle: Bundle = w1_2.m("title", methodName, "id", title).apply {
                        putBoolean("any_bool", false)
                        putBoolean("type", true)
                        putBoolean("show", false)
                        putString("external_id", "")
                        putString("content", "")
                    }
                    arguments = bundle
                })
            } else if (view.id == ViewIds.img_net_deposit) {
                // The net deposit help dialog takes its title, message and button text from string
                // resources.
                AlertDialogBuilder(fragment.requireContext(), 13)
                        .showDialog(fragment.getString(StringResources.net_deposit),
                                fragment.getString(StringResources.net_deposit_dialog_help),
                                fragment.getString(StringResources2.label_okay))
            }
        }
    }

    private companion object {
        /**
         * Compared against action in onClick; any other value falls through to the view-id checks.
         */
        const val LISTENER = 0
        const val FORWARD = 1
    }

}
