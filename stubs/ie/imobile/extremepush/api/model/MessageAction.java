// Stand-in for the XtremePush SDK's message action button.
package ie.imobile.extremepush.api.model;

public class MessageAction {
    public String id;
    public String title;
    public String url;
    public String mode;
    public String type;
}
