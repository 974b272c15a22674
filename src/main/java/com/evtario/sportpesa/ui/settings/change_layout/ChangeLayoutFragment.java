/*
 * Settings screen where the user picks between the "more events" (single) and "more markets"
 * (multiple) layout. onCreateView checks the required views, builds a PendingWithdrawBinding, and
 * observes the view model's layoutChanged and isMultipleLayout LiveData with observers tied to the
 * view lifecycle. onViewCreated then attaches ChangeLayoutClickListener instances to the toolbar
 * navigation and the option views, so binding must already exist when it runs. onLayoutOptionClick
 * maps a clicked view's id to a changeLayout call on ChangeLayoutViewModel, and the view model
 * decides whether anything actually changes.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindings.PendingWithdrawBinding;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import app.common.factory.MultiTypeDelegate;

import helpers.ViewBindingUtils;

import layout.ChangeLayoutClickListener;
import layout.ChangeLayoutToggleAction;

import app.common.livedata.FunctionObserver;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public final class ChangeLayoutFragment extends BaseFragmentMVVM<ChangeLayoutViewModel> {

    /**
     * Set in onCreateView and dereferenced in onViewCreated, which relies on the fragment
     * lifecycle calling onCreateView first.
     */
    public PendingWithdrawBinding binding;

    @Override
    public final BaseViewModel createViewModel() {
        // Typed to ChangeLayoutViewModel, whose constructor posts the saved layout to
        // isMultipleLayout before any observer attaches.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(ChangeLayoutViewModel.class);
    }

    @Override
    public final boolean[] getItemChecks() {
        // Returns a new array of five false flags on every call, so no caller shares or changes a
        // common instance.
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_change_layout;
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_change_layout, null, false);
        FrameLayout root = (FrameLayout) view;
        // Updated before each lookup so the exception below names the first view not found; e.g.
        // if both images exist but ll_layouts does not, it holds ll_layouts when the chain falls
        // through.
        int missingViewId = R.id.img_more_events;
        ImageView imgMoreEvents = (ImageView) ViewBindingUtils.findChildViewById(R.id.img_more_events, view);
        if (imgMoreEvents != null) {
            missingViewId = R.id.img_more_markets;
            ImageView imgMoreMarkets = (ImageView) ViewBindingUtils.findChildViewById(R.id.img_more_markets, view);
            if (imgMoreMarkets != null) {
                missingViewId = R.id.ll_layouts;
                // ll_layouts and the title text are only checked for presence and are not kept in
                // the binding.
                if ((LinearLayout) ViewBindingUtils.findChildViewById(R.id.ll_layouts, view) != null) {
                    missingViewId = R.id.rb_more_events;
                    RadioButton rbMoreEvents = (RadioButton) ViewBindingUtils.findChildViewById(R.id.rb_more_events, view);
                    if (rbMoreEvents != null) {
                        missingViewId = R.id.rb_more_markets;
                        RadioButton rbMoreMarkets = (RadioButton) ViewBindingUtils.findChildViewById(R.id.rb_more_markets, view);
                        if (rbMoreMarkets != null) {
                            missingViewId = R.id.tb_change_layout;
                            Toolbar toolbar = (Toolbar) ViewBindingUtils.findChildViewById(R.id.tb_change_layout, view);
                            if (toolbar != null) {
                                missingViewId = R.id.tv_change_layout_title;
                                if ((TextView) ViewBindingUtils.findChildViewById(R.id.tv_change_layout_title, view) != null) {
                                    // The binding gets the root plus five views; onViewCreated
                                    // reads them back through first to fifth with the types its
                                    // casts name.
                                    binding = new PendingWithdrawBinding(root, imgMoreEvents, imgMoreMarkets, rbMoreEvents,
                                            rbMoreMarkets, toolbar);
                                    LiveData layoutChanged = viewModel.layoutChanged;
                                    // The observers are tied to this fragment's view lifecycle,
                                    // so they are removed when the view is destroyed.
                                    LifecycleOwner activity = getViewLifecycleOwner();
                                    ChangeLayoutToggleAction changedAction = new ChangeLayoutToggleAction(this, 0);
                                    // Each stream gets its own ChangeLayoutToggleAction, index 0
                                    // for layoutChanged and 1 for isMultipleLayout. Because
                                    // LiveData keeps its latest value, the layout posted by the
                                    // view model constructor reaches this observer once the view
                                    // starts, without any click.
                                    layoutChanged.observe(activity, new FunctionObserver(4, changedAction));
                                    LiveData isMultipleLayout = viewModel.isMultipleLayout;
                                    LifecycleOwner activity1 = getViewLifecycleOwner();
                                    ChangeLayoutToggleAction multipleAction = new ChangeLayoutToggleAction(this, 1);
                                    isMultipleLayout.observe(activity1, new FunctionObserver(4, multipleAction));
                                    return (FrameLayout) binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A view the layout must contain was not found
        String resourceName = view.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is set. The casts that follow require fifth to be
        // the Toolbar, third and fourth to be radio buttons, and first and second to be images.
        super.onViewCreated(v, savedInstanceState);
        ((Toolbar) binding.fifth).setNavigationOnClickListener(new ChangeLayoutClickListener(this, 0));
        ((RadioButton) binding.fourth).setOnClickListener(new ChangeLayoutClickListener(this, 1));
        ((ImageView) binding.second).setOnClickListener(new ChangeLayoutClickListener(this, 2));
        ((RadioButton) binding.third).setOnClickListener(new ChangeLayoutClickListener(this, 3));
        ((ImageView) binding.first).setOnClickListener(new ChangeLayoutClickListener(this, 4));
    }

    /**
     * The radio button and the image of each option share one branch, so either one requests the
     * same change, and any other id is ignored. Passing sendEvent true lets changeLayout return
     * early when the choice is already saved; e.g. tapping the markets option while the multiple
     * layout is selected does nothing.
     */
    public final void onLayoutOptionClick(View v) {
        if (v.getId() == R.id.rb_more_markets || v.getId() == R.id.img_more_markets) {
            // v = true selects the multiple layout, and "Multiple layout" is the value sent to
            // analytics.
            viewModel.changeLayout("Multiple layout", true, true);
        } else if (v.getId() == R.id.rb_more_events || v.getId() == R.id.img_more_events) {
            viewModel.changeLayout("Single layout", true, false);
        }
    }
}
