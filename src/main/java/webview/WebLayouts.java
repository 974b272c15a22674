package webview;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class WebLayouts {
    private WebLayouts() {
    }

    public static final int fragment_webview = R.layout.fragment_webview;
}
