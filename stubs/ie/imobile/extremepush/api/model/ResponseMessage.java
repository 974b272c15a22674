// Stand-in for the XtremePush SDK's server response: status, result and the messages it carries.
package ie.imobile.extremepush.api.model;

import java.util.List;

public class ResponseMessage {
    public final String status;
    public final String result;
    public final List<Message> messages;

    public ResponseMessage(String status, String result, List<Message> messages) {
        this.status = status;
        this.result = result;
        this.messages = messages;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
