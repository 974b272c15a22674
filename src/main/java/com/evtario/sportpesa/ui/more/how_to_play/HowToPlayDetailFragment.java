/*
 * Shows a how-to-play detail screen built around a tabbed ViewPager with close, done and next
 * controls. onCreate reads the int "title" argument. onCreateView inflates the layout, checks that
 * each required child exists and keeps them in binding. onViewCreated then observes the view
 * model's detailData and listens for page changes. The view model comes from a ViewModelProvider
 * owned by this fragment. Its detailData is filled in its constructor, so the value is already
 * there when the observer attaches and is delivered once the view lifecycle is started.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.HowToPlayDetailBinding;
import androidx.viewpager.widget.ViewPager;

import callbacks.PageChangeCallback;
import kotlin.jvm.internal.Intrinsics;
import app.common.factory.MultiTypeDelegate;
import app.live.odds.ViewActionHandler;
import app.howtoplay.HowToPlayClickListener;
import app.common.livedata.FunctionObserver;
import app.util.AppUtils;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.iom.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public final class HowToPlayDetailFragment extends CommonBaseFragmentMVVM<HowToPlayDetailViewModel> {
    /**
     * Null until onCreateView finds every required view; each later use checks it and throws
     * NullPointerException if it is still null.
     */
    @Nullable
    public HowToPlayDetailBinding binding;
    /**
     * Holds the "title" argument. Bundle.getInt gives 0 when the key is absent, and the field
     * stays 0 when the fragment has no arguments at all.
     */
    public int title;
    public String content;
    public Integer firstPrizeTitle;
    public Integer lastPrizeTitle;
    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_how_to_play_detail;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false,false,false,false,false};
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(HowToPlayDetailViewModel.class);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            title = requireArguments().getInt("title");

        }
    }

    @NotNull
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached, so the fragment machinery attaches the
        // returned root itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_how_to_play_detail, null, false);
        FrameLayout root = (FrameLayout) view;
        // id always holds the view currently being looked up, so a failed lookup makes the
        // exception below name that view; if the tab layout is absent, for example, id is tl_htp
        // at the throw.
        int id = R.id.img_next;
        ImageView imgNext = (ImageView) AppUtils.findViewInChildren(R.id.img_next, view);
        if (imgNext != null) {
            id = R.id.tl_htp;
            TabLayout tabLayout = (TabLayout) AppUtils.findViewInChildren(R.id.tl_htp, view);
            if (tabLayout != null) {
                id = R.id.tv_close;
                TextView tvClose = (TextView) AppUtils.findViewInChildren(R.id.tv_close, view);
                if (tvClose != null) {
                    id = R.id.tv_done;
                    TextView tvDone = (TextView) AppUtils.findViewInChildren(R.id.tv_done, view);
                    if (tvDone != null) {
                        id = R.id.v_separator1;
                        View vSeparator  = AppUtils.findViewInChildren(R.id.v_separator1, view);
                        if (vSeparator != null) {
                            id = R.id.viewPager;
                            ViewPager viewPager = (ViewPager)AppUtils.findViewInChildren(R.id.viewPager, view);
                            if (viewPager != null) {
                                // The separator must exist, but it is not kept in the binding.
                                this.binding = new HowToPlayDetailBinding((FrameLayout)view, imgNext, tabLayout, tvClose, tvDone, viewPager);
                                // All three listeners share one class and this fragment, and the
                                // second argument tells them apart: 0 for close, 1 for done, 2 for
                                // the next arrow.
                                tvClose.setOnClickListener((View.OnClickListener)(new HowToPlayClickListener(this, 0)));
                                HowToPlayClickListener binding = new HowToPlayClickListener(this, 1);
                                Intrinsics.checkNotNull(this.binding);
                                this.binding.tvDone.setOnClickListener((View.OnClickListener)binding);
                                binding = new HowToPlayClickListener(this, 2);
                                Intrinsics.checkNotNull(this.binding);
                                this.binding.imgNext.setOnClickListener((View.OnClickListener)binding);
                                HowToPlayDetailBinding rootBinding = this.binding;
                                Intrinsics.checkNotNull(rootBinding);
                                FrameLayout rootView = rootBinding.rootView;
                                Intrinsics.checkNotNullExpressionValue(rootView, "binding!!.root");
                                return (View)rootView;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; resolving the id to its resource
        // name gives a readable message for the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseViewModel model = this.viewModel;
        Intrinsics.checkNotNull(model);
        ((HowToPlayDetailViewModel)model).detailData.observe(this.getViewLifecycleOwner(), new FunctionObserver(22, new ViewActionHandler(this, 19)));
        HowToPlayDetailBinding pagerBinding = this.binding;
        Intrinsics.checkNotNull(pagerBinding);
        // Added on each view creation, the listener belongs to this pager instance and goes away
        // with the view.
        pagerBinding.viewPager.addOnPageChangeListener(new PageChangeCallback(this, 1));
    }

}
