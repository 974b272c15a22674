/*
 * Builds the More screen of a fragment and handles the follow-up events it raises, chosen by the
 * integer kind given at construction. Kind 0 reads the session preferences, country config and
 * session manager once, then fills the language list, the extra main-menu rows, the promo,
 * settings, support and legal rows, the footer images, the partner logos and the casino block.
 * Every container is emptied with removeAllViews before it is refilled, so running kind 0 again
 * does not leave duplicate rows. The other kinds handle a language pick, show a toast, store a new
 * language, open the main screen or hide the promo section. Each path works only through the
 * fragment's binding, view models and flag arrays, so those must already be set up when the
 * callback runs.
 */
package app.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import trust.ViewModelCallback
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.SportpesaApplication
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse
import com.evtario.sportpesa.moremodule.ui.more.MoreFragment
import com.evtario.sportpesa.moremodule.ui.more.MoreViewModel
import app.config2.AppFlavor
import app.core.LanguageItemViews
import app.common.format.LocaleSnackbarHelper
import app.core.ViewHolderWrapper
import app.garrobex.SwitchClickListener
import app.auth.key.TaggedDelegate
import keyboard.DismissKeyboardListener
import app.language.LanguageClickListener
import app.util.AppUtils
import app.preferences.SessionPreferences
import res.MoreDrawableIds
import app.res.StringIds
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources3.StringIds2
import theme.ThemeUtils
import utils.ToastUtils.showShortToast
import app.util.StringUtils
import app.live.view.RecyclerViewBinding
import java.util.Locale

/**
 * One callback class serves several events: the fragment keeps instances with different kind
 * values and invokes them with a value whose meaning depends on the kind (ignored by kinds 0, 2, 4
 * and 5, a language string for 1 and 3, a null check for the rest).
 */
class MoreScreenCallback(
    val fragment: MoreFragment,
    val kind: Int
) : Function1<Any?, Any> {

    /**
     * Runs the branch for kind and always returns Unit; a kind outside 0 to 5 falls to the else
     * branch, which only acts when value is not null.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Both casts and both !! assume the fragment's view model is a MoreViewModel whose
                // config source is a SessionPreferences; otherwise kind 0 throws before any view
                // is touched.
                val config = (fragment.viewModel!! as MoreViewModel)
                    .configSource!! as SessionPreferences
                val appConfig = config.countryConfig!!
                // A null calrotro_promo_enabled counts as disabled. The promo also needs an active
                // session.
                val showCalrotro =
                    appConfig.calrotro_promo_enabled == true && ThemeUtils.getSessionManager()!!.active
                // cdn_service is the base of every footer and partner image URL built below; if it
                // is null the string template writes the text "null" into the URL.
                val isTheme: String? = appConfig.cdn_service
                val theme: String? = config.theme
                // The language picker is shown only when the country offers at least two
                // languages; with one language (or an empty list) the section is hidden.
                val showLang: Boolean = appConfig.languages!!.size > 1
                val lang: String? = config.lang
                val sm = ThemeUtils.getSessionManager()!!
                // The session state, token, user and web URL are copied onto the fragment before
                // the views are built, so the handlers attached below read the values of this run.
                fragment.pendingFlagB = sm.active
                fragment.pendingTitle = sm.token as String?
                fragment.loginResponse = sm.user as LoginResponse?
                fragment.pendingText = appConfig.web_url
                // Only the casino menu row (id 7) receives this flag; every other menu row passes
                // false.
                val showCasinoApp: Boolean = config.shouldShowCasinoAppDialog()

                // ----------------------------------
                // Populate Language List
                // ----------------------------------
                fragment.binding!!.languageContainer.removeAllViews()

                // Even with several languages, the section is shown only when the fragment's first
                // boolean flag is set; the rows are still built either way.
                if (showLang) {
                    fragment.binding!!.languageSection
                        .setVisibility(if (fragment.anyBoolValues!![0]) View.VISIBLE else View.GONE)

                    // Set current selected
                    var resId = fragment.getResources().getIdentifier(
                        AppFlavor.countryCode() + "_" + lang!!.lowercase(Locale.getDefault()),
                        "string",
                        fragment.requireContext().getPackageName()
                    )
                    // First fallback: if no string matches the stored language, the device
                    // language is tried with the same country prefix. For example, with a stored
                    // "FR" and device language "en", names of the form <country>_fr, then
                    // <country>_en are looked up.
                    if (resId == 0) {
                        resId = fragment.getResources().getIdentifier(
                            AppFlavor.countryCode() + "_" + Locale.getDefault().getLanguage()
                                .lowercase(Locale.getDefault()),
                            "string",
                            fragment.requireContext().getPackageName()
                        )
                    }
                    // Last fallback drops the country prefix and looks up the first configured
                    // language's name by itself, lowercased.
                    if (resId == 0) {
                        resId = fragment.getResources().getIdentifier(
                            appConfig.languages!![0].language.lowercase(Locale.getDefault()),
                            "string",
                            fragment.requireContext().getPackageName()
                        )
                    }
                    // The label shows whichever of the three lookups found a string.
                    fragment.binding!!.languageLabel.setText(fragment.getString(resId))
                    // The !! on lang at the first lookup already guarantees lang is not null here;
                    // only an empty or blank value falls back to the first configured locale.
                    var langCode = lang.lowercase(Locale.getDefault())
                    if (!StringUtils.hasText(langCode)) {
                        langCode = appConfig.languages!![0].locale.lowercase(Locale.getDefault())
                    }

                    // count is the position of the language in appConfig.languages and is passed
                    // to the click listener; it is incremented on every pass, including when a
                    // row's context is null, so it always matches the list index.
                    var count = 0
                    for (language in appConfig.languages!!) {
                        // A row is checked when its locale equals langCode, both lowercased with
                        // the default locale; when no locale matches, no radio button is checked.
                        val selected = language.locale.lowercase(Locale.getDefault()) == langCode
                        val inflater = fragment.requireContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // The row is inflated with a null parent, so it gets no layout params from
                        // the container until addView attaches it.
                        val view = inflater.inflate(LayoutIds.inc_language_item, null) as RelativeLayout
                        val itemView = TaggedDelegate(view)
                        itemView.secondary = fragment
                        // When the inflated view has no context, the row is still added to the
                        // container but gets no title, check state or click listener.
                        if (view.getContext() != null) {
                            val ctx: Context = view.getContext()
                            // Row titles look up <country>_<locale> first, then fall back to the
                            // bare language name without prefix; if both miss, the title is set to
                            // an empty string instead of calling getString with id 0.
                            var resId2 = ctx.getResources().getIdentifier(
                                AppFlavor.countryCode() + "_" + language.locale.lowercase(Locale.getDefault()),
                                "string",
                                ctx.getPackageName()
                            )
                            if (resId2 == 0) {
                                resId2 = ctx.getResources()
                                    .getIdentifier(language.language.lowercase(Locale.getDefault()),
                                        "string",
                                        ctx.getPackageName())
                            }
                            val itemBinding = itemView.primary as LanguageItemViews

                            if (resId2 != 0) {
                                (itemBinding.titleView as TextView).setText(ctx.getString(resId2))
                            } else {
                                (itemBinding.titleView as TextView).setText("")
                            }
                            val rb = itemBinding.primary as AppCompatRadioButton
                            rb.setChecked(selected)
                            // The listener receives the row wrapper, the language object and its
                            // index, so a click can be mapped back to the same entry in
                            // appConfig.languages.
                            rb.setOnClickListener(LanguageClickListener(itemView, language, count))
                        }
                        fragment.binding!!.languageContainer.addView(view)
                        count++
                    }
                } else {
                    fragment.binding!!.languageSection.setVisibility(View.GONE)
                }

                // ----------------------------------
                // Add Main Menu Items
                // ----------------------------------
                fragment.binding!!.menuContainer.removeAllViews()
                // A saved custom menu order takes priority; the config's main_menu_items are used
                // only when the saved order is null or empty.
                var menuItems: List<MainMenuItem>? = config.menuOrder as List<MainMenuItem>?
                if (!StringUtils.hasItems(menuItems)) {
                    menuItems = appConfig.main_menu_items
                }

                // The first two entries of the list are never drawn here, so at least three items
                // are needed for this section. For example, with five items, indices 2, 3 and 4
                // are added and indices 0 and 1 are skipped.
                if (menuItems != null && menuItems.size > 2) {
                    var i: Int = 2
                    val s: Int = menuItems.size
                    while (i < s) {
                        val item = menuItems[i]
                        // Only ids 4 to 10 produce a row; any other id is silently skipped and
                        // adds nothing to the container.
                        when (item.id) {
                            4 -> {
                                fragment.addMenuItem(
                                    item, DrawableIds.ic_tab_numbers,
                                    StringResources.label_lucky_numbers_long, false
                                )
                            }

                            // The jackpot row uses the mega-jackpot label only in the South Africa
                            // flavor and the general jackpots label elsewhere.
                            5 -> {
                                fragment.addMenuItem(
                                    item, DrawableIds.ic_tab_jackpot,
                                    if (AppFlavor.isSouthAfrica())
                                        StringResources.label_mega_jp
                                    else StringResources.label_jackpots, false
                                )
                            }

                            6 -> {
                                fragment.addMenuItem(
                                    item,
                                    DrawableIds.ic_tab_velrimex,
                                    StringResources.label_velrimex,
                                    false
                                )
                            }

                            7 -> {
                                fragment.addMenuItem(
                                    item,
                                    DrawableIds.ic_casino,
                                    StringResources.label_casino,
                                    showCasinoApp
                                )
                            }

                            8 -> {
                                fragment.addMenuItem(item,
                                    DrawableIds.ic_virtuals,
                                    StringResources.label_virtuals,
                                    false)
                            }

                            9 -> {
                                fragment.addMenuItem(item, DrawableIds.ic_esports,
                                    StringResources.label_esports, false)
                            }

                            10 -> {
                                fragment.addMenuItem(item, DrawableIds.ic_aviator,
                                    StringResources.label_aviator, false)
                            }
                        }
                        i++
                    }
                } else {
                    // With two items or fewer, both the header and the now empty container are
                    // hidden.
                    fragment.binding!!.menuHeader.setVisibility(View.GONE)
                    fragment.binding!!.menuContainer.setVisibility(View.GONE)
                }

                // ---------------------------------------
                // Promotions Section
                // ---------------------------------------
                if (showCalrotro && fragment.anyBoolValues!![2]) {
                    (fragment.binding!!.vCalrotroPromo.value as View).setVisibility(View.VISIBLE)
                    fragment.binding!!.calrotroDivider.rootView.setVisibility(View.VISIBLE)
                    val calrotro =
                        RecyclerViewBinding((fragment.binding!!.vCalrotroPromo.value as View))
                    calrotro.bindLabel(StringIds.label_calrotro_promo)
                    // Each row's third field gets a MoreMenuAction with its own action number,
                    // from 0 to 11 on this screen, which tells the shared action class which
                    // destination to open.
                    calrotro.third = MoreMenuAction(fragment, 0)
                } else {
                    (fragment.binding!!.vCalrotroPromo.value as View).setVisibility(View.GONE)
                    fragment.binding!!.calrotroDivider.rootView.setVisibility(View.GONE)
                }

                // ----------------------------
                // Settings Section
                // ----------------------------
                val aboutUs =
                    RecyclerViewBinding((fragment.binding!!.vAboutUs.value as View))
                aboutUs.bindLabel(StringIds.label_about_us)
                aboutUs.third = MoreMenuAction(fragment, 5)
                // About Us and its divider are shown only in the Iom flavor and hidden in every
                // other flavor.
                aboutUs.setVisibility2(if (AppFlavor.isIom()) View.VISIBLE else View.GONE)
                fragment.binding!!.aboutUsDivider.rootView.setVisibility(if (AppFlavor.isIom()) View.VISIBLE else View.GONE)

                val howToPlay =
                    RecyclerViewBinding((fragment.binding!!.vHowToPlay.value as View))
                howToPlay.bindLabel(StringIds.label_how_to_play)
                howToPlay.third = MoreMenuAction(fragment, 6)
                // How to Play and its divider follow the fragment's second boolean flag.
                howToPlay.setVisibility2(if (fragment.anyBoolValues!![1]) View.VISIBLE else View.GONE)
                fragment.binding!!.howToPlayDivider.rootView.setVisibility(if (fragment.anyBoolValues!![1])
                    View.VISIBLE
                else
                    View.GONE)

                val support =
                    RecyclerViewBinding((fragment.binding!!.vSupport.value as View))
                support.bindLabel(StringIds.label_support)
                support.third = MoreMenuAction(fragment, 7)
                val supportInfo = fragment.contentValues!![0]

                // Support Section
                val liveChat =
                    RecyclerViewBinding((fragment.binding!!.vLiveChat.value as View))
                // A null live_person_chat_enabled counts as disabled, hiding the row, its divider
                // and its footer together.
                val liveChatEnabled: Boolean = appConfig.live_person_chat_enabled == true
                fragment.binding!!.liveChatDivider.rootView.setVisibility(if (liveChatEnabled) View.VISIBLE else View.GONE)
                liveChat.setVisibility2(if (liveChatEnabled) View.VISIBLE else View.GONE)
                fragment.binding!!.liveChatFooter.rootView.setVisibility(if (liveChatEnabled) View.VISIBLE else View.GONE)
                // The row's second view, an ImageView, is made visible only when the binding
                // provides one.
                if (liveChat.second != null) {
                    (liveChat.second as ImageView).setVisibility(View.VISIBLE)
                }
                liveChat.third = MoreMenuAction(fragment, 8)
                liveChat.bindLabel(StringIds.live_person_chat)
                // The self-exclusion row is shown only in the Kenya flavor with an active session;
                // in every other case this code leaves its visibility and its divider as they are.
                if (AppFlavor.isKenya()) {
                    val sm = ThemeUtils.getSessionManager()!!
                    if (sm.active) {
                        (fragment.binding!!.vElroRoKe.value as View).setVisibility(View.VISIBLE)
                        fragment.binding!!.elroRoDivider.rootView.setVisibility(View.VISIBLE)
                        val elroRo =
                            RecyclerViewBinding((fragment.binding!!.vElroRoKe.value as View))
                        elroRo.bindLabel(StringIds.self_exclusion)
                        // Unlike the other rows, this one uses ViewHolderWrapper instead of
                        // MoreMenuAction.
                        elroRo.third = ViewHolderWrapper(fragment, 10)
                    }
                }
                val help = RecyclerViewBinding((fragment.binding!!.vFaq.value as View))
                help.bindLabel(StringIds.label_freq_faq)
                help.third = MoreMenuAction(fragment, 9)
                // FAQ shows only in Iom, Trust only in South Africa; the Responsible Gaming
                // divider shows in either of those flavors, while the Responsible Gaming row
                // itself keeps its layout visibility.
                help.setVisibility2(if (AppFlavor.isIom()) View.VISIBLE else View.GONE)

                val trust = RecyclerViewBinding((fragment.binding!!.vTrust.value as View))
                trust.bindLabel(StringIds.label_trust)
                trust.third = MoreMenuAction(fragment, 10)
                trust.setVisibility2(if (AppFlavor.isSouthAfrica()) View.VISIBLE else View.GONE)

                val responsibleGames =
                    RecyclerViewBinding((fragment.binding!!.vResponsibleGames.value as View))
                responsibleGames.bindLabel(StringIds.label_responsible_gaming)
                responsibleGames.third = MoreMenuAction(fragment, 11)
                fragment.binding!!.responsibleDivider.rootView.setVisibility(if (AppFlavor.isSouthAfrica() || AppFlavor.isIom()) View.VISIBLE else View.GONE)

                val spNews = RecyclerViewBinding((fragment.binding!!.vSpNews.value as View))
                spNews.bindLabel(StringIds.label_sp_news)
                spNews.third = MoreMenuAction(fragment, 1)
                spNews.setVisibility2(if (AppFlavor.isIom()) View.VISIBLE else View.GONE)

                val legal = RecyclerViewBinding((fragment.binding!!.vLegal.value as View))
                legal.bindLabel(StringIds.label_legal)
                // Legal, terms and licence rows have no flavor check, so they keep whatever
                // visibility the layout gives them.
                legal.third = MoreMenuAction(fragment, 2)

                val tc = RecyclerViewBinding((fragment.binding!!.vTc.value as View))
                tc.bindLabel(StringResources.label_tc)
                tc.third = MoreMenuAction(fragment, 3)

                val licence = RecyclerViewBinding((fragment.binding!!.vLicence.value as View))
                licence.bindLabel(StringIds.label_licence)
                licence.third = MoreMenuAction(fragment, 4)
                // The version line is formatted from three arguments: a single space in
                // development builds and an empty string otherwise, then the fragment's second and
                // third content values.
                fragment.binding!!.versionText.setText(fragment.getString(
                    StringIds.version,
                    if (AppFlavor.isDevelopment()) " " else "",
                    fragment.contentValues!![1],
                    fragment.contentValues!![2]))

                // Cleared first so that a second run of kind 0 replaces the footer images instead
                // of adding more.
                fragment.binding!!.footerImagesContainer.removeAllViews()
                if (StringUtils.hasItems(appConfig.more_footer_imgs)) {
                    for (image in appConfig.more_footer_imgs!!) {
                        // The URL is <cdn_service>/assets/racing/<density
                        // bucket>/<imageName>_dark.png when the stored theme is exactly "t_dark";
                        // any other theme, including null, picks the _light variant.
                        val img: String = isTheme + "/assets/racing/" +
                            AppUtils.getDensityBucket(fragment.context) + "/" +
                            image.imageName + "_" +
                            (if ("t_dark" == theme) "dark" else "light") + ".png"
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                        // The margins are start 1, top 0, end 1 and bottom 24 in w1_2 unit
                        // 1. Each becomes 0 when the fragment has no context.
                        layoutParams.setMargins(
                            fragment.context?.let { w1_2.toDimension(it, 1, 1.0f) } ?: 0, 0,
                            fragment.context?.let { w1_2.toDimension(it, 1, 1.0f) } ?: 0,
                            fragment.context?.let { w1_2.toDimension(it, 1, 24.0f) } ?: 0
                        )
                        val ivImg = ImageView(fragment.context)
                        ivImg.setLayoutParams(layoutParams)
                        // The cache expiry comes from the "c_duration" preference and is 0 when
                        // the key is missing; the same lookup is repeated for each image.
                        AppUtils.loadImageWithExpiry(ivImg,
                            img,
                            config.prefs.getLong("c_duration", 0L),
                            ViewModelCallback(config))
                        fragment.binding!!.footerImagesContainer.addView(ivImg)
                    }
                }

                // Partners
                if (AppFlavor.isSouthAfrica()) {
                    // The partners row is shown and rebuilt only in South Africa; elsewhere this
                    // code leaves its visibility unchanged, and appConfig.partners must not be
                    // null here.
                    fragment.binding!!.partnersSection.setVisibility(View.VISIBLE)
                    val cdnUrl = isTheme + "/assets/"
                    fragment.binding!!.partnersContainer.removeAllViews()
                    val partners = appConfig.partners!!
                    var i = 0
                    val s = partners.size
                    while (i < s) {
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Partner logos are 54 units high in the same w1_2 unit as the margins,
                        // and the height becomes 0 when the fragment has no context.
                        layoutParams.height =
                            fragment.context?.let { w1_2.toDimension(it, 1, 54.0f) } ?: 0
                        // Width 0 with weight 1 splits the row evenly, so three partners each take
                        // a third of the width minus their end margins.
                        layoutParams.width = 0
                        layoutParams.weight = 1.0f
                        layoutParams.setMarginEnd(
                            fragment.context?.let { w1_2.toDimension(it, 1, 1.0f) } ?: 0
                        )
                        val ivImg = ImageView(fragment.context)
                        ivImg.setLayoutParams(layoutParams)
                        // link must not be null, but an empty link is allowed: the logo is still
                        // shown, just without a click handler.
                        val link: String = partners[i].link!!
                        val img: String = cdnUrl + partners[i].imageName
                        val duration: Long = config.prefs.getLong("c_duration", 0L)
                        AppUtils.loadImageWithExpiry(ivImg,
                            img,
                            duration,
                            ViewModelCallback(config))
                        if (StringUtils.hasText(link)) {
                            // The click listener is built with case number 12 and the link, so a
                            // tap hands the partner link to the fragment.
                            ivImg.setOnClickListener(SwitchClickListener(12,
                                link,
                                fragment))
                        }
                        fragment.binding!!.partnersContainer.addView(ivImg)
                        i++
                    }
                }
                // A casino web URL hides the casinoSection and shows its divider and footer;
                // without one, casinoSection is shown and the divider and footer are hidden.
                if (StringUtils.hasText(appConfig.casino_weburl)) {
                    fragment.binding!!.casinoSection.setVisibility(View.GONE)
                    fragment.binding!!.casinoDivider.setVisibility(View.VISIBLE)
                    fragment.binding!!.casinoFooter.setVisibility(View.VISIBLE)
                    // Casino and Finix flavors keep the icon and title from the layout; all other
                    // flavors switch to the casino-app icon and label.
                    if (!AppFlavor.isCasino() && !AppFlavor.isFinix()) {
                        fragment.binding!!.casinoIcon.setImageResource(MoreDrawableIds.ic_casino_app)
                        fragment.binding!!.casinoTitle.setText(fragment.getString(StringResources.sp_casino_app))
                    }
                } else {
                    fragment.binding!!.casinoDivider.setVisibility(View.GONE)
                    fragment.binding!!.casinoFooter.setVisibility(View.GONE)
                    fragment.binding!!.casinoSection.setVisibility(View.VISIBLE)
                }
            }

            1 -> {
                // value is taken as the picked language code, or null.
                onLanguageSelected(value as String?)
            }

            2 -> {
                // Shows the already-selected message as a short toast; value is not used.
                showShortToast(fragment.context,
                    fragment.getString(StringIds2.language_already_selected))
            }

            3 -> {
                // A null value makes this branch do nothing at all.
                val selected = value as String?
                if (selected != null) {
                    val model = fragment.viewModel!! as MoreViewModel
                    val langCode = selected.lowercase(Locale.getDefault())
                    // The lowercased code is saved to preferences and pushed to the view model's
                    // state LiveData only when it has text, so observers never get an empty code
                    // from here.
                    if (StringUtils.hasText(langCode)) {
                        (model.configSource!! as SessionPreferences).setLang(langCode)
                        model.stateLiveData.setValue(langCode)
                    }
                    // The localized context is built only when a main-activity listener exists and
                    // a saved locale code is found; context!! throws if the fragment is detached
                    // at that point.
                    if (fragment.mainActivityListener != null) {
                        val context: Context? = fragment.context
                        val savedLanguage = StringUtils.getLocaleCode()
                        if (StringUtils.hasText(savedLanguage)) {
                            LocaleSnackbarHelper.createLocalizedContext(context!!, savedLanguage)
                        }
                    }
                }
            }

            4 -> {
                // Kinds 4 and 5 both reopen the main screen and ignore value.
                fragment.openMainScreen()
            }

            5 -> {
                fragment.openMainScreen()
            }

            else -> if (value != null) {
                // Any kind other than 0 to 5 hides the promo section, but only when called with a
                // non-null value.
                fragment.binding!!.promoSection.setVisibility(View.GONE)
            }
        }
        // Unit is returned so the class can satisfy Function1<Any?, Any>.
        return Unit
    }

    /**
     * A language has been selected. Saves it to the profile when logged in, otherwise
     * reopens the main screen, then logs the change.
     */
    private fun onLanguageSelected(lang: String?) {
        // The session manager must exist; the !! throws otherwise.
        val sm = ThemeUtils.getSessionManager()!!
        if (sm.active) {
            // Iom accounts save through saveProfile with the language as its second argument;
            // other flavors go through validateAndSave, where the language is the seventh of
            // fourteen arguments and every other field is passed as null.
            if (AppFlavor.isIom()) {
                fragment.editAccountIomViewModel!!.saveProfile(
                    null, lang, false
                )
            } else {
                fragment.editAccountViewModel!!.validateAndSave(
                    null, null, null, null, null, null, lang, false, null, null, null, null, null, null
                )
            }
        } else {
            fragment.openMainScreen()
        }
        // The change is logged in both the logged-in and logged-out cases, under the event
        // "Change_Language" with the code under "Language_selected", which may be null.
        val bundle = Bundle().apply { putString("Language_selected", lang) }
        (fragment.viewModel!! as MoreViewModel).analyticsTracker!!
            .logEventWithParams(bundle, "Change_Language")
    }

}
