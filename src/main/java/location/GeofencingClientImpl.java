/*
 * Geofencing client that adds nothing to BaseApi; its constructor forwards the context, activity,
 * API, default options and settings unchanged.
 */
package location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import api.Api;
import api.ApiOptions;
import api.ApiSettings;
import api.BaseApi;

public final class GeofencingClientImpl extends BaseApi implements GeofencingClient {

    public GeofencingClientImpl(Context context, Activity activity, Api api, ApiOptions defaultOptions, ApiSettings settings) {
        super(context, activity, api, defaultOptions, settings);
    }
}
