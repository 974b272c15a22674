// Stand-in for the XtremePush SDK's web view event data: the message, the button, the open count, whether from the inbox.
package ie.imobile.extremepush.api.model.events;

import ie.imobile.extremepush.api.model.Message;

public class WebViewEventData {
    public Message pm;
    public String button;
    public Integer open;
    public boolean inboxMessage;
    public String payload;
}
