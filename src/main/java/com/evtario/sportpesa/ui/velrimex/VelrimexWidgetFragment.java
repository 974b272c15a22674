/*
 * Builds the Velrimex screen in stages. onCreate reads the title string and two argument flags.
 * onCreateView inflates the layout, binds the web container and the not-available view, tells
 * MainActivity to show its widget, and observes the view model's widgetParams and locationMismatch
 * through VelrimexWidgetHandler. onViewCreated then fills the not-available panel, chooses which
 * part is visible by API level, shows the progress bar and schedules a delayed task. The
 * BetCallback methods open login, ask MainActivity for a balance check, or log errors; onStart
 * broadcasts a pause-audio-commentary action.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.talrolio.VelrimexWidgetHandler;

import app.betting.ui.MultiRoleHolder;

import bridge.BetCallback;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.config2.AppFlavor;

import app.events.EventNames;

import app.common.factory.MultiTypeDelegate;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.data.listeners.MarketUpdateListener;

import app.account.editaccount.FunctionObserver;

import provider.FragmentBindingProvider;

import rx.RxHelper;

import app.resources2.LayoutIds;

import app.tasks3.TaskRunnable;

import app.util.AppUtils;

import app.ui.binding.ControllerHolder;

/**
 * Shows the Velrimex widget, or a not-available view on older platforms. Callbacks from the web
 * content arrive through BetCallback.
 */
@SuppressLint("NonConstantResourceId")
public final class VelrimexWidgetFragment extends BaseFragmentMVVM<VelrimexViewModel> implements BetCallback {


    /**
     * Set in onCreate from a string resource and shown as the not-available panel's title in
     * onViewCreated, so onCreate must run first.
     */
    public String widgetTitle;
    public VelrimexWebViewFragment webViewFragment;
    /**
     * Created in onCreateView. onViewCreated toggles the visibility of its helper, a FrameLayout,
     * and of the container of its payload, a ControllerHolder.
     */
    public MultiRoleHolder contentBinding;
    public ControllerHolder unavailableBinding;
    /**
     * Both flags stay false unless the matching argument key is present. They feed getItemChecks.
     */
    public boolean anyBool = false;
    public boolean anyNewBool = false;

    @Override
    public final BaseViewModel createViewModel() {//what viewModel is used by fragment
        FragmentBindingProvider viewModelProvider = new FragmentBindingProvider(this, new MultiTypeDelegate(this));

        return viewModelProvider.get(VelrimexViewModel.class); //map viewModel with this view
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_velrimex;
    }

    @NonNull
    @Override
    public final boolean[] getItemChecks() {
        // Of the five entries, the second mirrors anyBool, the fifth is the inverse of anyNewBool,
        // and the rest are fixed. With no arguments this gives false, false, true, true, true.
        return new boolean[]{false, anyBool, true, true, !anyNewBool};
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        widgetTitle = getString(R.string.widget_supports_velrimex);

        // The containsKey checks keep the false defaults when a key is absent.
        if (getArguments() != null) {
            if (this.requireArguments().containsKey("any_bool"))
                anyBool = this.requireArguments().getBoolean("any_bool");
            if (this.requireArguments().containsKey("any_new_bool"))
                anyNewBool = this.requireArguments().getBoolean("any_new_bool");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates with the fragment's own inflater and no parent. The passed inflater is only
        // null-checked, and the container is not used.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_velrimex, null, false);
        FrameLayout rootLayout = (FrameLayout) rootView;
        // id of the child view being looked up, reported if it is missing
        int missingViewId = R.id.fl_web_view;
        FrameLayout webViewContainer = (FrameLayout) AppUtils.findViewInChildren(R.id.fl_web_view, rootView);

        if (webViewContainer != null) {
            missingViewId = R.id.v_not_available;
            View notAvailableView = AppUtils.findViewInChildren(R.id.v_not_available, rootView);
            if (notAvailableView != null) {
                ControllerHolder notAvailableBinding = ControllerHolder.bind(notAvailableView);
                contentBinding = new MultiRoleHolder(rootLayout, webViewContainer, notAvailableBinding, 28);
                // This binding is the displayed not-available view. Its title, label and icon are
                // set in onViewCreated.
                unavailableBinding = notAvailableBinding;
                // The listener is cast to MainActivity, so a host of any other type throws a
                // ClassCastException here. showWidget is called before the observers are attached.
                MarketUpdateListener marketListener = this.listener;
                Intrinsics.checkNotNull(marketListener);
                ((MainActivity) marketListener).showWidget();

                BaseViewModel model = viewModel;
                Intrinsics.checkNotNull(model);
                LiveData widgetParams = ((VelrimexViewModel) model).widgetParams;
                FragmentActivity activity = requireActivity();
                // Both observers use the fragment's view lifecycle as owner, so they are removed
                // when the view is destroyed.
                widgetParams.observe(getViewLifecycleOwner(), new FunctionObserver(25, new VelrimexWidgetHandler(this, 0)));

                model = viewModel;
                Intrinsics.checkNotNull(model);
                LiveData locationMismatch = ((VelrimexViewModel) model).locationMismatch;
                activity = requireActivity();
                locationMismatch.observe(getViewLifecycleOwner(), new FunctionObserver(25, new VelrimexWidgetHandler(this, 1)));
                MultiRoleHolder content = contentBinding;
                Intrinsics.checkNotNull(content);
                // The owner of the content holder is returned as the fragment's view.
                // onViewCreated later reads the holder's other members.
                FrameLayout root = (FrameLayout) content.owner;
                Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                return root;
            }
        }

        // Reached only when one of the lookups returned null. The message carries the resource
        // name of that view.
        String resourceName = rootView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having set unavailableBinding. If it is null, checkNotNull throws
        // before any view is touched.
        ControllerHolder unavailable = unavailableBinding;
        Intrinsics.checkNotNull(unavailable);
        ((TextView) unavailable.title).setText(widgetTitle);

        ControllerHolder unavailable1 = unavailableBinding;
        Intrinsics.checkNotNull(unavailable1);
        ((TextView) unavailable1.label).setVisibility(View.GONE);
        ControllerHolder unavailable2 = unavailableBinding;
        Intrinsics.checkNotNull(unavailable2);
        ((ImageView) unavailable2.icon).setImageResource(R.drawable.ic_tab_velrimex);

        // On API 24 (N) and above the web container is shown and the not-available panel hidden.
        // Below N it is the other way round.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MultiRoleHolder contentBinding1 = contentBinding;
            Intrinsics.checkNotNull(contentBinding1);
            ((FrameLayout) contentBinding1.helper).setVisibility(View.VISIBLE);

            MultiRoleHolder contentBinding2 = contentBinding;
            Intrinsics.checkNotNull(contentBinding2);
            ((RelativeLayout) ((ControllerHolder) contentBinding2.payload).container).setVisibility(View.GONE);
        } else {
            MultiRoleHolder contentBinding1 = contentBinding;
            Intrinsics.checkNotNull(contentBinding1);

            ((FrameLayout) contentBinding1.helper).setVisibility(View.GONE);

            MultiRoleHolder contentBinding2 = contentBinding;
            Intrinsics.checkNotNull(contentBinding2);
            ((RelativeLayout) ((ControllerHolder) contentBinding2.payload).container).setVisibility(View.VISIBLE);
        }
        // progressBar comes from the base class and must be non-null by now. It is made visible
        // here, before the delayed task runs.
        View progressBar1 = progressBar;
        Intrinsics.checkNotNull(progressBar1);
        progressBar1.setVisibility(View.VISIBLE);

        // Posts a TaskRunnable on the main looper to run 3500 ms later. It is posted every time
        // the view is created.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 3), 3500L);
    }


    @Override
    public final void onError(@Nullable String code, @Nullable String msg) {
        // Only msg goes into the log text; code is not used. Outside development builds the method
        // does nothing.
        String logString = RxHelper.buildMessage("Error=Error parsing||raw=", msg);
        if (AppFlavor.isDevelopment()) {  //log msg only on development builds
            Intrinsics.checkNotNull(logString);
            Log.e("LOG_UTILS", logString);
        }

    }

    @Override
    public final void onBetButtonTrigger() {
    }

    @Override
    public final void onUnauthorized() {
        // Builds the login intent with an empty second argument and starts it from this fragment.
        Intent loginIntent = StringUtils.createLoginIntent(getContext(), "");
        startActivity(loginIntent);
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onBalanceCheck() {
        // Uses the same MainActivity cast as onCreateView, so the host must be a MainActivity.
        MarketUpdateListener marketListener = listener;
        Intrinsics.checkNotNull(marketListener);
        ((MainActivity) marketListener).checkBalance();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Intent mediaServiceIntent = new Intent();
        if (getActivity() != null) {
            // action is overwritten before use, so the broadcast always carries
            // pauseAudioCommentary. Nothing is sent while the fragment has no activity.
            String action = EventNames.openMainActivity;
            action = EventNames.pauseAudioCommentary;
            requireActivity().sendBroadcast(mediaServiceIntent.setAction(action));
        }
    }
}
