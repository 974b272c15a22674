package com.evtario.sportpesa.commonmodule.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the Play services SMS Retriever broadcast (SMS_RETRIEVED). A retrieved message has its
 * verification code (the first run of 4 to 8 digits) handed to the listener; a user-consent
 * broadcast hands over the consent intent the screen must launch; a timeout is reported too.
 */
public class SMSReceiver extends BroadcastReceiver {
    private static final Pattern CODE = Pattern.compile("\\b(\\d{4,8})\\b");

    /** What a code screen does with the SMS: only the code is required. */
    public interface SmsListener {
        void onCodeReceived(String code);

        default void onConsentIntent(Intent consentIntent) {
        }

        default void onTimeout() {
        }
    }

    public SmsListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || listener == null) {
            return;
        }
        Object status = extras.get(SmsRetriever.EXTRA_STATUS);
        int code = status instanceof Status ? ((Status) status).getStatusCode() : CommonStatusCodes.SUCCESS;
        if (code == CommonStatusCodes.TIMEOUT) {
            listener.onTimeout();
            return;
        }
        if (code != CommonStatusCodes.SUCCESS) {
            return;
        }
        Object consent = extras.get(SmsRetriever.EXTRA_CONSENT_INTENT);
        if (consent instanceof Intent) {
            listener.onConsentIntent((Intent) consent);
            return;
        }
        String otp = extractCode(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        if (otp != null) {
            listener.onCodeReceived(otp);
        }
    }

    /** The first run of 4 to 8 digits in the message, or null. */
    public static String extractCode(String message) {
        if (message == null) {
            return null;
        }
        Matcher m = CODE.matcher(message);
        return m.find() ? m.group(1) : null;
    }
}
