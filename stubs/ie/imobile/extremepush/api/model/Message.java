// Stand-in for the XtremePush SDK's push message model (the SDK is not served by any registry here).
package ie.imobile.extremepush.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Message implements Parcelable {
    /** Interaction code of an opened message. */
    public static final Integer OPEN = 1;

    public String id;
    public String type;
    public String title;
    public String text;
    public String url;
    public String deeplink;
    public String inapp;
    public String icon;
    public String picture;
    public String sound;
    public String badge;
    public String campaignId;
    public Map<String, String> data = new HashMap<>();
    public ArrayList<MessageAction> actions = new ArrayList<>();

    public Message() {
    }

    /** Adds the message's action buttons from their JSON objects (id, title, url, mode, type). */
    public void addActions(JSONArray array) {
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            MessageAction action = new MessageAction();
            action.id = o.optString("id");
            action.title = o.optString("title");
            action.url = o.optString("url", "null");
            action.mode = o.optString("mode", "");
            action.type = o.optString("type", "");
            action.deeplink = o.optString("deeplink", null);
            action.dismiss = o.optString("dismiss", "0");
            action.intent = o.optJSONObject("intent");
            actions.add(action);
        }
    }

    protected Message(Parcel in) {
        id = in.readString();
        type = in.readString();
        title = in.readString();
        text = in.readString();
        url = in.readString();
        deeplink = in.readString();
        inapp = in.readString();
        icon = in.readString();
        picture = in.readString();
        sound = in.readString();
        badge = in.readString();
        campaignId = in.readString();
        int n = in.readInt();
        for (int i = 0; i < n; i++) data.put(in.readString(), in.readString());
        n = in.readInt();
        for (int i = 0; i < n; i++) {
            MessageAction action = new MessageAction();
            action.id = in.readString();
            action.title = in.readString();
            action.url = in.readString();
            action.mode = in.readString();
            action.type = in.readString();
            actions.add(action);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (String s : new String[]{id, type, title, text, url, deeplink, inapp, icon, picture, sound, badge, campaignId}) {
            out.writeString(s);
        }
        out.writeInt(data.size());
        for (Map.Entry<String, String> e : data.entrySet()) {
            out.writeString(e.getKey());
            out.writeString(e.getValue());
        }
        out.writeInt(actions.size());
        for (MessageAction a : actions) {
            out.writeString(a.id);
            out.writeString(a.title);
            out.writeString(a.url);
            out.writeString(a.mode);
            out.writeString(a.type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    /** The message as a JSON object string, under the payload's field names. */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("type", type);
            json.put("title", title);
            json.put("alert", text);
            json.put("url", url);
            json.put("deeplink", deeplink);
            json.put("inapp", inapp);
            json.put("icon", icon);
            json.put("picture", picture);
            json.put("sound", sound);
            json.put("badge", badge);
            json.put("cid", campaignId);
            json.put("data", new JSONObject(data));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    @Override
    public String toString() {
        return "Message{id=" + id + ", type=" + type + ", title=" + title + ", text=" + text + ", data=" + data + "}";
    }
}
