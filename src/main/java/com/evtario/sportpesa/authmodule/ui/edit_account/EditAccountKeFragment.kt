/*
 * Drives a profile-editing screen: it inflates and binds the form, sends every tap to one id-based
 * onClick dispatcher, and observes the view model's LiveData states for its handlers. On save it
 * reads all fields at once and stops early if they match the loaded profile. Otherwise it checks
 * each field, posting a FieldError into loadingState4 for every failure, and only if all checks
 * pass does it call setProfileV5 on the io scheduler, keeping the subscription in
 * disposableHolder. A broadcast receiver lives from onCreate to onDestroy and reloads the form
 * through prepareProfileForm when its event arrives. Other taps open a date picker, the
 * change-password screen or the avatar editor.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.biometric.AlertDialogBuilder
import app.resources3.LayoutIds
import app.resources3.StringIds2
import app.resources3.ViewIds
import app.dravenor.ContextHolder
import androidx.core.content.ContextCompat
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.util3.CommonUtils
import app.resources2.ColorResources
import app.resources2.StringResources
import app.binding.EditAccountKeBinding
import app.account.editaccount.EditAccountKeLambda
import app.account.editaccount.EditAccountKeResetTask
import app.account.editaccount.EditAccountKeResponseObserver
import app.account.editaccount.FieldError
import app.account.editaccount.FunctionObserver
import app.events.EventNames
import app.common.factory.MultiTypeDelegate
import app.common.format.DateFormats
import app.common.format.IdNumberValidator
import listeners.RefreshListener
import schedulers.RxSchedulers as AppSchedulers
import rx.RxHelper
import session.SessionManager
import app.util.StringUtils
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import java.util.Date

/**
 * This lint check flags a when on resource ids that may not be compile-time constants, which is
 * how onClick dispatches on v.id.
 */
@SuppressLint("NonConstantResourceId")
class EditAccountKeFragment : CommonBaseFragmentMVVM<EditAccountKeViewModel>() {

    /**
     * These four strings are read from resources in onCreate; being lateinit, reading one before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var warnCloseMessage: String
    private lateinit var warnLoseChangesMessage: String
    private lateinit var yesLabel: String
    private lateinit var noLabel: String
    /**
     * Rebuilt in every onViewCreated, so it is bound to the current view's context rather than
     * kept across view recreation.
     */
    lateinit var dialogHelper: AlertDialogBuilder
    /**
     * Both colors stay 0 until onCreate resolves them, and they are only applied to the date
     * picker in onClick.
     */
    private var cancelCalendarColor: Int = 0
    private var calendarHeaderColor: Int = 0

    /**
     * Any broadcast that matches the filter given at registration reloads the form; the safe call
     * makes it do nothing while viewModel is null.
     */
    private val avatarChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel?.prepareProfileForm()
        }
    }

    /**
     * The same layout id is inflated directly in onCreateView.
     */
    override fun getLayoutResId() = LayoutIds.fragment_edit_account_ke

    /**
     * Five entries, each false.
     */
    override fun getItemChecks(): BooleanArray = booleanArrayOf(
            false,
            false,
            false,
            false,
            false)

    /**
     * The provider is scoped to this fragment, so for this fragment's store it hands back the same
     * EditAccountKeViewModel instance instead of making a new one.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this)).get(EditAccountKeViewModel::class.java)
    }

    /**
     * Set in onCreateView and read everywhere with !!, so any access before onCreateView throws a
     * NullPointerException.
     */
    @JvmField var binding: EditAccountKeBinding? = null
    /**
     * Seeds the date picker; while it is null the picker opens on today's date.
     */
    @JvmField var dob: Date? = null
    /**
     * Passed to ChangePasswordFragment under the "id" key, and passed as null if it was never set.
     */
    @JvmField var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        warnCloseMessage = getString(StringIds2.warn_close_without_saving)
        warnLoseChangesMessage = getString(StringIds2.warn_lose_changes)
        yesLabel = getString(StringResources.label_yes)
        noLabel = getString(StringResources.label_no)
        ContextCompat.getColor(requireContext(), ColorResources.white)
        calendarHeaderColor = ContextCompat.getColor(requireContext(), ColorResources.calendar_header_light)
        cancelCalendarColor = ContextCompat.getColor(requireContext(), ColorResources.cancel_calendar_light)
        // Registered once per fragment instance rather than per view, so form reloads can still be
        // triggered while the view is being recreated; the matching unregister is in onDestroy.
        registerReceiverCompat(avatarChangeReceiver, IntentFilter(EventNames.avatarHasChanged))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The second argument is passed through to AlertDialogBuilder unchanged.
        dialogHelper = AlertDialogBuilder(context, 13)
        // Fragment calls onCreateView before onViewCreated, so binding is set at this point.
        binding!!.run {
            // Every listener forwards the tapped view to onClick, which picks a branch by v.id; a
            // view whose id matches no branch does nothing.
            toolbar.secondary.setNavigationOnClickListener { onClick(it) }
            llChangePwd.setOnClickListener { onClick(it) }
            rlDob.setOnClickListener { onClick(it) }
            dob.setOnClickListener { onClick(it) }
            toolbar.primary.setOnClickListener { onClick(it) }
            avatarLayout.avatarImage.setOnClickListener { onClick(it) }
            avatarLayout.editAvatarLabel.setOnClickListener { onClick(it) }
        }

        // If viewModel is still null here, no observers are attached for this view.
        viewModel?.run {
            // These observers use the view lifecycle as owner, so they are removed when this view
            // is destroyed. The index passed to EditAccountKeLambda
            // picks the handler for each state and must stay matched to it.
            profileFormState.observe(viewLifecycleOwner, FunctionObserver(0, EditAccountKeLambda(this@EditAccountKeFragment, 0)))
            saveFormState.observe(viewLifecycleOwner, FunctionObserver(0, EditAccountKeLambda(this@EditAccountKeFragment, 1)))
            nameErrorState.observe(viewLifecycleOwner, FunctionObserver(0, EditAccountKeLambda(this@EditAccountKeFragment, 2)))
            emailErrorState.observe(viewLifecycleOwner, FunctionObserver(0, EditAccountKeLambda(this@EditAccountKeFragment, 3)))
            phoneErrorState.observe(viewLifecycleOwner, FunctionObserver(0, EditAccountKeLambda(this@EditAccountKeFragment, 4)))
            // A second observer of the "nothing changed" state (kind 5 is kind 2's toast): it showed the message twice.
            /*
            nameErrorState.observe(requireActivity(), FunctionObserver(0, EditAccountKeLambda(this@EditAccountKeFragment, 5)))
            */
            loadingState4.observe(viewLifecycleOwner, FunctionObserver(0, EditAccountKeLambda(this@EditAccountKeFragment, 6)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with no parent and then bound, and the binding's root becomes this
        // fragment's view.
        val view = layoutInflater.inflate(LayoutIds.fragment_edit_account_ke, null, false)
        binding = EditAccountKeBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered through the activity, and this is the only place it is
        // released.
        requireActivity().unregisterReceiver(avatarChangeReceiver)
    }

    /**
     * One entry point for every click wired in onViewCreated, switching on the id of the view that
     * was tapped.
     */
    fun onClick(v: View) {
        when (v.id) {
            ViewIds.et_dob, ViewIds.rl_dob -> run {
                // A null dob falls back to the current time; for example, dob of 12 May 1990 opens
                // the picker at year 1990, month 4 (Calendar months start at 0) and day 12.
                val dateForInit = dob.run { this?.let { CommonUtils.getCalendar(it) } ?: Calendar.getInstance() }
                // The first argument is the picker's date-set callback, so the chosen date is
                // delivered to that listener and not returned here.
                val dialog = DatePickerDialog.newInstance(RefreshListener(this@EditAccountKeFragment, 16),
                        dateForInit.get(Calendar.YEAR), dateForInit.get(Calendar.MONTH), dateForInit.get(Calendar.DAY_OF_MONTH))
                dialog.setThemeDark(false)
                dialog.setCancelColor(cancelCalendarColor)
                // Setting the maximum date to now only blocks future dates; the 18-year age rule
                // is checked later, on save.
                dialog.setMaxDate(Calendar.getInstance())
                dialog.setAccentColor(calendarHeaderColor)
                dialog.setOkColor(calendarHeaderColor)
                dialog.show(requireActivity().supportFragmentManager, "DatePicker")
            }

            // Save: hide the keyboard, read every field, stop if nothing changed, validate, and
            // send the update only if every check passed.
            ViewIds.img_save -> {
                hideKeyboard()
                // With a null view model the tap does nothing beyond hiding the keyboard.
                val profile = viewModel
                if (profile != null) {
                    // All seventeen fields are read before any check, so the comparison and the
                    // checks below all see the same snapshot of the form.
                    val name = binding!!.name.txt
                    val middleName = binding!!.middleName.txt
                    val lastName = binding!!.lastName.txt
                    val idNumber = binding!!.idNumber.txt
                    val dob = binding!!.dob.txt
                    val occupation = binding!!.occupation.txt
                    val villageStreet = binding!!.villageStreet.txt
                    val streetNumber = binding!!.streetNumber.txt
                    val apartmentBlock = binding!!.block.txt
                    val town = binding!!.city.txt
                    val county = binding!!.county.txt
                    val subCounty = binding!!.subCounty.txt
                    val postalAddress = binding!!.postalAddress.txt
                    val postalCode = binding!!.postalCode.txt
                    val email = binding!!.email.txt
                    val alternativeMobile1 = binding!!.alternativeMobile1.txt
                    val alternativeMobile2 = binding!!.alternativeMobile2.txt
                    // Checks never return early; each failure clears isValid and posts its own
                    // FieldError, so one tap can report several fields. setValue dispatches at
                    // once to active observers, so each error reaches them in turn, while an
                    // inactive observer gets only the last one.
                    var isValid = true
                    with(profile) {
                        // With no loaded userProfile the whole save branch is skipped: no
                        // comparison, no checks and no request.
                        if (userProfile != null) {
                            // Nothing was edited
                            if (userProfile!!.fName == name &&
                                    userProfile!!.mName == middleName &&
                                    userProfile!!.lName == lastName &&
                                    userProfile!!.idNumber == idNumber &&
                                    userProfile!!.dob == dob &&
                                    userProfile!!.occupation == occupation &&
                                    userProfile!!.streetName == villageStreet &&
                                    userProfile!!.streetNumber == streetNumber &&
                                    userProfile!!.addressBlock == apartmentBlock &&
                                    userProfile!!.city == town &&
                                    userProfile!!.county == county &&
                                    userProfile!!.subCounty == subCounty &&
                                    userProfile!!.postalAddress == postalAddress &&
                                    userProfile!!.postalCode == postalCode &&
                                    userProfile!!.mail == email &&
                                    userProfile!!.phone1 == alternativeMobile1 &&
                                    userProfile!!.phone2 == alternativeMobile2) {
                                // This return leaves onClick entirely, so no field checks run when
                                // the form is unchanged.
                                nameErrorState.setValue(true)
                                return
                            }
                            // Required fields follow one pattern: empty posts err_input_empty, and
                            // non-empty text must pass its validator.
                            if (StringUtils.isNotEmpty(name)) {
                                if (!IdNumberValidator.isValidName(name)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("NAME", StringIds2.err_name_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("NAME", StringResources.err_input_empty))
                            }
                            // The middle name is optional, so empty text posts no error and only
                            // non-empty text is checked.
                            if (StringUtils.isNotEmpty(middleName)) {
                                if (!IdNumberValidator.isValidName(middleName)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("MIDDLE_NAME", StringIds2.err_middle_name_contains_invalid_characters))
                                }
                            }
                            if (StringUtils.isNotEmpty(lastName)) {
                                if (!IdNumberValidator.isValidName(lastName)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("LAST_NAME", StringIds2.err_last_name_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("LAST_NAME", StringResources.err_input_empty))
                            }
                            // The ID number, occupation and postal code all go through
                            // isValidCode.
                            if (StringUtils.isNotEmpty(idNumber)) {
                                if (!IdNumberValidator.isValidCode(idNumber)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("ID_NUMBER", StringIds2.err_idnumber_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("ID_NUMBER", StringResources.err_input_empty))
                            }

                            // A dateOfBirth already held by the view model wins over the dob text,
                            // which is only parsed when that value is null. If the field is empty,
                            // DOB -1 is posted here and again below.
                            if (profile.dateOfBirth == null) {
                                if (StringUtils.isNotEmpty(dob)) {
                                    profile.dateOfBirth = CommonUtils.parseBirthDatePost(dob)
                                } else {
                                    isValid = false
                                    loadingState4.setValue(FieldError("DOB", -1 /*Empty*/))
                                }
                            }
                            // This second check also catches text that was parsed but produced
                            // null, since both cases post DOB -1.
                            if (profile.dateOfBirth == null) {
                                isValid = false
                                loadingState4.setValue(FieldError("DOB", -1))
                            } else if (!CommonUtils.isOlderThanYears(18, profile.dateOfBirth!!)) {
                                isValid = false
                                loadingState4.setValue(FieldError("DOB", +1 /*Under 18*/))
                            }
                            if (StringUtils.isNotEmpty(occupation)) {
                                if (!IdNumberValidator.isValidCode(occupation)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("OCCUPATION", StringIds2.err_occupation_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("OCCUPATION", StringResources.err_input_empty))
                            }
                            if (StringUtils.isNotEmpty(villageStreet)) {
                                if (!IdNumberValidator.isValidAddress(villageStreet)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("VILLAGE_STREET", StringIds2.err_address_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("VILLAGE_STREET", StringResources.err_input_empty))
                            }
                            if (StringUtils.isNotEmpty(streetNumber)) {
                                if (!IdNumberValidator.isValidAddress(streetNumber)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("STREET_NUMBER", StringIds2.err_street_number_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("STREET_NUMBER", StringResources.err_input_empty))
                            }
                            if (StringUtils.isNotEmpty(apartmentBlock)) {
                                if (!IdNumberValidator.isValidAddress(apartmentBlock)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("BLOCK", StringIds2.err_block_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("BLOCK", StringResources.err_input_empty))
                            }
                            if (StringUtils.isNotEmpty(postalAddress)) {
                                if (!IdNumberValidator.isValidAddress(postalAddress)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("POSTAL_ADDRESS", StringIds2.err_postal_address_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("POSTAL_ADDRESS", StringResources.err_input_empty))
                            }
                            if (StringUtils.isNotEmpty(town)) {
                                if (!IdNumberValidator.isValidPlace(town)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("CITY", StringIds2.err_city_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("CITY", StringResources.err_input_empty))
                            }
                            // The county fields report under the keys COUNTRY and SUB_COUNTRY, so
                            // whatever reads FieldError must match these exact strings.
                            if (StringUtils.isNotEmpty(county)) {
                                if (!IdNumberValidator.isValidPlace(county)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("COUNTRY", StringIds2.err_county_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("COUNTRY", StringResources.err_input_empty))
                            }
                            if (StringUtils.isNotEmpty(subCounty)) {
                                if (!IdNumberValidator.isValidPlace(subCounty)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("SUB_COUNTRY", StringIds2.err_subcounty_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("SUB_COUNTRY", StringResources.err_input_empty))
                            }
                            if (StringUtils.isNotEmpty(postalCode)) {
                                if (!IdNumberValidator.isValidCode(postalCode)) {
                                    isValid = false
                                    loadingState4.setValue(FieldError("POSTAL_CODE", StringIds2.err_postal_code_contains_invalid_characters))
                                }
                            } else {
                                isValid = false
                                loadingState4.setValue(FieldError("POSTAL_CODE", StringResources.err_input_empty))
                            }
                            // Email is optional, so only non-empty text that fails isValidEmail
                            // posts an error; neither alternative mobile number is checked at all.
                            if (StringUtils.isNotEmpty(email) && !IdNumberValidator.isValidEmail(email)) {
                                isValid = false
                                loadingState4.setValue(FieldError("EMAIL", -1 /*invalid email*/))
                            }

                            // The request is built only when every check above passed.
                            if (isValid) {
                                // The session id and token become null if SessionManager has no
                                // instance. The date is sent as the ISO-formatted dateOfBirth, or
                                // as an empty string when that is null, and the call is subscribed
                                // on the io scheduler.
                                RxHelper.applyUi(
                                        apiService!!.api.setProfileV5("v5",
                                                SessionManager.getInstance()?.id,
                                                SessionManager.getInstance()?.accessToken,
                                                name, middleName, lastName, idNumber,
                                                profile.dateOfBirth?.let { date ->
                                                    val formatted = DateFormats.isoDateFormat.format(date)
                                                    if (StringUtils.isNotEmpty(formatted)) formatted else ""
                                                } ?: "",
                                                occupation, villageStreet, streetNumber, apartmentBlock, town, county,
                                                subCounty, postalAddress, postalCode,
                                                email, alternativeMobile1, alternativeMobile2
                                        ).subscribeOn(AppSchedulers.io),
                                        "api.setProfileV5(\n" +
                                                "      …dSchedulers.mainThread())"
                                )
                                        .doOnSubscribe(ContextHolder(this, 5))
                                        .doOnTerminate(EditAccountKeResetTask(this, 1))
                                        .subscribeWith(EditAccountKeResponseObserver(this)).let { disposable0 ->
                                            disposableHolder.add(disposable0)
                                        }
                            }

                        }
                    }
                }
            }

            // Opens the change-password screen with userId as its "id" argument; the host activity
            // must be a BaseNavActivity, because the cast throws otherwise.
            ViewIds.ll_change_pwd -> {
                hideKeyboard()
                val bundle = Bundle()
                val fragment = ChangePasswordFragment()
                bundle.putString("id", userId)
                fragment.arguments = bundle
                (activityCallback as BaseNavActivity).showFragment(fragment)
            }
            // The avatar editor gets no arguments; a later avatar change reaches this screen
            // through avatarChangeReceiver, which reloads the form.
            ViewIds.tv_create_edit_avatar, ViewIds.img_avatar -> {
                val editAvatarFragment = EditAvatarFragment()
                (activityCallback as BaseNavActivity).showFragment(editAvatarFragment)
            }
        }
    }

    fun hideKeyboard() {
        // Moving focus to the parent layout first takes it away from the edit text being typed in.
        parentLayout?.requestFocus()
        parentLayout?.let { layout ->
            val context = layout.context
            // When parentLayout is null, or its context is, the keyboard is left as it is.
            if (context != null) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // With HIDE_NOT_ALWAYS the keyboard is not hidden if the user opened it
                // explicitly.
                imm.hideSoftInputFromWindow(layout.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}
