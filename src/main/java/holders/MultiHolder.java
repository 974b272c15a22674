package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.iom.R;

/**
 * Holds what a lucky-numbers screen hands it: either its views (the root, the content view and
 * an extra view: the web view, or the not-available placeholder's holder), or a store owner and a
 * factory from which {@link #get(Class)} takes a view model.
 */
public final class MultiHolder {

    public final Object root;
    public final Object content;
    public final Object extra;
    public final int kind;

    private final ViewModelStoreOwner owner;
    private final ViewModelProvider.Factory factory;

    public MultiHolder(Object root, Object content, Object extra, int kind) {
        this.root = root;
        this.content = content;
        this.extra = extra;
        this.kind = kind;
        this.owner = null;
        this.factory = null;
    }

    public MultiHolder(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.root = null;
        this.content = null;
        this.extra = null;
        this.kind = 0;
        this.owner = owner;
        this.factory = factory;
    }

    /** The view model of the given class in the owner's store, made by the factory if absent. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        return new ViewModelProvider(owner, factory).get(modelClass);
    }

    /**
     * Inflates fragment_webview_with_swipe_layout without a parent: its root is the pull-to-refresh
     * layout (root and content) holding the web view (extra).
     */
    public static MultiHolder inflateWebViewLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_webview_with_swipe_layout, null, false);
        WebView webView = view.findViewById(R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.web_view)));
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
        return new MultiHolder(swipeRefreshLayout, swipeRefreshLayout, webView, 0);
    }
}
