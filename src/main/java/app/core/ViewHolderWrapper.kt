package app.core

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

//import androidx.appcompat.app.p0_2
//import androidx.media.h_2
//import androidx.recyclerview.widget.v_2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawViewModel
import com.evtario.sportpesa.moremodule.ui.more.MoreFragment
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment
import com.evtario.sportpesa.ui.favorites.FavoritesFragment
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsViewModel
import com.evtario.sportpesa.ui.main.MainViewModel
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment
import com.evtario.sportpesa.ui.more_markets.MoreMarketsViewModel

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Method
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Provider

import app.util.AppUtils
import app.betting.ui.MultiBinder
import app.common.format.IntentListener
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver
import io.reactivex.rxjava3.functions.Consumer
import app.common.interfaces.MatchesListener
import app.dialog.DialogChoiceCallback
import app.data.listeners.ScheduleCallback
import app.language.ActionCallback
import app.resources.ViewIds
import bundles.BundleUtils
//import callbacks.StateCallback
//import checks.Checks
//import encoding.JsonEncoderConfig
//import encoding.JsonEncoderContext
//import factories.ValueFactory
//import functions.ValueConsumer
//import functions.ValueMapper
//import imagecache.ImageCacheUtils
//import imagecache.MemoryCache
//import insetviews.InsetsHolder
//import io.ValueObserver
//import lists.RecyclerHelper
//import observables.IterableSource
//import operators.LatestFromSource
import permissions.StoragePermissions
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.listeners.OnParticleSystemUpdateListener
//import refs.Sentinel
//import sheets.InsetsEdgeCallback
//import timeline.EventTimeline
//import transitions.GhostOverlay
//import viewcompat.InsetsCompat
//import viewcompat.InsetsListener

// [kind] selects which behaviour each callback runs for the wrapped [target].
class ViewHolderWrapper(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : /* EventLogListener, */ Provider<Any>, Consumer<Any>, SMSReceiver.SmsListener, /* EventTimeline, GhostOverlay, */
    ActionCallback, /* InsetsListener, StateCallback, */ DialogChoiceCallback, MatchesListener, ScheduleCallback,
    app.dialog.DialogActionCallback,
    OnParticleSystemUpdateListener
    /* , ValueMapper<Any?, Any?>: library-internal roles */ {

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    constructor(context: Context) : this(null, 16) {
//        val keyBuilder = ImageCacheUtils.keyBuilder
//        val activityManager = context.getSystemService("activity") as ActivityManager
//        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP. With a large heap the larger memory class
//        // sets the cache size.
//        val largeHeap = (context.applicationInfo.flags and 0x100000) != 0
//        val memoryClass = if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
//        // The cache gets one seventh of the app's memory class, in bytes.
//        val size = (memoryClass * 1048576L / 7L).toInt()
//        // Example: a memory class of 256 gives 256 * 1048576 / 7 = 38347922 bytes.
//        target = MemoryCache(size)
//    }

    /**
     * Kind 11 starts with Sentinel.EMPTY in an AtomicReference. Any kind besides 11 and 21 leaves
     * target null, so a callback that casts target fails until target is assigned.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            11 -> target = AtomicReference<Any>(Sentinel.EMPTY)
//            21 -> target = p0_2()
            else -> target = null
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    constructor(context: Context, helper: v_2) : this(null, 25) {
//        target = RecyclerHelper(context, helper)
//    }

    override fun openJackpot(state: Int) {
    }

    // Kind 1: the start playing screen's confetti view; the burst needs no follow-up when a
    // particle system starts or ends.
    override fun onParticleSystemStarted(view: KonfettiView, system: ParticleSystem, activeSystems: Int) {
    }

    override fun onParticleSystemEnded(view: KonfettiView, system: ParticleSystem, activeSystems: Int) {
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * Kind 22 maps the value to an Iterable and wraps it; a null result throws
//     * NullPointerException. Every other kind passes the value to the LatestFromSource combiner as
//     * a one-element array, and a null result also throws.
//     */
//    override fun apply(value: Any?): Any? {
//        when (kind) {
//            22 -> {
//                val mapped = (target as ValueMapper<Any?, Any?>).apply(value)
//                Objects.requireNonNull(mapped, "The mapper returned a null Iterable")
//                val iterable = mapped as Iterable<*>
//                return IterableSource(iterable, 4)
//            }
//            else -> {
//                val combiner = (target as LatestFromSource<Any?, Any?>).combiner
//                val combined = combiner.apply(arrayOf(value))
//                Objects.requireNonNull(combined, "The combiner returned a null value")
//                return combined
//            }
//        }
//    }

    /**
     * Any kind not listed falls to the MoreMarketsViewModel branch, so target must be of that type
     * there.
     */
    override fun accept(value: Any) {
        when (kind) {
            4 -> {
                (target as LiveMarketsViewModel).loadMarkets(true, false, true)
            }
            8 -> {
                (target as DetailedWithdrawViewModel).loadingState.postValue(true)
            }
            14 -> {
                (target as MainViewModel).loadingState.postValue(true)
            }
            // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//            23 -> {
//                (target as ValueObserver<Any?>).onNext(value)
//            }
            3 -> {
                (target as JalveDorViewModel).loadingState.postValue(true)
            }
            else -> {
                (target as MoreMarketsViewModel).postProgress(true, false, false)
            }
        }
    }

    override fun onSelected() {
        val fragment = target as MoreFragment
        val eventListener = fragment.uiEventListener
        eventListener!!.trackEvent("pt_self_exc")
    }

    override fun onOddsChanged(progress: Double) {
    }

    /**
     * This timeline holds one event at time 0. A negative time points at index 0, and any later
     * time returns -1 because no event follows.
     */
    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun nextEventIndex(timeUs: Long): Int = if (timeUs < 0L) 0 else -1

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun eventTime(index: Int): Long {
//        // Index 0 is the only valid index, since eventCount is always 1.
//        Checks.checkArgument(index == 0)
//        return 0L
//    }

    override fun onNo() {
    }

    // Kind 26 wraps the calrotro promo fragment for its "learn more" dialog, whose OK and cancel
    // only close the dialog; the fragment is kept for the dialog's terms link.
    override fun onConfirm() {
    }

    override fun onCancel() {
    }

    /**
     * A null package name throws instead of being returned, keeping the non-null return type.
     */
    override fun get(): Any {
        val packageName = ((target as Provider<*>).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * With an empty appId the event is logged as unknown and dropped. If host is null it is
//     * dropped without a log. A non-empty appId is posted to the scheduler.
//     */
//    override fun onEventLogged(appId: String?, eventName: String?, params: Bundle?) {
//        val empty = TextUtils.isEmpty(appId)
//        val component = target as MeasurementComponent
//        if (empty) {
//            val host = component.host
//            if (host != null) {
//                val logger = host.logger
//                MeasurementHost.ensureInitialized(logger)
//                logger.eventLog.log(eventName, "AppId not known when logging event")
//                return
//            }
//        } else {
//            component.scheduler().post(h_2(this, appId, eventName, params))
//        }
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun onEndViewTransition(viewGroup: ViewGroup?, view: View?) {
//    }

    /**
     * The wrapped list applies from time 0 on; before that no items apply.
     */
    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun itemsAt(timeUs: Long): List<*> =
//        if (timeUs >= 0L) target as List<*> else Collections.emptyList<Any>()

    override fun onCustomMarketsChanged(customMarkets: HashMap<Any?, Any?>) {
        val fragment = target as FavoriteMatchesFragment
        val model = fragment.garneLiaViewModel
        model!!.submitCustomMarkets(customMarkets)
    }

    override fun onRangeSelected(id: Long, aid: Long, position: Int) {
        val fragment = target as FavoritesFragment
        val host = fragment.requireActivity()
        val moreMarketsFragment = MoreMarketsFragment()
        // The target fragment reads these argument keys: "id", "aid" and "any_bool".
        val bundle = BundleUtils.longBundle(id, "id")
        bundle.putLong("aid", aid)
        bundle.putBoolean("any_bool", true)
        moreMarketsFragment.setArguments(bundle)
        (host as BaseNavActivity).showFragment(moreMarketsFragment)
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    /**
//     * The insets are always returned as received, never consumed.
//     */
//    override fun onApplyInsets(view: View?, insets: InsetsCompat?): InsetsCompat? {
//        when (kind) {
//            12 -> {
//                // Only the left, top and right insets are copied before the holder applies them.
//                val holder = target as InsetsHolder
//                holder.leftInset = insets!!.insetLeft()
//                holder.topInset = insets.insetTop()
//                holder.rightInset = insets.insetRight()
//                holder.applyInsets()
//            }
//            else -> {
//                val dialog = target as BottomSheetDialog
//                val oldCallback = dialog.J
//                // The old callback is removed before it is replaced, so the behaviour never keeps
//                // a stale one.
//                if (oldCallback != null) {
//                    dialog.v.X.remove(oldCallback)
//                }
//                dialog.J = InsetsEdgeCallback(dialog.F, insets)
//                dialog.J.attachWindow(dialog.getWindow())
//                val behavior = dialog.v
//                val callback = dialog.J
//                val callbacks = behavior.X
//                // The contains check keeps the callback from being added twice.
//                if (!callbacks.contains(callback)) {
//                    callbacks.add(callback)
//                }
//            }
//        }
//        return insets
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun eventCount(): Int = 1

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    fun onChecked(index: Int, checked: Boolean) {
//        val delegate = target as p0_2
//        // Unchecking does nothing.
//        if (checked) {
//            delegate.e(index)
//        }
//    }

    override fun onFilterApplied(selectedOdds: HashMap<Any?, Any?>, checked: Boolean, id: Long): Boolean {
        val favoritesFragment = target as FavoritesFragment
        val model = favoritesFragment.garneLiaViewModel
        return model.selectOdds(selectedOdds, checked, id, 1, "from_favorites")
    }

    override fun onYes() {
        val activity = target as SplashActivity
        StoragePermissions.ensureStoragePermissions(activity)
    }

    // The code itself arrives through the consent intent, so a plain code message needs nothing here.
    override fun onCodeReceived(code: String?) {
    }

    override fun onConsentIntent(intent: Intent?) {
        val fragment = target as WithdrawOTPCodeFragment
        // The intent launches only while a consent client and a receiver are both pending. They are
        // cleared in every case, then a new receiver and consent request are started.
        if (fragment.smsClient != null && fragment.smsReceiver != null) {
            fragment.consentLauncher.launch(intent)
            val otpDigitInput = fragment.binding?.input
            otpDigitInput?.requestFocus()
            val focusedInput = fragment.binding?.input
            if (focusedInput != null) {
                val context = focusedInput.getContext()
                if (context != null) {
                    val systemService = context.getSystemService("input_method")
                    val inputMethodManager = systemService as InputMethodManager
                    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                    inputMethodManager.hideSoftInputFromWindow(focusedInput.getApplicationWindowToken(), 2)
                }
            }
        }
        fragment.smsClient = null
        fragment.smsReceiver = null
        fragment.registerSmsReceiver()
        fragment.startSmsConsent()
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    override fun setVisibility(i: Int) {
//        val view = target as View
//        view.setVisibility(i)
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    fun encode(value: Any?): String {
//        val writer = StringWriter()
//        try {
//            val config = target as JsonEncoderConfig
//            val context = JsonEncoderContext(
//                writer,
//                config.objectEncoders,
//                config.valueEncoders,
//                config.defaultEncoder,
//                config.ignoreNullValues
//            )
//            context.add(value)
//            context.finish()
//            // Flushing pushes buffered JSON into the StringWriter before toString reads it.
//            context.jsonWriter.flush()
//        } catch (e: IOException) {
//        }
//        return writer.toString()
//    }

    companion object {
        @JvmField
        var ghostViewMethodFetched: Boolean = false

        @JvmField
        var ghostViewMethod: Method? = null

        @JvmField
        var ghostViewOtherMethodFetched: Boolean = false

        @JvmField
        var ghostViewClass: Class<*>? = null

        @JvmField
        var ghostViewClassFetched: Boolean = false

        @JvmField
        var ghostViewOtherMethod: Method? = null

        /**
         * The views are checked in order and id tracks the one last looked up, so the exception
         * names the first missing view.
         */
        @JvmStatic
        fun bind(view: View): ViewHolderWrapper {
            var id = ViewIds.img_card_method
            if (AppUtils.findViewInChildren(id, view) as ImageView? != null) {
                id = ViewIds.img_verified
                if (AppUtils.findViewInChildren(id, view) as ImageView? != null) {
                    id = ViewIds.inc_withdrawal_method
                    val withdrawalMethodView = AppUtils.findViewInChildren<View>(id, view)
                    if (withdrawalMethodView != null) {
                        val withdrawalMethodBinding = app.funds.ui.DividerBinding.bindNetDeposit(withdrawalMethodView)
                        id = ViewIds.rl_card_item
                        if (AppUtils.findViewInChildren(id, view) as RelativeLayout? != null) {
                            id = ViewIds.tv_card_amount
                            if (AppUtils.findViewInChildren(id, view) as TextView? != null) {
                                id = ViewIds.tv_card_name
                                if (AppUtils.findViewInChildren(id, view) as TextView? != null) {
                                    val cardItem = view as RelativeLayout
                                    return ViewHolderWrapper(withdrawalMethodBinding, 27)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun loadGhostViewClass() {
            if (!ghostViewClassFetched) {
                try {
                    ghostViewClass = Class.forName("android.view.GhostView")
                } catch (e: ClassNotFoundException) {
                    Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e)
                }
                // The flag is set even when the lookup fails, so the class is looked up at most
                // once and ghostViewClass stays null after a failure.
                ghostViewClassFetched = true
            }
        }
    }
}
