/*
 * Builds a form with email, phone, password and username inputs, two spinners, arrow icons and one
 * error label per field, then wires validation, tooltips and listeners onto it. onAttach takes the
 * host context as a PersonalDetailsListener, onCreate subscribes to the view model's statusData
 * and messageData, and onCreateView builds the binding. onViewCreated needs both the binding and
 * the listener to be in place. The tooltip builders share one inflated content view.
 * dismissTooltip closes either one given tooltip or both primaryTooltip and secondaryTooltip.
 */
package com.evtario.sportpesa.authmodule.ui.accountsetup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.datepicker.h_2;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import handlers.InputValidator;
import handlers.EditorActionListener;

import callbacks.PersonalDetailsListener;

import setupactions.ClickListener;
import setupactions.FieldWatcher;
import setupactions.PostAction;
import setupactions.StatusObserver;

import anim.TooltipAnimator;

import tooltipkit.TooltipBuilder;

import app.common.factory.MultiTypeDelegate;

import commonres.CommonLayouts;

import content.ContextHelper;

import permissions.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.AppConfig;

import views.ViewFinder;

import tooltipconfig.TooltipUtils;

import support.AccountSetupBinding;
import androidx.lifecycle.ViewModelProvider;

import util.Utils;

import authres.AuthIds;
import authres.AuthLayouts;
import authres.AuthStrings;

@SuppressLint("NonConstantResourceId")
public class AccountSetupFragment extends CommonBaseFragmentMVVM<AccountSetupViewModel> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Cleared and refilled in onViewCreated with the username builder first and the password
     * builder second. Clearing keeps a recreated view from adding a second pair.
     */
    public final ArrayList<TooltipBuilder> tooltips = new ArrayList<>();
    //<editor-fold desc="Vars">
    public PersonalDetailsListener listener;
    /**
     * Only the username validator is kept in a field; the password validator exists only as a text
     * watcher on its input.
     */
    public InputValidator usernameValidator;
    /**
     * Assigned in onCreateView and read throughout onViewCreated, so it is null before the view is
     * created.
     */
    public AccountSetupBinding binding;
    /**
     * Set from AppConfig.getInstance() each time the view is created.
     */
    public AppConfig helper;
    public List items;
    /**
     * dismissTooltip with a null argument acts on these two only when both are non-null.
     */
    public Tooltip primaryTooltip, secondaryTooltip;
    //</editor-fold>

    //<editor-fold desc="init">
    @Override
    public final boolean[] getItemChecks() {
        // Returns a new five-element array on each call, so a caller that changes it does not
        // affect later calls.
        return new boolean[]{true, false, true, true, true};
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements PersonalDetailsListener. The
        // tooltip texts in onViewCreated come from this listener.
        listener = (PersonalDetailsListener) context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Both observers are bound to the fragment's own lifecycle, not the view's, and are
        // registered once per fragment creation: variant 0 on statusData and variant 1 on
        // messageData.
        super.onCreate(savedInstanceState);

        ((AccountSetupViewModel) viewModel).statusData.l(this, new StatusObserver(this, 0));

        ((AccountSetupViewModel) viewModel).messageData.l(this, new StatusObserver(this, 1));
    }
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so the container passed in plays no part in the root's layout
        // params.
        View view = getLayoutInflater().inflate(AuthLayouts.fragment_rega_account_iom, null, false);
        // each required child is looked up in turn; the first missing one is reported by its resource name
        int id = AuthIds.et_email;
        SettingsEditText emailInput = (SettingsEditText) ViewFinder.findById(view, id);
        if (emailInput != null) {
            id = AuthIds.et_phonenumber;
            SettingsEditText phoneInput = (SettingsEditText) ViewFinder.findById(view, id);
            if (phoneInput != null) {
                id = AuthIds.et_pwd;
                SettingsEditText passwordInput = (SettingsEditText) ViewFinder.findById(view, id);
                if (passwordInput != null) {
                    id = AuthIds.et_username;
                    SettingsEditText usernameInput = (SettingsEditText) ViewFinder.findById(view, id);
                    if (usernameInput != null) {
                        // The layout root must be a FrameLayout. It goes into the binding twice,
                        // as the root and as a view field.
                        FrameLayout root = (FrameLayout) view;
                        id = AuthIds.img_arrow_country;
                        ImageView countryArrow = (ImageView) ViewFinder.findById(view, id);
                        if (countryArrow != null) {
                            id = AuthIds.img_arrow_country_code;
                            ImageView countryCodeArrow = (ImageView) ViewFinder.findById(view, id);
                            if (countryCodeArrow != null) {
                                id = AuthIds.img_show_pwd;
                                ImageView showPassword = (ImageView) ViewFinder.findById(view, id);
                                if (showPassword != null) {
                                    id = AuthIds.ll_pwd;
                                    LinearLayout passwordLayout = (LinearLayout) ViewFinder.findById(view, id);
                                    if (passwordLayout != null) {
                                        id = AuthIds.s_prefixnumber;
                                        Spinner prefixSpinner = (Spinner) ViewFinder.findById(view, id);
                                        if (prefixSpinner != null) {
                                            id = AuthIds.sp_country_res;
                                            Spinner countryResSpinner = (Spinner) ViewFinder.findById(view, id);
                                            if (countryResSpinner != null) {
                                                id = AuthIds.tv_country_res_err;
                                                TextView countryResError = (TextView) ViewFinder.findById(view, id);
                                                if (countryResError != null) {
                                                    id = AuthIds.tv_email_err;
                                                    TextView emailError = (TextView) ViewFinder.findById(view, id);
                                                    if (emailError != null) {
                                                        id = AuthIds.tv_ensure_match_mobile;
                                                        TextView ensureMatchMobile = (TextView) ViewFinder.findById(view, id);
                                                        if (ensureMatchMobile != null) {
                                                            id = AuthIds.tv_phone_err;
                                                            TextView phoneError = (TextView) ViewFinder.findById(view, id);
                                                            if (phoneError != null) {
                                                                id = AuthIds.tv_pwd_err;
                                                                TextView passwordError = (TextView) ViewFinder.findById(view, id);
                                                                if (passwordError != null) {
                                                                    id = AuthIds.tv_username_err;
                                                                    TextView usernameError = (TextView) ViewFinder.findById(view, id);
                                                                    if (usernameError != null) {
                                                                        // The binding is kept in the field and its root
                                                                        // becomes the fragment's view. This return is
                                                                        // reached only after all seventeen lookups succeed.
                                                                        return (binding = new AccountSetupBinding(root, emailInput,
                                                                                phoneInput, passwordInput, usernameInput, root,
                                                                                countryArrow, countryCodeArrow, showPassword,
                                                                                passwordLayout, prefixSpinner, countryResSpinner,
                                                                                countryResError, emailError, ensureMatchMobile,
                                                                                phoneError, passwordError, usernameError, 1))
                                                                                .getRoot();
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
        // id still holds the lookup that failed. For example, if tv_phone_err is absent, every
        // earlier child was found and the message names tv_phone_err.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requests both SMS permissions together whenever either one is not granted. For example,
        // READ_SMS granted with RECEIVE_SMS denied still asks for both, with request code 0.
        if (ContextHelper.checkPermission(getContext(), Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED || ContextHelper.checkPermission(getContext(), Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS}, 0);
        }
        helper = AppConfig.getInstance();

        Utils.post(new PostAction(this, 0));

        // One content view serves both tooltip builders, so the click listener set on it below
        // applies to whichever tooltip shows it.
        View tView = getLayoutInflater().inflate(CommonLayouts.custom_tooltip_layout, null);
        // set tooltip values
        tooltips.clear();
        TooltipBuilder usernameTooltip = new TooltipBuilder(getContext());
        usernameTooltip.animator = new TooltipAnimator();
        usernameTooltip.outsideTouchable = true;
        usernameTooltip.dismissOnInsideTouch = true;
        usernameTooltip.contentView = tView;
        usernameTooltip.arrowVisible = false;
        // The text is fetched from the listener separately for each builder, so the two tooltips
        // show whatever the listener returns on each call.
        usernameTooltip.text = listener.getTooltipText();
        usernameTooltip.position = TooltipUtils.getPosition();
        // The username tooltip is anchored on the input itself; the password tooltip below is
        // anchored on the layout that wraps the password field.
        usernameTooltip.anchor = (SettingsEditText) binding.usernameInput;
        usernameTooltip.gravity = Gravity.CENTER_HORIZONTAL;
        tooltips.add(usernameTooltip);

        TooltipBuilder passwordTooltip = new TooltipBuilder(getContext());
        passwordTooltip.animator = new TooltipAnimator();
        passwordTooltip.outsideTouchable = true;
        passwordTooltip.dismissOnInsideTouch = true;
        passwordTooltip.contentView = tView;
        passwordTooltip.arrowVisible = false;
        passwordTooltip.text = listener.getTooltipText();
        passwordTooltip.position = TooltipUtils.getPosition();
        passwordTooltip.anchor = (LinearLayout) binding.passwordLayout;
        passwordTooltip.gravity = Gravity.CENTER_HORIZONTAL;
        tooltips.add(passwordTooltip);

        // One focus listener instance is shared by the username and password fields.
        View.OnFocusChangeListener fl = new h_2(this, 4);
        SettingsEditText username = (SettingsEditText) binding.usernameInput;
        // The validator receives the resource ids of three rule strings for the username. The
        // password validator receives four.
        usernameValidator = new InputValidator(this, username, new int[]{AuthStrings.alphabetic_chars, AuthStrings.start_letter, AuthStrings.no_spaces});
        username.addTextChangedListener(usernameValidator);
        ((SettingsEditText) binding.usernameInput).setOnFocusChangeListener(fl);

        SettingsEditText password = (SettingsEditText) binding.passwordInput;
        password.addTextChangedListener(new InputValidator(this, password, new int[]{AuthStrings.character_long, AuthStrings.uppercase_letter, AuthStrings.lowercase_letter, AuthStrings.add_number}));
        ((SettingsEditText) binding.passwordInput).setOnFocusChangeListener(fl);

        tView.setOnClickListener(new ClickListener(this, 0));

        SettingsEditText usernameInput = (SettingsEditText) binding.usernameInput;
        // Each of the four inputs also gets a FieldWatcher. Username and password now carry two
        // watchers each, and TextView invokes them in the order they were added, validator first.
        usernameInput.addTextChangedListener(new FieldWatcher(this, usernameInput));
        SettingsEditText emailInput = (SettingsEditText) binding.emailInput;
        emailInput.addTextChangedListener(new FieldWatcher(this, emailInput));
        SettingsEditText phoneInput = (SettingsEditText) binding.phoneInput;
        phoneInput.addTextChangedListener(new FieldWatcher(this, phoneInput));
        SettingsEditText passwordInput = (SettingsEditText) binding.passwordInput;
        passwordInput.addTextChangedListener(new FieldWatcher(this, passwordInput));

        // A second posted action is queued only after all text watchers are attached.
        Utils.post(new PostAction(this, 1));

        // A single editor action listener serves both the username and password fields.
        EditorActionListener editorActionListener = new EditorActionListener(this, 1);
        ((SettingsEditText) binding.usernameInput).setOnEditorActionListener(editorActionListener);
        ((SettingsEditText) binding.passwordInput).setOnEditorActionListener(editorActionListener);

        ((ImageView) binding.showPassword).setOnClickListener(new ClickListener(this, 1));
    }
    //</editor-fold>

    public final void dismissTooltip(@Nullable Tooltip tooltip) {
        // When no tooltip is given, nothing is dismissed unless both fields are set. For example,
        // with primaryTooltip shown and secondaryTooltip null, the call does nothing.
        if (Objects.isNull(tooltip)) {
            if (Objects.nonNull(primaryTooltip) && Objects.nonNull(secondaryTooltip)) {
                primaryTooltip.dismiss();
                secondaryTooltip.dismiss();
            }
        }
        else {
            tooltip.dismiss();
        }
    }

    @Override
    public final int getLayoutResId() {
        // Returns the same layout that onCreateView inflates by hand.
        return AuthLayouts.fragment_rega_account_iom;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The view model is looked up through ViewModelProvider, scoped to this fragment, using
        // factory variant 0.
        return (AccountSetupViewModel) new ViewModelProvider(this, new MultiTypeDelegate(this, 0)).get(AccountSetupViewModel.class);
    }

}
