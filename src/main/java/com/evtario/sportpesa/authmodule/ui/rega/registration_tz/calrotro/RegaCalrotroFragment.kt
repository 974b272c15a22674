/*
 * Runs the referral-number step of registration inside RegistrationTZActivity, using a
 * MarketBinding whose views are checked one by one in onCreateView. onCreate registers the
 * fragment as a close listener, observes the view model's signUpStatus and errorMessage through
 * CalrotroCallback, and reads the CDN service and theme from SessionPreferences. onNextClicked
 * validates the typed number through the view model's RegistrationParams, prepends the dialling
 * code to nine-digit numbers, and posts the outcome to those two LiveData. Any clicked view other
 * than the next button takes the skip path through AuthView.showError. username and title are
 * carried across recreation in the Bundle, and binding must be set before onViewCreated or the
 * click handler runs.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.editaccount.FieldError
import app.auth.contract.AuthCloseListener
import app.auth.contract.AuthView
import app.binding.MarketBinding
import app.common.factory.MultiTypeDelegate
import androidx.lifecycle.ViewModelProvider
import app.config2.AppFlavor
import app.globalsearch.EditorActionDispatcher
import app.globalsearch.SwitchTextWatcher
import app.preferences.SessionPreferences
import app.ui.listeners.FocusChangeListener
import app.util.AppUtils
import app.util.StringUtils
import com.evtario.sportpesa.authmodule.R
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import calrotro.ui.CalrotroCallback
import calrotro.ui.CalrotroClickListener
import app.common.livedata.FunctionObserver

@SuppressLint("NonConstantResourceId")
class RegaCalrotroFragment : CommonBaseFragmentMVVM<RegaCalrotroViewModel?>(),
    AuthCloseListener {
    /**
     * Set only in onCreateView, and the other methods read it with !!.
     */
    @JvmField var binding: MarketBinding? = null
    var callback: AuthView? = null
    /**
     * username and title are saved under "kusername" and "title", and they are passed to
     * callback.showError when the step is skipped.
     */
    var username : String? = null
    /**
     * True only when the stored theme string is exactly "t_dark".
     */
    var isDarkTheme = false
    var title : String? = null
    /**
     * CDN service name from the country config. It is null when the view model or the config is
     * missing.
     */
    var cdnService:String? = null


    /**
     * The host must implement AuthView, or this cast throws ClassCastException during attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as AuthView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null host must be a RegistrationTZActivity, since any other activity fails this
        // cast. A null host skips registration.
        if (activity != null) {
            val registrationTZActivity =
                (activity as RegistrationTZActivity?)!!
            registrationTZActivity.addCloseListener(this)
        }

        // Both observers use the CalrotroCallback type, index 0 for signUpStatus and 1 for
        // errorMessage, and onNextClicked below posts to both.
        viewModel?.signUpStatus?.observe(this, FunctionObserver(24, CalrotroCallback(this, 0)))

        viewModel?.errorMessage?.observe(this, FunctionObserver(24, CalrotroCallback(this, 1)))

        // appConfigRepository must be a SessionPreferences or the cast throws. A null viewModel or
        // config gives a null CDN service.
        val configCdnService =
            (viewModel?.appConfigRepository as SessionPreferences?)?.getCountryConfig()?.cdn_service
        // getTheme must return a value. A null result, or a null viewModel, throws
        // NullPointerException at the !!.
        val theme = (viewModel?.appConfigRepository as SessionPreferences?)?.getTheme()!!
        cdnService = configCdnService
        isDarkTheme = theme == "t_dark"
    }

    /**
     * The view model is scoped to this fragment, with MultiTypeDelegate acting as the factory.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this))
            .get(RegaCalrotroViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_rega_calrotro_tz
    }

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(true, false, true, true, true)
    }

    /**
     * Checks nine required IDs in order and stops at the first absent one. tv_calrotro only has to
     * exist, while the other eight views and the root go into the MarketBinding constructor in the
     * order shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = layoutInflater.inflate(R.layout.fragment_rega_calrotro_tz, null, false) as View
        // id always holds the last ID looked up, so the exception below names the view that was
        // missing.
        var id: Int = R.id.btn_next_step
        val btnNextStep = AppUtils.findChildViewById(id, view) as Button?
        if (btnNextStep != null) {
            id = R.id.cl_input_calrotro
            val clInputCalrotro = AppUtils.findChildViewById(id, view) as ConstraintLayout?
            if (clInputCalrotro != null) {
                id = R.id.et_calrotro_number
                val etCalrotroNumber = AppUtils.findChildViewById(id, view) as SettingsEditText?
                if (etCalrotroNumber != null) {
                    // The layout root must be a FrameLayout, or this cast throws before the
                    // remaining lookups run.
                    val rootView : FrameLayout = view as FrameLayout
                    id = R.id.img_help_rfiki_btn
                    val imgHelpCalrotroBtn = AppUtils.findChildViewById(id, view) as ImageView?
                    if (imgHelpCalrotroBtn != null) {
                        id = R.id.tv_country_code
                        val tvCountryCode = AppUtils.findChildViewById(id, view) as TextView?
                        if (tvCountryCode != null) {
                            id = R.id.tv_input_hint_calrotro
                            val tvInputHintCalrotro = AppUtils.findChildViewById(id, view) as TextView?
                            if (tvInputHintCalrotro != null) {
                                id = R.id.tv_calrotro
                                // tv_calrotro must exist but is not stored in the binding.
                                if ((AppUtils.findChildViewById(id, view) as TextView?) != null) {
                                    id = R.id.tv_calrotro_err
                                    val tvPhoneErr = AppUtils.findChildViewById(id, view) as TextView?
                                    if (tvPhoneErr != null) {
                                        id = R.id.tv_skip_step
                                        val tvSkipStep = AppUtils.findChildViewById(id, view) as TextView?
                                        if (tvSkipStep != null) {
                                            binding = MarketBinding(
                                                rootView,
                                                btnNextStep,
                                                clInputCalrotro,
                                                etCalrotroNumber,
                                                imgHelpCalrotroBtn,
                                                tvCountryCode,
                                                tvInputHintCalrotro,
                                                tvPhoneErr,
                                                tvSkipStep
                                            )
                                            return rootView
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking only tv_skip_step gets past every earlier check and fails
        // here with that resource name.
        val errorMessage = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $errorMessage")
    }

    /**
     * AuthCloseListener callback that only recomputes the input styling.
     */
    override fun onClose() {
        updateButtonStates()
    }

    /**
     * A visible error label makes the container and hint pressed and never hovered. Otherwise the
     * container is hovered while the field has focus, and the hint while it has focus or text.
     * Example: no error, unfocused and empty gives both hovered false.
     */
    fun updateButtonStates() {
        val isError = (binding!!.tvCalrotroErr as TextView).visibility == View.VISIBLE
        (binding!!.clInputCalrotro as ConstraintLayout).isPressed = isError
        (binding!!.clInputCalrotro as ConstraintLayout).isHovered =
            !isError && (binding!!.etCalrotroNumber as SettingsEditText).hasFocus()
        (binding!!.tvInputHintCalrotro as TextView).isPressed = isError
        (binding!!.tvInputHintCalrotro as TextView).isHovered =
            !isError &&
                    ((binding!!.etCalrotroNumber as SettingsEditText).hasFocus() ||
                            StringUtils.isNotEmpty((binding!!.etCalrotroNumber as SettingsEditText).txt))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        // Each key is read only if present. onSaveInstanceState always writes both, possibly as
        // null.
        savedInstanceState?.let {
            // Restore value of members from saved state
            if (savedInstanceState.containsKey("kusername"))
            username = it.getString("kusername")
            if (savedInstanceState.containsKey("title"))
            title = it.getString("title")
        }

        // The first matching flavor wins, so the Tanzania flavor shows "+255". With no match the
        // label keeps the visibility the layout gives it.
        var countryCode = ""
        if (AppFlavor.isKenya()) {
            countryCode = INDO_CODE
        } else if (AppFlavor.isTanzania()) {
            countryCode = TANZANIA_CODE
        } else if (AppFlavor.isSouthAfrica()) {
            countryCode = SA_CODE
        }
        if (StringUtils.isNotEmpty(countryCode)) {
            (binding!!.tvCountryCode as TextView).setText("+$countryCode")
            (binding!!.tvCountryCode as TextView).visibility = View.VISIBLE
        }
        (binding!!.etCalrotroNumber as SettingsEditText).onFocusChangeListener =
            FocusChangeListener(this, 13)
        (binding!!.etCalrotroNumber as SettingsEditText).setOnEditorActionListener(EditorActionDispatcher(this, 11))
        (binding!!.etCalrotroNumber as SettingsEditText).addTextChangedListener(SwitchTextWatcher(this, 11))
        (binding!!.btnNext as Button).setOnClickListener(CalrotroClickListener(this, 0))
        (binding!!.tvSkipStep as TextView).setOnClickListener(CalrotroClickListener(this, 1))
        (binding!!.imgHelpCalrotroBtn as ImageView).setOnClickListener(CalrotroClickListener(this, 2))

        }

    /**
     * Both strings are written even when null, so the containsKey checks in onViewCreated pass
     * after any recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("kusername", username)
        outState.putString("title", title)
    }

    /**
     * Handles the next button and any other view passed in, and v.id decides between validating
     * the typed number and skipping the step. The keyboard is hidden first in both cases.
     */
    fun onNextClicked(v: View) {
        parentLayout?.requestFocus();
        val context = context
        // context must be an Activity for the currentFocus lookup. When nothing has focus, the
        // clicked view's window token is used instead.
        if (context != null) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(((context as Activity).currentFocus ?: v).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // Stops before any validation or tracking when the binding has no number field; a null
        // binding itself throws at the !!.
        if (binding!!.etCalrotroNumber == null) {
            return
        }
        if (v.id == R.id.btn_next_step) {
            viewModel?.let {
                // The raw typed text, which may be reassigned below with a dialling code.
                var refer: String = (binding!!.etCalrotroNumber as SettingsEditText).getTxt();
                val registrationRuleModel: RegistrationParams = it.registrationParams

                // validateCalrotroNumber takes no argument, so the typed value is stored on the
                // params before validating.
                registrationRuleModel.referral = refer
                val validationResult = registrationRuleModel.validateCalrotroNumber()
                val mutableLiveData = it.signUpStatus
                // A non-zero result is an error code, posted as a "CALROTRO" field error.
                if (validationResult != 0) {
                    mutableLiveData.setValue(FieldError("CALROTRO", validationResult))
                }
                // Only a result of 0 takes this branch. A non-zero result posts the field error
                // above and then a LIVE_CHAT FieldError, so signUpStatus receives both in turn.
                if (validationResult == 0) {
                    // An empty entry that passed validation is logged as a skip, while any text
                    // logs step3_rafikinumber.
                    if(!StringUtils.isNotEmpty(refer)){
                        it.tracker!!.logEvent("step3_skip_rafikinumber")
                    }else{
                        it.tracker!!.logEvent("step3_rafikinumber")
                    }
                    // A nine-digit referral gets the country dialling code prepended
                    if(refer.length==9){
                        // Example: in the Tanzania flavor "712345678" becomes "255712345678". A
                        // ten-digit entry stays as typed, and with no matching flavor the prefix
                        // is empty.
                        var formatRefer = ""
                        if (AppFlavor.isKenya()) {
                            formatRefer = INDO_CODE
                        } else if (AppFlavor.isTanzania()) {
                            formatRefer = TANZANIA_CODE
                        } else if (AppFlavor.isSouthAfrica()) {
                            formatRefer = SA_CODE
                        }
                        refer = formatRefer + refer
                    }
                    // Replaces the raw value stored before validation with the final, possibly
                    // prefixed, one.
                    registrationRuleModel.referral = refer
                    // The accepted number is delivered through errorMessage, whose observer is the
                    // CalrotroCallback with index 1.
                    it.errorMessage.setValue(refer)
                } else {
                    mutableLiveData.setValue(FieldError("LIVE_CHAT", "RegaCalrotroViewModel"))
                }
            }
        } else {
            // The skip event is logged only when viewModel exists. callback must be non-null, and
            // it receives username, title and a null third argument.
            viewModel?.let { it.tracker!!.logEvent("step3_skip_rafikinumber") }
            callback!!.showError(
                username,
                title, null
            )
        }
    }

    /**
     * Only TANZANIA_CODE is public; the other two codes are private to this class.
     */
    companion object {
            private const val INDO_CODE = "254"
            const val TANZANIA_CODE = "255"
            private const val SA_CODE = "27"
    }
}
