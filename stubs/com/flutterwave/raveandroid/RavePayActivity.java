// Stand-in for the Flutterwave Rave Android SDK (com.flutterwave.raveandroid, not served by any registry): only the members the app calls.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The SDK's payment screen, started for result by RaveUiManager.initialize(). This stand-in takes no
 * card data: it always answers RESULT_ERROR (payment not made) with a JSON "response" extra; a paid
 * answer can only come from a test, which hands the SDK's result back to the activity itself.
 */
public class RavePayActivity extends Activity {
    public static final int RESULT_SUCCESS = 111;
    public static final int RESULT_ERROR = 222;
    public static final int RESULT_CANCELLED = 333;

    static final String EXTRA_TX_REF = "txRef";
    static final String EXTRA_AMOUNT = "amount";
    static final String EXTRA_CURRENCY = "currency";

    /** The result code and data this screen answers for the payment in the given intent. */
    public static Intent resultFor(Intent request, int[] resultCode) {
        String txRef = request.getStringExtra(EXTRA_TX_REF);
        resultCode[0] = RESULT_ERROR;
        Intent data = new Intent();
        data.putExtra("response", "{\"status\":\"failed\",\"message\":\"Payment not completed"
                + "\",\"txRef\":\"" + (txRef == null ? "" : txRef) + "\",\"amount\":"
                + request.getDoubleExtra(EXTRA_AMOUNT, 0d) + ",\"currency\":\""
                + (request.getStringExtra(EXTRA_CURRENCY) == null ? "" : request.getStringExtra(EXTRA_CURRENCY)) + "\"}");
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] code = new int[1];
        Intent data = resultFor(getIntent(), code);
        setResult(code[0], data);
        finish();
    }
}
