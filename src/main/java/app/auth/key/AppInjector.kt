package app.auth.key

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
//import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
//import androidx.cardview.widget.CardView
//import androidx.media3.common.b_2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
//import com.flutterwave.raveandroid.account.AccountFragment
//import com.flutterwave.raveandroid.account.AccountFragment_MembersInjector
//import com.flutterwave.raveandroid.account.AccountUiPresenter_Factory
//import com.flutterwave.raveandroid.account.AccountUiPresenter_MembersInjector
//import com.flutterwave.raveandroid.card.CardFragment
//import com.flutterwave.raveandroid.card.CardFragment_MembersInjector
//import com.flutterwave.raveandroid.card.CardUiPresenter_Factory
//import com.flutterwave.raveandroid.card.CardUiPresenter_MembersInjector
//import com.flutterwave.raveandroid.data.EmailObfuscator
//import com.flutterwave.raveandroid.data.PhoneNumberObfuscator
//import com.flutterwave.raveandroid.di.components.AccountComponent
//import com.flutterwave.raveandroid.di.components.CardUiComponent
//import com.flutterwave.raveandroid.di.components.DaggerRaveUiComponent
//import com.flutterwave.raveandroid.di.components.RwandaComponent
//import com.flutterwave.raveandroid.di.components.UssdComponent
//import com.flutterwave.raveandroid.di.modules.AccountModule
//import com.flutterwave.raveandroid.di.modules.AccountModule_ProvidesContractFactory
//import com.flutterwave.raveandroid.di.modules.CardUiModule
//import com.flutterwave.raveandroid.di.modules.CardUiModule_ProvidesContractFactory
//import com.flutterwave.raveandroid.di.modules.RwandaModule
//import com.flutterwave.raveandroid.di.modules.RwandaModule_ProvidesContractFactory
//import com.flutterwave.raveandroid.di.modules.UssdModule
//import com.flutterwave.raveandroid.di.modules.UssdModule_ProvidesContractFactory
//import com.flutterwave.raveandroid.rave_presentation.account.AccountHandler_MembersInjector
//import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler_MembersInjector
//import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyHandler_MembersInjector
//import com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler_MembersInjector
//import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyFragment
//import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyFragment_MembersInjector
//import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyPresenter_Factory
//import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyPresenter_MembersInjector
//import com.flutterwave.raveandroid.ussd.UssdFragment
//import com.flutterwave.raveandroid.ussd.UssdFragment_MembersInjector
//import com.flutterwave.raveandroid.ussd.UssdPresenter_Factory
//import com.flutterwave.raveandroid.ussd.UssdPresenter_MembersInjector
//import com.flutterwave.raveandroid.validators.AccountNoValidator
//import com.flutterwave.raveandroid.validators.AmountValidator
//import com.flutterwave.raveandroid.validators.BankCodeValidator
//import com.flutterwave.raveandroid.validators.BvnValidator
//import com.flutterwave.raveandroid.validators.CardExpiryValidator
//import com.flutterwave.raveandroid.validators.CvvValidator
//import com.flutterwave.raveandroid.validators.DateOfBirthValidator
//import com.flutterwave.raveandroid.validators.EmailValidator
//import com.flutterwave.raveandroid.validators.PhoneValidator
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.data.params.lucky_numbers.LNDetailParams
import com.evtario.sportpesa.data.params.lucky_numbers.LNJSParams
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment
import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment

//import java.util.concurrent.atomic.AtomicReference

import app.analytics.AnalyticsEvents
import authres.AuthIds
import authres.AuthLayouts
import bridge.GeneralJsCallback
//import checks.Preconditions2
import click.DialogButtonListener
import app.config2.AppFlavor
//import app.dispatch3.ActionDispatcher
//import extractor.TrackProvider
//import extractor.TrackSink
//import fonts.TypefaceResult
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import com.google.gson.Gson as JsonMapper
import session.SessionManager
//import linkedqueue.Node
import app.common.format.ValueListener
//import media.FormatBuilder
//import media.MimeTypeUtils
//import app.messaging.FcmBetUtils
//import queue.Queue2
import resources.ViewIds
import app.util.StringUtils
//import tasks.CallbackTask
//import ts.TrackIds
import app.util.AppUtils

/**
 * Holder of two values that each constructor and member reads in its own way:
 * as callback pair, view binding, linked queue, track list or injector state.
 */
class AppInjector : Function<Any, Any>, GeneralJsCallback, ValueListener, Consumer<Any> /* , Queue2<Any?>,
    AccountComponent, CardUiComponent, RwandaComponent, UssdComponent */ {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(ctx: Context) {
        primary = ctx
    }

    // Queue mode: primary holds the producer node, secondary the consumer node.
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    constructor() {
        // The stub node is published to the consumer first; the producer's getAndSet is a full
        // barrier, so any thread that sees the stub through the producer reference also sees the
        // consumer write. Both references start on the same node, which is how isEmpty reads an
        // empty queue.
        val producer = AtomicReference<Node>()
        primary = producer
        val consumer = AtomicReference<Node>()
        secondary = consumer
        val head = Node()
        consumer.lazySet(head)
        producer.getAndSet(head)
    }
    */

    /**
     * Track mode: one output slot per list entry, filled by createTracks at the same index. An
     * empty list gives an empty array, and createTracks then adds nothing.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    constructor(list: List<*>) {
        primary = list
        secondary = arrayOfNulls<TrackSink>(list.size)
    }
    */

    /**
     * Both fields stay null, so every member that casts them fails until they are set.
     */
    constructor(ignored: Int)

    companion object {
        @JvmStatic
        fun bindView(view: View): AppInjector {
            // The lookup covers the children of the given view, and the view itself must be a
            // Toolbar, or the cast throws ClassCastException.
            val id = ViewIds.img_save
            val imageView = AppUtils.findViewInChildren(id, view) as ImageView?
            if (imageView == null) {
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val toolbar = view as Toolbar
            return AppInjector(imageView, toolbar)
        }
    }

    override fun onUnauthorized() {
        (primary as GeneralJsCallback).onUnauthorized()
    }

    override fun apply(value: Any): Any {
        // The secondary value is bound as the first argument. With secondary 2 and a function that
        // adds, apply(3) returns 5.
        return (primary as BiFunction<Any, Any, Any>).apply(secondary!!, value)
    }

    override fun accept(value: Any) {
        // The incoming value is ignored; the bet slip type is the one fixed at construction. A
        // null spinner handler throws here.
        val handler = (primary as JalveDorViewModel).betSpinnerHandler!!
        handler.v(secondary as JalveDorType)
    }

    override fun onBetButtonTrigger() {
        (primary as GeneralJsCallback).onBetButtonTrigger()
        // The callback runs first. If the lookup returns null, the cast throws after the callback
        // has already run and no event is tracked.
        val events = AnalyticsEvents.eventCodes
        val eventToken = StringUtils.lookup("LUCKY_NUMBERS_BET", AppFlavor.current(), events) as String
        Adjust.trackEvent(AdjustEvent(eventToken))
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun clear() {
        // Offer rejects null, so a null from poll only means the queue had nothing to give. The
        // loop stops either on that or when a poll leaves the queue empty.
        while (this.poll() != null && !this.isEmpty()) {
        }
    }
    */

    override fun onSuccess() {
        val fragment = secondary as LNWebViewFragment
        val jsonMapper = JsonMapper()
        // Customer and client tokens are sent only when logged in; otherwise both are empty
        // strings. If the user is logged in but a token is null, the !! throws.
        val params = LNDetailParams(
            "createPlayer",
            fragment.parameters!!.gamingServerUrl!!,
            fragment.parameters!!.account!!,
            (if (SessionManager.instance().isLoggedIn) fragment.parameters!!.customerToken else "")!!,
            (if (SessionManager.instance().isLoggedIn) fragment.parameters!!.clientToken else "")!!,
            fragment.parameters!!.currencyCode!!,
            fragment.type!!
        )
        // The work is posted to the web view so it runs on that view's thread, not on the thread
        // that reported success.
        val params1 = LNJSParams(params)
        // Posted to the web view: the player-creation event goes to the page as a message event.
        val webView = fragment.binding!!.extra as WebView
        val script = "javascript:window.parent.dispatchEvent(new CustomEvent('message', " + jsonMapper.toJson(params1) + "));"
        webView.post { webView.evaluateJavascript(script, null) }
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    fun createTracks(output: TrackProvider, idGenerator: TrackIds) {
        var i = 0
        // The array is sized from the list at construction, so i indexes both. The array is
        // re-read from secondary on each pass.
        while (true) {
            val sinks = secondary as Array<TrackSink?>
            if (i >= sinks.size) {
                return
            }
            // Every format gets a fresh track id, even when the format carries its own id.
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val format = (primary as List<*>)[i] as b_2
            val mimeType = format.m
            val supported = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            // Only the two closed-caption MIME types pass; any other value fails the check before
            // a format is written to the track.
            Preconditions2.checkArgument("Invalid closed caption MIME type provided: $mimeType", supported)
            var formatId = format.a
            // A null format id falls back to the generator's current format id.
            if (formatId == null) {
                idGenerator.checkInitialized()
                formatId = idGenerator.formatId
            }
            val builder = FormatBuilder()
            builder.id = formatId
            builder.sampleMimeType = MimeTypeUtils.normalize(mimeType)
            builder.selectionFlags = format.e
            builder.language = format.d
            builder.accessibilityChannel = format.E
            builder.initializationData = format.o
            track.format(b_2(builder))
            // The slot is written only after the format is set, so a filled slot always holds a
            // configured track.
            sinks[i] = track
            i++
        }
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    fun dispatchResult(result: TypefaceResult) {
        val code = result.result
        val handler = secondary as Handler
        val callback = primary as ActionDispatcher
        // Zero means the typeface was loaded and is passed on; any other code is forwarded without
        // a typeface. Both branches post to the handler, so the callback never runs on the
        // caller's thread.
        if (code == 0) {
            handler.post(CallbackTask(callback, result.typeface, 13, false))
        } else {
            handler.post(androidx.emoji2.text.k_2(code, 6, callback))
        }
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val card = secondary as CardView
        // The given insets are stored as they are. Each side passed on adds the matching side of
        // c: left 4 with c.left 8 gives 12.
        card.d.set(left, top, right, bottom)
        val contentPadding = card.c
        CardView.a(
            card,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun inject(fragment: RwfMobileMoneyFragment) {
        // The module may be null.
        val primary1 = RwandaModule_ProvidesContractFactory.proxyProvidesContract(primary as RwandaModule?)
        val rwfMobileMoneyPresenter = RwfMobileMoneyPresenter_Factory.newRwfMobileMoneyPresenter(primary1)
        // The handler-level fields are injected first, then the presenter's own set. Each
        // component method is called again for the second set instead of reusing the earlier
        // value.
        val uiComponent = secondary as DaggerRaveUiComponent
        val eventLogger = uiComponent.raveComponent.eventLogger()
        // A null from the component stops injection here, and the message names the broken
        // contract.
        FcmBetUtils.requireNonNullWithMessage(eventLogger, "Cannot return null from a non-@Nullable component method")
        RwfMobileMoneyHandler_MembersInjector.injectEventLogger(rwfMobileMoneyPresenter, eventLogger)
        val networkImpl = uiComponent.raveComponent.networkImpl()
        FcmBetUtils.requireNonNullWithMessage(networkImpl, "Cannot return null from a non-@Nullable component method")
        RwfMobileMoneyHandler_MembersInjector.injectNetworkRequest(rwfMobileMoneyPresenter, networkImpl)
        val payloadEncryptor = uiComponent.raveComponent.payloadEncryptor()
        FcmBetUtils.requireNonNullWithMessage(
            payloadEncryptor,
            "Cannot return null from a non-@Nullable component method"
        )
        RwfMobileMoneyHandler_MembersInjector.injectPayloadEncryptor(rwfMobileMoneyPresenter, payloadEncryptor)
        val eventLogger1 = uiComponent.raveComponent.eventLogger()
        FcmBetUtils.requireNonNullWithMessage(
            eventLogger1,
            "Cannot return null from a non-@Nullable component method"
        )
        RwfMobileMoneyPresenter_MembersInjector.injectEventLogger(rwfMobileMoneyPresenter, eventLogger1)
        val networkImpl1 = uiComponent.raveComponent.networkImpl()
        FcmBetUtils.requireNonNullWithMessage(
            networkImpl1,
            "Cannot return null from a non-@Nullable component method"
        )
        RwfMobileMoneyPresenter_MembersInjector.injectNetworkRequest(rwfMobileMoneyPresenter, networkImpl1)
        // Validators are created new on every injection and are not shared between presenters.
        RwfMobileMoneyPresenter_MembersInjector.injectAmountValidator(
            rwfMobileMoneyPresenter,
            AmountValidator()
        )
        RwfMobileMoneyPresenter_MembersInjector.injectPhoneValidator(
            rwfMobileMoneyPresenter,
            PhoneValidator()
        )
        RwfMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(
            rwfMobileMoneyPresenter,
            uiComponent.deviceIdGetter()
        )
        val payloadEncryptor1 = uiComponent.raveComponent.payloadEncryptor()
        FcmBetUtils.requireNonNullWithMessage(
            payloadEncryptor1,
            "Cannot return null from a non-@Nullable component method"
        )
        RwfMobileMoneyPresenter_MembersInjector.injectPayloadEncryptor(rwfMobileMoneyPresenter, payloadEncryptor1)
        // The presenter reaches the fragment only after all its fields are set.
        RwfMobileMoneyFragment_MembersInjector.injectPresenter(fragment, rwfMobileMoneyPresenter)
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun isEmpty(): Boolean {
        // The queue is empty when the consumer has caught up with the producer. While an offer is
        // between its swap and its link, this already reports non-empty.
        return (secondary as AtomicReference<*>).get() === (primary as AtomicReference<*>).get()
    }
    */

    fun showYesNoAuthDialog(title: String?, description: String?, yesText: String?, noText: String?) {
        val dialog = Dialog(primary as Context)
        // The window background is cleared so only the layout's own background shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Android requires window features to be requested before setContentView, so this must
        // stay above it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(AuthLayouts.dialog_yes_no_auth)
        // The size is applied after the content is set: full width, height from the content.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val titleId = AuthIds.tv_title
        // Title and description are forced visible each time, whatever their visibility in the
        // layout.
        dialog.findViewById<View>(titleId)!!.visibility = View.VISIBLE
        (dialog.findViewById<View>(titleId) as TextView).text = title
        val descriptionId = AuthIds.tv_desc
        (dialog.findViewById<View>(descriptionId) as TextView).text = description
        dialog.findViewById<View>(descriptionId)!!.visibility = View.VISIBLE
        val yesButton = dialog.findViewById<Button>(AuthIds.btn_yes)!!
        val noButton = dialog.findViewById<Button>(AuthIds.btn_no)!!
        yesButton.text = yesText
        noButton.text = noText
        // One listener serves both buttons and receives the dialog and this instance.
        val listener = DialogButtonListener(15, dialog, this)
        noButton.setOnClickListener(listener)
        yesButton.setOnClickListener(listener)
        // Back presses and outside touches do not dismiss the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun offer(value: Any?): Boolean {
        // Null is rejected because poll uses null to mean there is nothing to take.
        if (value == null) {
            throw NullPointerException("Null is not a valid element")
        }
        val node = Node()
        node.value = value
        (primary as AtomicReference<Node>).getAndSet(node).lazySet(node)
        return true
    }
    */

    /**
     * The incoming error text is replaced by a fixed one; only the message is forwarded.
     */
    override fun onError(error: String?, message: String?) {
        (primary as GeneralJsCallback).onError("Error parsing", message)
    }

    override fun onValue(value: Any?) {
        // The value is ignored: margins are always set to zero.
        val layoutParams = primary as FrameLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        (((secondary as ESportsWidgetFragment).esportsBinding!!).flWebView as FrameLayout).layoutParams = layoutParams
    }

    /**
     * poll advances the consumer with a plain lazySet, not a compare-and-set, so it assumes one
     * polling thread at a time.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun poll(): Any? {
        val consumer = secondary as AtomicReference<Node>
        val current = consumer.get()
        val next = current.get()
        if (next != null) {
            val value = next.value
            // The node becomes the new stub head, so its value is cleared to keep the element from
            // being held after it is returned.
            next.value = null
            consumer.lazySet(next)
            return value
        }
        // The producer has moved past this node but has not linked it yet, so the next node is on
        // its way.
        if (current !== (primary as AtomicReference<Node>).get()) {
            // A producer is linking a new node; wait until it becomes visible.
            var following: Node?
            do {
                following = current.get()
            } while (following == null)
            val value = following.value
            following.value = null
            consumer.lazySet(following)
            return value
        }
        // Consumer and producer are on the same node, so the queue is truly empty.
        return null
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun inject(fragment: CardFragment) {
        // The module may be null. The fragment receives the presenter only after both injection
        // sets are applied.
        val cardUiPresenter = CardUiPresenter_Factory.newCardUiPresenter(
            CardUiModule_ProvidesContractFactory.proxyProvidesContract(primary as CardUiModule?)
        )
        // The payment-handler set is applied first, then the presenter's own. Each component
        // method is called again for the second set instead of reusing the earlier value.
        val uiComponent = secondary as DaggerRaveUiComponent
        val eventLogger = uiComponent.raveComponent.eventLogger()
        // A null from the component stops injection here, and the message names the broken
        // contract.
        FcmBetUtils.requireNonNullWithMessage(eventLogger, "Cannot return null from a non-@Nullable component method")
        CardPaymentHandler_MembersInjector.injectEventLogger(cardUiPresenter, eventLogger)
        val networkImpl = uiComponent.raveComponent.networkImpl()
        FcmBetUtils.requireNonNullWithMessage(networkImpl, "Cannot return null from a non-@Nullable component method")
        CardPaymentHandler_MembersInjector.injectNetworkRequest(cardUiPresenter, networkImpl)
        val cardNoValidator = uiComponent.raveComponent.cardNoValidator()
        FcmBetUtils.requireNonNullWithMessage(
            cardNoValidator,
            "Cannot return null from a non-@Nullable component method"
        )
        CardPaymentHandler_MembersInjector.injectCardNoValidator(cardUiPresenter, cardNoValidator)
        val deviceIdGetter = uiComponent.raveComponent.deviceIdGetter()
        FcmBetUtils.requireNonNullWithMessage(
            deviceIdGetter,
            "Cannot return null from a non-@Nullable component method"
        )
        CardPaymentHandler_MembersInjector.injectDeviceIdGetter(cardUiPresenter, deviceIdGetter)
        val payloadToJsonConverter = uiComponent.raveComponent.payloadToJsonConverter()
        FcmBetUtils.requireNonNullWithMessage(
            payloadToJsonConverter,
            "Cannot return null from a non-@Nullable component method"
        )
        CardPaymentHandler_MembersInjector.injectPayloadToJsonConverter(cardUiPresenter, payloadToJsonConverter)
        val transactionStatusChecker = uiComponent.raveComponent.transactionStatusChecker()
        FcmBetUtils.requireNonNullWithMessage(
            transactionStatusChecker,
            "Cannot return null from a non-@Nullable component method"
        )
        CardPaymentHandler_MembersInjector.injectTransactionStatusChecker(cardUiPresenter, transactionStatusChecker)
        val payloadEncryptor = uiComponent.raveComponent.payloadEncryptor()
        FcmBetUtils.requireNonNullWithMessage(
            payloadEncryptor,
            "Cannot return null from a non-@Nullable component method"
        )
        CardPaymentHandler_MembersInjector.injectPayloadEncryptor(cardUiPresenter, payloadEncryptor)
        val gson = uiComponent.raveComponent.gson()
        FcmBetUtils.requireNonNullWithMessage(gson, "Cannot return null from a non-@Nullable component method")
        CardPaymentHandler_MembersInjector.injectGson(cardUiPresenter, gson)
        val eventLogger1 = uiComponent.raveComponent.eventLogger()
        FcmBetUtils.requireNonNullWithMessage(
            eventLogger1,
            "Cannot return null from a non-@Nullable component method"
        )
        CardUiPresenter_MembersInjector.injectEventLogger(cardUiPresenter, eventLogger1)
        val networkImpl1 = uiComponent.raveComponent.networkImpl()
        FcmBetUtils.requireNonNullWithMessage(
            networkImpl1,
            "Cannot return null from a non-@Nullable component method"
        )
        CardUiPresenter_MembersInjector.injectNetworkRequest(cardUiPresenter, networkImpl1)
        CardUiPresenter_MembersInjector.injectAmountValidator(
            cardUiPresenter,
            AmountValidator()
        )
        CardUiPresenter_MembersInjector.injectCvvValidator(cardUiPresenter, CvvValidator())
        CardUiPresenter_MembersInjector.injectEmailValidator(
            cardUiPresenter,
            EmailValidator()
        )
        CardUiPresenter_MembersInjector.injectCardExpiryValidator(
            cardUiPresenter,
            CardExpiryValidator()
        )
        val cardNoValidator1 = uiComponent.raveComponent.cardNoValidator()
        FcmBetUtils.requireNonNullWithMessage(
            cardNoValidator1,
            "Cannot return null from a non-@Nullable component method"
        )
        CardUiPresenter_MembersInjector.injectCardNoValidator(cardUiPresenter, cardNoValidator1)
        // The device id getter for the presenter comes from the UI component, while the handler's
        // came from the inner component, and this one is not null-checked.
        CardUiPresenter_MembersInjector.injectDeviceIdGetter(cardUiPresenter, uiComponent.deviceIdGetter())
        CardUiPresenter_MembersInjector.injectPhoneNumberObfuscator(
            cardUiPresenter,
            PhoneNumberObfuscator()
        )
        val transactionStatusChecker1 = uiComponent.raveComponent.transactionStatusChecker()
        FcmBetUtils.requireNonNullWithMessage(
            transactionStatusChecker1,
            "Cannot return null from a non-@Nullable component method"
        )
        CardUiPresenter_MembersInjector.injectTransactionStatusChecker(cardUiPresenter, transactionStatusChecker1)
        val payloadEncryptor1 = uiComponent.raveComponent.payloadEncryptor()
        FcmBetUtils.requireNonNullWithMessage(
            payloadEncryptor1,
            "Cannot return null from a non-@Nullable component method"
        )
        CardUiPresenter_MembersInjector.injectPayloadEncryptor(cardUiPresenter, payloadEncryptor1)
        CardUiPresenter_MembersInjector.injectSharedManager(cardUiPresenter, uiComponent.sharedManager())
        val gson1 = uiComponent.raveComponent.gson()
        FcmBetUtils.requireNonNullWithMessage(gson1, "Cannot return null from a non-@Nullable component method")
        CardUiPresenter_MembersInjector.injectGson(cardUiPresenter, gson1)
        CardFragment_MembersInjector.injectPresenter(fragment, cardUiPresenter)
        CardFragment_MembersInjector.injectPhoneNumberObfuscator(
            fragment,
            PhoneNumberObfuscator()
        )
        CardFragment_MembersInjector.injectEmailObfuscator(fragment, EmailObfuscator())
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun inject(fragment: UssdFragment) {
        // The module may be null.
        val primary1 = UssdModule_ProvidesContractFactory.proxyProvidesContract(primary as UssdModule?)
        val ussdPresenter = UssdPresenter_Factory.newUssdPresenter(primary1)
        // The handler-level fields are injected first, then the presenter's own set. Each
        // component method is called again for the second set instead of reusing the earlier
        // value.
        val uiComponent = secondary as DaggerRaveUiComponent
        val eventLogger = uiComponent.raveComponent.eventLogger()
        // A null from the component stops injection here, and the message names the broken
        // contract.
        FcmBetUtils.requireNonNullWithMessage(eventLogger, "Cannot return null from a non-@Nullable component method")
        UssdHandler_MembersInjector.injectEventLogger(ussdPresenter, eventLogger)
        val payloadToJson = uiComponent.raveComponent.payloadToJson()
        FcmBetUtils.requireNonNullWithMessage(payloadToJson, "Cannot return null from a non-@Nullable component method")
        UssdHandler_MembersInjector.injectPayloadToJson(ussdPresenter, payloadToJson)
        val payloadEncryptor = uiComponent.raveComponent.payloadEncryptor()
        FcmBetUtils.requireNonNullWithMessage(
            payloadEncryptor,
            "Cannot return null from a non-@Nullable component method"
        )
        UssdHandler_MembersInjector.injectPayloadEncryptor(ussdPresenter, payloadEncryptor)
        val networkImpl = uiComponent.raveComponent.networkImpl()
        FcmBetUtils.requireNonNullWithMessage(networkImpl, "Cannot return null from a non-@Nullable component method")
        UssdHandler_MembersInjector.injectNetworkRequest(ussdPresenter, networkImpl)
        val eventLogger1 = uiComponent.raveComponent.eventLogger()
        FcmBetUtils.requireNonNullWithMessage(
            eventLogger1,
            "Cannot return null from a non-@Nullable component method"
        )
        UssdPresenter_MembersInjector.injectEventLogger(ussdPresenter, eventLogger1)
        UssdPresenter_MembersInjector.injectAmountValidator(
            ussdPresenter,
            AmountValidator()
        )
        val payloadToJson1 = uiComponent.raveComponent.payloadToJson()
        FcmBetUtils.requireNonNullWithMessage(
            payloadToJson1,
            "Cannot return null from a non-@Nullable component method"
        )
        UssdPresenter_MembersInjector.injectPayloadToJson(ussdPresenter, payloadToJson1)
        val payloadEncryptor1 = uiComponent.raveComponent.payloadEncryptor()
        FcmBetUtils.requireNonNullWithMessage(
            payloadEncryptor1,
            "Cannot return null from a non-@Nullable component method"
        )
        UssdPresenter_MembersInjector.injectPayloadEncryptor(ussdPresenter, payloadEncryptor1)
        UssdPresenter_MembersInjector.injectDeviceIdGetter(ussdPresenter, uiComponent.deviceIdGetter())
        val networkImpl1 = uiComponent.raveComponent.networkImpl()
        FcmBetUtils.requireNonNullWithMessage(
            networkImpl1,
            "Cannot return null from a non-@Nullable component method"
        )
        UssdPresenter_MembersInjector.injectNetworkRequest(ussdPresenter, networkImpl1)
        // The presenter reaches the fragment only after all its fields are set.
        UssdFragment_MembersInjector.injectPresenter(fragment, ussdPresenter)
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun inject(fragment: AccountFragment) {
        // The module may be null.
        val accountUiPresenter = AccountUiPresenter_Factory.newAccountUiPresenter(
            AccountModule_ProvidesContractFactory.proxyProvidesContract(primary as AccountModule?)
        )
        // The handler-level fields are injected first, then the presenter's own set. Each
        // component method is called again for the second set instead of reusing the earlier
        // value.
        val uiComponent = secondary as DaggerRaveUiComponent
        val urlValidator = uiComponent.raveComponent.urlValidator()
        // A null from the component stops injection here, and the message names the broken
        // contract.
        FcmBetUtils.requireNonNullWithMessage(urlValidator, "Cannot return null from a non-@Nullable component method")
        AccountHandler_MembersInjector.injectUrlValidator(accountUiPresenter, urlValidator)
        val transactionStatusChecker = uiComponent.raveComponent.transactionStatusChecker()
        FcmBetUtils.requireNonNullWithMessage(
            transactionStatusChecker,
            "Cannot return null from a non-@Nullable component method"
        )
        AccountHandler_MembersInjector.injectTransactionStatusChecker(accountUiPresenter, transactionStatusChecker)
        val networkImpl = uiComponent.raveComponent.networkImpl()
        FcmBetUtils.requireNonNullWithMessage(networkImpl, "Cannot return null from a non-@Nullable component method")
        AccountHandler_MembersInjector.injectNetworkRequest(accountUiPresenter, networkImpl)
        val eventLogger = uiComponent.raveComponent.eventLogger()
        FcmBetUtils.requireNonNullWithMessage(eventLogger, "Cannot return null from a non-@Nullable component method")
        AccountHandler_MembersInjector.injectEventLogger(accountUiPresenter, eventLogger)
        val payloadToJsonConverter = uiComponent.raveComponent.payloadToJsonConverter()
        FcmBetUtils.requireNonNullWithMessage(
            payloadToJsonConverter,
            "Cannot return null from a non-@Nullable component method"
        )
        AccountHandler_MembersInjector.injectPayloadToJsonConverter(accountUiPresenter, payloadToJsonConverter)
        val payloadEncryptor = uiComponent.raveComponent.payloadEncryptor()
        FcmBetUtils.requireNonNullWithMessage(
            payloadEncryptor,
            "Cannot return null from a non-@Nullable component method"
        )
        AccountHandler_MembersInjector.injectPayloadEncryptor(accountUiPresenter, payloadEncryptor)
        // These validators are created new on every injection.
        AccountUiPresenter_MembersInjector.injectEmailValidator(
            accountUiPresenter,
            EmailValidator()
        )
        AccountUiPresenter_MembersInjector.injectAmountValidator(
            accountUiPresenter,
            AmountValidator()
        )
        AccountUiPresenter_MembersInjector.injectPhoneValidator(
            accountUiPresenter,
            PhoneValidator()
        )
        AccountUiPresenter_MembersInjector.injectDateOfBirthValidator(
            accountUiPresenter,
            DateOfBirthValidator()
        )
        AccountUiPresenter_MembersInjector.injectBvnValidator(accountUiPresenter, BvnValidator())
        AccountUiPresenter_MembersInjector.injectAccountNoValidator(
            accountUiPresenter,
            AccountNoValidator()
        )
        AccountUiPresenter_MembersInjector.injectBankCodeValidator(
            accountUiPresenter,
            BankCodeValidator()
        )
        val urlValidator1 = uiComponent.raveComponent.urlValidator()
        FcmBetUtils.requireNonNullWithMessage(
            urlValidator1,
            "Cannot return null from a non-@Nullable component method"
        )
        AccountUiPresenter_MembersInjector.injectUrlValidator(accountUiPresenter, urlValidator1)
        // This validator and the device id getter come from the UI component and are passed on
        // without a null check.
        AccountUiPresenter_MembersInjector.injectMinimum100AccountPaymentValidator(
            accountUiPresenter,
            uiComponent.minimum100AccountPaymentValidator()
        )
        AccountUiPresenter_MembersInjector.injectDeviceIdGetter(accountUiPresenter, uiComponent.deviceIdGetter())
        val transactionStatusChecker1 = uiComponent.raveComponent.transactionStatusChecker()
        FcmBetUtils.requireNonNullWithMessage(
            transactionStatusChecker1,
            "Cannot return null from a non-@Nullable component method"
        )
        AccountUiPresenter_MembersInjector.injectTransactionStatusChecker(accountUiPresenter, transactionStatusChecker1)
        val networkImpl1 = uiComponent.raveComponent.networkImpl()
        FcmBetUtils.requireNonNullWithMessage(
            networkImpl1,
            "Cannot return null from a non-@Nullable component method"
        )
        AccountUiPresenter_MembersInjector.injectNetworkRequest(accountUiPresenter, networkImpl1)
        val eventLogger1 = uiComponent.raveComponent.eventLogger()
        FcmBetUtils.requireNonNullWithMessage(
            eventLogger1,
            "Cannot return null from a non-@Nullable component method"
        )
        AccountUiPresenter_MembersInjector.injectEventLogger(accountUiPresenter, eventLogger1)
        val payloadToJsonConverter1 = uiComponent.raveComponent.payloadToJsonConverter()
        FcmBetUtils.requireNonNullWithMessage(
            payloadToJsonConverter1,
            "Cannot return null from a non-@Nullable component method"
        )
        AccountUiPresenter_MembersInjector.injectPayloadToJsonConverter(accountUiPresenter, payloadToJsonConverter1)
        val payloadEncryptor1 = uiComponent.raveComponent.payloadEncryptor()
        FcmBetUtils.requireNonNullWithMessage(
            payloadEncryptor1,
            "Cannot return null from a non-@Nullable component method"
        )
        AccountUiPresenter_MembersInjector.injectPayloadEncryptor(accountUiPresenter, payloadEncryptor1)
        // The presenter reaches the fragment only after all its fields are set.
        AccountFragment_MembersInjector.injectPresenter(fragment, accountUiPresenter)
    }
    */
}
