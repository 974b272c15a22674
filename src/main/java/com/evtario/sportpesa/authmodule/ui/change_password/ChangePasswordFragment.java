/*
 * Runs the change-password screen: it gets its ChangePasswordViewModel from a ViewModelProvider,
 * reads the user identifier from the "id" argument and observes the model's error and success
 * events. onCreateView inflates the layout by hand, checks that every required child view is
 * present and wraps them in a FragmentChangePasswordBinding. onViewCreated then uses that binding
 * to set up the region's password rules, a tooltip anchored on the new-password field, a scroll
 * listener and the click listeners. binding is only assigned in onCreateView, so onViewCreated and
 * onShowPasswordClicked depend on onCreateView having already run. onDestroyView undoes the scroll
 * registration and drops the tooltip references.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import app.account.editaccount.FunctionObserver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.evtario.sportpesa.authmodule.R;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.ui.binding.JalvedorErrorBinding;

import databinding.FragmentChangePasswordBinding;

import app.common.factory.MultiTypeDelegate;

import app.ui.listeners.FocusChangeListener;

import app.auth.changepassword.ChangePasswordClickListener;
import handlers.ChangePasswordLiveDataCallback;
import handlers.ChangePasswordScrollListener;

import java.util.Objects;

import region.RegionUtils;

import helpers.ViewBindingUtils;

import tooltips.TooltipAnimation;
import app.tooltip.TooltipBuilder;

import androidx.lifecycle.ViewModelProvider;

import app.account.listeners.PasswordTextWatcher;

/**
 * Suppresses the Android lint check about resource IDs that are not compile-time constants, as
 * they are in library modules; the ID comparisons here use if/else chains rather than switch.
 */
@SuppressLint("NonConstantResourceId")
public final class ChangePasswordFragment extends CommonBaseFragmentMVVM<ChangePasswordViewModel> {

    /**
     * Null until onCreateView succeeds; onCreateView throws rather than leave it half built.
     */
    public FragmentChangePasswordBinding binding;
    /**
     * Configured in onViewCreated with the content view, root layout and anchor of the current
     * view hierarchy, and set to null in onDestroyView.
     */
    public TooltipBuilder tooltipBuilder;
    /**
     * Set to null in onDestroyView together with the builder.
     */
    public Tooltip tooltip;
    /**
     * Stays null when the arguments lack an "id" key; onViewCreated then passes null to
     * tvPhone.setText, which leaves the text empty.
     */
    public String userIdentifier;
    /**
     * The same instance must be passed to removeOnScrollChangedListener, so it is kept from
     * onViewCreated until onDestroyView.
     */
    private ChangePasswordScrollListener scrollListener;

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this fragment, so a recreated fragment with the same
        // ViewModelStore gets the existing model back instead of a new one built by the
        // MultiTypeDelegate factory.
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(ChangePasswordViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        // onCreateView inflates this same layout itself, so this value and the inflated layout
        // have to stay in step.
        return R.layout.fragment_change_password;
    }

    @Override
    public final boolean[] getItemChecks() {
        // Returns a new array of five false values on every call.
        return new boolean[]{false, false, false, false, false};
    }

    /**
     * Picks the password field that matches the icon's ID; any other ID does nothing.
     */
    public final void onShowPasswordClicked(ImageView imgView) {
        int id = imgView.getId();
        if (id == R.id.img_show_pwd) {
            SettingsEditText etOldPassword = binding.etOldPassword;
            togglePasswordVisibility(etOldPassword, imgView);
        } else if (id == R.id.img_show_new_pwd) {
            SettingsEditText etNewPassword = binding.etNewPassword;
            togglePasswordVisibility(etNewPassword, imgView);
        } else if (id == R.id.img_show_repeat_new_pwd) {
            SettingsEditText etRepeatNewPassword = binding.etRepeatNewPassword;
            togglePasswordVisibility(etRepeatNewPassword, imgView);
        }
    }

    /**
     * A non-null transformation method means the field is masked. Example: on a masked field the
     * method is cleared, the text shows in plain form and the icon becomes ic_pwd_hide_white; a
     * second call puts back a PasswordTransformationMethod and the ic_pwd_show_white icon.
     */
    public final void togglePasswordVisibility(SettingsEditText text, ImageView imgView) {
        if (text.getTransformationMethod() != null) {
            text.setTransformationMethod(null);
            imgView.setImageResource(R.drawable.ic_pwd_hide_white);
        } else {
            text.setTransformationMethod(new PasswordTransformationMethod());
            imgView.setImageResource(R.drawable.ic_pwd_show_white);
        }
        // Keep the cursor at the end of the text
        text.setSelection(text.getTxt().length());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The base class runs first; after it, viewModel is only read and checked for null, never
        // created here.
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // The key check keeps userIdentifier null when no "id" is passed, rather than reading a
        // missing entry.
        if (arguments != null && arguments.containsKey("id")) {
            userIdentifier = arguments.getString("id");
        }
        // The observers are bound to the fragment's lifecycle, not to the view's, so they stay
        // registered while the view is destroyed and recreated.
        ChangePasswordViewModel model = viewModel;
        if (model != null) {
            LiveData errorEvent = model.errorEvent;
            if (errorEvent != null) {
                // Mode 0 of the callback handles error events; success events below use mode 1.
                ChangePasswordLiveDataCallback callback = new ChangePasswordLiveDataCallback(this, 0);
                errorEvent.observe(this, new FunctionObserver(19, callback));
            }
        }
        ChangePasswordViewModel model1 = viewModel;
        if (model1 != null) {
            LiveData successEvent = model1.successEvent;
            if (successEvent != null) {
                ChangePasswordLiveDataCallback callback = new ChangePasswordLiveDataCallback(this, 1);
                successEvent.observe(this, new FunctionObserver(19, callback));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The inflater and container passed in are ignored. Inflating with no parent means the
        // root element's layout parameters are not resolved against a container.
        View view = getLayoutInflater().inflate(R.layout.fragment_change_password, null, false);
        // id is assigned before each lookup and is not reset after a failed check. If a view is
        // missing, id still holds that view's ID when the error is built. Example: if ll_err is
        // absent, the message names R.id.ll_err.
        int id = R.id.et_new_password;
        SettingsEditText etNewPassword = (SettingsEditText) ViewBindingUtils.findChildViewById(id, view);
        if (etNewPassword != null) {
            id = R.id.et_old_password;
            SettingsEditText etOldPassword = (SettingsEditText) ViewBindingUtils.findChildViewById(id, view);
            if (etOldPassword != null) {
                id = R.id.et_repeat_new_password;
                SettingsEditText etRepeatNewPassword = (SettingsEditText) ViewBindingUtils.findChildViewById(id, view);
                if (etRepeatNewPassword != null) {
                    // The cast requires the layout's root element to be a FrameLayout; any other
                    // root type throws ClassCastException here.
                    FrameLayout root = (FrameLayout) view;
                    id = R.id.img_lock;
                    // img_lock, img_phone, tv_desc_err and tv_title_err must exist, but they are
                    // only checked and never passed to the binding.
                    if ((ImageView) ViewBindingUtils.findChildViewById(id, view) != null) {
                        id = R.id.img_phone;
                        if ((ImageView) ViewBindingUtils.findChildViewById(id, view) != null) {
                            id = R.id.img_save;
                            ImageView imgSave = (ImageView) ViewBindingUtils.findChildViewById(id, view);
                            if (imgSave != null) {
                                id = R.id.img_show_new_pwd;
                                ImageView imgShowNewPwd = (ImageView) ViewBindingUtils.findChildViewById(id, view);
                                if (imgShowNewPwd != null) {
                                    id = R.id.img_show_pwd;
                                    ImageView imgShowPwd = (ImageView) ViewBindingUtils.findChildViewById(id, view);
                                    if (imgShowPwd != null) {
                                        id = R.id.img_show_repeat_new_pwd;
                                        ImageView imgShowRepeatNewPwd = (ImageView) ViewBindingUtils
                                                .findChildViewById(id, view);
                                        if (imgShowRepeatNewPwd != null) {
                                            id = R.id.ll_err;
                                            LinearLayout llErr = (LinearLayout) ViewBindingUtils
                                                    .findChildViewById(id, view);
                                            if (llErr != null) {
                                                id = R.id.ll_repeat_pwd;
                                                LinearLayout llRepeatPwd = (LinearLayout) ViewBindingUtils
                                                        .findChildViewById(id, view);
                                                if (llRepeatPwd != null) {
                                                    id = R.id.sv_change_pwd;
                                                    ScrollView svChangePwd = (ScrollView) ViewBindingUtils
                                                            .findChildViewById(id, view);
                                                    if (svChangePwd != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindingUtils
                                                                .findChildViewById(id, view);
                                                        if (toolbar != null) {
                                                            id = R.id.tv_desc_err;
                                                            if ((TextView) ViewBindingUtils.findChildViewById(id, view)
                                                                    != null) {
                                                                id = R.id.tv_phone;
                                                                TextView tvPhone = (TextView) ViewBindingUtils
                                                                        .findChildViewById(id, view);
                                                                if (tvPhone != null) {
                                                                    id = R.id.tv_title_err;
                                                                    if ((TextView) ViewBindingUtils
                                                                            .findChildViewById(id, view) != null) {
                                                                        id = R.id.v_error;
                                                                        View vError = ViewBindingUtils
                                                                                .findChildViewById(id, view);
                                                                        if (vError != null) {
                                                                            // v_error is an included layout, so it gets its own
                                                                            // binding, which is nested in the fragment binding.
                                                                            JalvedorErrorBinding errorBinding =
                                                                                    JalvedorErrorBinding.bind(vError);
                                                                            binding = new FragmentChangePasswordBinding(
                                                                                    root, etNewPassword, etOldPassword,
                                                                                    etRepeatNewPassword, imgSave,
                                                                                    imgShowNewPwd, imgShowPwd,
                                                                                    imgShowRepeatNewPwd, llErr,
                                                                                    llRepeatPwd, svChangePwd, toolbar,
                                                                                    tvPhone, errorBinding);
                                                                            // Returns the inflated view itself, so the binding's
                                                                            // root and the fragment's view are the same object.
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the resource name of the last ID tried goes
        // into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Both the listener and the binding are needed to reach the ViewTreeObserver. The listener
        // is removed before super.onDestroyView, and clearing it stops a repeat call from removing
        // it twice.
        if (scrollListener != null && binding != null) {
            binding.svChangePwd.getViewTreeObserver()
                    .removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
        super.onDestroyView();
        // Dropping these references stops the builder from keeping this view hierarchy's content
        // view and anchor alive after the view is destroyed.
        if (tooltipBuilder != null) {
            tooltipBuilder = null;
        }
        if (tooltip != null) {
            tooltip = null;
        }
    }

    @Override
    public final void onViewCreated(View v, Bundle bundle) {
        super.onViewCreated(v, bundle);
        // Regions that use the capital-letter rules hide the repeat-password row; all other
        // regions show it.
        int visibility = RegionUtils.isCapitalLetterRegion() ? View.GONE : View.VISIBLE;
        binding.llRepeatPwd.setVisibility(visibility);
        binding.tvPhone.setText(userIdentifier);
        // Mode 0 of the shared click listener class handles toolbar navigation; modes 1 to 5 are
        // set up below for the tooltip and the icons.
        ChangePasswordClickListener navigationListener = new ChangePasswordClickListener(this, 0);
        binding.toolbar.setNavigationOnClickListener(navigationListener);
        // The tooltip content is inflated with no parent; the builder later receives parentLayout
        // as its root view.
        View view = getLayoutInflater().inflate(com.evtario.sportpesa.commonmodule.R.layout.custom_tooltip_layout, null);
        Context context = requireContext();
        TooltipBuilder builder = new TooltipBuilder(context);
        builder.animation = new TooltipAnimation();
        builder.dismissOnClick = true;
        builder.autoHide = true;
        builder.contentView = view;
        builder.withArrow = false;
        // parentLayout comes from the base fragment; requireNonNull throws at once if it has not
        // been set by this point.
        FrameLayout container = this.parentLayout;
        Objects.requireNonNull(container);
        builder.rootView = container;
        builder.style = RegionUtils.getTooltipStyle();
        SettingsEditText etNewPassword = binding.etNewPassword;
        builder.anchorView = etNewPassword;
        builder.position = 1;
        tooltipBuilder = builder;
        FocusChangeListener focusListener = new FocusChangeListener(this, 5);
        // Password rules shown for the current region
        int[] rules = new int[0];
        // The checks run in order and the first match wins, so a region that passes the
        // capital-letter check never gets the symbol rules. Example: a Kenya-only region gets the
        // single rule character_long_ke. A region that matches none of the checks keeps the empty
        // array.
        if (RegionUtils.isCapitalLetterRegion()) {
            rules = new int[]{R.string.character_long, R.string.capital_letter, R.string.lowercase_letter,
                    R.string.add_number};
        } else if (RegionUtils.isSymbolRegion()) {
            rules = new int[]{R.string.character_long, R.string.uppercase_letter, R.string.lowercase_letter,
                    R.string.add_number, R.string.add_symbol};
        } else if (RegionUtils.isTanzania()) {
            rules = new int[]{R.string.character_long_tz};
        } else if (RegionUtils.isKenya()) {
            rules = new int[]{R.string.character_long_ke};
        }
        SettingsEditText passwordField = binding.etNewPassword;
        // The watcher receives the new-password field, the region's rule strings and mode 1.
        PasswordTextWatcher watcher = new PasswordTextWatcher(this, passwordField, rules, 1);
        binding.etNewPassword.addTextChangedListener(watcher);
        binding.etNewPassword.setOnFocusChangeListener(focusListener);
        // A click on the tooltip's content view goes to mode 1 of the click listener.
        view.setOnClickListener(new ChangePasswordClickListener(this, 1));
        // Kept in the field so that onDestroyView can remove this exact instance from the scroll
        // view's observer.
        scrollListener = new ChangePasswordScrollListener(this, 0);
        binding.svChangePwd.getViewTreeObserver()
                .addOnScrollChangedListener(scrollListener);
        // The save icon uses mode 2. The old, new and repeat-password eye icons use modes 3, 4 and
        // 5, in that order.
        ChangePasswordClickListener saveListener = new ChangePasswordClickListener(this, 2);
        binding.imgSave.setOnClickListener(saveListener);
        ChangePasswordClickListener showPwdListener = new ChangePasswordClickListener(this, 3);
        binding.imgShowPwd.setOnClickListener(showPwdListener);
        ChangePasswordClickListener showNewPwdListener = new ChangePasswordClickListener(this, 4);
        binding.imgShowNewPwd.setOnClickListener(showNewPwdListener);
        ChangePasswordClickListener showRepeatPwdListener = new ChangePasswordClickListener(this, 5);
        binding.imgShowRepeatNewPwd.setOnClickListener(showRepeatPwdListener);
    }
}
