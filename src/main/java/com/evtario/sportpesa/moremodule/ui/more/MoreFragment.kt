/*
 * Runs the "more" screen as a fragment that keeps one MoreBinding of its layout in the binding
 * field, and every other method reaches its views through that field. onAttach captures the host
 * as PaymentCallback and UiEventListener, and onCreate reads the argument arrays, gets the
 * screen's own view model plus two account view models, and logs the display size. onCreateView
 * checks that each required child view exists before it builds the binding, and onViewCreated
 * subscribes seven numbered MoreScreenCallback observers. onLanguageSelected feeds two of those
 * streams. The lifecycle order carries the state: binding exists only after onCreateView, and the
 * account view models only after onCreate, so later calls rely on both.
 */
package com.evtario.sportpesa.moremodule.ui.more

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding2.MoreBinding
import app.binding2.TypeItemBinding
import funds.callbacks.PaymentCallback
import click.ThirdTabClickListener
import authmodule.listeners.UiEventListener
import app.common.factory.MultiTypeDelegate
import item.ItemCount
import app.listeners2.OnLanguageSelectedListener
import app.more.MoreClickListener
import app.more.MoreScreenCallback
import app.common.livedata.FunctionObserver
import app.preferences.SessionPreferences
import app.util.StringUtils
import app.util.AppUtils
import androidx.lifecycle.ViewModelProvider
import app.live.view.LinearLayoutBinding3
import app.wrapper.TaggedWrapper

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM
import com.evtario.sportpesa.moremodule.R
import com.evtario.sportpesa.ui.main.MainActivity

/**
 * Fragment for the "more" screen, built on CommonBaseFragmentMVVM with MoreViewModel as its view
 * model type. It implements OnLanguageSelectedListener so that language rows can report a choice
 * back here through onLanguageSelected. All host links, the binding and the extra view models are
 * nullable fields filled during attach, create and view creation. Code outside these lifecycle
 * steps must not dereference them earlier, because they are read with !! and a missing value
 * throws.
 */
@SuppressLint("NonConstantResourceId")
class MoreFragment : CommonBaseFragmentMVVM<MoreViewModel>(), OnLanguageSelectedListener {
    /**
     * Set in onCreate from a ViewModelProvider bound to this fragment, so it lives as long as the
     * fragment's view model store. onViewCreated reads it with !! to observe loadingState, which
     * makes onCreate a precondition for that call.
     */
    var editAccountViewModel: EditAccountViewModel? = null
    /**
     * Filled in onCreate the same way as editAccountViewModel. onViewCreated observes its
     * saveSuccessEvent under callback code 5, so it must be set before the view is created.
     */
    var editAccountIomViewModel: EditAccountIomViewModel? = null
    /**
     * Holds the MoreBinding built in onCreateView and stays null until then. addMenuItem,
     * onLanguageSelected and the listener setup in onCreateView all read it with !!, so calling
     * them before the view exists throws a NullPointerException.
     */
    @JvmField
    var binding: MoreBinding? = null
    /**
     * Host activity as a PaymentCallback, set in onAttach only when the context implements that
     * interface and otherwise left null. addMenuItem hands it to each ItemCount, and
     * openMainScreen casts it to MainActivity.
     */
    @JvmField
    var mainActivityListener: PaymentCallback? = null
    /**
     * String array read from the "content" argument in onCreate. If the fragment has an arguments
     * bundle without that key, the !! there throws, so callers that set arguments must include it.
     */
    @JvmField
    var contentValues: Array<String>? = null
    /**
     * Boolean array read from the "any_bool" argument in onCreate, under the same rule as
     * contentValues: a bundle lacking the key makes onCreate throw.
     */
    @JvmField
    var anyBoolValues: BooleanArray? = null
    @JvmField
    var pendingText: String? = null
    @JvmField
    var pendingFlagA = false
    @JvmField
    var pendingFlagB = false
    @JvmField
    var pendingTitle: String? = null
    @JvmField
    var loginResponse: LoginResponse? = null
    /**
     * Host activity as a UiEventListener, set in onAttach only when the attached context
     * implements that interface. It stays null for hosts that do not implement it, so any reader
     * has to allow for null.
     */
    @JvmField
    var uiEventListener: UiEventListener? = null

    /**
     * Layout resource id reported to the base fragment. onCreateView inflates fragment_more
     * directly as well, so the two must name the same layout for the required-view checks to match
     * what the base class expects.
     */
    override fun getLayoutResId(): Int
        = R.layout.fragment_more

    /**
     * Fixed five-entry flag array handed to the base fragment. Only indices 2 and 3 are true. The
     * base class decides what each position controls, so keep the length and order unchanged
     * unless that class changes too.
     */
    override fun getItemChecks(): BooleanArray
        = booleanArrayOf(false, false, true, true, false)

    /**
     * Creates the screen's MoreViewModel through a ViewModelProvider scoped to this fragment,
     * using a MultiTypeDelegate built from the fragment as the factory. Because the provider is
     * scoped to this fragment, repeated calls for the same fragment return the same stored
     * instance rather than a new one. The cast only restates the type that get already returns.
     */
    override fun createViewModel(): MoreViewModel {
        return ViewModelProvider(this, MultiTypeDelegate(this)).get(MoreViewModel::class.java) as MoreViewModel
    }

    /**
     * Inflates one menu row, fills it from the given string and image resources, and appends it to
     * binding.menuContainer. The reversed flag changes only the visibility of the second image,
     * imageLink: VISIBLE when true, GONE when false. The padding and the color filter on imageData
     * are the same in both branches. The row's click goes to a ThirdTabClickListener carrying the
     * menu item's id, so each row routes by the MainMenuItem it was built from. Requires
     * onCreateView to have run, since binding is read with !!.
     */
    fun addMenuItem(menuItem: MainMenuItem, imageResId: Int, textResId: Int, reversed: Boolean) {
        // Inflates with a null parent. Under standard LayoutInflater behaviour, any layout_
        // attributes on the row's root are not applied, so the row gets its layout params from
        // addView on menuContainer at the end of the method.
        val view = (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.inc_more_fun_item, null)
        // The cast assumes inc_more_fun_item has a ConstraintLayout root. ItemCount wraps that
        // view, and its holder is later cast to TypeItemBinding, so the layout and that binding
        // type have to stay in step.
        val itemCount = ItemCount(view as ConstraintLayout)
        // Passes the host callback, which may be null if the host is not a PaymentCallback, so
        // every row shares the same activity link.
        itemCount.listener = mainActivityListener

        // The menu item's id is captured here and given to the click listener below. That id is
        // what tells one row's click apart from another's.
        val anInt = menuItem.id
        if (view.getContext() != null) {
            val result2 = (itemCount.holder as TypeItemBinding)
            // The title is resolved from textResId through the row's own context, so it follows
            // whatever locale that context currently has.
            result2.title.setText(view.getContext().getString(textResId))
            val imgV = result2.imageData
            imgV.setImageResource(imageResId)
            val imgV2: ImageView = result2.imageLink
            // Padding comes from ItemCount and is applied evenly on all four sides of the main
            // image. For example, if padding were 12, the image would get 12 pixels of inset on
            // each side.
            val paddingV = itemCount.padding
            if (reversed) {
                imgV2.setVisibility(View.VISIBLE)
                imgV.setPadding(paddingV, paddingV, paddingV, paddingV)
                imgV.setColorFilter(-0x1)
            } else {
                imgV.setPadding(paddingV, paddingV, paddingV, paddingV)
                imgV.setColorFilter(-0x1)
                imgV2.setVisibility(View.GONE)
            }
            // Asks for a new layout pass after the padding and image changes, so the new inset is
            // measured on the next frame.
            imgV.requestLayout()
            // The click listener is attached only inside the context check. A row built without a
            // context would still be added below, but it would have no text, no image setup and no
            // click handling.
            view.setOnClickListener(ThirdTabClickListener(anInt, 3, itemCount))
        }

        // The row is appended at the end of menuContainer. Calling this method in sequence fixes
        // the on-screen order, and calling it twice for the same item adds two rows.
        binding!!.menuContainer.addView(view)
    }

    /**
     * Forwards a language change to the host through MainActivity.onLanguageChanged, passing the
     * fragment's current context. Nothing happens when mainActivityListener is null. If the
     * listener is a PaymentCallback that is not a MainActivity, the cast throws
     * ClassCastException.
     */
    fun openMainScreen() {
        val mainScreenListener = mainActivityListener
        if (mainScreenListener != null) {
            (mainScreenListener as MainActivity).onLanguageChanged(context)
        }
    }

    /**
     * Opens the scores app in three steps. First it launches the installed app if the package
     * manager returns a launch intent for it. Otherwise it sends a VIEW intent with a market: URI
     * for the store listing. If no activity handles that URI, it falls back to a web URL for the
     * same listing. Only the installed path and the web fallback log an analytics event.
     */
    fun openScoreApp() {
        val packageManager = requireActivity().getPackageManager()
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity. That null is what sends control to the store fallback below.
        val intent = packageManager.getLaunchIntentForPackage("com.sportpesa.scores")
        if (intent != null) {
            startActivity(intent)
            (viewModel!! as MoreViewModel).logEvent("Opened_installed_sp_score_app")
            return
        }
        // Standard Android throws ActivityNotFoundException when no installed app can handle the
        // market: scheme. The catch below depends on that to reach the web fallback.
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=com.sportpesa.scores")
                )
            )
        } catch (e: ActivityNotFoundException) {
            (viewModel!! as MoreViewModel).logEvent("Opened_sp_score_app")
            // This second startActivity is not guarded. If no browser can handle the web URL
            // either, ActivityNotFoundException leaves the method uncaught.
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.sportpesa.scores&gl=ES")
                )
            )
        }
    }

    /**
     * Captures host interfaces once the fragment is attached. The context is tested separately
     * against PaymentCallback and UiEventListener, so a host may implement either, both or
     * neither. Each field that does not match is left as it was.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentCallback) {
            mainActivityListener = context
        }
        // getContext() is read again here instead of the parameter. After super.onAttach it
        // returns the attached host context, so this check and the one above look at the same
        // object in the usual case.
        if (getContext() is UiEventListener) {
            uiEventListener = getContext() as UiEventListener
        }
    }

    /**
     * Reads arguments, builds the two account view models and logs the screen size. The account
     * view models must exist before onViewCreated observes them. Device_Resolution is logged on
     * every call, so each new fragment instance, including one recreated after a configuration
     * change, records it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = getArguments()
        // Without arguments both arrays stay null. With arguments, a missing "content" or
        // "any_bool" entry makes the !! throw, so the keys are required whenever a bundle is
        // supplied.
        if (bundle != null) {
            contentValues = bundle.getStringArray("content")!!
            anyBoolValues = bundle.getBooleanArray("any_bool")!!
        }
        // Both account view models come from a provider scoped to this fragment with the same
        // MultiTypeDelegate factory as createViewModel. They therefore share this fragment's
        // lifetime and are not shared with other fragments through this call.
        editAccountViewModel =
            ViewModelProvider(this, MultiTypeDelegate(this)).get(EditAccountViewModel::class.java) as EditAccountViewModel
        editAccountIomViewModel =
            ViewModelProvider(this, MultiTypeDelegate(this)).get(EditAccountIomViewModel::class.java) as EditAccountIomViewModel
        // Reading viewModel with !! assumes the base class has already created it by the time
        // onCreate runs past super.onCreate.
        val moreViewModel = viewModel!! as MoreViewModel
        val activity = requireActivity()
        val metrics = DisplayMetrics()
        // Fills metrics with the default display's size in pixels. These are display metrics from
        // the window manager, not the size of this fragment's view.
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // The width and height are paired and then written as strings into the analytics bundle.
        // For example, a 1080 by 2340 display is logged as Device_Resolution_Width "1080" and
        // Device_Resolution_Height "2340".
        val pair = Pair(metrics.widthPixels, metrics.heightPixels)
        val resolution = Bundle()
        resolution.putString("Device_Resolution_Width", pair.first.toString())
        resolution.putString("Device_Resolution_Height", pair.second.toString())
        // analyticsTracker is read with !!, so a view model without a tracker makes onCreate
        // throw.
        moreViewModel.analyticsTracker!!.logEventWithParams(resolution, "Device_Resolution")
    }

    // Looks up every required view of the layout; a missing one ends in an exception naming its id.
    override fun onCreateView(
        _inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container passed in are not used. The layout is inflated from the
        // fragment's own layoutInflater with no parent and attachToParent set to false, so the
        // fragment framework adds the returned root to the container afterwards.
        val inflater = this.layoutInflater
        val root: View = inflater.inflate(R.layout.fragment_more, null, false)
        // Holds the resource id of the first required view found missing. Each else branch below
        // sets it, and the throw at the end reads it.
        var i: Int

        // Lookups run strictly in nesting order, and each one runs only if every earlier lookup
        // succeeded. The exception therefore names the first missing id in this order, not every
        // id that is absent from the layout.
        val menuItem = AppUtils.findViewInChildren<ImageView?>(R.id.img_arrow, root)
        if (menuItem != null) {
            val imgArrow = AppUtils.findViewInChildren<ImageView?>(R.id.img_sp_or_casino, root)
            if (imgArrow != null) {
                val llFooterImgs =
                    AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_footer_imgs, root)
                if (llFooterImgs != null) {
                    val llLanguageItems =
                        AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_language_items, root)
                    if (llLanguageItems != null) {
                        // ll_logout must exist for the chain to continue, but it is not among the
                        // views handed to MoreBinding below.
                        val llLogout =
                            AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_logout, root)
                        if (llLogout != null) {
                            val llMoreApps =
                                AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_more_apps, root)
                            if (llMoreApps != null) {
                                val llMoreFun =
                                    AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_more_fun, root)
                                if (llMoreFun != null) {
                                    val llPartners =
                                        AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_partners, root)
                                    if (llPartners != null) {
                                        val llPartnersImgs =
                                            AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_partners_imgs, root)
                                        if (llPartnersImgs != null) {
                                            val llSpOrCasino =
                                                AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_sp_or_casino, root)
                                            if (llSpOrCasino != null) {
                                                val llSpScoreApp =
                                                    AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_sp_score_app, root)
                                                if (llSpScoreApp != null) {
                                                    val llSpScoreAppNoCasino =
                                                        AppUtils.findViewInChildren<LinearLayout?>(R.id.ll_sp_score_app_no_casino, root)
                                                    if (llSpScoreAppNoCasino != null) {
                                                        val rlChangeLanguage =
                                                            AppUtils.findViewInChildren<RelativeLayout?>(R.id.rl_change_language, root)
                                                        if (rlChangeLanguage != null) {
                                                            val tvChangeLangLabel =
                                                                AppUtils.findViewInChildren<TextView?>(R.id.tv_change_lang_label, root)
                                                            if (tvChangeLangLabel != null) {
                                                                val tvCurrentLanguage =
                                                                    AppUtils.findViewInChildren<TextView?>(R.id.tv_current_language, root)
                                                                if (tvCurrentLanguage != null) {
                                                                    val tvMoreApps =
                                                                        AppUtils.findViewInChildren<TextView?>(R.id.tv_more_apps, root)
                                                                    if (tvMoreApps != null) {
                                                                        val tvMoreFunLabel =
                                                                            AppUtils.findViewInChildren<TextView?>(R.id.tv_more_fun_label, root)
                                                                        if (tvMoreFunLabel != null) {
                                                                            val tvSpOrCasino =
                                                                                AppUtils.findViewInChildren<TextView?>(R.id.tv_sp_or_casino, root)
                                                                            if (tvSpOrCasino != null) {
                                                                                val tvVersion =
                                                                                    AppUtils.findViewInChildren<TextView?>(R.id.tv_version, root)
                                                                                if (tvVersion != null) {
                                                                                    val vAboutUs =
                                                                                        AppUtils.findViewInChildren<View?>(R.id.v_about_us, root)
                                                                                    if (vAboutUs != null) {
                                                                                        // Each item view is wrapped through
                                                                                        // TaggedWrapper.bind as soon as it is found, so the
                                                                                        // wrapper's own view checks run in the same nested
                                                                                        // order as the lookups.
                                                                                        val aboutUs: TaggedWrapper =
                                                                                            TaggedWrapper.bind(vAboutUs)
                                                                                        val vAboutUsSeparator =
                                                                                            AppUtils.findViewInChildren<View?>(R.id.v_about_us_separator, root)
                                                                                        if (vAboutUsSeparator != null) {
                                                                                            // Separator views are cast to LinearLayout before
                                                                                            // wrapping. If the layout gives one of these ids a
                                                                                            // view of another type, this cast throws
                                                                                            // ClassCastException instead of the missing-view
                                                                                            // exception.
                                                                                            val aboutUsSeparator: LinearLayoutBinding3 = LinearLayoutBinding3(vAboutUsSeparator as LinearLayout)
                                                                                            val vFaq =
                                                                                                AppUtils.findViewInChildren<View?>(R.id.v_faq, root)
                                                                                            if (vFaq != null) {
                                                                                                val faq: TaggedWrapper =
                                                                                                    TaggedWrapper.bind(vFaq)
                                                                                                val vHowToPlay =
                                                                                                    AppUtils.findViewInChildren<View?>(R.id.v_how_to_play, root)
                                                                                                if (vHowToPlay != null) {
                                                                                                    val howToPlay: TaggedWrapper =
                                                                                                        TaggedWrapper.bind(vHowToPlay)
                                                                                                    val vHowToPlaySeparator =
                                                                                                        AppUtils.findViewInChildren<View?>(R.id.v_how_to_play_separator, root)
                                                                                                    if (vHowToPlaySeparator != null) {
                                                                                                        val howToPlaySeparator: LinearLayoutBinding3 = LinearLayoutBinding3(vHowToPlaySeparator as LinearLayout)
                                                                                                        val vLegal =
                                                                                                            AppUtils.findViewInChildren<View?>(R.id.v_legal, root)
                                                                                                        if (vLegal != null) {
                                                                                                            val legal: TaggedWrapper =
                                                                                                                TaggedWrapper.bind(vLegal)
                                                                                                            val vLicence =
                                                                                                                AppUtils.findViewInChildren<View?>(R.id.v_licence, root)
                                                                                                            if (vLicence != null) {
                                                                                                                val licence: TaggedWrapper =
                                                                                                                    TaggedWrapper.bind(vLicence)
                                                                                                                val vLiveChat =
                                                                                                                    AppUtils.findViewInChildren<View?>(R.id.v_live_chat, root)
                                                                                                                if (vLiveChat != null) {
                                                                                                                    val liveChat: TaggedWrapper =
                                                                                                                        TaggedWrapper.bind(vLiveChat)
                                                                                                                    val vLiveChatSeparator =
                                                                                                                        AppUtils.findViewInChildren<View?>(R.id.v_live_chat_separator, root)
                                                                                                                    if (vLiveChatSeparator != null) {
                                                                                                                        val liveChatSeparator: LinearLayoutBinding3 = LinearLayoutBinding3(vLiveChatSeparator as LinearLayout)
                                                                                                                        val vCalrotroPromo =
                                                                                                                            AppUtils.findViewInChildren<View?>(R.id.v_calrotro_promo, root)
                                                                                                                        if (vCalrotroPromo != null) {
                                                                                                                            val calrotroPromo: TaggedWrapper =
                                                                                                                                TaggedWrapper.bind(vCalrotroPromo)
                                                                                                                            val vResponsibleGames =
                                                                                                                                AppUtils.findViewInChildren<View?>(R.id.v_responsible_games, root)
                                                                                                                            if (vResponsibleGames != null) {
                                                                                                                                val responsibleGames: TaggedWrapper =
                                                                                                                                    TaggedWrapper.bind(vResponsibleGames)
                                                                                                                                val vResponsibleGamesSeparator =
                                                                                                                                    AppUtils.findViewInChildren<View?>(R.id.v_responsible_games_separator, root)
                                                                                                                                if (vResponsibleGamesSeparator != null) {
                                                                                                                                    val responsibleGamesSeparator: LinearLayoutBinding3 = LinearLayoutBinding3(vResponsibleGamesSeparator as LinearLayout)
                                                                                                                                    // The local is named elroRoKe but looks up
                                                                                                                                    // v_self_exclusion_ke. The id, not the variable
                                                                                                                                    // name, decides which view is bound.
                                                                                                                                    val vElroRoKe =
                                                                                                                                        AppUtils.findViewInChildren<View?>(R.id.v_self_exclusion_ke, root)
                                                                                                                                    if (vElroRoKe != null) {
                                                                                                                                        val elroRoKe: TaggedWrapper =
                                                                                                                                            TaggedWrapper.bind(vElroRoKe)
                                                                                                                                        val vElroRoSeparator =
                                                                                                                                            AppUtils.findViewInChildren<View?>(R.id.v_self_exclusion_separator, root)
                                                                                                                                        if (vElroRoSeparator != null) {
                                                                                                                                            val elroRoSeparator: LinearLayoutBinding3 = LinearLayoutBinding3(vElroRoSeparator as LinearLayout)
                                                                                                                                            val vSeparatorOverCalrotro =
                                                                                                                                                AppUtils.findViewInChildren<View?>(R.id.v_separator_over_calrotro, root)
                                                                                                                                            if (vSeparatorOverCalrotro != null) {
                                                                                                                                                val separatorOverCalrotro: LinearLayoutBinding3 = LinearLayoutBinding3(vSeparatorOverCalrotro as LinearLayout)
                                                                                                                                                val vSpNews =
                                                                                                                                                    AppUtils.findViewInChildren<View?>(R.id.v_sp_news, root)
                                                                                                                                                if (vSpNews != null) {
                                                                                                                                                    val spNews: TaggedWrapper =
                                                                                                                                                        TaggedWrapper.bind(vSpNews)
                                                                                                                                                    val vSupport =
                                                                                                                                                        AppUtils.findViewInChildren<View?>(R.id.v_support, root)
                                                                                                                                                    if (vSupport != null) {
                                                                                                                                                        val support: TaggedWrapper =
                                                                                                                                                            TaggedWrapper.bind(vSupport)
                                                                                                                                                        val vSupportSeparator =
                                                                                                                                                            AppUtils.findViewInChildren<View?>(R.id.v_support_separator, root)
                                                                                                                                                        if (vSupportSeparator != null) {
                                                                                                                                                            val supportSeparator: LinearLayoutBinding3 = LinearLayoutBinding3(vSupportSeparator as LinearLayout)
                                                                                                                                                            val vTc =
                                                                                                                                                                AppUtils.findViewInChildren<View?>(R.id.v_tc, root)
                                                                                                                                                            if (vTc != null) {
                                                                                                                                                                val tc: TaggedWrapper =
                                                                                                                                                                    TaggedWrapper.bind(vTc)
                                                                                                                                                                val vTrust =
                                                                                                                                                                    AppUtils.findViewInChildren<View?>(R.id.v_trust, root)
                                                                                                                                                                if (vTrust != null) {
                                                                                                                                                                    val trust: TaggedWrapper =
                                                                                                                                                                        TaggedWrapper.bind(vTrust)
                                                                                                                                                                    // Reached only when every required view was found.
                                                                                                                                                                    // The binding is built from the found views, with
                                                                                                                                                                    // root cast to FrameLayout, so the layout's root
                                                                                                                                                                    // must be a FrameLayout. It is stored in the field
                                                                                                                                                                    // before any listener setup, because the lines below
                                                                                                                                                                    // reach views through binding!!.
                                                                                                                                                                    binding =
                                                                                                                                                                        MoreBinding(
                                                                                                                                                                            root as FrameLayout,
                                                                                                                                                                            menuItem as ImageView,
                                                                                                                                                                            imgArrow as ImageView,
                                                                                                                                                                            llFooterImgs as LinearLayout,
                                                                                                                                                                            llLanguageItems as LinearLayout,
                                                                                                                                                                            llMoreApps as LinearLayout,
                                                                                                                                                                            llMoreFun as LinearLayout,
                                                                                                                                                                            llPartners as LinearLayout,
                                                                                                                                                                            llPartnersImgs as LinearLayout,
                                                                                                                                                                            llSpOrCasino as LinearLayout,
                                                                                                                                                                            llSpScoreApp as LinearLayout,
                                                                                                                                                                            llSpScoreAppNoCasino as LinearLayout,
                                                                                                                                                                            rlChangeLanguage as RelativeLayout,
                                                                                                                                                                            tvChangeLangLabel as TextView,
                                                                                                                                                                            tvCurrentLanguage as TextView,
                                                                                                                                                                            tvMoreApps as TextView,
                                                                                                                                                                            tvMoreFunLabel as TextView,
                                                                                                                                                                            tvSpOrCasino as TextView,
                                                                                                                                                                            tvVersion as TextView,
                                                                                                                                                                            aboutUs as TaggedWrapper,
                                                                                                                                                                            aboutUsSeparator as LinearLayoutBinding3,
                                                                                                                                                                            faq as TaggedWrapper,
                                                                                                                                                                            howToPlay as TaggedWrapper,
                                                                                                                                                                            howToPlaySeparator as LinearLayoutBinding3,
                                                                                                                                                                            legal as TaggedWrapper,
                                                                                                                                                                            licence as TaggedWrapper,
                                                                                                                                                                            liveChat as TaggedWrapper,
                                                                                                                                                                            liveChatSeparator as LinearLayoutBinding3,
                                                                                                                                                                            calrotroPromo as TaggedWrapper,
                                                                                                                                                                            responsibleGames as TaggedWrapper,
                                                                                                                                                                            responsibleGamesSeparator as LinearLayoutBinding3,
                                                                                                                                                                            elroRoKe as TaggedWrapper,
                                                                                                                                                                            elroRoSeparator as LinearLayoutBinding3,
                                                                                                                                                                            separatorOverCalrotro as LinearLayoutBinding3,
                                                                                                                                                                            spNews as TaggedWrapper,
                                                                                                                                                                            support as TaggedWrapper,
                                                                                                                                                                            supportSeparator as LinearLayoutBinding3,
                                                                                                                                                                            tc as TaggedWrapper,
                                                                                                                                                                            trust as TaggedWrapper
                                                                                                                                                                        )

                                                                                                                                                                    // Four click targets share one MoreClickListener
                                                                                                                                                                    // class, each with its own code from 0 to 3. The
                                                                                                                                                                    // code is the only thing that tells them apart, so
                                                                                                                                                                    // keep each code with its view.
                                                                                                                                                                    llSpScoreApp.setOnClickListener(
                                                                                                                                                                        MoreClickListener(
                                                                                                                                                                            this,
                                                                                                                                                                            0
                                                                                                                                                                        )
                                                                                                                                                                    )
                                                                                                                                                                    // casinoDivider, casinoFooter and casinoSection are
                                                                                                                                                                    // read from the freshly built binding, not from the
                                                                                                                                                                    // locals above. Their view ids come from how
                                                                                                                                                                    // MoreBinding maps its fields.
                                                                                                                                                                    binding!!.casinoDivider.setOnClickListener(
                                                                                                                                                                        MoreClickListener(
                                                                                                                                                                            this,
                                                                                                                                                                            1
                                                                                                                                                                        )
                                                                                                                                                                    )
                                                                                                                                                                    binding!!.casinoFooter.setOnClickListener(
                                                                                                                                                                        MoreClickListener(
                                                                                                                                                                            this,
                                                                                                                                                                            2
                                                                                                                                                                        )
                                                                                                                                                                    )
                                                                                                                                                                    binding!!.casinoSection.setOnClickListener(
                                                                                                                                                                        MoreClickListener(
                                                                                                                                                                            this,
                                                                                                                                                                            3
                                                                                                                                                                        )
                                                                                                                                                                    )

                                                                                                                                                                    // The returned view is the same root that was
                                                                                                                                                                    // inflated above, now reached through the binding.
                                                                                                                                                                    // The fragment's view and binding.root are therefore
                                                                                                                                                                    // one object.
                                                                                                                                                                    return binding!!.root
                                                                                                                                                                }
                                                                                                                                                                // Reached only when v_trust is missing. Every else
                                                                                                                                                                // branch in the unwinding chain below likewise
                                                                                                                                                                // records the id whose lookup failed at that depth.
                                                                                                                                                                i = R.id.v_trust

                                                                                                                                                            } else {
                                                                                                                                                                i = R.id.v_tc
                                                                                                                                                            }

                                                                                                                                                        } else {
                                                                                                                                                            i = R.id.v_support_separator

                                                                                                                                                        }

                                                                                                                                                    } else {
                                                                                                                                                        i = R.id.v_support

                                                                                                                                                    }

                                                                                                                                                } else {
                                                                                                                                                    i = R.id.v_sp_news

                                                                                                                                                }

                                                                                                                                            } else {
                                                                                                                                                i =
                                                                                                                                                    R.id.v_separator_over_calrotro
                                                                                                                                            }

                                                                                                                                        } else {
                                                                                                                                            i =
                                                                                                                                                R.id.v_self_exclusion_separator
                                                                                                                                        }

                                                                                                                                    } else {
                                                                                                                                        i =
                                                                                                                                            R.id.v_self_exclusion_ke
                                                                                                                                    }

                                                                                                                                } else {
                                                                                                                                    i =
                                                                                                                                        R.id.v_responsible_games_separator
                                                                                                                                }

                                                                                                                            } else {
                                                                                                                                i =
                                                                                                                                    R.id.v_responsible_games
                                                                                                                            }

                                                                                                                        } else {
                                                                                                                            i =
                                                                                                                                R.id.v_calrotro_promo
                                                                                                                        }

                                                                                                                    } else {
                                                                                                                        i =
                                                                                                                            R.id.v_live_chat_separator
                                                                                                                    }

                                                                                                                } else {
                                                                                                                    i = R.id.v_live_chat
                                                                                                                }

                                                                                                            } else {
                                                                                                                i = R.id.v_licence
                                                                                                            }

                                                                                                        } else {
                                                                                                            i = R.id.v_legal
                                                                                                        }

                                                                                                    } else {
                                                                                                        i =
                                                                                                            R.id.v_how_to_play_separator
                                                                                                    }

                                                                                                } else {
                                                                                                    i = R.id.v_how_to_play
                                                                                                }

                                                                                            } else {
                                                                                                i = R.id.v_faq
                                                                                            }

                                                                                        } else {
                                                                                            i =
                                                                                                R.id.v_about_us_separator
                                                                                        }

                                                                                    } else {
                                                                                        i = R.id.v_about_us
                                                                                    }

                                                                                } else {
                                                                                    i = R.id.tv_version
                                                                                }

                                                                            } else {
                                                                                i =
                                                                                    R.id.tv_sp_or_casino
                                                                            }

                                                                        } else {
                                                                            i =
                                                                                R.id.tv_more_fun_label
                                                                        }

                                                                    } else {
                                                                        i = R.id.tv_more_apps
                                                                    }

                                                                } else {
                                                                    i =
                                                                        R.id.tv_current_language
                                                                }

                                                            } else {
                                                                i =
                                                                    R.id.tv_change_lang_label
                                                            }

                                                        } else {
                                                            i =
                                                                R.id.rl_change_language
                                                        }

                                                    } else {
                                                        i =
                                                            R.id.ll_sp_score_app_no_casino
                                                    }

                                                } else {
                                                    i = R.id.ll_sp_score_app
                                                }

                                            } else {
                                                i = R.id.ll_sp_or_casino
                                            }

                                        } else {
                                            i = R.id.ll_partners_imgs
                                        }

                                    } else {
                                        i = R.id.ll_partners
                                    }

                                } else {
                                    i = R.id.ll_more_fun
                                }

                            } else {
                                i = R.id.ll_more_apps
                            }

                        } else {
                            i = R.id.ll_logout
                        }

                    } else {
                        i = R.id.ll_language_items
                    }

                } else {
                    i = R.id.ll_footer_imgs
                }

            } else {
                i = R.id.img_sp_or_casino
            }

        } else {
            i = R.id.img_arrow
        }

        // getResourceName turns the stored id into its full package:type/entry name, so the
        // message names the view. For example, a missing v_faq is reported with a name ending in
        // id/v_faq. No binding is assigned on this path, so the field keeps its earlier value.
        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(i)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All seven streams are observed with viewLifecycleOwner, so they stop when the view is
        // destroyed.
        // Each observer gets its own MoreScreenCallback code from 0 to 6, and that code is the
        // only thing that tells the callbacks apart, so keep every code paired with its stream.
        super.onViewCreated(view, savedInstanceState)
        (viewModel!! as MoreViewModel).showDialogLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(10, MoreScreenCallback(this, 0))
        )
        (viewModel!! as MoreViewModel).stateLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(10, MoreScreenCallback(this, 1))
        )
        (viewModel!! as MoreViewModel).casinoPlayEvent.observe(
            viewLifecycleOwner,
            FunctionObserver(10, MoreScreenCallback(this, 2))
        )
        (viewModel!! as MoreViewModel).virtualPlayEvent.observe(
            viewLifecycleOwner,
            FunctionObserver(10, MoreScreenCallback(this, 3))
        )
        // editAccountViewModel is read with !!, so onCreate must already have created it. Its
        // loadingState is observed under callback code 4.
        editAccountViewModel!!.loadingState.observe(
            viewLifecycleOwner,
            FunctionObserver(10, MoreScreenCallback(this, 4))
        )
        // Code 5 watches saveSuccessEvent from the second account view model, under the same
        // onCreate precondition as code 4.
        editAccountIomViewModel!!.saveSuccessEvent.observe(
            viewLifecycleOwner,
            FunctionObserver(10, MoreScreenCallback(this, 5))
        )
        (viewModel!! as MoreViewModel).downloadDialogDisabledEvent.observe(
            viewLifecycleOwner,
            FunctionObserver(10, MoreScreenCallback(this, 6))
        )
    }

    /**
     * Unchecks every language radio button except the one at position, then compares the language
     * stored in the session with langCode. If they match, casinoPlayEvent is set to true. If they
     * differ, virtualPlayEvent carries the new code. Those streams reach MoreScreenCallback codes
     * 2 and 3 through the observers set in onViewCreated.
     */
    override fun onLanguageSelected(position: Int, langCode: String?) {
        var i = 0
        // The child count is read once before the loop, so rows added to languageContainer while
        // the loop runs are not visited.
        val count = binding!!.languageContainer.childCount
        while (i < count) {
            // The row at position is skipped rather than checked here. The selected button keeps
            // whatever checked state it already had, and every other button is set to false.
            if (i != position) {
                ((binding!!.languageContainer.getChildAt(i) as RelativeLayout).getChildAt(0) as RadioButton).setChecked(
                    false
                )
            }
            i++
        }
        val moreViewModel = viewModel!! as MoreViewModel
        // configSource is cast to SessionPreferences and read with !!, so a view model without
        // that source throws here. The third argument to isEqual is passed as true. For example,
        // with a stored language "en", selecting "en" sets casinoPlayEvent, while selecting "sw"
        // posts "sw" to virtualPlayEvent.
        if (StringUtils.isEqual(
                (moreViewModel.configSource!! as SessionPreferences).getLang(),
                langCode,
                true
            )
        ) {
            // setValue delivers synchronously on the main thread, so this method has to be called
            // there, which fits its use from UI events.
            moreViewModel.casinoPlayEvent.setValue(true)
        } else {
            moreViewModel.virtualPlayEvent.setValue(langCode)
        }
    }
}
