package com.evtario.sportpesa.authmodule.ui.requestcode

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import app.resources3.StringIds2
import app.ui.binding.JalvedorErrorBinding
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** How the request-code dialog hides a field's error text: out of the layout. */
internal val hideType = View.GONE

/** Shows the view when [show] is true, otherwise hides it the [hideType] way. */
internal fun View.toggleVisibility(show: Boolean, hideType: Int) {
    visibility = if (show) View.VISIBLE else hideType
}

/** Hides the view the [hideType] way. */
internal fun View.goneView(hideType: Int) {
    visibility = hideType
}

/** Marks the field as wrong, or clears the mark: its background shows the activated state. */
internal fun EditText.toggleFieldError(isError: Boolean) {
    isActivated = isError
}

/** Gives the field its plain look back. */
internal fun EditText.clearErrorStyle() = toggleFieldError(false)

/** True while the dialog fragment is in the foreground with its dialog showing. */
internal val DialogFragment.dialogInFocus: Boolean
    get() = isResumed && dialog?.isShowing == true

/**
 * Shows the view model's API error in the error panel [bindError], or hides the panel when there
 * is none. A non-empty [result] means the request went through, so the panel is hidden even if an
 * older error is still held. The panel is laid over [view] the first time it is shown.
 */
internal fun bindJalvedorAppError(
    view: View?,
    bindError: JalvedorErrorBinding,
    result: String?,
    appError: LiveData<APIException>?
) {
    val error = if (result.isNullOrEmpty()) appError?.value else null
    if (error == null) {
        bindError.rootView.visibility = View.GONE
        return
    }
    if (bindError.rootView.parent == null && view is ViewGroup) {
        view.addView(bindError.rootView)
    }
    bindError.primaryText.setText(StringIds2.rega_err_title)
    bindError.secondaryText.text = error.description
    bindError.rootView.visibility = View.VISIBLE
}

/**
 * A bottom sheet dialog whose [callback] follows the sheet's state changes; setting a new one
 * replaces the old.
 */
class CustomBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    var callback: BottomSheetBehavior.BottomSheetCallback? = null
        set(value) {
            field?.let { behavior.removeBottomSheetCallback(it) }
            field = value
            value?.let { behavior.addBottomSheetCallback(it) }
        }
}
