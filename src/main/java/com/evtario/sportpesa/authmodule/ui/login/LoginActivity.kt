/*
 * Runs the login screen: it inflates ScreenBinding, routes every view-model LiveData through
 * FunctionObserver and LoginEventHandler, and wires the screen's views to LoginClickListener
 * instances. Text watchers and focus listeners re-check the inputs, and the submit button is
 * enabled only while validateUsr reports 0 and a password is present. Fingerprint or pattern quick
 * login is offered through BiometricPrompt or the dialog fragments, depending on stored
 * credentials and API level. A Handler posts LoginRunnable after inactivityTimeout seconds when
 * live-chat buttons exist; onPause cancels it and onDestroy clears it. onCreate must run first,
 * because every other method dereferences binding with !!.
 */
package com.evtario.sportpesa.authmodule.ui.login

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText
import livechat.PresenterHolder
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds2
import app.resources3.ViewIds
import app.config2.AppFlavor
import app.util.StringUtils
import app.common.factory.MultiTypeDelegate
import app.binding.ScreenBinding
import androidx.lifecycle.ViewModelProvider
import app.events.EventNames
import app.resources2.ColorResources
import app.resources2.DrawableIds as CommonDrawableIds
import app.resources2.ViewIds as CommonViewIds
import app.resources2.StringResources
import app.account.editaccount.FunctionObserver
import app.subscriber.LoginAnimationListener
import app.subscriber.LoginBiometricCallback
import app.subscriber.LoginClickListener
import app.subscriber.LoginDismissListener
import app.subscriber.LoginEventHandler
import app.subscriber.LoginFocusListener
import app.subscriber.LoginRunnable
import app.subscriber.LoginTextWatcher
import app.globalsearch.EditorActionDispatcher
import authmodule.listeners.UiEventListener
import livechat.LiveChatButtons
import authstate.VisibilityFlags

/**
 * The lint check flags resource ids used as branch constants, which onViewClicked does when it
 * matches view.id against ViewIds values.
 */
@SuppressLint("NonConstantResourceId")
class LoginActivity : LiveChatBaseActivityMVVM<LoginViewModel>(), UiEventListener {
    /**
     * Both titles are read in onCreate, and exactly one is shown in textViewM depending on
     * AppFlavor.isFinix().
     */
    private lateinit var sportPesaLoginTitle: String
    private lateinit var finixLoginTitle: String
    /**
     * Stays null until onCreate inflates it, so any method called before that throws on binding!!.
     */
    @JvmField var binding: ScreenBinding? = null
    /**
     * Taken from the launching intent's "action" extra only when that extra exists; it is passed
     * as the "object" argument to the fingerprint and pattern dialogs and cleared in onDestroy.
     */
    @JvmField var actionExtra: String? = null
    @JvmField var isEnabled: Boolean = true
    /**
     * Set from cc_email in onCreate and replaced with cc_email_ke for the isKenya flavor;
     * showLinkMessage shows it underlined.
     */
    lateinit var ccEmailMessage: String
    lateinit var userBlockedMessage: String
    lateinit var userBlocked2Message: String
    /**
     * A new Dialog is built on each forgot-username click; onPause dismisses it if it is still
     * showing.
     */
    @JvmField var phoneLoginDialog: Dialog? = null
    /**
     * True when BiometricManager reports 0 (BIOMETRIC_SUCCESS), meaning biometrics can be used
     * now; it seeds rememberMeChecked and the first loginSuccess value.
     */
    private var isFirstRun: Boolean = false
    @JvmField var errorColor: Int = 0
    /**
     * handler2 and timeoutTask are created together only when live-chat buttons exist, and
     * schedule, cancel and onDestroy act only when both are non-null.
     */
    private var handler2: Handler? = null
    private var timeoutTask: LoginRunnable? = null
    /**
     * Lazy, so each watcher is a single instance; onResume can then remove and re-add the same
     * object without stacking duplicates.
     */
    private val usernameWatcher by lazy { LoginTextWatcher(this, 0) }
    private val passwordWatcher by lazy { LoginTextWatcher(this, 1) }

    /**
     * The remember-me checkbox is ticked only for a non-empty password, so "" leaves it unchecked;
     * username must be non-null because of the !!.
     */
    fun fillCredentials(username: String?, password: String) {
        (binding!!.viewGroupD as SportsBooksEditText).setText(username!!)
        (binding!!.viewGroupE as SportsBooksEditText).setText(password)
        (binding!!.containerC as CheckBox).isChecked = password.length > 0
    }

    /**
     * Underlines the whole cc-email text (span 0 to length) and shows layoutB; refreshLoginState
     * and validateInputs hide layoutB again on the next input change.
     */
    fun showLinkMessage(message: String?, showMail: Boolean) {
        val string = SpannableString(ccEmailMessage)
        string.setSpan(UnderlineSpan(), 0, string.length, 0)
        (binding!!.wrapperD as TextView).setOnClickListener(LoginClickListener(this, 4))
        (binding!!.wrapperD as TextView).text = string
        binding!!.textViewL.text = message
        (binding!!.wrapperD as TextView).visibility = if (showMail) View.VISIBLE else View.GONE
        binding!!.layoutB.visibility = View.VISIBLE
    }

    /**
     * When showLiveChat is true, the button is hidden and the label fades in; when false, the
     * button is shown and the label removed. onPause calls this with (0, false).
     */
    override fun updateLiveChatButton(liveChatCount: Int, showLiveChat: Boolean) {
        if (showLiveChat){
            (binding!!.wrapperE as PresenterHolder).liveChatButton.hide()
            // A zero count leaves the label's previous text unchanged.
            if (liveChatCount != 0) {
                (binding!!.wrapperE as PresenterHolder).label.setText(liveChatCount)
            }
            // Alpha goes 0 to 1 over 1000 ms, and fillAfter keeps the label fully opaque once the
            // animation ends.
            val am = AlphaAnimation(0f, 1f)
            am.fillAfter = true
            am.duration = 1000
            am.setAnimationListener(LoginAnimationListener(this, 1))
            (binding!!.wrapperE as PresenterHolder).label.startAnimation(am)
        } else {
            (binding!!.wrapperE as PresenterHolder).liveChatButton.show()
            (binding!!.wrapperE as PresenterHolder).label.visibility = View.GONE
        }
    }

    /**
     * The MultiTypeDelegate factory builds the instance, and ViewModelProvider hands back the same
     * LoginViewModel for this activity across configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this)).get(LoginViewModel::class.java)
    }

    /**
     * The value is treated as seconds, because scheduleLiveChatTimer multiplies it by 1000.
     */
    override fun getInactivityTimeout(): Int {
        return inactivityTimeout
    }

    fun onCountChanged(count: Int) {

    }

    /**
     * The toolbar is turned off only for the isIom flavor.
     */
    override fun isToolbarEnabled(): Boolean {
        return !AppFlavor.isIom()
    }

    /**
     * Posts timeoutTask after inactivityTimeout seconds; for example, 30 becomes 30000 ms. The
     * 1000L makes the product a Long, so large values do not overflow Int.
     */
    override fun scheduleLiveChatTimer() {
        if (handler2 != null && timeoutTask != null) {
            handler2?.postDelayed(timeoutTask!!, inactivityTimeout * 1000L)
        }
    }

    /**
     * Removes only pending posts of timeoutTask and leaves other messages on handler2.
     */
    override fun cancelLiveChatTimer() {
        if (handler2 != null && timeoutTask != null) {
            handler2?.removeCallbacks(timeoutTask!!)
        }
    }

    /**
     * Entering the loading state also clears the saved credentials in securePrefs; leaving it
     * clears nothing.
     */
    override fun setLoading(loading: Boolean) {
        viewModel?.loadingState?.setValue(loading)
        if (loading) {
            securePrefs?.clearSavedCredentials()
        }
    }

    /**
     * Moving focus to containerA takes it away from the input fields before the keyboard is
     * hidden. HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
     */
    fun hideKeyboard() {
        val view: View? = binding!!.containerA
        view?.requestFocus()
        val focusView: View? = binding!!.containerA
        val context = focusView?.context
        if (focusView != null && context != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusView.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Recomputes the submit state and the quick-login icon. The icon shows fingerprint when
     * remember-me is set and fingerprint credentials exist, otherwise pattern when a PIN is set;
     * if neither holds, rootView visibility is left as it was.
     */
    fun refreshLoginState() {
        viewModel?.let { vm->
            (binding!!.viewGroupD as SportsBooksEditText).resetViews()
            // return@run false leaves the block early, so an invalid username disables submit
            // without the password being checked.
            binding!!.submitButton.isEnabled = run {
                vm.setUsername((binding!!.viewGroupD as SportsBooksEditText).text)
                if (vm.loginParams.validateUsr() != 0)
                    return@run false
                // The password only has to be non-empty here, unlike validateInputs, which asks
                // isPasswordValid.
                StringUtils.isNotEmpty((binding!!.viewGroupE as SportsBooksEditText).text)
            }
            binding!!.layoutB.visibility = View.GONE
            if (vm.rememberMeChecked && vm.secureStore!!.hasFingerprintCredentials()) {
                (binding!!.rootView as ImageButton).setImageResource(DrawableIds.ic_fingerprint)
                (binding!!.rootView as ImageButton).visibility = View.VISIBLE
                val currentUsername = (binding!!.viewGroupD as SportsBooksEditText).text
                val sharedPrefUsername = vm.secureStore!!.getFingerprintUsername()
                // The icon stays only while the typed username equals the stored one; a stored
                // "user1" against a typed "user2" hides it and restores the normal submit
                // background for the flavor.
                if (sharedPrefUsername != currentUsername) {
                    (binding!!.rootView as ImageButton).visibility = View.GONE
                    binding!!.submitButton.background = ContextCompat.getDrawable(this, if (AppFlavor.isFinix()) CommonDrawableIds.btn_finix_yellow else CommonDrawableIds.btn_login)
                }
            } else if (vm.isPinSet()) {
                (binding!!.rootView as ImageButton).setImageResource(if (AppFlavor.isFinix()) DrawableIds.ic_pattern_finix else DrawableIds.ic_pattern)
                (binding!!.rootView as ImageButton).visibility = View.VISIBLE
                val currentUsername = (binding!!.viewGroupD as SportsBooksEditText).text
                val sharedPrefUsername = vm.secureStore!!.getPtnUsername()
                // Same username match as the fingerprint branch, but against the pattern
                // credentials' stored username.
                if (sharedPrefUsername != currentUsername) {
                    (binding!!.rootView as ImageButton).visibility = View.GONE
                    binding!!.submitButton.background = ContextCompat.getDrawable(this, if (AppFlavor.isFinix()) CommonDrawableIds.btn_finix_yellow else CommonDrawableIds.btn_login)
                }
            }
        }
    }


    /**
     * The submit state needs a username that passes validateUsr and a password that passes
     * isPasswordValid. After that the username is set again, and a nonzero error code is posted to
     * usernameErrorRes; a valid username posts nothing, so the last error value stays.
     */
    fun validateInputs() {
        viewModel?.let {vm->
            binding!!.submitButton.isEnabled = run {
                vm.setUsername((binding!!.viewGroupD as SportsBooksEditText).text)
                if (vm.loginParams.validateUsr() != 0)
                    return@run false
                vm.setPassword((binding!!.viewGroupE as SportsBooksEditText).text)
                vm.isPasswordValid()
            }

            vm.setUsername((binding!!.viewGroupD as SportsBooksEditText).text)
            val usernameValidData = vm.loginParams.validateUsr()
            if (usernameValidData != 0)
                // The observer registered with LoginEventHandler index 5 receives this code.
                vm.usernameErrorRes.value = usernameValidData
            binding!!.layoutB.visibility = View.GONE
        }
    }

    /**
     * The broadcast goes out before finish() so a listening main screen can open as this activity
     * closes.
     */
    override fun onDone() {
        sendBroadcast(Intent().setAction(EventNames.openMainActivity))
        finish()
    }

    /**
     * msg travels in the "link" extra of the afterLoginFromPattern broadcast.
     */
    override fun showMessage(msg: String) {
        sendBroadcast(Intent().apply {
            action = EventNames.afterLoginFromPattern
            putExtra("link", msg)
        })
        // the main screen takes over (its receiver), as after a password login
        finish()
    }

    override fun trackEvent(action: String) {

    }

    companion object{
        const val defaultIndex = 0
    }

    /**
     * The deprecation suppression covers the no-argument canAuthenticate(), resources.getColor and
     * Handler().
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and setContentView have to come first, since every later step reads binding!!.
        binding = ScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        isFirstRun = androidx.biometric.BiometricManager.from(this).canAuthenticate() == 0
        userBlockedMessage = getString(StringIds2.user_blocked)
        ccEmailMessage = getString(StringIds2.cc_email)
        userBlocked2Message = getString(StringIds2.user_blocked2)
        sportPesaLoginTitle = getString(StringIds2.login_to_sport_pesa)
        finixLoginTitle = getString(StringIds2.login_to_finix)
        errorColor = resources.getColor(ColorResources.red_err)
        // Each LiveData is observed with this activity as lifecycle owner and its own
        // LoginEventHandler index from 0 to 10, so results reach the handler only while the screen
        // is at least started.
        viewModel?.let {vm-> run{
            vm.credentials.observe(this, FunctionObserver(18, LoginEventHandler(this, 2)))
            vm.inactivitySeconds.observe(this, FunctionObserver(18, LoginEventHandler(this, 3)))
            vm.legalLinks.observe(this, FunctionObserver(18, LoginEventHandler(this, 4)))
            vm.usernameErrorRes.observe(this, FunctionObserver(18, LoginEventHandler(this, 5)))
            vm.loginError.observe(this, FunctionObserver(18, LoginEventHandler(this, 6)))
            vm.validationFailed.observe(this, FunctionObserver(18, LoginEventHandler(this, 7)))
            vm.loginSuccess.observe(this, FunctionObserver(18, LoginEventHandler(this, 8)))
            vm.exclusionOrTerms.observe(this, FunctionObserver(18, LoginEventHandler(this, 9)))
            vm.userBlocked.observe(this, FunctionObserver(18, LoginEventHandler(this, 10)))
            vm.apiErrorCode.observe(this, FunctionObserver(18, LoginEventHandler(this, 0)))
            vm.passwordError.observe(this, FunctionObserver(18, LoginEventHandler(this, 1)))
        } }
        // bindLiveChatViews receives the live-chat holder before its label and button get click
        // listeners below.
        bindLiveChatViews((binding!!.wrapperE as PresenterHolder))
        toolbar = findViewById<Toolbar>(CommonViewIds.toolbar)
        rootLayout = findViewById<ConstraintLayout>(CommonViewIds.fl_parent)
        progressWheel = findViewById<ProgressWheel>(CommonViewIds.progressBar)
        // Without the extra, actionExtra stays null, and the dialogs get a null "object" argument.
        if(intent?.hasExtra("action") == true){
            actionExtra = intent?.getStringExtra("action")
        }
        (binding!!.containerC as CheckBox).setOnClickListener(LoginClickListener(this, 0))
        (binding!!.wrapperE as PresenterHolder).label.setOnClickListener(LoginClickListener(this, 6))
        (binding!!.wrapperE as PresenterHolder).liveChatButton.setOnClickListener(LoginClickListener(this, 7))
        (binding!!.viewGroupE as SportsBooksEditText).rightIconImageView.setOnClickListener(LoginClickListener(this, 8))
        binding!!.containerF.setOnClickListener(LoginClickListener(this, 9))
        binding!!.submitButton.setOnClickListener(LoginClickListener(this, 10))
        binding!!.textViewI.setOnClickListener(LoginClickListener(this, 11))
        binding!!.textViewK.setOnClickListener(LoginClickListener(this, 12))
        binding!!.textViewH.setOnClickListener(LoginClickListener(this, 1))
        (binding!!.rootView as ImageButton).setOnClickListener(LoginClickListener(this, 2))
        binding!!.textViewJ.setOnClickListener(LoginClickListener(this, 5))
        (binding!!.viewGroupE as SportsBooksEditText).setOnFocusChangeListener(LoginFocusListener(this, 2))
        // The screen title is picked once here by flavor.
        binding!!.textViewM.text = if (AppFlavor.isFinix()) finixLoginTitle else sportPesaLoginTitle

        // The value set here is delivered to the index 8 observer once the activity starts,
        // because LiveData passes its latest value to observers that become active. With
        // biometrics available, the flags carry true and the fingerprint-credential check;
        // otherwise false, false and the pattern-credential check.
        viewModel?.let {vm-> run{
            vm.rememberMeChecked = isFirstRun
            if (isFirstRun) {
                val sec = vm.secureStore!!
                vm.loginSuccess.value = VisibilityFlags( true, sec.hasFingerprintCredentials(), false)
            } else {
                val sec = vm.secureStore!!
                vm.loginSuccess.value = VisibilityFlags( false, false, sec.hasPtnCredentials())
            }
        } }

        // The isIom flavor takes free-text usernames with a username-or-phone hint, shows
        // textViewJ and hides textViewG, textViewK and textViewN. Every other flavor uses numeric
        // input, and isKenya also changes the email message.
        if (AppFlavor.isIom()){
            ccEmailMessage = getString(StringIds2.cc_email)
            (binding!!.viewGroupD as SportsBooksEditText).setInputType(InputType.TYPE_CLASS_TEXT)
            binding!!.textViewJ.visibility = View.VISIBLE
            binding!!.textViewJ.isEnabled = true
            binding!!.textViewG.visibility = View.GONE
            binding!!.textViewK.visibility = View.GONE
            (binding!!.textViewN as View).visibility = View.GONE
            (binding!!.viewGroupD as SportsBooksEditText).setHint(StringIds2.label_username_or_phone_number)
        } else if (AppFlavor.isKenya()) {
            ccEmailMessage = getString(StringIds2.cc_email_ke)
            (binding!!.viewGroupD as SportsBooksEditText).setInputType(InputType.TYPE_CLASS_NUMBER)
        } else
            (binding!!.viewGroupD as SportsBooksEditText).setInputType(InputType.TYPE_CLASS_NUMBER)

        // With no live-chat buttons, handler2 and timeoutTask stay null and the inactivity timer
        // never runs.
        val liveChatButtons: Array<LiveChatButton>? = LiveChatButtons.liveChatButtons
        if (liveChatButtons != null && liveChatButtons.isNotEmpty()) {
            handler2 = Handler()
            timeoutTask = LoginRunnable(this, 0)
            scheduleLiveChatTimer()
        }
        (binding!!.viewGroupE as SportsBooksEditText).setTransformationMethod(PasswordTransformationMethod())
        val executor = ContextCompat.getMainExecutor(this)
        // BiometricPrompt is built only on API 28 and up; below that it stays null, and the
        // fingerprint click falls back to FingerprintDialogFragment. build() requires negative
        // button text when device credentials are not allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            biometricPrompt = BiometricPrompt(this, executor, LoginBiometricCallback(this, 0))
        }
        promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(StringIds2.unlock_with_fingerprint))
                .setNegativeButtonText(getString(StringResources.label_cancel))
                .build()
    }

    /**
     * Declared after onCreate but assigned inside it, so both are null before onCreate runs.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null


    /**
     * Passing null removes every pending callback and message on handler2, not just timeoutTask.
     */
    override fun onDestroy() {
        super.onDestroy()
        actionExtra = null
        if (handler2 != null && timeoutTask != null)
            handler2?.removeCallbacksAndMessages(null)
    }

    /**
     * Stops the inactivity timer, resets the live-chat views and closes an open phone-login dialog
     * so it is not left showing while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        cancelLiveChatTimer()
        updateLiveChatButton(0, false)
        phoneLoginDialog?.let {
            if (it.isShowing)
                phoneLoginDialog!!.dismiss()
        }
    }

    /**
     * Re-enables textViewJ for the isIom flavor, since opening the phone-login dialog disabled it.
     * It then reattaches the watchers and listeners and recomputes the submit state, which is
     * false when viewModel is null.
     */
    override fun onResume() {
        super.onResume()
        if (AppFlavor.isIom()) {
            binding!!.textViewJ.isEnabled = true
        }
        (binding!!.viewGroupD as SportsBooksEditText).editText.removeTextChangedListener(usernameWatcher)
        (binding!!.viewGroupD as SportsBooksEditText).editText.addTextChangedListener(usernameWatcher)
        (binding!!.viewGroupD as SportsBooksEditText).setOnFocusChangeListener(LoginFocusListener(this, 0))
        (binding!!.viewGroupE as SportsBooksEditText).editText.removeTextChangedListener(passwordWatcher)
        (binding!!.viewGroupE as SportsBooksEditText).editText.addTextChangedListener(passwordWatcher)
        (binding!!.viewGroupE as SportsBooksEditText).setOnFocusChangeListener(LoginFocusListener(this, 1))
        (binding!!.viewGroupE as SportsBooksEditText).setOnEditorActionListener(EditorActionDispatcher(this, 7))

        // The isTanzania and isSouthAfrica flavors swap the forgot-password label for its SMS
        // variant.
        if (AppFlavor.isTanzania() || AppFlavor.isSouthAfrica()){
            binding!!.textViewG.setText(StringIds2.action_forgot_password_sms)
        }
        binding!!.submitButton.isEnabled = viewModel?.let {vm ->
            vm.setUsername((binding!!.viewGroupD as SportsBooksEditText).text)
            return@let vm.loginParams.validateUsr() == 0 && StringUtils.isNotEmpty((binding!!.viewGroupE as SportsBooksEditText).text)
        } ?: false
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here do nothing.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            ViewIds.img_close -> finish()
            // Turning off submit before the request stops a second tap from sending another login.
            // The username and password are pushed to the view model before login reads them, with
            // the checkbox as remember-me and "password" as the method.
            ViewIds.btn_login -> {
                binding!!.submitButton.isEnabled = false
                binding!!.submitButton.isClickable = false
                hideKeyboard()
                viewModel?.let { vm-> run{vm.setUsername((binding!!.viewGroupD as SportsBooksEditText).text)}}
                viewModel?.let { vm->run{vm.setPassword((binding!!.viewGroupE as SportsBooksEditText).text)}}
                viewModel?.let { vm-> run{vm.login((binding!!.containerC as CheckBox).isChecked, "password", false)}}
            }
            // Both ids open the same reset screen.
            ViewIds.tv_forgot_you_pwd, ViewIds.tv_get_a_password ->
                startActivity(Intent(this, ResetPasswordActivity::class.java))
            // textViewJ stays disabled until onResume re-enables it for the isIom flavor.
            // requestWindowFeature must run before setContentView, or Android rejects it.
            ViewIds.tv_forgot_you_usr -> {
                binding!!.textViewJ.isEnabled = false
                phoneLoginDialog = Dialog(this)
                phoneLoginDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                phoneLoginDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                phoneLoginDialog!!.setContentView(LayoutIds.dialog_login_with_phone)
                phoneLoginDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                phoneLoginDialog!!.findViewById<Button>(ViewIds.btn_action).setOnClickListener(LoginClickListener(this, 3))
                phoneLoginDialog!!.setOnDismissListener(LoginDismissListener(this))
                phoneLoginDialog!!.show()
            }
            // Starts the registration screen for the current flavor and then logs "main_register";
            // viewModel and repository must be non-null.
            ViewIds.tv_btn_register -> {
                when {
                    AppFlavor.isKenya() -> startActivity(Intent(this, RegistrationKEActivity::class.java))
                    AppFlavor.isIom() -> startActivity(Intent(this, RegistrationIoMActivity::class.java))
                    AppFlavor.isTanzania() -> startActivity(Intent(this, RegistrationTZActivity::class.java))
                    AppFlavor.isSouthAfrica() -> startActivity(Intent(this, RegistrationZAActivity::class.java))
                    else -> startActivity(Intent(this, RegistrationActivity::class.java))
                }
                viewModel!!.repository!!.logEvent("main_register")
            }
            // Fingerprint takes precedence over pattern. On API 28 and up it uses the system
            // BiometricPrompt; below that it shows FingerprintDialogFragment with type 2 and this
            // activity as authListener.
            ViewIds.btn_fingerprint_pattern -> {
                viewModel?.let {vm->
                    if (vm.rememberMeChecked && vm.secureStore!!.hasFingerprintCredentials()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            biometricPrompt!!.authenticate(promptInfo!!)
                            // This return leaves onViewClicked entirely, because let is inlined,
                            // so the pattern branch is skipped.
                            return
                        }
                        val fragment = FingerprintDialogFragment()
                        val args = Bundle()
                        args.putInt("type", 2)
                        args.putString("object", actionExtra)
                        fragment.arguments = args

                        fragment.setCancelable(true)
                        fragment.authListener = this
                        fragment.show(supportFragmentManager, "")
                        return
                    }
                }
                viewModel?.let {vm->
                    if (vm.isPinSet()) {
                        val fragment = PatternDialogFragment()
                        val args = Bundle()
                        args.putInt("type", 2)
                        args.putString("object", actionExtra)
                        fragment.arguments = args

                        fragment.setCancelable(true)
                        fragment.show(supportFragmentManager, "")
                    }
                }
            }
        }
    }
}
