package com.evtario.sportpesa.commonmodule.data.network.api;

import io.n_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadAPI {

    @Streaming
    @GET
    n_2<ResponseBody> downloadApkFile(@Url String fileUrl);

}
