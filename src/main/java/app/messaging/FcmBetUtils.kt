package app.messaging

import android.content.Context
import android.content.Intent
//import android.content.pm.PackageManager
//import android.content.res.ColorStateList
//import android.content.res.TypedArray
//import android.graphics.drawable.Drawable
//import android.hardware.biometrics.BiometricPrompt
//import android.os.Build
//import android.os.Bundle
//import android.security.identity.IdentityCredential
//import android.security.identity.PresentationSession
//import android.support.v4.media.session.h_2
//import android.util.Log
//import android.util.TypedValue
//import android.view.View
//import androidx.biometric.s_2
//import androidx.biometric.x_2
//import androidx.biometric.y_2
//import androidx.biometric.z_2
//import androidx.media3.common.Metadata
import app.alleto.BetConstants
import app.alleto.JalveDorCalculator
import app.config2.AppFlavor
import app.util.AppUtils
//import com.google.firebase.messaging.FirebaseMessaging
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue
import com.evtario.sportpesa.data.models.betlip.JalveDorType
//import app.common.html.l_2
//import kotlin.Unit
//import kotlin.jvm.functions.Function2
//import app.viewtree.k1_2
//import wq.n_2
//import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
//import java.nio.ByteBuffer
//import java.security.Signature
//import java.util.concurrent.ExecutionException
//import java.util.concurrent.atomic.AtomicLong
//import javax.crypto.Cipher
//import javax.crypto.Mac

abstract class FcmBetUtils /* : k1_2 */ {

    companion object {
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmField
        var transportFactory: dk.a_2? = null
*/

        @JvmField
        var bigQueryExportEnabled: Boolean? = null

        @JvmField
        var scaleBuilderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationDegreesMethod: Method? = null

        @JvmField
        var buildMethod: Method? = null

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun logMessageDelivered(intent: Intent?) {
            if (hasDirectBootFlag(intent)) {
                logToScion(intent?.extras, "_nr")
            }
            // Delivery export is skipped for a null intent, direct-boot intents, or when export is
            // disabled. The analytics log above runs independently.
            val shouldExport =
                intent != null &&
                    intent.action != "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" &&
                    isBigQueryExportEnabled()
            if (!shouldExport) return

            val deliveryEvent = gd.a_2.MESSAGE_DELIVERED

            val transportFactory = FirebaseMessaging.l.get() as g7.f_2?
            if (transportFactory == null) {
                Log.e(
                    "FirebaseMessaging",
                    "TransportFactory is null. Skip exporting message delivery metrics to Big Query",
                )
                return
            }

            var data: gd.d_2? = null
            if (intent != null) {
                val receivedExtras = intent.extras ?: Bundle.EMPTY

                // TTL is accepted as an Int or a numeric string. Any other type, or an unparsable
                // string, leaves 0.
                val value = receivedExtras["google.ttl"]
                var intValue = 0
                if (value is Int) {
                    intValue = value
                } else if (value is String) {
                    try {
                        intValue = value.toString().toInt()
                    } catch (ex: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: $value")
                    }
                }

                var to = receivedExtras.getString("google.to")
                // This blocks on an asynchronous result. Failure or interruption escapes as a
                // RuntimeException, because only the later send is inside the try.
                if (to.isNullOrEmpty()) {
                    try {
                        to = h_2.e(
                            (
                                sb.g
                                    .c()
                                    .b(zc.d_2::class.java) as zc.c_2
                                ).d(),
                        ) as String?
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }

                val app = sb.g.c()
                app.a()
                val packageName = app.a.packageName

                val sdkPlatform = gd.c_2.ANDROID
                val messageType = when {
                    ae.a_2.j(receivedExtras) -> gd.b_2.DISPLAY_NOTIFICATION
                    else -> gd.b_2.DATA_MESSAGE
                }

                var deliveredPriority = receivedExtras.getString("google.delivered_priority")
                // google.delivered_priority wins. Without it, priority_reduced "1" means normal.
                // Otherwise google.priority is used, and unknown or missing values map to 0.
                val priority: Int =
                    when {
                        deliveredPriority == null && "1" == receivedExtras.getString("google.priority_reduced") -> 2

                        else -> {
                            deliveredPriority =
                                deliveredPriority ?: receivedExtras.getString("google.priority")
                            when (deliveredPriority) {
                                "high" -> 1
                                "normal" -> 2
                                else -> 0
                            }
                        }
                    }

                // Priority 2 maps to 5, priority 1 to 10, and anything else to 0.
                val sdkPlatformPriority =
                    when {
                        priority == 2 -> 5
                        priority == 1 -> 10
                        else -> 0
                    }

                // Get message id. Priority is google.message_id then message_id.
                var messageId = receivedExtras.getString("google.message_id")
                if (messageId == null) {
                    messageId = receivedExtras.getString("message_id")
                }
                messageId = messageId ?: ""

                var messageTopic = receivedExtras.getString("from")
                // Only senders under /topics/ count as a topic; otherwise the field is an empty
                // string.
                if (messageTopic == null || !messageTopic.startsWith("/topics/")) {
                    messageTopic = null
                }
                messageTopic = messageTopic ?: ""

                val accountId = receivedExtras.getString("collapse_key") ?: ""

                val messageLabel = receivedExtras.getString("google.c.a.m_l") ?: ""
                val campaignName = receivedExtras.getString("google.c.a.c_l") ?: ""

                // Falls back from the message's sender id to the options' sender id, then to the app id.
                val senderId: Long =
                    run {
                        if (receivedExtras.containsKey("google.c.sender.id")) {
                            try {
                                return@run java.lang.Long.parseLong(receivedExtras.getString("google.c.sender.id"))
                            } catch (ex: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing project number", ex)
                            }
                        }
                        val firebaseApp = sb.g.c()
                        firebaseApp.a()
                        val firebaseOptions = firebaseApp.c
                        val senderIdIfAny = firebaseOptions.e
                        if (senderIdIfAny != null) {
                            try {
                                return@run senderIdIfAny.toLong()
                            } catch (ex: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing sender ID", ex)
                            }
                        }
                        firebaseApp.a()
                        val applicationId = firebaseOptions.b
                        if (!applicationId.startsWith("1:")) {
                            try {
                                applicationId.toLong()
                            } catch (ex: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing app ID", ex)
                                0L
                            }
                        } else {
                            val segments =
                                applicationId.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            if (segments.size < 2) {
                                0L
                            } else {
                                val resolvedSenderId = segments[1]
                                if (resolvedSenderId.isEmpty()) {
                                    0L
                                } else {
                                    try {
                                        resolvedSenderId.toLong()
                                    } catch (ex: NumberFormatException) {
                                        Log.w("FirebaseMessaging", "error parsing app ID", ex)
                                        0L
                                    }
                                }
                            }
                        }
                    }

                // Non-positive sender ids are exported as 0.
                data =
                    gd.d_2(
                        senderId.takeIf { it > 0 } ?: 0L,
                        messageId,
                        to,
                        messageType,
                        sdkPlatform,
                        packageName,
                        accountId,
                        sdkPlatformPriority,
                        intValue,
                        messageTopic,
                        deliveryEvent,
                        messageLabel,
                        campaignName,
                    )
            }

            if (data != null) {
                try {
                    // The default product id is used when the extra is absent.
                    val productId =
                        intent?.getIntExtra(
                            "google.product_id",
                            111881503,
                        ) ?: 111881503

                    val product = g7.b_2(productId)
                    val encoding = g7.c_2("proto")

                    val event = gd.e_2(data)

                    (transportFactory as j7.q_2)
                        .a(
                            "FCM_CLIENT_EVENT_LOGGING",
                            encoding,
                            d2.g(
                                11,
                            ),
                        ).a(
                            g7.a_2(event, g7.d_2.DEFAULT, product),
                            d2.g(24),
                        )
                } catch (ex: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", ex)
                }
            }
        }
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun isBigQueryExportEnabled(): Boolean {
            // Check if the FirebaseApp has been initialized for the default app. It is not
            // initialized in direct boot mode, so no delivery metrics are exported then.
            try {
                // This throws IllegalStateException when the default app is not initialized.
                sb.g.c()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. " +
                        "Skip exporting delivery metrics to Big Query",
                )
                return false
            }

            // Check shared preferences
            val app = sb.g.c()
            app.a()
            val context = app.a
            val sharedPreferences =
                context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            // A stored preference overrides the manifest meta-data. With neither present, export
            // is off.
            if (sharedPreferences.contains("export_to_big_query")) {
                return sharedPreferences.getBoolean("export_to_big_query", false)
            }

            // Check manifest
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val applicationInfo =
                        packageManager.getApplicationInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA,
                        )
                    if (applicationInfo != null &&
                        applicationInfo.metaData != null &&
                        applicationInfo.metaData?.containsKey(
                            "delivery_metrics_exported_to_big_query_enabled",
                        ) == true
                    ) {
                        return applicationInfo.metaData?.getBoolean(
                            "delivery_metrics_exported_to_big_query_enabled", false,
                        ) ?: false
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
            return false
        }
*/

        /**
         * Logs a message event to the analytics library under the "fcm" origin.
         *
         * @param extras data bundle from the FCM message
         * @param event analytics event name; for `_nr` and `_nf` the message type is added
         */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun logToScion(extras: Bundle?, event: String) {
            try {
                sb.g.c()
            } catch (ignored: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA.",
                )
                return
            }
            // Null extras are treated as an empty bundle, so only the message type can be logged.
            val receivedExtras = extras ?: Bundle()
            val sender = "fcm"
            val scionPayload = Bundle()

            val messageId = receivedExtras.getString("google.c.a.c_id")
            if (messageId != null) {
                scionPayload.putString("_nmid", messageId)
            }

            val messageName = receivedExtras.getString("google.c.a.c_l")
            if (messageName != null) {
                scionPayload.putString("_nmn", messageName)
            }

            val messageLabel = receivedExtras.getString("google.c.a.m_l")
            // Label and channel are added only when non-empty, while _nmid and _nmn are added even
            // when empty.
            if (!messageLabel.isNullOrEmpty()) {
                scionPayload.putString("label", messageLabel)
            }

            val messageChannel = receivedExtras.getString("google.c.a.m_c")
            if (!messageChannel.isNullOrEmpty()) {
                scionPayload.putString("message_channel", messageChannel)
            }

            // Only senders starting with /topics/ are logged as topics
            var topic = receivedExtras.getString("from")
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionPayload.putString("_nt", topic)
            }

            val analyticsTimestamp = receivedExtras.getString("google.c.a.ts")
            if (analyticsTimestamp != null) {
                // A non-numeric timestamp drops only this key; the event is still logged.
                try {
                    scionPayload.putInt("_nmt", analyticsTimestamp.toInt())
                } catch (ex: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", ex)
                }
            }

            val analyticsUseDeviceTIme =
                if (receivedExtras.containsKey("google.c.a.udt")) {
                    receivedExtras.getString("google.c.a.udt")
                } else {
                    null
                }
            if (analyticsUseDeviceTIme != null) {
                try {
                    scionPayload.putInt("_ndt", analyticsUseDeviceTIme.toInt())
                } catch (ex: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", ex)
                }
            }

            val receivedMessageType =
                when {
                    ae.a_2.j(receivedExtras) -> "display"

                    else -> "data"
                }
            // The message type is attached only to the _nr and _nf events.
            if ("_nr" == event || "_nf" == event) {
                scionPayload.putString("_nmc", receivedMessageType)
            }

            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d(
                    "FirebaseMessaging",
                    "Logging to scion event=$event scionPayload=$scionPayload",
                )
            }

            val analytics = sb.g.c().b(wb.b_2::class.java) as wb.b_2?
            if (analytics != null) {
                (analytics as wb.c_2).a(sender, event, scionPayload)
            } else {
                Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }
*/

        /**
         * Gets the actual win value with bonus percent applied. If the payout value exceeds the
         * max cap payout, the bonus is taken from the max cap payout.
         */
        @JvmStatic
        fun calcWinWithBonus(
            netAmount: BigDecimal,
            totalPayout: BigDecimal,
            maxCapPayout: BigDecimal,
            bonus: Int,
            betType: Int,
            isMultiBet: Boolean,
        ): BigDecimal {
            // maxCapPayout goes into calcBonusPayout's totalPayout slot, so both the cap
            // comparison and the base bonus use it. The original totalPayout is only added
            // afterwards.
            val bonusWinPayout =
                calcBonusPayout(
                    netAmount,
                    maxCapPayout,
                    bonus,
                    betType,
                    isMultiBet,
                )
            val result = totalPayout.add(bonusWinPayout)
            return result
        }

        /**
         * Applies the given percentage to the win minus the stake.
         * @return [BigDecimal] value rounded half up to the app's decimal digits
         */
        @JvmStatic
        fun calcWithholdingBonus(
            totalWinPayout: BigDecimal,
            stake: BigDecimal,
            bonusPercentage: BigDecimal,
        ): BigDecimal {
            // The quotient keeps at least bonusPercentage's scale, so 20.00 gives 0.20 and 15 gives 0.15.
            // With a total of 200, a stake of 100 and 20.00, the result is 100 × 0.20 = 20, set to
            // the app's decimal digits.
            val diffBonusedWin = totalWinPayout.subtract(stake).multiply(bonusPercentage.divide(BetConstants.HUNDRED, MathContext.DECIMAL128))
            val result = diffBonusedWin.setScale(AppUtils.getDecimalDigits(), RoundingMode.HALF_UP)
            return result
        }

        /**
         * Gets the bonus winnings as per bet type (live or pre-match), taking into account
         * whether it is a multi or single bet.
         * @return [BigDecimal] bonus amount
         */
        @JvmStatic
        fun calcBonusPayout(
            netAmount: BigDecimal,
            totalPayout: BigDecimal,
            bonus: Int,
            betType: Int,
            isMultiBet: Boolean,
        ): BigDecimal {
            val maxCapPayout: BigDecimal? =
                if (betType == 4) {
                    when {
                        BetConstants.liveBetRestrictions == null -> null

                        // A cap is chosen only when it is below the payout. When
                        // liveBetRestrictions is set, the matching single or multi max payout must
                        // be non-null, or the !! throws NullPointerException.
                        !isMultiBet && BetConstants.liveBetRestrictions!!.singleMaxPayout!! < totalPayout ->
                            BetConstants.liveBetRestrictions!!.singleMaxPayout

                        isMultiBet && BetConstants.liveBetRestrictions!!.multiMaxPayout!! < totalPayout ->
                            BetConstants.liveBetRestrictions!!.multiMaxPayout

                        else -> null
                    }
                } else {
                    when {
                        BetConstants.jalveDorRestrictions == null -> null

                        !isMultiBet && BetConstants.jalveDorRestrictions!!.posWinMaxSingle < totalPayout ->
                            BetConstants.jalveDorRestrictions!!.posWinMaxSingle

                        // A null posWinMaxMulti means multi bets have no cap. posWinMaxSingle is
                        // compared without a null check.
                        isMultiBet && BetConstants.jalveDorRestrictions!!.posWinMaxMulti != null && BetConstants.jalveDorRestrictions!!.posWinMaxMulti!! < totalPayout ->
                            BetConstants.jalveDorRestrictions!!.posWinMaxMulti

                        else -> null
                    }
                }
            // With no cap, the bonus applies only to the winnings above netAmount. Example: total
            // 150, net 100, bonus 10 gives 50 × 10 = 500, divided by HUNDRED to 5. With a cap, the
            // whole cap is used and netAmount is not subtracted. Example: cap 1000 at 5 gives 50.
            val result =
                when (maxCapPayout) {
                    null -> {
                        // get actual win without the bonus by subtracting the net amount from the total payout
                        val actualPayout = totalPayout.subtract(netAmount)
                        // The product is truncated before dividing: to 2 decimals for the Kenya,
                        // South Africa and Iom flavors, otherwise to whole units. So 500.5 becomes
                        // 500 before the division.
                        actualPayout.multiply(BigDecimal.valueOf(bonus.toLong()))
                            .setScale(
                                if (AppFlavor.isKenya() || AppFlavor.isSouthAfrica() || AppFlavor.isIom()) {
                                    2
                                } else {
                                    0
                                },
                                RoundingMode.DOWN,
                            )
                            .divide(BetConstants.HUNDRED, AppUtils.getDecimalDigits(), RoundingMode.DOWN)
                    }

                    else -> {
                        maxCapPayout.multiply(BigDecimal.valueOf(bonus.toLong()))
                            .setScale(
                                if (AppFlavor.isKenya() || AppFlavor.isSouthAfrica() || AppFlavor.isIom()) {
                                    2
                                } else {
                                    0
                                },
                                RoundingMode.DOWN,
                            )
                            .divide(BetConstants.HUNDRED, AppUtils.getDecimalDigits(), RoundingMode.DOWN)
                    }
                }
            return result
        }

        /** Caches the reflective handles on the Media3 scale and rotate builder. */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun loadScaleBuilderReflection() {
            // The handles are loaded once, after all three are set. A missing builder class throws
            // ClassNotFoundException and leaves them unset.
            if (scaleBuilderConstructor != null && setRotationDegreesMethod != null && buildMethod != null) return
            val builderClass =
                Class
                    .forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
            scaleBuilderConstructor = builderClass.getConstructor()
            setRotationDegreesMethod = builderClass.getMethod("setRotationDegrees", java.lang.Float.TYPE)
            buildMethod = builderClass.getMethod("build")
        }
*/

        /** Subtracts the produced amount from the requested count; an unbounded request stays unbounded. */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun consumeRequested(requested: AtomicLong, toConsume: Long) {
            while (true) {
                val current = requested.get()
                if (current == Long.MAX_VALUE) {
                    // Do not decrement unlimited request.
                    return
                }

                // If more was produced than requested, the error is reported and the count is
                // clamped to 0. Example: 5 requested and 7 produced reports -2 and stores 0.
                var update = current - toConsume
                if (update < 0) {
                    l_2.o(IllegalStateException("More produced than requested: $update"))
                    update = 0
                }

                // A concurrent change makes the CAS fail, and the loop retries from the fresh
                // value.
                if (requested.compareAndSet(current, update)) {
                    return
                }
            }
        }
*/

        /** Returns whether the message asks for analytics logging ("google.c.a.e" set to "1"). */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun hasDirectBootFlag(intent: Intent?): Boolean {
            // Direct-boot intents never request analytics logging.
            if (intent == null || intent.action == "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT") {
                return false
            }
            val extras = intent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        }
*/

        /** Starts the block as a cancellable coroutine; a failure while starting is also reported to the completion. */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun runSuspendBlocking(block: Function2, receiver: dq.a_2, completion: dq.a_2) {
            try {
                iq.a_2.h(
                    t8.a_2.postValue(t8.a_2.i(receiver, completion, block)),
                    Unit,
                    null,
                )
            } catch (e: Throwable) {
                completion.resumeWith(cb.a_2.g(e))
                // The failure is reported to completion and also rethrown, so the caller sees it
                // too.
                throw e
            }
        }
*/

        /**
         * Wraps the given crypto object for the platform BiometricPrompt.
         */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun toCryptoObject(cryptoObject: s_2?): BiometricPrompt.CryptoObject? {
            if (cryptoObject == null) {
                return null
            }
            // Precedence is cipher, then signature, then mac, then identity credential, then
            // presentation session. Only the first non-null one is wrapped.
            val cipher = cryptoObject.c as Cipher?
            if (cipher != null) {
                return x_2.b(cipher)
            }
            val signature = cryptoObject.b as Signature?
            if (signature != null) {
                return x_2.a(signature)
            }
            val mac = cryptoObject.d as Mac?
            if (mac != null) {
                return x_2.c(mac)
            }
            val sdkInt = Build.VERSION.SDK_INT
            // Identity credentials are only wrapped from API 30 (R).
            if (sdkInt >= 30) {
                val identityCredential = cryptoObject.v as IdentityCredential?
                if (identityCredential != null) {
                    return y_2.a(identityCredential)
                }
            }
            // Presentation sessions are only wrapped from API 33 (T).
            if (sdkInt >= 33) {
                val presentationSession = cryptoObject.D as PresentationSession?
                if (presentationSession != null) {
                    return z_2.a(presentationSession)
                }
            }
            // Null is returned when nothing is set, or when only a type unsupported on this API
            // level is set.
            return null
        }
*/

        /** Adds to the requested count, capping at [Long.MAX_VALUE] on overflow. */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun addRequestedSaturated(requested: AtomicLong, n: Long) {
            while (true) {
                val r = requested.get()
                if (r == Long.MAX_VALUE) {
                    return
                }
                // If the requested value is overflowed return max value
                val nextRequested: Long =
                    if (r + n >= 0) r + n else Long.MAX_VALUE
                // The loop retries until no other thread changed the count between get and
                // compareAndSet.
                if (requested.compareAndSet(r, nextRequested)) {
                    return
                }
            }
        }
*/

        @JvmStatic
        fun requireNonNullWithMessage(any: Any?, msg: String?) {
            if (any == null) {
                throw NullPointerException(msg)
            }
        }

        @JvmStatic
        fun clamp(value: Float, min: Float, max: Float): Float {
            // If min exceeds max, a value below min returns min without checking max.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun closeQuietly(closeable: a2.f_2?) {
            if (closeable != null) {
                try {
                    // Only IOException is swallowed; other exceptions propagate.
                    closeable.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
        }
*/

        /**
         * Creates the digest for the given OID; it is wrapped to the requested output size
         * unless it already has that size.
         */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun createDigest(outputSize: Int, digestOid: n_2): br.f_2 {
            val digest: br.f_2
            if (digestOid.postValue(yq.a_2.a)) {
                digest = cr.b_2()
            } else {
                if (!digestOid.postValue(yq.a_2.i)) {
                    // Only the two OIDs above are accepted.
                    throw IllegalArgumentException("unrecognized digest OID: $digestOid")
                }
                digest = cr.e_2(256)
            }
            // The digest for OID i is always wrapped. The digest for OID a is returned directly
            // only when its size already equals outputSize.
            if (!yq.a_2.i.postValue(digestOid) && digest.b() == outputSize) {
                return digest
            }
            return es.i_2(outputSize, digest)
        }
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun readColorStateList(
            context: Context,
            arr: TypedArray,
            index: Int,
        ): ColorStateList? {
            if (arr.hasValue(index)) {
                val resourceId = arr.getResourceId(index, 0)
                // The resource id is loaded when present. The array's own value is the fallback
                // when there is no id or the lookup returns null.
                if (resourceId != 0) {
                    val value = i0.j_2.d(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return arr.getColorStateList(index)
        }
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun readColorStateList(
            context: Context,
            attr: y8.c_2,
            index: Int,
        ): ColorStateList? {
            val arr = attr.b as TypedArray
            if (arr.hasValue(index)) {
                val resourceId = arr.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = i0.j_2.d(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return attr.H(index)
        }
*/

        /**
         * Reads a dimension; when the value references a theme attribute it is resolved from
         * the context's theme.
         */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun readDimensionPixelSize(
            context: Context,
            arr: TypedArray,
            index: Int,
            defaultValue: Int,
        ): Int {
            val value = TypedValue()
            // A theme attribute reference is resolved through the context's theme. Otherwise the
            // array's own dimension is read.
            return if (arr.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                val attribute = intArrayOf(value.data)
                val array = context.theme.obtainStyledAttributes(attribute)
                val dimension = array.getDimensionPixelSize(0, defaultValue)
                // The styled attributes obtained from the theme must be recycled after reading.
                array.recycle()
                dimension
            } else {
                arr.getDimensionPixelSize(index, defaultValue)
            }
        }
*/

        /**
         * Reads a drawable, loading it by resource id when the attribute has one.
         */
/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
        @JvmStatic
        fun readDrawable(
            context: Context,
            arr: TypedArray,
            index: Int,
        ): Drawable? {
            if (arr.hasValue(index)) {
                val resourceId = arr.getResourceId(index, 0)
                // The resource id is loaded when present. The array's drawable is the fallback
                // when the lookup yields null.
                if (resourceId != 0) {
                    val value = hc.u1.I(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return arr.getDrawable(index)
        }
*/

        @JvmStatic
        fun createBlockedAccountIntent(
            context: Context,
            title: String?,
            messageFromServer: String?,
        ): Intent {
            return Intent(
                context,
                BlockedAccountActivity::class.java,
            ).apply {
                putExtra("title", title)
                putExtra("content", messageFromServer)
            }
        }

        /**
         * Finds the multi bet bonus percentage for the given bet slip type, or -1 if none applies.
         */
        @JvmStatic
        fun findBonusPercentage(
            jalveDorType: Int,
            betSlips: ArrayList<*>?,
        ): Int {
            var bonusPercentage = -1
            // betSlips must be non-null and hold only JalveDorType items, or this throws. A later
            // matching slip overwrites the percentage found for an earlier one.
            for (item in betSlips!!) {
                val jalveDor = item as JalveDorType
                if (jalveDor.itemType != 5) continue
                // Bet slip type 1 matches bonus type 1, and bet slip type 4 matches bonus type 2.
                // Every other pairing is ignored.
                if (jalveDorType == 1 && jalveDor.bonusBelongsBetType == 1 ||
                    jalveDorType == 4 && jalveDor.bonusBelongsBetType == 2
                ) {
                    val multiBet = jalveDor.jalveDorMultiBonus
                    if (multiBet != null) {
                        val multiBetBonus = multiBet.multiBetBonus
                        // multiBetBonus must hold at least one tier; an empty list throws on index
                        // 0.
                        if (multiBet.jalveDorSelectionSizeWithoutNoMinimumOdds >=
                            multiBetBonus[0].selection
                        ) {
                            // An exact match on the selection count wins. Otherwise the last
                            // tier's percentage is used once the count reaches the first tier.
                            // Example: tiers 3→5, 4→10 and 5→15 give 10 for four selections, 15
                            // for seven and -1 for two.
                            for ((position, bonus) in
                                multiBet.multiBetBonus
                                    .toTypedArray()
                                    .withIndex()
                            ) {
                                if (multiBet.jalveDorSelectionSizeWithoutNoMinimumOdds == bonus.selection
                                ) {
                                    bonusPercentage = bonus.bonusPercentage!!
                                    break
                                } else if (position == multiBet.multiBetBonus.size - 1) {
                                    if (bonusPercentage == -1) {
                                        bonusPercentage = bonus.bonusPercentage!!
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return bonusPercentage
        }

        /**
         * Boosts the net win by the queue's multiplier and the bonus, then subtracts the
         * withholding tax on the boosted net win.
         */
        @JvmStatic
        fun calcBoostedWin(
            stake: BigDecimal,
            queue: BSpinPreMatchLiveQueue,
            calculator: JalveDorCalculator,
            withholdingTaxPercentage: BigDecimal,
            bonus: Int,
        ): BigDecimal {
            // Example with HUNDRED as 100: stake 100, possible win 300, multiplier 2, bonus 10 and
            // tax 20. Net win is 200, bonus win 20, boosted net win 420, boosted win 520, tax 84,
            // so the result is 436.
            val possibleWin =
                if (queue.jalveDorType == 1) {
                    calculator.capJalveDorWin(queue.totalOdds, stake, queue.isMultiBet)
                } else {
                    calculator.capLiveWin(queue.totalOdds, stake, queue.isMultiBet)
                }
            val netWin = possibleWin.subtract(stake)
            var bonusWin = BigDecimal.ZERO
            // A bonus of -1 means no bonus, and bonusWin stays zero.
            if (isValidValue(bonus)) {
                bonusWin = netWin.multiply(BigDecimal.valueOf(bonus.toLong()))
                    .divide(BetConstants.HUNDRED, AppUtils.getDecimalDigits(), RoundingMode.DOWN)
            }
            possibleWin.add(bonusWin)
            val boostedNetWin = netWin.multiply(BigDecimal.valueOf(queue.multiplier.toLong())).add(bonusWin)
            val boostedWin = boostedNetWin.add(stake)
            // This divide has no rounding mode, so it throws ArithmeticException if the quotient
            // does not terminate. Rounding to the app's digits happens only when the tax is
            // subtracted.
            val withholdingTax = boostedNetWin.multiply(withholdingTaxPercentage.divide(BetConstants.HUNDRED))
            return boostedWin.subtract(withholdingTax.setScale(AppUtils.getDecimalDigits(), RoundingMode.HALF_UP))
        }

        @JvmStatic
        fun getStatusCodeString(statusCode: Int): String {
            // Unlisted codes such as 1, 9, 11 and 12 get the fallback text instead of throwing.
            return when (statusCode) {
                -1 -> "SUCCESS_CACHE"
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: $statusCode"
            }
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            val fontScale = context.resources.configuration.fontScale
            // The threshold is inclusive, so a scale of exactly 1.3 counts as large.
            return fontScale >= 1.3f
        }

        @JvmStatic
        fun isNotNullOrEmpty(value: String?): Boolean = value != "null" && !value.isNullOrEmpty()

        @JvmStatic
        fun isValidValue(value: Int): Boolean = value != -1
    }

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun b(view: View) {}
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    override fun c() {}
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    open fun decode(inputBuffer: c3.a_2): Metadata? {
        val data = inputBuffer.v!!
        // The buffer must start at position 0 and have an accessible backing array at offset 0. v
        // must be non-null, or the !! throws.
        y1.a_2.f(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decode(inputBuffer, data)
    }
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    abstract fun setNextNode(node: l5.h_2?, next: l5.h_2?)
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    abstract fun setNodeThread(node: l5.h_2?, thread: Thread?)
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    abstract fun compareAndSetEntry(future: l5.i_2?, expect: l5.d_2?, update: l5.d_2?): Boolean
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    abstract fun compareAndSetValue(future: l5.i_2?, expect: Any?, update: Any?): Boolean
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    abstract fun compareAndSetNode(future: l5.i_2?, expect: l5.h_2?, update: l5.h_2?): Boolean
*/

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    abstract fun decode(inputBuffer: c3.a_2?, data: ByteBuffer?): Metadata?
*/
}
