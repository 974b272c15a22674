/*
 * A callback bound to a recycler fragment that maps observed values to list state by kind: the
 * loading flag, the adapter's loading row, appended items, submitted items and the swipe-refresh
 * spinner. Kinds 1 and 2 post a runnable to the recycler view, so the adapter changes run later on
 * its queue instead of inside the call.
 */
package app.mvvm;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshHandler
extends Lambda
implements Function1 {
    public final int kind;
    public final CommonBaseRViewFragmentMVVM fragment;

    public RefreshHandler(CommonBaseRViewFragmentMVVM commonBaseRViewFragmentMVVM, int n) {
        super(1);
        this.kind = n;
        this.fragment = commonBaseRViewFragmentMVVM;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                boolean bl = (Boolean)object;
                this.fragment.onLoadingChanged(bl);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean bl = (Boolean)object;
                CommonBaseRViewFragmentMVVM fragment = this.fragment;
                View view = fragment.recyclerView;
                Intrinsics.checkNotNull(view);
                // Selector 1 takes the loading-row branch of ViewVisibilityRunnable. A null
                // recyclerView throws here instead of being skipped.
                view.post(new ViewVisibilityRunnable(fragment, bl, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List)object;
                Intrinsics.checkNotNullParameter(list, "list");
                CommonBaseRViewFragmentMVVM fragment = this.fragment;
                fragment.getClass();
                View view = fragment.recyclerView;
                // With no recyclerView the list is dropped. Selector 0 makes ListUpdateRunnable
                // append the items instead of replacing them.
                if (view != null) {
                    view.post(new ListUpdateRunnable(fragment, list, 0));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List)object;
                Intrinsics.checkNotNullParameter(list, "list");
                // The items are submitted directly, without posting and without the recyclerView
                // check.
                this.fragment.submitItems(list);
                return Unit.INSTANCE;
            }
            default: {
                boolean bl = (Boolean)object;
                SwipeRefreshLayout layout = this.fragment.swipeRefreshLayout;
                // A missing swipe layout skips the spinner change.
                if (layout != null) {
                    layout.setRefreshing(bl);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
