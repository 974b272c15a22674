/*
 * Extends MaterialEditText with a switch for focus and clickability, an error reset when focus is
 * gained, and back-key handling that can route keyboard dismissal through a handler.
 */
package com.evtario.sportpesa.commonmodule.utils.views

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import com.rengwuxian.materialedittext.MaterialEditText
import datepicker.DismissHandler
import keyboard.DismissKeyboardListener

class SettingsEditText : MaterialEditText {
    /**
     * Changed only through setFocusEnabled, which keeps it matched with the view's focusable and
     * clickable flags.
     */
    var focusEnabled = true
        private set

    var handleDismissingKeyboard: DismissHandler? = null

    fun getTxt() = text.toString()

    /** The field's text as a String, the property form Kotlin callers read. */
    @get:JvmName("txtValue")
    val txt: String get() = text.toString()

    constructor(context: Context?) : super(context) {
        // Every constructor sets the focus fraction to 1.
        setFocusFraction(1f)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setFocusFraction(1f)
    }

    @TargetApi(21)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setFocusFraction(1f)

    }

    /**
     * Gaining focus clears any error and removes all four compound drawables; losing focus changes
     * neither.
     */
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus) {
            this.error = null
            this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Only a back-key release with a handler set is consumed here, and that handler must be a
     * DismissKeyboardListener or the cast throws. Every other event is dispatched normally and its
     * result returned.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                if (handleDismissingKeyboard != null) {
                    (handleDismissingKeyboard as DismissKeyboardListener).editText.dismissKeyboard(
                        false
                    )
                    true
                } else {
                    dispatchKeyEvent(event)
                }
            } else {
                dispatchKeyEvent(event)
            }
        } else {
            dispatchKeyEvent(event)
        }
    }

    /**
     * Turning focus off also makes the field unclickable, and turning it on restores all three
     * flags.
     */
    fun setFocusEnabled(isEnabled: Boolean) {
        focusEnabled = isEnabled
        isFocusable = isEnabled
        isFocusableInTouchMode = isEnabled
        isClickable = isEnabled
    }
}
