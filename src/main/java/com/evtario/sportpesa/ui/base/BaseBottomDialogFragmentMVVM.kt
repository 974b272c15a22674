/*
 * Builds a dialog fragment that shows its subclass layout inside a Material BottomSheetDialog and
 * connects it to a view model's LiveData streams. The framework calls onAttach first, which picks
 * up a MarketUpdateListener host, then onCreate, which creates the view model. Next come
 * onCreateDialog and setupDialog, which inflate the content, progress and not-available views and,
 * in bottom-sheet mode, stretch the sheet to nearly full screen height. onViewCreated registers
 * observers on the view model, and onDestroyView removes the two that were tied to the activity.
 */
package com.evtario.sportpesa.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import app.ui.binding.IconErrorLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import bindings.ProgressBinding
import utils.ToastUtils
import app.common.livedata.FunctionObserver
import app.data.listeners.MarketUpdateListener
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.bottomsheet.BottomSheetShowListener
import app.ui.bottomsheet.DialogLambda
import app.ui.bottomsheet.DialogObserver
import app.ui.bottomsheet.SheetCallback

@SuppressLint("NonConstantResourceId")
abstract class BaseBottomDialogFragmentMVVM<VM : BaseViewModel?> : AppCompatDialogFragment() {
    var listener: MarketUpdateListener? = null
    /**
     * Built when the fragment is constructed and registered on the sheet behaviour in setupDialog,
     * but only in bottom-sheet mode and only while an activity is attached.
     */
    val bottomSheetCallback: SheetCallback = SheetCallback(this, 0)

    /**
     * Assigned in onCreate; later lifecycle methods dereference it with !!, so they rely on
     * onCreate having run first.
     */
    @JvmField var viewModel: VM? = null
    lateinit var bindingProgress: ProgressBinding
    var bindingNotAvailable: IconErrorLayoutBinding? = null
    /**
     * Filled in setupDialog; calling showErrorToast before that throws, because a lateinit
     * property is read before it is set.
     */
    lateinit var errorCodes: Array<String>

    /**
     * An error title or description id of 0 means none is supplied: the title keeps its layout
     * text and the description is hidden.
     */
    abstract val errorTitleRes: Int

    abstract val errorDescRes: Int

    abstract val errorIconRes: Int

    abstract val layoutResId: Int

    abstract val isBottomSheetMode: Boolean

    /**
     * Held in fields because they are observed with the activity as owner, so onDestroyView must
     * remove them by reference.
     */
    var modelLoadingObserver: DialogObserver? = null
    var modelErrorObserver: DialogObserver? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireActivity(), theme
        )
        // Both branches attach a BottomSheetShowListener; isBottomSheetMode only selects the
        // variant argument passed to it.
        if (isBottomSheetMode) dialog.setOnShowListener(BottomSheetShowListener(this, 0)) else dialog.setOnShowListener(
            BottomSheetShowListener(this, 1)
        )
        return dialog
    }

    @SuppressLint("RestrictedApi", "CheckResult")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The content, progress and not-available views are all inflated without a parent; only
        // the content view is placed in the dialog here.
        val contentView = View.inflate(context, layoutResId, null)
        bindingProgress = ProgressBinding.bind(
            layoutInflater.inflate(LayoutIds.inc_pb_transparent, null, false)
        )
        bindingNotAvailable = IconErrorLayoutBinding.bind(
            layoutInflater.inflate(LayoutIds.inc_not_available, null, false)
        )
        errorCodes =
            resources.getStringArray(com.evtario.sportpesa.iom.R.array.error_codes)
        dialog.setContentView(contentView)
        if (isBottomSheetMode) {
            // After setContentView the content's parent is the sheet container, and
            // BottomSheetBehavior.from needs that view's CoordinatorLayout params to carry a
            // behaviour.
            val mDialogView = contentView.parent as View
            val mBehavior = BottomSheetBehavior.from(mDialogView)
            if (activity != null) {
                mBehavior.addBottomSheetCallback(bottomSheetCallback)
                //bottom sheet dialog
                val params =
                    mDialogView.layoutParams as CoordinatorLayout.LayoutParams
                mDialogView.background = null
                // Measuring with 0, 0 uses UNSPECIFIED specs; the measured size is not read
                // afterwards.
                contentView.measure(0, 0)
                val displayMetrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                var height = displayMetrics.heightPixels
                // leave a 20dp gap at the top of the screen
                val currentActivity: Context? = activity
                // Example: a 1920px-tall display at density 3.0 gives a 20dp gap of 60px, so both
                // the peek height and the layout height become 1860px.
                val maxHeight = height - (if (currentActivity != null) Math.round(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20.0f,
                        currentActivity.resources.displayMetrics
                    )
                ) else 0)
                mBehavior.setPeekHeight(maxHeight)
                height = maxHeight
                params.height = height
                mDialogView.layoutParams = params
            }
        }
        // Applies the subclass's error title, description and icon to the not-available layout,
        // tinting them black with reduced alpha.
        if (bindingNotAvailable!!.clMessageExceptCasino != null) {
            val llNotAvailable = bindingNotAvailable!!.rootView as LinearLayout
            val icon = llNotAvailable.findViewById<ImageView>(ViewIds.img_icon)!!
            val errTitle = llNotAvailable.findViewById<TextView>(ViewIds.tv_err_title)!!
            val errDesc = llNotAvailable.findViewById<TextView>(ViewIds.tv_err_desc)!!
            val tv_clickable = llNotAvailable.findViewById<TextView>(ViewIds.tv_clickable)
            val cl_message_except_casino =
                llNotAvailable.findViewById<ConstraintLayout>(ViewIds.cl_message_except_casino)
            val rootContext = llNotAvailable.context
            val errorTitleRes = errorTitleRes
            val errorDescRes = errorDescRes
            val errorIconRes = errorIconRes
            if (errorTitleRes != 0) {
                errTitle.setText(errorTitleRes)
                errTitle.setTextColor(Color.BLACK)
                errTitle.alpha = 0.8f
            }
            if (errorDescRes != 0) {
                errDesc.setText(errorDescRes)
                errDesc.setTextColor(Color.BLACK)
                errDesc.alpha = 0.6f
            } else {
                errDesc.visibility = View.GONE
            }
            // The icon id is set even when it is 0, unlike the title and description ids.
            icon.setImageResource(errorIconRes)
            icon.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        }
    }

    fun hideDialog() {
        // dismiss runs only while the dialog is showing, but the listener is cleared in every
        // case.
        if (dialog!!.isShowing) dismiss()
        listener = null
    }

    fun showErrorToast(errorCode: Int) {
        // Example: with five error strings, code 3 shows errorCodes[3]; codes 0, negative or 5 and
        // above show nothing.
        if (errorCode > 0 && errorCode < errorCodes!!.size) ToastUtils.showShortToast(
            activity,
            errorCodes!![errorCode]
        )
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements MarketUpdateListener;
        // otherwise it stays null.
        if (context is MarketUpdateListener) listener = context
    }

    abstract fun createViewModel(): BaseViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModel() as VM?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These two observers use the activity as owner, which outlives the view, so without
        // removal each new view would add another live observer.
        viewModel!!.apiErrorException.removeObserver(modelLoadingObserver!!)
        viewModel!!.genericErrorMessage.removeObserver(modelErrorObserver!!)
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's view lifecycle is passed as the owner for these streams.
        viewModel!!.apiErrorCode
            .observe(viewLifecycleOwner, FunctionObserver(18, DialogLambda(this, 0)))
        modelLoadingObserver = DialogObserver(this, 0)
        // Unlike the other streams, these two are bound to the activity lifecycle rather than
        // viewLifecycleOwner.
        viewModel!!.apiErrorException.observe(requireActivity(), modelLoadingObserver!!)
        modelErrorObserver = DialogObserver(this, 1)
        viewModel!!.genericErrorMessage.observe(requireActivity(), modelErrorObserver!!)
        viewModel!!.loadingState
            .observe(viewLifecycleOwner, FunctionObserver(18, DialogLambda(this, 1)))
        viewModel!!.tokenExpired
            .observe(viewLifecycleOwner, FunctionObserver(18, DialogLambda(this, 2)))
        viewModel!!.systemShutdown
            .observe(viewLifecycleOwner, FunctionObserver(18, DialogLambda(this, 3)))
        viewModel!!.apiErrorCode
            .observe(viewLifecycleOwner, FunctionObserver(18, DialogLambda(this, 4)))
    }
}
