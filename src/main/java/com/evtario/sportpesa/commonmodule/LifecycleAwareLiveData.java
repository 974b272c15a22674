package com.evtario.sportpesa.commonmodule;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import app.common.livedata.FunctionObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData that follows the LifecycleOwner's lifecycle, it automatically removes itself as an
 * observer if the owner destroys itself
 */
public final class LifecycleAwareLiveData<T> extends MutableLiveData<T> implements LifecycleObserver {
    /**
     * Owner whose lifecycle this LiveData follows; it can differ from the owner passed to
     * observe().
     */
    public final LifecycleOwner lifecycleOwner;

    public LifecycleAwareLiveData(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.lifecycleOwner = lifecycleOwner;
        // Registering here is what lets onDestroy run; without it this object is never told that
        // the owner is gone.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The given observer is wrapped before it is registered with the owner
        // values that arrive while the owner is below STARTED are not passed on
        Function1<T, Unit> lambda = value -> {
            if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                observer.onChanged(value);
            }
            return Unit.INSTANCE;
        };
        super.observe(owner, new FunctionObserver(28, lambda));
    }

    /**
     * Runs when the owner is destroyed; unregistering drops the lifecycle's reference to this
     * LiveData so it no longer follows that owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
