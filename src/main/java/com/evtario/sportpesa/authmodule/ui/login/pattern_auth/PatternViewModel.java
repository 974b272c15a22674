/*
 * Verifies or enrols a pattern unlock using credentials held in SecurePreferences under the ptn_*
 * keys, with results pushed to LiveData fields. verifyPattern has two modes: when password is set
 * it stores that password together with the given pattern, otherwise it compares the pattern with
 * the stored pin code. A wrong pattern advances attemptCount, which starts at 1 in the
 * constructor, and the third wrong entry wipes the stored password and pin code. Storage comes
 * from the global AppComponent at construction and must be present before verifyPattern runs.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.editaccount.FieldError;

import app.common.format.Decimals;

import app.preferences.SecurePreferences;

import app.resources3.StringIds2;

import app.util.StringUtils;

import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class PatternViewModel extends BaseViewModel {
    public final LifecycleAwareLiveData errorEvent;
    public final MutableLiveData patternSetEvent;
    public final MutableLiveData lockedOutEvent;
    public final MutableLiveData passwordEvent;
    public SecurePreferences storage;
    public String password;
    /**
     * Number of the current wrong attempt, starting at 1; nothing in this class resets it after a
     * correct pattern.
     */
    public int attemptCount;

    public final void verifyPattern(final String pattern) {
        final MutableLiveData error = this.errorEvent;
        final SecurePreferences storage = this.storage;
        final BigDecimal bigDecimal = Decimals.ZERO;
        // Enrolment: the pattern string itself is saved as the pin code, and patternSetEvent fires
        // with TRUE.
        if (StringUtils.isNotEmpty(this.password)) {
            Intrinsics.checkNotNull(storage);
            storage.setPtnPassword(this.password);
            Intrinsics.checkNotNull(storage);
            storage.setPtnPinCode(pattern);
            this.patternSetEvent.setValue(Boolean.TRUE);
        } else {
            Intrinsics.checkNotNull(storage);
            if (StringUtils.isNotEmpty(storage.getPtnUsername())) {
                Intrinsics.checkNotNull(storage);
                if (StringUtils.isNotEmpty(storage.securePrefs.getString("ptn_pass", ""))) {
                    Intrinsics.checkNotNull(storage);
                    if (StringUtils.isNotEmpty(storage.securePrefs.getString("ptn_pin_code", ""))) {
                        Intrinsics.checkNotNull(storage);
                        String savedPinCode = storage.securePrefs.getString("ptn_pin_code", "");
                        // Exact string equality, so the saved pin code and the pattern must match
                        // character for character.
                        if (Intrinsics.areEqual(savedPinCode, pattern)) {
                            Intrinsics.checkNotNull(storage);
                            final String username = storage.getPtnUsername();
                            Intrinsics.checkNotNull(storage);
                            final String savedPassword = storage.securePrefs.getString("ptn_pass", "");
                            if (StringUtils.isNotEmpty(username) && StringUtils.isNotEmpty(savedPassword)) {
                                this.passwordEvent.setValue(savedPassword);
                                return;
                            }
                            final FieldError authError = new FieldError("AUTH", StringIds2.pattern_auth_errors);
                            error.setValue(authError);
                            return;
                        }

                        final int attempt = this.attemptCount;
                        // Trace from a fresh model: the first mismatch sees 1 and shows
                        // pattern_error, the second sees 2 and shows one_more_pattern, the third
                        // sees 3 and locks out; the counter then reads 4.
                        if (attempt == 3) {
                            // Too many wrong patterns: wipe the stored credentials
                            Intrinsics.checkNotNull(storage);
                            // Clearing both values makes every later call fail the emptiness
                            // checks above and end with the AUTH error instead of counting further
                            // attempts.
                            storage.setPtnPassword("");
                            Intrinsics.checkNotNull(storage);
                            storage.setPtnPinCode("");
                            this.lockedOutEvent.setValue(Boolean.TRUE);
                        } else if (attempt == 2) {
                            final FieldError err = new FieldError("PATTERN", StringIds2.one_more_pattern);
                            this.errorEvent.setValue(err);
                        } else {
                            final FieldError err = new FieldError("PATTERN", StringIds2.pattern_error);
                            this.errorEvent.setValue(err);
                        }

                        ++this.attemptCount;
                        return;
                    }
                }
            }

            // Reached when the stored username, password or pin code is empty, which includes
            // every call after a lock-out.
            final FieldError authError = new FieldError("AUTH", StringIds2.pattern_auth_errors);
            error.setValue(authError);
        }

    }

    public PatternViewModel(final LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Starting at 1 rather than 0 is what gives the user exactly three tries before the
        // lock-out branch.
        this.attemptCount = 1;
        this.errorEvent = new LifecycleAwareLiveData(lifecycleOwner);
        this.patternSetEvent = new MutableLiveData();
        this.lockedOutEvent = new MutableLiveData();
        this.passwordEvent = new MutableLiveData();
        final AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            this.storage = (SecurePreferences) appComponent.securePreferencesProvider.get();
        }
    }
}
