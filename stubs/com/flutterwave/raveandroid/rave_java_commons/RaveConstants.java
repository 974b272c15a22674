// Stand-in for the Flutterwave Rave Android SDK (com.flutterwave.raveandroid, not served by any registry): only the members the app calls.
package com.flutterwave.raveandroid.rave_java_commons;

/** Constants the app shares with the payment SDK. */
public final class RaveConstants {
    /** Request code the SDK's payment screen is started for result with. */
    public static final int RAVE_REQUEST_CODE = 4199;
    /** Path the 3-D Secure page redirects to once the card holder is done. */
    public static final String RAVE_3DS_CALLBACK = "/rave/3ds/callback";

    private RaveConstants() {
    }
}
