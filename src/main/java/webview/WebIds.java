package webview;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class WebIds {
    private WebIds() {
    }

    public static final int webview = R.id.webview;
}
