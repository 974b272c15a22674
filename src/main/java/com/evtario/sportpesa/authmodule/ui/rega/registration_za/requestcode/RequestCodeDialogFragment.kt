/*
 * Shows a non-cancelable dialog that collects an ID or passport number and a phone number, then
 * asks the view model to request a code for that pair. onCreateView builds the view binding and a
 * separate error-view binding by hand, pre-fills both fields from the arguments and wires the
 * close and action buttons. onViewCreated sets the country prefix by app flavor, attaches focus
 * and text listeners and enables the action button only when both fields have text. updateIdState
 * and updatePhoneState turn error visibility, focus and text into pressed and hovered states.
 * handleClick hides the keyboard before it closes the dialog or submits.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import app.config2.AppFlavor
import app.common.factory.MultiTypeDelegate
import app.binding.TeltaLorBinding
import app.common.livedata.RequestCodeClickListener
import app.common.livedata.RequestCodeFocusListener
import app.account.editaccount.FunctionObserver as RequestCodeObserver
import app.common.livedata.RequestCodeStateHandler
import app.common.livedata.RequestCodeTextWatcher
import callbacks.ShowKeyboardRunnable
import resources.LayoutIds
import app.resources3.ViewIds
import app.tasks.RequestCodeViewModel2
import app.ui.binding.JalvedorErrorBinding
import app.util.AppUtils
import app.util.StringUtils
import androidx.lifecycle.ViewModelProvider

@SuppressLint("NonConstantResourceId")
class RequestCodeDialogFragment : CommonBaseDialogFragmentMVVM<RequestCodeZaViewModel?>() {
  /**
   * Holds the hand-built view references. It is set in onCreateView and dereferenced with !!
   * everywhere else, so no other method may run before that.
   */
  @JvmField
  var binding: TeltaLorBinding? = null
  /**
   * Binds the shared error view v_error; handleClick hides its root before each request.
   */
  @JvmField
  var jalvedorErrorBinding: JalvedorErrorBinding? = null
  @JvmField
  var requestCodeViewModel: RequestCodeViewModel2? = null
  override fun getLayoutId(): Int {
    return LayoutIds.fragment_request_code_dialog
  }

  override fun createViewModel(): BaseViewModel {
    return ViewModelProvider(
      this, MultiTypeDelegate(this)
    )[RequestCodeZaViewModel::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With ?. both subscriptions are skipped if viewModel or either stream is null. Each observer
    // wraps the dialog in RequestCodeStateHandler, with selector 0 for errors and 1 for
    // navigation.
    viewModel?.errorEvents?.observe(this, RequestCodeObserver(0, RequestCodeStateHandler(this, 0)))
    viewModel?.navigationEvents?.observe(this, RequestCodeObserver(0, RequestCodeStateHandler(this, 1)))
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // Each required child, v_error included, is found in turn and id keeps the last one tried. A
    // null lookup drops out of the nested ifs to the exception, which names that view.
    val rootView = layoutInflater.inflate(LayoutIds.fragment_request_code_dialog, null, false)
    var id = ViewIds.btn_action
    var childBtnAction = AppUtils.findViewInChildren(id, rootView) as Button?
    if (childBtnAction != null) {
      id = ViewIds.cl_input_phone
      val childClInputPhone = AppUtils.findViewInChildren(
        id, rootView) as ConstraintLayout?
      if (childClInputPhone != null) {
        id = ViewIds.cl_za_id_or_passport
        val childClZaIdOrPassport = AppUtils.findViewInChildren(
          id, rootView) as ConstraintLayout?
        if (childClZaIdOrPassport != null) {
          id = ViewIds.et_id_or_passport
          val childEtIdOrPassport = AppUtils.findViewInChildren(
            id, rootView) as SettingsEditText?
          if (childEtIdOrPassport != null) {
            id = ViewIds.et_phone
            val childEtPhone = AppUtils.findViewInChildren(
              id, rootView) as SettingsEditText?
            if (childEtPhone != null) {
              val rootLayoutTeltaLorBinding = rootView as FrameLayout
              id = ViewIds.img_close
              val childImgClose = AppUtils.findViewInChildren(
                id, rootView) as ImageView?
              if (childImgClose != null) {
                id = ViewIds.ll_bg
                val childLlBg = AppUtils.findViewInChildren(id, rootView) as LinearLayout?
                if (childLlBg != null) {
                  id = ViewIds.rl_dialog
                  val childRlDialog = AppUtils.findViewInChildren(id, rootView) as RelativeLayout?
                  if (childRlDialog != null) {
                    id = ViewIds.tv_country_code
                    val childTvCountryCode = AppUtils.findViewInChildren(
                      id, rootView) as TextView?
                    if (childTvCountryCode != null) {
                      id = ViewIds.tv_desc
                      val childTvDesc = AppUtils.findViewInChildren(
                        id, rootView) as TextView?
                      if (childTvDesc != null) {
                        id = ViewIds.tv_id_passport_err
                        val childTvIdPassportErr = AppUtils.findViewInChildren(
                          id, rootView) as TextView?
                        if (childTvIdPassportErr != null) {
                          id = ViewIds.tv_input_hint_phone
                          val childTvInputHintPhone = AppUtils.findViewInChildren(
                            id, rootView) as TextView?
                          if (childTvInputHintPhone != null) {
                            id = ViewIds.tv_input_hint_za_id_or_passport
                            val childTvInputHintZaIdOrPassport = AppUtils.findViewInChildren(
                              id, rootView) as TextView?
                            if (childTvInputHintZaIdOrPassport != null) {
                              id = ViewIds.tv_phone_err
                              val childTvPhoneErr = AppUtils.findViewInChildren(
                                id, rootView) as TextView?
                              if (childTvPhoneErr != null) {
                                id = ViewIds.tv_title
                                val childTvTitle = AppUtils.findViewInChildren(
                                  id, rootView) as TextView?
                                if (childTvTitle != null) {
                                  id = ViewIds.v_error
                                  val childVError = AppUtils.findViewInChildren<View>(id, rootView)
                                  if (childVError != null) {
                                    JalvedorErrorBinding.bind(childVError)
                                    // Fields are assigned one by one; these twelve are the views
                                    // the rest of the class reaches through binding.
                                    val teltaLorBinding = TeltaLorBinding(0)
                                    teltaLorBinding.rootView = rootLayoutTeltaLorBinding
                                    teltaLorBinding.btnAction = childBtnAction
                                    teltaLorBinding.clInputPhone = childClInputPhone
                                    teltaLorBinding.clZaIdOrPassport = childClZaIdOrPassport
                                    teltaLorBinding.etIdOrPassport = childEtIdOrPassport
                                    teltaLorBinding.etPhone = childEtPhone
                                    teltaLorBinding.imgClose = childImgClose
                                    teltaLorBinding.tvCountryCode = childTvCountryCode
                                    teltaLorBinding.tvIdPassportErr = childTvIdPassportErr
                                    teltaLorBinding.tvInputHintPhone = childTvInputHintPhone
                                    teltaLorBinding.tvInputHintZaIdOrPassport = childTvInputHintZaIdOrPassport
                                    teltaLorBinding.tvPhoneErr = childTvPhoneErr
                                    binding = teltaLorBinding
                                    jalvedorErrorBinding = JalvedorErrorBinding.bind(childVError)
                                    // Back presses and touches outside no longer dismiss the
                                    // dialog; in this class, dismiss is called only on the close
                                    // icon's path.
                                    dialog!!.setCancelable(false)
                                    dialog!!.setCanceledOnTouchOutside(false)
                                    val args = arguments
                                    // Prefill needs both keys to be present. Each field is then
                                    // set only when StringUtils.hasValue accepts its value, and is
                                    // otherwise left as inflated.
                                    if (args != null && args.containsKey("id")
                                      && args.containsKey("content")) {
                                      val id2 = args.getString("id")
                                      val content = args.getString("content")
                                      if (StringUtils.hasValue(id2)) (binding!!.etIdOrPassport as SettingsEditText).setText(id2)
                                      if (StringUtils.hasValue(content)) (binding!!.etPhone as SettingsEditText).setText(content)
                                    }
                                    (binding!!.imgClose as ImageView).setOnClickListener(RequestCodeClickListener(this, 0))
                                    (binding!!.btnAction as Button).setOnClickListener(RequestCodeClickListener(this, 1))
                                    return binding!!.rootView as FrameLayout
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
    val missingId = rootView.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: "
      .plus(missingId))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Picks the dialing prefix from the build flavor, checked in the order Kenya, Tanzania, South
    // Africa. If none matches, phoneCode stays empty and tv_country_code keeps its inflated text
    // and visibility.
    var phoneCode = ""
    if (AppFlavor.isKenya()) {
      phoneCode = "+254"
    } else if (AppFlavor.isTanzania()) {
      phoneCode = "+255"
    } else if (AppFlavor.isSouthAfrica()) {
      phoneCode = "+27"
    }
    if (StringUtils.hasValue(phoneCode)) {
      (binding!!.tvCountryCode as TextView).text = phoneCode
      (binding!!.tvCountryCode as TextView).visibility = View.VISIBLE
    }
    (binding!!.etIdOrPassport as SettingsEditText).onFocusChangeListener = RequestCodeFocusListener(this, 0)
    (binding!!.etIdOrPassport as SettingsEditText).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    (binding!!.etPhone as SettingsEditText).onFocusChangeListener = RequestCodeFocusListener(this, 1)
    (binding!!.etIdOrPassport as SettingsEditText).addTextChangedListener(RequestCodeTextWatcher(this, 0))
    (binding!!.etPhone as SettingsEditText).addTextChangedListener(RequestCodeTextWatcher(this, 1))
    // Prefilled text was set in onCreateView before these watchers existed, so the states are
    // computed once here. For example, a prefilled phone with no focus and no error leaves its
    // hint hovered.
    updatePhoneState()
    updateIdState()
    (binding!!.btnAction as Button).isEnabled =
      StringUtils.hasValue((binding!!.etIdOrPassport as SettingsEditText).text.toString()) && StringUtils.hasValue(
        (binding!!.etPhone as SettingsEditText).text.toString())
    // The button starts enabled only when both fields have text; a prefilled ID with an empty
    // phone leaves it disabled. One watcher instance is added to both fields, after the per-field
    // watchers, so on each edit it runs after them.
    val checkBtn = RequestCodeTextWatcher(this, 2)
    (binding!!.etIdOrPassport as SettingsEditText).addTextChangedListener(checkBtn)
    (binding!!.etPhone as SettingsEditText).addTextChangedListener(checkBtn)
  }

  override fun onPause() {
    // Both fields lose focus while paused; onResume then picks one to focus again.
    super.onPause()
    (binding!!.etIdOrPassport as SettingsEditText).clearFocus()
    (binding!!.etPhone as SettingsEditText).clearFocus()
  }

  override fun onResume() {
    super.onResume()
    // Focus the ID field while it is empty, otherwise the phone field
    val etVisible = if (!StringUtils.hasValue((binding!!.etIdOrPassport as SettingsEditText).txt)) binding!!.etIdOrPassport as SettingsEditText else binding!!.etPhone as SettingsEditText
    // Uses the same sequence as the identification step's focusInput: hide and show, focus, click,
    // then a runnable delayed by 200 ms, here applied to the chosen field.
    etVisible.visibility = View.GONE
    etVisible.visibility = View.VISIBLE
    etVisible.requestFocus()
    etVisible.performClick()
    val mgr = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    etVisible.postDelayed(ShowKeyboardRunnable(mgr, etVisible, 0), 200)
  }

  fun updateIdState() {
    // Pressed mirrors the error text's visibility on both container and hint. The container is
    // hovered only when focused without an error, and the hint when focused or non-empty without
    // an error. With an ID error shown, both views are pressed and neither is hovered, whatever
    // the focus.
    val errorShown = (binding!!.tvIdPassportErr as TextView).visibility == View.VISIBLE
    var pressed = errorShown
    (binding!!.clZaIdOrPassport as ConstraintLayout).isPressed = pressed
    pressed = !pressed && (binding!!.etIdOrPassport as SettingsEditText).hasFocus()
    (binding!!.clZaIdOrPassport as ConstraintLayout).isHovered = pressed
    pressed = errorShown
    (binding!!.tvInputHintZaIdOrPassport as TextView).isPressed = pressed
    pressed = if (pressed) false else (binding!!.etIdOrPassport as SettingsEditText).hasFocus() || StringUtils.hasValue(
      (binding!!.etIdOrPassport as SettingsEditText).getTxt()
    )
    (binding!!.tvInputHintZaIdOrPassport as TextView).isHovered = pressed
  }

  fun updatePhoneState() {
    // Applies the same rules as updateIdState to the phone container, its hint and tv_phone_err;
    // the two fields' states are computed independently.
    val errorShown = (binding!!.tvPhoneErr as TextView).visibility == View.VISIBLE
    var pressed = errorShown
    (binding!!.clInputPhone as ConstraintLayout).isPressed = pressed
    pressed = !pressed && (binding!!.etPhone as SettingsEditText).hasFocus()
    (binding!!.clInputPhone as ConstraintLayout).isHovered = pressed
    pressed = errorShown
    (binding!!.tvInputHintPhone as TextView).isPressed = pressed
    pressed = if (pressed) false else (binding!!.etPhone as SettingsEditText).hasFocus() || StringUtils.hasValue(
      (binding!!.etPhone as SettingsEditText).getTxt()
    )
    (binding!!.tvInputHintPhone as TextView).isHovered = pressed
  }

  fun handleClick(view: View) {
    // When parentLayout exists, it is asked to take focus before the keyboard is hidden.
    if (parentLayout != null) {
      parentLayout!!.requestFocus()
      parentLayout!!.context?.also { ctx ->
        // Hide the soft keyboard before handling the click
        val inputManager: InputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(parentLayout!!.applicationWindowToken,
          InputMethodManager.HIDE_NOT_ALWAYS)
      }
    }
    val id = view.id
    // The close icon acts only while the dialog is visible: it passes two empty strings and false
    // to setInput2 on requestCodeViewModel, then dismisses.
    if (id == ViewIds.img_close && isVisible) {
      requestCodeViewModel!!.setInput2("", "", false)
      dismiss()
    } else if (id == ViewIds.btn_action) {
      // All three error views are hidden before each request, so errors from an earlier attempt
      // disappear as soon as the user retries.
      jalvedorErrorBinding!!.root.visibility = View.GONE
      (binding!!.tvIdPassportErr as TextView).visibility = View.GONE
      (binding!!.tvPhoneErr as TextView).visibility = View.GONE
      // The request gets the raw text of both fields, ID or passport first and phone second;
      // nothing is trimmed here.
      if (viewModel != null) {
        viewModel!!.requestCode((binding!!.etIdOrPassport as SettingsEditText).text.toString(),
          (binding!!.etPhone as SettingsEditText).text.toString())
      }
    }
  }

  /** The field listeners' names for updateIdState, updatePhoneState and handleClick. */
  fun refreshIdNumberField() = updateIdState()

  fun refreshPhoneField() = updatePhoneState()

  /**
   * Delegates unchanged, so the close icon and the action button share handleClick's keyboard
   * hiding and id dispatch.
   */
  fun onButtonClick(view: View) = handleClick(view)
}
