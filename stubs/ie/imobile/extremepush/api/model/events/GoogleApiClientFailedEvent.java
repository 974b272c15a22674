// Stand-in for the XtremePush SDK's event: the Google API client failed to connect.
package ie.imobile.extremepush.api.model.events;

public class GoogleApiClientFailedEvent {
    public final Object connectionResult;

    public GoogleApiClientFailedEvent(Object connectionResult) {
        this.connectionResult = connectionResult;
    }
}
