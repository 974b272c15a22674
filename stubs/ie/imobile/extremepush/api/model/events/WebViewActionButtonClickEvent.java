// Stand-in for the XtremePush SDK's event: a button in a push or in-app web view was clicked.
package ie.imobile.extremepush.api.model.events;

import ie.imobile.extremepush.api.model.Message;

public class WebViewActionButtonClickEvent {
    private final WebViewEventData data = new WebViewEventData();

    public WebViewActionButtonClickEvent(String id, String url, String deeplink, String inapp, String button,
                                         int open, boolean inboxMessage, String payload) {
        Message message = new Message();
        message.id = id;
        message.url = url;
        message.deeplink = deeplink;
        message.inapp = inapp;
        data.pm = message;
        data.button = button;
        data.open = open;
        data.inboxMessage = inboxMessage;
        data.payload = payload;
    }

    public Object getData() {
        return data;
    }
}
