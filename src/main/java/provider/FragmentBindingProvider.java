package provider;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.iom.R;

/**
 * Holds what a velrimex screen hands it: either the views of fragment_webview_with_swipe_layout
 * (the root, which is the pull-to-refresh layout, and its web view), or a store owner and a
 * factory from which {@link #get(Class)} takes the screen's view model.
 */
public final class FragmentBindingProvider {

    public final Object root;
    public final Object swipeRefreshLayout;
    public final Object webView;

    private final ViewModelStoreOwner owner;
    private final ViewModelProvider.Factory factory;

    public FragmentBindingProvider(SwipeRefreshLayout root, WebView webView) {
        this.root = root;
        this.swipeRefreshLayout = root;
        this.webView = webView;
        this.owner = null;
        this.factory = null;
    }

    public FragmentBindingProvider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.root = null;
        this.swipeRefreshLayout = null;
        this.webView = null;
        this.owner = owner;
        this.factory = factory;
    }

    /** The view model of the given class in the owner's store, made by the factory if absent. */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        return new ViewModelProvider(owner, factory).get(modelClass);
    }

    /** Inflates fragment_webview_with_swipe_layout without a parent. */
    public static FragmentBindingProvider inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_webview_with_swipe_layout, null, false);
        WebView webView = view.findViewById(R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.web_view)));
        }
        return new FragmentBindingProvider((SwipeRefreshLayout) view, webView);
    }
}
