/*
 * Shows a withdrawal confirmation screen built from an amount, a title and a PesalinkData taken
 * from the fragment arguments. onCreate stores those values in public fields, and onCreateView
 * inflates the layout and builds a binding only if every required child view is present.
 * onViewCreated then fills the toolbar and text views from those fields and attaches click
 * listeners. It also observes the view model's error and success LiveData. onDestroyView moves
 * focus to the parent layout and hides the soft keyboard.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData
import app.resources2.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import app.common.livedata.FunctionObserver
import org.parceler.Parcels
import app.funds.withdraw.VerifyAccountHandler
import app.funds.withdraw.WithdrawVerifyAccountClickListener
import databinding.FragmentWithdrawVerifyAccBinding
import views.ViewFinder
import app.common.factory.MultiTypeDelegate
import androidx.lifecycle.ViewModelProvider

@SuppressLint("NonConstantResourceId")
class WithdrawVerifyAccountFragment : CommonBaseFragmentMVVM<WithdrawVerifyAccountViewModel>() {
    @JvmField
    var title: String? = null
    @JvmField
    var amount: String? = null
    @JvmField
    var pesalinkData: PesalinkData? = null
    /**
     * Set only in onCreateView, after every required child view has been found.
     */
    @JvmField
    var binding: FragmentWithdrawVerifyAccBinding? = null

    /** The base class holds the model as BaseViewModel; this screen reads it as its own type. */
    @get:JvmName("getVerifyViewModel")
    val viewModel: WithdrawVerifyAccountViewModel?
        get() = getViewModel() as WithdrawVerifyAccountViewModel?


    override fun createViewModel(): BaseViewModel  {
        // A ViewModelProvider scoped to this fragment returns the same
        // WithdrawVerifyAccountViewModel instance while the fragment's ViewModelStore lives, with
        // MultiTypeDelegate serving as the factory.
        return ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(WithdrawVerifyAccountViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_withdraw_verify_acc
    }

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(false, true, false, false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments: Bundle? = this.arguments

        // Nothing is read unless both amount and title are present, and "object" is then unwrapped
        // without a check of its own. If either key is missing, pesalinkData stays null and
        // onViewCreated throws at its first pesalinkData!!.
        if (arguments != null && arguments.containsKey("amount") && arguments.containsKey("title")) {
            amount = arguments.getString("amount")
            title = arguments.getString("title")
            pesalinkData = Parcels.unwrap<PesalinkData>(arguments.getParcelable("object"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no parent ViewGroup and attachToRoot false, the root's XML layout params are not
        // resolved against a container.
        val view = layoutInflater.inflate(LayoutIds.fragment_withdraw_verify_acc, null, false)

        // every required child must be present; the id of the first missing one is reported
        var id = ViewIds.btn_cancel
        // Each lookup first stores its id, and return@run leaves the block on a null result, so
        // the throw below names the missing view. For example, if tv_amount_err is absent, id was
        // last set to ViewIds.tv_amount_err and the message carries that resource name. ll_buttons
        // and the label views are only checked for presence and are not kept in the binding.
        run {
            val btnCancel = ViewFinder.findChild(id, view) as Button? ?: return@run
            id = ViewIds.btn_confirm
            val btnConfirm = ViewFinder.findChild(id, view) as Button? ?: return@run
            // The cast throws ClassCastException if the layout root is not a FrameLayout, before
            // the remaining lookups run.
            val root = view as FrameLayout
            id = ViewIds.ll_buttons
            if (ViewFinder.findChild(id, view) as LinearLayout? == null) return@run
            id = ViewIds.tb_withdraw_verify
            val toolbar = ViewFinder.findChild(id, view) as Toolbar? ?: return@run
            id = ViewIds.tv_account_number
            val tvAccountNumber = ViewFinder.findChild(id, view) as TextView? ?: return@run
            id = ViewIds.tv_account_number_label
            if (ViewFinder.findChild(id, view) as TextView? == null) return@run
            id = ViewIds.tv_amount
            val tvAmount = ViewFinder.findChild(id, view) as TextView? ?: return@run
            id = ViewIds.tv_amount_err
            val tvAmountErr = ViewFinder.findChild(id, view) as TextView? ?: return@run
            id = ViewIds.tv_amount_label
            if (ViewFinder.findChild(id, view) as TextView? == null) return@run
            id = ViewIds.tv_balance
            if (ViewFinder.findChild(id, view) as TextView? == null) return@run
            id = ViewIds.tv_bank
            val tvBank = ViewFinder.findChild(id, view) as TextView? ?: return@run
            id = ViewIds.tv_bank_label
            if (ViewFinder.findChild(id, view) as TextView? == null) return@run
            id = ViewIds.tv_current_balance_title
            if (ViewFinder.findChild(id, view) as TextView? == null) return@run
            id = ViewIds.tv_name
            val tvName = ViewFinder.findChild(id, view) as TextView? ?: return@run
            id = ViewIds.tv_name_label
            if (ViewFinder.findChild(id, view) as TextView? == null) return@run
            id = ViewIds.tv_verify_label
            if (ViewFinder.findChild(id, view) as TextView? == null) return@run

            binding = FragmentWithdrawVerifyAccBinding(
                root, btnCancel, btnConfirm, toolbar,
                tvAccountNumber, tvAmount, tvAmountErr, tvBank, tvName
            )
            // This point is reached only when every lookup succeeded and binding is assigned,
            // which onViewCreated relies on.
            return root
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        parentLayout?.let {
            it.requestFocus()
            // hide keyboard if active
            it.context?.let { ctx ->
                val imm = ctx.getSystemService("input_method") as InputMethodManager
                // The parent layout takes focus first, and its window token is then used to hide
                // the keyboard; HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with
                // SHOW_FORCED.
                imm.hideSoftInputFromWindow(it.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is non-null only if onCreateView returned normally, and the fragment lifecycle
        // runs that before this method.
        binding!!.apply {

            toolbar.title = title
            toolbar.setNavigationIcon(DrawableIds.ic_back_white)
            // The toolbar and both buttons use one listener class and differ only by the code
            // passed: 0 for navigation, 1 for confirm, 2 for cancel.
            toolbar.setNavigationOnClickListener(WithdrawVerifyAccountClickListener(this@WithdrawVerifyAccountFragment, 0))

            tvName.text = pesalinkData!!.name
            tvBank.text = pesalinkData!!.bankName
            tvAccountNumber.text = pesalinkData!!.accountNumber
            // The amount is shown exactly as it came from the arguments, with no formatting here.
            tvAmount.text = amount

            btnCancel.setOnClickListener(WithdrawVerifyAccountClickListener(this@WithdrawVerifyAccountFragment, 2))
            btnConfirm.setOnClickListener(WithdrawVerifyAccountClickListener(this@WithdrawVerifyAccountFragment, 1))
        }

        // Both observers take the fragment's view lifecycle as owner. They are therefore
        // removed when this view is destroyed.
        viewModel?.errorData?.observe(
            viewLifecycleOwner,
            FunctionObserver(3, VerifyAccountHandler(this, 0))
        )
        // The error and success observers use one VerifyAccountHandler class, selected by 0 and 1
        // respectively. Neither is registered when viewModel is null.
        viewModel?.successData?.observe(
            viewLifecycleOwner,
            FunctionObserver(3, VerifyAccountHandler(this, 1))
        )
    }
}
