/*
 * Builds the deposit-limit settings screen and ties it to DepositLimitsViewModel. onCreate loads
 * the dialog strings. onCreateView inflates the layout, resolves every required child view into
 * the shared binding field and subscribes five view-model streams. onViewCreated then configures
 * the toolbar, settings row, amount input and listeners through that binding, so it depends on
 * onCreateView having returned normally. The view model comes from createViewModel, and
 * hideKeyboard moves focus to parentLayout before dismissing the soft keyboard.
 */
package com.evtario.sportpesa.ui.settings.deposit_limits

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.biometric.AlertDialogBuilder
import app.binding.ElroRoBinding
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM
import settings.depositlimits.DepositLimitsAction
import settings.depositlimits.DepositLimitsClickListener
import app.common.factory.MultiTypeDelegate
import app.common.format.DecimalInputFilter
import listeners.CheckedChangeListener
import app.common.livedata.FunctionObserver
import app.auth.key.AppInjector
import androidx.lifecycle.ViewModelProvider
import views.ViewFinder
import withdrawal.WithdrawMethodHolder

class DepositLimitsFragment : BaseFragmentMVVM<DepositLimitsViewModel>() {

    /**
     * Stays null unless onCreateView finds every required view; later reads use !!, so they assume
     * that lookup succeeded.
     */
    @JvmField var binding: ElroRoBinding? = null
    /**
     * The four strings below are lateinit and filled in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goBackTitle: String
    lateinit var goBackMessage: String
    lateinit var goBackButton: String
    lateinit var closeButton: String
    /**
     * Assigned in onViewCreated, so a new builder is created each time the view is recreated.
     */
    lateinit var dialog: AlertDialogBuilder


    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider keyed to this fragment returns the stored instance if one exists and
        // only asks the MultiTypeDelegate factory to create one otherwise, so the view model
        // outlives view recreation.
        return ViewModelProvider(this, MultiTypeDelegate(this)).get(DepositLimitsViewModel::class.java)
    }


    override fun getLayoutResId(): Int = R.layout.fragment_deposit_limits

    override fun getItemChecks(): BooleanArray = booleanArrayOf(false, false, false, false, false)



/**
 * Does nothing when parentLayout is null; otherwise focus moves off the edit text before the
 * keyboard is hidden.
 */
fun hideKeyboard() {
    parentLayout?.requestFocus()

    val context = parentLayout?.context
    if (context != null) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(parentLayout!!.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved once per fragment instance, before any view exists.
        goBackTitle = getString(R.string.go_back_without)
        goBackMessage = getString(R.string.if_go_back_lose)
        goBackButton = getString(R.string.go_back)
        closeButton = getString(R.string.action_close)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {

        // Inflated with no parent and attachToRoot false, so the root is returned unattached and
        // the fragment framework adds it later.
        val view = layoutInflater.inflate(R.layout.fragment_deposit_limits, null, false)

        // Id of the view being looked up, reported if it is missing
        var viewId = R.id.et_amount
        // Each lookup runs only if the previous one succeeded, and viewId is set just before it.
        // For example, if ll_amount is absent, viewId still holds R.id.ll_amount when the loop of
        // nesting unwinds, and the exception names that view.
        val etAmount = ViewFinder.findViewInChildren(R.id.et_amount, view) as SettingsEditText?
        if (etAmount != null) {
            // Throws ClassCastException if the layout's root is not a FrameLayout.
            val root = view as FrameLayout
            viewId = R.id.inc_settings
            val settingsView = ViewFinder.findViewInChildren<View>(R.id.inc_settings, view)
            if (settingsView != null) {
                // Wraps the included settings row so its inner views are reachable as fields.
                val incSettings = WithdrawMethodHolder.bind(settingsView)
                viewId = R.id.inc_toolbar
                val toolbarView = ViewFinder.findViewInChildren<View>(R.id.inc_toolbar, view)
                if (toolbarView != null) {
                    // Wraps the included toolbar the same way; incToolbar reads it back later.
                    val incToolbar = AppInjector.bindView(toolbarView)
                    viewId = R.id.ll_amount
                    val llAmount = ViewFinder.findViewInChildren(R.id.ll_amount, view) as LinearLayout?
                    if (llAmount != null) {
                        viewId = R.id.ll_expiration
                        val llExpiration = ViewFinder.findViewInChildren(R.id.ll_expiration, view) as LinearLayout?
                        if (llExpiration != null) {
                            viewId = R.id.ll_success_updated
                            val llSuccessUpdated = ViewFinder.findViewInChildren(R.id.ll_success_updated, view) as LinearLayout?
                            if (llSuccessUpdated != null) {
                                viewId = R.id.pb_hours_left
                                val pbHoursLeft = ViewFinder.findViewInChildren(R.id.pb_hours_left, view) as ProgressBar?
                                if (pbHoursLeft != null) {
                                    viewId = R.id.tv_deposit_amount
                                    val tvDepositAmount = ViewFinder.findViewInChildren(R.id.tv_deposit_amount, view) as TextView?
                                    if (tvDepositAmount != null) {
                                        viewId = R.id.tv_hours_left
                                        val tvHoursLeft = ViewFinder.findViewInChildren(R.id.tv_hours_left, view) as TextView?
                                        if (tvHoursLeft != null) {
                                            viewId = R.id.tv_info
                                            val tvInfo = ViewFinder.findViewInChildren(R.id.tv_info, view) as TextView?
                                            if (tvInfo != null) {
                                                // Assigned only when all ten lookups succeed. The
                                                // observers below each pass a distinct index from 0
                                                // to 4 to DepositLimitsAction, one per stream. They
                                                // are owned by the view lifecycle, so they stay
                                                // registered until this view is destroyed.
                                                binding = ElroRoBinding(root, etAmount, incSettings, incToolbar, llAmount,
                                                    llExpiration, llSuccessUpdated, pbHoursLeft, tvDepositAmount, tvHoursLeft, tvInfo)

                                                (viewModel!! as DepositLimitsViewModel).limitLoadingLiveData.observe(viewLifecycleOwner, FunctionObserver(10, DepositLimitsAction(this, 0)))
                                                (viewModel!! as DepositLimitsViewModel).limitStatusLiveData.observe(viewLifecycleOwner, FunctionObserver(10, DepositLimitsAction(this, 1)))
                                                (viewModel!! as DepositLimitsViewModel).limitErrorLiveData.observe(viewLifecycleOwner, FunctionObserver(10, DepositLimitsAction(this, 2)))
                                                (viewModel!! as DepositLimitsViewModel).currentLimitText.observe(viewLifecycleOwner, FunctionObserver(10, DepositLimitsAction(this, 3)))
                                                (viewModel!! as DepositLimitsViewModel).limitLiveData.observe(viewLifecycleOwner, FunctionObserver(10, DepositLimitsAction(this, 4)))

                                                // Reached only on full success; the binding's root
                                                // is the inflated view itself.
                                                return binding!!.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName yields the
        // package:type/entry form of that id.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after onCreateView, because everything below dereferences binding with !!.
        dialog = AlertDialogBuilder(requireContext(), 13)

        (binding!!.incToolbar.secondary as Toolbar).setTitle(R.string.deposit_limit)

        (binding!!.incToolbar.primary as ImageView).visibility=android.view.View.GONE

        (binding!!.incToolbar.secondary as Toolbar).setNavigationOnClickListener(
            DepositLimitsClickListener(this, 0))


        (binding!!.incSettings.netDepositText as TextView).setText(requireContext().getString(R.string.deposit_limit) as CharSequence?)

        (binding!!.incSettings.netDepositIcon as ImageView).visibility=android.view.View.GONE

        (binding!!.incSettings.verifiedIcon as SwitchCompat).visibility=android.view.View.VISIBLE

        (binding!!.incSettings.cardAmountText as LinearLayout).isClickable=false

        // setFilters replaces any filters declared in the layout, so this single
        // DecimalInputFilter is the only one applied to the amount field.
        val arrayOfInputFilter = arrayOf<InputFilter>(DecimalInputFilter(15))
        (binding!!.etAmount as SettingsEditText).setFilters(arrayOfInputFilter)

        (binding!!.incToolbar.primary as ImageView).setOnClickListener(
            DepositLimitsClickListener(this, 1))

        (binding!!.incSettings.verifiedIcon as SwitchCompat).setOnCheckedChangeListener(
            CheckedChangeListener(this, 1))
    }
}

/** The toolbar include's binding: img_save is its primary view, the toolbar its secondary. */
val ElroRoBinding.incToolbar: AppInjector get() = saveButton as AppInjector

/** The settings row include's binding: verifiedIcon is the limit switch. */
val ElroRoBinding.incSettings: WithdrawMethodHolder get() = switchHolder as WithdrawMethodHolder
