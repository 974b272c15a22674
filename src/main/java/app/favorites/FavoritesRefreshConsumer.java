/*
 * Runs when a request is subscribed and posts progress(true, false, refresh) to the view model.
 * The one-argument constructor uses kind 1 and fixes refresh to true, and the other uses kind 0
 * with the given flag. Both branches make the same call.
 */
package app.favorites;

import com.evtario.sportpesa.ui.favorites.FavoritesViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesRefreshConsumer implements Consumer
{
    public final int kind;
    public final FavoritesViewModel viewModel;
    public final boolean refresh;

    public FavoritesRefreshConsumer(FavoritesViewModel viewModel) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.refresh = true;
    }

    public FavoritesRefreshConsumer(FavoritesViewModel viewModel, boolean refresh) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public final void accept(final Object o)
    {
        switch (this.kind)
        {
            case 0:
            {
                final FavoritesViewModel viewModel = this.viewModel;
                // The subscribed Disposable is only null-checked; it is never stored or disposed
                // here.
                Intrinsics.checkNotNullParameter((Disposable)o, "it");
                viewModel.postProgress(true, false, this.refresh);
                return;
            }
            default:
                final FavoritesViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter((Disposable)o, "it");
                model.postProgress(true, false, this.refresh);
                return;
        }
    }
}
