package webclient;

import android.webkit.WebViewClient;

/**
 * The web-view client of a plain web page screen: pages and their links load inside the web view
 * itself. kind tells the hosting screens apart (1: the plain web-view fragment).
 */
public final class WebClient extends WebViewClient {

    public final Object host;
    public final int kind;

    public WebClient(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
