/*
 * Fragment for editing an account's email, password and avatar. Clicks from the change-password
 * row, the save button and both avatar views all go to onViewClicked, which routes by view id to a
 * password screen, a save through the view model, or the avatar editor. onCreate loads dialog
 * strings, registers a receiver for the avatar-changed event and subscribes to six view-model
 * streams. Each stream's values are handed to EditAccountIomUiUpdater under a fixed index. The
 * receiver is registered in onCreate and unregistered in onDestroy, so one registration lasts the
 * fragment's whole life.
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
import androidx.lifecycle.Observer

import databinding.FragmentEditAccountIomBinding

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity

import app.common.factory.MultiTypeDelegate

import androidx.core.content.ContextCompat

import androidx.lifecycle.ViewModelProvider

import app.resources3.ViewIds
import app.resources3.LayoutIds
import app.resources3.StringIds2

import app.events.EventNames
import app.account.editaccount.EditAccountIomUiUpdater
import app.account.editaccount.FieldError
import app.ui.listeners2.UserProfileSelection

import app.resources2.ColorResources
import app.resources2.StringResources

/**
 * Resource ids are used as when branches in onViewClicked, which lint flags where ids are not
 * compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
class EditAccountIomFragment : CommonBaseFragmentMVVM<EditAccountIomViewModel>() {

    /**
     * Assigned in onCreateView. The observers use the fragment as lifecycle owner, so they only
     * fire once it is started, after binding exists.
     */
    lateinit var binding: FragmentEditAccountIomBinding

    /**
     * These four strings stay null until onCreate reads them from resources.
     */
    @JvmField var warnCloseTitle: String? = null
    @JvmField var warnLoseChangesText: String? = null
    @JvmField var yesLabel: String? = null
    @JvmField var noLabel: String? = null

    /**
     * Stays null until onViewCreated builds it.
     */
    @JvmField var helper: AlertDialogBuilder? = null

    /**
     * Passed to ChangePasswordFragment as its "id" argument. This class never assigns it, so it is
     * null unless set from outside.
     */
    @JvmField var accountId: String? = null

    /**
     * The provider is scoped to this fragment, so the same view model instance is returned on
     * later calls while the fragment's store lives.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(EditAccountIomViewModel::class.java)


    override fun getLayoutResId(): Int =
        LayoutIds.fragment_edit_account_iom

    // None of the base fragment's optional features are enabled here
    override fun getItemChecks(): BooleanArray =
        booleanArrayOf(false, false, false, false, false)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the root is not
        // attached here.
        binding = FragmentEditAccountIomBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(v: View, bundle: Bundle?) {
        super.onViewCreated(v, bundle)
        val context = requireContext()
        helper = AlertDialogBuilder(context, 13)

        // The toolbar's navigation icon defers to the activity's back handling rather than popping
        // anything itself.
        binding.toolbarUpdate.secondary.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.llChangePwd.setOnClickListener { onViewClicked(it) }

        binding.toolbarUpdate.primary.setOnClickListener { onViewClicked(it) }

        binding.avatarLayout.imgAvatar.setOnClickListener { onViewClicked(it) }

        binding.avatarLayout.tvCreateEditAvatar.setOnClickListener { onViewClicked(it) }
    }

    // Shared click handler for the change-password row, the save button and the avatar views
    fun onViewClicked(view: View) {
        when (view.id) {
            ViewIds.ll_change_pwd -> {
                hideKeyboard()
                // activityCallback must be non-null and a BaseNavActivity, or this throws.
                val navActivity = activityCallback!! as BaseNavActivity
                val bundle = Bundle()
                val fragment = ChangePasswordFragment()
                bundle.putString("id", accountId)
                fragment.arguments = bundle
                navActivity.showFragment(fragment)
            }
            ViewIds.img_save -> {
                hideKeyboard()
                // Sends only the current email text; the other two arguments are fixed at null and
                // true.
                viewModel?.saveProfile(binding.etEmail.txt, null, true)
            }
            // Both avatar views open the same editor with no arguments.
            ViewIds.img_avatar, ViewIds.tv_create_edit_avatar -> {
                (activityCallback!! as BaseNavActivity).showFragment(EditAvatarFragment())
            }
        }
    }

    // The views' click listeners (EditAccountIomClickListener) hand their clicks here
    fun onClick(view: View) = onViewClicked(view)

    // The observers below hand each value to the matching branch of EditAccountIomUiUpdater
    fun updateState(message: String?) {
        binding.etEmail.setError(message)
    }

    fun updateFormState(selection: UserProfileSelection) {
        // The same selection goes to index 0 and then to index 1, in that order.
        EditAccountIomUiUpdater(this, 0).invoke(selection)
        EditAccountIomUiUpdater(this, 1).invoke(selection)
    }

    fun updateEmail(unchanged: Boolean) {
        EditAccountIomUiUpdater(this, 2).invoke(unchanged)
    }

    fun onSaveSuccess(saved: Boolean) {
        EditAccountIomUiUpdater(this, 3).invoke(saved)
    }

    fun updateLoading(canLeave: Boolean) {
        EditAccountIomUiUpdater(this, 4).invoke(canLeave)
    }

    fun updateNameError(error: FieldError) {
        EditAccountIomUiUpdater(this, 5).invoke(error)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        warnCloseTitle = getString(StringIds2.warn_close_without_saving)
        warnLoseChangesText = getString(StringIds2.warn_lose_changes)
        yesLabel = getString(StringResources.label_yes)
        noLabel = getString(StringResources.label_no)

        ContextCompat.getColor(requireContext(), ColorResources.white)
        ContextCompat.getColor(requireContext(), ColorResources.calendar_header_light)
        ContextCompat.getColor(requireContext(), ColorResources.cancel_calendar_light)

        val filter = IntentFilter(EventNames.avatarHasChanged)
        // Registered here and unregistered in onDestroy, which keeps the two calls paired across
        // the fragment's lifetime.
        registerReceiverCompat(brAvatarHasChanged, filter)

        // If viewModel is null at this point, no observer is attached and the screen gets no
        // updates.
        viewModel?.let {
            it.validationErrors.observe(this, Observer(this::updateState))
            it.profileFormState.observe(this, Observer(this::updateFormState))
            it.emailErrorState.observe(this, Observer(this::updateEmail))

            it.saveSuccessEvent.observe(this, Observer(this::onSaveSuccess))
            it.loadingState3.observe(this, Observer(this::updateLoading))
            it.nameErrorState.observe(this, Observer(this::updateNameError))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(brAvatarHasChanged)
    }

    // Reloads the profile form once the avatar has been changed
    val brAvatarHasChanged = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The reloaded form comes back through profileFormState, so it reaches
            // updateFormState.
            viewModel?.prepareProfileForm()
        }
    }

    fun hideKeyboard() {
        // Moving focus to the root takes it off the email field. If rootView or its context is
        // null, nothing happens.
        rootView?.requestFocus()
        rootView?.let { view ->
            view.context?.let {
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}
