/*
 * Action run when a request terminates, posting progress(false, false, refresh) to the view model
 * as the counterpart of FavoritesRefreshConsumer at subscribe. The one-argument constructor fixes
 * refresh to true. Both kinds run the same call.
 */
package app.favorites;

import com.evtario.sportpesa.ui.favorites.FavoritesViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesRefreshTask implements Action
{
    public final int kind;
    public final FavoritesViewModel viewModel;
    public final boolean refresh;

    public FavoritesRefreshTask(FavoritesViewModel viewModel)
    {
        this.kind = 0;
        this.viewModel = viewModel;
        this.refresh = true;
    }

    public FavoritesRefreshTask(FavoritesViewModel viewModel, boolean refresh)
    {
        this.kind = 1;
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                final FavoritesViewModel viewModel = this.viewModel;
                // A null view model fails this check before postProgress is reached.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.postProgress(false, false, this.refresh);
                return;
            }
            default:
                final FavoritesViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(model, "this$0");
                model.postProgress(false, false, this.refresh);
                return;
        }
    }
}
