// Stand-in for the XtremePush SDK's event: an in-app message was delivered (data: the Message).
package ie.imobile.extremepush.api.model.events;

public class InAppActionDeliveredEvent {
    private final Object data;

    public InAppActionDeliveredEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
