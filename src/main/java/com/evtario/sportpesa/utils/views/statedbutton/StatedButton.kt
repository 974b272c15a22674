/*
 * Compound button view that inflates v_stated_button into itself, gathers its children into an
 * ElroRoBinding and switches among a plain state button, a loading spinner, a countdown confirm
 * card, a completed panel and a cash-out error panel. Each constructor runs initViews, so binding
 * is set before any other method can use it. Clicks and animator events leave through
 * ButtonClickHandler, ButtonAnimatorUpdateListener and ButtonAnimatorListener objects that get
 * this view plus a numeric tag. Most state methods call setLoading(false) first, which makes
 * btnState visible, and then hide or restyle panels on top of that.
 */
package com.evtario.sportpesa.utils.views.statedbutton

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import app.ui.button.ButtonAnimatorListener
import androidx.cardview.widget.CardView

import app.binding.ElroRoBinding

import app.util.AppUtils
import app.util.StringUtils

import app.ui.button.ButtonAnimatorUpdateListener
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel
import com.evtario.sportpesa.data.models.bet_history.CashOutError
import com.evtario.sportpesa.iom.R

import androidx.core.content.ContextCompat
import app.common.format.Decimals

import app.ui.button.ButtonClickHandler
import app.ui.button.ButtonStateListener

import java.math.BigDecimal

class StatedButton : LinearLayout {

    /**
     * Countdown animator; startCountdown detaches and cancels the previous one before replacing
     * it.
     */
    @JvmField
    var animator: ValueAnimator? = null
    /**
     * Set only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ElroRoBinding
    /**
     * When true, showCashOutError hides btnState as its last step.
     */
    @JvmField
    var operationChanged: Boolean = false
    @JvmField
    var listener: ButtonStateListener? = null
    /**
     * Upper end of the countdown range; while it stays 0, startCountdown animates from 0 to 0.
     */
    @JvmField
    var maxProgress = 0
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the view.
     */
    @JvmField
    val handler = Handler()

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * log only controls rlCompleted; the error code picks the btnState styling, and the non-empty
     * title and description then replace the texts.
     */
    fun showCashOutError(error: CashOutError?, log: Boolean, title: String?, description: String?) {
        binding.run {
            rlCompleted.visibility = if (log) View.VISIBLE else View.GONE
            setLoading(false)
            // A null error or any other code matches neither branch, so btnState stays visible and
            // enabled as setLoading(false) left it.
            when (error?.errorCode) {
                // Code 0: grey, non-clickable btnState, with the confirm card hidden.
                0 -> {
                    btnState.also {
                        it.visibility = View.VISIBLE
                        it.background = ContextCompat.getDrawable(it.context, R.drawable.bg_rounded_24_gray_button)
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.btn_not_available))
                        it.isEnabled = false
                        it.isClickable = false
                        rlConfirm.visibility = View.GONE
                    }
                }
                // Code 400: same disabled styling, plus the default not-processed description,
                // which a non-empty description argument overwrites below.
                400 -> {
                    btnState.also {
                        it.visibility = View.VISIBLE
                        it.background = ContextCompat.getDrawable(it.context, R.drawable.bg_rounded_24_gray_button)
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.btn_not_available))
                        it.isEnabled = false
                        it.isClickable = false
                        tvErrorDescription.text = it.context.getString(R.string.label_cash_out_not_processed_description)
                    }
                }
            }

            val defaultAmount: BigDecimal = Decimals.DEFAULT_AMOUNT

            if (StringUtils.hasText(title)) {
                tvErrorTitle.text = title
            }

            // Runs after the when, so caller text wins over the 400 default; only this path shows
            // the close icon.
            if (StringUtils.hasText(description)) {
                tvErrorDescription.text = description
                ivClose.visibility = View.VISIBLE
            }
            // Placed last so it overrides the VISIBLE set by setLoading and by the branches above.
            if (operationChanged) {
                btnState.visibility = View.GONE
            }
        }
    }

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    fun initViews(context: Context) {
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.apply {
            inflate(R.layout.v_stated_button, this@StatedButton)
        }


        // Every lookup is required: a missing ID throws through missingView, even for iv_error,
        // iv_error_btn and tv_completed, whose results are not kept.
        val btnState = AppUtils.findViewInChildren<AppCompatButton>(R.id.btn_state, this) as AppCompatButton?
            ?: missingView(R.id.btn_state)
        val ivClose = AppUtils.findViewInChildren<ImageView>(R.id.iv_close, this) as ImageView?
            ?: missingView(R.id.iv_close)
        AppUtils.findViewInChildren<ImageView>(R.id.iv_error, this) as ImageView?
            ?: missingView(R.id.iv_error)
        AppUtils.findViewInChildren<ImageView>(R.id.iv_error_btn, this) as ImageView?
            ?: missingView(R.id.iv_error_btn)
        val llLoading = AppUtils.findViewInChildren<LinearLayout>(R.id.ll_loading, this) as LinearLayout?
            ?: missingView(R.id.ll_loading)
        val loadingWheel = AppUtils.findViewInChildren<ProgressWheel>(R.id.loading, this) as ProgressWheel?
            ?: missingView(R.id.loading)
        val progress = AppUtils.findViewInChildren<FrameLayout>(R.id.progress, this) as FrameLayout?
            ?: missingView(R.id.progress)
        val rlCompleted = AppUtils.findViewInChildren<RelativeLayout>(R.id.rl_completed, this) as RelativeLayout?
            ?: missingView(R.id.rl_completed)
        val rlConfirm = AppUtils.findViewInChildren<CardView>(R.id.rl_confirm, this) as CardView?
            ?: missingView(R.id.rl_confirm)
        val rlError = AppUtils.findViewInChildren<RelativeLayout>(R.id.rl_error, this) as RelativeLayout?
            ?: missingView(R.id.rl_error)
        AppUtils.findViewInChildren<TextView>(R.id.tv_completed, this) as TextView?
            ?: missingView(R.id.tv_completed)
        val tvConfirm = AppUtils.findViewInChildren<TextView>(R.id.tv_confirm, this) as TextView?
            ?: missingView(R.id.tv_confirm)
        val tvErrorDescription = AppUtils.findViewInChildren<TextView>(R.id.tv_error_description, this) as TextView?
            ?: missingView(R.id.tv_error_description)
        val tvErrorTitle = AppUtils.findViewInChildren<TextView>(R.id.tv_error_title, this) as TextView?
            ?: missingView(R.id.tv_error_title)

        // Only the eleven views used later are kept in the binding.
        binding = ElroRoBinding(
            btnState,
            ivClose,
            llLoading,
            loadingWheel,
            progress,
            rlCompleted,
            rlConfirm,
            rlError,
            tvConfirm,
            tvErrorDescription,
            tvErrorTitle
        )

        binding.run {
            // The tags 0, 1 and 2 let the shared handler class tell the state button, the confirm
            // card and the close icon apart.
            btnState.setOnClickListener(ButtonClickHandler(this@StatedButton, 0))
            rlConfirm.setOnClickListener(ButtonClickHandler(this@StatedButton, 1))
            ivClose.setOnClickListener(ButtonClickHandler(this@StatedButton, 2))

            // Full width, with the height fixed to the _46sdp dimension; getDimension returns
            // pixels as a float, and toInt truncates them.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                this@StatedButton.context.resources.getDimension(R.dimen._46sdp).toInt()
            )
            llLoading.layoutParams = params
        }
    }

    /**
     * The Nothing return type lets each elvis lookup above yield a non-null view.
     */
    private fun missingView(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * Shows only the plain state button, with spinner, confirm, completed and error panels all
     * hidden.
     */
    fun resetToDefault() {
        setLoading(false)
        binding.run {
            btnState.visibility = View.VISIBLE
            rlConfirm.visibility = View.GONE
            rlCompleted.visibility = View.GONE
            rlError.visibility = View.GONE
        }
    }

    /**
     * duration is in seconds, e.g. 5 becomes 5000 ms of animation from 0 to maxProgress.
     */
    fun startCountdown(duration: Int) {
        setLoading(false)
        // Listeners are removed before cancel so the old animator's cancel/end callbacks don't
        // reach ButtonAnimatorListener.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, maxProgress)
        animator!!.apply {
            addUpdateListener(ButtonAnimatorUpdateListener(this@StatedButton, 4))
            this.duration = duration * 1_000L
            start()
            addListener(ButtonAnimatorListener(this@StatedButton, 7))
        }

        // During the countdown the confirm card takes the place of btnState, undoing the VISIBLE
        // set by setLoading(false).
        binding.rlConfirm.visibility = View.VISIBLE
        binding.btnState.visibility = View.GONE
    }

    /**
     * true starts the wheel, shows the loading row and hides btnState; false zeroes the wheel's
     * progress and reverses both visibilities.
     */
    fun setLoading(log: Boolean) {
        binding.run {
            if (log) {
                // Start spinning from the current moment
                loadingWheel.lastAnimationTime = SystemClock.uptimeMillis()
                loadingWheel.spinning = true
                // Forces a redraw so the wheel starts spinning without waiting for another
                // invalidation.
                loadingWheel.invalidate()
            } else loadingWheel.setProgress(0f)
            llLoading.visibility = if (log) View.VISIBLE else View.GONE
            btnState.visibility = if (log) View.GONE else View.VISIBLE
        }
    }

    fun setButtonStateText(text: String?) {
        binding.btnState.text = text
    }

    fun setConfirmButtonText(text: String?) {
        binding.tvConfirm.text = text
    }

    fun setListener(listener: ButtonStateListener?) {
        this.listener = listener
    }

    /**
     * Read only by the next showCashOutError call and not applied at once.
     */
    fun setOperationChanged(operationChanged: Boolean) {
        this.operationChanged = operationChanged
    }
}
