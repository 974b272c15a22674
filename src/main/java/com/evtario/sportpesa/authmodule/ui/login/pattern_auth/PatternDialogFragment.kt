/*
 * Runs a dialog that either has the user draw an unlock pattern or type a password, depending on
 * the integer "type" argument read in onCreate. onCreateView inflates the layout, looks up every
 * required child, packs them into a WithdrawMethodHolder kept in binding, and wires three click
 * listeners; onViewCreated then sets the texts and visibility for the chosen type and attaches the
 * pattern listener. Button clicks come into onButtonClick, which dismisses, opens a login screen,
 * calls the stored pattern-later flag, or submits the password through loginViewModel. Results
 * from both view models reach the fragment through seven PatternDialogStateObserver instances
 * registered in onCreate, and onDismiss passes dismissResult on to dismissCallback.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.biometric.AlertDialogBuilder
import androidx.constraintlayout.widget.ConstraintLayout

import com.andrognito.patternlockview.PatternLockView
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText

import withdrawal.WithdrawMethodHolder

import app.resources3.LayoutIds
import app.resources3.StringIds2
import app.resources3.ViewIds
import app.resources2.ResourceIds
import app.resources2.StringResources
import app.common.factory.MultiTypeDelegate
import app.common.format.TypedValues
import authmodule.listeners.UiEventListener
import app.auth.pattern.PatternDialogAuthCallback
import app.auth.pattern.PatternDialogClickListener
import app.auth.pattern.PatternDialogStateObserver
import app.util.StringUtils
import app.settings.ui.SettingsActionHandler
import theme.ThemeUtils
import androidx.lifecycle.ViewModelProvider
import views.ViewFinder

@SuppressLint("NonConstantResourceId")
class PatternDialogFragment : CommonBaseDialogFragmentMVVM<PatternViewModel>() {
    /**
     * Obtained in onCreate from a ViewModelProvider scoped to this fragment, so it is a separate
     * instance from any LoginViewModel the host activity holds; the password login for type 3 and
     * three observed streams go through it.
     */
    @JvmField
    var loginViewModel: LoginViewModel? = null
    /**
     * Set in onCreateView. Its fields hold these views: context is the FrameLayout root,
     * parentLayout is btn_later, cardContainer is btn_yes, cardNameText is cl_pwd_container,
     * cardAmountText is et_pwd, netDepositIcon is img_pattern, cardMethodIcon is img_show_pwd,
     * verifiedIcon is pattern_lock_view, withdrawalMethodText is tv_desc and netDepositText is
     * tv_title.
     */
    @JvmField
    var binding: WithdrawMethodHolder? = null

    @JvmField
    var biometricHelper: AlertDialogBuilder? = null

    /**
     * Read from the "type" argument; 0 if there are no arguments. Type 2 starts on the pattern
     * prompt, type 3 shows the password container, and type 1 stores the "content" argument as the
     * pattern view model's password.
     */
    @JvmField
    var patternType = 0
    /**
     * Gets setSwitchChecked(dismissResult) each time the dialog is dismissed.
     */
    @JvmField
    var dismissCallback: SettingsActionHandler? = null
    /**
     * Reset to false in onCreate. It stays false unless other code sets it, and its value is what
     * onDismiss reports.
     */
    @JvmField
    var dismissResult = false
    var contentText: String? = null
    @JvmField
    var objectId: String? = null
    /**
     * Set in onAttach only when the host context implements UiEventListener.
     */
    @JvmField
    var activityCallback: UiEventListener? = null

    /**
     * Gets the PatternViewModel from a provider scoped to this fragment, using MultiTypeDelegate
     * as the factory.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(PatternViewModel::class.java)
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_pattern_dialog

    /**
     * Switches the dialog to pattern entry by showing the lock view and hiding btn_yes, so from
     * then on only btn_later and the pattern itself can move the flow forward. Both arguments are
     * string resource ids.
     */
    fun showPatternPrompt(titleId: Int, contentId: Int) {
        (binding!!.verifiedIcon as PatternLockView).visibility = View.VISIBLE
        (binding!!.cardContainer as Button).visibility = View.GONE
        (binding!!.netDepositText as TextView).text = getString(titleId)
        (binding!!.withdrawalMethodText as TextView).text = getString(contentId)
    }

    /**
     * Only btn_later and btn_yes are handled; a button with any other id does nothing.
     */
    fun onButtonClick(
        button: Button
    ) {
        if (button.id == ViewIds.btn_later) {
            dismiss()
            // For type 2 the dialog closes and a login intent built from objectId opens in its
            // place. For type 1 the later flag is cleared only while btn_later still shows
            // action_later. After btn_yes has relabelled it to label_cancel, a press just
            // dismisses the dialog.
            if (patternType == 2) {
                LoginActivity.defaultIndex
                // objectId comes from the "object" argument and is cleared in onDestroy.
                startActivity(
                    StringUtils.createLoginIntent(
                        context, objectId
                    )
                )
            } else if (patternType == 1 && (binding!!.parentLayout as Button).text == getString(
                    StringResources.action_later
                )
            ) viewModel?.let { it.storage!!.setPtnLater(false) }
        } else if (button.id == ViewIds.btn_yes) {
            // Type 3 is the password case. Every other type treats btn_yes as a step into pattern
            // confirmation.
            if (patternType == 3) {
                // Focus moves to the root and the soft keyboard is hidden through the root's
                // window token, so the keyboard opened for et_pwd closes before the login request
                // starts.
                rootView?.requestFocus()
                rootView?.let { focusedView ->
                    focusedView.context?.let { viewContext ->
                        (viewContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(
                                focusedView.applicationWindowToken,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                    }
                }

                // Username and password go into loginViewModel before login is called, so login
                // uses the stored username and the text currently in et_pwd.
                loginViewModel!!.applyStoredUsername(false)
                loginViewModel!!.setPassword((binding!!.cardAmountText as SettingsEditText).getTxt())
                loginViewModel!!.login(null, "pattern", false)
            } else {
                // Shows the confirm prompt and relabels btn_later to label_cancel. Because of that
                // label change, a later press of btn_later for type 1 no longer matches
                // action_later.
                showPatternPrompt(
                    StringIds2.confirm_your_pattern,
                    StringIds2.draw_your_pattern_configure
                )
                (binding!!.parentLayout as Button).text = getString(StringResources.label_cancel)
            }
        }
    }

    override fun onAttach(
        context: Context
    ) {
        super.onAttach(context)
        // A host that does not implement UiEventListener leaves activityCallback unchanged.
        if (context is UiEventListener) activityCallback = context
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Cleared on each creation so an earlier value is not reported by onDismiss.
        dismissResult = false
        val arguments = arguments
        if (arguments != null) {
            patternType = arguments.getInt("type")
            if (patternType == 1) {
                val content = arguments.getString("content")
                viewModel?.password = content
            }
            // The key is removed once read, so objectId is taken from the arguments only once; a
            // fragment recreated from these arguments finds no "object" and keeps objectId null.
            if (arguments.containsKey("object")) {
                objectId = arguments.getString("object")
                arguments.remove("object")
            }
        }
        // Scoped to this fragment, not the activity, so the login state it holds goes away with
        // the dialog.
        loginViewModel = ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(LoginViewModel::class.java)
        // Each observer gets this fragment and its own index. Indices 0 to 3 cover the pattern
        // view model's error, pattern-set, password and locked-out events, and 4 to 6 cover the
        // login view model's username error, legal links and login error.
        viewModel?.errorEvent?.observe(
            this, PatternDialogStateObserver(
                this,
                0
            )
        )
        viewModel?.patternSetEvent?.observe(
            this, PatternDialogStateObserver(
                this,
                1
            )
        )
        viewModel?.passwordEvent?.observe(
            this, PatternDialogStateObserver(
                this,
                2
            )
        )
        viewModel?.lockedOutEvent?.observe(
            this, PatternDialogStateObserver(
                this,
                3
            )
        )
        loginViewModel!!.usernameErrorRes.observe(
            this, PatternDialogStateObserver(
                this,
                4
            )
        )
        loginViewModel!!.legalLinks.observe(
            this, PatternDialogStateObserver(
                this,
                5
            )
        )
        loginViewModel!!.loginError.observe(
            this, PatternDialogStateObserver(
                this,
                6
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and attachToRoot false. The root is returned as
        // the dialog content.
        val layoutInflater = layoutInflater
        val rootView = layoutInflater.inflate(
            LayoutIds.fragment_pattern_dialog, null, false
        )
        // Id of the view currently looked up, reported if it is missing
        var missingId = ViewIds.btn_later
        val view = ViewFinder.findChildView(
            missingId,
            rootView
        ) as Button?
        if (view != null) {
            missingId = ViewIds.btn_yes
            val view1 = ViewFinder.findChildView(
                missingId,
                rootView
            ) as Button?
            if (view1 != null) {
                missingId = ViewIds.cl_pwd_container
                val view2 = ViewFinder.findChildView(
                    missingId,
                    rootView
                ) as ConstraintLayout?
                if (view2 != null) {
                    missingId = ViewIds.et_pwd
                    val view3 = ViewFinder.findChildView(
                        missingId,
                        rootView
                    ) as SettingsEditText?
                    if (view3 != null) {
                        // The layout root must be a FrameLayout; any other root type throws
                        // ClassCastException here.
                        val flroot = rootView as FrameLayout
                        missingId = ViewIds.img_pattern
                        val view6 = ViewFinder.findChildView(
                            missingId,
                            rootView
                        ) as ImageView?
                        if (view6 != null) {
                            missingId = ViewIds.img_pwd_icon
                            val view7 = ViewFinder.findChildView(
                                missingId,
                                rootView
                            ) as ImageView?
                            if (view7 != null) {
                                missingId = ViewIds.img_show_pwd
                                val view8 = ViewFinder.findChildView(
                                    missingId,
                                    rootView
                                ) as ImageView?
                                if (view8 != null) {
                                    missingId = ViewIds.ll_dialog
                                    val view9 = ViewFinder.findChildView(
                                        missingId,
                                        rootView
                                    ) as LinearLayout?
                                    if (view9 != null) {
                                        missingId = ViewIds.pattern_lock_view
                                        val view10 = ViewFinder.findChildView(
                                            missingId,
                                            rootView
                                        ) as PatternLockView?
                                        if (view10 != null) {
                                            missingId = ViewIds.tv_desc
                                            val view11 = ViewFinder.findChildView(
                                                missingId,
                                                rootView
                                            ) as TextView?
                                            if (view11 != null) {
                                                missingId = ViewIds.tv_title
                                                val view12 = ViewFinder.findChildView(
                                                    missingId, rootView
                                                ) as TextView?
                                                if (view12 != null) {
                                                    // The holder is built only after every lookup has
                                                    // succeeded, so binding is either fully set or never
                                                    // assigned.
                                                    val holder = WithdrawMethodHolder()
                                                    holder.context = flroot
                                                    holder.parentLayout = view
                                                    holder.cardContainer = view1
                                                    holder.cardNameText = view2
                                                    holder.cardAmountText = view3
                                                    holder.netDepositIcon = view6
                                                    holder.cardMethodIcon = view8
                                                    holder.verifiedIcon = view10
                                                    holder.withdrawalMethodText = view11
                                                    holder.netDepositText = view12
                                                    binding = holder
                                                    val window = dialog!!.window!!
                                                    val typedValue: TypedValue =
                                                        TypedValues.SHARED
                                                    val themeColor =
                                                        ThemeUtils.getThemeColor(
                                                            getContext(),
                                                            ResourceIds.bg_shadow
                                                        )
                                                    // The window first gets the theme's bg_shadow
                                                    // colour. onViewCreated runs after this method and
                                                    // sets a transparent background, which replaces this
                                                    // one.
                                                    window.setBackgroundDrawable(
                                                        ColorDrawable(themeColor)
                                                    )
                                                    (binding!!.cardMethodIcon as ImageView).setOnClickListener(
                                                        PatternDialogClickListener(
                                                            this,
                                                            0
                                                        )
                                                    )
                                                    (binding!!.parentLayout as Button).setOnClickListener(
                                                        PatternDialogClickListener(
                                                            this,
                                                            1
                                                        )
                                                    )
                                                    (binding!!.cardContainer as Button).setOnClickListener(
                                                        PatternDialogClickListener(
                                                            this,
                                                            2
                                                        )
                                                    )
                                                    // Returns the inflated root, which is the same view
                                                    // stored in holder.context.
                                                    return binding!!.context as FrameLayout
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
        // Reached only when a lookup returned null. missingId then holds the id of that view.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    missingId
                )
            )
        )
    }

    override fun onDismiss(
        dialog: DialogInterface
    ) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including dismissals started from onButtonClick, and hands the
        // switch the current dismissResult.
        dismissCallback?.setSwitchChecked(dismissResult)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the id read from the "object" argument once the fragment is destroyed.
        objectId = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The transparent window background lets the layout's own background show around the
        // content.
        dialog?.run {
            window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        biometricHelper = AlertDialogBuilder(requireContext(), 13)

        // Types other than 2 and 3 keep the texts from the layout. In every case the pattern
        // listener below is still attached.
        when (patternType) {
            2 -> {
                (binding!!.parentLayout as Button).text = getString(StringIds2.enter_pwd)
                showPatternPrompt(
                    StringIds2.confirm_your_pattern,
                    StringIds2.draw_your_pattern
                )
            }

            3 -> {
                (binding!!.cardNameText as ConstraintLayout).visibility = View.VISIBLE
                (binding!!.parentLayout as Button).text = getString(StringResources.label_cancel)
                (binding!!.cardContainer as Button).text = getString(StringResources.action_confirm)
                (binding!!.netDepositText as TextView).text = getString(StringIds2.confirm_your_pwd)
                (binding!!.withdrawalMethodText as TextView).text = getString(StringIds2.introduce_pwd)
            }
        }
        (binding!!.verifiedIcon as PatternLockView).isTactileFeedbackEnabled = true
        (binding!!.verifiedIcon as PatternLockView).addPatternLockListener(PatternDialogAuthCallback(this))
    }
}
