package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Hands out a screen's view models: those of the owner's store, made by the factory if absent. */
public final class ViewModelSupplier {

    private final ViewModelStoreOwner owner;
    private final ViewModelProvider.Factory factory;

    public ViewModelSupplier(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return new ViewModelProvider(owner, factory).get(modelClass);
    }
}
