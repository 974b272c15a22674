package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

//import androidx.appcompat.app.h0_2
//import androidx.appcompat.widget.z0_2
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
//import com.google.android.material.internal.ScrimInsetsFrameLayout
//import com.google.android.material.sidesheet.SideSheetBehavior
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordViewModel
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmViewModel
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountViewModel
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsViewModel
//import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
//import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
//import com.wdullaer.materialdatetimepicker.time.Timepoint

//import e2.n_2
//import e2.o0_2

import app.common.interfaces.SingleMatchesAdapter
import app.common.format.IntentListener
import ui.banner.BannerCallback
import app.common.interfaces.BufferHolder

import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Callable

import javax.inject.Provider

import kotlin.math.max

//import l.k_2
//import l.v_2

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.disposables.Disposable

//import app.viewtree.i0_2
//import app.viewtree.i2_2
//import app.viewtree.z_2

//import x0.u_2

// Shared callback whose behaviour depends on [kind] and the wrapped [target].
open class MultiDelegate : /* v_2, z0_2, u_2, */ IntentListener, Consumer<Any>, /* z_2,
    com.google.android.material.button.a_2, com.wdullaer.materialdatetimepicker.time.c_2, s9.a_2, (library-internal roles) */
    Provider<Any>, BannerCallback {
    companion object {
        @Volatile
        @JvmField
        var instance: MultiDelegate? = null
    }

    /**
     * Each override casts target to the type it expects, so a delegate built for one role throws
     * ClassCastException in another.
     */
    @JvmField
    val target: Any?

    @JvmField
    val kind: Int

    /**
     * parent is not stored; only container becomes the target.
     */
    constructor(parent: ViewGroup, container: ViewGroup, kind: Int) {
        this.kind = kind
        this.target = container
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun d(i: Int) {
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun e(i: Int) {
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun c(k_: k_2, z: Boolean) {
//        (this.target as h0_2).s(k_)
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun f(k_: k_2): Boolean {
//        val delegate: h0_2 = this.target as h0_2
//        delegate.J.callback?.onMenuOpened(108, k_)
//        return true
//    }

    // Launches the intent only while both pending values are set, then clears them.
    override fun onIntent(intent: Intent) {
        val verifyAccountZAFragment = this.target as VerifyAccountZAFragment
        if (verifyAccountZAFragment.smsRetrieverClient != null && verifyAccountZAFragment.smsReceiver != null) {
            verifyAccountZAFragment.activityResultLauncher.launch(intent)
            // Focus moves to the content view before the keyboard is hidden from that view's
            // window.
            verifyAccountZAFragment.binding?.etCode?.requestFocus()
            val focusView = verifyAccountZAFragment.binding?.etCode
            if (focusView != null) {
                val context = focusView.context
                // Without a context there is no input method service, so the keyboard is left as
                // is.
                if (context != null) {
                    val systemService = context.getSystemService("input_method")
                    val inputMethodManager = systemService as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        focusView
                            .applicationWindowToken, 2
                    )
                }
            }
        }
        // The pending client and receiver are cleared even when no intent was launched, then a new
        // receiver and consent request are started for the next message.
        verifyAccountZAFragment.smsRetrieverClient = null
        verifyAccountZAFragment.smsReceiver = null
        verifyAccountZAFragment.registerSmsReceiver()
        verifyAccountZAFragment.startSmsRetriever()
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun j(view: View): Boolean {
//        // This targets the item after the one shown in the clicked pager. The smooth move happens
//        // only when viewPager.P is true, and the click is always reported as handled.
//        val i = (view as ViewPager2).currentItem + 1
//        val viewPager = (this.target as j5.i_2).d as ViewPager2
//        if (viewPager.P) {
//            viewPager.d(i, true)
//        }
//        return true
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun h(i: Int): Boolean {
//        val pickerLayout = this.target as RadialPickerLayout
//        val timepoint = pickerLayout.E
//        val timepoint2 = Timepoint(i, timepoint.b, timepoint.c)
//        // When F is false, the hour is moved into the half that isCurrentlyAmOrPm selects. With 1,
//        // hour 3 becomes 15. With 0, hour 15 becomes 3.
//        if (!pickerLayout.F && pickerLayout.isCurrentlyAmOrPm == 1) {
//            if (timepoint2.a < 12) {
//                timepoint2.a = (timepoint2.a + 12) % 24
//            }
//        }
//        if (!pickerLayout.F && pickerLayout.isCurrentlyAmOrPm == 0) {
//            if (timepoint2.a >= 12) {
//                timepoint2.a = timepoint2.a % 12
//            }
//        }
//        val dialog = pickerLayout.d as TimePickerDialog
//        // The result is the negation of h0.k. The last argument is 3 if Y is set, else 2 if Z is
//        // set, else 1.
//        return !dialog.h0.k(timepoint2, 0, if (dialog.Y) 3 else if (dialog.Z) 2 else 1)
//    }

    override fun onBannerSelected(i: Int) {
        // A null listener throws here rather than being skipped.
        val component = (this.target as SingleMatchesAdapter).oddsSelector!!
        component.openJackpot(i)
    }

    override fun onBannerDismissed() {
        val adapter = this.target as SingleMatchesAdapter
        // Only a leading banner (its BufferHolder) is removed. A null or empty items list throws.
        if (adapter.items!!.get(0) is BufferHolder) {
            adapter.items!!.removeAt(0)
            adapter.notifyItemRemoved(0)
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun m(view: View, i2: i2_2): i2_2 {
//        // Kind 14 handles an AppBarLayout; every other kind treats target as a
//        // ScrimInsetsFrameLayout.
//        when (this.kind) {
//            14 -> {
//                val appBarLayout = this.target as AppBarLayout
//                // Insets are kept only when i0_2.b accepts the bar; otherwise null is stored.
//                val insets = if (i0_2.b(appBarLayout)) i2 else null
//                // Layout is requested only when the stored insets actually change.
//                if (!v0.b_2.a(appBarLayout.E, insets)) {
//                    appBarLayout.E = insets
//                    appBarLayout.setWillNotDraw(!(appBarLayout.T != null && appBarLayout.topInset > 0))
//                    appBarLayout.requestLayout()
//                }
//                return i2
//            }
//            else -> {
//                val scrimInsetsFrameLayout = this.target as ScrimInsetsFrameLayout
//                if (scrimInsetsFrameLayout.b == null) {
//                    scrimInsetsFrameLayout.b = Rect()
//                }
//                // Rect b is created once and then reused on every call.
//                scrimInsetsFrameLayout.b.set(
//                    i2.b(),
//                    i2.d(),
//                    i2.c(),
//                    i2.a()
//                )
//                scrimInsetsFrameLayout.a(i2)
//                scrimInsetsFrameLayout.setWillNotDraw(
//                    i2.a.j().equals(l0.c_2.e) || scrimInsetsFrameLayout.a_3 == null
//                )
//                i0_2.k(scrimInsetsFrameLayout)
//                // This returns i2.a.c() rather than the incoming insets.
//                return i2.a.c()
//            }
//        }
//    }

    override fun get(): Context {
        val context = (this.target as app.context.AppContextHelper).context
        java.util.Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method")
        return context
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    fun getSheetOffset(): Int {
//        val sideSheetBehavior = this.target as SideSheetBehavior
//        // The result is clamped at 0: m=100, l=30, n=80 gives -10, returned as 0.
//        return max(0, sideSheetBehavior.m - sideSheetBehavior.l - sideSheetBehavior.n)
//    }

    override fun accept(o: Any) {
        // Every kind sets loadingState to true. Only kind 13 accepts a null argument; unlisted
        // kinds fall to CodeConfirmViewModel.
        when (this.kind) {
            10 -> {
                val disposable = o as Disposable
                (this.target as TransferChipsViewModel).loadingState.postValue(true)
                return
            }
            13 -> {
                val disposable2 = o as Disposable?
                (this.target as DepositLimitsViewModel).loadingState.postValue(true)
                return
            }
            20 -> {
                val disposable3 = o as Disposable
                (this.target as VerifyAccountViewModel).loadingState.postValue(true)
                return
            }
            23 -> {
                val disposable4 = o as Disposable
                (this.target as GarneLiaViewModel).loadingState.postValue(true)
                return
            }
            25 -> {
                val disposable5 = o as Disposable
                (this.target as ChangePasswordViewModel).loadingState.postValue(true)
                return
            }
            26 -> {
                val disposable6 = o as Disposable
                (this.target as RegistrationIoMViewModel).loadingState.postValue(true)
                return
            }
            else -> {
                val disposable7 = o as Disposable
                (this.target as CodeConfirmViewModel).loadingState.postValue(true)
                return
            }
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun v(task: Task<*>): Any? {
//        // The task is ignored; the result comes from the target Callable.
//        return (this.target as Callable<*>).call()
//    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The no-argument form wraps an empty HashSet with kind 0, for createSetSnapshot.
     */
    constructor() : this(HashSet<Any?>(), 0)

    fun createSetSnapshot(): Set<*> {
        // The lock covers copying the set; the read-only copy does not reflect later changes
        // to the set.
        synchronized(this.target as HashSet<*>) {
            return Collections.unmodifiableSet(HashSet<Any?>(this.target as HashSet<*>))
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    fun onFailure(e: Exception?) {
//        y1.a_2.q("MediaCodecAudioRenderer", "Audio sink error", e)
//        val dispatcher = (this.target as o0_2).e1
//        val handler = dispatcher.b
//        // The error is always logged, but it is posted only when handler b exists.
//        if (handler != null) {
//            handler.post(n_2(dispatcher, e, 1))
//        }
//    }
}
