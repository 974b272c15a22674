// Stand-in for the Flutterwave Rave Android SDK (com.flutterwave.raveandroid, not served by any registry): only the members the app calls.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;

import com.flutterwave.raveandroid.rave_java_commons.RaveConstants;

/** Builder for one payment: collects its details and starts RavePayActivity for result. */
public class RaveUiManager {
    private final Activity activity;
    private double amount;
    private String country;
    private String currency;
    private String email;
    private String publicKey;
    private String encryptionKey;
    private String txRef;
    private boolean cardPayments;
    private boolean accountPayments;
    private boolean ukPayments;
    private boolean saBankPayments;
    private boolean bankTransferPayments;
    private boolean staging;
    private boolean stagingLabel;

    public RaveUiManager(Activity activity) {
        this.activity = activity;
    }

    public RaveUiManager setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public RaveUiManager setCountry(String country) {
        this.country = country;
        return this;
    }

    public RaveUiManager setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public RaveUiManager setEmail(String email) {
        this.email = email;
        return this;
    }

    public RaveUiManager setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public RaveUiManager setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
        return this;
    }

    public RaveUiManager setTxRef(String txRef) {
        this.txRef = txRef;
        return this;
    }

    public RaveUiManager acceptCardPayments(boolean accept) {
        this.cardPayments = accept;
        return this;
    }

    public RaveUiManager acceptAccountPayments(boolean accept) {
        this.accountPayments = accept;
        return this;
    }

    public RaveUiManager acceptUkPayments(boolean accept) {
        this.ukPayments = accept;
        return this;
    }

    public RaveUiManager acceptSaBankPayments(boolean accept) {
        this.saBankPayments = accept;
        return this;
    }

    public RaveUiManager acceptBankTransferPayments(boolean accept) {
        this.bankTransferPayments = accept;
        return this;
    }

    public RaveUiManager onStagingEnv(boolean staging) {
        this.staging = staging;
        return this;
    }

    public RaveUiManager showStagingLabel(boolean show) {
        this.stagingLabel = show;
        return this;
    }

    /** Starts the payment screen for result (request code RaveConstants.RAVE_REQUEST_CODE). */
    public void initialize() {
        // Unlike the SDK's payment screen, the activity started here takes no card data: it reads
        // only txRef, amount and currency and at once answers RESULT_ERROR, so the staging, key
        // and payment-type extras have no effect.
        Intent intent = new Intent(activity, RavePayActivity.class);
        intent.putExtra(RavePayActivity.EXTRA_TX_REF, txRef);
        intent.putExtra(RavePayActivity.EXTRA_AMOUNT, amount);
        intent.putExtra(RavePayActivity.EXTRA_CURRENCY, currency);
        intent.putExtra("country", country);
        intent.putExtra("email", email);
        intent.putExtra("publicKey", publicKey);
        intent.putExtra("encryptionKey", encryptionKey);
        intent.putExtra("acceptCardPayments", cardPayments);
        intent.putExtra("acceptAccountPayments", accountPayments);
        intent.putExtra("acceptUkPayments", ukPayments);
        intent.putExtra("acceptSaBankPayments", saBankPayments);
        intent.putExtra("acceptBankTransferPayments", bankTransferPayments);
        intent.putExtra("staging", staging);
        intent.putExtra("showStagingLabel", stagingLabel);
        activity.startActivityForResult(intent, RaveConstants.RAVE_REQUEST_CODE);
    }
}
