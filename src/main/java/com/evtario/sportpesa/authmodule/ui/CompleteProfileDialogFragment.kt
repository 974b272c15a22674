/*
 * Dialog that collects a first name, last name and date of birth, but only for the fields the
 * loaded profile lacks. It then sends those fields through setProfile. onCreateView builds the
 * binding that every later step dereferences with !!. onViewCreated then attaches click listeners
 * and observes three view model streams. onClick dispatches by view id: close dismisses, the date
 * field opens a picker, and any other id validates and submits. Validation errors go to
 * fieldErrors. The request runs on the IO scheduler, and its result is handled on the main thread
 * by EditAccountStatusObserver.
 */
package com.evtario.sportpesa.authmodule.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.CompleteProfileBinding
import app.account.editaccount.EditAccountResetTask
import app.account.editaccount.EditAccountStatusObserver
import app.account.editaccount.FieldError
import app.common.factory.MultiTypeDelegate
import app.common.format.IdNumberValidator
import app.common.livedata.FunctionObserver
import listeners.RefreshListener
import androidx.lifecycle.ViewModelProvider
import app.util3.CommonUtils as DateUtils
import app.dispatch3.ActionDispatcher
import app.resources2.ColorResources
import app.resources2.StringResources
import app.resources3.LayoutIds
import app.resources3.StringIds2
import app.resources3.ViewIds
import rx.RxHelper
import schedulers.RxSchedulers
import session.SessionManager
import app.util.StringUtils
import views.ViewFinder
import authmodule.listeners.CompleteProfileClickListener
import authmodule.listeners.CompleteProfileStateHandler
import authmodule.listeners.UiEventListener
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date

/**
 * The lint suppression covers the resource ids used as when branches in onClick.
 */
@SuppressLint("NonConstantResourceId")
class CompleteProfileDialogFragment : CommonBaseDialogFragmentMVVM<EditAccountViewModel>() {
    /**
     * Set in onCreateView; onViewCreated and onClick dereference it with !!, so they must run
     * after it.
     */
    @JvmField
    var binding: CompleteProfileBinding? = null
    /**
     * onDestroy removes this from handler using !!, so whenever handler is set this must be set
     * too.
     */
    var runnable: Runnable? = null
    /**
     * Stays null unless the host context implements UiEventListener.
     */
    var listener: UiEventListener? = null
    /**
     * Seeds the date picker; when null the picker opens on today.
     */
    var selectedDate: Date? = null
    var headerColor: Int = 0
    var cancelColor: Int = 0
    @JvmField
    var handler: Handler? = null

    /**
     * The view model is scoped to this fragment and built through the MultiTypeDelegate factory.
     */
    override fun createViewModel(): BaseViewModel? =
            ViewModelProvider(this, MultiTypeDelegate(this))
                    .get(EditAccountViewModel::class.java)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UiEventListener)
            listener = context
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_complete_profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent, so the detached root is returned and attached by the
        // dialog.
        val rootView: View = layoutInflater.inflate(LayoutIds.fragment_complete_profile, null, false)
        // Each required child is looked up by id; if one is missing, a NullPointerException names
        // the resource.
        val actionButton = ViewFinder.findChildViewById(ViewIds.btn_action, rootView) as Button?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.btn_action))
        val dobInput = ViewFinder.findChildViewById(ViewIds.et_dob, rootView) as SettingsEditText?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.et_dob))
        val firstNameInput = ViewFinder.findChildViewById(ViewIds.et_first_name, rootView) as SettingsEditText?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.et_first_name))
        val lastNameInput = ViewFinder.findChildViewById(ViewIds.et_last_name, rootView) as SettingsEditText?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.et_last_name))
        // The layout root must be a FrameLayout, or this cast throws.
        val rootLayout: FrameLayout = rootView as FrameLayout
        val closeImage = ViewFinder.findChildViewById(ViewIds.img_close, rootView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.img_close))
        val dialogLayout = ViewFinder.findChildViewById(ViewIds.rl_dialog, rootView) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.rl_dialog))
        val descriptionView = ViewFinder.findChildViewById(ViewIds.tv_desc, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_desc))
        val titleView = ViewFinder.findChildViewById(ViewIds.tv_title, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.tv_title))
        binding = CompleteProfileBinding(rootLayout, actionButton, dobInput, firstNameInput, lastNameInput, closeImage)
        return rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops a pending runnable from running after the fragment is
        // destroyed.
        handler?.run {
            removeCallbacks(runnable!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once here and reused for every date picker opened from onClick.
        headerColor = resources.getColor(ColorResources.calendar_header_light)
        cancelColor = resources.getColor(ColorResources.cancel_calendar_light)

        (binding!!.btnAction as Button).setOnClickListener(CompleteProfileClickListener(this, 0))
        (binding!!.imgClose as ImageView).setOnClickListener(CompleteProfileClickListener(this, 1))
        (binding!!.etDob as SettingsEditText).setOnClickListener(CompleteProfileClickListener(this, 2))
        // All three observers use this fragment as lifecycle owner, so updates stop when it is
        // destroyed.
        viewModel!!.profileFormState.observe(this, FunctionObserver(15, CompleteProfileStateHandler(this, 0)))
        viewModel!!.loadingState5.observe(this, FunctionObserver(15, CompleteProfileStateHandler(this, 1)))
        viewModel!!.fieldErrors.observe(this, FunctionObserver(15, CompleteProfileStateHandler(this, 2)))
    }

    fun onClick(view: View) {
        when (view.id) {
            // Dismisses only while visible, so a repeated tap during closing does nothing.
            ViewIds.img_close -> if (isVisible) {
                dismiss()
            }
            ViewIds.et_dob -> {
                // The picker opens on selectedDate when set, otherwise on the current date.
                val calendar = selectedDate?.run {
                    DateUtils.getCalendar(this)
                } ?: Calendar.getInstance()

                // RefreshListener with tag 26 is passed as the picker's date-set listener.
                val dpd: DatePickerDialog = DatePickerDialog.newInstance(
                    RefreshListener(this, 26),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )

                dpd.setThemeDark(false)
                dpd.setCancelColor(cancelColor)
                // Capping at today keeps future dates out of the birth date field.
                dpd.setMaxDate(Calendar.getInstance())
                dpd.setAccentColor(headerColor)
                dpd.setOkColor(headerColor)
                dpd.show(requireActivity().supportFragmentManager, "DatePicker")
            }
            else -> {
                // Moves focus off the inputs and hides the keyboard before the fields are read.
                parentLayout?.requestFocus()
                parentLayout?.let { dialogLayout: View ->
                    dialogLayout.context?.run {
                        val imm: InputMethodManager =
                                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(dialogLayout.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }

                val model: EditAccountViewModel = viewModel!!

                val txtFirstName = (binding!!.etFirstName as SettingsEditText).txt
                val txtLastName = (binding!!.etLastName as SettingsEditText).txt
                val txtDob = (binding!!.etDob as SettingsEditText).txt

                // If userProfile is null, nothing is validated or sent.
                model.userProfile?.apply {

                    var validationApproved = true

                    // Fields the profile already has are skipped; only missing ones are checked
                    // against input. A stored dob equal to "Invalid date" counts as missing.
                    val hasFirstName: Boolean = StringUtils.hasText(fName)
                    val hasLastName: Boolean = StringUtils.hasText(lName)
                    val hasDob: Boolean = StringUtils.hasText(dob) && dob != "Invalid date"
                    // Example: the profile has fName, lacks lName, and the last name box is blank.
                    // A LAST_NAME err_input_empty error is posted and nothing is sent. A later
                    // failing check overwrites the error an earlier check set.
                    if (!hasFirstName) {
                        if (!StringUtils.hasText(txtFirstName)) {
                            model.fieldErrors.setValue(FieldError(
                                    "NAME", StringResources.err_input_empty
                            ))
                            validationApproved = false
                        }
                        else if (!IdNumberValidator.isValidName(txtFirstName!!)) {
                            model.fieldErrors.setValue(FieldError(
                                    "NAME",
                                    StringIds2.err_name_contains_invalid_characters
                            ))
                            validationApproved = false
                        }
                    }

                    if (!hasLastName) {
                        if (!StringUtils.hasText(txtLastName)) {
                            model.fieldErrors.setValue(FieldError(
                                    "LAST_NAME", StringResources.err_input_empty
                            ))
                            validationApproved = false
                        }
                        else if (!IdNumberValidator.isValidName(txtLastName!!)) {
                            model.fieldErrors.setValue(FieldError(
                                    "LAST_NAME",
                                    StringIds2.err_last_name_contains_invalid_characters
                            ))
                            validationApproved = false
                        }
                    }

                    // Blank or unparseable text leaves dateOfBirth null and yields DOB code -1. A
                    // parsed date less than 18 years ago yields DOB code 1. For example, a birth
                    // date 17 years back is rejected with code 1.
                    if (!hasDob) {
                        if (StringUtils.hasText(txtDob)) model.dateOfBirth = DateUtils.parseBirthdate(txtDob)
                        else {
                            model.dateOfBirth = null
                            model.fieldErrors.setValue(FieldError("DOB", -1))
                        }

                        // This local reads the parsed model value and shadows the profile's dob
                        // inside this block.
                        val dob: Date? = model.dateOfBirth
                        if (dob == null) {
                            model.fieldErrors.setValue(FieldError("DOB", -1))
                            validationApproved = false
                        }
                        else if (!DateUtils.isOlderThanYears(18, dob)) {
                            model.fieldErrors.setValue(FieldError("DOB", 1))
                            validationApproved = false
                        }
                    }

                    // The request goes out only when every check on a missing field has passed.
                    if (validationApproved) {
                        val repository = model.apiService!!
                        val apiVersion = ApiVersionDetector.getApiVersion()
                        // If there is no SessionManager instance, userId and apiToken are passed
                        // as null.
                        val userId = SessionManager.getInstance()?.userId
                        val apiToken = SessionManager.getInstance()?.accessToken
                        // Only fields missing from the profile are sent; fields already present go
                        // as null. birthDate is the raw field text, not the parsed Date.
                        val firstName = if (!hasFirstName && StringUtils.hasText(txtFirstName)) txtFirstName else null
                        val lastName = if (!hasLastName && StringUtils.hasText(txtLastName)) txtLastName else null
                        val birthDate = if (!hasDob) txtDob else null
                        // The call subscribes on IO and is observed on the main thread. Adding it
                        // to disposableHolder lets the view model dispose it. ActionDispatcher tag
                        // 11 runs on subscribe and EditAccountResetTask tag 2 runs on termination,
                        // whether the call succeeds or fails.
                        model.disposableHolder.add(
                            RxHelper.observeOnMainThread(
                                repository.api.setProfile(
                                    apiVersion, userId, apiToken, null, firstName, null, lastName, null, birthDate,
                                    null, null, null, null, null, null, null
                                ).subscribeOn(RxSchedulers.IO),
                                "api.setProfile(\n        \u2026dSchedulers.mainThread())"
                            )
                                .doOnSubscribe(ActionDispatcher(model, 11))
                                .doOnTerminate(EditAccountResetTask(model, 2))
                                .subscribeWith(EditAccountStatusObserver(model))
                        )
                    }
                }
            }
        }
    }
}
