/*
 * Empty implementation of GeofencingApi; it adds no members of its own.
 */
package location;

import com.google.android.gms.location.GeofencingApi;

public final class GeofencingApiImpl implements GeofencingApi {

}
