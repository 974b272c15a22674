// Stand-in for the XtremePush SDK's inbox event: the inbox HTML (null when none).
package ie.imobile.extremepush.api.model;

public class InboxMessage {
    public final String mInbox;

    public InboxMessage(String inbox) {
        this.mInbox = inbox;
    }
}
