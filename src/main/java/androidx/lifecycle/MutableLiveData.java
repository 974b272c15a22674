/*
 * Two setters: r stores a value in D under lock a and posts H to the main thread only if D held
 * LiveData.I before, while q calls LiveData.h("setValue"), increments E, stores v and calls
 * j(null).
 */
package androidx.lifecycle;

import executor.MainThreadExecutor;

/**
 * {@link LiveData} which publicly exposes methods to set and post its value.
 */
public class MutableLiveData extends LiveData {
    public MutableLiveData() {
        super();
    }

    public MutableLiveData(int value) {
        super(value);
    }

    public final void r(Object value) {
        boolean postTask;
        synchronized (a) {
            postTask = D == LiveData.I;
            D = value;
        }
        // A call that finds D already changed only overwrites it and makes no second post.
        if (postTask) {
            MainThreadExecutor.getInstance().postToMainThread(this.H);
        }
    }

    @Override
    public void q(Object value) {
        LiveData.h("setValue");
        this.E++;
        this.v = value;
        j(null);
    }
}
