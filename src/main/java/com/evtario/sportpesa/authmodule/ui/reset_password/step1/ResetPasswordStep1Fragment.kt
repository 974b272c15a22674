/*
 * Runs the first screen of a password reset. onCreateView finds the layout's views and packs them
 * into a JalveDorBonusBinding. onViewCreated wires the click and editor-action listeners to
 * dispatch objects that call back into this fragment. onCreate attaches one indexed
 * ResetPasswordStateHandler to each LiveData stream of ResetPasswordStep1ViewModel, so results
 * reach the UI only through those observers. binding must be set by onCreateView before
 * onViewCreated or showError run, because both dereference it with !!. A missing view makes
 * onCreateView throw rather than return a partial layout.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step1

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.resources3.LayoutIds
import app.resources3.StringIds2
import app.resources3.ViewIds
import app.binding.JalveDorBonusBinding
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText
import androidx.core.app.ActivityCompat
import views.ViewFinder
import app.common.factory.MultiTypeDelegate
import app.globalsearch.EditorActionDispatcher
import app.account.editaccount.FunctionObserver
import reset.ResetActivityListener as ResetPasswordListener
import androidx.core.content.ContextCompat
import app.resetpassword.ResetPasswordStateHandler
import app.resetpassword.ResetStep1ClickListener
import androidx.lifecycle.ViewModelProvider

@SuppressLint("NonConstantResourceId")
class ResetPasswordStep1Fragment : CommonBaseFragmentMVVM<ResetPasswordStep1ViewModel>() {
    /**
     * Set only when every required view is found in onCreateView; that method throws otherwise, so
     * a non-null binding always holds all nine views.
     */
    @JvmField var binding: JalveDorBonusBinding? = null
    /**
     * Set in onAttach only when the hosting context implements the reset listener; otherwise it
     * stays null and callers must check it.
     */
    @JvmField var listener: ResetPasswordListener? = null
    /**
     * pageId and pageContent come from the "id" and "content" arguments in onCreate; each stays
     * null when there are no arguments or the key is absent.
     */
    @JvmField
    var pageId: String? = null
    @JvmField
    var pageContent: String? = null
    /**
     * Assigned in onViewCreated from the reset title string, so it is null until the view exists.
     */
    @JvmField
    var title: String? = null
    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_reset_pwd_step1
    }

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(true, false, true, true, true)
    }

    /**
     * The provider is scoped to this fragment, so the same view model survives configuration
     * changes. MultiTypeDelegate acts as the factory, which is needed because the view model's
     * constructor takes a LifecycleOwner.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(ResetPasswordStep1ViewModel::class.java) as ResetPasswordStep1ViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ResetPasswordListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageId = it.getString("id")
            pageContent = it.getString("content")
        }
        // One handler per stream, indexed 0 to 4 in the order errors, phone-as-username flag,
        // resetWithToken, resetResult, navigation. Changing an index changes which handler a stream reaches.
        val vm = viewModel as ResetPasswordStep1ViewModel?
        vm?.let {
            // The fragment itself is the lifecycle owner, so these subscriptions follow the
            // fragment's lifecycle, not its view's, and they last across view recreation.
            vm.errors.observe(this, FunctionObserver(10, ResetPasswordStateHandler(this, 0)))
            vm.phoneAsUsernameInvalid.observe(this, FunctionObserver(10, ResetPasswordStateHandler(this, 1)))
            vm.resetWithToken.observe(this, FunctionObserver(10, ResetPasswordStateHandler(this, 2)))
            vm.resetResult.observe(this, FunctionObserver(10, ResetPasswordStateHandler(this, 3)))
            vm.navigation.observe(this, FunctionObserver(10, ResetPasswordStateHandler(this, 4)))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached here; the returned root is what the fragment
        // manager adds.
        val view = layoutInflater.inflate(
            LayoutIds.fragment_reset_pwd_step1,
            null,
            false
        )
        // Holds the id of the view currently looked up, reported if it is missing
        var viewId = ViewIds.btn_next
        // Each lookup runs only if the previous one succeeded. The first missing view leaves
        // viewId pointing at it, and control falls through to the throw: if et_pin is absent,
        // viewId ends as ViewIds.et_pin.
        val btn_next = ViewFinder.findChildViewById(viewId, view) as Button?
        if (btn_next != null) {
            viewId = ViewIds.et_phone
            val et_phone = ViewFinder.findChildViewById(viewId, view) as SportsBooksEditText?
            if (et_phone != null) {
                viewId = ViewIds.et_pin
                val et_pin = ViewFinder.findChildViewById(viewId, view) as SportsBooksEditText?
                if (et_pin != null) {
                    viewId = ViewIds.et_za_id
                    val et_za_id = ViewFinder.findChildViewById(viewId, view) as SportsBooksEditText?
                    if (et_za_id != null) {
                        // The layout root must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        val root = view as FrameLayout
                        viewId = ViewIds.ll_err
                        val ll_err = ViewFinder.findChildViewById(viewId, view) as LinearLayout?
                        if (ll_err != null) {
                            viewId = ViewIds.tv_already_have
                            val tv_already_have = ViewFinder.findChildViewById(viewId, view) as TextView?
                            if (tv_already_have != null) {
                                viewId = ViewIds.tv_desc
                                val tv_desc = ViewFinder.findChildViewById(viewId, view) as TextView?
                                if (tv_desc != null) {
                                    viewId = ViewIds.tv_desc_err
                                    val tv_desc_err = ViewFinder.findChildViewById(viewId, view) as TextView?
                                    if (tv_desc_err != null) {
                                        viewId = ViewIds.tv_title
                                        // tv_title is checked for presence only and is not stored
                                        // in the binding.
                                        if (ViewFinder.findChildViewById(viewId, view) as TextView? != null) {
                                            viewId = ViewIds.tv_title_err
                                            val tv_title_err = ViewFinder.findChildViewById(viewId, view) as TextView?
                                            if (tv_title_err != null) {
                                                binding = JalveDorBonusBinding().apply {
                                                    this.btn_next = btn_next
                                                    this.et_phone = et_phone
                                                    this.et_pin = et_pin
                                                    this.et_za_id = et_za_id
                                                    this.ll_err = ll_err
                                                    this.tv_already_have = tv_already_have
                                                    this.tv_desc = tv_desc
                                                    this.tv_desc_err = tv_desc_err
                                                    this.tv_title_err = tv_title_err
                                                }
                                                return root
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
        // Reached only when a lookup returned null; getResourceName turns that id into its
        // resource name for the error message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(StringIds2.reset_pwd_title)
        // If either SMS permission is missing, both are requested together with request code 0.
        // requireActivity is the requester, so the result goes to the activity.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_SMS
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_SMS,
                    Manifest.permission.RECEIVE_SMS
                ),
                0
            )
        }

        (binding!!.tv_already_have as TextView).setOnClickListener(ResetStep1ClickListener(this, 0))
        (binding!!.et_pin as SportsBooksEditText).setOnEditorActionListener(EditorActionDispatcher(this, 6))
        (binding!!.btn_next as Button).setOnClickListener(ResetStep1ClickListener(this, 1))
    }

    /**
     * Moves focus to parentLayout first, then hides the soft keyboard using that layout's window
     * token. Nothing happens when parentLayout or its context is null.
     */
    fun hideKeyboard() {
        parentLayout?.requestFocus()
        parentLayout?.let { layout ->
            layout.context?.let {
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(layout.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    companion object {
        /**
         * Static so that handlers outside the class can call it. origin is the string id for the
         * error heading and title the id for its description; the whole error block is then shown.
         */
        @JvmStatic
        fun showError(fragment: ResetPasswordStep1Fragment, origin: Int, title: Int) {
            (fragment.binding!!.tv_title_err as TextView).text = fragment.getString(origin)
            (fragment.binding!!.tv_desc_err as TextView).text = fragment.getString(title)
            (fragment.binding!!.ll_err as LinearLayout).visibility = View.VISIBLE
        }
    }
}
