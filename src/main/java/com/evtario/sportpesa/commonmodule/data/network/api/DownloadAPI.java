/*
 * Retrofit endpoint that downloads the raw body of a file from a full URL given on each call.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadAPI {

    @Streaming
    @GET
    Observable<ResponseBody> downloadApkFile(@Url String fileUrl);

}
