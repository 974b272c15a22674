/*
 * Shows and edits the signed-in user's profile form: name, e-mail, city, ID or passport and date
 * of birth, plus title, address, country, province and nationality in the South Africa flavor
 * only. onCreateView builds the view binding by hand, onViewCreated fills the pick lists and wires
 * the clicks, and onCreate connects the view model's LiveData streams to EditAccountObserver
 * instances. Clicks go through handleClick (password change, date picker, save) or through
 * showSelector (pick-list popup, avatar screen). The save branch hands the field texts and the
 * current selections to the view model's validateAndSave. selectByCode, showSelector and the save
 * call all share the selection fields and list positions.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.appcompat.widget.ListPopupWindow
import androidx.biometric.AlertDialogBuilder

import app.resources3.LayoutIds
import app.resources3.StringIds2
import app.resources3.ViewIds

import app.binding.AvatarLayoutBinding
import app.binding.JalveDorViews

import app.account.editaccount.EditAccountObserver

import androidx.core.content.ContextCompat

import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import app.resources2.ColorResources
import app.resources2.StringResources
import app.resources2.ViewResources

import comparators.SortingComparator

import app.config2.AppFlavor

import app.events.EventNames

import app.common.factory.MultiTypeDelegate

import app.util3.CommonUtils

import app.live.view.LinearLayoutBinding3

import listeners.RefreshListener

import app.common.livedata.FunctionObserver

import selector.ButtonClickListener
import app.account.loggedmenu.LabelValue
import app.account.loggedmenu.SelectorAdapter

import app.common.format.IdNumberValidator

import app.auth.key.AppInjector

import androidx.lifecycle.ViewModelProvider

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Fragment side of the edit-account screen. It is also its own ButtonClickListener, so pick-list
 * popups report their selections back to this instance.
 */
@SuppressLint("NonConstantResourceId")
class EditAccountFragment : CommonBaseFragmentMVVM<EditAccountViewModel>(), ButtonClickListener {
    
    /**
     * Dialog labels, read from string resources in onViewCreated. JvmField exposes them as plain
     * Java fields.
     */
    @JvmField
    var yesLabel: String? = null
    @JvmField
    var noLabel: String? = null
    /**
     * Date-picker colors, read in onViewCreated. They stay 0 until then, so the picker expects
     * onViewCreated to have run.
     */
    var calendarHeaderColor = 0
    var cancelCalendarColor = 0

    @JvmField
    var helper: AlertDialogBuilder? = null

    /**
     * Seeds the date-of-birth picker. When it is null, the picker opens on today.
     */
    @JvmField var setDate: Date? = null
    /**
     * Passed to ChangePasswordFragment under the argument key "id".
     */
    @JvmField
    var userId: String? = null

    /**
     * Pick-list data, filled in onViewCreated in the South Africa flavor only. Each list starts
     * with a placeholder row at index 0. countries and nationalities are filled in step, so they
     * have the same size; selectByCode's nationality branch relies on this because it loops over
     * countries.size.
     */
    var provinces: ArrayList<LabelValue>? = null
    var countries: ArrayList<LabelValue>? = null
    var nationalities: ArrayList<LabelValue>? = null
    /**
     * One popup is reused for all three pick lists. showSelector sets its adapter before each
     * show.
     */
    var popupWindow: ListPopupWindow? = null
    /**
     * Rebuilt on every showSelector call. Null means the tapped view has no list to show.
     */
    var selectorAdapter: SelectorAdapter? = null

    /**
     * Set in onCreateView. Every binding!! read assumes the view has been created and is still
     * alive.
     */
    @JvmField var binding: JalveDorViews? = null
    /**
     * Chosen with the radio buttons. It is sent on save only in the South Africa flavor, and as an
     * empty string otherwise.
     */
    @JvmField
    var title = ""

    @JvmField
    var loseChangesWarning: String? = null
    @JvmField
    var closeWithoutSavingWarning: String? = null
    /**
     * Index of the current choice in each list, used to mark it in the popup. Index 0 is the
     * placeholder row.
     */
    var countryPosition = 0
    var provincePosition = 0
    var nationalityPosition = 0

    /**
     * onViewCreated sets country and province to an empty LabelValue, so the !! reads in save and
     * showSelector do not throw before a pick. Nationality may stay null and is then saved as "".
     */
    @JvmField
    var selectedCountry: LabelValue? = null
    @JvmField
    var selectedProvince: LabelValue? = null
    @JvmField
    var selectedNationality: LabelValue? = null
    /**
     * Must be set before the nationality view or the South Africa date-of-birth view is clicked,
     * because both read it with !!.
     */
    @JvmField
    var idNumber: String? = null

    /**
     * ViewModelProvider scopes the view model to this fragment, so it survives configuration
     * changes.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this)).get(EditAccountViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_edit_account
    }

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(false, false, false, false, false)
    }

    /**
     * Moves one list's selection to the entry whose label equals id. Type 0 means countries, 1
     * means provinces and any other value means nationalities. This is the same 0/1/2 numbering
     * that showSelector stores in selectionCount. The loop has no break, so the last matching
     * entry wins; with no match, the old position and selection stay. Example: id "3" with type 1
     * sets provincePosition to 3. The lists must already exist, which is the case only in the
     * South Africa flavor after onViewCreated.
     */
    fun selectByCode(type: Int, id: String?) {
        if (type == 1) {
            var i = 0
            val len = provinces!!.size
            while (i < len) {
                val label = provinces!![i]
                // The province placeholder has the code "0", so id "0" never selects a row.
                if (label.label == id && id != "0") {
                    provincePosition = i
                    selectedProvince = label
                }
                i++
            }
        } else {
            var i = 0
            val len = countries!!.size
            while (i < len) {
                val item = if (type == 0) countries!![i] else nationalities!![i]
                if (item.label == id) {
                    if (type == 0) {
                        countryPosition = i
                        selectedCountry = item
                    } else {
                        nationalityPosition = i
                        selectedNationality = item
                    }
                }
                i++
            }
        }
    }

    /**
     * Registered in onCreate for the avatar-changed broadcast. On receipt, the view model prepares
     * the profile form again, so the screen reflects the new avatar.
     */
    val avatarChangeReceiver  = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (viewModel as EditAccountViewModel?)?.prepareProfileForm()
        }
    }

    /**
     * Unregisters the receiver that onCreate registered, so its lifetime matches the fragment's.
     * unregisterReceiver throws if the receiver is not registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(avatarChangeReceiver)
    }

    /**
     * Moves focus to the parent layout first, so the field being edited loses focus, then hides
     * the soft keyboard through the window token. It does nothing when parentLayout or its context
     * is null.
     */
    fun hideKeyboard() {
        parentLayout?.requestFocus()
        val layout = parentLayout
        if (layout != null) {
            val context = layout.context
            if (context != null) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(layout.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Makes the two radio buttons behave as one group by hand: checking one unchecks the other and
     * records the title.
     */
    fun onTitleClicked(v: View) {
        if (v.id == ViewIds.rb_mr) {
            binding!!.rbMrs.isChecked = false
            title = getString(StringIds2.mr)
        } else if (v.id == ViewIds.rb_mrs) {
            binding!!.rbMr.isChecked = false
            title = "Mrs"
        }
    }

    /**
     * Dispatches clicks by view id. An id that matches no branch is ignored.
     */
    fun handleClick(view: View) {
        val id = view.id
        when {
            id == ViewIds.ll_change_pwd -> {
                hideKeyboard()
                // The user id travels as the "id" argument. The new screen is shown through the
                // host, which must be a BaseNavActivity or the cast throws.
                val bundle = Bundle()
                val fragment = ChangePasswordFragment()
                bundle.putString("id", userId)
                fragment.arguments = bundle
                (activityCallback as BaseNavActivity).showFragment(fragment)
            }
            id == ViewIds.et_dob || id == ViewIds.ll_dob -> {
                if (AppFlavor.isSouthAfrica()) {
                    // idNumber!! throws here if the ID number was never set.
                    if (IdNumberValidator.isValid(idNumber!!)) {
                        return
                    }
                }
                // Outside South Africa, or without a valid ID number, show the date of birth picker
                val date = setDate
                // The picker opens on the stored date of birth when one is known, otherwise on the
                // current date.
                val now = if (date != null)
                    CommonUtils.getCalendar(date)
                else Calendar.getInstance()
                // RefreshListener is passed as the picker's date-set callback.
                val dob = DatePickerDialog.newInstance(RefreshListener(this,15), now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
                dob.setThemeDark(false)
                dob.setCancelColor(cancelCalendarColor)
                // Capping the range at today stops a future birth date from being picked.
                dob.setMaxDate(Calendar.getInstance())
                dob.setAccentColor(calendarHeaderColor)
                dob.setOkColor(calendarHeaderColor)
                dob.show(requireActivity().supportFragmentManager, "DatePicker")
            }
            // Passes the field texts to validateAndSave. Outside South Africa the address goes as
            // null and the province, country, nationality and title go as "". selectedProvince!!
            // and selectedCountry!! rely on the empty defaults from onViewCreated.
            id == ViewIds.img_save -> {
                hideKeyboard()
                (viewModel as EditAccountViewModel?)?.validateAndSave(
                    binding!!.etName.txt,
                    binding!!.etMiddleName.txt,
                    binding!!.etLastName.txt,
                    binding!!.etEmail.txt,
                    binding!!.etDob.txt,
                    binding!!.etCity.txt,
                    null,
                    true,
                    if (AppFlavor.isSouthAfrica()) binding!!.etAddress.txt else null,
                    if (AppFlavor.isSouthAfrica()) selectedProvince!!.label else "",
                    if (AppFlavor.isSouthAfrica()) selectedCountry!!.label else "",
                    if (AppFlavor.isSouthAfrica()) selectedNationality?.label ?: "" else "",
                    if (AppFlavor.isSouthAfrica()) title else "",
                    binding!!.etIdOrPassport.txt
                    )
            }
        }
    }

    /**
     * Opens the pick list for a tapped province, country or nationality view, or the avatar screen
     * for the avatar views. view must be non-null.
     */
    fun showSelector(view: View?) {
        val id = view!!.id
        selectorAdapter = null
        if (id == ViewIds.ll_province || id == ViewIds.et_province) {
            // Provinces open only while the chosen country's label equals the flavor's country
            // code, ignoring case. Otherwise the adapter stays null and nothing opens.
            if (selectedCountry!!.label.equals(AppFlavor.countryCode(), true)) {
                selectorAdapter = SelectorAdapter(requireContext(), provinces!!)
                selectorAdapter!!.selectedPosition = provincePosition
                selectorAdapter!!.selectionCount = 1
            }
        } else if (id == ViewIds.ll_country_res || id == ViewIds.et_country_res) {
            selectorAdapter = SelectorAdapter(requireContext(), countries!!)
            selectorAdapter!!.selectedPosition = countryPosition
            selectorAdapter!!.selectionCount = 0
        } else if (id == ViewIds.ll_nationality || id == ViewIds.et_nationality) {
            // Nationality opens only while the ID number fails IdNumberValidator. With a valid ID,
            // nothing opens, and idNumber!! throws if it is unset.
            if (!IdNumberValidator.isValid(idNumber!!)) {
                selectorAdapter = SelectorAdapter(requireContext(), nationalities!!)
                selectorAdapter!!.selectedPosition = nationalityPosition
                selectorAdapter!!.selectionCount = 2
            }
        } else if (id == ViewIds.img_avatar || id == ViewIds.tv_create_edit_avatar) {
            (activityCallback as BaseNavActivity).showFragment(EditAvatarFragment())
        }
        // selectorAdapter is cleared at the start of each call. popupWindow is created only in the
        // South Africa flavor, so no popup ever opens in other flavors.
        if (selectorAdapter != null &&
            (selectedCountry!!.label.equals(AppFlavor.countryCode(), true) || id != ViewIds.ll_province && id != ViewIds.et_province)) {
            // The adapter reports picks to this fragment. Each list was tagged above with
            // selectionCount 0, 1 or 2, the same numbering selectByCode uses for type.
            selectorAdapter!!.selectionListener = this
            if (popupWindow != null) {
                popupWindow!!.setAdapter(selectorAdapter)
                popupWindow!!.show()
            }
        }
    }

    /**
     * Registering the receiver here pairs with the unregister in onDestroy. Each view-model stream
     * gets an EditAccountObserver bound to this fragment with its own index from 0 to 6, wrapped
     * in FunctionObserver. Passing the fragment as the LifecycleOwner ties these observers to the
     * fragment's lifecycle, not to its view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter(EventNames.avatarHasChanged)
        registerReceiverCompat(avatarChangeReceiver, filter)
        (viewModel as EditAccountViewModel?)?.run {
            profileFormState.observe(this@EditAccountFragment, FunctionObserver(28, EditAccountObserver(this@EditAccountFragment, 0)))
            saveFormState.observe(this@EditAccountFragment, FunctionObserver(28, EditAccountObserver(this@EditAccountFragment, 1)))
            validationSuccessEvent.observe(this@EditAccountFragment, FunctionObserver(28, EditAccountObserver(this@EditAccountFragment, 2)))
            loadingState5.observe(this@EditAccountFragment, FunctionObserver(28, EditAccountObserver(this@EditAccountFragment, 3)))
            navigationEvent.observe(this@EditAccountFragment, FunctionObserver(28, EditAccountObserver(this@EditAccountFragment, 4)))
            validationSuccessEvent.observe(this@EditAccountFragment, FunctionObserver(28, EditAccountObserver(this@EditAccountFragment, 5)))
            fieldErrors.observe(this@EditAccountFragment, FunctionObserver(28, EditAccountObserver(this@EditAccountFragment, 6)))
        }
    }

   /**
    * Builds the binding by hand. Each required view is looked up by id, and a missing one throws
    * NullPointerException naming the resource, so a layout mismatch fails when the view is
    * created. The root must be a FrameLayout and both separators LinearLayouts, otherwise the
    * casts throw ClassCastException.
    */
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       // Inflated without a parent. The returned view is what the fragment displays.
       val contentView = layoutInflater.inflate(LayoutIds.fragment_edit_account, null, false)
       // Reports a required view that the inflated layout lacks
       fun missing(viewId: Int): Nothing =
           throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(viewId))
       val et_address = contentView.findViewById<SettingsEditText>(ViewIds.et_address) ?: missing(ViewIds.et_address)
       val et_city = contentView.findViewById<SettingsEditText>(ViewIds.et_city) ?: missing(ViewIds.et_city)
       val et_country_res = contentView.findViewById<SettingsEditText>(ViewIds.et_country_res) ?: missing(ViewIds.et_country_res)
       val et_dob = contentView.findViewById<SettingsEditText>(ViewIds.et_dob) ?: missing(ViewIds.et_dob)
       val et_email = contentView.findViewById<SettingsEditText>(ViewIds.et_email) ?: missing(ViewIds.et_email)
       val et_id_or_passport = contentView.findViewById<SettingsEditText>(ViewIds.et_id_or_passport) ?: missing(ViewIds.et_id_or_passport)
       val et_last_name = contentView.findViewById<SettingsEditText>(ViewIds.et_last_name) ?: missing(ViewIds.et_last_name)
       val et_middle_name = contentView.findViewById<SettingsEditText>(ViewIds.et_middle_name) ?: missing(ViewIds.et_middle_name)
       val et_name = contentView.findViewById<SettingsEditText>(ViewIds.et_name) ?: missing(ViewIds.et_name)
       val et_nationality = contentView.findViewById<SettingsEditText>(ViewIds.et_nationality) ?: missing(ViewIds.et_nationality)
       val et_phone = contentView.findViewById<SettingsEditText>(ViewIds.et_phone) ?: missing(ViewIds.et_phone)
       val et_province = contentView.findViewById<SettingsEditText>(ViewIds.et_province) ?: missing(ViewIds.et_province)
       val rootView =  contentView as FrameLayout
       val img_pen_dob = contentView.findViewById<ImageView>(ViewIds.img_pen_dob) ?: missing(ViewIds.img_pen_dob)
       val img_pen_id_number = contentView.findViewById<ImageView>(ViewIds.img_pen_id_number) ?: missing(ViewIds.img_pen_id_number)
       val img_pen_last_name = contentView.findViewById<ImageView>(ViewIds.img_pen_last_name) ?: missing(ViewIds.img_pen_last_name)
       val img_pen_middle_name = contentView.findViewById<ImageView>(ViewIds.img_pen_middle_name) ?: missing(ViewIds.img_pen_middle_name)
       val img_pen_name = contentView.findViewById<ImageView>(ViewIds.img_pen_name) ?: missing(ViewIds.img_pen_name)
       val img_pen_nationality = contentView.findViewById<ImageView>(ViewIds.img_pen_nationality) ?: missing(ViewIds.img_pen_nationality)
       val img_pen_province = contentView.findViewById<ImageView>(ViewIds.img_pen_province) ?: missing(ViewIds.img_pen_province)
       // img_phone and img_pwd are only checked for presence; they are not part of the binding.
       contentView.findViewById<ImageView>(ViewIds.img_phone) ?: missing(ViewIds.img_phone)
       contentView.findViewById<ImageView>(ViewIds.img_pwd) ?: missing(ViewIds.img_pwd)
       val incEditAvatar = contentView.findViewById<View>(ViewIds.inc_edit_avatar) ?: missing(ViewIds.inc_edit_avatar)
       // The included avatar layout gets its own binding. onViewCreated puts click listeners on
       // its imgAvatar and tvCreateEditAvatar.
       val inc_edit_avatar = AvatarLayoutBinding.bind(incEditAvatar)
       val ll_address = contentView.findViewById<LinearLayout>(ViewIds.ll_address) ?: missing(ViewIds.ll_address)
       val ll_change_pwd = contentView.findViewById<LinearLayout>(ViewIds.ll_change_pwd) ?: missing(ViewIds.ll_change_pwd)
       val ll_country_res = contentView.findViewById<LinearLayout>(ViewIds.ll_country_res) ?: missing(ViewIds.ll_country_res)
       val ll_dob = contentView.findViewById<LinearLayout>(ViewIds.ll_dob) ?: missing(ViewIds.ll_dob)
       val ll_id_number = contentView.findViewById<LinearLayout>(ViewIds.ll_id_number) ?: missing(ViewIds.ll_id_number)
       val ll_nationality = contentView.findViewById<LinearLayout>(ViewIds.ll_nationality) ?: missing(ViewIds.ll_nationality)
       val ll_note_modify_account = contentView.findViewById<LinearLayout>(ViewIds.ll_note_modify_account) ?: missing(ViewIds.ll_note_modify_account)
       val ll_province = contentView.findViewById<LinearLayout>(ViewIds.ll_province) ?: missing(ViewIds.ll_province)
       val ll_title = contentView.findViewById<LinearLayout>(ViewIds.ll_title) ?: missing(ViewIds.ll_title)
       val rb_mr = contentView.findViewById<RadioButton>(ViewIds.rb_mr) ?: missing(ViewIds.rb_mr)
       val rb_mrs = contentView.findViewById<RadioButton>(ViewIds.rb_mrs) ?: missing(ViewIds.rb_mrs)
       val toolbarView = contentView.findViewById<View>(ViewIds.toolbar) ?: missing(ViewIds.toolbar)
       val toolbar = AppInjector.bindView(toolbarView)
       val v_separator_id_number = contentView.findViewById<View>(ViewIds.v_separator_id_number) ?: missing(ViewIds.v_separator_id_number)
       val linearLayoutBinding1 = LinearLayoutBinding3(v_separator_id_number as LinearLayout)
       val v_separator_title = contentView.findViewById<View>(ViewIds.v_separator_title) ?: missing(ViewIds.v_separator_title)
       val linearLayoutBinding2 = LinearLayoutBinding3(v_separator_title as LinearLayout)
       // Many arguments share the type SettingsEditText, so swapping two would still compile but
       // bind the wrong field. The order must match the constructor's parameters.
       binding = JalveDorViews(
           rootView,
           et_address,
           et_city,
           et_country_res,
           et_dob, et_email,
           et_id_or_passport,
           et_last_name,
           et_middle_name,
           et_name,
           et_nationality,
           et_phone,
           et_province,
           img_pen_dob,
           img_pen_id_number,
           img_pen_last_name,
           img_pen_middle_name,
           img_pen_name,
           img_pen_nationality,
           img_pen_province,
           inc_edit_avatar,
           ll_address,
           ll_change_pwd,
           ll_country_res,
           ll_dob,
           ll_id_number,
           ll_nationality,
           ll_note_modify_account,
           ll_province,
           ll_title,
           rb_mr,
           rb_mrs,
           toolbar,
           linearLayoutBinding1,
           linearLayoutBinding2
       )
    return contentView
    }

    /**
     * Runs after onCreateView, so binding is set. It sets the defaults, hides the South
     * Africa-only rows in other flavors, builds the three lists and the popup in that flavor, and
     * then wires the click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedCountry = LabelValue("", "")
        selectedProvince = LabelValue("", "")
        closeWithoutSavingWarning = getString(StringIds2.warn_close_without_saving)
        loseChangesWarning = getString(StringIds2.warn_lose_changes) 
        yesLabel = getString(StringResources.label_yes) 
        noLabel = getString(StringResources.label_no) 
        ContextCompat.getColor(requireContext(), ColorResources.white)
        calendarHeaderColor = ContextCompat.getColor(requireContext(), ColorResources.calendar_header_light)
        cancelCalendarColor = ContextCompat.getColor(requireContext(), ColorResources.cancel_calendar_light)
        binding!!.llNoteModifyAccount.visibility = if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding!!.llIdNumber.visibility = if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding!!.llTitle.visibility = if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding!!.llAddress.visibility = if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding!!.llCountryRes.visibility = if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding!!.llProvince.visibility = if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding!!.llNationality.visibility = if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding!!.etCountryRes.setOnClickListener{ it -> this.showSelector(it) }
        binding!!.etNationality.setOnClickListener{ it -> this.showSelector(it) }
        binding!!.etProvince.setOnClickListener{ it -> this.showSelector(it) }

        if (AppFlavor.isSouthAfrica()) {
            provinces = ArrayList<LabelValue>().also { provinces = it }

            // Each code equals the row's index, for example "4" at index 4, so the stored province
            // position and the code agree.
            provinces?.add(LabelValue("0", getString(StringIds2.select_province)))
            provinces?.add(LabelValue("1", getString(StringIds2.eastern_cape)))
            provinces?.add(LabelValue("2", getString(StringIds2.free_state)))
            provinces?.add(LabelValue("3", getString(StringIds2.gauteng)))
            provinces?.add(LabelValue("4", getString(StringIds2.kwalalu_natal)))
            provinces?.add(LabelValue("5", getString(StringIds2.limpopo)))
            provinces?.add(LabelValue("6", getString(StringIds2.mpumalanga)))
            provinces?.add(LabelValue("7", getString(StringIds2.northern_cape)))
            provinces?.add(LabelValue("8", getString(StringIds2.north_west)))
            provinces?.add(LabelValue("9", getString(StringIds2.western_cape)))
            // Countries come from the JVM's available locales. Locales without a country are
            // dropped, and only the first locale per display name is kept, so several language
            // locales of one country give one entry. The label is the ISO country code, and the
            // value is the name in the default locale. ArrayList.add always returns true, so the
            // && always adds the same entry to nationalities as well.
            val loc = Locale.getAvailableLocales()
            countries = ArrayList()
            nationalities = ArrayList()
            loc
                    .filter { it.displayCountry.isNotEmpty() }
                    .forEach { c ->
                        if (
                                countries!!.none { x -> x.value == c.displayCountry })
                            countries!!.add(LabelValue(c.country, c.displayCountry)) &&
                                    nationalities!!.add(LabelValue(c.country, c.displayCountry))
                    }
            // The placeholders are inserted after sorting, so they stay at index 0.
            countries?.sortWith(SortingComparator(5))
            nationalities?.sortWith(SortingComparator(6))

            countries?.add(0, LabelValue("", getString(StringIds2.select_country)))
            nationalities?.add(0, LabelValue("", getString(StringIds2.select_nationality)))

            // One modal popup, anchored to the name field. Width 324 and offset 30 go to w1_2.k
            // with COMPLEX_UNIT_DIP, and without a context both fall back to 0.
            popupWindow = ListPopupWindow(requireContext())
            val popup = popupWindow!!
            popup.animationStyle = ViewResources.logged_menu_animation
            popup.anchorView = binding!!.etName
            popup.width = context?.let { w1_2.k(it, TypedValue.COMPLEX_UNIT_DIP, 324f) } ?: 0
            popup.isModal = true
            popup.horizontalOffset = context?.let { w1_2.k(it, TypedValue.COMPLEX_UNIT_DIP, 30f) } ?: 0
           }
        // The separators follow the same flavor rule as the rows they sit next to.
        binding!!.vSeparatorIdNumber.rootView.visibility = if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding!!.vSeparatorTitle.rootView.visibility = if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        // The toolbar's secondary view must be an appcompat Toolbar, because its navigation icon
        // is wired below to the activity's back press.
        helper = AlertDialogBuilder(requireContext(), 13)
        (binding!!.toolbar.secondary as androidx.appcompat.widget.Toolbar).setNavigationOnClickListener { (activityCallback as BaseNavActivity?)?.onBackPressed() }
        // The password row, both date-of-birth views and the toolbar's primary view go to
        // handleClick. The selector rows, the selector fields and the avatar views go to
        // showSelector.
        binding!!.llChangePwd.setOnClickListener { it -> handleClick(it) }
        binding!!.llDob.setOnClickListener { it -> handleClick(it) }
        binding!!.etDob.setOnClickListener { it -> this.handleClick(it) }
        (binding!!.toolbar.primary as View).setOnClickListener { it -> this.handleClick(it) }
        binding!!.llProvince.setOnClickListener { it -> this.showSelector(it) }
        binding!!.etProvince.setOnClickListener { it -> this.showSelector(it) }
        binding!!.llCountryRes.setOnClickListener { it -> this.showSelector(it) }
        binding!!.etCountryRes.setOnClickListener { it -> this.showSelector(it) }
        binding!!.llNationality.setOnClickListener { it -> this.showSelector(it) }
        binding!!.etNationality.setOnClickListener { it -> this.showSelector(it) }
        binding!!.incEditAvatar.imgAvatar.setOnClickListener { it -> this.showSelector(it) }
        binding!!.incEditAvatar.tvCreateEditAvatar.setOnClickListener { it -> this.showSelector(it) }
        // Both radio buttons go to onTitleClicked, which keeps them mutually exclusive.
        binding!!.rbMr.setOnClickListener { it -> this.onTitleClicked(it) }
        binding!!.rbMrs.setOnClickListener { it -> this.onTitleClicked(it) }
    }
}
