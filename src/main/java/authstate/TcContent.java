package authstate;

/**
 * What the login screen needs to open the terms dialogs: active picks the terms-and-privacy dialog
 * (both documents) over the single-document one; content and title are the document links, subtitle
 * and footer the terms and privacy versions the user is asked to accept.
 */
public final class TcContent {
    public final boolean active;
    public final String content;
    public final String title;
    public final String subtitle;
    public final String footer;

    public TcContent(boolean active, String content, String title, String subtitle, String footer) {
        this.active = active;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
