/*
 * Sends a checkout request to a payment gateway address and publishes the response body as text on
 * liveData. callPaygateCheckOut turns the header list into a map, calls paygateCheckOut on the
 * repository's api, and shows the loading state for as long as the request lasts; errors go to
 * handleError from the base view model. The repository comes from the shared AppComponent when the
 * view model is built, so that component must exist first.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import app.funds2.WithdrawRepository;

import app.util3.CommonUtils;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutHeader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public final class DepositPaygateWebViewModel extends BaseViewModel {

    public final MutableLiveData<String> liveData;
    /**
     * Stays null when CommonUtils.sharedHelper is null at construction, and callPaygateCheckOut
     * reads repository.api without a check.
     */
    public WithdrawRepository repository;

    public DepositPaygateWebViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.liveData = new MutableLiveData<>();

        AppComponent appComponent = CommonUtils.sharedHelper;
        if (appComponent != null) {
            this.repository = (WithdrawRepository) appComponent.withdrawRepository.get();
        }
    }

    /**
     * Posts the gateway's checkout form (the headers and body the deposit answer carried) and
     * publishes the returned page on liveData; a failure goes to handleError.
     */
    public final void callPaygateCheckOut(String url, List<CashInOutHeader> headers, RequestBody body) {
        Map<String, String> headerMap = new HashMap<>();
        // Null headers give an empty map; a repeated name keeps the last value, e.g. two "Accept"
        // entries leave only the second one.
        if (headers != null) {
            for (CashInOutHeader header : headers) {
                headerMap.put(header.getName(), header.getValue());
            }
        }
        // The request runs on the io scheduler and results arrive on the main thread, where
        // LiveData.setValue must be called. loadingState is true from subscription until success,
        // error or disposal, and the subscription is kept with the view model's other disposables.
        disposableHolder.add(repository.api.paygateCheckOut(url, headerMap, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loadingState.setValue(Boolean.TRUE))
                .doFinally(() -> loadingState.setValue(Boolean.FALSE))
                .subscribe(page -> liveData.setValue(page.string()), this::handleError));
    }
}
