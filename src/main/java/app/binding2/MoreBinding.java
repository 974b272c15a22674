/*
 * Holds the more screen's views as final references assigned once by the constructor, which takes
 * them under layout-style names (llMoreApps, tvVersion, supportSeparator) and stores them under
 * different field names; the class performs no lookup of its own. Menu rows arrive as
 * TaggedWrapper objects and separators as LinearLayoutBinding3 objects, already built by the
 * caller. Because field names and parameter names often differ, the constructor's assignments are
 * the reliable key from a field to its view.
 */
package app.binding2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.live.view.LinearLayoutBinding3;
import app.wrapper.TaggedWrapper;

/**
 * The views of the more screen (layout fragment_more), as MoreFragment looks them up: the header
 * arrow, the casino / score-app entries, the language list, the menu rows, the partner and footer
 * images, the version text and the included rows with their separators.
 */
public final class MoreBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final ImageView imgArrow;
    @NonNull public final ImageView casinoIcon;
    @NonNull public final LinearLayout footerImagesContainer;
    @NonNull public final LinearLayout languageContainer;
    /**
     * Holds the view passed as llMoreApps; tvMoreApps next to it keeps its layout name.
     */
    @NonNull public final LinearLayout promoSection;
    /**
     * Holds llMoreFun, and tvMoreFunLabel is kept as menuHeader.
     */
    @NonNull public final LinearLayout menuContainer;
    @NonNull public final LinearLayout partnersSection;
    @NonNull public final LinearLayout partnersContainer;
    /** The casino app entry (ll_sp_or_casino). */
    @NonNull public final LinearLayout casinoFooter;
    /** The score app entry shown with the casino entry (ll_sp_score_app). */
    @NonNull public final LinearLayout casinoDivider;
    /** The score app entry shown when there is no casino (ll_sp_score_app_no_casino). */
    @NonNull public final LinearLayout casinoSection;
    /**
     * Holds rlChangeLanguage; the two texts tied to it by name are languageGroup and
     * languageLabel.
     */
    @NonNull public final RelativeLayout languageSection;
    /** The "change language" label (tv_change_lang_label). */
    @NonNull public final TextView languageGroup;
    /** The current language (tv_current_language). */
    @NonNull public final TextView languageLabel;
    @NonNull public final TextView tvMoreApps;
    @NonNull public final TextView menuHeader;
    @NonNull public final TextView casinoTitle;
    /**
     * Holds tvVersion; this class sets no text on it, so the version shown comes from whoever
     * fills the view.
     */
    @NonNull public final TextView versionText;
    /**
     * Each menu row is a TaggedWrapper; rows with a separator have a matching LinearLayoutBinding3
     * field, named Divider here and Separator in the constructor.
     */
    @NonNull public final TaggedWrapper vAboutUs;
    @NonNull public final LinearLayoutBinding3 aboutUsDivider;
    @NonNull public final TaggedWrapper vFaq;
    @NonNull public final TaggedWrapper vHowToPlay;
    @NonNull public final LinearLayoutBinding3 howToPlayDivider;
    @NonNull public final TaggedWrapper vLegal;
    @NonNull public final TaggedWrapper vLicence;
    @NonNull public final TaggedWrapper vLiveChat;
    @NonNull public final LinearLayoutBinding3 liveChatDivider;
    @NonNull public final TaggedWrapper vCalrotroPromo;
    @NonNull public final TaggedWrapper vResponsibleGames;
    @NonNull public final LinearLayoutBinding3 responsibleDivider;
    @NonNull public final TaggedWrapper vElroRoKe;
    @NonNull public final LinearLayoutBinding3 elroRoDivider;
    /**
     * Takes separatorOverCalrotro, the separator named for the vCalrotroPromo row, while
     * elroRoDivider just before it belongs to vElroRoKe.
     */
    @NonNull public final LinearLayoutBinding3 calrotroDivider;
    @NonNull public final TaggedWrapper vSpNews;
    @NonNull public final TaggedWrapper vSupport;
    /** The separator under the support row, shown with the live chat (v_support_separator). */
    @NonNull public final LinearLayoutBinding3 liveChatFooter;
    @NonNull public final TaggedWrapper vTc;
    @NonNull public final TaggedWrapper vTrust;

    /**
     * Parameters follow the layout's names and order, not the field names, and many neighbours
     * share a type, so a swapped pair of LinearLayout or TaggedWrapper arguments still compiles.
     */
    public MoreBinding(@NonNull FrameLayout root, @NonNull ImageView imgArrow, @NonNull ImageView imgSpOrCasino,
            @NonNull LinearLayout llFooterImgs, @NonNull LinearLayout llLanguageItems, @NonNull LinearLayout llMoreApps,
            @NonNull LinearLayout llMoreFun, @NonNull LinearLayout llPartners, @NonNull LinearLayout llPartnersImgs,
            @NonNull LinearLayout llSpOrCasino, @NonNull LinearLayout llSpScoreApp, @NonNull LinearLayout llSpScoreAppNoCasino,
            @NonNull RelativeLayout rlChangeLanguage, @NonNull TextView tvChangeLangLabel, @NonNull TextView tvCurrentLanguage,
            @NonNull TextView tvMoreApps, @NonNull TextView tvMoreFunLabel, @NonNull TextView tvSpOrCasino,
            @NonNull TextView tvVersion, @NonNull TaggedWrapper aboutUs, @NonNull LinearLayoutBinding3 aboutUsSeparator,
            @NonNull TaggedWrapper faq, @NonNull TaggedWrapper howToPlay, @NonNull LinearLayoutBinding3 howToPlaySeparator,
            @NonNull TaggedWrapper legal, @NonNull TaggedWrapper licence, @NonNull TaggedWrapper liveChat,
            @NonNull LinearLayoutBinding3 liveChatSeparator, @NonNull TaggedWrapper calrotroPromo,
            @NonNull TaggedWrapper responsibleGames, @NonNull LinearLayoutBinding3 responsibleGamesSeparator,
            @NonNull TaggedWrapper elroRoKe, @NonNull LinearLayoutBinding3 elroRoSeparator,
            @NonNull LinearLayoutBinding3 separatorOverCalrotro, @NonNull TaggedWrapper spNews, @NonNull TaggedWrapper support,
            @NonNull LinearLayoutBinding3 supportSeparator, @NonNull TaggedWrapper tc, @NonNull TaggedWrapper trust) {
        this.root = root;
        this.imgArrow = imgArrow;
        this.casinoIcon = imgSpOrCasino;
        this.footerImagesContainer = llFooterImgs;
        this.languageContainer = llLanguageItems;
        this.promoSection = llMoreApps;
        this.menuContainer = llMoreFun;
        this.partnersSection = llPartners;
        this.partnersContainer = llPartnersImgs;
        // The three casino and score app entries land in casinoFooter, casinoDivider and
        // casinoSection, in that order; a caller wanting ll_sp_score_app_no_casino reads
        // casinoSection.
        this.casinoFooter = llSpOrCasino;
        this.casinoDivider = llSpScoreApp;
        this.casinoSection = llSpScoreAppNoCasino;
        this.languageSection = rlChangeLanguage;
        this.languageGroup = tvChangeLangLabel;
        this.languageLabel = tvCurrentLanguage;
        this.tvMoreApps = tvMoreApps;
        this.menuHeader = tvMoreFunLabel;
        // tvSpOrCasino becomes casinoTitle and imgSpOrCasino becomes casinoIcon, the text and
        // image named for the same entry.
        this.casinoTitle = tvSpOrCasino;
        this.versionText = tvVersion;
        this.vAboutUs = aboutUs;
        this.aboutUsDivider = aboutUsSeparator;
        this.vFaq = faq;
        this.vHowToPlay = howToPlay;
        this.howToPlayDivider = howToPlaySeparator;
        this.vLegal = legal;
        this.vLicence = licence;
        this.vLiveChat = liveChat;
        this.liveChatDivider = liveChatSeparator;
        this.vCalrotroPromo = calrotroPromo;
        this.vResponsibleGames = responsibleGames;
        this.responsibleDivider = responsibleGamesSeparator;
        this.vElroRoKe = elroRoKe;
        this.elroRoDivider = elroRoSeparator;
        this.calrotroDivider = separatorOverCalrotro;
        this.vSpNews = spNews;
        this.vSupport = support;
        // supportSeparator is stored as liveChatFooter, so the separator under the support row is
        // reached through a live chat name.
        this.liveChatFooter = supportSeparator;
        this.vTc = tc;
        this.vTrust = trust;
    }
}
