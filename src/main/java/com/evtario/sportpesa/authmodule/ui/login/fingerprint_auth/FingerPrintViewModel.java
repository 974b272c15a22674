/*
 * Drives fingerprint sign-in by saving or reading credentials in SecurePreferences and reporting
 * each outcome through LiveData fields. checkAuthState either stores a freshly entered password or
 * emits the stored one, and falls back to an AUTH FieldError when the stored username or password
 * is empty. readLastIv turns the hex string kept under "last_iv" back into bytes. Storage is
 * fetched from the global AppComponent in the constructor and must be non-null before either
 * method runs.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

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

import util.hex.HexDigits;

import text.CharUtils;

public final class FingerPrintViewModel extends BaseViewModel {

    public final MutableLiveData successEvent;
    public final MutableLiveData decryptedPasswordEvent;
    public final LifecycleAwareLiveData errorEvent;
    public SecurePreferences storage;
    public CancellationSignal cancellationSignal;
    public FingerprintManager fingerprintManager;
    /**
     * When non-empty, checkAuthState stores this value as the fingerprint password instead of
     * reading stored credentials.
     */
    public String password;


    public FingerPrintViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Intrinsics.checkNotNull(lifecycleOwner);
        this.errorEvent = new LifecycleAwareLiveData(lifecycleOwner);
        this.successEvent = new MutableLiveData();
        this.decryptedPasswordEvent = new MutableLiveData();

        final AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            // If the component is absent, storage stays null and the checkNotNull calls in both
            // methods fail on first use.
            storage = (SecurePreferences) appComponent.securePreferencesProvider.get();
        }
    }

    public final void checkAuthState() {
        final MutableLiveData error = this.errorEvent;
        final SecurePreferences storage = this.storage;
        final BigDecimal bigDecimal = Decimals.ZERO;
        if (StringUtils.isNotEmpty(this.password)) {
            Intrinsics.checkNotNull(storage);
            storage.setFingerprintPassword(this.password);
            this.successEvent.setValue(true);
        } else {
            Intrinsics.checkNotNull(storage);

            if (StringUtils.isNotEmpty(storage.getFingerprintUsername())) {
                Intrinsics.checkNotNull(storage);
                if (StringUtils.isNotEmpty(storage.getFingerprintPassword())) {
                    Intrinsics.checkNotNull(storage);
                    final String name = storage.getFingerprintUsername();
                    Intrinsics.checkNotNull(storage);
                    final String pass = storage.getFingerprintPassword();

                    if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(pass)) {
                        // Success path: both stored values are non-empty, so the stored password
                        // is published for the sign-in step.
                        this.decryptedPasswordEvent.setValue(pass);
                        return;
                    }
                    final FieldError error1 = new FieldError("AUTH", StringIds2.fingerprint_auth_errors);
                    error.setValue(error1);
                    return;
                }
            }
            // Reached when the stored username or password is empty; the inner branch above emits
            // the same error.
            final FieldError error1 = new FieldError("AUTH", StringIds2.fingerprint_auth_errors);
            error.setValue(error1);
        }
    }

    public final byte[] readLastIv() {
        final SecurePreferences storage = this.storage;
        Intrinsics.checkNotNull(storage);
        // A missing key gives the empty default, which the check below turns into a null result
        // for the caller.
        final String iv = storage.securePrefs.getString("last_iv", "");
        final BigDecimal bigDecimal = Decimals.ZERO;
        if (StringUtils.isNotEmpty(iv)) {
            char[] hexDigits = HexDigits.hexDigits;
            Intrinsics.checkNotNull(iv);
            int length = iv.length();
            if (length % 2 != 0) {
                throw new IllegalArgumentException("hexBinary needs to be even-length: ".concat(iv));
            }
            // Every byte is stored as two hex characters
            byte[] bytes = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                int high = CharUtils.hexDigitValue(iv.charAt(i));
                int low = CharUtils.hexDigitValue(iv.charAt(i + 1));
                // A -1 from hexDigitValue marks a non-hex character, so one bad character rejects
                // the whole string rather than returning partial bytes.
                if (high == -1 || low == -1) {
                    throw new IllegalArgumentException("contains illegal character for hexBinary: ".concat(iv));
                }
                // High digit times 16 plus low digit: for "0aff", pair "0a" gives 0*16+10=10 and
                // pair "ff" gives 255, which the byte cast stores as -1.
                bytes[i / 2] = (byte) (high * 16 + low);
            }
            return bytes;
        }

        return null;
    }

}
