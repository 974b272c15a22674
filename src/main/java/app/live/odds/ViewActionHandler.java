/*
 * Runs one of many UI update routines as a single-argument Kotlin callback; the integer id fixed
 * at construction picks the routine, and the target object stored alongside it is what that
 * routine changes. A caller builds ViewActionHandler(target, id) and later invokes it with a value
 * such as a URL, a config response, a data object or a flag. invoke then casts target and arg to
 * the types that branch expects, writes fields or views on the target, and returns Unit.INSTANCE
 * for most ids. Branches share no instance state; mostly they push loaded data into screens,
 * loading web views, filling help pagers, and populating support, payment and share views. A
 * mismatched id, target or arg type fails with a ClassCastException at the first cast.
 */
package app.live.odds;

import app.globalsearch.SportsCalrotroAdapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import actions.NavAction;
import bindings.BannerEvent;
import authres.AuthStringIds;
//import calendarcore.OutDateStyle;
//import calendardata.MonthLayout;
//import calendardata.WeekLayout;
import app.util.StringUtils;
import app.common.StringPair;
import app.resources2.DrawableIds;
import app.config2.AppFlavor;
import kotlin.Unit;
//import coroutines.CallbackContinuation;
//import datastore.FileStore;
//import datastore.FinalState;
import dialogs.DialogHelper;
import app.common.format.Decimals;
import kotlin.jvm.functions.Function1;
//import futures.SettableFuture;
import howtoplay.HowToPlayDetailData;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailPageFragment;
import com.evtario.sportpesa.ui.jackpots.jp2020.JPHelpDialogContentFragment;
import app.jackpot.ui.JackpotSection;
import bindings.JPHelpDialogBinding;
import kotlin.jvm.internal.Lambda;
import app.res.StringIds;
import app.res.ViewIds;
//import monthcalendar.MonthGenerator;
import app.mvvm.PageFragmentPagerAdapter;
//import pages.ActionTarget;
import app.funds.ui.FundsAdapter;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import calrotro.CalrotroParams;
import kotlin.ranges.IntRange;
import app.obnetro.ShareContent;
import app.util.StringUtils;
import app.clicks.SupportLinkAction;
//import sync.CompletionListener;
import app.tasks.DispatchRunnable;
import text.Strings;
import app.betting.ui.MultiRoleHolder;
import app.betting.ui.FilterAppliedBinding;
import app.binding2.WebScreenBinding;
//import weekcalendar.WeekGenerator;
import app.live.view.JalveDorShareBinding;
import widgets.ContactRow;

import com.google.android.gms.internal.measurement.w1_2;
import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.intro.RegaIntroFragment;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebActivity;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity;
import com.evtario.sportpesa.moremodule.ui.responsiblegaming.ResponsibleGamingFragment;
import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;
import com.evtario.sportpesa.moremodule.ui.tc.TCActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_share.JalveDorShareDialog;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsFragment;
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment;
import com.evtario.sportpesa.ui.jackpots.jp2020.JPHelpDialogFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayDetailPageFragment;
import com.evtario.sportpesa.ui.more.calrotro_promo.CalrotroPromoFragment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Single-argument callback; the id selects which handler runs against the target.
 */
public final class ViewActionHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. It is fixed for the handler's lifetime, so one instance always
     * performs the same action, and any value outside 0 to 22 falls through to the default branch.
     */
    public final int id;
    /**
     * Receiver of the action. Each branch casts it to a different concrete type, so the pairing of
     * id and target type set at construction must match what invoke expects for that id.
     */
    public final Object target;

    /**
     * Stores the pairing of action and receiver; nothing runs until invoke is called, which may
     * happen many times with different arguments.
     */
    public ViewActionHandler(Object target, int id) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single-argument Function1
        // contract this class implements.
        super(1);
        this.id = id;
        this.target = target;
    }

    /**
     * Entry point for every action: the outer switch on id routes arg and target to one branch,
     * and each branch returns directly, so no code runs after the switch.
     */
    @Override
    public final Object invoke(Object arg) {
        // Stays null unless branch 3 finds a support email in the country config; no other branch
        // reads it.
        String supportEmail = null;
        int zero = 0;
        switch (id) {
            case 0:
                {
                    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                    Throwable error = (Throwable) arg;
                    JobFuture future = (JobFuture) target;
                    if (error == null) {
                        if (!future.underlying.isDone()) {
                            String message = "Failed requirement.".toString();
                            throw new IllegalArgumentException(message);
                        }
                    } else if (error instanceof CancellationException) {
                        future.underlying.cancel(true);
                    } else {
                        SettableFuture underlying = future.underlying;
                        Throwable cause = error.getCause();
                        underlying.setException(cause != null ? cause : error);
                    }
                    */
                    return Unit.INSTANCE;
                }
            // Slices the target text with the given IntRange; the result is whatever
            // Strings.substring returns for that range.
            case 1:
                {
                    // The argument must be an IntRange and the target a CharSequence, or the casts
                    // throw.
                    IntRange range = (IntRange) arg;
                    return Strings.substring((CharSequence) target, range);
                }
            case 2:
                {
                    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                    Throwable error = (Throwable) arg;
                    if (error != null) {
                        ((FileStore) target).state.setValue(new FinalState(error));
                    }
                    Object lock = FileStore.ACTIVE_FILES_LOCK;
                    FileStore store = (FileStore) target;
                    synchronized (lock) {
                        FileStore.ACTIVE_FILES.remove(store.getFile().getAbsolutePath());
                    }
                    */
                    return Unit.INSTANCE;
                }
            // Refreshes the blocked-account screen from the session's country config; arg is
            // ignored.
            case 3:
                {
                    BlockedAccountActivity activity = (BlockedAccountActivity) target;
                    BlockedAccountViewModel model = activity.viewModel2;
                    SessionPreferences preferences = (SessionPreferences) model.repository;
                    String number1_help;
                    AppConfigResponse response;
                    // Either a missing repository or a missing country config yields a null help
                    // number instead of a failure, so the screen can still be filled.
                    if (preferences != null && (response = preferences.getCountryConfig()) != null) {
                        number1_help = response.getNumber1_help();
                    } else {
                        number1_help = null;
                    }
                    // Reads the config a second time through the same view model to get the
                    // support email; it stays null under the same missing-data conditions as
                    // above.
                    BlockedAccountViewModel model1 = activity.viewModel2;
                    SessionPreferences preferences1 = (SessionPreferences) model1.repository;
                    if (preferences1 != null) {
                        AppConfigResponse response1 = preferences1.getCountryConfig();
                        if (response1 != null) {
                            supportEmail = response1.getEmail_support();
                        }
                    }
                    // The help number and support email are kept on the activity before the view
                    // is updated, so later code on the activity can read them. Only the number is
                    // shown directly.
                    activity.extraTitle = number1_help;
                    activity.extraContent = supportEmail;
                    app.binding.BlockedAccountBinding binding = activity.binding;
                    binding.tvTlf.setText(number1_help);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                    Unit result = Unit.INSTANCE;
                    ((CallbackContinuation) target).resumeWith(result);
                    return result;
                    */
                    return Unit.INSTANCE;
                }
            // Turns an expired-token error into the session-expired dialog. The blocked flag,
            // description and page-type action carried by the exception go both to the dialog and
            // to the NavAction it runs.
            case 5:
                {
                    UserTokenExpiredException exception = (UserTokenExpiredException) arg;
                    boolean accountBlocked = exception.isAccountBlocked();
                    String description = exception.getDescription();
                    String pageTypeAction = exception.getPageTypeAction();
                    int navFlag = BaseNavActivity.NAV_FLAG;
                    BaseNavActivity activity = (BaseNavActivity) target;
                    // The NavAction is built with the same activity and values as the dialog plus
                    // the constant 5, so the action it performs stays tied to this error's data.
                    DialogHelper.showSessionExpiredDialog(activity, accountBlocked, description,
                            new NavAction(activity, accountBlocked, description, pageTypeAction, 5));
                    return Unit.INSTANCE;
                }
            case 6:
                // Compares by identity. When the element being rendered is the collection itself,
                // it prints a placeholder instead of calling its toString, which would otherwise
                // recurse without end.
                return arg == target ? "(this Collection)" : String.valueOf(arg);
            // Hands a paygate URL to the deposit screen's web view.
            case 7:
                {
                    String url = (String) arg;
                    DepositPaygateWebActivity activity = (DepositPaygateWebActivity) target;
                    WebScreenBinding binding = activity.binding;
                    // Wraps the activity and URL in a DispatchRunnable tagged 26, and posts it to
                    // the web view. The work therefore runs later on the view's UI-thread queue
                    // instead of inside this callback.
                    DispatchRunnable runnable = new DispatchRunnable(26, activity, url);
                    binding.webView.post(runnable);
                    return Unit.INSTANCE;
                }
            // Records the archive URL on the fragment before loading it, so the fragment keeps the
            // last URL it was given.
            case 8:
                {
                    String url = (String) arg;
                    JackpotArchiveFragment fragment = (JackpotArchiveFragment) target;
                    fragment.url = url;
                    BannerEvent binding = fragment.binding;
                    ((WebView) binding.third).loadUrl(url);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                    ((CompletionListener) target).notifyDone();
                    return Unit.INSTANCE;
                    */
                    return Unit.INSTANCE;
                }
            // Takes a balance and currency pair, stores both on the payment-methods fragment,
            // refreshes withdrawal limits and passes the currency to the list adapter.
            case 10:
                {
                    StringPair pair = (StringPair) arg;
                    String balance = pair.first;
                    PaymentMethodsFragment fragment = (PaymentMethodsFragment) target;
                    fragment.balance = balance;
                    // The currency must be written to the fragment before the adapter call below,
                    // because setCurrency reads it back from the fragment.
                    fragment.currency = pair.second;
                    BaseRecyclerViewModel model = fragment.viewModel;
                    ((PaymentMethodsViewModel) model).fetchWithdrawalLimits(false);
                    FundsAdapter adapter = fragment.adapter;
                    adapter.setCurrency(fragment.currency);
                    return Unit.INSTANCE;
                }
            // Builds the five-page jackpot help pager from a jackpot section. The section name is
            // the theme and its subtitle is the image base URL.
            case 11:
                {
                    JackpotSection data = (JackpotSection) arg;
                    String theme = data.name;
                    JPHelpDialogFragment fragment = (JPHelpDialogFragment) target;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // A new adapter is built on every call, but it is attached only if the pager
                    // has none yet (see the check at the end), so only the first call's pages are
                    // shown.
                    PageFragmentPagerAdapter adapter = new PageFragmentPagerAdapter(childFragmentManager);
                    JPHelpDialogBinding tabBinding = fragment.binding;
                    JPHelpDialogBinding pagerBinding = fragment.binding;
                    ViewPager viewPager = pagerBinding.viewPager;
                    // Tabs are linked to the pager before any adapter is attached. TabLayout's
                    // setupWithViewPager watches for adapter changes and fills its tabs when the
                    // adapter is set below.
                    tabBinding.tabLayout.setupWithViewPager(viewPager);
                    List prizes = data.items;
                    String secondTitle;
                    String secondDesc;
                    String firstDesc;
                    // A single prize uses the single-prize strings, formatted with that prize's
                    // title number. With several prizes the first description gets the last and
                    // first prize titles, and the second title gets the first title and the prize
                    // count. For example, three prizes titled 17, 16 and 15 give the first
                    // description (15, 17) and the second title (17, 3). An empty list throws at
                    // get(0).
                    if (prizes.size() == 1) {
                        // The first description has a separate string when the South Africa flavor
                        // is active, in both the single and multi-prize cases.
                        int descRes = AppFlavor.isSouthAfrica() ? R.string.htpj2020_desc_1_single_za : R.string.htpj2020_desc_1_single;
                        Object firstPrize = prizes.get(0);
                        firstDesc = fragment.getString(descRes, Integer.valueOf(((JpPrize) firstPrize).getJpTitleInt()));
                        Object titlePrize = prizes.get(0);
                        secondTitle = fragment.getString(R.string.htpj2020_title_2_single,
                                Integer.valueOf(((JpPrize) titlePrize).getJpTitleInt()));
                        secondDesc = fragment.getString(R.string.htpj2020_desc_2_single);
                    } else {
                        int descRes = AppFlavor.isSouthAfrica() ? R.string.htpj2020_desc_1_za : R.string.htpj2020_desc_1;
                        Object lastPrize = prizes.get(prizes.size() - 1);
                        Integer lastTitle = ((JpPrize) lastPrize).getJpTitleInt();
                        Object firstPrize = prizes.get(0);
                        firstDesc = fragment.getString(descRes, lastTitle, Integer.valueOf(((JpPrize) firstPrize).getJpTitleInt()));
                        Object titlePrize = prizes.get(0);
                        secondTitle = fragment.getString(R.string.htpj2020_title_2,
                                Integer.valueOf(((JpPrize) titlePrize).getJpTitleInt()), Integer.valueOf(prizes.size()));
                        secondDesc = fragment.getString(R.string.htpj2020_desc_2);
                    }
                    String firstTitle = fragment.getString(R.string.htpj2020_title_1);
                    // Pages 1, 3 and 5 choose their image by theme: the word dark is used only
                    // when the section name equals t_dark, and light otherwise. Pages 2 and 4
                    // always use their dark image.
                    String firstImage = w1_2.B("htpj2020_01_", "t_dark".equals(theme) ? "dark" : "light", ".png");
                    String imageBaseUrl = data.subtitle;
                    adapter.addFragment(JPHelpDialogContentFragment.newInstance(firstTitle, firstDesc, firstImage, imageBaseUrl));
                    adapter.addFragment(JPHelpDialogContentFragment.newInstance(secondTitle, secondDesc, "htpj2020_02_dark.png", imageBaseUrl));
                    // Pages 3 to 5 use fixed title strings. Pages 4 and 5 switch to their
                    // Kenya-specific descriptions when that flavor is active.
                    adapter.addFragment(JPHelpDialogContentFragment.newInstance(fragment.getString(R.string.htpj2020_title_3), fragment.getString(R.string.htpj2020_desc_3),
                            w1_2.B("htpj2020_03_", "t_dark".equals(theme) ? "dark" : "light", ".png"), imageBaseUrl));
                    adapter.addFragment(JPHelpDialogContentFragment.newInstance(fragment.getString(R.string.htpj2020_title_4),
                            fragment.getString(AppFlavor.isKenya() ? R.string.htpj2020_desc_4_ke : R.string.htpj2020_desc_4),
                            "htpj2020_04_dark.png", imageBaseUrl));
                    adapter.addFragment(JPHelpDialogContentFragment.newInstance(fragment.getString(R.string.htpj2020_title_5),
                            fragment.getString(AppFlavor.isKenya() ? R.string.htpj2020_desc_5_ke : R.string.htpj2020_desc_5),
                            w1_2.B("htpj2020_05_", "t_dark".equals(theme) ? "dark" : "light", ".png"), imageBaseUrl));
                    JPHelpDialogBinding checkBinding = fragment.binding;
                    // Attaching only when no adapter is set keeps a repeated delivery from
                    // replacing pages the user may already be viewing.
                    if (checkBinding.viewPager.getAdapter() == null) {
                        JPHelpDialogBinding setBinding = fragment.binding;
                        setBinding.viewPager.setAdapter(adapter);
                    }
                    return Unit.INSTANCE;
                }
            // Loads the given URL into the chat activity's web view, with no null check on the
            // URL.
            case 12:
                {
                    String url = (String) arg;
                    WebScreenBinding binding = ((ChatConnexOneActivity) target).binding;
                    binding.webView.loadUrl(url);
                    return Unit.INSTANCE;
                }
            // Shows or hides the temporary registration-code hint on the intro screen, depending
            // on the app flavor, the flag passed in and the device language.
            case 13:
                {
                    boolean show = (Boolean) arg;
                    RegaIntroFragment fragment = (RegaIntroFragment) target;
                    // For the Kenya flavor the flag decides visibility. When it is true and the
                    // default locale language is English, the hint text goes into payload. For any
                    // other language payload is hidden and the text goes into helper instead.
                    if (AppFlavor.isKenya()) {
                        if (show) {
                            if ("en".equals(java.util.Locale.getDefault().getLanguage())) {
                                ((TextView) fragment.binding.payload).setText(AuthStringIds.already_got_a_temp_rega_code);
                                ((TextView) fragment.binding.payload).setVisibility(View.VISIBLE);
                            } else {
                                ((TextView) fragment.binding.payload).setVisibility(View.GONE);
                                ((TextView) fragment.binding.helper).setText(AuthStringIds.already_got_a_temp_rega_code);
                            }
                            ((TextView) fragment.binding.helper).setVisibility(View.VISIBLE);
                            // Both locals point at the same binding; the helper's current paint
                            // flags are read and ORed with 8, so existing flags are kept rather
                            // than replaced.
                            MultiRoleHolder targetBinding = fragment.binding;
                            MultiRoleHolder flagsBinding = fragment.binding;
                            // 8 = underline text flag
                            int paintFlags = ((TextView) flagsBinding.helper).getPaintFlags() | 8;
                            ((TextView) targetBinding.helper).setPaintFlags(paintFlags);
                        } else {
                            ((TextView) fragment.binding.helper).setVisibility(View.GONE);
                            ((TextView) fragment.binding.payload).setVisibility(View.GONE);
                        }
                    } else if (AppFlavor.isSouthAfrica()) {
                        ((TextView) fragment.binding.payload).setVisibility(View.VISIBLE);
                        ((TextView) fragment.binding.helper).setVisibility(View.VISIBLE);
                        MultiRoleHolder targetBinding = fragment.binding;
                        MultiRoleHolder flagsBinding = fragment.binding;
                        // 8 = underline text flag
                        int paintFlags = ((TextView) flagsBinding.helper).getPaintFlags() | 8;
                        ((TextView) targetBinding.helper).setPaintFlags(paintFlags);
                    }
                    return Unit.INSTANCE;
                }
            // Fills the share dialog from the share content: the URL goes to the link field, and
            // shareText goes both to setCountryName and to the code field.
            case 14:
                {
                    ShareContent content = (ShareContent) arg;
                    String shareUrl = content.shareUrl;
                    JalveDorShareDialog dialog = (JalveDorShareDialog) target;
                    String shareText = content.shareText; dialog.setCountryName(shareText);
                    JalveDorShareBinding urlBinding = dialog.getBinding();
                    urlBinding.tvLinkValue.setText(shareUrl);
                    JalveDorShareBinding textBinding = dialog.getBinding();
                    textBinding.tvCodeValue.setText(shareText);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                    int monthIndex = ((Number) arg).intValue();
                    MonthGenerator generator = (MonthGenerator) target;
                    YearMonth startMonth = generator.startMonth;
                    DayOfWeek firstDayOfWeek = generator.firstDayOfWeek;
                    OutDateStyle outDateStyle = generator.outDateStyle;
                    YearMonth month = startMonth.plusMonths(monthIndex);
                    LocalDate date = month.atDay(1);
                    DayOfWeek dayOfWeek = date.getDayOfWeek();
                    // days of the previous month shown before the first day
                    int inDays = (dayOfWeek.getValue() - firstDayOfWeek.getValue() + 7) % 7;
                    // Worked example: a 31-day month with 2 leading days has 33 cells. The
                    // remainder is 5, so 2 trailing days end the row at 35 cells, which is 5 rows.
                    // Any style other than EndOfRow then adds (6 - 5) * 7 = 7 more, for 42 cells.
                    int totalDays = month.lengthOfMonth() + inDays;
                    int remainder = totalDays % 7;
                    int endOfRowDays;
                    if (remainder != 0) {
                        endOfRowDays = 7 - remainder;
                    } else {
                        endOfRowDays = 0;
                    }
                    // pad to a full six-row grid unless only the last row is filled
                    int endOfGridDays = outDateStyle != OutDateStyle.EndOfRow ? (6 - (totalDays + endOfRowDays) / 7) * 7 : zero;
                    return new MonthLayout(month, inDays, endOfRowDays + endOfGridDays).calendarMonth;
                    */
                    return null;
                }
            case 16:
                {
                    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                    int weekIndex = ((Number) arg).intValue();
                    WeekGenerator generator = (WeekGenerator) target;
                    LocalDate startDateAdjusted = generator.adjustedRange.startDateAdjusted;
                    LocalDate desiredStartDate = generator.desiredStartDate;
                    LocalDate desiredEndDate = generator.desiredEndDate;
                    LocalDate date = startDateAdjusted.plusWeeks(weekIndex);
                    return new WeekLayout(date, desiredStartDate, desiredEndDate).week;
                    */
                    return null;
                }
            // Loads a URL into the responsible-gaming view. The binding's tvDesc slot is cast to
            // WebView, so it must hold one.
            case 17:
                {
                    String url = (String) arg;
                    FilterAppliedBinding binding = ((ResponsibleGamingFragment) target).binding;
                    ((WebView) binding.tvDesc).loadUrl(url);
                    return Unit.INSTANCE;
                }
            // Copies ten values from the app config onto the support fragment, then shows, hides
            // and binds one contact row per value on its root view.
            case 18:
                {
                    AppConfigResponse response = (AppConfigResponse) arg;
                    SupportFragment fragment = (SupportFragment) target;
                    // Each getter is stored in the fragment field named here, and the visibility
                    // checks below test these fields as assigned. For example, the website row is
                    // gated by poBox, which holds getWeb_url.
                    fragment.poBox = response.getWeb_url();
                    fragment.phone = response.getNumber1_help();
                    fragment.address = response.getNumber2_help();
                    fragment.website = response.getFacebook_id();
                    fragment.facebookUrl = response.getTwitter_id();
                    fragment.instagramUrl = response.getInstagram_id();
                    fragment.twitterUrl = response.getYoutube_id();
                    fragment.youtubeUrl = response.getCp_code();
                    fragment.helpNumber = response.getCoordenates_po_box();
                    fragment.email = response.getEmail_support();
                    View view = fragment.rootView;
                    View titleView = view.findViewById(ViewIds.tv_email_address_title);
                    BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
                    // The email title is visible exactly when the email is non-empty; the same
                    // test then either binds the email row or hides it.
                    titleView.setVisibility(StringUtils.isNotEmpty(fragment.email) ? View.VISIBLE : View.GONE);
                    if (StringUtils.isNotEmpty(fragment.email)) {
                        View root = fragment.rootView;
                        View rowView = root.findViewById(ViewIds.v_email_address);
                        LinearLayout layout = (LinearLayout) rowView;
                        ContactRow row = new ContactRow(layout);
                        // Each row gets a SupportLinkAction with its own number, 0 to 8 across the
                        // nine rows, so the click handler can tell which row was tapped.
                        row.clickListener = new SupportLinkAction(fragment, 5);
                        String email = fragment.email;
                        row.bind(DrawableIds.ic_envelop, DrawableIds.ic_contact_launch, email);
                    } else {
                        View root = fragment.rootView;
                        root.findViewById(ViewIds.v_email_address).setVisibility(View.GONE);
                    }
                    View longView = fragment.rootView;
                    // The shared title for the phone rows is hidden only when both phone and
                    // address are empty. If either is present it stays visible.
                    longView.findViewById(ViewIds.tv_long).setVisibility(!StringUtils.isNotEmpty(fragment.phone) && !StringUtils.isNotEmpty(fragment.address) ? View.GONE : View.VISIBLE);
                    if (StringUtils.isNotEmpty(fragment.phone)) {
                        View root = fragment.rootView;
                        View rowView = root.findViewById(ViewIds.v_number1_help);
                        LinearLayout layout = (LinearLayout) rowView;
                        ContactRow row = new ContactRow(layout);
                        row.clickListener = new SupportLinkAction(fragment, 6);
                        String phone = fragment.phone;
                        row.bind(DrawableIds.ic_mobile_phone_white, DrawableIds.ic_open_call, phone);
                    } else {
                        View root = fragment.rootView;
                        root.findViewById(ViewIds.v_number1_help).setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(fragment.address)) {
                        View root = fragment.rootView;
                        int v_number2_help = ViewIds.v_number2_help;
                        View rowView = root.findViewById(v_number2_help);
                        LinearLayout layout = (LinearLayout) rowView;
                        ContactRow row = new ContactRow(layout);
                        // The second help row is made visible explicitly, both on the cast layout
                        // and on a fresh lookup by id, before it is bound.
                        layout.setVisibility(View.VISIBLE);
                        View root1 = fragment.rootView;
                        root1.findViewById(v_number2_help).setVisibility(View.VISIBLE);
                        row.clickListener = new SupportLinkAction(fragment, 7);
                        String address = fragment.address;
                        row.bind(DrawableIds.ic_mobile_phone_white, DrawableIds.ic_open_call, address);
                    } else {
                        View root = fragment.rootView;
                        root.findViewById(ViewIds.v_number2_help).setVisibility(View.GONE);
                    }
                    // The website row shows when poBox is non-empty. Its label is a fixed string
                    // chosen by isFinix, not the stored value.
                    if (StringUtils.isNotEmpty(fragment.poBox)) {
                        View root = fragment.rootView;
                        View rowView = root.findViewById(ViewIds.v_website);
                        LinearLayout layout = (LinearLayout) rowView;
                        ContactRow row = new ContactRow(layout);
                        row.clickListener = new SupportLinkAction(fragment, 8);
                        String label = fragment.getString(AppFlavor.isFinix() ? StringIds.official_finix_website
                                : StringIds.official_website);
                        row.bind(DrawableIds.ic_sp_logo, DrawableIds.ic_contact_launch, label);
                    } else {
                        View root = fragment.rootView;
                        root.findViewById(ViewIds.v_website).setVisibility(View.GONE);
                    }
                    // The next four rows are gated by website, facebookUrl, instagramUrl and
                    // twitterUrl in turn. Each label is formatted from the field that gates it.
                    if (StringUtils.isNotEmpty(fragment.website)) {
                        View root = fragment.rootView;
                        View rowView = root.findViewById(ViewIds.v_facebook);
                        LinearLayout layout = (LinearLayout) rowView;
                        ContactRow row = new ContactRow(layout);
                        row.clickListener = new SupportLinkAction(fragment, 0);
                        String label = fragment.getString(StringIds.label_facebook, fragment.website);
                        row.bind(DrawableIds.ic_contact_facebook, DrawableIds.ic_contact_launch, label);
                    } else {
                        View root = fragment.rootView;
                        root.findViewById(ViewIds.v_facebook).setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(fragment.facebookUrl)) {
                        View root = fragment.rootView;
                        View rowView = root.findViewById(ViewIds.v_twitter);
                        LinearLayout layout = (LinearLayout) rowView;
                        ContactRow row = new ContactRow(layout);
                        row.clickListener = new SupportLinkAction(fragment, 1);
                        String label = fragment.getString(StringIds.label_twitter, fragment.facebookUrl);
                        row.bind(DrawableIds.ic_contact_twitter, DrawableIds.ic_contact_launch, label);
                    } else {
                        View root = fragment.rootView;
                        root.findViewById(ViewIds.v_twitter).setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(fragment.instagramUrl)) {
                        View root = fragment.rootView;
                        View rowView = root.findViewById(ViewIds.v_instagram);
                        LinearLayout layout = (LinearLayout) rowView;
                        ContactRow row = new ContactRow(layout);
                        row.clickListener = new SupportLinkAction(fragment, 2);
                        String label = fragment.getString(StringIds.label_instagram, fragment.instagramUrl);
                        row.bind(DrawableIds.ic_contact_instagram, DrawableIds.ic_contact_launch, label);
                    } else {
                        View root = fragment.rootView;
                        root.findViewById(ViewIds.v_instagram).setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(fragment.twitterUrl)) {
                        View root = fragment.rootView;
                        View rowView = root.findViewById(ViewIds.v_youtube);
                        LinearLayout layout = (LinearLayout) rowView;
                        ContactRow row = new ContactRow(layout);
                        row.clickListener = new SupportLinkAction(fragment, 3);
                        String label = fragment.getString(StringIds.label_youtube, fragment.twitterUrl);
                        row.bind(DrawableIds.ic_contact_youtube, DrawableIds.ic_contact_launch, label);
                    } else {
                        View root = fragment.rootView;
                        root.findViewById(ViewIds.v_youtube).setVisibility(View.GONE);
                    }
                    // The PO box row needs both helpNumber and youtubeUrl to be non-empty and
                    // displays youtubeUrl. If either is empty, the row and its title are both
                    // hidden.
                    if (StringUtils.isNotEmpty(fragment.helpNumber) && StringUtils.isNotEmpty(fragment.youtubeUrl)) {
                        View root = fragment.rootView;
                        View rowView = root.findViewById(ViewIds.v_po_box);
                        LinearLayout layout = (LinearLayout) rowView;
                        ContactRow row = new ContactRow(layout);
                        row.clickListener = new SupportLinkAction(fragment, 4);
                        String code = fragment.youtubeUrl;
                        row.bind(DrawableIds.ic_contact_pobox, DrawableIds.ic_go_map, code);
                    } else {
                        View root = fragment.rootView;
                        root.findViewById(ViewIds.v_po_box).setVisibility(View.GONE);
                        View root1 = fragment.rootView;
                        root1.findViewById(ViewIds.tv_pobox).setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                }
            // Builds the how-to-play detail pager from the data's content key and prize titles.
            // The fragment's title resource id decides which pages are added.
            case 19:
                {
                    HowToPlayDetailData data = (HowToPlayDetailData) arg;
                    HowToPlayDetailFragment fragment = (HowToPlayDetailFragment) target;
                    // Content and prize titles are stored on the fragment first, because the page
                    // image names and the jackpot 2020 strings below read them back from the
                    // fragment.
                    fragment.content = data.content;
                    fragment.firstPrizeTitle = data.firstPrizeTitle;
                    fragment.lastPrizeTitle = data.lastPrizeTitle;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    PageFragmentPagerAdapter adapter = new PageFragmentPagerAdapter(childFragmentManager);
                    app.binding.HowToPlayDetailBinding tabBinding = fragment.binding;
                    app.binding.HowToPlayDetailBinding pagerBinding = fragment.binding;
                    ViewPager pager = pagerBinding.viewPager;
                    tabBinding.tlHtp.setupWithViewPager(pager);
                    // title is a string resource id: getString turns it into the page heading, and
                    // the raw id drives the switch.
                    String title = fragment.getString(fragment.title);
                    int pageTitle = fragment.title;
                    switch (pageTitle) {
                        case R.string.about_updates:
                            {
                                String desc1 = fragment.getString(R.string.ahtpv_5_1);
                                adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc1, "htp_update_01.png"));
                                String desc2 = fragment.getString(R.string.ahtpv_5_2);
                                adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc2, "htp_update_02.png"));
                                String desc3 = fragment.getString(R.string.ahtpv_5_3);
                                adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc3, "htp_update_03.png"));
                                break;
                            }
                        case R.string.about_withdraw_funds:
                            {
                                String desc1 = fragment.getString(R.string.ahtpv_4_1);
                                // Image names for these topics are passed to StringUtils.concat
                                // with the flavor's country prefix, an underscore, the content key
                                // and a per-page suffix. They therefore differ by country and
                                // content.
                                adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc1, StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_with_01.png")));
                                String desc2 = fragment.getString(R.string.ahtpv_4_2);
                                adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc2, StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_with_02.png")));
                                String desc3 = fragment.getString(R.string.ahtpv_4_3);
                                adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc3, StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_with_03.png")));
                                break;
                            }
                        case R.string.about_your_balance:
                            {
                                String desc1 = fragment.getString(R.string.ahtpv_3_1);
                                adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc1, StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_ayb_01.png")));
                                String desc2 = fragment.getString(R.string.ahtpv_3_2);
                                adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc2, StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_ayb_02.png")));
                                break;
                            }
                        // Ids not matched above are tried against the remaining topics; an id
                        // matching neither switch leaves the adapter empty.
                        default:
                            switch (pageTitle) {
                                case R.string.how_to_place_bet:
                                    {
                                        String desc1 = fragment.getString(R.string.ahtpv_1_1);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc1,
                                                StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_htpb_01.png")));
                                        String desc2 = fragment.getString(R.string.ahtpv_1_2);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc2,
                                                StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_htpb_02.png")));
                                        String desc3 = fragment.getString(R.string.ahtpv_1_3);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc3,
                                                StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_htpb_03.png")));
                                        String desc4 = fragment.getString(R.string.ahtpv_1_4);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc4,
                                                StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_htpb_04.png")));
                                        break;
                                    }
                                case R.string.how_to_play_jp:
                                    {
                                        String desc1 = fragment.getString(R.string.ahtpv_2_1);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc1,
                                                StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_htpjp_01.png")));
                                        String desc2 = fragment.getString(R.string.ahtpv_2_2);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc2,
                                                StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_htpjp_02.png")));
                                        String desc3 = fragment.getString(R.string.ahtpv_2_3);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(false, title, desc3,
                                                StringUtils.concat(AppFlavor.getCountryPrefix(), "_", fragment.content, "_htpjp_03.png")));
                                        break;
                                    }
                                // The only topic whose pages are built with true as the first
                                // argument. Its first description and second title are formatted
                                // with the first and then the last prize title, and pages 4 and 5
                                // switch to their Kenya strings for that flavor.
                                case R.string.how_to_play_jp_2020:
                                    {
                                        String title1 = fragment.getString(R.string.htpj2020_title_1);
                                        String desc1 = fragment.getString(R.string.htpj2020_desc_1, fragment.firstPrizeTitle, fragment.lastPrizeTitle);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(true, title1, desc1, "htpj2020_01_dark.png"));
                                        String title2 = fragment.getString(R.string.htpj2020_title_2, fragment.firstPrizeTitle, fragment.lastPrizeTitle);
                                        String desc2 = fragment.getString(R.string.htpj2020_desc_2);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(true, title2, desc2, "htpj2020_02_dark.png"));
                                        String title3 = fragment.getString(R.string.htpj2020_title_3);
                                        String desc3 = fragment.getString(R.string.htpj2020_desc_3);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(true, title3, desc3, "htpj2020_03_dark.png"));
                                        String title4 = fragment.getString(R.string.htpj2020_title_4);
                                        String desc4 = fragment.getString(AppFlavor.isKenya() ? R.string.htpj2020_desc_4_ke
                                                : R.string.htpj2020_desc_4);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(true, title4, desc4, "htpj2020_04_dark.png"));
                                        String title5 = fragment.getString(R.string.htpj2020_title_5);
                                        String desc5 = fragment.getString(AppFlavor.isKenya() ? R.string.htpj2020_desc_5_ke
                                                : R.string.htpj2020_desc_5);
                                        adapter.addFragment(HowToPlayDetailPageFragment.newPage(true, title5, desc5, "htpj2020_05_dark.png"));
                                        break;
                                    }
                                default:
                                    break;
                            }
                            break;
                    }
                    app.binding.HowToPlayDetailBinding checkBinding = fragment.binding;
                    // As in the jackpot dialog, a pager that already has an adapter keeps it, and
                    // the adapter built on this call is dropped.
                    if (checkBinding.viewPager.getAdapter() == null) {
                        app.binding.HowToPlayDetailBinding setBinding = fragment.binding;
                        setBinding.viewPager.setAdapter(adapter);
                    }
                    return Unit.INSTANCE;
                }
            // Fills one help page once the image base URL is known; all work is skipped while the
            // fragment has no context.
            case 20:
                {
                    String baseUrl = (String) arg;
                    HowToPlayDetailPageFragment fragment = (HowToPlayDetailPageFragment) target;
                    if (fragment.getContext() != null) {
                        // When anyFlag is set, the title, content and image container get new
                        // full-width layout params and centered gravity. Top margins come from
                        // w1_2.k with the context, falling back to 0 when the context is null.
                        if (fragment.anyFlag) {
                            ViewGroup.MarginLayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            Context context = fragment.getContext();
                            titleParams.setMargins(0, context != null ? w1_2.k(context, 1, 102.0F) : 0, 0, 0);
                            fragment.binding.tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                            fragment.binding.tvTitle.setLayoutParams(titleParams);
                            ViewGroup.MarginLayoutParams descParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            descParams.setMargins(0, 0, 0, 0);
                            fragment.binding.tvContent.setLayoutParams(descParams);
                            fragment.binding.tvContent.setGravity(Gravity.CENTER_HORIZONTAL);
                            ViewGroup.MarginLayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            Context context1 = fragment.getContext();
                            containerParams.setMargins(0, context1 != null ? w1_2.k(context1, 1, 40.0F) : 0, 0, 0);
                            fragment.binding.llImg.setGravity(49);
                            fragment.binding.llImg.setLayoutParams(containerParams);
                        }
                        // Title and content text are set on every call, whether or not the layout
                        // was changed above.
                        fragment.binding.tvTitle.setText(fragment.title);
                        fragment.binding.tvContent.setText(fragment.content);
                        BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
                        // An image is requested only when objectKey is non-empty. It goes to
                        // loadCdnImage with the htp tag and the base URL received as the argument.
                        if (StringUtils.isNotEmpty(fragment.objectKey)) {
                            Context context = fragment.getContext();
                            app.binding.HowToPlayDetailPageBinding binding = fragment.binding;
                            String imageUrl = fragment.objectKey;
                            app.util.AppUtils.loadCdnImage(context, binding.imgHTP, imageUrl, "htp", baseUrl);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Loads the terms URL into the activity's web view; a null URL leaves the view as it
            // is.
            case 21:
                {
                    String url = (String) arg;
                    if (url != null) {
                        WebScreenBinding binding = ((TCActivity) target).binding;
                        binding.webView.loadUrl(url);
                    }
                    return Unit.INSTANCE;
                }
            // Replaces the favorites settings item list with the given list; nothing is redrawn
            // here.
            case 22:
                {
                    List favorites = (List) arg;
                    ((FavoritesSettingsFragment) target).items = favorites;
                    return Unit.INSTANCE;
                }
            // Reached by any id not listed above. It copies currency, payload and code from the
            // promo params onto the promo adapter.
            default:
                {
                    CalrotroParams data = (CalrotroParams) arg;
                    CalrotroPromoFragment fragment = (CalrotroPromoFragment) target;
                    SportsCalrotroAdapter adapter = fragment.adapter;
                    adapter.currency = data.currency;
                    SportsCalrotroAdapter adapter1 = fragment.adapter;
                    adapter1.payload = data.payload;
                    // The code is stored on the fragment's text field and then given to the
                    // adapter as its keys, so both hold the same value.
                    String code = fragment.text = data.code;
                    SportsCalrotroAdapter adapter2 = fragment.adapter;
                    adapter2.keys = code;
                    return Unit.INSTANCE;
                }
        }
    }
}
