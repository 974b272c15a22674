package app.globalsearch;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;

import java.util.List;

public final class CydaLioSubscriber extends cp.a_2 {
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
            up.i_2.h(th, "e");
            this.viewModel.handleError(th);
            return;
        }
        up.i_2.h(th, "e");
        this.viewModel.handleError(th);
    }

    /**
     * type 0 stores the list in pendingEvents without posting it; any other type posts it to
     * resultsLiveData. Errors reach handleError for every type.
     */
    @Override
    public final void onNext(Object obj) {
        int i = this.type;
        if (i != 0) {
            List list = (List) obj;
            up.i_2.h(list, "list");
            this.viewModel.resultsLiveData.q(list);
            return;
        }
        List cydaLioList = (List) obj;
        up.i_2.h(cydaLioList, "cydaLioList");
        this.viewModel.pendingEvents = cydaLioList;
    }
}
