/*
 * Runs the account-verification screen of the registration flow. The screen has a phone field, a
 * code field and a complete button, all held in TeltaLorBinding. onCreateView builds the binding.
 * onViewCreated attaches the listeners, shows the country prefix and, once RegistrationParams
 * exist, hides the phone row and names the number the code goes to. The params can be assigned to
 * the public field or restored from the saved-state JSON under "rinstance", and they are passed to
 * the view model in onViewCreated or onResume. Between onStart and onDestroy an SMS Retriever
 * session runs, and VerifyAccountStateHandler instances receive every LiveData update from the
 * view models.
 */
package com.evtario.sportpesa.authmodule.ui.rega.verifyaccount

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.ShowKeyboardRunnable
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import callbacks.ActivityResultHandler
import app.common.livedata.FunctionObserver
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import app.config2.AppFlavor
import app.auth.contract.AuthCloseListener
import app.common.factory.MultiTypeDelegate
import app.globalsearch.ClickHandler
import app.globalsearch.EditorActionDispatcher
import ids.ColorIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.StringIds2
import app.resources3.ViewIds
import com.google.gson.Gson
import authmodule.verify.listeners.VerifyAccountFocusListener
import authmodule.verify.listeners.VerifyAccountStateHandler
import authmodule.verify.listeners.VerifyAccountTextWatcher
import sms.OtpReceivedHandler
import app.util.AppUtils
import app.util.StringUtils
import app.binding.TeltaLorBinding
import androidx.lifecycle.ViewModelProvider

/**
 * Also an AuthCloseListener: the host RegistrationKEActivity adds it in onCreate, and its onClose
 * only refreshes the highlight flags of the two input rows.
 */
@SuppressLint("NonConstantResourceId")
class VerifyAccountFragment : CommonBaseFragmentMVVM<VerifyAccountViewModel>(),
        AuthCloseListener {

    override fun getLayoutResId() = LayoutIds.fragment_rega_verify_account
    override fun getItemChecks() = booleanArrayOf(true, false, true, true, true)

    override fun createViewModel(): BaseViewModel? {
        // The fragment is the ViewModelStoreOwner, so this view model lives as long as the
        // fragment rather than the host activity.
        val factory = ViewModelProvider(this, MultiTypeDelegate(this))
        return factory[VerifyAccountViewModel::class.java]
    }

    @JvmField
    var loginViewModel: LoginViewModel? = null
    /**
     * Null until onCreateView finds every required view. Every later method dereferences it with
     * !!, so those methods can only run once the view exists.
     */
    @JvmField
    var binding: TeltaLorBinding? = null
    /**
     * onViewCreated replaces it from saved state when the bundle holds "rinstance", and
     * onSaveInstanceState writes it back as JSON.
     */
    @JvmField
    var registrationParams: RegistrationParams? = null
    /**
     * Created in onStart only while null, and set back to null in onDestroy after it is
     * unregistered, so each fragment instance registers it once.
     */
    var smsReceiver: SMSReceiver? = null
    var tracker: SmsRetrieverClient? = null
    /**
     * Registered as a property initializer because the activity result API accepts registration
     * only before the fragment reaches the created state. onDestroy releases it.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 27))

    fun registerSmsReceiver() {
        smsReceiver = SMSReceiver()
        smsReceiver!!.listener = OtpReceivedHandler(this, 23)
        // The action string that the SMS Retriever client broadcasts when it catches a matching
        // message. startSmsRetriever in onStart begins that listening.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        if (activity != null)
            registerReceiverCompat(smsReceiver, intentFilter)
    }

    /**
     * Uses the pressed flag for error and the hovered flag for active state. For example, with
     * tvCodeErr hidden, etCode unfocused and text "12", the row is neither pressed nor hovered,
     * but the hint is hovered because the field is not empty.
     */
    fun updateCodeInputState() = binding!!.run {
        val active = (tvCodeErr as TextView).visibility == View.VISIBLE
        (clRegaCode as ConstraintLayout).isPressed = active
        (clRegaCode as ConstraintLayout).isHovered = !active && (etCode as SettingsEditText).hasFocus()
        (tvInputHintRegaCode as TextView).isPressed = active
        (tvInputHintRegaCode as TextView).isHovered = !active &&
                ((etCode as SettingsEditText).hasFocus() || StringUtils.isNotEmpty((etCode as SettingsEditText).txt))
    }

    /**
     * Applies the same rules as updateCodeInputState to the phone row, its hint and tvPhoneErr.
     */
    fun updatePhoneInputState() = binding!!.run {
        val active = (tvPhoneErr as TextView).visibility == View.VISIBLE
        (clInputPhone as ConstraintLayout).isPressed = active
        (clInputPhone as ConstraintLayout).isHovered = !active && (etPhone as SettingsEditText).hasFocus()
        (tvInputHintPhone as TextView).isPressed = active
        (tvInputHintPhone as TextView).isHovered = !active &&
                ((etPhone as SettingsEditText).hasFocus() || StringUtils.isNotEmpty((etPhone as SettingsEditText).txt))
    }

    fun focusInputField() {
        binding!!.run {
            // The phone field is picked while it accepts focus. Once onViewCreated or onResume
            // disables it because params are known, the code field is picked instead.
            val richText: SettingsEditText = (if ((etPhone as SettingsEditText).focusEnabled) etPhone else etCode) as SettingsEditText
            richText.visibility = View.GONE
            richText.visibility = View.VISIBLE
            richText.requestFocus()
            richText.performClick()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Posted 200 ms later instead of run inline, so ShowKeyboardRunnable acts after the
            // focus request and click above have been handled.
            richText.postDelayed(ShowKeyboardRunnable(imm, richText, 1), 200)
        }
    }

    /**
     * Called by RegistrationKEActivity through AuthCloseListener. It only recomputes both rows
     * from their current error visibility, focus and text.
     */
    override fun onClose() {
        updatePhoneInputState()
        updateCodeInputState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment works only inside RegistrationKEActivity; any other host makes this cast
        // throw.
        val activity = (activity as RegistrationKEActivity)
        activity.addListener(this)
        loginViewModel = ViewModelProvider(this, MultiTypeDelegate(this))[LoginViewModel::class.java]
        viewModel?.run {
            // The handler constants tell the shared VerifyAccountStateHandler class which stream
            // an update came from. The observers are skipped entirely when viewModel is null.
            verifyState.observe(this@VerifyAccountFragment, FunctionObserver(16, VerifyAccountStateHandler(this@VerifyAccountFragment, STATE_HANDLER)))
            verifyError.observe(this@VerifyAccountFragment, FunctionObserver(16, VerifyAccountStateHandler(this@VerifyAccountFragment, ERROR_HANDLER)))
            verifyProgress.observe(this@VerifyAccountFragment, FunctionObserver(16, VerifyAccountStateHandler(this@VerifyAccountFragment, PROGRESS_HANDLER)))
            verifyResult.observe(this@VerifyAccountFragment, FunctionObserver(16, VerifyAccountStateHandler(this@VerifyAccountFragment, RESULT_HANDLER)))
            // Login errors come from the separate LoginViewModel created just above, not from
            // VerifyAccountViewModel.
            this@VerifyAccountFragment.loginViewModel!!.loginError.observe(this@VerifyAccountFragment, FunctionObserver(16, VerifyAccountStateHandler(this@VerifyAccountFragment, LOGIN_HANDLER)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the container argument is not used.
        val rootView = layoutInflater.inflate(LayoutIds.fragment_rega_verify_account, null, false)
        // The run block yields the ID of the first missing view. When every view is found, it
        // returns the root straight out of onCreateView, so the throw below runs only on a missing
        // view.
        val id = rootView.resources.run {
            val btnComplete = AppUtils.findViewInChildren(ViewIds.btn_complete, rootView) as Button? ?: return@run ViewIds.btn_complete
            val clInputPhone = AppUtils.findViewInChildren(ViewIds.cl_input_phone, rootView) as ConstraintLayout? ?: return@run ViewIds.cl_input_phone
            val clRegaCode = AppUtils.findViewInChildren(ViewIds.cl_rega_code, rootView) as ConstraintLayout? ?: return@run ViewIds.cl_rega_code
            val clVerifyAccount = AppUtils.findViewInChildren(ViewIds.cl_verify_account, rootView) as ConstraintLayout? ?: return@run ViewIds.cl_verify_account
            val etCode = AppUtils.findViewInChildren(ViewIds.et_code, rootView) as SettingsEditText? ?: return@run ViewIds.et_code
            val etPhone = AppUtils.findViewInChildren(ViewIds.et_phone, rootView) as SettingsEditText? ?: return@run ViewIds.et_phone
            val root = rootView as FrameLayout
            val tvCodeErr = AppUtils.findViewInChildren(ViewIds.tv_code_err, rootView) as TextView? ?: return@run ViewIds.tv_code_err
            val tvCountryCode = AppUtils.findViewInChildren(ViewIds.tv_country_code, rootView) as TextView? ?: return@run ViewIds.tv_country_code
            // These two IDs must exist in the layout but are not stored in the binding.
            ViewIds.tv_fill_rega_code.also { if (null == AppUtils.findViewInChildren(it, rootView)) return@run it }
            val tvInputHintPhone = AppUtils.findViewInChildren(ViewIds.tv_input_hint_phone, rootView) as TextView? ?: return@run ViewIds.tv_input_hint_phone
            val tvInputHintRegaCode = AppUtils.findViewInChildren(ViewIds.tv_input_hint_rega_code, rootView) as TextView? ?: return@run ViewIds.tv_input_hint_rega_code
            val tvPhoneErr = AppUtils.findViewInChildren(ViewIds.tv_phone_err, rootView) as TextView? ?: return@run ViewIds.tv_phone_err
            val tvUWillReceive = AppUtils.findViewInChildren(ViewIds.tv_u_will_receive, rootView) as TextView? ?: return@run ViewIds.tv_u_will_receive
            ViewIds.tv_verify_account.also { if (null == AppUtils.findViewInChildren(it, rootView)) return@run it }
            binding = TeltaLorBinding(0).also {
                it.btnComplete = btnComplete
                it.clInputPhone = clInputPhone
                it.clRegaCode = clRegaCode
                it.clVerifyAccount = clVerifyAccount
                it.etCode = etCode
                it.etPhone = etPhone
                it.tvCodeErr = tvCodeErr
                it.tvCountryCode = tvCountryCode
                it.tvInputHintPhone = tvInputHintPhone
                it.tvInputHintRegaCode = tvInputHintRegaCode
                it.tvPhoneErr = tvPhoneErr
                it.tvUWillReceive = tvUWillReceive
            }
            return@onCreateView root
        }
        // getResourceName turns the missing ID into its resource name for the message.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart. The receiver is cleared afterwards so a new
        // registration creates a fresh one.
        requireActivity().unregisterReceiver(smsReceiver)
        resultLauncher.unregister()
        smsReceiver = null
        tracker = null
    }


    /**
     * Unlike onViewCreated, this text is plain: the number is appended without the bold and colour
     * spans.
     */
    override fun onResume() {
        super.onResume()
        // submit() may hand the parameters over after the pager laid this page out (it lays out the page
        // ahead while it scrolls): show them now, as onViewCreated does when they came first.
        if (registrationParams != null && (viewModel as? VerifyAccountViewModel)?.registrationParams == null) {
            (binding!!.tvUWillReceive as TextView).visibility = View.VISIBLE
            (binding!!.etPhone as SettingsEditText).setFocusEnabled(false)
            (binding!!.etPhone as SettingsEditText).setText(registrationParams!!.usr)
            (binding!!.clInputPhone as ConstraintLayout).visibility = View.GONE
            (binding!!.tvUWillReceive as TextView).text = getString(StringIds2.ull_receive_code) + "[${registrationParams!!.usr}]."
            (viewModel as VerifyAccountViewModel).registrationParams = registrationParams
        }
        // Runs on every resume, so focus and the keyboard come back whenever the page becomes
        // active again.
        focusInputField()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is stored while params are null, so onViewCreated then finds no key and keeps
        // the phone row.
        registrationParams?.let { outState.putString("rinstance", Gson().toJson(it)) }
    }

    override fun onStart() {
        super.onStart()
        // The null guard stops a second registration when the fragment is restarted without being
        // destroyed.
        if (smsReceiver == null) registerSmsReceiver()
        // With no context the method returns and tracker keeps its previous value. Otherwise a new
        // retriever session starts on each onStart.
        tracker = (context ?: return).let {
            SmsRetriever.getClient(it)
        }.also { it.startSmsRetriever() }
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // Saved state wins over any params assigned before the view was created.
        if (savedInstanceState == null || !savedInstanceState.containsKey("rinstance")) Unit
        else {
            val data = savedInstanceState.getString("rinstance")
            registrationParams = Gson().fromJson(data, RegistrationParams::class.java)
        }

        (binding!!.etPhone as SettingsEditText).setOnFocusChangeListener(VerifyAccountFocusListener(this, PHONE))
        (binding!!.etPhone as SettingsEditText).addTextChangedListener(VerifyAccountTextWatcher(this, PHONE))

        // Dialing prefix by app flavour. A Kenya build shows "+254", while an unknown flavour
        // gives "" and leaves tvCountryCode as the layout defines it.
        val elect_country = when {
            AppFlavor.isKenya() -> "254"
            AppFlavor.isTanzania() -> "255"
            AppFlavor.isSouthAfrica() -> "27"
            else -> ""
        }

        if (StringUtils.isNotEmpty(elect_country)) {
            (binding!!.tvCountryCode as TextView).text = "+$elect_country"
            (binding!!.tvCountryCode as TextView).visibility = View.VISIBLE
        }

        (binding!!.etCode as SettingsEditText).setOnFocusChangeListener(VerifyAccountFocusListener(this, CODE))
        (binding!!.etCode as SettingsEditText).setOnEditorActionListener(EditorActionDispatcher(this, 3))
        (binding!!.etCode as SettingsEditText).addTextChangedListener(VerifyAccountTextWatcher(this, CODE))

        (binding!!.btnComplete as Button).setOnClickListener(ClickHandler(this@VerifyAccountFragment, 7))

        // Reinstate previous fields if state is maintained
        if (registrationParams != null) {
            (binding!!.tvUWillReceive as TextView).visibility = View.VISIBLE
            (binding!!.etPhone as SettingsEditText).setFocusEnabled(false)
            (binding!!.etPhone as SettingsEditText).setText(registrationParams!!.usr)
            (binding!!.clInputPhone as ConstraintLayout).visibility = View.GONE
            // The number is wrapped as "[usr]." and appended after the localized sentence.
            val username = "[${registrationParams!!.usr}]."
            val uInfo = getString(StringIds2.ull_receive_code)
            val infoColor = getResources().getColor(ColorIds.phone_info_txt)
            val wWord = SpannableStringBuilder()
            wWord.append(uInfo)
            wWord.append(username)
            // The span covers only the appended number. For example, a 20-character sentence and
            // usr "0700" give "[0700]." of 7 characters, so the bold and colour run from 20 to 27.
            wWord.setSpan(StyleSpan(Typeface.BOLD), uInfo.length, uInfo.length + username.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            wWord.setSpan(ForegroundColorSpan(infoColor), uInfo.length, uInfo.length + username.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            (binding!!.tvUWillReceive as TextView).text = wWord
            // signal registration params is available
            (viewModel as? VerifyAccountViewModel)?.let { vm -> vm.registrationParams = registrationParams }
        } else {
            (binding!!.tvUWillReceive as TextView).visibility = View.GONE
            (binding!!.etPhone as SettingsEditText).setFocusEnabled(true)
            (binding!!.clInputPhone as ConstraintLayout).visibility = View.VISIBLE
        }
        (binding!!.clVerifyAccount as ConstraintLayout).requestLayout()
    }

    /**
     * PHONE and CODE tell the shared focus and text listeners which field they serve. The handler
     * kinds are consecutive, 0 through 4, one for each observed stream.
     */
    companion object {
        private const val PHONE = 0
        private const val CODE = 1

        private const val STATE_HANDLER = 0
        private const val ERROR_HANDLER = STATE_HANDLER + 1
        private const val PROGRESS_HANDLER = ERROR_HANDLER + 1
        private const val RESULT_HANDLER = PROGRESS_HANDLER + 1
        private const val LOGIN_HANDLER = RESULT_HANDLER + 1
    }
}
