/*
 * Drives the settings screen of one SettingsFragment through a single Kotlin one-argument
 * callback, whose branch is fixed by the type given at construction. The default branch builds the
 * rows from the fragment's view. It keeps the status row in accountDialog and the
 * fingerprint/pattern row in confirmDialog. Types 1 and 6 later restyle those stored rows, so they
 * depend on that set-up having run, and type 1 also reads the restoredState that type 0 stores.
 * Types 2 and 3 act on the fragment's SettingsCallback, types 4 and 5 open fingerprint and pattern
 * dialogs, and type 7 rebuilds the dark-mode switch row.
 */
package app.settings.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.AlertDialogBuilder;
import androidx.core.content.res.ResourcesCompat;

import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import java.util.Objects;

import callbacks.SettingsCallback;
import app.rega.CheckChangeListener;
import clicks.LogoutClickListener;
import app.config2.AppFlavor;
import authstate.VisibilityFlags;
import app.common.format.TypedValues;
import withdrawal.WithdrawMethodHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.resources3.StringIds2;
import app.resources3.ViewIds;
import views.Refreshable;
import app.resources2.FontIds;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import switches.ThemeSwitchListener;
import theme.ThemeUtils;

/**
 * Extends Kotlin's Lambda so an instance can be handed to Kotlin code as a (Any?) -> Unit; every
 * branch returns Unit.
 */
public final class SettingsFragmentAction extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke: 0 through 7 each have their own case, and any other value runs
     * the default row set-up.
     */
    public final int type;
    public final SettingsFragment fragment;

    public SettingsFragmentAction(SettingsFragment settingsFragment, int type) {
        // Declares arity 1 to the Lambda base, matching Function1.
        super(1);
        this.type = type;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingsFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    Boolean value = (Boolean) obj;
                    // Only stored here; type 1 reads it on its next call, so a type 0 call must
                    // come first for the status row to reflect the new value.
                    fragment.restoredState = value;
                    return unit;
                }
            case 1:
                {
                    Boolean value = (Boolean) obj;
                    boolean visible = value;
                    boolean restored = fragment.restoredState;
                    // The default branch is the only place here that assigns accountDialog, and
                    // only under AppFlavor.isSouthAfrica(); if it is still null, requireNonNull
                    // throws.
                    Refreshable statusRow = fragment.accountDialog;
                    Objects.requireNonNull(statusRow);
                    WithdrawMethodHolder views = statusRow.binding;
                    ((TextView) views.badgeText).setVisibility(visible ? View.VISIBLE : View.GONE);
                    int badgeIconVisibility = visible ? View.VISIBLE : View.GONE;
                    ((ImageView) views.badgeIcon).setVisibility(badgeIconVisibility);
                    // Value text and icon show when either flag is set. Example: visible=true,
                    // restored=false shows them at alpha 0.3 with the end icon also visible;
                    // restored=true shows them at full alpha and hides the end icon; both false
                    // hides them and shows only the end icon.
                    int valueTextVisibility = !visible && !restored ? View.GONE : View.VISIBLE;
                    View valueText = (TextView) views.valueText;
                    valueText.setVisibility(valueTextVisibility);
                    int valueIconVisibility = !visible && !restored ? View.GONE : View.VISIBLE;
                    ImageView valueIcon = (ImageView) views.valueIcon;
                    valueIcon.setVisibility(valueIconVisibility);
                    int endIconVisibility = !restored ? View.VISIBLE : View.GONE;
                    ((ImageView) views.endIcon).setVisibility(endIconVisibility);
                    valueText.setAlpha(restored ? 1.0F : 0.3F);
                    valueIcon.setAlpha(restored ? 1.0F : 0.3F);
                    // restored is copied into pendingLogout both on the row's own fragment
                    // reference and on this fragment, so both read the same value.
                    statusRow.fragment.pendingLogout = restored;
                    fragment.pendingLogout = restored;
                    return unit;
                }
            case 2:
                {
                    SettingsCallback callback = fragment.callback;
                    Objects.requireNonNull(callback);
                    // Deactivates the callback before refreshing, so the refresh runs with it
                    // already inactive; type 3 refreshes without this step.
                    callback.setActive(false);
                    SettingsCallback refreshCallback = fragment.callback;
                    Objects.requireNonNull(refreshCallback);
                    refreshCallback.refresh();
                    return unit;
                }
            case 3:
                {
                    SettingsCallback callback = fragment.callback;
                    Objects.requireNonNull(callback);
                    callback.refresh();
                    return unit;
                }
            case 4:
                {
                    // Builds a new dialog on each call; the arguments match those given to the
                    // pattern dialog in type 5.
                    FingerprintDialogFragment fingerprintDialogFragment = new FingerprintDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("object", "");
                    fingerprintDialogFragment.setArguments(bundle);
                    if (!fingerprintDialogFragment.isAdded()) {
                        fingerprintDialogFragment.setCancelable(true);
                        // The fragment receives the authentication result, and dismissal is routed
                        // to SettingsActionHandler with code 3.
                        fingerprintDialogFragment.authListener = fragment;
                        fingerprintDialogFragment.setDismissListener(new SettingsActionHandler(fragment, 3));
                        // Shown through the child fragment manager, so the dialog is tied to this
                        // fragment's lifecycle rather than the activity's.
                        fingerprintDialogFragment.show(fragment.getChildFragmentManager(), "");
                    }
                    return unit;
                }
            case 5:
                {
                    PatternDialogFragment patternDialogFragment = new PatternDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("object", "");
                    patternDialogFragment.setArguments(bundle);
                    if (!patternDialogFragment.isAdded()) {
                        patternDialogFragment.setCancelable(true);
                        // Unlike type 4, no auth listener is set; only a dismiss callback,
                        // SettingsActionHandler with code 0, is attached.
                        patternDialogFragment.dismissCallback = new SettingsActionHandler(fragment, 0);
                        patternDialogFragment.show(fragment.getChildFragmentManager(), "");
                    }
                    return unit;
                }
            case 6:
                {
                    VisibilityFlags visibilityFlags = (VisibilityFlags) obj;
                    boolean patternEnabled = visibilityFlags.enabled;
                    // confirmDialog is assigned in the default branch, which must have run before
                    // this case or requireNonNull throws.
                    Refreshable loginRow = fragment.confirmDialog;
                    Objects.requireNonNull(loginRow);
                    // The row is enabled whichever branch follows.
                    loginRow.setEnabled(true);
                    boolean fingerprintEnabled = visibilityFlags.required;
                    // Example: enabled=true, required=false checks the switch from selected. Any
                    // other combination, such as enabled=true, required=true, retitles the row and
                    // checks the switch from required.
                    if (patternEnabled && !fingerprintEnabled) {
                        Refreshable activeRow = fragment.confirmDialog;
                        Objects.requireNonNull(activeRow);
                        activeRow.active = true;
                        // The switch then governs the fingerprint credentials (the device can use biometrics).
                        activeRow.isFingerprint = true;
                        Refreshable switchRow = fragment.confirmDialog;
                        Objects.requireNonNull(switchRow);
                        boolean patternSelected = visibilityFlags.selected;
                        WithdrawMethodHolder views = switchRow.binding;
                        ((SwitchCompat) views.switchOptionIv).setOnCheckedChangeListener(null);
                        SwitchCompat optionSwitch = (SwitchCompat) views.switchOptionIv;
                        optionSwitch.setChecked(patternSelected);
                        SettingsFragment rowFragment = switchRow.fragment;
                        optionSwitch.setOnCheckedChangeListener(new CheckChangeListener(2, rowFragment, switchRow));
                    } else {
                        Refreshable activeRow = fragment.confirmDialog;
                        Objects.requireNonNull(activeRow);
                        activeRow.active = false;
                        // The switch then governs the pattern credentials (the row is retitled for the pattern).
                        activeRow.isFingerprint = false;
                        Refreshable titleRow = fragment.confirmDialog;
                        Objects.requireNonNull(titleRow);
                        // Replaces the fingerprint title set by the default branch with the
                        // pattern title.
                        String title = fragment.getString(StringIds2.login_with_pattern);
                        ((TextView) titleRow.binding.netDepositText).setText(title);
                        Refreshable switchRow = fragment.confirmDialog;
                        Objects.requireNonNull(switchRow);
                        WithdrawMethodHolder views = switchRow.binding;
                        ((SwitchCompat) views.switchOptionIv).setOnCheckedChangeListener(null);
                        SwitchCompat optionSwitch = (SwitchCompat) views.switchOptionIv;
                        optionSwitch.setChecked(fingerprintEnabled);
                        SettingsFragment rowFragment = switchRow.fragment;
                        optionSwitch.setOnCheckedChangeListener(new CheckChangeListener(2, rowFragment, switchRow));
                    }
                    return unit;
                }
            case 7:
                {
                    Boolean darkMode = (Boolean) obj;
                    boolean isDarkMode = darkMode;
                    // Each call wraps v_change_theme in a new Refreshable rather than reusing a
                    // stored row; requireView throws if the fragment has no view yet.
                    View themeView = fragment.requireView().findViewById(ViewIds.v_change_theme);
                    LinearLayout themeLayout = (LinearLayout) themeView;
                    Refreshable themeRow = new Refreshable(fragment, themeLayout);
                    WithdrawMethodHolder views = themeRow.binding;
                    ((SwitchCompat) views.switchOptionIv).setOnCheckedChangeListener(null);
                    SwitchCompat themeSwitch = (SwitchCompat) views.switchOptionIv;
                    themeSwitch.setChecked(isDarkMode);
                    themeSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(fragment, 2));
                    themeRow.setRowModel(StringIds2.dark_mode, true, true);
                    boolean[] boolArgs = fragment.anyBoolArgs;
                    Objects.requireNonNull(boolArgs);
                    // Index 3 of anyBoolArgs enables the theme row; requireNonNull throws if the
                    // array was never set.
                    themeRow.setEnabled(boolArgs[3]);
                    return unit;
                }
            default:
                {
                    // The Boolean argument decides only whether the change-language row gets a
                    // label and listener.
                    Boolean languageVisible = (Boolean) obj;
                    boolean showLanguage = languageVisible;
                    Context context = fragment.requireContext();
                    // Created up front and handed to the logout row's click listener below.
                    AlertDialogBuilder logoutDialog = new AlertDialogBuilder(context, 13);
                    LinearLayout statusLayout = (LinearLayout) fragment.requireView().findViewById(ViewIds.v_status);
                    // The status row and its separator appear only for the South Africa flavour.
                    // There the row is also stored in accountDialog for type 1 to restyle; other
                    // flavours just hide the layout.
                    if (AppFlavor.isSouthAfrica()) {
                        View statusSeparator = fragment.requireView().findViewById(ViewIds.v_separator_status);
                        statusLayout.setVisibility(View.VISIBLE);
                        statusSeparator.setVisibility(View.VISIBLE);
                        Refreshable statusRow = new Refreshable(fragment, statusLayout);
                        fragment.accountDialog = statusRow;
                        statusRow.setRowModel(StringIds2.label_status, true, false);
                        Refreshable accountRow = fragment.accountDialog;
                        Objects.requireNonNull(accountRow);
                        accountRow.rowListener = new SettingsActionHandler(fragment, 4);
                    } else {
                        statusLayout.setVisibility(View.GONE);
                    }
                    View editAccountView = fragment.requireView().findViewById(ViewIds.v_edit_account);
                    LinearLayout editAccountLayout = (LinearLayout) editAccountView;
                    Refreshable editAccountRow = new Refreshable(fragment, editAccountLayout);
                    editAccountRow.setRowModel(StringResources.label_edit_account, true, false);
                    // Each navigational row gets a SettingsActionHandler with its own code: 4
                    // status, 5 edit account, 6 Kenya self-exclusion, 7 deposit limits, 8
                    // self-exclusion, 9 payment methods, 1 language, 2 change layout.
                    editAccountRow.rowListener = new SettingsActionHandler(fragment, 5);
                    // On other flavours this branch leaves the Kenya row's visibility untouched.
                    if (AppFlavor.isKenya()) {
                        View elroRoKeView = fragment.requireView().findViewById(ViewIds.v_self_exclusion_ke);
                        LinearLayout elroRoKeLayout = (LinearLayout) elroRoKeView;
                        Refreshable elroRoKeRow = new Refreshable(fragment, elroRoKeLayout);
                        elroRoKeRow.setRowModel(StringResources.self_exclusion, true, false);
                        elroRoKeRow.rowListener = new SettingsActionHandler(fragment, 6);
                        elroRoKeRow.setEnabled(true);
                    }
                    // The deposit limits, self-exclusion and payments rows appear only under
                    // AppFlavor.isIom(), and only when anyBoolArgs[0], [1] and [2] respectively
                    // are true. Otherwise the layout is hidden, and for the last two its separator
                    // as well.
                    LinearLayout depositLimitsLayout = (LinearLayout) fragment.requireView().findViewById(ViewIds.v_deposit_limits);
                    if (AppFlavor.isIom()) {
                        boolean[] boolArgs = fragment.anyBoolArgs;
                        Objects.requireNonNull(boolArgs);
                        if (boolArgs[0]) {
                            Refreshable depositLimitsRow = new Refreshable(fragment, depositLimitsLayout);
                            depositLimitsRow.setRowModel(StringIds2.deposit_limit, true, false);
                            depositLimitsRow.rowListener = new SettingsActionHandler(fragment, 7);
                        } else {
                            depositLimitsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        depositLimitsLayout.setVisibility(View.GONE);
                    }
                    LinearLayout elroRoLayout = (LinearLayout) fragment.requireView().findViewById(ViewIds.v_self_exclussion);
                    View exclusionSeparator = (ViewGroup) fragment.requireView().findViewById(ViewIds.v_separator_exclussion);
                    LinearLayout paymentsLayout = (LinearLayout) fragment.requireView().findViewById(ViewIds.v_payments);
                    View paymentsSeparator = (ViewGroup) fragment.requireView().findViewById(ViewIds.v_separator_payments);
                    if (AppFlavor.isIom()) {
                        boolean[] boolArgs = fragment.anyBoolArgs;
                        Objects.requireNonNull(boolArgs);
                        if (boolArgs[1]) {
                            exclusionSeparator.setVisibility(View.VISIBLE);
                            Refreshable elroRoRow = new Refreshable(fragment, elroRoLayout);
                            elroRoRow.setRowModel(StringResources.self_exclusion, true, false);
                            elroRoRow.rowListener = new SettingsActionHandler(fragment, 8);
                        } else {
                            exclusionSeparator.setVisibility(View.GONE);
                            elroRoLayout.setVisibility(View.GONE);
                        }
                    } else {
                        exclusionSeparator.setVisibility(View.GONE);
                        elroRoLayout.setVisibility(View.GONE);
                    }
                    if (AppFlavor.isIom()) {
                        boolean[] boolArgs = fragment.anyBoolArgs;
                        Objects.requireNonNull(boolArgs);
                        if (boolArgs[2]) {
                            Refreshable paymentsRow = new Refreshable(fragment, paymentsLayout);
                            paymentsRow.setRowModel(StringResources.payment_methods, true, false);
                            paymentsRow.rowListener = new SettingsActionHandler(fragment, 9);
                        } else {
                            paymentsLayout.setVisibility(View.GONE);
                            paymentsSeparator.setVisibility(View.GONE);
                        }
                    } else {
                        paymentsLayout.setVisibility(View.GONE);
                        paymentsSeparator.setVisibility(View.GONE);
                    }
                    View logoutView = fragment.requireView().findViewById(ViewIds.v_logout);
                    LinearLayout logoutLayout = (LinearLayout) logoutView;
                    Refreshable logoutRow = new Refreshable(fragment, logoutLayout);
                    // The logout row gets the colour ThemeUtils resolves from settings_logout and
                    // a bold Roboto font. Its click goes to LogoutClickListener (code 7) with the
                    // dialog built at the top.
                    logoutRow.setRowModel(StringIds2.label_log_out, false, false);
                    Context fragmentContext = fragment.getContext();
                    TypedValue typedValue = TypedValues.SHARED;
                    int logoutColor = ThemeUtils.resolveColor(fragment.getContext(), ResourceIds.settings_logout);
                    WithdrawMethodHolder logoutViews = logoutRow.binding;
                    ((TextView) logoutViews.netDepositText).setTextColor(logoutColor);
                    Objects.requireNonNull(fragmentContext);
                    Typeface font = ResourcesCompat.getFont(fragmentContext, FontIds.roboto_bold);
                    ((TextView) logoutViews.netDepositText).setTypeface(font);
                    logoutRow.rowListener = new LogoutClickListener(7, logoutDialog, fragment);
                    View languageView = fragment.requireView().findViewById(ViewIds.v_change_language);
                    LinearLayout languageLayout = (LinearLayout) languageView;
                    Refreshable languageRow = new Refreshable(fragment, languageLayout);
                    // When false, the row is disabled and left without a label or listener.
                    if (showLanguage) {
                        languageRow.setRowModel(StringResources.label_change_language, true, false);
                        languageRow.rowListener = new SettingsActionHandler(fragment, 1);
                        languageRow.setEnabled(true);
                    } else {
                        languageRow.setEnabled(false);
                    }
                    View loginView = fragment.requireView().findViewById(ViewIds.v_login_with_fingerprint_pattern);
                    LinearLayout loginLayout = (LinearLayout) loginView;
                    Refreshable loginRow = new Refreshable(fragment, loginLayout);
                    // Stored so type 6 can later choose fingerprint or pattern and set its switch;
                    // the title starts as the fingerprint label.
                    fragment.confirmDialog = loginRow;
                    loginRow.setRowModel(StringIds2.login_with_finger_print, true, true);
                    View layoutView = fragment.requireView().findViewById(ViewIds.v_change_layout);
                    LinearLayout changeLayoutLayout = (LinearLayout) layoutView;
                    Refreshable changeLayoutRow = new Refreshable(fragment, changeLayoutLayout);
                    changeLayoutRow.setRowModel(StringIds2.label_change_layout, true, false);
                    changeLayoutRow.rowListener = new SettingsActionHandler(fragment, 2);
                    boolean[] boolArgs = fragment.anyBoolArgs;
                    Objects.requireNonNull(boolArgs);
                    // Index 4 is read unconditionally, so anyBoolArgs needs at least five entries
                    // whenever this branch runs; indices 0 to 2 are read only under
                    // AppFlavor.isIom().
                    changeLayoutRow.setEnabled(boolArgs[4]);
                    return unit;
                }
        }
    }
}
