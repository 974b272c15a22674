/*
 * Adds list-screen state to the base view model: a swipe-to-refresh flag, paging counters and
 * flags, a cache holder, and a LiveData for each appended page.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import session.HighlightCache;

public class BaseRecyclerViewModel extends BaseViewModel{

    //SwipeToRefresh
    public MutableLiveData<Boolean> loadState = new MutableLiveData<>();

    //Paging
    public boolean isLoadingMore;
    public boolean isLastPage;
    public int pageIndex;

    public final HighlightCache disposables = new HighlightCache();

    // A following page, appended to the list (disposables carries a whole list).
    public final MutableLiveData moreItems = new MutableLiveData();

    public BaseRecyclerViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Sets pageIndex back to 0 and clears both flags, so the next load starts again from the first
     * page.
     */
    public final void resetPaging() {
        pageIndex = 0;
        isLoadingMore = false;
        isLastPage = false;
    }
}
