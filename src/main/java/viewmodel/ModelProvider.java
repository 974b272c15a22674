package viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The screens' view-model lookup: androidx's ViewModelProvider over a screen (or its activity)
 * and the factory that builds the screen's view models.
 */
public class ModelProvider extends ViewModelProvider {
    public ModelProvider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
