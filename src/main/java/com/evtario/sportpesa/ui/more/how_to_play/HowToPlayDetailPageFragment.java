/*
 * Shows one page of how-to-play help: a title, body text and an image area. newPage packs a flag,
 * title, content and image key into arguments, and onCreate unpacks them. onCreate also posts the
 * country config's CDN service address into the view model's cdnServiceUrl. onCreateView checks
 * for the required views, keeps them in binding and observes cdnServiceUrl with the view
 * lifecycle. LiveData keeps its latest value, so the address posted in onCreate still reaches the
 * observer registered later in onCreateView.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.HowToPlayDetailPageBinding;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.common.factory.MultiTypeDelegate;
import app.live.odds.ViewActionHandler;
import app.common.livedata.FunctionObserver;
import app.preferences.SessionPreferences;
import app.data.preferences.AppPreferences;
import app.util.AppUtils;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.iom.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public final class HowToPlayDetailPageFragment extends CommonBaseFragmentMVVM<HowToPlayDetailViewModel> {
    /**
     * Defaults to empty, so it is never null even when the fragment is created without arguments.
     */
    @NotNull
    public String title = "";
    @NotNull
    public String content = "";
    /**
     * Read from "object" without a null check, so it stays null when that key is missing.
     */
    public String objectKey;
    /**
     * Read from "any_bool"; Bundle.getBoolean gives false when the key is absent.
     */
    public boolean anyFlag;
    /**
     * Null until onCreateView finds all five required views.
     */
    @Nullable
    public HowToPlayDetailPageBinding binding;

    /**
     * A how-to-play page; onCreate reads the flag, title, text and image name back from
     * "any_bool", "title", "content" and "object".
     */
    public static HowToPlayDetailPageFragment newPage(boolean anyFlag, String title, String content, String objectKey) {
        HowToPlayDetailPageFragment fragment = new HowToPlayDetailPageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", anyFlag);
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("object", objectKey);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_how_to_play_detail_page;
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
        Bundle extras = this.getArguments();
        if (extras != null){
            // When arguments exist, both "title" and "content" are required: a missing key makes
            // getString return null, and the check then throws NullPointerException.
            String pageTitle = extras.getString("title");
            Intrinsics.checkNotNull(pageTitle);
            this.title = pageTitle;
            String pageContent = extras.getString("content");
            Intrinsics.checkNotNull(pageContent);
            this.content = pageContent;
            this.objectKey = extras.getString("object");
            this.anyFlag = extras.getBoolean("any_bool");
        }
        // viewModel must already be set once super.onCreate returns. A null view model, repository
        // or country config each throws here.
        BaseViewModel model = this.viewModel;
        Intrinsics.checkNotNull(model);
        HowToPlayDetailViewModel detailViewModel = (HowToPlayDetailViewModel) model;
        MutableLiveData cdnServiceUrl = detailViewModel.cdnServiceUrl;
        AppPreferences repository = detailViewModel.repository;
        Intrinsics.checkNotNull(repository);
        // The repository is cast to SessionPreferences, so any other AppPreferences implementation
        // fails here with ClassCastException.
        AppConfigResponse countryConfig = ((SessionPreferences) repository).getCountryConfig();
        Intrinsics.checkNotNull(countryConfig);
        // postValue hands the value to the main thread later; the observer added in onCreateView
        // still receives it because LiveData delivers the latest value to new active observers.
        cdnServiceUrl.postValue(countryConfig.getCdn_service());
    }

    @NotNull
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = this.getLayoutInflater().inflate(R.layout.fragment_how_to_play_detail_page, null, false);
        FrameLayout root = (FrameLayout) view;
        // id tracks the view being looked up, so the exception below names the first missing one;
        // with no tv_content, for instance, it reports tv_content.
        int id = R.id.img_HTP;
        ImageView imgHTP = (ImageView) AppUtils.findViewInChildren(R.id.img_HTP, view);
        if (imgHTP != null) {
            id = R.id.ll_img;
            LinearLayout llImg = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_img, view);
            if (llImg != null) {
                id = R.id.ll_page;
                LinearLayout llPage = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_page, view);
                if (llPage != null) {
                    id = R.id.tv_content;
                    TextView tvContent = (TextView) AppUtils.findViewInChildren(R.id.tv_content, view);
                    if (tvContent != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) AppUtils.findViewInChildren(R.id.tv_title, view);
                        if (tvTitle != null) {
                            // ll_page must exist but is not stored in the binding.
                            this.binding = new HowToPlayDetailPageBinding(root, imgHTP, llImg, tvContent, tvTitle);
                            BaseViewModel model = this.viewModel;
                            Intrinsics.checkNotNull(model);
                            ((HowToPlayDetailViewModel)model).cdnServiceUrl.observe(this.getViewLifecycleOwner(), new FunctionObserver(23, new ViewActionHandler(this, 20)));
                            HowToPlayDetailPageBinding rootBinding = this.binding;
                            Intrinsics.checkNotNull(rootBinding);
                            FrameLayout rootView = rootBinding.rootView;
                            Intrinsics.checkNotNullExpressionValue(rootView, "binding!!.root");
                            return (View)rootView;
                        }
                    }
                }
            }
        }

        // Only reached when a required child view was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
