/*
 * Hosts a multi-step account registration flow in a non-swipeable view pager, with a step
 * indicator whose layout depends on the app flavor. onCreate builds the pager with the account
 * page and the code-confirm page, plus an ID-verification page for South Africa only, and it sets
 * up the indicator views. showConfirmPage moves the user to the confirm page and optionally
 * pre-fills it from earlier parameters. The confirm and verify fragments are kept in fields so
 * later calls can reach their bindings directly.
 */
package com.evtario.sportpesa.authmodule.ui.registration

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import app.resources3.ViewIds
import app.common.nav.ActivityHost as IActivity
import callbacks.RegistrationButtonListener
import callbacks.RegistrationStyler
import androidx.core.content.ContextCompat
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams
import com.evtario.sportpesa.authmodule.ui.account.AccountFragment
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmViewModel
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDFragment
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel
import app.resources2.ColorResources
import commonres.CommonIds
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.StringResources
import app.config2.AppFlavor
import app.betting.ui.ActivityRegistrationBinding
import app.events.EventNames
import app.common.factory.MultiTypeDelegate
import app.common.format.TypedValues
import helpers.showMessage
import app.mvvm.MessageView
import app.mvvm.PageFragmentPagerAdapter
import theme.ThemeUtils

@SuppressLint("NonConstantResourceId")
class RegistrationActivity() : LiveChatBaseActivityMVVM<BaseViewModel>(), IActivity, MessageView {

    /**
     * Nullable because it is only assigned in onCreate, while every later use unwraps it with !!.
     */
    @JvmField var binding: ActivityRegistrationBinding? = null

    lateinit var accountFrgm: AccountFragment
    lateinit var confirmFrgm: CodeConfirmFragment
    /**
     * Only initialized for the South Africa flavor; reading it under any other flavor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verifyFrgm: VerifyIDFragment

    /**
     * Hands the message and error flag to the shared helper with an empty callback; the title is
     * ignored.
     */
    override fun showMessage(msg: String, title: String?, error: Boolean) {
        showMessage(error, msg) {
        }
    }

    /**
     * The ViewModel is scoped to this activity and created through the MultiTypeDelegate factory.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this))[BaseViewModel::class.java]
    }

    /**
     * Shows the confirmation page. When [params] is given, they are passed to the
     * [CodeConfirmFragment] and its viewmodel and the fields are filled in again,
     * so the user can retry registration with the same data.
     *
     * @param params RegistrationParams from the previous registration attempt
     */
    fun showConfirmPage(params: RegistrationParams?) {
        val confirmFragment = confirmFrgm
        if (params != null) {
            confirmFragment.registrationParams = params
            // Every binding!! here throws if the confirm fragment's view has not been created yet,
            // so this call needs the pager to have built page 1.
            confirmFragment.binding!!.tvPrefilledNote.visibility = View.VISIBLE
            confirmFragment.binding!!.etUsername.setFocusEnabled(false)
            confirmFragment.binding!!.etUsername.setText(params.usr)
            if (AppFlavor.isSouthAfrica()) {
                confirmFragment.binding!!.etIdNumber.setFocusEnabled(false)
                confirmFragment.binding!!.etIdNumber.setText(params.idNumber)
            }
            // The cast accepts a null viewModel, which skips the update, but it throws if the
            // viewModel has another type.
            val cvm: CodeConfirmViewModel? = confirmFragment.viewModel as CodeConfirmViewModel?
            if (cvm != null) {
                cvm.registrationParams = params
            }
        } else {
            confirmFragment.binding!!.tvPrefilledNote.visibility = View.GONE
            confirmFragment.binding!!.etUsername.setFocusEnabled(true)
            if (AppFlavor.isSouthAfrica()) {
                confirmFragment.binding!!.etIdNumber.setFocusEnabled(true)
            }
        }
        // The resend countdown restarts on every call, whether or not params were given.
        confirmFragment.startResendCountdown()
        // Index 1 is the confirm page because it is the second fragment added to the adapter in
        // onCreate.
        binding!!.vpRega.currentItem = 1
    }

    fun openPrivacyPolicy() {
        val i = Intent()
        // The locale suffix comes from prefs?.lang, so when prefs is null the string ends with
        // "null".
        i.putExtra("link", "/privacy_policy?view=app&_locale=" + prefs?.lang)
        i.putExtra("title", getString(StringResources.label_pp))
        val baseAction = EventNames.baseName
        // The link and title reach the terms screen only as extras on this broadcast action.
        sendBroadcast(i.setAction(EventNames.openTermsCondition))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRegistrationBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // These views come from the inflated layout and are stored in fields that the base
        // activity declares.
        toolbar = findViewById<Toolbar>(CommonIds.toolbar)
        rootLayout = findViewById<ConstraintLayout>(CommonIds.fl_parent)
        progressWheel = findViewById<ProgressWheel>(CommonIds.progressBar)
        bindLiveChatViews(binding.vLpButton)

        // Page order is fixed by the order of addFragment calls: 0 account, 1 confirm, and 2
        // verify (South Africa only).
        val pagerAdapter = PageFragmentPagerAdapter(supportFragmentManager)
        accountFrgm = AccountFragment()
        pagerAdapter.addFragment(accountFrgm)

        confirmFrgm = CodeConfirmFragment()
        pagerAdapter.addFragment(confirmFrgm)

        if(AppFlavor.isSouthAfrica()) {
            this@RegistrationActivity.verifyFrgm = VerifyIDFragment()
            pagerAdapter.addFragment(verifyFrgm)

            /* Adjust constraints for the 3-step registration indicator */
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.ccRegistration)
            // In ConstraintSet, anchor 1 is LEFT and 2 is RIGHT, and margins are in pixels, so
            // each view gets a 1 px left margin and a 2 px right margin.
            constraintSet.setMargin(ViewIds.img_oval_2, 1, 1)
            constraintSet.setMargin(ViewIds.img_oval_2, 2, 2)
            constraintSet.setMargin(ViewIds.tv_verify_account, 1, 1)
            constraintSet.setMargin(ViewIds.tv_verify_account, 2, 2)
            // applyTo writes the cloned and edited constraints back onto the same layout.
            constraintSet.applyTo(binding.ccRegistration)
        } else if(AppFlavor.isTanzania()) {
            binding.tvVerifyAccount.visibility = View.GONE
            binding.vLine.visibility = View.GONE
            binding.imgOval1.visibility = View.GONE
            binding.imgOval2.visibility = View.GONE
            binding.tvRegAcc.visibility = View.GONE
            binding.tvVerifyAccount.visibility = View.GONE

        } else {
            val registeringMarginRight = binding.tvVerifyAccount.layoutParams as ConstraintLayout.LayoutParams
            val verifyingMarginRight = binding.imgOval2.layoutParams as ConstraintLayout.LayoutParams
            // Converts dp to pixels and rounds the result; for example, at density 2.0, 39 dp
            // becomes 78 px and the 58 dp below becomes 116 px.
            registeringMarginRight.rightMargin =
                Math.round(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        39f,
                        resources.displayMetrics
                    )
                )
            verifyingMarginRight.rightMargin =
                Math.round(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        58f,
                        resources.displayMetrics
                    )
                )
            // Assigning the edited params back makes the views lay out again with the new margins.
            binding.tvVerifyAccount.layoutParams = registeringMarginRight
            binding.imgOval2.layoutParams = verifyingMarginRight
        }
        // Paging is switched off on vpRega; the page changes in this file happen by setting
        // currentItem.
        binding.vpRega.setPagingEnabled(false)
        binding.vpRega.adapter = pagerAdapter
        // The third indicator step is shown only for South Africa, matching the third page added
        // above.
        binding.imgOval3.visibility = if(AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding.vLine2.visibility = if(AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        binding.tvVerifyIdentity.visibility = if(AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE
        // Without a toolbar, the indicator styling and both button listeners below are never set
        // up.
        if (toolbar == null) {
            return
        }

        val sharedTypedValue = TypedValues.SHARED
        val ovalLine = ThemeUtils.getThemeColor(this, ResourceIds.rega_oval_line)
        val ovalActive = ThemeUtils.getThemeColor(this, ResourceIds.rega_oval_active)
        val ovalDefault = ContextCompat.getColor(this, ColorResources.rega_oval_default)
        val textColor = ThemeUtils.getThemeColor(this, ResourceIds.cb_text)

        // The Finix flavor uses its own oval drawable for the indicator.
        val imgIcon = if(AppFlavor.isFinix()) DrawableIds.ic_oval_register_finix else  DrawableIds.ic_oval_register

        val listener = RegistrationStyler(this, textColor, ovalDefault, ovalActive, ovalLine, imgIcon)
        binding.vpRega.addOnPageChangeListener(listener)
        // The page is set to 0 after the listener is added, so the styler is registered before
        // this selection.
        binding.vpRega.currentItem = 0

        // Both buttons share the same listener type; llNext passes 0 and imgNavIcon passes 1.
        val nextListener = RegistrationButtonListener(this, 0)
        binding.llNext.setOnClickListener(nextListener)

        val backListener = RegistrationButtonListener(this, 1)
        binding.imgNavIcon.setOnClickListener(backListener)
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
