/*
 * Holds the splash screen's state as LiveData streams and starts the app-config request as soon as
 * it is constructed. The constructor takes its repositories, session store and download listener
 * from the shared dependency container. fetchAppConfig then increments a shared AtomicInteger and
 * subscribes to the config API on the IO scheduler, and decrementCounter is the matching step
 * down. The view model registers itself as the attachment-download callback, and detachListeners
 * unregisters it.
 */
package com.evtario.sportpesa.moremodule.ui.splash;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import download.AttachmentDownloadCallback;

import app.splash.ConfigSubscriber;
import app.splash.SetLoadingFalseRunnable;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.common.html.AppUtils;

import config.api.AppConfigApiHolder;

import app.config.global.DependencyContainer;

import app.util.support.DispatchHolder;

import app.funds.download.DownloadApiHolder;

import app.config2.AppFlavor;

import app.preferences.AppConfigProvider;

import rx.RxHelper;

import schedulers.RxSchedulers;

import app.shared.AppHelperHolder;

import app.wrapper.TaggedWrapper;

import java.util.concurrent.atomic.AtomicInteger;

public final class SplashViewModel extends BaseViewModel implements AttachmentDownloadCallback {
    public final MutableLiveData navigationEvents = new MutableLiveData();
    public final MutableLiveData permissionEvents = new MutableLiveData();
    public final MutableLiveData errorEvents = new MutableLiveData();
    public final MutableLiveData progressEvents = new MutableLiveData();
    public AppConfigApiHolder appConfigRepository;
    public AppConfigProvider sessionStore;
    public DownloadApiHolder apkRepository;
    public AttachmentDownloadListener downloadListener;
    public final LifecycleAwareLiveData downloadEvents;
    public final LifecycleAwareLiveData downloadingState;
    public final String sessionKey;

    public SplashViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // When AppUtils.sharedCache is null, all four dependencies stay null. fetchAppConfig still
        // reads appConfigRepository.
        DependencyContainer dependencyContainer = AppUtils.sharedCache;
        if (dependencyContainer != null) {
            this.appConfigRepository = (AppConfigApiHolder) dependencyContainer.apiHolder.get();
            this.sessionStore = (AppConfigProvider) dependencyContainer.appConfigProvider.get();
            this.apkRepository = (DownloadApiHolder) dependencyContainer.downloadApiHolder.get();
            this.downloadListener = (AttachmentDownloadListener) dependencyContainer.downloadListener.get();
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) dependencyContainer.analyticsLogger.get();
        }

        // Both lifecycle-aware streams are built with the same owner passed to the constructor,
        // before the config request starts.
        this.downloadEvents = new LifecycleAwareLiveData<>(lifecycleOwner);
        this.downloadingState = new LifecycleAwareLiveData<>(lifecycleOwner);
        this.sessionKey = AppFlavor.variant;
        // The request starts inside the constructor, so each new SplashViewModel adds 1 to the
        // shared counter.
        this.fetchAppConfig();
        AttachmentDownloadListener attachmentDownloadListener = this.downloadListener;
        if (attachmentDownloadListener != null) {
            attachmentDownloadListener.setAttachmentListener(this);
        }

    }

    public static final void decrementCounter(SplashViewModel splashViewModel) {
        DispatchHolder dispatchHolder = AppHelperHolder.helper;
        // The counter is decremented only from a non-zero value; for example, 1 becomes 0 while 0
        // stays 0. If the decremented value is still negative, IllegalArgumentException is thrown.
        if (((AtomicInteger) dispatchHolder.target).get() != 0 && ((AtomicInteger) dispatchHolder.target).decrementAndGet() < 0) {
            throw new IllegalArgumentException("Counter has been corrupted!".toString());
        }

    }

    @Override
    public final void detachListeners() {
        AttachmentDownloadListener attachmentDownloadListener = this.downloadListener;
        if (attachmentDownloadListener != null) {
            // Passing null unregisters this view model, undoing the registration made in the
            // constructor.
            attachmentDownloadListener.setAttachmentListener(null);
        }

    }

    public final void fetchAppConfig() {
        ((AtomicInteger) AppHelperHolder.helper.target).getAndIncrement();
        AppConfigApiHolder appConfigRepository = this.appConfigRepository;
        // The request is subscribed on the IO scheduler. The subscribe hook, the terminate hook
        // and ConfigSubscriber each receive this view model.
        RxHelper.withTag(appConfigRepository.api
                .getAppConfig()
                .subscribeOn(RxSchedulers.io), "api\n            .appConf\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new TaggedWrapper(this, 23))
                .doOnTerminate(new SetLoadingFalseRunnable(this, 1))
                .subscribeWith(new ConfigSubscriber(this, 0));
    }

}
