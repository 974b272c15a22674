/*
 * Displays a screen inflated from a layout, gathering its payment image, toolbar and two sections
 * wrapped in WithdrawMethodHolder into one BannerEvent binding. The view model comes from a
 * ViewModelProvider whose factory is given this fragment, and onCreate observes its appConfig.
 * onCreateView must finish before onViewCreated, which reads binding.toolbar to attach the
 * navigation click listener.
 */
package com.evtario.sportpesa.moremodule.ui.trust;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import app.dravenor.LiveDataObserver;

import app.clicks.ActionClickListener;

import app.common.factory.MultiTypeDelegate;

import androidx.lifecycle.ViewModelProvider;

import app.res.LayoutIds;
import app.res.ViewIds;

import databinding.BannerEvent;

import withdrawal.WithdrawMethodHolder;

public final class TrustFragment extends CommonBaseFragmentMVVM<TrustViewModel> {

    /**
     * Null until onCreateView succeeds; it then holds the root and the four child views found
     * there.
     */
    public BannerEvent binding;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_trust;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final BaseViewModel createViewModel() {
        MultiTypeDelegate delegateInteractionListener = new MultiTypeDelegate(this);
        // The provider, scoped to this fragment, returns the TrustViewModel already in the
        // fragment's store if there is one, and otherwise has the factory build it.
        return new ViewModelProvider(this, delegateInteractionListener)
                .get(TrustViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing this fragment as the lifecycle owner means the observer gets updates only while
        // the fragment is active, and it is removed when the fragment is destroyed.
        viewModel.appConfig.observe(this,
                new LiveDataObserver(this, 4));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is inflated without a parent, so the root comes back unattached and the
        // framework adds it to the container.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_trust, null, false);
        FrameLayout root = (FrameLayout) view;
        // id always holds the view being looked up, in the order img_payments, tb_support,
        // v_financial_intelligence, v_national_gambling. A miss leaves it on that id; for example,
        // a missing toolbar leaves id at tb_support.
        int id = ViewIds.img_payments;
        ImageView imgPayments = (ImageView) AppUtils.findChildViewById(id, view);
        if (imgPayments != null) {
            id = ViewIds.tb_support;
            Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(id, view);
            if (toolbar != null) {
                id = ViewIds.v_financial_intelligence;
                View financialIntelligenceView = AppUtils.findChildViewById(id, view);
                if (financialIntelligenceView != null) {
                    WithdrawMethodHolder financialIntelligence = WithdrawMethodHolder.bind(financialIntelligenceView);
                    id = ViewIds.v_national_gambling;
                    View nationalGamblingView = AppUtils.findChildViewById(id, view);
                    if (nationalGamblingView != null) {
                        WithdrawMethodHolder nationalGambling = WithdrawMethodHolder.bind(nationalGamblingView);
                        binding = new BannerEvent(root, imgPayments, toolbar, financialIntelligence, nationalGambling);
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the message names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View v, Bundle s) {
        // binding is non-null here because onCreateView returns only after assigning it.
        super.onViewCreated(v, s);

        ((Toolbar) binding.toolbar).setNavigationOnClickListener(
                new ActionClickListener(this, 11));
    }
}
