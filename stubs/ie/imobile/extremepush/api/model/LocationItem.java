// Stand-in for the XtremePush SDK's geofence location.
package ie.imobile.extremepush.api.model;

public class LocationItem {
    public String id;
    public String title;
    public double latitude;
    public double longitude;
    public float radius;
}
