/*
 * Shows a non-cancelable bottom sheet where the user enters an ID or passport number and a phone
 * number, then asks RequestCodeViewModel to send a code. onCreateView checks and binds every
 * required view, prefills the fields from the "id" and "content" arguments, and wires the click
 * handlers. onCreate subscribes to the view model's errors and requestCodeResult. Field errors
 * arrive as an Int and toggle the two inline error labels. A request result is bound into the
 * shared error view, and on success the sheet collapses and then dismisses itself once the
 * collapse completes.
 */
package com.evtario.sportpesa.authmodule.ui.requestcode

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import app.binding.JPHelpDialogBinding
import app.common.factory.MultiTypeDelegate
import app.common.format.Decimals
import app.dispatch2.MultiTargetAdapter
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.ui.binding.JalvedorErrorBinding
import app.util.AppUtils
import app.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM
import androidx.lifecycle.ViewModelProvider

/**
 * This is the [CommonBaseDialogFragmentMVVM] where the user enters an ID or passport number
 * and a phone number to request a code.
 */
@SuppressLint("NonConstantResourceId")
class RequestCodeFragment : CommonBaseDialogFragmentMVVM<RequestCodeViewModel>() {

    /**
     * Null until onCreateView has found every required view. The observer handlers use safe calls,
     * so updates that arrive earlier are dropped, while the click handlers and onPause assert that
     * it is set.
     */
    private var binding: JPHelpDialogBinding? = null
    private var extraHelper: MultiTargetAdapter? = null
    /**
     * The general error view inside the layout. handleRequestCodeResult returns early while this
     * is still null.
     */
    private var errorBinding: JalvedorErrorBinding? = null

    override fun getLayoutId() = LayoutIds.fragment_request_code

    /**
     * A ViewModelProvider scoped to this fragment returns the same RequestCodeViewModel across
     * configuration changes. The MultiTypeDelegate factory builds it on the first request.
     */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(this, MultiTypeDelegate(this))
        .get(RequestCodeViewModel::class.java)


    // For enabling submit button
    private fun updateSubmitState() {
        // Enables the action button only when both fields are non-empty. With lengths 8 and 0 the
        // button stays disabled; with lengths 8 and 10 it is enabled. This runs whenever either
        // field is tapped.
        binding!!.apply {
            val idLength = etIdOrPassport.text.length
            if (idLength > 0) {
                etPhone.text.length.let { nickNameLength ->
                    if (nickNameLength > 0) {
                        btnAction.isEnabled = true
                    } else btnAction.isEnabled = false
                }
            } else btnAction.isEnabled = false
        }
    }

    fun handleClick(view: View) {
        // hide the keyboard
        rootView?.requestFocus()
        rootView?.let { focusView ->
            focusView.context?.let { context ->
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    focusView.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        // Dispatches on view ID. onCreateView routes only the close image and the action button
        // here.
        when (view.id) {
            // Close dialog
            ViewIds.img_close -> {
                if (isVisible) dismiss()
            }

            ViewIds.btn_action -> {
                // Old server and field errors are hidden before a new request, so the view shows
                // only errors from the latest response.
                errorBinding!!.root.visibility = View.GONE
                binding!!.apply {
                    tvIdPassportErr.visibility = View.GONE
                    tvPhoneErr.visibility = View.GONE
                }
                // If the view model is not a RequestCodeViewModel, the click does nothing further.
                val rcViewModel = viewModel as? RequestCodeViewModel ?: return
                binding!!.apply {
                    rcViewModel.requestCode(etIdOrPassport.text.toString(), etPhone.text.toString())

                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as? RequestCodeViewModel)?.errors?.let {
            it.observe(this, Observer { fieldId ->
                handleFieldsToggle(fieldId as Int)
            })
        }
        (viewModel as? RequestCodeViewModel)?.requestCodeResult?.let {
            it.observe(this, Observer { result ->
                handleRequestCodeResult(result as String)
            })
        }
    }

    // For handling error state
    private fun handleFieldsToggle(fieldId: Int) {
        binding?.apply {
            // Any positive field ID first marks both fields as invalid, and the when below then
            // clears the one that passed. For fieldId 1 only the ID/passport error stays visible,
            // for 2 only the phone error, and for any other positive value both stay visible. Zero
            // or a negative value passes false to every toggle.
            val isError = fieldId > 0
            tvIdPassportErr.toggleVisibility(isError, hideType)
            tvPhoneErr.toggleVisibility(isError, hideType)
            etIdOrPassport.toggleFieldError(isError)
            etPhone.toggleFieldError(isError)
            when (fieldId) {
                // phone field id is valid here
                1 -> {
                    tvPhoneErr.goneView(hideType)
                    etPhone.clearErrorStyle()
                }
                // id field id is valid here
                2 -> {
                    tvIdPassportErr.goneView(hideType)
                    etIdOrPassport.clearErrorStyle()
                }
            }
        }
    }

    // Handles success or failure of request_code. Binds error if any
    private fun handleRequestCodeResult(requestCodeResult: String?) {
        // Results that arrive before onCreateView has bound the error view are ignored.
        val jalvedorBinding = errorBinding ?: return
        bindJalvedorAppError(
            binding?.root,
            bindError = jalvedorBinding, requestCodeResult,
            (viewModel as? RequestCodeViewModel)?.apiErrorException
        )
        if (dialogInFocus) {
            // dismiss dialog if success was found
            if (StringUtils.hasValue(requestCodeResult) && jalvedorBinding.root.isGone) {
                (dialog as? CustomBottomSheetDialog)?.callback = object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Dismissal waits until the sheet reaches STATE_COLLAPSED. The state
                        // assignment below starts that collapse.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            // After dismissing, the stored result is reset to an empty string.
                            // This way the LiveData no longer holds the success value, and an
                            // observer attached later does not receive it again.
                            dismiss()
                            // reset function
                            (viewModel as? RequestCodeViewModel)?.requestCodeResult?.value = ""
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                }
                (dialog as? CustomBottomSheetDialog)?.behavior?.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //use view binding to get references of the views
        val inflatedView = layoutInflater.inflate(getLayoutId(), null, false)
        // As in the chain below, missingId tracks the most recent lookup, so the exception at the
        // end names the view that was not found.
        var missingId = ViewIds.btn_action
        val actionButton = AppUtils.findChildViewById(missingId, inflatedView) as Button?
        if (actionButton != null) {
            missingId = ViewIds.et_id_or_passport
            val idOrPassportField = AppUtils.findChildViewById(missingId, inflatedView) as EditText?
            if (idOrPassportField != null) {
                missingId = ViewIds.et_phone
                val phoneField = AppUtils.findChildViewById(missingId, inflatedView) as EditText?
                if (phoneField != null) {
                    // The layout root must be a FrameLayout, or this cast throws.
                    val rootLayout = inflatedView as FrameLayout
                    missingId = ViewIds.img_close
                    val closeImage = AppUtils.findChildViewById(missingId, inflatedView) as ImageView?
                    if (closeImage != null) {
                        missingId = ViewIds.ll_bg
                        if (AppUtils.findChildViewById(missingId, inflatedView) as LinearLayout? != null) {
                            missingId = ViewIds.rl_dialog
                            if (AppUtils.findChildViewById(missingId, inflatedView) as RelativeLayout? != null) {
                                missingId = ViewIds.tv_desc
                                if (AppUtils.findChildViewById(missingId, inflatedView) as TextView? != null) {
                                    missingId = ViewIds.tv_id_passport_err
                                    val idPassportErrorText =
                                        AppUtils.findChildViewById(missingId, inflatedView) as TextView?
                                    if (idPassportErrorText != null) {
                                        missingId = ViewIds.tv_identification_number
                                        if (AppUtils.findChildViewById(missingId, inflatedView) as TextView? != null) {
                                            missingId = ViewIds.tv_phone
                                            if (AppUtils.findChildViewById(missingId, inflatedView) as TextView? != null) {
                                                missingId = ViewIds.tv_phone_err
                                                val phoneErrorText =
                                                    AppUtils.findChildViewById(missingId, inflatedView) as TextView?
                                                if (phoneErrorText != null) {
                                                    missingId = ViewIds.tv_title
                                                    if (AppUtils.findChildViewById(missingId, inflatedView) as TextView? != null) {
                                                        missingId = ViewIds.v_error
                                                        val errorView =
                                                            AppUtils.findChildViewById(missingId, inflatedView) as View?
                                                        if (errorView != null) {
                                                            JalvedorErrorBinding.bind(errorView)
                                                            binding = JPHelpDialogBinding(
                                                                rootLayout, actionButton, idOrPassportField,
                                                                phoneField, closeImage, idPassportErrorText,
                                                                phoneErrorText
                                                            )

                                                            // Kept for handleRequestCodeResult, which binds
                                                            // server errors into this view.
                                                            errorBinding = JalvedorErrorBinding.bind(errorView)
                                                            //prevent dismissal of the using callbacks
                                                            dialog!!.setCancelable(false)
                                                            //disable  auto dismiss on outside touch
                                                            dialog!!.setCanceledOnTouchOutside(false)
                                                            // extract bundle data sent by sender
                                                            val bundle = arguments
                                                            // Prefill happens only when both keys are present.
                                                            // Each value is then applied only if
                                                            // StringUtils.hasValue accepts it, so a bundle with
                                                            // an empty id and a phone number fills just the
                                                            // phone field.
                                                            if (bundle != null && bundle.containsKey("id")
                                                                && bundle.containsKey("content")
                                                            ) {
                                                                val id = bundle.getString("id")
                                                                val content = bundle.getString("content")
                                                                val stake = Decimals.ZERO
                                                                //assign prefilled id number and phone number
                                                                if (StringUtils.hasValue(id)) {
                                                                    binding!!.etIdOrPassport.setText(id)
                                                                }
                                                                if (StringUtils.hasValue(content)) {
                                                                    binding!!.etPhone.setText(content)
                                                                }
                                                            }
                                                            binding!!.apply {
                                                                // assign clickable views
                                                                etIdOrPassport.setOnClickListener { updateSubmitState() }
                                                                etPhone.setOnClickListener { updateSubmitState() }
                                                                imgClose.setOnClickListener { handleClick(imgClose) }
                                                                btnAction.setOnClickListener { handleClick(btnAction) }
                                                            }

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
        // Reached only when a lookup above returns null. The resource name comes from missingId,
        // which identifies the view that failed.
        val resourceName = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onPause() {
        super.onPause()
        // clear focus on input fields
        binding!!.apply {
            etIdOrPassport.clearFocus()
            etPhone.clearFocus()
        }
    }
}
