/*
 * Runs the change-language screen's callbacks as one Kotlin function object, and the constructor's
 * type chooses the branch that invoke takes. Type 0 records a position in the fragment's adapter.
 * Type 1 saves the chosen language to the account when the session is logged in, otherwise returns
 * to the main screen, and then logs an analytics event. Type 2 shows a toast, and type 3 stores a
 * lowercased locale in preferences, publishes it through saveSuccess and may build a localized
 * context. Type 4 and any other value go to the main screen, and every branch returns Unit.
 */
package app.listeners2;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.betting.ui.GcmHelper;
import app.common.format.Decimals;
import app.common.format.LocaleSnackbarHelper;
import app.config2.AppFlavor;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import app.resources3.StringIds2;
import session.SessionManager;
import app.util.CommonUtils;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import java.math.BigDecimal;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.StringUtils;

/** Callbacks of the change-language screen; {@code type} selects which one this instance runs. */
public final class LanguageCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction; any value above 3 or below 0 navigates to the main screen.
     */
    public final int type;
    public final ChangeLanguageFragment fragment;

    public LanguageCallback(ChangeLanguageFragment changeLanguageFragment, int i) {
        // Arity 1: invoke takes exactly one argument, and its expected type depends on the branch.
        super(1);
        this.type = i;
        this.fragment = changeLanguageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // The argument must be a Number here; any other type throws ClassCastException.
                int position = ((Number) obj).intValue();
                LanguageAdapter languageAdapter = this.fragment.adapter;
                // Without an adapter the position is dropped, so nothing records the choice.
                if (languageAdapter != null) {
                    languageAdapter.selectedPosition = position;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                ChangeLanguageFragment changeLanguageFragment = this.fragment;
                // Creates the shared SessionManager on first use, before its login flag is read.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager sessionManager = SessionManager.instance;
                Boolean loggedIn = sessionManager != null ? sessionManager.loggedIn : null;
                // A null login flag throws, so this branch needs the session's login state to be
                // set.
                Intrinsics.checkNotNull(loggedIn);
                CommonBaseRViewFragmentMVVM commonBaseRViewFragmentMVVM;
                if (loggedIn) {
                    // The build flavor picks which edit-account view model does the save; the
                    // fragment must hold that one, because a null model throws.
                    if (AppFlavor.isIom()) {
                        EditAccountIomViewModel editAccountIomViewModel = changeLanguageFragment.editAccountIom;
                        Intrinsics.checkNotNull(editAccountIomViewModel);
                        editAccountIomViewModel.saveProfile(null, str, false);
                        commonBaseRViewFragmentMVVM = changeLanguageFragment;
                    } else {
                        EditAccountViewModel editAccountViewModel = changeLanguageFragment.editAccount;
                        Intrinsics.checkNotNull(editAccountViewModel);
                        // Only the seventh argument, the chosen string, is filled in.
                        editAccountViewModel.validateAndSave(null, null, null, null, null, null, str, false, null, null, null, null, null, null);
                        commonBaseRViewFragmentMVVM = changeLanguageFragment;
                    }
                } else {
                    // Logged-out users leave the screen without any profile save.
                    changeLanguageFragment.navigateToMain();
                    commonBaseRViewFragmentMVVM = changeLanguageFragment;
                }
                // All three paths then log the same event, Change_Language with Language_selected
                // set to the chosen string, but only if the view model exists.
                ChangeLanguageViewModel changeLanguageViewModel = (ChangeLanguageViewModel) commonBaseRViewFragmentMVVM.recyclerViewModel;
                if (changeLanguageViewModel != null) {
                    AnalyticsLogger analyticsLogger = changeLanguageViewModel.repository;
                    Intrinsics.checkNotNull(analyticsLogger);
                    analyticsLogger.logEventWithParams(StringUtils.bundleOf("Language_selected", str), "Change_Language");
                }
                return Unit.INSTANCE;
            }
            case 2:
                // The argument is ignored; only the fragment's context and a string resource are
                // used.
                GcmHelper.showShortToast(this.fragment.getContext(), this.fragment.getString(StringIds2.language_already_selected));
                return Unit.INSTANCE;
            case 3: {
                String str = (String) obj;
                // Unlike the other branches, this one rejects a null argument up front.
                Intrinsics.checkNotNullParameter(str, "langLocale");
                ChangeLanguageFragment changeLanguageFragment = this.fragment;
                ChangeLanguageViewModel changeLanguageViewModel = changeLanguageFragment.recyclerViewModel;
                if (changeLanguageViewModel != null) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    String lowerCase = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    BigDecimal defaultAmount = Decimals.defaultValue;
                    // A blank locale skips both the preference write and the saveSuccess update,
                    // but the listener step below still runs.
                    if (CommonUtils.hasText(lowerCase)) {
                        AppConfigProvider appConfigProvider = changeLanguageViewModel.settings;
                        Intrinsics.checkNotNull(appConfigProvider);
                        ((SessionPreferences) appConfigProvider).setLang(lowerCase);
                        changeLanguageViewModel.saveSuccess.setValue(lowerCase);
                    }
                }
                // Runs only when the fragment has a listener: it reads the stored locale back and,
                // if that is not blank, builds a context for it, which requires both the locale
                // manager and the fragment's context to be non-null.
                if (changeLanguageFragment.listener != null) {
                    Context context = changeLanguageFragment.getContext();
                    LocaleSnackbarHelper localeHelper = SportpesaApplication.localeManager;
                    String savedLocale = CommonUtils.storedLocale();
                    BigDecimal defaultAmount = Decimals.defaultValue;
                    if (CommonUtils.hasText(savedLocale)) {
                        Intrinsics.checkNotNull(SportpesaApplication.localeManager);
                        Intrinsics.checkNotNull(context);
                        LocaleSnackbarHelper.createLocalizedContext(context, savedLocale);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
                this.fragment.navigateToMain();
                return Unit.INSTANCE;
            default:
                this.fragment.navigateToMain();
                return Unit.INSTANCE;
        }
    }
}
