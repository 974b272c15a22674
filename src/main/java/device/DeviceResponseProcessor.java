package device;

import android.content.Context;

import app.push.RequestTask;

/**
 * Takes the push server's device update response: the locations it carries become the device's
 * last known list.
 */
public final class DeviceResponseProcessor {

    private DeviceResponseProcessor() {
    }

    public static void process(Context context, String response) {
        new RequestTask(context).onSuccess(200, null, response);
    }
}
