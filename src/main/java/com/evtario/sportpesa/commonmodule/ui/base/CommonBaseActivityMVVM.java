/*
 * Base activity for the MVVM screens. Before any view exists, it picks the UI language from the
 * saved country config. In onCreate it builds the subclass's view model, a media player,
 * SecurePreferences and the theme, then observes six of the view model's LiveData fields.
 * attachBaseContext must run first because it creates prefs, which onCreate reads for the theme.
 * Helpers show snackbar or toast messages, register receivers across API levels, map error codes
 * to text and ask the user about SSL errors in a dialog.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ExoPlayer;

import theme.ThemeUtils;

import com.evtario.sportpesa.commonmodule.R;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.config2.AppFlavor;

import app.dialog.DialogChoiceCallback;

import receivers.ReceiverCompat;

import java.io.IOException;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Locale;

import app.mvvm.CommonErrorHandler;

import app.common.livedata.FunctionObserver;

import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;

import app.util.StringUtils;

import app.util.AppUtils;

import app.common.format.Decimals;
import app.common.format.LocaleSnackbarHelper;
import app.common.format.TypedValues;

public abstract class CommonBaseActivityMVVM<VM extends BaseViewModel> extends AppCompatActivity {


    public ConstraintLayout rootLayout;
    public SessionPreferences prefs;
    public SecurePreferences securePrefs;
    public ProgressWheel progressWheel;
    public Toolbar toolbar;
    /**
     * Created in onCreate, and stopped and released in onDestroy, so each activity instance has
     * one player.
     */
    public ExoPlayer dispatcher;
    public VM viewModel;

    /**
     * Loaded from R.array.error_codes in onCreate; getErrorMessage indexes into it.
     */
    public String[] errorCodes;
    public static final int NO_THEME = 0;
    /** Starting value of the counters and flags subclasses keep. */
    public static final int INITIAL_VALUE = 0;

    public long timestamp;

    /**
     * @return . this returns the timeout in seconds of when to expire the app.
     */
    public int getInactivityTimeout() {
        return inactivityTimeout;
    }

    public void setInactivityTimeout(int inactivityTimeout) {
        this.inactivityTimeout = inactivityTimeout;
    }

    /**
     * Filled from the country config's inactivity seconds in attachBaseContext; it stays 0 when no
     * config is saved.
     */
    public int inactivityTimeout;

    @Override
    public final void attachBaseContext(final Context ctx) {
        // attachBaseContext runs before onCreate, so prefs is created here and is already set when
        // onCreate reads the theme.
        prefs = new SessionPreferences(ctx);
        AppConfigResponse countryConfig = prefs.getCountryConfig();

        String lang = "";
        if (countryConfig != null) {
            //initialize inactivity timeout
            setInactivityTimeout(countryConfig.getInactivity_second());
            // check whether we have a current lang.. if yes set it...
            // else check the device lang, if the flavor allows it and we support it set accordingly..
            // else get the first lang and set as current

            BigDecimal placeHolder = Decimals.ZERO;

            if (StringUtils.isNotEmptyList(countryConfig.getLanguages())) {
                List<Language> languages = countryConfig.getLanguages();
                // Order of choice: a saved language wins; otherwise the device language is matched
                // against the config's locales.
                if (StringUtils.isNotEmpty(prefs.getLang())) {
                    lang = String.valueOf(prefs.getLang());
                } else {
                    String language = Locale.getDefault().getLanguage();
                    int matchingIndex = -1;
                    for (int i = 0, languagesSize = languages.size(); i < languagesSize; i++) {
                        if (language.equals(languages.get(i).getLocale())) {
                            matchingIndex = i;
                            break;
                        }
                    }

                    // A device-language match is used only on the Iom flavor; on other flavors,
                    // and when nothing matches, the first configured locale is used. For example,
                    // device "fr" with locales [en, fr] gives "fr" on Iom and "en" otherwise.
                    if (AppFlavor.isIom() && matchingIndex != -1) {
                        lang = languages.get(matchingIndex).getLocale();
                    } else {
                        BigDecimal fallbackPlaceHolder = Decimals.ZERO;
                        if (StringUtils.isNotEmptyList(languages)) {
                            lang = languages.get(0).getLocale();
                        }
                    }
                }
            }

        }
        // lang is still empty here when there is no country config or the config lists no
        // languages.
        super.attachBaseContext(LocaleSnackbarHelper.createLocalizedContext(ctx, lang));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before the observers are registered at the end of this method.
        setViewModel(createViewModel());

        // the builder may only be built once
        ExoPlayer.Builder dispatcherBuilder = new ExoPlayer.Builder(this);
        dispatcher = dispatcherBuilder.build();
        // If construction throws, the error is only printed, or logged in development builds, and
        // securePrefs stays null for the rest of the activity.
        try {
            securePrefs = new SecurePreferences(this);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            String err = e.getMessage();
            if (AppFlavor.isDevelopment()) {
                Log.e("LOG_UTILS", err);
            }
        }

        int themeId = NO_THEME;
        //Initialize theme from the session preferences

        TypedValue typedValue = TypedValues.SHARED;

        String theme = prefs.getTheme();

        int[] themes = AppUtils.themes;

        int defaultTheme = themes[0];
        int theme1 = themes[1];

        // null, "t_dark" and any unknown value use themes[0]; "t_light" uses themes[1];
        // "t_bordeaux" uses a fixed style.
        if (theme == null) {
            themeId = defaultTheme;
        } else {
            switch (theme) {
                case "t_light":
                    themeId = theme1;
                    break;

                case "t_dark":
                    themeId = defaultTheme;
                    break;

                case "t_bordeaux":
                    themeId = R.style.CommonThemeFinix;
                    break;

                default:
                    themeId = defaultTheme;
                    break;
            }
        }

        setTheme(themeId);
        // Runs after setTheme so that the toolbarBg attribute resolves against the chosen theme.
        getWindow().setStatusBarColor(ThemeUtils.resolveColor(this, R.attr.toolbarBg));


        errorCodes = getResources().getStringArray(R.array.error_codes);

        // All six observers are bound to this activity's lifecycle. Each gets a CommonErrorHandler
        // with its own index, 0 to 5, in the order of the fields.
        getViewModel().loadingState.observe(CommonBaseActivityMVVM.this, new FunctionObserver(4, new CommonErrorHandler(this, 0)));
        getViewModel().dataFetched.observe(CommonBaseActivityMVVM.this, new FunctionObserver(4, new CommonErrorHandler(this, 1)));
        getViewModel().apiErrorCode.observe(CommonBaseActivityMVVM.this, new FunctionObserver(4, new CommonErrorHandler(this, 2)));
        getViewModel().apiErrorException.observe(CommonBaseActivityMVVM.this, new FunctionObserver(4, new CommonErrorHandler(this, 3)));
        getViewModel().genericErrorMessage.observe(CommonBaseActivityMVVM.this, new FunctionObserver(4, new CommonErrorHandler(this, 4)));
        getViewModel().systemShutdown.observe(CommonBaseActivityMVVM.this, new FunctionObserver(4, new CommonErrorHandler(this, 5)));
    }

    @Override
    public void onDestroy() {
        // Releases the player built in onCreate and drops the view references, so they are not
        // kept after destroy.
        super.onDestroy();
        dispatcher.stop();
        dispatcher.release();
        progressWheel = null;
        toolbar = null;
        rootLayout = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar's home button closes the screen; the item is still passed to super.
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Needs rootLayout to be set. It shows a snackbar while rootLayout is attached to a parent and
     * a toast otherwise.
     */
    public void showMessage(final int stringResId) {
        if (rootLayout.getParent() != null) {
            LocaleSnackbarHelper.INSTANCE.showSnackbarMessage(rootLayout, getString(stringResId));
        } else {
            Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On API 33 and above, registration goes through ReceiverCompat with flags; older versions use
     * the plain call.
     */
    public final void registerReceiverCompat(BroadcastReceiver receiver, IntentFilter filter) {
        // set according to the API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiverWithFlags(this, receiver, filter);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The cast to VM is unchecked, so a view model of the wrong type is not caught here but where
     * a subclass uses it as VM.
     */
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = (VM) viewModel;
    }

    /**
     * Index 0 and any out-of-range code give the generic text. With 5 codes, 3 returns
     * errorCodes[3], while 0, 5 or -1 return err_generic_request.
     */
    public final String getErrorMessage(int error_code) {
        String res_error = getString(R.string.err_generic_request);
        if (error_code > 0) {
            if (error_code < errorCodes.length) {
                res_error = errorCodes[error_code];
            }
        }
        return res_error;
    }

    public final void showSslErrorDialog(SslError error, DialogChoiceCallback callback) {
        String untrustedHost = "", expiredCert = "", untrustedCA = "", certIdMismatch = "", certNoValidDate = "",
                continueQuestion, submitText, cancelText;


        String general = getResources().getString(R.string.ssl_title);
        untrustedHost = getResources().getString(R.string.ssl_untrusted);
        expiredCert = getResources().getString(R.string.ssl_expired);
        certIdMismatch = getResources().getString(R.string.ssl_idmismatch);
        certNoValidDate = getResources().getString(R.string.ssl_not_valid);
        continueQuestion = getResources().getString(R.string.do_u_wanna_continue);
        submitText = getResources().getString(R.string.label_continue);
        cancelText = getResources().getString(R.string.label_cancel);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // The title appends the text for the primary SSL error; a type outside the four checks
        // falls through to untrustedCA. Cancelling and the negative button both call onNo, and the
        // positive button calls onYes.
        dialogBuilder.setTitle(
                general + " " + (error.getPrimaryError() == SslError.SSL_UNTRUSTED ? untrustedHost : error.getPrimaryError() == SslError.SSL_EXPIRED ? expiredCert : error.getPrimaryError() == SslError.SSL_IDMISMATCH ? certIdMismatch : error.getPrimaryError() == SslError.SSL_NOTYETVALID ? certNoValidDate : untrustedCA)
                ).setMessage(continueQuestion).setCancelable(true)
                .setOnCancelListener(dialog -> callback.onNo())
                .setPositiveButton(submitText, (dialog, which) -> callback.onYes())
                .setNegativeButton(cancelText, (dialog, which) -> callback.onNo()).show();
    }

    /**
     * Called once from onCreate, and the result becomes viewModel.
     */
    public abstract BaseViewModel createViewModel();

}
