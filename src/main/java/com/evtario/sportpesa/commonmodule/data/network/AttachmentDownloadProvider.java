/*
 * Passes download progress to the registered callback by casting it to SplashViewModel and posting
 * the value to its downloadEvents. Error, success and finished events do nothing, and nothing is
 * posted until setAttachmentListener has been called.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import com.evtario.sportpesa.moremodule.ui.splash.SplashViewModel;

import download.AttachmentDownloadCallback;

public final class AttachmentDownloadProvider implements AttachmentDownloadListener {

    private AttachmentDownloadCallback callback;

    @Override
    public void onAttachmentDownloadUpdate(int progress) {
        if (this.callback != null) {
            // The cast assumes the registered callback is a SplashViewModel; any other
            // AttachmentDownloadCallback throws ClassCastException here.
            SplashViewModel viewModel = (SplashViewModel) callback;
            viewModel.downloadEvents.postValue(progress);
        }
    }

    @Override
    public void setAttachmentListener(AttachmentDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttachmentDownloadedError() {
    }

    @Override
    public void onAttachmentDownloadedSuccess() {
    }

    @Override
    public void onAttachmentDownloadedFinished() {
    }

}
