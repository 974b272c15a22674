/*
 * Dialog that asks the user to choose between the "more events" (single) and "more markets"
 * (multiple) layout before confirming. Picking an option only updates the radio buttons and the
 * pending choice in multipleSelected and selectedLayout. Nothing is saved until the confirm button
 * calls ChangeLayoutViewModel.changeLayout with sendEvent false, which applies the choice even
 * when it matches the saved one. The dialog observes isMultipleLayout and layoutChanged through
 * ChooseLayoutRestartAction observers tied to its view, and it clears the "ch_layout_dg" flag
 * whenever it is dismissed, confirmed or not.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import bindings.PendingWithdrawBinding;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.iom.R;

import app.common.factory.MultiTypeDelegate;

import helpers.ViewBindingUtils;

import layout.ChooseLayoutClickListener;
import layout.ChooseLayoutRestartAction;

import app.common.livedata.FunctionObserver;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public final class ChooseLayoutDialog extends CommonBaseDialogFragmentMVVM<ChangeLayoutViewModel> {

    /**
     * Holds the root, the close image, both option images and both radio buttons in first to
     * fifth; set in onCreateView.
     */
    public PendingWithdrawBinding binding;
    /**
     * Taken from the "type" argument when that key is present; otherwise null.
     */
    public String type;
    /**
     * Analytics name of the pending choice. It stays null until selectLayout runs, so confirming
     * without picking passes a null event.
     */
    public String selectedLayout;
    /**
     * Defaults to false, so confirming without picking an option applies the single layout.
     */
    public boolean multipleSelected;

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this dialog, so it is a separate ChangeLayoutViewModel instance from the
        // settings screen's; both read the same stored preferences through AppPreferences.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(ChangeLayoutViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_choose_layout;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("type")) {
            type = args.getString("type");
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_layout, null, false);
        // Starts at btn_confirm, and each else branch sets the id that failed, so the exception
        // names the first absent view; e.g. a missing rb_more_markets takes the branch that stores
        // that id.
        int missingViewId = R.id.btn_confirm;
        View btnConfirm = (Button) ViewBindingUtils.findChildViewById(R.id.btn_confirm, view);
        if (btnConfirm != null) {
            FrameLayout root = (FrameLayout) view;
            ImageView imgClose = (ImageView) ViewBindingUtils.findChildViewById(R.id.img_close, view);
            if (imgClose != null) {
                ImageView imgMoreEvents = (ImageView) ViewBindingUtils.findChildViewById(R.id.img_more_events, view);
                if (imgMoreEvents != null) {
                    ImageView imgMoreMarkets = (ImageView) ViewBindingUtils.findChildViewById(R.id.img_more_markets, view);
                    if (imgMoreMarkets != null) {
                        // ll_layouts, the description and the title are required but are not
                        // stored in the binding.
                        if ((LinearLayout) ViewBindingUtils.findChildViewById(R.id.ll_layouts, view) != null) {
                            RadioButton rbMoreEvents = (RadioButton) ViewBindingUtils.findChildViewById(R.id.rb_more_events,
                                    view);
                            if (rbMoreEvents != null) {
                                RadioButton rbMoreMarkets = (RadioButton) ViewBindingUtils.findChildViewById(R.id.rb_more_markets,
                                        view);
                                if (rbMoreMarkets != null) {
                                    if ((TextView) ViewBindingUtils.findChildViewById(R.id.tv_description, view) != null) {
                                        if ((TextView) ViewBindingUtils.findChildViewById(R.id.tv_title, view) != null) {
                                            // The slot order fixes what later casts expect: first
                                            // is the close image, second and fourth are the events
                                            // image and radio, third and fifth are the markets
                                            // image and radio.
                                            PendingWithdrawBinding newBinding = new PendingWithdrawBinding();
                                            newBinding.root = root;
                                            newBinding.first = imgClose;
                                            newBinding.second = imgMoreEvents;
                                            newBinding.third = imgMoreMarkets;
                                            newBinding.fourth = rbMoreEvents;
                                            newBinding.fifth = rbMoreMarkets;
                                            binding = newBinding;
                                            // Six listeners with indices 0 to 5 cover the confirm
                                            // button, the close image and each option's radio and
                                            // image.
                                            btnConfirm.setOnClickListener(new ChooseLayoutClickListener(this, 0));
                                            ((ImageView) binding.first).setOnClickListener(new ChooseLayoutClickListener(this, 1));
                                            ((RadioButton) binding.fifth).setOnClickListener(new ChooseLayoutClickListener(this, 2));
                                            ((ImageView) binding.third).setOnClickListener(new ChooseLayoutClickListener(this, 3));
                                            ((RadioButton) binding.fourth).setOnClickListener(new ChooseLayoutClickListener(this, 4));
                                            ((ImageView) binding.second).setOnClickListener(new ChooseLayoutClickListener(this, 5));
                                            // These observers follow the dialog view's lifecycle,
                                            // so they are removed when the dialog is dismissed.
                                            LiveData isMultipleLayout = viewModel.isMultipleLayout;
                                            FragmentActivity activity = requireActivity();
                                            ChooseLayoutRestartAction multipleAction = new ChooseLayoutRestartAction(this, 0);
                                            // Index 0 handles isMultipleLayout and index 1 handles
                                            // layoutChanged. Because the view model posts the
                                            // saved layout in its constructor, isMultipleLayout
                                            // delivers a value once the dialog view starts.
                                            isMultipleLayout.observe(getViewLifecycleOwner(), new FunctionObserver(5, multipleAction));
                                            LiveData layoutChanged = viewModel.layoutChanged;
                                            FragmentActivity activity1 = requireActivity();
                                            ChooseLayoutRestartAction changedAction = new ChooseLayoutRestartAction(this, 1);
                                            layoutChanged.observe(getViewLifecycleOwner(), new FunctionObserver(5, changedAction));
                                            return (FrameLayout) binding.root;
                                        }
                                        missingViewId = R.id.tv_title;
                                    } else {
                                        missingViewId = R.id.tv_description;
                                    }
                                } else {
                                    missingViewId = R.id.rb_more_markets;
                                }
                            } else {
                                missingViewId = R.id.rb_more_events;
                            }
                        } else {
                            missingViewId = R.id.ll_layouts;
                        }
                    } else {
                        missingViewId = R.id.img_more_markets;
                    }
                } else {
                    missingViewId = R.id.img_more_events;
                }
            } else {
                missingViewId = R.id.img_close;
            }
        }
        // A view the layout must contain was not found
        String resourceName = view.getResources().getResourceName(missingViewId);
        // The full "package:type/name" resource name identifies exactly which view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The radio button and the image of each option share one branch; any other id leaves the
     * pending choice unchanged.
     */
    public final void onOptionClick(View v) {
        if (v.getId() == R.id.rb_more_markets || v.getId() == R.id.img_more_markets) {
            selectLayout(true);
        } else if (v.getId() == R.id.rb_more_events || v.getId() == R.id.img_more_events) {
            selectLayout(false);
        }
    }

    /**
     * Confirm passes sendEvent false, so changeLayout applies the pending choice without comparing
     * it to the saved layout. Any other view handled here dismisses the dialog instead.
     */
    public final void onConfirmClick(@NonNull View v) {
        if (v.getId() == R.id.btn_confirm) {
            viewModel.changeLayout(selectedLayout, false, multipleSelected);
        } else {
            dismissDialog();
        }
    }

    /**
     * Sets both radio buttons explicitly so exactly one is checked, then records the choice; e.g.
     * selectLayout(true) checks fifth (the markets radio), unchecks fourth and stores "Multiple
     * layout".
     */
    public final void selectLayout(boolean multipleSelected) {
        if (multipleSelected) {
            ((RadioButton) binding.fifth).setChecked(true);
            ((RadioButton) binding.fourth).setChecked(false);
            this.multipleSelected = true;
            selectedLayout = "Multiple layout";
        } else {
            ((RadioButton) binding.fifth).setChecked(false);
            ((RadioButton) binding.fourth).setChecked(true);
            this.multipleSelected = false;
            selectedLayout = "Single layout";
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the flag on every dismissal, including closing without confirming, after the base
        // class has handled the dismiss.
        viewModel.clearChangeLayoutFlag();
    }
}
