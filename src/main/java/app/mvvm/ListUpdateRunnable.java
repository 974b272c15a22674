/*
 * A deferred list update for a recycler fragment, run later on the view's queue. Kind 0 appends
 * the list to the adapter returned by createAdapter with addItems, and any other kind replaces its
 * contents with setItems. Both paths reject a null fragment or list with NullPointerException
 * before touching the adapter.
 */
package app.mvvm;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateRunnable
implements Runnable {
    public final int kind;
    public final CommonBaseRViewFragmentMVVM fragment;
    public final List list;

    public ListUpdateRunnable(CommonBaseRViewFragmentMVVM commonBaseRViewFragmentMVVM, List list, int n) {
        this.kind = n;
        this.fragment = commonBaseRViewFragmentMVVM;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                Object object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                List list = this.list;
                Intrinsics.checkNotNullParameter(list, "$list");
                ((CommonBaseRViewFragmentMVVM)object).createAdapter().setItems(list);
                return;
            }
            // Case 0 falls through to the append path after the switch.
            case 0: 
        }
        Object object = this.fragment;
        Intrinsics.checkNotNullParameter(object, "this$0");
        List list = this.list;
        Intrinsics.checkNotNullParameter(list, "$list");
        ((CommonBaseRViewFragmentMVVM)object).createAdapter().addItems(list);
    }
}
