/*
 * Runs the step where a registration code is confirmed. The code comes from typing or from a
 * retrieved SMS. Submitting sends the ID number, phone and code to this screen's view model. That
 * view model, plus the request-code and login view models, report errors, loading, success and
 * navigation back through the host's FragmentListener. onCreate wires the observers, onCreateView
 * binds views and clicks, onViewCreated starts the resend countdown, and onStart/onStop register
 * and drop the SMS receiver. One handler holds the pending countdown, which a resend tap or a
 * successful code request cancels.
 */
package com.evtario.sportpesa.authmodule.ui.codeconfirm

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.TaskExecutors

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver

import app.betting.ui.ActivityRegistrationBinding as FragmentRegaCodeConfirmBinding

import com.evtario.sportpesa.authmodule.R

import app.ui.binding.JalvedorErrorBinding as IncBetslipErrorBinding

import com.evtario.sportpesa.commonmodule.R as CommonR

import app.common.factory.MultiTypeDelegate as CodeConfirmViewModelFactory

import listeners.FragmentListener

import app.config2.AppFlavor as RegionUtils

/**
 * The screen for entering the registration code, with resend, customer-contact and SMS auto-fill
 * paths.
 */
@SuppressLint("NonConstantResourceId")
class CodeConfirmFragment : CommonBaseFragmentMVVM<CodeConfirmViewModel>() {

    /**
     * Source of the resend request (getCode) and of the errors LiveData observed in onCreate.
     */
    private var requestCodeViewModel: RequestCodeViewModel? = null

    private var loginViewModel: LoginViewModel? = null

    /**
     * Set in onCreateView; because it is lateinit, any read before then throws, including from
     * observers or the countdown.
     */
    lateinit var binding: FragmentRegaCodeConfirmBinding

    /**
     * Inflated separately from binding in onCreateView; startResendCountdown only changes its root
     * visibility.
     */
    lateinit var errorBinding: IncBetslipErrorBinding

    /**
     * Taken from the host in onAttach; every observer reports through it, and while it is null the
     * ?. calls drop events without effect.
     */
    private var listener: FragmentListener? = null

    /**
     * Created in onStart and cleared in onStop, so it exists only while the fragment is started.
     */
    private var smsReceiver: SMSReceiver? = null

    private var smsRetrieverClient: SmsRetrieverClient? = null

    /**
     * When null, startResendCountdown shows the request options at once; only a non-null value
     * takes the 20-second delayed path, so it must be set before onViewCreated.
     */
    var registrationParams: RegistrationParams? = null

    /**
     * Registered as a field initializer, since activity-result launchers must be registered before
     * the fragment is started; any result, whatever its code, calls resetCode.
     */
    private val resetCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            resetCode()
        }

    /**
     * Null until startResendCountdown takes its delayed branch, so the ?. calls on it do nothing
     * before then.
     */
    @JvmField
    var handler: Handler? = null

    // The delayed task posted on handler while waiting for the code; cleared when leaving the step
    var pendingTask: Runnable? = null

    // An SMS consent request and its answer, both held until the consent screen is shown for them
    var pendingRequest: Any? = null
    var pendingResult: Any? = null

    // The consent screen's launcher: what it returns submits the code
    val launcher get() = resetCodeLauncher

    /** Clears the code typed so far. */
    fun resetInput() = binding.etCode.setText("")

    /** Back to the step's plain look, with the request options and the code-sent notice hidden. */
    fun updateState() = hideErrorViews()

    /**
     * The provider is keyed to this fragment, so the same view model instance is returned across
     * configuration changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, CodeConfirmViewModelFactory(this)).get(CodeConfirmViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_rega_code_confirm
    }

    /**
     * Returns five flags whose meaning is set by position for the base class. Index 0 is
     * requiresLogin, 1 shouldRegisterLogoutListener, 2 conMonitorInternet, 3 loadingListener and 4
     * fetchUserInfo. Renaming the locals changes nothing, but reordering them does.
     */
    override fun getItemChecks(): BooleanArray {
        val requiresLogin = true
        val shouldRegisterLogoutListener = false
        val conMonitorInternet = true
        val loadingListener = true
        val fetchUserInfo = true
        return booleanArrayOf(
            requiresLogin,
            shouldRegisterLogoutListener,
            conMonitorInternet,
            loadingListener,
            fetchUserInfo
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException if the host context does not implement
        // FragmentListener.
        listener = context as FragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for both SMS permissions together when either one is missing; the request goes
        // through the activity with request code 0.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_SMS
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS),
                0
            )
        }

        // Both extra view models are scoped to this fragment, so they live as long as it does.
        ViewModelProvider(this).get(LoginViewModel::class.java).apply {
            loginViewModel = this
        }

        ViewModelProvider(this).get(RequestCodeViewModel::class.java).apply {
            requestCodeViewModel = this
        }

        // These observers use the fragment, not its view, as owner, so they stay registered until
        // onDestroy, across view recreation.
        viewModel?.errorMessage?.observe(this, Observer {
            listener?.onErrorInfo(it)
        })

        requestCodeViewModel!!.errors.observe(this, Observer {
            // A message wins over an exception, and each is cleared once reported, so the same
            // error object is not reported twice if delivered again. For example, an empty message
            // with an exception set goes to onHandleException.
            if (it.message.isNotEmpty()) {
                listener?.onErrorInfo(it.message)
                it.message = ""
            } else if (it.exception != null){
                listener?.onHandleException(it.exception)
                it.exception = null
            }
        })

        viewModel?.successEvent?.observe(this, Observer {
            listener?.onSuccessInfo(it)
        })

        viewModel?.loadingState2?.observe(this, Observer {
            listener?.onLoadingStateChange(it)
        })

        viewModel?.navigationEvent?.observe(this, Observer {
            listener?.navigateToPage(it, true)
        })

        viewModel?.codeSent?.observe(this, Observer {
            // Delivered only once the fragment is started, after onCreateView has set binding;
            // false removes the notice from the layout.
            binding.tvUWillReceive.visibility = if (it) View.VISIBLE else View.GONE
        })

        loginViewModel!!.loginError.observe(this, Observer {
            listener?.onErrorInfo(it)
        })
    }

    private fun registerSmsReceiver() {
        // A new receiver replaces the old one on each call; the code it extracts is written
        // straight into the code field.
        smsReceiver = SMSReceiver().apply {
            listener = SMSReceiver.SmsListener { code -> binding.etCode.setText(code) }
        }

        // This is the action the SMS Retriever API broadcasts when a message arrives for it.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        if (activity != null) {
            registerReceiverCompat(smsReceiver, intentFilter)
        }
    }

    private fun startSmsUserConsent2() {
        if (activity != null) {
            smsRetrieverClient = SmsRetriever.getClient(requireActivity())
            // A null sender means any sender's message may be offered for consent; the success and
            // failure listeners take no action.
            val task = smsRetrieverClient!!.startSmsUserConsent(null)
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { }
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so no container layout params apply; the view returned is
        // binding.root.
        val view = layoutInflater.inflate(R.layout.fragment_rega_code_confirm, null, false)

        binding = FragmentRegaCodeConfirmBinding.bind(view)

        errorBinding = IncBetslipErrorBinding.bind(layoutInflater.inflate(CommonR.layout.inc_jalvedor_error, null, false))

        // Resend cancels the pending countdown first, so it cannot re-show the options. It then
        // hides them, shows the code-sent block and requests a new code using the trimmed phone
        // and ID number.
        binding.tvRequestRegaCode.setOnClickListener {
            handler?.removeCallbacksAndMessages(null)
            hideErrorViews()
            binding.llRegaCodeSent.visibility = View.VISIBLE
            val params = RegistrationParams(
                cellPhone = binding.etPhone.txt.trim().toString(),
                idNumber = binding.etIdNumber.txt.trim().toString()
            )
            requestCodeViewModel?.getCode(resendRegaCode = true, params = params)
        }

        binding.tvCustomerPhone.setOnClickListener {
            onContactClicked(it as TextView)
        }

        binding.tvCustomerEmail.setOnClickListener {
            onContactClicked(it as TextView)
        }

        // Done on the keyboard submits the code; returning true consumes it, and other actions
        // fall through to default handling.
        binding.etCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                resetCode()
                return@setOnEditorActionListener true
            }
            false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ID number row and its separator appear only when isSouthAfrica is true.
        binding.llIdNumber.visibility = if (RegionUtils.isSouthAfrica()) View.VISIBLE else View.GONE
        binding.vSeparatorIdNumber.visibility = if (RegionUtils.isSouthAfrica()) View.VISIBLE else View.GONE

        startResendCountdown()

        // Tied to viewLifecycleOwner, so it is removed with the view; a request that has finished
        // loading and succeeded cancels the countdown and hides the options.
        viewModel?.codeRequestState?.observe(viewLifecycleOwner, Observer {
            if (!it.loading() && it.success()) {
                handler?.removeCallbacksAndMessages(null)
                hideErrorViews()
            }
        })
    }

    override fun onDestroyView() {
        // The countdown's runnable touches binding, so it is cancelled before the view goes.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onStop() {
        // Pairs with registration in onStart, so each start/stop cycle registers exactly one
        // receiver.
        smsReceiver?.let { activity?.unregisterReceiver(it) }
        smsReceiver = null
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

        resetCodeLauncher.unregister()
        smsRetrieverClient = null
        smsReceiver = null
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered before consent is requested, so it is listening when the
        // broadcast comes.
        registerSmsReceiver()
        startSmsUserConsent2()
    }

    fun startResendCountdown() {
        // Outside the isSouthAfrica region nothing here changes and no handler is created.
        if (RegionUtils.isSouthAfrica()) {
            errorBinding.rootView.visibility = View.VISIBLE

            if (registrationParams == null) {
                showErrorViews()
            } else {
                binding.tvForgotRegaCode.visibility = View.GONE
                binding.tvRequestRegaCode.visibility = View.GONE
                // Offer the request options again if no code arrived within 20 seconds
                handler = Handler()
                handler?.postDelayed({
                    showErrorViews()
                }, 20000)
            }
        }
    }

    private fun resetCode() {
        // Arguments go ID number, phone, then code, each trimmed; typing " 123456 " sends
        // "123456". The keyboard is hidden afterwards.
        viewModel?.resetRegaCode(
            binding.etIdNumber.txt.trim().toString(),
            binding.etPhone.txt.trim().toString(),
            binding.etCode.txt.trim().toString()
        )
        hideKeyboard()
    }

    private fun onContactClicked(view: TextView) {
        // A phone tap opens the dialer with a tel: URI without placing a call; an email tap shows
        // a chooser titled with the customer-care label.
        if (view.id == R.id.tv_customer_phone) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", view.text.toString(), null)))
        }
        else if (view.id == R.id.tv_customer_email) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", view.text.toString(), null))
            startActivity(Intent.createChooser(intent, getString(R.string.label_customer_care)))
        }
    }

    fun hideKeyboard() {
        // Focus moves to the root view so the code field loses it; nothing happens once the view
        // is gone.
        this.view?.requestFocus()
        this.view?.let { v->
            v.context?.let { context ->
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v.applicationWindowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    private fun showErrorViews() {
        // This is the state shown when no code has come: the forgot and request options appear and
        // the code-sent block is hidden.
        binding.tvForgotRegaCode.visibility = View.VISIBLE
        binding.tvRequestRegaCode.visibility = View.VISIBLE
        binding.llRegaCodeSent.visibility = View.GONE
    }

    private fun hideErrorViews() {
        // All three are hidden here, unlike showErrorViews, which keeps the two options visible.
        binding.tvForgotRegaCode.visibility = View.GONE
        binding.tvRequestRegaCode.visibility = View.GONE
        binding.llRegaCodeSent.visibility = View.GONE
    }
}
