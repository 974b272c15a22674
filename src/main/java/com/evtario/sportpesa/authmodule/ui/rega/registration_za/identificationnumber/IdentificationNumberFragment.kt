/*
 * Runs one registration step that takes an identification number in a single text field with a
 * next-step button. onCreate links the fragment to the host activity and the view model,
 * onCreateView builds the binding by hand, and onViewCreated attaches the field's focus,
 * editor-action and text listeners. Every method that reads binding uses !!, so none may run
 * before onCreateView. updateInputState turns error visibility, focus and text into pressed and
 * hovered states on the input container and its hint, and onClose reruns it. savedFlag is carried
 * across recreation through the saved instance state.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.PendingWithdrawBinding
import app.clicks.ActionClickListener
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import app.auth.contract.AuthCloseListener
import app.auth.contract.AuthView
import app.common.factory.MultiTypeDelegate
import app.globalsearch.EditorActionDispatcher
import app.globalsearch.SwitchTextWatcher
import app.authmodule.identification.IdentificationNumberCallback
import app.ui.listeners.FocusChangeListener
import app.common.livedata.FunctionObserver
import resources.LayoutIds
import app.resources3.ViewIds
import app.tasks2.SwitchRunnable
import app.util.AppUtils
import app.util.StringUtils
import androidx.lifecycle.ViewModelProvider

@SuppressLint("NonConstantResourceId")
class IdentificationNumberFragment :
  CommonBaseFragmentMVVM<IdentificationNumberViewModel?>(), AuthCloseListener {
  @JvmField var binding: PendingWithdrawBinding? = null
  var AuthView: AuthView? = null
  var savedFlag = false

  override fun getLayoutResId(): Int {
    return LayoutIds.fragment_rega_identification_number
  }

  /**
   * Returns five flags, all true except index 1, giving [true, false, true, true, true].
   */
  override fun getItemChecks(): BooleanArray {
    val result = BooleanArray(5)
    java.util.Arrays.fill(result, true)
    result[1] = false
    return result
  }

  /**
   * Goes through ViewModelProvider with a MultiTypeDelegate factory, so the same instance comes
   * back for as long as this fragment's ViewModelStore lives.
   */
  override fun createViewModel(): BaseViewModel {
    return ViewModelProvider(
      this,
      MultiTypeDelegate(this)
    )[IdentificationNumberViewModel::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (activity != null) {
      // The host must be a RegistrationZAActivity, or this cast throws ClassCastException.
      val registrationZAActivity = activity as RegistrationZAActivity?
      registrationZAActivity!!.addListener(this)
    }
    // Both observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so they
    // stay registered until onDestroy. Each wraps the fragment in IdentificationNumberCallback
    // with its own selector.
    viewModel!!.inputError.observe(this, FunctionObserver(1, IdentificationNumberCallback(this, 0)))
    viewModel!!.eventLiveData.observe(this, FunctionObserver(1, IdentificationNumberCallback(this, 1)))
  }

  fun updateInputState() {
    // Worked case: error hidden, field unfocused, text "12" gives container pressed false and
    // hovered false, hint pressed false and hovered true because the field has text. With the
    // error shown, both pressed states are true and both hovered states are false.
    val errorShown = (binding!!.tvInputErr as TextView).visibility == View.VISIBLE
    var pressed = errorShown
    (binding!!.clInput as ConstraintLayout).isPressed = pressed
    pressed = !pressed && (binding!!.etInput as SettingsEditText).hasFocus()
    (binding!!.clInput as ConstraintLayout).isHovered = pressed
    pressed = errorShown
    (binding!!.tvInputHint as TextView).isPressed = pressed
    pressed = if (pressed) false else (binding!!.etInput as SettingsEditText).hasFocus() || StringUtils.hasValue(
      (binding!!.etInput as SettingsEditText).getTxt()
    )
    (binding!!.tvInputHint as TextView).isHovered = pressed
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // Each required child is looked up in turn and id keeps the last one tried. When a lookup
    // returns null, control falls out of the nested ifs to the exception, which names that view.
    val rootView = layoutInflater.inflate(LayoutIds.fragment_rega_identification_number, null, false)
    var id = ViewIds.btn_next_step
    var childBtnNextStep = AppUtils.findViewInChildren(id, rootView) as Button?
    if (childBtnNextStep != null) {
      id = ViewIds.cl_input
      val childClInput = AppUtils.findViewInChildren(
        id, rootView) as ConstraintLayout?
      if (childClInput != null) {
        id = ViewIds.et_input
        val childEtInput = AppUtils.findViewInChildren(id, rootView) as SettingsEditText?
        if (childEtInput != null) {
          val rootLayoutRegaIdentificationNumberBinding = rootView as FrameLayout
          id = ViewIds.tv_identification_number
          val childTvIdentificationNumber = AppUtils.findViewInChildren(
            id, rootView) as TextView?
          if (childTvIdentificationNumber != null) {
            id = ViewIds.tv_input_err
            val childTvInputErr = AppUtils.findViewInChildren(id, rootView) as TextView?
            if (childTvInputErr != null) {
              id = ViewIds.tv_input_hint
              val childTvInputHint = AppUtils.findViewInChildren(id, rootView) as TextView?
              if (childTvInputHint != null) {
                binding = PendingWithdrawBinding(
                  rootLayoutRegaIdentificationNumberBinding, childBtnNextStep, childClInput,
                  childEtInput, childTvInputErr, childTvInputHint)
                // Only the next-step button gets a listener here; the field's listeners are added
                // later in onViewCreated.
                childBtnNextStep.setOnClickListener(ActionClickListener(this, 13))
                return binding!!.rootView as FrameLayout
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup failed; getResourceName turns the stored id into a resource name
    // for the message.
    val missingId = rootView.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: "
      .plus(missingId))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Restores savedFlag only when onSaveInstanceState wrote the key; otherwise it keeps its false
    // default.
    if (savedInstanceState != null && savedInstanceState.containsKey("any_bool")) {
      savedFlag = savedInstanceState.getBoolean("any_bool")
    }
    (binding!!.etInput as SettingsEditText).setOnFocusChangeListener(FocusChangeListener(this, 14))
    (binding!!.etInput as SettingsEditText).setOnEditorActionListener(EditorActionDispatcher(this, 12))
    (binding!!.etInput as SettingsEditText).addTextChangedListener(SwitchTextWatcher(this, 12))
  }

  fun focusInput() {
    // Returns early when detached, because requireActivity below would throw without an activity.
    if (activity == null) {
      return
    }
    val etInput = binding!!.etInput as SettingsEditText
    // Re-toggling visibility lets the field take focus again
    etInput.visibility = View.GONE
    etInput.visibility = View.VISIBLE
    etInput.requestFocus()
    etInput.performClick()
    val inputMgr = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The input manager and this fragment go to SwitchRunnable, which runs 200 ms later from the
    // field's view queue, after the toggle, focus request and click have been handled.
    etInput.postDelayed(SwitchRunnable(26, inputMgr, this), 200)
  }

  override fun onResume() {
    super.onResume()
    // The field is refocused on every resume, including on return from another screen.
    focusInput()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean("any_bool", savedFlag)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The attaching context must implement AuthView, or this cast throws.
    AuthView = context as AuthView
  }

  override fun onClose() {
    // Recomputes the field's visual states when onClose arrives through AuthCloseListener.
    updateInputState()
  }
}
