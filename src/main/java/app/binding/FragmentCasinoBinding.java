package app.binding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evtario.sportpesa.iom.R;

/**
 * Binding of the casino game screens (fragment_casino): a root frame holding the game's web view.
 * root/a and webView/b are the same views under the names the callers use.
 */
public final class FragmentCasinoBinding {

    public final FrameLayout root;
    public final FrameLayout a;
    public final WebView webView;
    public final WebView b;

    public FragmentCasinoBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.a = root;
        this.webView = webView;
        this.b = webView;
    }

    /** Inflates fragment_casino without a parent; a missing web view throws, naming its id. */
    public static FragmentCasinoBinding inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_casino, null, false);
        WebView webView = root.findViewById(R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.web_view)));
        }
        return new FragmentCasinoBinding(root, webView);
    }

    /** The same as {@link #inflate}. */
    public static FragmentCasinoBinding p(LayoutInflater inflater) {
        return inflate(inflater);
    }
}
