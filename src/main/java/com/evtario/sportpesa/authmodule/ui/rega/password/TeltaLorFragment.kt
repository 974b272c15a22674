/*
 * Drives the password step of registration: it builds a view binding by hand from the inflated
 * layout, attaches an input filter and text watchers to the password field, and renders a
 * checklist of password rules chosen by app flavor and rebuilt from the current text. The host
 * activity is cast to AuthView on attach, and the KE, ZA or TZ registration activity gets this
 * fragment as a close listener, whose callback refreshes the pressed and hovered states of the
 * input container and hint. Results from the view model arrive through two LiveData observers set
 * up in onCreate. Every method that touches views goes through binding!!, so it must run after
 * onCreateView has returned, and kusername, id and anyBoolSaved survive recreation through the
 * saved-state bundle.
 */
package com.evtario.sportpesa.authmodule.ui.rega.password

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText

import app.common.factory.MultiTypeDelegate

import app.common.format.Decimals

import app.auth.textwatchers.AllowedCharsInputFilter
import app.auth.textwatchers.MaxLengthTextWatcher
import app.auth.textwatchers.PasswordTextWatcher

import app.auth.contract.AuthCloseListener
import app.auth.contract.AuthView

import app.resources2.ColorResources
import app.resources2.DrawableIds

import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.StringIds2
import app.resources3.ViewIds

import androidx.lifecycle.ViewModelProvider

import app.config2.AppFlavor

import app.binding.TeltaLorBinding

import app.globalsearch.EditorActionDispatcher

import app.ui.listeners.FocusChangeListener

import app.tasks2.SwitchRunnable

import app.util.StringUtils
import views.ViewFinder

import androidx.core.content.ContextCompat

import androidx.core.widget.ImageViewCompat

import teltalor.PasswordClickHandler
import teltalor.PasswordStateCallback

import app.common.livedata.FunctionObserver

import java.util.regex.Pattern

@SuppressLint("NonConstantResourceId")
class TeltaLorFragment : CommonBaseFragmentMVVM<TeltaLorViewModel>(), AuthCloseListener {

    /**
     * Assigned only at the end of onCreateView, once every required child is found; it stays null
     * before that, so the binding!! accesses elsewhere throw if they run earlier.
     */
    @JvmField var binding: TeltaLorBinding? = null

    /**
     * Restored in onViewCreated and written back in onSaveInstanceState under keys of the same
     * name; nothing else in this class assigns it.
     */
    var kusername: String? = null
    @JvmField
    var id: String? = null

    var listener: AuthView? = null
    /**
     * Installed in onViewCreated as the password field's only input filter, replacing any filters
     * the field had from the layout.
     */
    val inputFilter = AllowedCharsInputFilter(1)

    /**
     * Read from the "any_bool" fragment argument in onCreate; kept apart from anyBoolSaved, which
     * uses the same key but in the saved-state bundle.
     */
    var anyBoolArgument: Boolean = false

    /**
     * The three strength colors stay 0 until onViewCreated reads them from resources.
     */
    @JvmField
    var colorStrengthTooWeak: Int = 0
    @JvmField
    var colorStrengthAcceptable: Int = 0
    @JvmField
    var colorStrengthStrong: Int = 0

    /**
     * Round-trips through the saved-state bundle under "any_bool" and is never copied from
     * anyBoolArgument.
     */
    @JvmField
    var anyBoolSaved: Boolean = false

    override fun getLayoutResId() = LayoutIds.fragment_rega_password

    /**
     * The fragment itself is the store owner, so the view model is scoped to this fragment rather
     * than shared with the activity.
     */
    override fun createViewModel(): TeltaLorViewModel =
        ViewModelProvider(this, MultiTypeDelegate(this)).get(TeltaLorViewModel::class.java)

    /**
     * Returns a new five-element array with the same fixed values on every call.
     */
    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(true, false, true, true, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unchecked cast, so a host activity that does not implement AuthView makes attach fail
        // with ClassCastException.
        listener = context as AuthView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the first matching host type registers this fragment, and the TZ activity uses a
        // differently named method; any other host registers nothing, so onClose is never called
        // there.
        when {
            activity is RegistrationKEActivity -> (activity as RegistrationKEActivity).addListener(this)
            activity is RegistrationZAActivity -> (activity as RegistrationZAActivity).addListener(this)
            activity is RegistrationTZActivity -> (activity as RegistrationTZActivity).addCloseListener(this)
        }

        // Without an argument bundle anyBoolArgument stays false, and a missing key inside the
        // bundle also reads as false.
        arguments?.run {
            anyBoolArgument = getBoolean("any_bool")
        }

        // Both observers use the fragment as lifecycle owner and differ only in the callback's
        // second argument: 0 for the success data, 1 for the error data.
        viewModel?.phoneSuccessLiveData?.observe(this, FunctionObserver(13, PasswordStateCallback(this, 0)))

        viewModel?.phoneErrorLiveData?.observe(this, FunctionObserver(13, PasswordStateCallback(this, 1)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent, so the container argument is not used and the root's layout
        // params come from the layout alone.
        val view = layoutInflater.inflate(LayoutIds.fragment_rega_password, null, false)

        // Required children are looked up in order; the first missing one is reported after the block
        var missingId = ViewIds.btn_next_step
        run {
            val btnNextStep = ViewFinder.findChild(missingId, view) as Button? ?: return@run
            missingId = ViewIds.cl_input_pwd
            val clInputPwd = ViewFinder.findChild(missingId, view) as ConstraintLayout? ?: return@run
            missingId = ViewIds.et_pwd
            val etPwd = ViewFinder.findChild(missingId, view) as SettingsEditText? ?: return@run
            // Cast without a check: if the layout root is not a FrameLayout this throws
            // ClassCastException instead of the missing-view error below.
            val root = view as FrameLayout
            missingId = ViewIds.ll_pwd_rules
            val llPwdRules = ViewFinder.findChild(missingId, view) as LinearLayout? ?: return@run
            missingId = ViewIds.pb_horizontal
            val pbHorizontal = ViewFinder.findChild(missingId, view) as ProgressBar? ?: return@run
            missingId = ViewIds.tv_input_hint_pwd
            val tvInputHintPwd = ViewFinder.findChild(missingId, view) as TextView? ?: return@run
            missingId = ViewIds.tv_pwd
            // tv_pwd and v_separator must be present but are not stored in the binding.
            ViewFinder.findChild(missingId, view) as TextView? ?: return@run
            missingId = ViewIds.tv_pwd_err
            val tvPwdErr = ViewFinder.findChild(missingId, view) as TextView? ?: return@run
            missingId = ViewIds.tv_pwd_instructions
            val tvPwdInstructions = ViewFinder.findChild(missingId, view) as TextView? ?: return@run
            missingId = ViewIds.tv_pwd_strength
            val tvPwdStrength = ViewFinder.findChild(missingId, view) as TextView? ?: return@run
            missingId = ViewIds.tv_pwd_strength_value
            val tvPwdStrengthValue = ViewFinder.findChild(missingId, view) as TextView? ?: return@run
            missingId = ViewIds.tv_show_hide_pwd
            val tvShowHidePwd = ViewFinder.findChild(missingId, view) as TextView? ?: return@run
            missingId = ViewIds.v_separator
            ViewFinder.findChild(missingId, view) as View? ?: return@run

            // The binding is published to the field only after all of its view references are set.
            val newBinding = TeltaLorBinding(0)
            newBinding.root = root
            newBinding.btnNextStep = btnNextStep
            newBinding.clInputPwd = clInputPwd
            newBinding.etPwd = etPwd
            newBinding.llPwdRules = llPwdRules
            newBinding.pbHorizontal = pbHorizontal
            newBinding.tvInputHintPwd = tvInputHintPwd
            newBinding.tvPwdErr = tvPwdErr
            newBinding.tvPwdInstructions = tvPwdInstructions
            newBinding.tvPwdStrength = tvPwdStrength
            newBinding.tvPwdStrengthValue = tvPwdStrengthValue
            newBinding.tvShowHidePwd = tvShowHidePwd
            binding = newBinding

            // The next-step handler is attached here, before onViewCreated runs.
            btnNextStep.setOnClickListener(PasswordClickHandler(this, 0))

            return binding!!.root as FrameLayout
        }
        // Reached only when a return@run left the block early; missingId then names the first
        // child not found, for example tv_pwd_err when every earlier lookup succeeded.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each key is applied only if present, so a bundle without it leaves the current field
        // value instead of resetting it to null or false.
        savedInstanceState?.let { bundle ->
            if (bundle.containsKey("kusername")) { this.kusername = bundle.getString("kusername") }
            if (bundle.containsKey("id")) { this.id = bundle.getString("id") }
            if (bundle.containsKey("any_bool")) { this.anyBoolSaved = bundle.getBoolean("any_bool") }
        }

        colorStrengthAcceptable = resources.getColor(StringIds.pwd_strength_acceptable)
        colorStrengthTooWeak = resources.getColor(StringIds.pwd_strength_too_weak)
        colorStrengthStrong = resources.getColor(StringIds.pwd_strength_strong)

        (binding!!.etPwd as SettingsEditText).filters = arrayOf<InputFilter>(inputFilter)

        (binding!!.tvPwdInstructions as TextView).visibility =
            if (AppFlavor.isKenya() || AppFlavor.isTanzania()) View.VISIBLE
            else View.GONE
        // Kenya replaces the layout's instruction text, while Tanzania shows the instructions with
        // the text the layout already has.
        if (AppFlavor.isKenya()) { (binding!!.tvPwdInstructions as TextView).setText(StringIds2.pwd_instructions_ke) }

        (binding!!.etPwd as SettingsEditText).onFocusChangeListener = FocusChangeListener(this, 9)
        (binding!!.etPwd as SettingsEditText).setOnEditorActionListener(EditorActionDispatcher(this, 8))

        // Branches are tried top to bottom, and a flavor matching none gets an empty array, which
        // leaves the rule list empty. The position of each label decides which check
        // updateRuleViews applies to it, so the order inside each array matters.
        val array = when {
            AppFlavor.isIom() -> intArrayOf(
                StringIds2.character_long,
                StringIds2.capital_letter,
                StringIds2.lowercase_letter,
                StringIds2.add_number
            )
            AppFlavor.isSouthAfrica() -> intArrayOf(
                StringIds2.character_long,
                StringIds2.uppercase_letter,
                StringIds2.lowercase_letter,
                StringIds2.add_number,
                StringIds2.add_symbol
            )
            AppFlavor.isTanzania() -> intArrayOf(StringIds2.character_long_tz)
            AppFlavor.isKenya() -> intArrayOf(StringIds2.character_long_ke)
            else -> intArrayOf()
        }

        (binding!!.etPwd as SettingsEditText).addTextChangedListener(
            PasswordTextWatcher(this, array, 1)
        )

        (binding!!.etPwd as SettingsEditText).addTextChangedListener(
            MaxLengthTextWatcher(1).apply {
                maxLength = 20
                lastText = ""
            }
        )

        (binding!!.tvShowHidePwd as TextView).setOnClickListener(PasswordClickHandler(this, 1))

        // Draws the checklist once from whatever text the field already holds; only South Africa
        // turns on the symbol check at index 4.
        updateRuleViews((binding!!.etPwd as SettingsEditText).txt, array, AppFlavor.isSouthAfrica())
    }

    /**
     * Rebuilds the whole list on each call: it clears the container, then inflates one item per
     * label and marks it passed (tinted check icon, struck-through title) or open (alert icon, no
     * strike). The index alone picks the check: 0 is length, 1 uppercase A-Z, 2 lowercase a-z, 3 a
     * digit, 4 a symbol when addSymbol is true.
     */
    fun updateRuleViews(passwordText: String, hintTextArray: IntArray, addSymbol: Boolean) {

        if ((binding!!.llPwdRules as LinearLayout).childCount > 0) { (binding!!.llPwdRules as LinearLayout).removeAllViews() }
        // Example with the isIom array and text "abcd": index 0 fails because 4 is below 8, 1
        // fails, 2 passes and 3 fails; with the Kenya array the single item, index 0, passes.
        for (i in hintTextArray.indices) {

            val hintItemView = LayoutInflater.from(context).inflate(LayoutIds.custom_password_hint_item, null)
            val imageValid = hintItemView.findViewById<ImageView>(ViewIds.img_valid)
            val tvTitle = hintItemView.findViewById<TextView>(ViewIds.tv_title)

            // The first rule is the length: Tanzania and Kenya accept 4 characters, 8 always pass
            if ((AppFlavor.isTanzania() && i == 0 && passwordText.length >= 4)
                || (AppFlavor.isKenya() && i == 0 && passwordText.length >= 4)
                || (i == 0 && passwordText.length >= 8)
            ) {
                imageValid.setImageResource(DrawableIds.ic_valid)
                ImageViewCompat.setImageTintList(
                    imageValid,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorResources.pb_horizontal_active
                        )
                    )
                )
                // OR adds the strike while keeping the title's other paint flags.
                tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else if (i == 1 && Pattern.compile(".*[A-Z].*").matcher(passwordText).matches()
            ) {
                imageValid.setImageResource(DrawableIds.ic_valid)
                ImageViewCompat.setImageTintList(
                    imageValid,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorResources.pb_horizontal_active
                        )
                    )
                )
                tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else if (i == 2 && Pattern.compile(".*[a-z].*").matcher(passwordText).matches()
            ) {
                imageValid.setImageResource(DrawableIds.ic_valid)
                ImageViewCompat.setImageTintList(
                    imageValid,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorResources.pb_horizontal_active
                        )
                    )
                )
                tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else if (i == 3 && Pattern.compile(".*[0-9].*").matcher(passwordText).matches()
            ) {
                imageValid.setImageResource(DrawableIds.ic_valid)
                ImageViewCompat.setImageTintList(
                    imageValid,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorResources.pb_horizontal_active
                        )
                    )
                )
                tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else if (addSymbol && i == 4) {
                // The class accepts _ * $ % @ ! ? and a hyphen, which is escaped so it is read as
                // a literal character and not as a range.
                if (Pattern.compile(".*[_*$%@!?\\-].*").matcher(passwordText).matches()) {
                    imageValid.setImageResource(DrawableIds.ic_valid)
                    ImageViewCompat.setImageTintList(
                        imageValid,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorResources.pb_horizontal_active
                            )
                        )
                    )
                    tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    imageValid.setImageResource(DrawableIds.ic_alert_tooltip)
                    // AND with the inverted flag clears only the strike and leaves the other paint
                    // flags as they were.
                    tvTitle.paintFlags = tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            } else {
                imageValid.setImageResource(DrawableIds.ic_alert_tooltip)
                tvTitle.paintFlags = tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            // The label is taken from the same index, so each item's text matches the check chosen
            // above.
            tvTitle.setText(hintTextArray[i])
            (binding!!.llPwdRules as LinearLayout).addView(hintItemView)
        }
    }

    /**
     * Derives state from the error text: when it is visible, the container and hint are set
     * pressed and not hovered. Otherwise hovered follows the field's focus, and for the hint a
     * non-empty field also counts.
     */
    fun updateButtonStates() {

        val isShowingError = (binding!!.tvPwdErr as TextView).visibility == View.VISIBLE

        (binding!!.clInputPwd as ConstraintLayout).isPressed = isShowingError
        (binding!!.clInputPwd as ConstraintLayout).isHovered = !isShowingError && (binding!!.etPwd as SettingsEditText).hasFocus()

        (binding!!.tvInputHintPwd as TextView).isPressed = isShowingError
        (binding!!.tvInputHintPwd as TextView).isHovered = !isShowingError &&
            ((binding!!.etPwd as SettingsEditText).hasFocus() ||
                Decimals.ZERO.run { StringUtils.isNotEmpty((binding!!.etPwd as SettingsEditText).txt) })
    }

    /**
     * Focuses and clicks the password field, then posts a task holding the InputMethodManager to
     * run on the field's queue 200 ms later.
     */
    override fun onResume() {
        super.onResume()

        (binding!!.etPwd as SettingsEditText).requestFocus()
        (binding!!.etPwd as SettingsEditText).performClick()

        val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        (binding!!.etPwd as SettingsEditText).postDelayed(SwitchRunnable(17, manager, this), 200L)
    }

    /**
     * Invoked by the registration activity this fragment registered with in onCreate.
     */
    override fun onClose() {
        updateButtonStates()
    }

    /**
     * Writes the keys that onViewCreated reads back; a null kusername or id is stored as null, and
     * restoring it sets the field back to null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("kusername", kusername)
        outState.putString("id", id)
        outState.putBoolean("any_bool", anyBoolSaved)
    }
}
