/*
 * Runs the phone-number step of registration. The view is built from a JalveDorBonusBinding that
 * onCreateView assembles by hand, the field is prefixed with the current flavor's dialling code,
 * and the input container and hint are styled from the error label's visibility and the field's
 * focus and text. The calls must come in order: onAttach takes the AuthView host, onCreate
 * registers the fragment as a close listener and observes the view model's success, error and
 * loading LiveData, and onCreateView fills binding. After that, onViewCreated and onResume
 * dereference binding with !!. Listener objects built from this fragment and an index are
 * registered for the field's focus, editor-action and text events and for the next-step and
 * login-link clicks, while savedId and savedFlag are carried across recreation in the
 * instance-state Bundle.
 */
package com.evtario.sportpesa.authmodule.ui.rega.phone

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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.contract.AuthCloseListener
import app.auth.contract.AuthView
import app.binding.JalveDorBonusBinding
import app.common.factory.MultiTypeDelegate
import androidx.lifecycle.ViewModelProvider
import app.config2.AppFlavor
import app.globalsearch.EditorActionDispatcher
import app.globalsearch.SwitchTextWatcher
import app.rega.phone.PhoneClickListener
import app.rega.phone.PhoneObserverCallback
import app.tasks2.SwitchRunnable
import app.ui.listeners.FocusChangeListener
import app.util.AppUtils
import app.util.StringUtils
import com.evtario.sportpesa.authmodule.R
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import app.common.livedata.FunctionObserver

@SuppressLint("NonConstantResourceId")
class RegaPhoneFragment : CommonBaseFragmentMVVM<RegaPhoneViewModel?>(), AuthCloseListener {

    /**
     * Set only by onCreateView, and every method below reads it with !!, so each of them needs the
     * view to exist already.
     */
    @JvmField var binding: JalveDorBonusBinding? = null
    var callback: AuthView? = null
    /**
     * Written to the Bundle under "id" and read back in onViewCreated only when that key is
     * present, so a fresh start leaves it null.
     */
    @JvmField
    var savedId: String? = null
    /**
     * Stored under "any_bool" in the same way, and stays false when the key is absent.
     */
    @JvmField
    var savedFlag: Boolean = false


    /**
     * The host must implement AuthView, or this cast throws ClassCastException during attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as AuthView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity? = activity
        // Only the three registration activities are checked. KE and ZA take the fragment through
        // addListener and TZ through addCloseListener, and under any other host nothing is
        // registered here.
        if (activity is RegistrationKEActivity) {
            activity.addListener(this)
        } else if (activity is RegistrationZAActivity) {
            activity.addListener(this)
        } else if (activity is RegistrationTZActivity) {
            activity.addCloseListener(this)
        }

        // All three streams feed the same PhoneObserverCallback type with a different index: 0 for
        // success, 1 for error and 2 for loading. They are observed with the fragment as lifecycle
        // owner, and nothing is observed while viewModel is null.
        viewModel?.phoneSuccessLiveData?.observe(this, FunctionObserver(15, PhoneObserverCallback(this, 0)))

        viewModel?.phoneErrorLiveData?.observe(this, FunctionObserver(15, PhoneObserverCallback(this, 1)))

        viewModel?.phoneLoadingLiveData?.observe(this, FunctionObserver(15, PhoneObserverCallback(this, 2)))

    }

    /**
     * The view model is scoped to this fragment, with MultiTypeDelegate acting as the factory.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this)).get(RegaPhoneViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_rega_phone
    }

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(true, false, true, true, true)
    }

    /**
     * Inflates the layout without a parent, then looks up nine required IDs one by one. Only when
     * all of them resolve is the binding built and the root returned; otherwise the walk stops at
     * the first missing view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = layoutInflater.inflate(R.layout.fragment_rega_phone, null, false) as View
        // id always holds the last ID looked up, so on failure it names the missing view. For
        // example, a layout without tv_login_link gives a message ending in that resource name.
        var id: Int = R.id.btn_next_step
        val errorMessage: String
        val btnNextStep = AppUtils.findChildViewById(id, view) as Button?
        if (btnNextStep != null) {
            id = R.id.cl_input_phone
            val clInputPhone = AppUtils.findChildViewById(id, view) as ConstraintLayout?
            if (clInputPhone != null) {
                id = R.id.et_phone
                val etPhone = AppUtils.findChildViewById(id, view) as SettingsEditText?
                if (etPhone != null) {
                    // The layout root must be a FrameLayout, or this cast throws before the
                    // remaining lookups run.
                    val rootView = view as FrameLayout
                    id = R.id.ll_login
                    val llLogin = AppUtils.findChildViewById(id, view) as LinearLayout?
                    if (llLogin != null) {
                        id = R.id.tv_country_code
                        val tvCountryCode = AppUtils.findChildViewById(id, view) as TextView?
                        if (tvCountryCode != null) {
                            id = R.id.tv_input_hint_phone
                            val tvInputHintPhone = AppUtils.findChildViewById(id, view) as TextView?
                            if (tvInputHintPhone != null) {
                                id = R.id.tv_login_link
                                val tvLoginLink = AppUtils.findChildViewById(id, view) as TextView?
                                if (tvLoginLink != null) {
                                    id = R.id.tv_phone
                                    // tv_phone only has to be present; no field of the binding
                                    // keeps it.
                                    if ((AppUtils.findChildViewById(id, view) as TextView?) != null) {
                                        id = R.id.tv_phone_err
                                        val tvPhoneErr = AppUtils.findChildViewById(id, view) as TextView?
                                        if (tvPhoneErr != null) {
                                            val newBinding = JalveDorBonusBinding()
                                            newBinding.root = rootView
                                            newBinding.btnNextStep = btnNextStep
                                            newBinding.clInputPhone = clInputPhone
                                            newBinding.etPhone = etPhone
                                            newBinding.llLogin = llLogin
                                            newBinding.tvCountryCode = tvCountryCode
                                            newBinding.tvInputHintPhone = tvInputHintPhone
                                            newBinding.tvLoginLink = tvLoginLink
                                            newBinding.tvPhoneErr = tvPhoneErr
                                            binding = newBinding
                                            // Only the next-step button gets its listener here.
                                            // The login link and the field's listeners are
                                            // attached later, in onViewCreated.
                                            btnNextStep.setOnClickListener(PhoneClickListener(this, 1))
                                            return binding!!.root as FrameLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the exception message carries the full
        // resource name of that ID.
        errorMessage = "Missing required view with ID: ".plus(view.getResources().getResourceName(id))
        throw NullPointerException(errorMessage)
    }

    /**
     * Every resume runs showPhoneInput again, so coming back to this step puts focus back on the
     * field.
     */
    override fun onResume() {
        super.onResume()
        showPhoneInput()
    }

    /**
     * Switches the field from GONE back to VISIBLE, then focuses and clicks it. It then posts a
     * SwitchRunnable, holding the InputMethodManager and this fragment, to run on the field 200 ms
     * later.
     */
    fun showPhoneInput() {
        (binding!!.etPhone as SettingsEditText).visibility = View.GONE
        (binding!!.etPhone as SettingsEditText).visibility = View.VISIBLE
        (binding!!.etPhone as SettingsEditText).requestFocus()
        (binding!!.etPhone as SettingsEditText).performClick()
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        (binding!!.etPhone as SettingsEditText).postDelayed(
            SwitchRunnable(
                22,
                inputMethodManager,
                this
            ), 200.toLong()
        )
    }

    /**
     * AuthCloseListener callback that only recomputes the input styling.
     */
    override fun onClose() {
        updateButtonStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
         savedInstanceState?.let {
             // Restore value of members from saved state
             if (savedInstanceState.containsKey("id"))
                 savedId = it.getString("id")
             if (savedInstanceState.containsKey("any_bool"))
                 savedFlag = it.getBoolean("any_bool")
         }
        var countryCode = ""
        // The first matching flavor wins, so Kenya shows "+254". With no match countryCode stays
        // empty, and tvCountryCode keeps the visibility the layout gives it.
        when {
            AppFlavor.isKenya() -> {
                countryCode = INDO_CODE
            }
            AppFlavor.isTanzania() -> {
                countryCode = TANZANIA_CODE
            }
            AppFlavor.isSouthAfrica() -> {
                countryCode = SA_CODE
            }
        }
        if (StringUtils.isNotEmpty(countryCode)) {
            (binding!!.tvCountryCode as TextView).setText("+$countryCode")
            (binding!!.tvCountryCode as TextView).visibility = View.VISIBLE
        }

        (binding!!.etPhone as SettingsEditText).onFocusChangeListener =
            FocusChangeListener(this, 11)
        (binding!!.etPhone as SettingsEditText).setOnEditorActionListener(EditorActionDispatcher(this, 9))
        (binding!!.etPhone as SettingsEditText).addTextChangedListener(SwitchTextWatcher(this, 9))
        (binding!!.tvLoginLink as TextView).setOnClickListener(PhoneClickListener(this, 0))


    }

    /**
     * Dialling codes without the "+". The same values are repeated in RegaCalrotroFragment.
     */
    companion object {
        private const val SA_CODE: String = "27"
        private const val INDO_CODE: String = "254"
        private const val TANZANIA_CODE: String = "255"
    }


    /**
     * parentLayout takes focus before the field clears its own, and the keyboard is hidden through
     * the parent's window token. When parentLayout or its context is null, only clearFocus runs.
     */
    fun hideKeyboard() {
        parentLayout?.requestFocus()
        (binding!!.etPhone as SettingsEditText).clearFocus()
        val layout = parentLayout
        if (layout != null) {
            val context = layout.context
            if (context != null) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(layout.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }


    /**
     * Both values are written even when null or false, so the containsKey checks in onViewCreated
     * pass after any recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("id", savedId)
        outState.putBoolean("any_bool", savedFlag)
    }

    /**
     * The base class handles the code first, so the styling afterwards reflects the error label's
     * visibility after that handling.
     */
    override fun showErrorCode(errorCode: Int?) {
        super.showErrorCode(errorCode)
        updateButtonStates()
    }

    /**
     * A visible error label makes the container and hint pressed and never hovered. Otherwise the
     * container is hovered only while the field has focus, and the hint also while the field holds
     * text. Example: no error, field unfocused, text "7" gives container hovered false and hint
     * hovered true.
     */
    fun updateButtonStates() {
        val isError = (binding!!.tvPhoneErr as TextView).visibility == View.VISIBLE
        (binding!!.clInputPhone as ConstraintLayout).isPressed = isError
        (binding!!.clInputPhone as ConstraintLayout).isHovered =
            !isError && (binding!!.etPhone as SettingsEditText).hasFocus()
        (binding!!.tvInputHintPhone as TextView).isPressed = isError
        (binding!!.tvInputHintPhone as TextView).isHovered =
            !isError &&
                    ((binding!!.etPhone as SettingsEditText).hasFocus() ||
                            StringUtils.isNotEmpty((binding!!.etPhone as SettingsEditText).txt))
    }
}
