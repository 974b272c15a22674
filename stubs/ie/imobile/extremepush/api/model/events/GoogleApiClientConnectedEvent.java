// Stand-in for the XtremePush SDK's event: the Google API client connected.
package ie.imobile.extremepush.api.model.events;

public class GoogleApiClientConnectedEvent {
}
