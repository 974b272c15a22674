package app.dravenor

import actions.RefreshListener
import android.content.Intent
//import android.view.View
//import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
//import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.wrapper.TaggedWrapper
//import com.google.android.gms.common.api.ApiException
//import com.google.android.gms.common.api.Status
//import com.google.android.gms.common.internal.zaj
//import com.google.android.gms.tasks.Task
//import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
//import com.google.android.material.internal.h0_2
//import com.google.android.material.internal.i0_2
//import com.google.android.material.navigationrail.NavigationRailView
//import com.google.firebase.perf.metrics.Trace
//import com.google.firebase.perf.session.PerfSession
import com.evtario.sportpesa.authmodule.data.models.self_exclussion.ElroRoFirebaseEvent
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeViewModel
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityViewModel
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoFragment
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoViewModel
import com.evtario.sportpesa.authmodule.ui.settings.SettingsViewModel
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsViewModel
import com.evtario.sportpesa.ui.bet_history.BHCasinoFragment
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView
import app.util3.CommonUtils
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import app.dialog.DialogChoiceCallback
import dialogs.DialogEventListener
import theme.ThemeUtils
import java.lang.annotation.Annotation
//import java.util.Arrays
//import java.util.Collections
//import java.util.EnumMap
import java.util.Objects
import app.dialog.DialogActionCallback
//import app.core.b1_2
//import app.core.k0_2
//import app.core.p1_2
//import app.core.s1_2
//import app.core.x0_2
import authmodule.verify.listeners.ViewModelSubscriber
import rx.RxHelper
import session.SessionManager
import app.util.StringUtils
//import td.a0_2
//import td.x_2
import utils.DateUtils
import app.common.format.IntentListener
//import app.viewtree.g2_2
//import app.viewtree.i2_2
//import app.viewtree.j0_2

/**
 * Holds a single target object; [kind] selects which of the implemented callbacks applies to it.
 */
class ContextHolder : /* bj.c_2, zaj, ia.h_2, */ DialogChoiceCallback, io.reactivex.rxjava3.functions.Consumer<Any>, /* s9.c_2<Any?>, */
    DialogEventListener, IntentListener, DialogActionCallback, /* h0_2, */ io.reactivex.rxjava3.functions.Function<Any, Any> {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    constructor(editText: EditText) {
        kind = 14
        cb.a_2.e(editText, "editText cannot be null")
        this.target = j5.r_2(editText)
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    constructor(kind: Int) {
        // Kind 17 leaves the target null, and the annotation lookups treat that as empty. Kind 28
        // starts with an empty consent map. Every other kind gets a fresh gg.e_2.
        if (kind != 17) {
            this.target = when (kind) {
                28 -> EnumMap<s1_2, o9.f_2>(s1_2::class.java)
                else -> {
                    gg.e_2()
                }
            }
        }
        this.kind = kind
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    constructor(map: EnumMap<s1_2, o9.f_2>) {
        kind = 28
        // The entries are copied into a new map, so later changes to the caller's map do not reach
        // this holder.
        val copy = EnumMap<s1_2, o9.f_2>(s1_2::class.java)
        this.target = copy
        copy.putAll(map)
    }
    */

    /**
     * The image view is not stored; only the layout becomes the target.
     */
    constructor(layout: ConstraintLayout, view: ImageView) {
        this.kind = 23
        this.target = layout
    }

    companion object {
        @JvmStatic
        fun merge(primary: ContextHolder?, secondary: ContextHolder?): ContextHolder? {
            // An empty or null primary returns the secondary instance itself, not a copy; an empty
            // or null secondary likewise returns the primary unchanged.
            if (primary == null || primary.target == null || (primary.target as HashMap<*, *>).isEmpty()) {
                //nothing to merge
                return secondary
            }
            if (secondary == null || secondary.target == null || (secondary.target as HashMap<*, *>).isEmpty()) {
                //nothing to merge
                return primary
            }
            // The secondary is copied in first so that, for an annotation type present in both,
            // the primary's annotation overwrites it and wins.
            val merged = HashMap<Class<*>, Annotation>()
            for (annotation in (secondary.target as HashMap<*, *>).values as Collection<Annotation>) {
                merged[annotation.annotationType()] = annotation
            }
            for (annotation in (primary.target as HashMap<*, *>).values as Collection<Annotation>) {
                merged[annotation.annotationType()] = annotation
            }
            // Kind 17 marks a target that is a map from annotation type to annotation.
            return ContextHolder(merged, 17)
        }

        /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun parseFlags(str: String): ContextHolder {
            val enumMap = EnumMap<s1_2, o9.f_2>(s1_2::class.java)
            // A string qualifies only if it starts with '1' and is at least as long as the number
            // of consent types. After that, the character at position n+1 gives the source for the
            // n-th consent type, in enum order.
            if (str.length >= s1_2.values().size && str[0] == '1') {
                var index = 1
                for (consentType in s1_2.values()) {
                    val charAt = str[index]
                    val values = o9.f_2.values()
                    // A character that matches no source leaves the source at UNSET.
                    var source = o9.f_2.UNSET
                    var i = 0
                    while (true) {
                        if (i < values.size) {
                            val candidate = values[i]
                            if (candidate.a == charAt) {
                                source = candidate
                                break
                            }
                            i++
                        } else {
                            break
                        }
                    }
                    enumMap[consentType] = source
                    index++
                }
                return ContextHolder(enumMap)
            }
            // Any string that does not qualify gives an empty consent map, not an error.
            return ContextHolder(28)
        }
        */
    }

    private fun resetPrivate() {
    }

    override fun toString(): String {
        when (this.kind) {
            /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
            28 -> {
                // This writes the format parseFlags reads: a leading '1', then one character per
                // consent type in enum order. A type missing from the map is written as UNSET.
                val sb = StringBuilder("1")
                for (consentType in s1_2.values()) {
                    var source = (target as EnumMap<s1_2, o9.f_2>)[consentType]
                    if (source == null) {
                        source = o9.f_2.UNSET
                    }
                    sb.append(source.a)
                }
                return sb.toString()
            }
            */
            17 -> {
                val annotations = target as HashMap<*, *>?
                return annotations?.toString() ?: "[null]"
            }
            else -> return super.toString()
        }
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun A(): ViewGroup.LayoutParams {
        val extendedFloatingActionButton = target as ExtendedFloatingActionButton
        // The params are square, with the collapsed size on both sides.
        return ViewGroup.LayoutParams(
            extendedFloatingActionButton.getCollapsedSize(),
            extendedFloatingActionButton.getCollapsedSize()
        )
    }
    */

    override fun onOpened() {
    }

    override fun onClosed() {
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    fun setConsentFromCode(consentType: s1_2, code: Int) {
        // Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to
        // INITIALIZATION. Any other code stores UNSET.
        var source: o9.f_2? = o9.f_2.UNSET
        if (code == -30) {
            source = o9.f_2.TCF
        } else if (code == -20) {
            source = o9.f_2.API
        } else if (code != -10) {
            if (code == 0) {
                source = o9.f_2.API
            } else if (code == 30) {
                source = o9.f_2.INITIALIZATION
            }
        } else {
            source = o9.f_2.MANIFEST
        }
        (target as EnumMap<s1_2, o9.f_2?>)[consentType] = source
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    /**
     * Picks the log channel for the level and flags, then logs by the number of arguments.
     */
    fun logEvent(level: Int, message: String, args: List<*>, fromService: Boolean, fromClient: Boolean) {
        val channel = b1_2.a[y.h_2.b(level)]
        val service: p1_2 = target as x0_2
        // Channels 2 and 3 check fromService before fromClient, so fromService decides when both
        // flags are true.
        val logger: k0_2 = when (channel) {
            1 -> service.a().K
            2 -> if (fromService) {
                service.a().E
            } else if (!fromClient) {
                service.a().F
            } else {
                service.a().D
            }
            3 -> if (fromService) {
                service.a().H
            } else if (!fromClient) {
                service.a().I
            } else {
                service.a().G
            }
            4 -> service.a().L
            else -> service.a().J
        }
        // With no arguments, or with more than three, only the message is logged and the arguments
        // are dropped.
        when (args.size) {
            1 -> {
                logger.a(args[0], message)
                return
            }
            2 -> {
                logger.c(message, args[0], args[1])
                return
            }
            3 -> {
                logger.d(message, args[0], args[1], args[2])
                return
            }
            else -> {
                logger.b(message)
                return
            }
        }
    }

    fun buildTraceProto(): a0_2 {
        val builder: x_2 = a0_2.Q()
        builder.o((target as Trace).d)
        builder.m((target as Trace).I.a)
        val trace = target as Trace
        builder.n(trace.I.b(trace.J))
        // Each counter is written with its current value at the moment this runs.
        for (counter in (target as Trace).v.values) {
            val name = counter.a
            builder.l(counter.b.get(), name)
        }
        val list = (target as Trace).F
        if (!list.isEmpty()) {
            val it = list.iterator()
            while (it.hasNext()) {
                // Each subtrace is wrapped as kind 19 and built recursively into a nested entry.
                builder.k(ContextHolder(it.next(), 19).buildTraceProto())
            }
        }
        val attributes = (target as Trace).getAttributes()
        builder.i()
        a0_2.B(builder.b as a0_2).putAll(attributes)
        val sessionsTrace = target as Trace
        // The session list is copied while holding the lock on that same list, and null entries
        // are dropped from the copy.
        val sessions: List<PerfSession> = synchronized(sessionsTrace.E) {
            val nonNullSessions = ArrayList<PerfSession>()
            for (session in sessionsTrace.E) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val perfSessions = PerfSession.b(sessions)
        if (perfSessions != null) {
            val asList = Arrays.asList(*perfSessions)
            builder.i()
            a0_2.D(builder.b as a0_2, asList)
        }
        return builder.g() as a0_2
    }

    /**
     * The checks run in this order, and only the first one that matches reports a status. An
     * ApiException reports its own status, and any other outcome reports Status.E.
     */
    override fun i(task: Task<Any?>) {
        val result = target as i8.e_2
        if (task.j()) {
            result.a(Status.v)
            return
        }
        if ((task as s9.n_2<*>).d) {
            (result as i8.d_2).S(Status.G)
            return
        }
        val exception = task.g()
        if (exception is ApiException) {
            (result as i8.d_2).S(exception.a)
            return
        }
        (result as i8.d_2).S(Status.E)
    }

    */
    override fun onNo() {
        when (kind) {
            // Kind 4 and any kind other than 9 ignore the negative click.
            4 -> {
            }
            9 -> (target as DialogChoiceCallback).onNo()
            else -> return
        }
    }

    fun hasAnnotation(cls: Class<*>): Boolean {
        return (target as HashMap<*, *>?)?.containsKey(cls) ?: false
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun size(): Int {
        return (target as HashMap<*, *>?)?.size ?: 0
    }

    override fun a(cls: Class<*>): Annotation? {
        return (target as HashMap<*, *>?)?.get(cls) as Annotation?
    }

    override fun e(classes: Array<Class<*>>): Boolean {
        if (target as HashMap<*, *>? != null) {
            for (cls in classes) {
                if ((target as HashMap<*, *>).containsKey(cls)) {
                    return true
                }
            }
        }
        return false
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    fun setConsent(consentType: s1_2, source: o9.f_2) {
        (target as EnumMap<s1_2, o9.f_2>)[consentType] = source
    }
    */

    fun scrollBy(distance: Int) {
        val wheelView: WheelView = target as WheelView
        WheelView.doScroll(wheelView, distance)
        val height: Int = wheelView.height
        val offset: Int = wheelView.scrollOffset
        // The offset is clamped to the range from minus the height to the height. Whenever it is
        // clamped, the running scroll is stopped so it cannot push past the bound.
        if (offset > height) {
            wheelView.scrollOffset = height
            wheelView.wheelScroller!!.scroller.forceFinished(true)
        } else {
            val minOffset = -height
            if (offset < minOffset) {
                wheelView.scrollOffset = minOffset
                wheelView.wheelScroller!!.scroller.forceFinished(true)
            }
        }
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun c(): Boolean {
        return (target as i8.e0_2).j()
    }

    override fun k(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedSize()
    }

    override fun v(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedSize()
    }

    override fun m(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedPadding()
    }

    override fun p(): Int {
        return (target as ExtendedFloatingActionButton).getCollapsedPadding()
    }
    */

    private fun initPrivate() {
    }

    override fun onConfirm() = onRefresh()

    override fun onCancel() = onRefresh()

    fun onRefresh() {
        val fragment = target as DraveNorDetailsFragment
        val viewModel = fragment.viewModel!!
        (viewModel as DraveNorDetailsViewModel).cachedDetails = null
        val adapter = fragment.adapter!!
        // Only the loading state is left on; every other state flag is cleared before the full
        // redraw.
        adapter.showLoading = true
        adapter.showError = false
        adapter.showEmpty = false
        adapter.showNoNetwork = false
        adapter.showEnd = false
        fragment.adapter!!.notifyDataSetChanged()
    }

    fun onRetry() {
        val fragment = target as BHCasinoFragment
        // The paging is reset before the bets are loaded again (loadData does both).
        fragment.loadData()
    }

    override fun onIntent(intent: Intent) {
        val fragment = target as ResetPasswordStep2Fragment
        // The consent intent is launched only while both the receiver and the pending consent
        // intent are set.
        if (fragment.smsReceiver != null && fragment.smsConsentIntent != null) {
            fragment.consentLauncher.launch(intent)
            fragment.rootView?.requestFocus()
            val view = fragment.rootView
            if (view != null) {
                val context = view.context
                if (context != null) {
                    (context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(view.applicationWindowToken, 2)
                }
            }
        }
        // These are cleared whether or not the intent was launched, so a repeated delivery does
        // nothing until both are set again.
        fragment.smsConsentIntent = null
        fragment.smsReceiver = null
        fragment.onSmsConsentHandled()
    }

    override fun onYes() {
        when (kind) {
            4 -> {
                (target as EditAccountIomFragment).requireActivity().onBackPressed()
                return
            }
            9 -> {
                (target as DialogChoiceCallback).onYes()
                return
            }
            else -> {
                // Every kind other than 4 and 9 treats the target as a ElroRoFragment.
                val fragment = target as ElroRoFragment
                val eventModel = fragment.viewModel!! as ElroRoViewModel
                val session = ThemeUtils.getSession()!!
                val loginResponse = (session.loginResponse as LoginResponse?)!!
                val userId = loginResponse.userId.toString()
                val periodLabel = fragment.periodItems[fragment.selectedPeriod].label
                val reasonLabel = fragment.reasonItems[fragment.selectedReason].label
                val date = CommonUtils.formatDateTime(org.joda.time.DateTime(), DateUtils.timeZone!!)
                // The event is set before the input is checked, so it is stored even when no
                // request is sent.
                eventModel.firebaseEvent =
                    ElroRoFirebaseEvent(userId, periodLabel, reasonLabel, date, "Android Sportbooks App")
                val model = fragment.viewModel!! as ElroRoViewModel
                // parseInt throws NumberFormatException if the selected period value is not an
                // integer.
                val period = Integer.parseInt(fragment.periodItems[fragment.selectedPeriod].value)
                val reason = fragment.reasonItems[fragment.selectedReason].value
                val otherReason: String =
                    if (fragment.reasonItems[fragment.selectedReason].value.equals("others", true)) {
                        (fragment.binding!!.commentInput as SettingsEditText).getTxt()
                    } else {
                        ""
                    }
                val version = ApiVersionDetector.getApiV3V2()
                // The request is sent only when the period is positive and the reason is not
                // empty. Otherwise the click does nothing further.
                if (period > 0 && StringUtils.isNotEmpty(reason)) {
                    val repository = model.authRepository!!
                    if (SessionManager.instance == null) {
                        synchronized(SessionManager::class.java) {
                            SessionManager.instance = SessionManager()
                        }
                    }
                    val tokenSession = SessionManager.instance
                    val token = if (tokenSession != null) tokenSession.token as String? else null
                    if (SessionManager.instance == null) {
                        synchronized(SessionManager::class.java) {
                            SessionManager.instance = SessionManager()
                        }
                    }
                    val userSession = SessionManager.instance
                    val userName = if (userSession != null) userSession.username as String? else null
                    val subscription = RxHelper.observeOnMainThread(
                        repository.api.setElroRo(version, token, userName, period, reason, otherReason)
                            .subscribeOn(schedulers.RxSchedulers.b),
                        "api.setElroRo(ver\u2026dSchedulers.mainThread())"
                    )
                        .doOnSubscribe(TaggedWrapper(model, 3)).doOnTerminate(RefreshListener(model, 0))
                        .subscribeWith(ViewModelSubscriber(model, reason, 5))
                    // The subscription is added to the model's composite disposable.
                    model.disposableHolder.add(subscription)
                }
                return
            }
        }
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    fun matchesPattern(sequence: CharSequence, description: ke.f_2): Boolean {
        val pattern = description.b
        // An empty pattern never matches.
        if (pattern.length == 0) {
            return false
        }
        val matcher = (target as gg.e_2).D(pattern).matcher(sequence)
        if (!matcher.lookingAt()) {
            return false
        }
        // True only when the whole sequence matches the pattern, not just a prefix of it.
        return matcher.matches()
    }
    */

    override fun apply(obj: Any): Any {
        val array: Array<*> = obj as Array<*>
        // The input must be an array of exactly two elements, which become the two arguments.
        if (array.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + array.size)
        }
        return (target as io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>).apply(array[0]!!, array[1]!!)
    }

    override fun accept(value: Any) {
        when (kind) {
            5 -> (target as EditAccountKeViewModel).loadingState.postValue(true)
            6 -> (target as EditAccountViewModel).loadingState.postValue(true)
            8 -> (target as EditAvatarViewModel).loadingState.setValue(true)
            11 -> (target as VerifyIdentityViewModel).loadingState.postValue(true)
            13 -> (target as DraveNorDetailsViewModel).loadingState.postValue(true)
            21 -> (target as PaymentMethodsViewModel).loadingState.postValue(true)
            22 -> (target as SettingsViewModel).loadingState.postValue(true)
            else -> {
                // For the kinds without a loading flag, a null value throws NullPointerException
                // before it is passed on.
                Objects.requireNonNull(value, "value is null")
                (target as io.reactivex.rxjava3.functions.Consumer<Any>).accept(io.reactivex.rxjava3.core.Notification.createOnNext(value))
            }
        }
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun d(view: View, insets: i2_2, padding: i0_2): i2_2 {
        val navigationRailView = target as NavigationRailView
        // An explicit F or G setting takes precedence; if it is null, the flag falls back to
        // w0.i0_2.b for this view.
        val fitsTop: Boolean = navigationRailView.F ?: w0.i0_2.b(navigationRailView)
        val impl: g2_2 = insets.a
        if (fitsTop) {
            padding.b += impl.f(7).b
        }
        val fitsBottom: Boolean = navigationRailView.G ?: w0.i0_2.b(navigationRailView)
        if (fitsBottom) {
            padding.d += impl.f(7).d
        }
        val isRtl = j0_2.d(view) == 1
        val left = insets.b()
        val right = insets.c()
        // In right-to-left layouts the right inset is added to padding.a; otherwise the left inset
        // is added.
        padding.a += if (isRtl) right else left
        j0_2.k(view, padding.a, padding.b, padding.c, padding.d)
        return insets
    }
    */
}
