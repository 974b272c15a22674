/*
 * Launches a Flutterwave Rave payment screen from an activity, set up for card payments only. It
 * also exposes the result codes that screen returns, so callers can compare them with the activity
 * result. The staging environment and its label are switched on or off together, following
 * AppFlavor.isDevelopment().
 */
package app.payments.rave;

import androidx.fragment.app.FragmentActivity;

import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.RaveUiManager;

import app.config2.AppFlavor;

/**
 * Small utility class to abstract the initialization logic for the RavePayActivity
 */
public abstract class RavePaymentLauncher {
    /**
     * Compare these with the result code that arrives after startPayment's screen closes.
     */
    public static final int resultSuccess = RavePayActivity.RESULT_SUCCESS;
    public static final int resultError = RavePayActivity.RESULT_ERROR;

    public static void startPayment(
            FragmentActivity activity,
            String paymentCountry,
            String paymentEmail,
            String publicKey, String encryptionKey,
            String reference, Double amount,
            String currency) {

        // Every setting must come before initialize(), which launches the screen. Account, UK,
        // South African bank and bank transfer payments are all turned off.
        new RaveUiManager(activity)
                .setAmount(amount)
                .setCountry(paymentCountry)
                .setCurrency(currency)
                .setEmail(paymentEmail)
                .setPublicKey(publicKey)
                .setEncryptionKey(encryptionKey)
                .setTxRef(reference)
                .acceptCardPayments(true)
                .acceptAccountPayments(false)
                .acceptUkPayments(false)
                .acceptSaBankPayments(false)
                .acceptBankTransferPayments(false)
                .onStagingEnv(AppFlavor.isDevelopment())
                .showStagingLabel(AppFlavor.isDevelopment())
                .initialize();
    }

}
