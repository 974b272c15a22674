/*
 * Builds the account registration screen and wires it to its view models. onCreate gets the
 * account view model and a login view model and observes seven live data streams, each through the
 * same handler class built with a different index. onCreateView looks up every required child view
 * and packs them into binding and errorBinding. onViewCreated then uses the current app flavor to
 * set visibility, builds the clickable consent text, configures the password tooltip rules and
 * attaches the listeners. Every later use of binding asserts it is non-null, so onViewCreated and
 * the public helpers need onCreateView to have finished first.
 */
package com.evtario.sportpesa.authmodule.ui.account

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import app.account.listeners.AccountClickListener
import app.account.listeners.AccountErrorHandler
import app.account.listeners.AccountLinkSpan
import app.account.listeners.PasswordTextWatcher
import app.binding.GlobalSearchBinding
import app.common.factory.MultiTypeDelegate
import app.common.format.TypedValues
import app.common.livedata.FunctionObserver
import androidx.lifecycle.ViewModelProvider
import app.config2.AppFlavor
import app.globalsearch.EditorActionDispatcher
import app.resources2.LayoutIds
import app.resources2.ResourceIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds2
import app.resources3.StringIds2
import app.resources3.ViewIds
import app.tooltip.TooltipBuilder
import app.tooltip.TooltipListener
import app.ui.binding.JalvedorErrorBinding
import app.ui.listeners.FocusChangeListener
import app.common.nav.ActivityHost
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import theme.ThemeUtils
import views.ViewFinder

/**
 * Fragment typed on AccountViewModel; the overrides below supply that view model, the layout id
 * and a fixed flag array.
 */
@SuppressLint("NonConstantResourceId")
class AccountFragment : CommonBaseFragmentMVVM<AccountViewModel>() {

    /**
     * Created in onCreate and scoped to this fragment; only its loginError stream is observed
     * here.
     */
    @JvmField
    var loginViewModel: LoginViewModel? = null

    /**
     * Set only on the success path of onCreateView and null until then; later code reads it with
     * non-null assertions.
     */
    @JvmField
    var binding: GlobalSearchBinding? = null

    /**
     * Bound to the v_error child view found in onCreateView.
     */
    @JvmField
    var errorBinding: JalvedorErrorBinding? = null

    @JvmField
    var tooltip: Tooltip? = null

    /**
     * Configured in onViewCreated and anchored to the password field.
     */
    @JvmField
    var tooltipBuilder: TooltipBuilder? = null

    /**
     * True while the ID-number radio is the chosen document type and false for passport;
     * onViewCreated seeds it from the flavor and onIdTypeSelected updates it.
     */
    @JvmField
    var isIdNumberSelected = false

    /**
     * The hosting activity, stored when the fragment attaches.
     */
    @JvmField
    var listener: ActivityHost? = null

    /**
     * Uses this fragment as the store owner, so the same AccountViewModel instance is returned for
     * this fragment until it is destroyed; MultiTypeDelegate is the factory.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        )[AccountViewModel::class.java]
    }

    /**
     * The same layout id that onCreateView inflates.
     */
    override fun getLayoutResId(): Int {
        return LayoutIds2.fragment_rega_account
    }

    /**
     * A fixed five-entry array in which only the second entry is false.
     */
    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(
            true,
            false,
            true,
            true,
            true
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The unchecked cast throws ClassCastException if the host context does not implement
        // ActivityHost.
        listener = context as ActivityHost
    }

    /**
     * Observers use the fragment itself as lifecycle owner, not the view lifecycle, so each one is
     * registered once and stays active until the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with the same factory type as the main view model and scoped to this fragment.
        loginViewModel = ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        )[LoginViewModel::class.java]

        // viewModel is asserted non-null, so it must already be set once super.onCreate returns;
        // each stream gets an AccountErrorHandler with its own index, 0 to 6.
        viewModel!!.errorState.observe(this, FunctionObserver(17, AccountErrorHandler(this, 0)))
        viewModel!!.accountState.observe(this, FunctionObserver(17, AccountErrorHandler(this, 1)))
        viewModel!!.loginState.observe(this, FunctionObserver(17, AccountErrorHandler(this, 2)))
        viewModel!!.progressState.observe(this, FunctionObserver(17, AccountErrorHandler(this, 3)))
        viewModel!!.registrationState.observe(this, FunctionObserver(17, AccountErrorHandler(this, 4)))
        viewModel!!.calrotroPromoEnabled.observe(this, FunctionObserver(17, AccountErrorHandler(this, 5)))
        loginViewModel!!.loginError.observe(this, FunctionObserver(17, AccountErrorHandler(this, 6)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the container argument is not used
        // and the layout's root params are not resolved against it.
        val rootView = layoutInflater.inflate(LayoutIds2.fragment_rega_account, null, false)
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // view.
        var id = ViewIds.cb_remember
        // Every required view must be present, otherwise the missing id is reported below
        bindViews@ do {
            // The labelled do-while(false) is a breakable block: any null lookup jumps to the
            // throw below. For example, if et_pwd is absent, id is ViewIds.et_pwd and the message
            // names that resource.
            val rememberCheckBox = ViewFinder.findChildViewById(id, rootView) as CheckBox? ?: break@bindViews
            id = ViewIds.et_confirm_pwd
            val confirmPwdEditText = ViewFinder.findChildViewById(id, rootView) as SettingsEditText? ?: break@bindViews
            id = ViewIds.et_id_number
            val idNumberEditText = ViewFinder.findChildViewById(id, rootView) as SettingsEditText? ?: break@bindViews
            id = ViewIds.et_phone
            val phoneEditText = ViewFinder.findChildViewById(id, rootView) as SettingsEditText? ?: break@bindViews
            id = ViewIds.et_pwd
            val pwdEditText = ViewFinder.findChildViewById(id, rootView) as SettingsEditText? ?: break@bindViews
            id = ViewIds.et_calrotro_number
            val calrotroNumberEditText = ViewFinder.findChildViewById(id, rootView) as SettingsEditText? ?: break@bindViews
            // The root is cast to FrameLayout without a check; any other root type throws
            // ClassCastException.
            val rootLayout = rootView as FrameLayout
            id = ViewIds.img_help_rfiki_btn
            val helpCalrotroButton = ViewFinder.findChildViewById(id, rootView) as ImageView? ?: break@bindViews
            id = ViewIds.img_show_confirm_pwd
            val showConfirmPwdButton = ViewFinder.findChildViewById(id, rootView) as ImageView? ?: break@bindViews
            id = ViewIds.img_show_pwd
            val showPwdButton = ViewFinder.findChildViewById(id, rootView) as ImageView? ?: break@bindViews
            id = ViewIds.ll_id_number
            val idNumberLayout = ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: break@bindViews
            id = ViewIds.ll_calrotro_field
            val calrotroFieldLayout = ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: break@bindViews
            id = ViewIds.ll_calrotro_title
            val calrotroTitleLayout = ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: break@bindViews
            id = ViewIds.ll_type_id_number
            val typeIdNumberLayout = ViewFinder.findChildViewById(id, rootView) as LinearLayout? ?: break@bindViews
            id = ViewIds.rb_passport
            val passportRadio = ViewFinder.findChildViewById(id, rootView) as RadioButton? ?: break@bindViews
            id = ViewIds.rb_za_id
            val zaIdRadio = ViewFinder.findChildViewById(id, rootView) as RadioButton? ?: break@bindViews
            id = ViewIds.tv_already_have
            val alreadyHaveText = ViewFinder.findChildViewById(id, rootView) as TextView? ?: break@bindViews
            id = ViewIds.tv_passport_advertisement
            val passportAdvertisementText = ViewFinder.findChildViewById(id, rootView) as TextView? ?: break@bindViews
            id = ViewIds.v_error
            // Found as a plain View because only the error binding needs it.
            val errorView = ViewFinder.findChildViewById(id, rootView) ?: break@bindViews
            JalvedorErrorBinding.bind(errorView)
            id = ViewIds.v_separator_id_number
            val separatorView = ViewFinder.findChildViewById(id, rootView) ?: break@bindViews
            // Arguments are positional, so their order must match the binding constructor's
            // parameter order.
            binding = GlobalSearchBinding(
                rootLayout, rememberCheckBox, confirmPwdEditText, idNumberEditText, phoneEditText,
                pwdEditText, calrotroNumberEditText, helpCalrotroButton, showConfirmPwdButton, showPwdButton,
                idNumberLayout, calrotroFieldLayout, calrotroTitleLayout, typeIdNumberLayout,
                passportRadio, zaIdRadio, alreadyHaveText, passportAdvertisementText, separatorView
            )
            errorBinding = JalvedorErrorBinding.bind(
                errorView
            )
            // This is the only successful exit; reaching the end of the loop means a lookup
            // failed.
            return binding!!.rootLayout as FrameLayout
        } while (false)
        // Turns the numeric id into its resource name so the message is readable.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Every step below dereferences binding, so it relies on onCreateView having succeeded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // South Africa shows the code field, the ID-type selector and its separator, and uses its
        // own text for the have-code label. Other flavors hide all three; Tanzania also hides the
        // label, and the rest show it with the generic text.
        when {
            AppFlavor.isSouthAfrica() -> {
                binding!!.calrotroCodeLayout.isVisible = true
                (binding!!.idTypeLayout as LinearLayout).isVisible = true
                (binding!!.separatorIdNumber as View).isVisible = true
                binding!!.haveRegaCodeText.text = getString(StringIds2.have_rega_code_za)
            }
            else -> {
                binding!!.calrotroCodeLayout.isVisible = false
                (binding!!.idTypeLayout as LinearLayout).isVisible = false
                (binding!!.separatorIdNumber as View).isVisible = false
                when {
                    AppFlavor.isTanzania() -> {
                        binding!!.haveRegaCodeText.isVisible = false
                    }
                    else -> {
                        binding!!.haveRegaCodeText.isVisible = true
                        binding!!.haveRegaCodeText.text = getString(StringIds2.have_rega_code)
                    }
                }
            }
        }

        // Only the South Africa flavor starts in ID-number mode; every other flavor starts false.
        isIdNumberSelected = AppFlavor.isSouthAfrica()

        // checkSelfPermission returns PERMISSION_GRANTED, which is 0, when granted. Both SMS
        // permissions are requested together if either one is missing. The request goes through
        // the activity with request code 0, so its result arrives at the activity.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_SMS) != 0
            || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECEIVE_SMS) != 0
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS),
                0
            )
        }

        // Link span for the region covered by the second string.
        val privacyPolicyClickableSpan = AccountLinkSpan(this, 3)

        val privacyPolicyLabel = getString(StringIds2.privacy_policy_age1)
        val ofSportPesaAndLabel = getString(StringIds2.privacy_policy_age2)
        val weUseDotText = getString(StringIds2.pp_cookie)
        val andTermsText = getString(StringIds2.pp_space_and_space)
        val occasionalPrivacyClickableText = getString(StringIds2.label_only_privacy)
        val occasionalPolicyClickableText = getString(StringIds2.label_only_policy)
        val weRecordEmailSms = getString(StringIds2.privacy_policies_of_sportpesa_and)
        val textBeforeAccessSMS = getString(StringIds2.privacy_policy_age3)
        val nextText = getString(StringIds2.privacy_policy_age4)
        val tailText = getString(StringIds2.privacy_policy_age5)

        val typedValue: TypedValue = TypedValues.SHARED
        val boldColor = ThemeUtils.resolveColor(context, ResourceIds.all_set)

        // The text always starts with these two strings; the flavor branches below only append
        // after them, so the offsets computed from them stay valid.
        val spannable = SpannableStringBuilder(privacyPolicyLabel)
        spannable.append(ofSportPesaAndLabel)

        // If privacyPolicyLabel has 10 characters and ofSportPesaAndLabel has 14, the first link
        // covers 10 to 24.
        val nameStart = privacyPolicyLabel.length
        val nameEnd = nameStart + ofSportPesaAndLabel.length

        when {
            // Kenya appends three strings and links only the middle one. With nameEnd 24,
            // textBeforeAccessSMS 5 and nextText 8, the link covers 29 to 37.
            AppFlavor.isKenya() -> {
                spannable.append(textBeforeAccessSMS)
                spannable.append(nextText)
                spannable.append(tailText)

                val smsPolicyStart = nameEnd + textBeforeAccessSMS.length
                val smsPolicyEnd = smsPolicyStart + nextText.length

                val smsPolicySpan = AccountLinkSpan(this, 0)
                spannable.setBoldColoredSpan(smsPolicyStart, smsPolicyEnd, boldColor, smsPolicySpan)
            }
            // South Africa appends a comma-led sentence containing three links: weUseDotText, then
            // the first and the second copy of the privacy text.
            AppFlavor.isSouthAfrica() -> {
                val profileClickableSpan = AccountLinkSpan(this, 4)
                spannable.append(", ")
                spannable.append(weUseDotText)
                spannable.append(andTermsText)
                spannable.append(occasionalPrivacyClickableText)
                spannable.append(weRecordEmailSms)
                spannable.append(occasionalPrivacyClickableText)
                spannable.append(occasionalPolicyClickableText)
                spannable.append(".")

                // The 2 skips the ", " appended first. With nameEnd 24 and weUseDotText 6
                // characters, this link covers 26 to 32.
                var theImportantNameStart = nameEnd + 2
                var theImportantNameEnd = theImportantNameStart + weUseDotText.length
                spannable.setBoldColoredSpan(
                    theImportantNameStart,
                    theImportantNameEnd,
                    boldColor,
                    profileClickableSpan
                )

                val settingsClickableSpan = AccountLinkSpan(this, 1)

                // Skips past the comma, weUseDotText and andTermsText to the first copy of the
                // privacy text.
                theImportantNameStart = nameEnd + 2 + weUseDotText.length + andTermsText.length
                theImportantNameEnd = theImportantNameStart + occasionalPrivacyClickableText.length

                spannable.setBoldColoredSpan(
                    theImportantNameStart,
                    theImportantNameEnd,
                    boldColor,
                    settingsClickableSpan
                )

                // Starts after weRecordEmailSms, at the second copy of the privacy text; the
                // policy text that follows it gets no span.
                val fortuneStart = theImportantNameEnd + weRecordEmailSms.length
                val fortuneEnd = fortuneStart + occasionalPrivacyClickableText.length

                val fortuneClickableSpan = AccountLinkSpan(this, 2)

                spannable.setBoldColoredSpan(
                    fortuneStart,
                    fortuneEnd,
                    boldColor,
                    fortuneClickableSpan
                )
            }
            else -> {
                // Other flavors add only the closing text and get no extra links.
                spannable.append(tailText)
            }
        }

        // Applied after the branches, which only appended text, so 0-based offsets still match.
        // The link movement method set below is what makes taps on the ClickableSpans work inside
        // the checkbox label.
        spannable.setBoldColoredSpan(nameStart, nameEnd, boldColor, privacyPolicyClickableSpan)

        (binding!!.rememberCheckBox as CheckBox).text = spannable
        (binding!!.rememberCheckBox as CheckBox).movementMethod = LinkMovementMethod.getInstance()

        // Inflated with no parent because the tooltip builder receives it as content.
        val customToolLayout = layoutInflater.inflate(LayoutIds.custom_tooltip_layout, null)
        // The tooltip does not hide itself, hangs off the password field with arrow position 1,
        // and uses parentLayout as root; the assertion throws if parentLayout is null.
        tooltipBuilder = TooltipBuilder(requireContext()).apply {
            listener = TooltipListener()
            showing = true
            animated = true
            contentView = customToolLayout
            autoHide = false
            rootView = parentLayout!!
            debug = AppFlavor.isDevelopment()
            anchorView = binding!!.etPwd as SettingsEditText
            arrowPosition = 1
        }

        // Focus handler for the password field, built with index 4.
        val focusChangeListener = FocusChangeListener(this, 4)

        // String ids for the password rules that PasswordTextWatcher receives. IOM has four, South
        // Africa five, Tanzania and Kenya one each, and any other flavor an empty array.
        val toolTipText = if (AppFlavor.isIom()) {
            intArrayOf(
                StringIds2.character_long,
                StringIds2.capital_letter,
                StringIds2.lowercase_letter,
                StringIds2.add_number
            )
        } else if (AppFlavor.isSouthAfrica()) {
            intArrayOf(
                StringIds2.character_long,
                StringIds2.uppercase_letter,
                StringIds2.lowercase_letter,
                StringIds2.add_number,
                StringIds2.add_symbol
            )
        } else if (AppFlavor.isTanzania()) {
            intArrayOf(
                StringIds2.character_long_tz
            )
        } else if (AppFlavor.isKenya()) {
            intArrayOf(
                StringIds2.character_long_ke
            )
        } else {
            intArrayOf() // Initial value
        }

        // Add the text watcher
        (binding!!.etPwd as SettingsEditText).addTextChangedListener(
            PasswordTextWatcher(
                this,
                binding!!.etPwd as SettingsEditText,
                toolTipText,
                0
            )
        )

        (binding!!.etPwd as SettingsEditText).onFocusChangeListener = focusChangeListener

        (binding!!.showPwdButton as ImageView).setOnClickListener(AccountClickListener(this, 0))

        // Each clickable view gets an AccountClickListener with its own index, 0 to 5, across
        // these calls.
        binding!!.showConfirmPwdButton.setOnClickListener(AccountClickListener(this, 1))

        binding!!.haveRegaCodeText.setOnClickListener(AccountClickListener(this, 2))

        binding!!.helpCalrotroButton.setOnClickListener(AccountClickListener(this, 3))

        (binding!!.zaIdRadio as RadioButton).setOnClickListener(AccountClickListener(this, 4))

        (binding!!.passportRadio as RadioButton).setOnClickListener(AccountClickListener(this, 5))

        (binding!!.etConfirmPwd as SettingsEditText).setOnEditorActionListener(EditorActionDispatcher(this, 4))

    }

    /**
     * Focus moves to parentLayout first so no edit field keeps it, then the soft keyboard is
     * hidden through the window token. Nothing happens if parentLayout or its context is null.
     */
    fun hideKeyboard() {
        parentLayout?.requestFocus()
        parentLayout?.let { layout ->
            layout.context?.let { ctx ->
                val inputMethodManager = ctx.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
                inputMethodManager.hideSoftInputFromWindow(
                    layout.applicationWindowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * Switches the ID field between ID-number and passport modes and unchecks the other radio
     * itself. A view with any other id changes nothing.
     */
    fun onIdTypeSelected(view: View) {
        // ID-number mode allows at most 13 characters on a phone keypad and hides the passport
        // note.
        if (view.id == ViewIds.rb_za_id) {
            isIdNumberSelected = true
            (binding!!.passportRadio as RadioButton).isChecked = false
            (binding!!.idNumberEditText as SettingsEditText).setHint(StringIds2.sa_id_hint)
            // Assigning a new array replaces every filter the field had before, not just the
            // length limit.
            val filters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(13))
            (binding!!.idNumberEditText as SettingsEditText).filters = filters
            // Clearing the error drops any validation message left over from the other mode.
            binding!!.passportAdvertisementText.isVisible = false
            (binding!!.idNumberEditText as SettingsEditText).error = null
            (binding!!.idNumberEditText as SettingsEditText).inputType = InputType.TYPE_CLASS_PHONE
        } else if (view.id == ViewIds.rb_passport) {
            // Passport mode allows at most 12 characters with a text keyboard and shows the
            // passport note.
            isIdNumberSelected = false
            (binding!!.zaIdRadio as RadioButton).isChecked = false
            (binding!!.idNumberEditText as SettingsEditText).setHint(StringIds2.passport_hint)
            (binding!!.idNumberEditText as SettingsEditText).inputType =
                InputType.TYPE_CLASS_TEXT
            val filters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(12))
            (binding!!.idNumberEditText as SettingsEditText).filters = filters
            (binding!!.idNumberEditText as SettingsEditText).error = null
            binding!!.passportAdvertisementText.isVisible = true
        }
    }

    /**
     * Picks the field from the tapped icon: the password icon maps to etPwd, and any other icon to
     * the confirm field.
     */
    fun togglePasswordVisibility(imgView: ImageView) {
        val editField = (if (imgView.id == ViewIds.img_show_pwd) {
            binding!!.etPwd
        } else {
            binding!!.etConfirmPwd
        }) as SettingsEditText

        // A null transformation means the text is shown in plain; each tap flips between masked
        // and plain and swaps the icon to match.
        if (editField.transformationMethod != null) {
            editField.transformationMethod = null
            imgView.setImageResource(DrawableIds.ic_pwd_hide)
        } else {
            editField.transformationMethod = PasswordTransformationMethod()
            imgView.setImageResource(DrawableIds.ic_pwd_show)
        }

        // Puts the caret back at the end of the text after the display mode changes.
        editField.setSelection(editField.txt.length)
    }

    companion object {
        /**
         * Puts three spans on one range: the click span, bold style and a foreground color.
         * SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the styled
         * range, and each call adds fresh style and color spans.
         */
        @JvmStatic
        fun SpannableStringBuilder.setBoldColoredSpan(
            start: Int,
            end: Int,
            color: Int,
            span: ClickableSpan
        ) {
            setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

}
