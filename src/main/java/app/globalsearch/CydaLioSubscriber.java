/*
 * Receives list results from an RxJava stream for GlobalSearchViewModel and routes them by type.
 * Type 0 stores the list in pendingEvents without notifying anyone, and any other type publishes
 * it through resultsLiveData. Errors of every type go to handleError, and completion does nothing.
 */
package app.globalsearch;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;

import java.util.List;

public final class CydaLioSubscriber extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final GlobalSearchViewModel viewModel;
    public final int type;

    public CydaLioSubscriber(GlobalSearchViewModel globalSearchViewModel, int i) {
        this.type = i;
        this.viewModel = globalSearchViewModel;
    }

    @Override
    public final void onComplete() {
        int i = this.type;
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.type;
        if (i != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
            this.viewModel.handleError(th);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        this.viewModel.handleError(th);
    }

    @Override
    public final void onNext(Object obj) {
        // resultsLiveData uses setValue, which LiveData allows only on the main thread, so a
        // stream of non-zero type must deliver here on it; type 0 only assigns a field.
        int i = this.type;
        if (i != 0) {
            List list = (List) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
            this.viewModel.resultsLiveData.setValue(list);
            return;
        }
        List cydaLioList = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cydaLioList, "cydaLioList");
        this.viewModel.pendingEvents = cydaLioList;
    }
}
