/*
 * Runs one of many main-screen UI actions each time it is invoked with a value, and the action is
 * chosen by the integer kind fixed when the object is built. Each branch casts the incoming value
 * to the type it expects, such as a location, menu state, URL, avatar pair, balance update or
 * shortcut event. It then reads or changes state on the shared MainActivity: its view binding,
 * preferences, view model, user-menu popup, tab layout and fragment manager. Kinds 18 and 19 pass
 * a balance value between each other through SwitchRunnable instances posted on the balance
 * container. Invocation returns Unit unless a cast or a non-null assertion throws, so the caller
 * must pass the value type its kind expects.
 */
package app.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.squareup.picasso.Picasso
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.evtario.sportpesa.authmodule.data.params.XtremePushLoginParamsJS
import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.FendeVoFragment
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment
import com.evtario.sportpesa.ui.main.MainActivity
import com.evtario.sportpesa.ui.main.MainViewModel
import com.evtario.sportpesa.ui.new_game_promo.CasinoNewGameDialog
import com.evtario.sportpesa.ui.settings.change_layout.ChooseLayoutDialog
import app.account.loggedmenu.AvatarPair
import app.analytics.AnalyticsEvents
import app.common.MultiCallback
import app.common.nav.FragmentNavigator
import app.config2.AppFlavor
import app.events.BalanceUpdate
import app.events.MenuState
import app.events.ShortcutEvent
import app.garrobex.SwitchClickListener
import app.lifecycle.PushManager
import app.preferences.SessionPreferences
import app.push.ApiRequest
import app.push.ConnectionManager
import session.SessionManager
import app.subscriber.LoginBiometricCallback
import app.tasks2.SwitchRunnable
import theme.ThemeUtils
import app.ui.callbacks.AnimationEndListener
import app.ui.dialogs.DialogUtils
import app.util.formatAmount
import app.util.hasItems
import app.util.hasText
import authmodule.verify.listeners.ViewModelSubscriber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.IOException
import java.math.BigDecimal
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Lambda

/**
 * Holds the activity and the kind as the whole state. Kinds 0 to 21 each have their own branch,
 * and every other kind falls through to the tooltip popup branch at the end of invoke.
 */
class MainActionHandler(
    val activity: MainActivity,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Casts are unchecked per branch, so a value of the wrong type throws ClassCastException. A
     * null passed to a branch that casts to a non-null type (kinds 2, 5, 9, 13, 19, 20 and 21)
     * also throws before any UI is touched.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 ignores a null location, and then nothing is stored.
                val location = value as Location?
                if (location != null) {
                    try {
                        // Geocoder.getFromLocation is a blocking lookup, so it runs on whichever
                        // thread invoked this handler, and at most one address is asked for.
                        val geocoder = Geocoder(activity, Locale.getDefault())
                        val addresses = geocoder.getFromLocation(
                            location.latitude,
                            location.longitude,
                            1
                        )
                        // Only the first address is read. An empty or null result leaves the
                        // stored country code unchanged.
                        if (!addresses.isNullOrEmpty()) {
                            val countryCode = addresses[0].countryCode
                            val prefs = (activity.viewModel as MainViewModel).appPreferences as SessionPreferences
                            // Locks the same SharedPreferences object that kind 13 locks when it
                            // clears the tooltip flag. apply() writes to disk asynchronously after
                            // the in-memory change.
                            synchronized(prefs.preferences) {
                                prefs.preferences.edit().putString("current_country_code_location", countryCode).apply()
                            }
                        }
                    } catch (e: IOException) {
                        // A geocoder I/O failure is only printed, and the stored country code is
                        // left as it was.
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                // Kind 1 ignores its value and shows the terms text through DialogUtils, with
                // MultiCallback kind 15 as the callback.
                DialogUtils.showDialog(
                    activity,
                    false,
                    activity.getString(R.string.terms_and_conditions_apply),
                    MultiCallback(activity, 15)
                )
            }

            2 -> {
                // Kind 2 needs a non-null MenuState.
                val state = value as MenuState
                with(activity.binding!!) {
                    // The divider is shown or removed (GONE, not INVISIBLE) from state.visible,
                    // and state.value is kept on the activity as pendingValue.
                    divider4.setVisibility(if (state.visible) View.VISIBLE else View.GONE)
                }
                activity.pendingValue = state.value
            }

            // Kind 3 does nothing with its value.
            3 -> {
            }

            4 -> {
                // The URL may be null here, but for every flavor where isIom() is false it is
                // asserted non-null below and a null throws.
                val url = value as String?
                if (!AppFlavor.isIom()) {
                    with(activity.binding!!) {
                        val name = "flag_" + AppFlavor.getCountryCode() + ".png"
                        val metrics = activity.resources.displayMetrics
                        val density = metrics.densityDpi
                        // Picks the highest density bucket the screen reaches. For example, 640
                        // dpi gives xxxhdpi, 420 dpi gives xhdpi because it is below 480 but at
                        // least 320, and anything under 240 gives mdpi.
                        val dpi = if (density >= DisplayMetrics.DENSITY_XXXHIGH) {
                            "xxxhdpi"
                        } else if (density >= DisplayMetrics.DENSITY_XXHIGH) {
                            "xxhdpi"
                        } else if (density >= DisplayMetrics.DENSITY_XHIGH) {
                            "xhdpi"
                        } else if (density >= DisplayMetrics.DENSITY_HIGH) {
                            "hdpi"
                        } else {
                            "mdpi"
                        }
                        // For density 420 and country code XX, the path becomes the URL followed
                        // by /assets/shared/xhdpi/flag_XX.png.
                        val path = "${url!!}/assets/shared/$dpi/$name"

                        // Picasso loads asynchronously into icFlag without the fade-in. With the
                        // null callback, a failed load is not reported here.
                        val request = Picasso.get().load(path)
                        request.noFade()
                        request.into(icFlag, null)
                    }
                }
            }

            5 -> {
                // Kind 5 uses avatar1 as a colour spec and avatar2 as the initials.
                val avatarPair = value as AvatarPair
                val avatar = avatarPair.avatar1
                // When avatar1 has text, a round initials drawable is built. Otherwise the default
                // profile image is set.
                if (avatar.hasText()) {
                    // avatar2 is asserted non-null whenever avatar1 has text.
                    val userNameInitials = avatarPair.avatar2!!
                    val imgProfilePicture = activity.binding!!.imgProfilePicture
                    // Splits the spec on its separator character and drops trailing empty pieces.
                    // Part 0 is the circle colour and part 1 the text colour. Fewer than two parts
                    // throws ArrayIndexOutOfBoundsException, and a part that Color.parseColor
                    // cannot read throws IllegalArgumentException.
                    val arr = avatar!!.split("\u2324".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val avatarBuilder = TextDrawable.builder()
                    avatarBuilder.textColor = Color.parseColor(arr[1])
                    // Initials are upper-cased with the default locale before drawing.
                    val drawable = avatarBuilder.buildRound(
                        userNameInitials.uppercase(Locale.getDefault()),
                        Color.parseColor(arr[0])
                    )
                    imgProfilePicture.setImageDrawable(drawable)
                } else {
                    // Covers a null or empty avatar1.
                    activity.binding!!.imgProfilePicture.setImageResource(R.drawable.ic_profile_picture)
                }
            }

            6 -> {
                // Kind 6 acts only while tab index 0 is current, and only when the country config
                // exists.
                if (activity.tabIndex == 0) {
                    activity.prefs?.getCountryConfig()?.let {
                        val link = it.cdn_service
                        val aid = it.aviator_game_id
                        // Without a game id nothing is shown. The CDN link is passed even if it is
                        // null.
                        if (aid != null) {
                            val aviatorDialog = CasinoNewGameDialog()
                            val bundle = Bundle().apply {
                                putString("link", link)
                                putString("aid", aid)
                            }
                            aviatorDialog.arguments = bundle
                            if (!aviatorDialog.isAdded) {
                                aviatorDialog.isCancelable = true
                                // Shown with an empty tag, so the fragment manager holds no name
                                // to find it by later.
                                aviatorDialog.show(activity.supportFragmentManager, "")
                            }
                        }
                    }
                }
            }

            7 -> {
                // Kind 7 opens the dialog only when the launching intent carries a shareable_link
                // extra with text. That text goes to the dialog as its id argument.
                val intent = activity.intent
                if (intent != null) {
                    if (intent.hasExtra("shareable_link")) {
                        if (intent.getStringExtra("shareable_link").hasText()) {
                            val id = intent.getStringExtra("shareable_link")
                            val dialog = JalveDorDialog()
                            dialog.arguments = Bundle().apply {
                                putString("id", id)
                            }
                            if (!dialog.isAdded) {
                                dialog.show(activity.supportFragmentManager, "")
                            }
                        }
                    }
                }
            }

            8 -> {
                // Kind 8 sets the adapter again before each show, so the popup lists the adapter's
                // current items. It also reveals the divider and records the screen view.
                activity.userMenuPopup!!.setAdapter(activity.loggedMenuAdapter)
                activity.binding!!.divider.setVisibility(View.VISIBLE)
                (activity.viewModel as MainViewModel).trackScreen("Access_to_usermenu")
                activity.userMenuPopup!!.show()
            }

            9 -> {
                // Kind 9 handles only the two shortcut strings below. Any other string does
                // nothing.
                val action = value as String
                if (action == "SCDraveNor") {
                    activity.showFragment(
                        DraveNorFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean("any_bool", this@MainActionHandler.activity.anyBoolFlag)
                                putBoolean("balance", this@MainActionHandler.activity.balanceFlag)
                            }
                        }
                    )
                } else if (action == "SCFunds") {
                    activity.showFragment(FundsFragment().apply {
                        arguments = Bundle().apply {
                            // Funds opens with id 0 in its arguments. The same arguments are used
                            // by the SCFunds shortcut in kind 21.
                            putInt("id", 0)
                        }
                    })
                }
            }

            10 -> {
                // Kind 10 runs the system biometric prompt on API 28 (P) and above, and the
                // fingerprint dialog fragment on older devices.
                val avatar = value as String?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Each invocation registers another observer on loginError, tied to the
                    // activity's lifecycle.
                    activity.loginViewModel!!.loginError.observe(activity, MainActivityObserver(activity, 4))
                    val executor = ContextCompat.getMainExecutor(activity)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // The prompt runs its callbacks on the main executor through
                        // LoginBiometricCallback kind 2, and it is kept on the activity so
                        // authenticate can reuse it below.
                        activity.biometricPrompt =
                            BiometricPrompt(
                                activity,
                                executor!!,
                                LoginBiometricCallback(activity, 2)
                            )
                    }
                    // BiometricPrompt.PromptInfo.Builder.build() throws unless negative button
                    // text is set, so the cancel label is required here.
                    val promptBuilder = BiometricPrompt.PromptInfo.Builder()
                    promptBuilder.setTitle(activity.getString(R.string.unlock_with_fingerprint))
                    promptBuilder.setNegativeButtonText(activity.getString(R.string.label_cancel))
                    activity.promptConfig = promptBuilder.build()
                    // The avatar string is stored on the activity as pendingObject before
                    // authentication starts.
                    activity.pendingObject = avatar
                    activity.biometricPrompt!!.authenticate(activity.promptConfig!!)
                } else {
                    // The pre-P dialog gets type 2 and the avatar string as object, and it reports
                    // to the activity as its authListener.
                    val dialogFragment = FingerprintDialogFragment().apply {
                        arguments = Bundle().apply {
                            putInt("type", 2)
                            putString("object", avatar)
                        }
                    }
                    if (!dialogFragment.isAdded) {
                        dialogFragment.authListener = activity
                        dialogFragment.isCancelable = true
                        dialogFragment.show(activity.supportFragmentManager, "")
                    }
                }
            }

            11 -> {
                val avatar = value as String?
                val dialog = PatternDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type", 2)
                        putString("object", avatar)
                    }
                }
                if (!dialog.isAdded) {
                    dialog.isCancelable = true
                    dialog.show(activity.supportFragmentManager, "")
                }
            }

            12 -> {
                // Kind 12 passes the value, which may be null, straight to openPage.
                activity.openPage(value as String?)
            }

            13 -> {
                // Kind 13 applies a BalanceUpdate. It decides the one-time balance tooltip, builds
                // the balance texts and colours, resizes the user menu, and on the first update
                // after an auth redirect sends the login data to push, analytics and attribution.
                val v = value as BalanceUpdate
                val currency = v.currency
                val balance = v.balance
                val chipsBalance = v.chipsBalance
                val bonusBalance = v.bonusBalance
                // The tooltip dialog event is posted only while show_balance_btn_tooltip is still
                // true (default true), the FendeVo feature is on, and a token exists. The flag is
                // then cleared, so later updates skip this block.
                if (activity.prefs!!.hasToken()) {
                    val model = activity.viewModel as MainViewModel
                    if ((model.appPreferences as SessionPreferences).preferences
                            .getBoolean("show_balance_btn_tooltip", true)
                    ) {
                        if ((model.appPreferences as SessionPreferences).isFendeVoEnabled()) {
                            if ((model.appPreferences as SessionPreferences).hasToken()) {
                                model.dialogEvent.postValue(true)
                                val prefs = model.appPreferences as SessionPreferences
                                synchronized(prefs.preferences) {
                                    prefs.preferences.edit().putBoolean("show_balance_btn_tooltip", false).apply()
                                }
                            }
                        }
                    }
                }
                // The value is compared without regard to scale, so a zero of any scale picks the
                // add-funds label. The same holds for the other ZERO checks in this branch.
                val balanceBtnText = if (balance?.compareTo(BigDecimal.ZERO) == 0) {
                    // With currency kes, the else branch shows KES, a space, and the formatAmount
                    // output of the balance.
                    activity.getString(R.string.at_add_funds)
                } else {
                    "${currency?.uppercase(Locale.getDefault())} ${balance.formatAmount()}"
                }
                // Unlike the button text, this string is built even for a zero balance. It feeds
                // the first menu row and the login push and analytics data.
                var rawBalanceVal = "${currency?.uppercase(Locale.getDefault())} ${balance.formatAmount()}"
                // The chips word is added only in the Kenya flavor while FendeVo is disabled, and
                // in every other case the suffix is empty.
                val chipsWording = if (!activity.prefs!!.isFendeVoEnabled() && AppFlavor.isKenya()) {
                    " " + activity.getString(R.string.chips)
                } else {
                    ""
                }
                // A zero chips balance shows the casino wallet label, and any other chips balance
                // shows its amount plus the optional chips word.
                val fendeVoTxt = if (chipsBalance?.compareTo(BigDecimal.ZERO) == 0) {
                    activity.getString(R.string.casino_wallet)
                } else {
                    chipsBalance.formatAmount() + chipsWording
                }
                var rawBonusBalTxt = "${currency?.uppercase(Locale.getDefault())} ${bonusBalance.formatAmount()}"
                // The amount item stays enabled unless both balances compare equal to zero. A null
                // balance counts as non-zero here, so balance 0 with chips 5, or balance null with
                // chips 0, leaves it enabled.
                val isFundsEnabled = balance?.compareTo(BigDecimal.ZERO) != 0 || chipsBalance?.compareTo(BigDecimal.ZERO) != 0
                activity.binding!!.amountItem.setEnabled(isFundsEnabled)
                // The text turns to the disabled colour only when both balances are zero, and the
                // same condition tints the FendeVo icon below.
                val balanceColor = ContextCompat.getColor(
                    activity,
                    if (balance?.compareTo(BigDecimal.ZERO) == 0 && chipsBalance?.compareTo(BigDecimal.ZERO) == 0) {
                        R.color.token_text_primary_disabled
                    } else {
                        R.color.token_text_primary
                    })
                activity.binding!!.tvBalance.setTextColor(balanceColor)
                activity.binding!!.fendeVoIcon.setColorFilter(ContextCompat.getColor(
                    activity,
                    if (balance?.compareTo(BigDecimal.ZERO) == 0 && chipsBalance?.compareTo(BigDecimal.ZERO) == 0) {
                        R.color.token_text_primary_disabled
                    } else {
                        R.color.token_text_primary
                    }))
                // Menu work runs only when the activity's menu has items, and it assumes item 0 is
                // the LoggedMenuItem that shows the balance.
                if (activity.menuItems.hasItems()) {
                    (activity.menuItems!![0] as LoggedMenuItem).setBalanceValue(rawBalanceVal)
                    val popup = activity.userMenuPopup!!
                    // Popup width follows the widest menu row, but never below _210sdp
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val adapter = activity.loggedMenuAdapter!!
                    // Measures every adapter row with unconstrained specs in one shared
                    // FrameLayout parent, passing the last view as convertView only while the view
                    // type stays the same. For example, rows of 180, 260 and 240 px against a
                    // _210sdp dimension of 300 px give a width of 300.
                    val count = adapter.count
                    var maxWidth = 0
                    var currentViewType = 0
                    var parent: FrameLayout? = null
                    var itemView: View? = null
                    for (position in 0 until count) {
                        val viewType = adapter.getItemViewType(position)
                        if (viewType != currentViewType) {
                            currentViewType = viewType
                            itemView = null
                        }
                        if (parent == null) {
                            parent = FrameLayout(activity)
                        }
                        val measuredView = adapter.getView(position, itemView, parent)
                        itemView = measuredView
                        measuredView.measure(widthSpec, heightSpec)
                        val measuredWidth = measuredView.measuredWidth
                        if (measuredWidth > maxWidth) {
                            maxWidth = measuredWidth
                        }
                    }
                    // The widest row is compared with the dimension truncated to whole pixels, and
                    // the larger value becomes the popup's content width.
                    popup.setContentWidth(
                        Math.max(
                            maxWidth.toDouble(),
                            activity.resources.getDimension(R.dimen._210sdp).toInt().toDouble()
                        ).toInt()
                    )

                    // The static authRedirect flag gates this block, and it is cleared at the end,
                    // so the block runs once per redirect. If any non-null assertion below throws,
                    // the flag stays set.
                    if (MainActivity.authRedirect) {
                        val model = activity.viewModel as MainViewModel

                        if (AppFlavor.isTanzania()) {
                            // Only the Tanzania flavor appends .00 to the balance, casino and
                            // bonus strings. An amount text X becomes X.00.
                            rawBalanceVal += ".00"
                        }
                        val casinoBalance = if (AppFlavor.isTanzania()) {
                            fendeVoTxt + ".00"
                        } else {
                            fendeVoTxt
                        }
                        if (AppFlavor.isTanzania()) {
                            rawBonusBalTxt += ".00"
                        }

                        // userId and language are asserted present. For the isIom flavor,
                        // country_of_res must also be stored, or this throws.
                        val userId = (model.appPreferences as SessionPreferences).getUserId()!!
                        val userMobile = (model.appPreferences as SessionPreferences).preferences
                            .getString("k_phone", "")!!
                        val languageCode = (model.appPreferences as SessionPreferences).getLang()!!
                        // A missing user gives an empty username.
                        val username = if ((model.appPreferences as SessionPreferences).getUser() != null) {
                            (model.appPreferences as SessionPreferences).getUser()!!.username!!
                        } else {
                            ""
                        }
                        val currentCountry = if (AppFlavor.isIom()) {
                            (model.appPreferences as SessionPreferences).preferences
                                .getString("country_of_res", null)!!
                        } else {
                            AppFlavor.getCountryCode()!!
                        }

                        // The push user id is set before the login event is queued.
                        PushManager.setUserId(userId)
                        // The login data is later serialized by the view model's jsonParser and
                        // parsed into a JSONObject for the push event.
                        val data = XtremePushLoginParamsJS(
                            userId,
                            userMobile,
                            userMobile,
                            languageCode,
                            username,
                            currentCountry,
                            rawBalanceVal,
                            casinoBalance,
                            rawBonusBalTxt)

                        try {
                            // The same fields go to the ConnectionManager queue as an ApiRequest.
                            // The channel name depends only on whether the flavor is casino.
                            val params = HashMap<String, String>()
                            params["channel"] =
                                if (!AppFlavor.isCasino()) "Android Sportbooks App" else "Android Casino App"
                            params["userId"] = userId
                            params["username"] = username
                            params["mobile"] = (model.appPreferences as SessionPreferences).preferences
                                .getString("k_phone", "")!!
                            params["sp_balance"] = rawBalanceVal
                            params["casino_balance"] = casinoBalance
                            params["casino_bonus_balance"] = rawBonusBalTxt
                            params["country_of_residence"] = currentCountry
                            val connectionManager = ConnectionManager.getInstance()
                            (connectionManager.requestQueue as java.util.concurrent.LinkedBlockingQueue<Any>).offer(ApiRequest(activity.applicationContext, params))
                            // The request is queued and the pending requests are processed before
                            // the push event is built, so a JSONException from the JSONObject
                            // constructor still leaves this request sent.
                            connectionManager.processPendingRequests()
                            PushManager.enqueueEvent(activity,
                                JSONObject(model.jsonParser!!.toJson(data)))
                        } catch (je: JSONException) {
                            // JSON failures are logged only in development builds and otherwise
                            // pass silently.
                            if (AppFlavor.isDevelopment())
                                Log.e("LOG_UTILS", "unparseable json Object xtremepush")
                        }

                        // Analytics receives the same eight fields under successfulLogin, using
                        // the mobile number read earlier.
                        val bundle = Bundle()
                        bundle.putString("channel",
                            if (!AppFlavor.isCasino()) "Android Sportbooks App" else "Android Casino App")
                        bundle.putString("userId", userId)
                        bundle.putString("username", username)
                        bundle.putString("mobile", userMobile)
                        bundle.putString("sp_balance", rawBalanceVal)
                        bundle.putString("casino_balance", casinoBalance)
                        bundle.putString("casino_bonus_balance", rawBonusBalTxt)
                        bundle.putString("country_of_residence", currentCountry)
                        model.analyticsLogger!!.logEventWithParams(bundle, "successfulLogin")

                        // === AD-JUST
                        val code = AnalyticsEvents.eventCodes["SUCCESSFUL_LOGIN" + AppFlavor.buildSuffix()] as String?
                        Adjust.trackEvent(AdjustEvent(code))

                        // Cleared only after push, analytics and attribution have all been
                        // attempted.
                        MainActivity.authRedirect = false
                    }
                }
                // The button and wallet texts are written on every update, whether or not the menu
                // block ran.
                activity.binding!!.withAmountRefVal.setText(balanceBtnText)
                activity.binding!!.tvBalance.setText(fendeVoTxt)
            }

            14 -> {
                // Kind 14 passes the intent's action to the layout dialog, or an empty string when
                // there is no intent. The action itself may still be null.
                val intent = activity.intent
                val type = if (intent != null) intent.action else ""
                ChooseLayoutDialog().apply {
                    arguments = Bundle().apply {
                        putString("type", type)
                    }
                }.also { dialog ->
                    if (!dialog.isAdded) {
                        dialog.isCancelable = true
                        dialog.show(activity.supportFragmentManager, "")
                    }
                }
            }

            15 -> {
                with(activity) {
                    // Kind 15 reads the saved menu order. When it is empty, it falls back to the
                    // config's main_menu_items and saves that list for next time.
                    var list = prefs!!.getMenuOrder()!!
                    if (list.isEmpty()) {
                        val response = appConfig!!
                        list = response.main_menu_items!!
                        prefs!!.setMenuOrder(list)
                    }

                    // Checks tab children from index 2 up to size + 1, and only those that exist.
                    // For example, with 3 menu items and 4 tabs, indices 2 and 3 are handled and 4
                    // is skipped.
                    for (i in 2..list.size + 1) {
                        if (tabLayout!!.tabCount > i) {
                            val v = (tabLayout!!.getChildAt(0) as ViewGroup).getChildAt(i)
                            val i1 = tabTypes[i]
                            if (i1 == 1) {
                                // A tab of type 1 is shown only when live_section_enabled is
                                // exactly true, so null hides it. Each visibility change reselects
                                // tab 0.
                                v.setVisibility(if (appConfig!!.live_section_enabled == true) View.VISIBLE else View.GONE)
                                tabLayout!!.getTabAt(0)!!.select()
                            }
                            // Only children 2 and 3 check types 2 and 3. Type 2 needs more than 2
                            // items and type 3 needs at least 3, so a 2-item list hides both.
                            if (i == 2 || i == 3) {
                                if (tabTypes[i] == 2) {
                                    v.setVisibility(if (list.size > 2) View.VISIBLE else View.GONE)
                                    tabLayout!!.getTabAt(0)!!.select()
                                } else if (tabTypes[i] == 3) {
                                    v.setVisibility(if (list.size >= 3) View.VISIBLE else View.GONE)
                                    tabLayout!!.getTabAt(0)!!.select()
                                }
                            }
                        }
                    }
                }
            }

            16 -> {
                // Kind 16 opens the FendeVo fragment with an empty arguments bundle.
                FendeVoFragment().apply {
                    arguments = Bundle()
                }.also { fragment ->
                    activity.showFragment(fragment)
                }
            }

            17 -> {
                // Kind 17 shows the complete-profile dialog, which cannot be dismissed by back or
                // outside touch.
                val completeProfileDialog = CompleteProfileDialogFragment()
                if (!completeProfileDialog.isAdded) {
                    completeProfileDialog.isCancelable = false
                    completeProfileDialog.show(activity.supportFragmentManager, "")
                }
            }

            18 -> {
                // Kind 18 accepts a null response and posts SwitchRunnable 19 with it onto the
                // balance container's message queue, so that work runs later on the UI thread.
                val balanceResponse = value as BalanceResponse?
                activity.binding!!.balanceContainer.post(SwitchRunnable(19, balanceResponse, activity))
            }

            19 -> {
                val balanceResponse = value as BalanceResponse
                // Kind 19 needs a non-null response. A balance equal to BigDecimal.ZERO shows the
                // casino wallet label, and any other balance is formatted.
                val balance = if (balanceResponse.balance == BigDecimal.ZERO) {
                    activity.getString(R.string.casino_wallet)
                } else {
                    balanceResponse.balance.formatAmount()
                }
                // The text is handed back through a SwitchRunnable of kind 18, posted on the same
                // container.
                activity.binding!!.balanceContainer.post(SwitchRunnable(18, activity, balance))
            }

            20 -> {
                // Kind 20 creates the shared SessionManager on first use, checking for null
                // outside the lock.
                val show = value as Boolean
                val amountItem = activity.binding!!.amountItem
                // Shared session holder is created on first use
                if (SessionManager.instance == null) {
                    synchronized(SessionManager::class.java) {
                        SessionManager.instance = SessionManager()
                    }
                }
                val sessionManager = SessionManager.instance!!
                // The amount item is shown only when the session is logged in and show is false.
                // In every other case it is removed from the layout.
                val visibleTooltip = if (sessionManager.isLoggedIn && !show) View.VISIBLE else View.GONE
                amountItem.setVisibility(visibleTooltip)
            }

            21 -> {
                // Kind 21 routes a launcher shortcut action, and unknown actions do nothing.
                val event = value as ShortcutEvent
                val action = event.action
                val intent = event.intent
                with(activity) {
                    when (action) {
                        "SCLive" -> {
                            // Opens the Live section at position 0 with no extra argument.
                            openSection(0, "Live", null)
                        }

                        "SCDraveNor" -> {
                            // When logged in, SCDraveNor opens its fragment directly. When logged
                            // out, the view model handles the action.
                            if (ThemeUtils.getSessionManager()!!.isLoggedIn) {
                                showFragment(DraveNorFragment().apply {
                                    arguments = Bundle().apply {
                                        putBoolean("any_bool", this@MainActionHandler.activity.anyBoolFlag)
                                        putBoolean("balance", this@MainActionHandler.activity.balanceFlag)
                                    }
                                })
                            } else {
                                (activity.viewModel as MainViewModel).handlePageAction(action)
                            }
                        }

                        "SCFunds" -> {
                            // The shortcut intent is asserted non-null, and its extras may be
                            // null.
                            val extras = intent!!.extras
                            // && binds tighter than ||, so keep-alive runs when logged in and
                            // either there are no extras or they hold neither token_expired nor
                            // SC_OPEN.
                            if ((extras == null || !extras.containsKey("token_expired") && !extras.containsKey("SC_OPEN"))
                                && ThemeUtils.getSessionManager()!!.isLoggedIn
                            ) {
                                val model = activity.viewModel as MainViewModel
                                val sessionApi = model.authUserRepository!!
                                // keepAlive subscribes on RxSchedulers.b and delivers on the main
                                // thread. The view model shows loading on subscribe and resets on
                                // termination, and ViewModelSubscriber kind 9 receives the result
                                // together with the action.
                                val apiVersion = ApiVersionDetector.getApiVersion()
                                // The shared SessionManager is created if it is missing before the
                                // token is read, and the same check is repeated before the session
                                // id is read.
                                if (SessionManager.instance == null) {
                                    synchronized(SessionManager::class.java) {
                                        SessionManager.instance = SessionManager()
                                    }
                                }
                                val sessionToken = SessionManager.instance!!.sessionToken
                                if (SessionManager.instance == null) {
                                    synchronized(SessionManager::class.java) {
                                        SessionManager.instance = SessionManager()
                                    }
                                }
                                val sessionId = SessionManager.instance!!.sessionId
                                sessionApi.api.keepAlive(apiVersion, sessionToken, sessionId)
                                    .subscribeOn(schedulers.RxSchedulers.b)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(MainLoadingConsumer(model, 16))
                                    .doOnTerminate(ViewModelResetRunnable(model, 3))
                                    .subscribeWith(ViewModelSubscriber(model, action, 9))
                            } else if (!ThemeUtils.getSessionManager()!!.isLoggedIn) {
                                (activity.viewModel as MainViewModel).handlePageAction(action)
                            } else {
                                // Reached when logged in with token_expired or SC_OPEN present.
                                // Only SC_OPEN set to true opens a fragment, so token_expired
                                // alone does nothing here.
                                if (extras!!.containsKey("SC_OPEN") && extras.getBoolean("SC_OPEN")) {
                                    if (action == "SCDraveNor") {
                                        showFragment(DraveNorFragment().apply {
                                            arguments = Bundle().apply {
                                                putBoolean("any_bool", this@MainActionHandler.activity.anyBoolFlag)
                                                putBoolean("balance", this@MainActionHandler.activity.balanceFlag)
                                            }
                                        })
                                    } else if (action == "SCFunds") {
                                        activity.showFragment(FundsFragment().apply {
                                            arguments = Bundle().apply {
                                                putInt("id", 0)
                                            }
                                        })
                                    } else if (action == "SCFunds") {
                                        activity.showFragment(FundsFragment().apply {
                                            arguments = Bundle().apply {
                                                putInt("id", 0)
                                            }
                                        })
                                    }
                                }
                            }
                        }

                        "SCJackpots" -> {
                            activity.openSection(0, "Jackpot", null)
                        }

                        "SCCasino" -> {
                            // A stored game id opens the Casino section only when a token exists.
                            // Without a game id, the section opens with that empty or missing id.
                            if (activity.prefs!!.preferences.getString("game_id", "").hasText()) {
                                if (activity.prefs!!.hasToken()) {
                                    activity.openSection(
                                        0,
                                        "Casino", activity.prefs!!.preferences.getString("game_id", "")
                                    )
                                }
                            } else {
                                activity.openSection(0, "Casino",
                                    activity.prefs!!.preferences.getString("game_id", ""))
                            }
                        }

                        "SCLiveDetail" -> {
                            // Selects tab 1 first, then pushes live markets only when
                            // audio_commentary_id has text.
                            selectTab(1)

                            if (((activity.viewModel as MainViewModel).appPreferences as SessionPreferences)
                                    .preferences.getString("audio_commentary_id", "").hasText()
                            ) {
                                val fragmentNavigator = navigator!!
                                val commentaryId = ((activity.viewModel as MainViewModel).appPreferences
                                        as SessionPreferences).preferences.getString("audio_commentary_id", "")!!
                                // toLong throws NumberFormatException if the stored id is not a
                                // plain integer.
                                val id = commentaryId.toLong()
                                val sport = "10".toLong()
                                val fragment = LiveMarketsFragment()
                                val bundle = Bundle()
                                bundle.putLong("id", id)
                                bundle.putLong("sport", sport)
                                bundle.putBoolean("any_bool", true)
                                fragment.arguments = bundle
                                fragmentNavigator.pushFragment(fragment)
                            }

                            // Handler() binds to the calling thread's looper, so
                            // MainActivityRunnable kind 3 runs on that thread after 500 ms.
                            Handler().postDelayed(MainActivityRunnable(activity, 3), 500L)
                        }

                        "SCSearch" -> {
                            activity.showFragment(GlobalSearchFragment())
                        }

                        "SCNumbers" -> {
                            openSection(0, "Numbers", null)
                        }

                        "SCVirtuals" -> {
                            // The Virtuals tab is disabled before the Virtuals section opens, and
                            // SCAviator below does the same.
                            activity.disableVirtualsTab()
                            activity.openSection(0, "Virtuals", null)
                        }

                        "SCGarroBex" -> {
                            // SCGarroBex only posts MainActivityRunnable kind 4 after 500 ms on
                            // the calling thread's looper.
                            Handler().postDelayed(MainActivityRunnable(activity, 4), 500L)
                        }

                        "SCAviator" -> {
                            activity.disableVirtualsTab()
                            openSection(0, "Aviator", null)
                        }

                        else -> {
                        }
                    }
                }
            }

            else -> {
                val root = activity
                // The tooltip branch inflates with a null parent, so the layout's root layout
                // parameters are not applied.
                val view = LayoutInflater.from(root).inflate(R.layout.tooltip_layout, null)

                val animationShow = AnimationUtils.loadAnimation(root, R.anim.fade_in_bottom)

                // The popup wraps its content and is created focusable.
                val pw = PopupWindow(
                    view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                // A fully transparent background drawable is set on the popup.
                pw.setBackgroundDrawable(ColorDrawable(0))
                try {
                    // Calls PopupWindow's setTouchModal(false) through reflection. Any failure is
                    // only printed and the popup is still shown.
                    val m = PopupWindow::class.java.getDeclaredMethod(
                        "setTouchModal",
                        java.lang.Boolean.TYPE
                    )
                    m.isAccessible = true
                    m(pw, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Outside touches are not handled by the popup, and focus stays on it.
                pw.isOutsideTouchable = false
                pw.isFocusable = true
                view.startAnimation(animationShow)
                // The fade-in animation starts on the content, and the popup drops down from
                // tooltipAnchor with no offset.
                pw.showAsDropDown(activity.binding!!.tooltipAnchor, 0, 0)

                val animation = AnimationUtils.loadAnimation(root, R.anim.fade_in_bottom)
                animation.setAnimationListener(AnimationEndListener(pw, 2))
                val button1 = view.findViewById<TextView>(R.id.tv_tooltip_button)
                val toolTipMsg = view.findViewById<FrameLayout>(R.id.tooltip)
                // The tooltip button hands the tooltip view and the popup to SwitchClickListener
                // kind 14, which handles the click.
                button1!!.setOnClickListener(
                    SwitchClickListener(
                        14,
                        toolTipMsg,
                        pw,
                    )
                )
            }
        }
        // Every branch, including the no-op ones, ends here and returns Unit.
        return Unit
    }

}
