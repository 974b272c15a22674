/*
 * Contract for reporting attachment download progress, error, success and completion, and for
 * registering the callback that receives these updates.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import download.AttachmentDownloadCallback;

public interface AttachmentDownloadListener {

    void onAttachmentDownloadUpdate(int progress);

    void setAttachmentListener(AttachmentDownloadCallback callback);

    void onAttachmentDownloadedError();

    void onAttachmentDownloadedSuccess();

    void onAttachmentDownloadedFinished();

}
