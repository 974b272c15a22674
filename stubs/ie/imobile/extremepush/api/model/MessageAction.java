// Stand-in for the XtremePush SDK's message action button.
package ie.imobile.extremepush.api.model;

public class MessageAction {
    public String id;
    public String title;
    public String url;
    public String mode;
    public String type;
    /** The deep link the action opens, when it has one. */
    public String deeplink;
    /** "1" when tapping the action dismisses the notification. */
    public String dismiss = "0";
    /** The intent the action starts (action, type, extras), when it has one. */
    public org.json.JSONObject intent;
}
