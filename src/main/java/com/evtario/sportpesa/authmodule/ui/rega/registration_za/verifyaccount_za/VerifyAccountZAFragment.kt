/*
 * Drives an account verification screen in a registration flow. It builds its view binding by hand
 * from the inflated layout, then wires the ID/passport, phone and code fields to focus listeners,
 * text watchers and an editor action. onCreate observes this fragment's own view model plus a
 * request-code and a login view model, and passes `this` to the handlers so they can call back
 * into the show/hide and field-state methods. Each field's look is recomputed from error
 * visibility, focus and text. An SMS receiver and a user-consent request start in onStart, and
 * registration params survive recreation as JSON in the saved state.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import app.binding.VerifyAccountBinding
import callbacks.ActivityResultDispatcher
import app.common.livedata.FunctionObserver
import callbacks.ShowKeyboardRunnable
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeZaViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import app.ui.binding.JalvedorErrorBinding
import app.config2.AppFlavor
import app.auth.contract.AuthCloseListener
import app.auth.contract.AuthView
import app.globalsearch.EditorActionDispatcher
import app.common.factory.MultiTypeDelegate
import com.google.gson.Gson
import app.ui.shape.ActionDispatcher
import app.resources3.LayoutIds
import app.resources3.ViewIds
import smslistener.SmsCodeListener
import com.google.android.gms.tasks.TaskExecutors
import app.util.StringUtils
import views.ViewFinder
import app.authmodule.verifyaccount.VerifyAccountClickListener
import app.authmodule.verifyaccount.VerifyAccountDataHandler
import app.authmodule.verifyaccount.VerifyAccountFocusListener
import app.authmodule.verifyaccount.VerifyAccountRunnable
import app.authmodule.verifyaccount.VerifyAccountStateHandler
import app.authmodule.verifyaccount.VerifyAccountTextWatcher
import androidx.lifecycle.ViewModelProvider

@SuppressLint("NonConstantResourceId")
class VerifyAccountZAFragment : CommonBaseFragmentMVVM<VerifyAccountZAViewModel>(), AuthCloseListener {

	/**
	 * Set in onAttach from the host context, so it is non-null from attachment onward.
	 */
	var authListener: AuthView? = null
	/**
	 * Null until onCreateView finishes building it. Every method below dereferences it with `!!`,
	 * so none of them may run before the view exists.
	 */
	@JvmField
	var binding: VerifyAccountBinding? = null
	var registrationParams: RegistrationParams? = null
		// handed on to the view model (as VerifyAccountFragment does): the code step and the verify-ID page read the
		// params (and their password, for the login that ends the flow) from there
		set(value) { field = value; (viewModel as VerifyAccountZAViewModel?)?.registrationParams = value }
	/**
	 * Created anew on each onStart and dropped on onStop, so it is non-null only between those two
	 * callbacks.
	 */
	var smsReceiver: SMSReceiver? = null
	/**
	 * Kept after startSmsRetriever and cleared in onDestroy.
	 */
	var smsRetrieverClient: SmsRetrieverClient? = null

	/**
	 * Both of these view models are obtained with this fragment as owner. They are therefore
	 * scoped to this fragment, not shared with the activity.
	 */
	var requestCodeViewModel: RequestCodeZaViewModel? = null
	var loginViewModel: LoginViewModel? = null
	/**
	 * Registered at construction time, which is when registerForActivityResult must be called.
	 * onDestroy unregisters it.
	 */
	val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 5))

	/**
	 * The view model comes from ViewModelProvider with this fragment as owner, so the same
	 * instance is returned across configuration changes for as long as the fragment lives.
	 */
	override fun createViewModel(): BaseViewModel? {
		val factory = MultiTypeDelegate(this)
		return ViewModelProvider(this, factory).get(VerifyAccountZAViewModel::class.java)
	}

	override fun getLayoutResId() = LayoutIds.fragment_rega_verify_account_za

	override fun getItemChecks(): BooleanArray = booleanArrayOf(true, false, true, true, true)

	/**
	 * This is the inverse of showCodeSentViews: the same three views are toggled, with the
	 * opposite visibility.
	 */
	fun hideCodeSentViews() {
		binding!!.llRegaCodeSent.visibility = View.GONE
		binding!!.tvForgotRegaCode.visibility = View.GONE
		binding!!.btnNextStep.visibility = View.GONE
	}

	/**
	 * A fresh receiver is made on every call and stored before registration. onStop depends on
	 * that stored reference to unregister the same instance.
	 */
	fun registerSmsReceiver() {
		smsReceiver = SMSReceiver()
		smsReceiver!!.listener = SmsCodeListener(this, 9)
		// This is the broadcast action that the SmsRetriever API sends to deliver a retrieved
		// message.
		val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
		// With no activity attached, the receiver is still stored but never registered.
		if (activity != null) {
			registerReceiverCompat(smsReceiver!!, intentFilter)
		}
	}

	/**
	 * Pressed marks an error and hovered marks an active field, and error wins. For example, with
	 * the customer-care error visible, both views are pressed and neither is hovered. With no
	 * error, an unfocused field and the text "12", the container is not hovered but the hint is,
	 * because the hint also counts existing text.
	 */
	fun updateCodeFieldState() {
		val hasCustomerCareError = binding!!.llCustomerCareErr.visibility == View.VISIBLE
		binding!!.clRegaCode.isPressed = hasCustomerCareError
		binding!!.clRegaCode.isHovered = !hasCustomerCareError && binding!!.etCode.hasFocus()
		binding!!.tvInputHintRegaCode.isPressed = hasCustomerCareError
		binding!!.tvInputHintRegaCode.isHovered = !hasCustomerCareError
				&& (binding!!.etCode.hasFocus()
				|| StringUtils.hasText(binding!!.etCode.txt))
	}

	/**
	 * Follows the same pressed/hovered rule as updateCodeFieldState, but driven by the phone error
	 * text's visibility.
	 */
	fun updatePhoneFieldState() {
		val hasPhoneErrorError = binding!!.tvPhoneErr.visibility == View.VISIBLE
		binding!!.clInputPhone.isPressed = hasPhoneErrorError
		binding!!.clInputPhone.isHovered = !hasPhoneErrorError && binding!!.etPhone.hasFocus()
		binding!!.tvInputHintPhone.isPressed = hasPhoneErrorError
		binding!!.tvInputHintPhone.isHovered = !hasPhoneErrorError
				&& (binding!!.etPhone.hasFocus()
				|| StringUtils.hasText(binding!!.etPhone.txt))
	}

	/**
	 * Follows the same rule again, driven by the ID/passport error text.
	 */
	fun updateIdFieldState() {
		val hasIdOrPassportError = binding!!.tvZaIdOrPassportErr.visibility == View.VISIBLE
		binding!!.clZaIdOrPassport.isPressed = hasIdOrPassportError
		binding!!.clZaIdOrPassport.isHovered = !hasIdOrPassportError && binding!!.etZaIdOrPassport.hasFocus()
		binding!!.tvInputHintZaIdOrPassport.isPressed = hasIdOrPassportError
		binding!!.tvInputHintZaIdOrPassport.isHovered = !hasIdOrPassportError
				&& (binding!!.etZaIdOrPassport.hasFocus()
				|| StringUtils.hasText(binding!!.etZaIdOrPassport.txt))
	}

	/**
	 * On null input it picks a target: the ID/passport field if its focusEnabled flag is set,
	 * otherwise the code field. onResume relies on this default.
	 */
	fun focusAndShowKeyboard(editText: SettingsEditText?) {
		var editText = editText
		if (editText == null) {
			editText = if (binding!!.etZaIdOrPassport.focusEnabled) binding!!.etZaIdOrPassport else binding!!.etCode
		}
		// The field is hidden and immediately shown again before it requests focus and is clicked.
		editText.visibility = View.GONE
		editText.visibility = View.VISIBLE
		editText.requestFocus()
		editText.performClick()
		val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// The keyboard runnable is posted on the field itself with a 200 ms delay, so it runs
		// after the focus change above has been processed.
		editText.postDelayed(ShowKeyboardRunnable(imm, editText, 1), 200)
	}

	/**
	 * Focus moves to the phone field before the error is shown. The final updatePhoneFieldState
	 * call then sees the error as visible, so the field ends up pressed rather than hovered.
	 */
	fun showPhoneError(@StringRes err: Int) {
		focusAndShowKeyboard(binding!!.etPhone)
		binding!!.tvPhoneErr.visibility = View.VISIBLE
		binding!!.tvPhoneErr.text = getString(err)
		updatePhoneFieldState()
	}

	/**
	 * The code-sent views are hidden and the next-step button is shown. VerifyAccountRunnable is
	 * then posted on a new Handler to run 20 000 ms (20 s) later.
	 */
	fun showResendCountdown() {
		binding!!.llRegaCodeSent.visibility = View.GONE
		binding!!.tvForgotRegaCode.visibility = View.GONE
		binding!!.btnNextStep.visibility = View.VISIBLE
		Handler().postDelayed(VerifyAccountRunnable(this, 0), 20000)
	}

	fun showCodeSentViews() {
		binding!!.llRegaCodeSent.visibility = View.VISIBLE
		binding!!.tvForgotRegaCode.visibility = View.VISIBLE
		binding!!.btnNextStep.visibility = View.GONE
	}

	/**
	 * The host must implement AuthView; otherwise the cast throws ClassCastException during
	 * attachment.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		authListener = context as AuthView
	}

	/**
	 * This is the AuthCloseListener callback, and it refreshes all three field states. onResume
	 * also calls it directly.
	 */
	override fun onClose() {
		updateIdFieldState()
		updatePhoneFieldState()
		updateCodeFieldState()
	}

	/**
	 * The host must be a RegistrationZAActivity. This fragment is added to that activity's
	 * listeners so it receives onClose.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val activity = activity as RegistrationZAActivity
		activity.addListener(this)
		requestCodeViewModel = ViewModelProvider(this, MultiTypeDelegate(this)).get(RequestCodeZaViewModel::class.java)
		loginViewModel = ViewModelProvider(this, MultiTypeDelegate(this)).get(LoginViewModel::class.java)
		// Every observer is bound to the fragment lifecycle (`this`), not the view lifecycle. Each
		// handler gets this fragment, and the data handlers also get the view model.
		viewModel?.let {
			it.eventLiveData.observe(this, FunctionObserver(2, VerifyAccountStateHandler(this, 0)))
			it.errorEvents.observe(this, FunctionObserver(2, VerifyAccountDataHandler(this, it, 0)))
			it.navigationEvents.observe(this, FunctionObserver(2, VerifyAccountDataHandler(this, it, 1)))
			it.loadingEvents.observe(this, FunctionObserver(2, VerifyAccountStateHandler(this, 1)))
			it.progressVisible.observe(this, FunctionObserver(2, VerifyAccountDataHandler(this, it, 2)))
		}
		// The request-code and login view models were assigned just above, so the `!!` here cannot
		// fail.
		requestCodeViewModel!!.errorEvents.observe(this, FunctionObserver(2, VerifyAccountStateHandler(this, 2)))
		requestCodeViewModel!!.navigationEvents.observe(this, FunctionObserver(2, VerifyAccountStateHandler(this, 3)))
		loginViewModel!!.loginError.observe(this, FunctionObserver(2, VerifyAccountStateHandler(this, 4)))
	}

	/**
	 * Each required view is looked up in turn, and `id` always holds the last ID tried. If, for
	 * example, et_phone is missing, the chain stops with `id` equal to ViewIds.et_phone, and the
	 * exception at the end names that resource.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = layoutInflater.inflate(getLayoutResId(), null, false)
		var id = ViewIds.btn_next_step
		val btn_next_step = ViewFinder.find(id, view) as Button?
		if (btn_next_step != null) {
			id = ViewIds.cl_input_phone
			val cl_input_phone = ViewFinder.find(id, view) as ConstraintLayout?
			if (cl_input_phone != null) {
				id = ViewIds.cl_rega_code
				val cl_rega_code = ViewFinder.find(id, view) as ConstraintLayout?
				if (cl_rega_code != null) {
					id = ViewIds.cl_za_id_or_passport
					val cl_za_id_or_passport = ViewFinder.find(id, view) as ConstraintLayout?
					if (cl_za_id_or_passport != null) {
						id = ViewIds.et_code
						val et_code = ViewFinder.find(id, view) as SettingsEditText?
						if (et_code != null) {
							id = ViewIds.et_phone
							val et_phone = ViewFinder.find(id, view) as SettingsEditText?
							if (et_phone != null) {
								id = ViewIds.et_za_id_or_passport
								val et_za_id_or_passport = ViewFinder.find(id, view) as SettingsEditText?
								if (et_za_id_or_passport != null) {
									// The layout's root must be a FrameLayout; any other root
									// throws ClassCastException here.
									val flVerifyAc = view as FrameLayout
									id = ViewIds.ll_customer_care_err
									val ll_customer_care_err = ViewFinder.find(id, view) as LinearLayout?
									if (ll_customer_care_err != null) {
										id = ViewIds.ll_forgot_rega_code
										val ll_forgot_rega_code = ViewFinder.find(id, view) as RelativeLayout?
										if (ll_forgot_rega_code != null) {
											id = ViewIds.ll_rega_code_sent
											val ll_rega_code_sent = ViewFinder.find(id, view) as LinearLayout?
											if (ll_rega_code_sent != null) {
												id = ViewIds.tv_code_err
												val tv_code_err = ViewFinder.find(id, view) as TextView?
												if (tv_code_err != null) {
													id = ViewIds.tv_country_code
													val tv_country_code = ViewFinder.find(id, view) as TextView?
													if (tv_country_code != null) {
														id = ViewIds.tv_customer_care_err
														val tv_customer_care_err = ViewFinder.find(id, view) as TextView?
														if (tv_customer_care_err != null) {
															id = ViewIds.tv_customer_email
															val tv_customer_email = ViewFinder.find(id, view) as TextView?
															if (tv_customer_email != null) {
																id = ViewIds.tv_customer_phone
																val tv_customer_phone = ViewFinder.find(id, view) as TextView?
																if (tv_customer_phone != null) {
																	id = ViewIds.tv_fill_rega_code
																	val tv_fill_rega_code = ViewFinder.find(id, view) as TextView?
																	if (tv_fill_rega_code != null) {
																		id = ViewIds.tv_forgot_rega_code
																		val tv_forgot_rega_code = ViewFinder.find(id, view) as TextView?
																		if (tv_forgot_rega_code != null) {
																			id = ViewIds.tv_identification_number
																			val tv_identification_number = ViewFinder.find(id, view) as TextView?
																			if (tv_identification_number != null) {
																				id = ViewIds.tv_input_hint_phone
																				val tv_input_hint_phone = ViewFinder.find(id, view) as TextView?
																				if (tv_input_hint_phone != null) {
																					id = ViewIds.tv_input_hint_rega_code
																					val tv_input_hint_rega_code = ViewFinder.find(id, view) as TextView?
																					if (tv_input_hint_rega_code != null) {
																						id = ViewIds.tv_input_hint_za_id_or_passport
																						val tv_input_hint_za_id_or_passport = ViewFinder.find(id, view) as TextView?
																						if (tv_input_hint_za_id_or_passport != null) {
																							id = ViewIds.tv_phone_err
																							val tv_phone_err = ViewFinder.find(id, view) as TextView?
																							if (tv_phone_err != null) {
																								id = ViewIds.tv_rega_code_sent
																								val tv_rega_code_sent = ViewFinder.find(id, view) as TextView?
																								if (tv_rega_code_sent != null) {
																									id = ViewIds.tv_request_rega_code
																									val tv_request_rega_code = ViewFinder.find(id, view) as TextView?
																									if (tv_request_rega_code != null) {
																										id = ViewIds.tv_u_will_receive
																										val tv_u_will_receive = ViewFinder.find(id, view) as TextView?
																										if (tv_u_will_receive != null) {
																											id = ViewIds.tv_verify_account
																											val tv_verify_account = ViewFinder.find(id, view) as TextView?
																											if (tv_verify_account != null) {
																												id = ViewIds.tv_za_id_or_passport_err
																												val tv_za_id_or_passport_err = ViewFinder.find(id, view) as TextView?
																												if (tv_za_id_or_passport_err != null) {
																													id = ViewIds.v_error
																													val v_error = ViewFinder.find<View>(id, view)
																													if (v_error != null) {
																														// The error view is wrapped in its own binding,
																														// which becomes the last argument of
																														// VerifyAccountBinding.
																														val errorBinding = JalvedorErrorBinding.bind(v_error)
																														binding = VerifyAccountBinding(
																															flVerifyAc, btn_next_step, cl_input_phone, cl_rega_code,
																															cl_za_id_or_passport, et_code, et_phone, et_za_id_or_passport,
																															ll_customer_care_err, ll_rega_code_sent,
																															tv_code_err, tv_country_code, tv_customer_care_err, tv_customer_email,
																															tv_customer_phone, tv_forgot_rega_code,
																															tv_identification_number, tv_input_hint_phone, tv_input_hint_rega_code,
																															tv_input_hint_za_id_or_passport, tv_phone_err,
																															tv_request_rega_code, tv_u_will_receive,
																															tv_za_id_or_passport_err, errorBinding)
																														// Both click listeners are attached only after
																														// `binding` is assigned, so their handlers can
																														// safely use it.
																														btn_next_step.setOnClickListener(VerifyAccountClickListener(this, 0))
																														binding!!.tvForgotRegaCode.setOnClickListener(VerifyAccountClickListener(this, 1))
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
									}
								}
							}
						}
					}
				}
			}
		}
		// This is reached only when one of the lookups above returned null.
		throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
	}

	override fun onDestroy() {
		super.onDestroy()
		// The launcher is unregistered when the fragment is destroyed, not when the view is
		// destroyed.
		activityResultLauncher.unregister()
		smsRetrieverClient = null
		smsReceiver = null
	}

	override fun onResume() {
		super.onResume()
		// Focus goes to the default field through the null argument, and onClose then restyles all
		// three fields for their current focus and text.
		focusAndShowKeyboard(null)
		onClose()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Params are stored as Gson JSON under "rinstance", and only when they are set.
		// onViewCreated reads them back from the same key.
		if (registrationParams != null) {
			outState.putString("rinstance", Gson().toJson(registrationParams))
		}
	}

	override fun onStart() {
		super.onStart()
		// The receiver is registered before the consent request starts, so it is already listening
		// when the retrieved-message broadcast arrives.
		registerSmsReceiver()
		startSmsRetriever()
	}

	override fun onStop() {
		super.onStop()
		// The receiver is unregistered from the activity and then cleared. The next onStart
		// creates a new one.
		smsReceiver?.let { activity?.unregisterReceiver(it) }
		smsReceiver = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Assigning through the property setter also pushes the restored params into the view
		// model.
		if (savedInstanceState != null && savedInstanceState.containsKey("rinstance")) {
			registrationParams = Gson().fromJson(savedInstanceState.getString("rinstance"), RegistrationParams::class.java)
		}
		// The prefix comes from the app flavor: "254" for Kenya, "255" for Tanzania and "27" for
		// South Africa. With none of these, it stays empty and the country-code view keeps its
		// layout visibility.
		var countryCode: String? = ""
		if (AppFlavor.isKenya()) {
			countryCode = "254"
		} else if (AppFlavor.isTanzania()) {
			countryCode = "255"
		} else if (AppFlavor.isSouthAfrica()) {
			countryCode = "27"
		}
		if (StringUtils.hasText(countryCode)) {
			binding!!.tvCountryCode.text = "+$countryCode"
			binding!!.tvCountryCode.visibility = View.VISIBLE
		}

		// focus listeners
		binding!!.etZaIdOrPassport.onFocusChangeListener = VerifyAccountFocusListener(this, 0)
		binding!!.etPhone.onFocusChangeListener = VerifyAccountFocusListener(this, 1)
		binding!!.etCode.onFocusChangeListener = VerifyAccountFocusListener(this, 2)

		// text watchers
		binding!!.etZaIdOrPassport.addTextChangedListener(VerifyAccountTextWatcher(this, 0))
		binding!!.etPhone.addTextChangedListener(VerifyAccountTextWatcher(this, 1))

		// editor action and text watcher of the code field
		binding!!.etCode.setOnEditorActionListener(EditorActionDispatcher(this, 1))
		binding!!.etCode.addTextChangedListener(VerifyAccountTextWatcher(this, 2))

		// no suggestions for the code field
		binding!!.etCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
	}

	/**
	 * Nothing happens without an activity. Otherwise the host is cast to RegistrationZAActivity to
	 * obtain the client.
	 */
	fun startSmsRetriever() {
		if (activity != null) {
			val activity = activity as RegistrationZAActivity
			val client = SmsRetriever.getClient(activity)
			smsRetrieverClient = client
			// A null sender in startSmsUserConsent means a message from any sender may be offered
			// for consent.
			val task = client.startSmsUserConsent(null)
			// The success and failure listeners run on the main thread, with ActionDispatcher
			// indices 5 and 6 respectively.
			val executor = TaskExecutors.MAIN_THREAD
			task.addOnSuccessListener(executor, ActionDispatcher(5))
			task.addOnFailureListener(executor, ActionDispatcher(6))
		}
	}
}
