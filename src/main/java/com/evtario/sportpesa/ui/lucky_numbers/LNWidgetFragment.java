/*
 * Shows the lucky-numbers screen. onCreateView inflates a layout with a web-view frame and a
 * not-available panel, then observes LNViewModel's widgetData and locationMismatch through
 * FragmentCallback handlers. onViewCreated fills in the not-available panel and picks the visible
 * panel by platform level. As a GeneralJsCallback it opens an intent on unauthorized, logs errors
 * on development builds, and ignores bet and success events. onDestroyView calls disposeAll on the
 * view model after the base teardown.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.util.AppUtils;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.data.listeners.MarketUpdateListener;

import app.common.factory.MultiTypeDelegate;

import bridge.GeneralJsCallback;

import app.common.livedata.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

import intents.IntentFactory;

import holders.MultiHolder;

import app.ui.binding.ControllerHolder;

import luckynumbers.FragmentCallback;

import commonres.LayoutResources;

import rx.RxHelper;

import app.config2.AppFlavor;

@SuppressLint("NonConstantResourceId")
public final class LNWidgetFragment extends BaseFragmentMVVM<LNViewModel> implements GeneralJsCallback {
    /**
     * Read from the "any_bool" argument only when the key is present, otherwise false. It drives
     * index 1 of getItemChecks.
     */
    public boolean anyBool;
    /**
     * Read only when "any_new_bool" is present, and used inverted at index 4 of getItemChecks.
     */
    public boolean anyNewBool;
    /**
     * Set in onCreate from a string resource and shown as the not-available title in
     * onViewCreated, so onCreate must run first.
     */
    public String widgetTitle;

    public LNWebViewFragment webViewFragment;

    /** Not Available Holder */
    public ControllerHolder notAvailableBinding;
    public MultiHolder binding;

    @Override
    public final BaseViewModel createViewModel() {
        return new MultiHolder(this, new MultiTypeDelegate(this)).get(LNViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_lucky_numbers;
    }

    @Override
    public final boolean[] getItemChecks() {
        // Five flags in fixed positions: index 1 follows anyBool, index 4 is the inverse of
        // anyNewBool, and the rest are constant. For example, anyBool=true and anyNewBool=true
        // give {false, true, true, true, false}.
        return new boolean[]{false, this.anyBool, true, true, !this.anyNewBool};
    }

    @Override
    public final void onUnauthorized() {
        int defaultIndex = LoginActivity.defaultIndex;
        // Starts the activity that IntentFactory builds for the "SCNumbers" key from the current
        // context.
        startActivity(IntentFactory.createIntent(getContext(), "SCNumbers"));
    }

    @Override
    public final void onBetButtonTrigger() {
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        final UserBalanceViewModel userBalanceViewModel = new MultiHolder(requireActivity, new MultiTypeDelegate(this)).get(UserBalanceViewModel.class);
        this.widgetTitle = getString(R.string.widget_supports_lucky);
        // Each flag changes only when its key is present, so a missing key leaves the default
        // false.
        if (getArguments() != null) {
            if (requireArguments().containsKey("any_bool")) {
                this.anyBool = requireArguments().getBoolean("any_bool");
            }
            if (requireArguments().containsKey("any_new_bool")) {
                this.anyNewBool = requireArguments().getBoolean("any_new_bool");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root gets no layout params from a container.
        final View inflate = getLayoutInflater().inflate(R.layout.fragment_lucky_numbers, null, false);
        int i = R.id.fl_web_view;
        // Required children are looked up one after another. i holds the id being checked, so the
        // exception below names the first one that is missing.
        final FrameLayout frameLayout = (FrameLayout) AppUtils.findViewInChildren(R.id.fl_web_view, inflate);
        if (frameLayout != null) {
            i = R.id.v_not_available;
            final View viewInChildren = AppUtils.findViewInChildren(R.id.v_not_available, inflate);
            if (viewInChildren != null) {
                final ControllerHolder bind = ControllerHolder.bind(viewInChildren);
                // The binding keeps the root, the web-view frame as content and the not-available
                // holder as extra, and onViewCreated casts them back in that arrangement.
                this.binding = new MultiHolder((FrameLayout) inflate, frameLayout, bind, 28);
                // The not-available view is the v_not_available child bound above.
                this.notAvailableBinding = bind;
                final MarketUpdateListener listener = this.listener;
                Intrinsics.checkNotNull(listener);
                ((MainActivity) listener).updateNavigation();
                final BaseViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNull(viewModel);
                final FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ((LNViewModel) viewModel).widgetData.observe(getViewLifecycleOwner(), new FunctionObserver(12, new FragmentCallback(this, 0)));
                final BaseViewModel viewModel2 = this.viewModel;
                Intrinsics.checkNotNull(viewModel2);
                final LiveData locationMismatch = ((LNViewModel) viewModel2).locationMismatch;
                locationMismatch.observe(getViewLifecycleOwner(), new FunctionObserver(12, new FragmentCallback(this, 1)));
                final MultiHolder binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);
                final FrameLayout root = (FrameLayout) binding1.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                return root;
            }
        }
        // Reached only when fl_web_view or v_not_available is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final BaseViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ((LNViewModel) viewModel).disposeAll();
    }

    @Override
    public final void onError(String message, String rawResponse) {
        // The log line is a fixed prefix followed by the raw response, and it is written only on
        // development builds.
        String concat = RxHelper.concat("Error=Error parsing||raw=", rawResponse);
        if (AppFlavor.isDevelopment()) {
            Intrinsics.checkNotNull(concat);
            Log.e("LOG_UTILS", concat);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Depends on onCreateView having set notAvailableBinding and on onCreate having set
        // widgetTitle.
        ControllerHolder controllerHolder = this.notAvailableBinding;
        Intrinsics.checkNotNull(controllerHolder);
        ((TextView) controllerHolder.title).setText(this.widgetTitle);
        ControllerHolder controllerHolder2 = this.notAvailableBinding;
        Intrinsics.checkNotNull(controllerHolder2);
        ((TextView) controllerHolder2.subtitle).setVisibility(View.GONE);
        ControllerHolder controllerHolder3 = this.notAvailableBinding;
        Intrinsics.checkNotNull(controllerHolder3);
        ((ImageView) controllerHolder3.icon).setImageResource(R.drawable.ic_tab_numbers);
        // On API 23 (M) and above the web-view frame is shown and the not-available panel hidden.
        // Below that the reverse holds, so this method never shows the frame there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MultiHolder binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            ((FrameLayout) binding1.content).setVisibility(View.VISIBLE);
            MultiHolder binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((RelativeLayout) ((ControllerHolder) binding2.extra).container).setVisibility(View.GONE);
        } else {
            MultiHolder binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ((FrameLayout) binding3.content).setVisibility(View.GONE);
            MultiHolder binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((RelativeLayout) ((ControllerHolder) binding4.extra).container).setVisibility(View.VISIBLE);
        }
    }
}
