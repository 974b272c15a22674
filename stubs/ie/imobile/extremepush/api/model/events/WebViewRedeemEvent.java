// Stand-in for the XtremePush SDK's event: a web view redeemed an action.
package ie.imobile.extremepush.api.model.events;

public class WebViewRedeemEvent {
    public final String mActionId;

    public WebViewRedeemEvent(String actionId) {
        this.mActionId = actionId;
    }
}
