package bindings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds what a screen hands it: either the views of the jackpots screen (the root, the top tabs,
 * the tooltip overlay and the pager; the overlay is also what a touch dismisses), or a store owner
 * and a factory from which {@link #getViewModel(Class)} takes the screen's view model.
 */
public final class BindingHolder extends app.common.viewmodel.ViewModelProvider {

    public final Object root;
    public final Object tabs;
    public final Object overlayView;
    public final Object touchTarget;
    public final Object pager;
    public final int kind;

    private final ViewModelStoreOwner owner;
    private final ViewModelProvider.Factory factory;

    public BindingHolder(Object root, Object tabs, Object overlayView, Object pager, int kind) {
        this.root = root;
        this.tabs = tabs;
        this.overlayView = overlayView;
        this.touchTarget = overlayView;
        this.pager = pager;
        this.kind = kind;
        this.tabLayout = tabs;
        this.tooltipView = overlayView;
        this.owner = null;
        this.factory = null;
    }

    public BindingHolder(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.root = null;
        this.tabs = null;
        this.overlayView = null;
        this.touchTarget = null;
        this.pager = null;
        this.kind = 0;
        this.owner = owner;
        this.factory = factory;
    }

    /** The view model of the given class in the owner's store, made by the factory if absent. */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(owner, factory).get(modelClass);
    }
}
