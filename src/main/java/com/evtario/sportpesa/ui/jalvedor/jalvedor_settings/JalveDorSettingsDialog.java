/*
 * Bottom-sheet settings dialog with a direct-bet switch and its coloured status label, a
 * default-stake counter, an odds-update radio group and a skip-animation switch. onCreateView
 * inflates the layout and checks that twelve required views exist. It then fills the binding,
 * attaches change listeners to the controls and observes six LiveData fields of
 * JalveDorSettingsViewModel with the view lifecycle as owner. onActivityCreated later loads the
 * labels and colours that updateStatusLabel switches between. On dismiss, the dialog compares the
 * stored preferences with its own defaultAmount, acceptOddsAutomatically and directBetEnabled
 * fields, logs analytics events where they differ, and passes the skip-animation switch state to
 * listener2 when one is set.
 */
package com.evtario.sportpesa.ui.jalvedor.jalvedor_settings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.binding.TeltaLorBinding;
import app.common.factory.MultiTypeDelegate;
import app.common.format.ValueListener;
import androidx.lifecycle.ViewModelProvider;
import app.ui.listeners2.RadioCheckListener;
import app.util.AppUtils;
import app.util.support.DispatchHolder;
import app.listeners2.ClickDispatcher;
import settingslisteners.StateCallback;
import settingslisteners.SwitchListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import java.math.BigDecimal;

import app.common.livedata.FunctionObserver;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public final class JalveDorSettingsDialog extends BaseBottomDialogFragmentMVVM<JalveDorSettingsViewModel> {
    // Filled once in onCreateView after all twelve views are found; updateStatusLabel and
    // onDismiss read it, so neither may run before onCreateView.
    public TeltaLorBinding binding;

    // The colours and labels for the direct-bet status are loaded in onActivityCreated; before
    // that they are 0 and null.
    public int enabledColor;
    public int disabledColor;
    public String enabledLabel;
    public String disabledLabel;

    // Compared against the stored preferences in onDismiss; they start as false, false and null,
    // and onDismiss treats a null amount as a separate case.
    public boolean directBetEnabled;
    public boolean acceptOddsAutomatically;
    public BigDecimal defaultAmount;
    // Optional; when set, it receives the skip-animation switch state on dismiss.
    public ValueListener listener2;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Delegates to the base class; the dialog created here is what requireDialog returns in
        // onCreateView, where its window animation is set.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public BaseViewModel createViewModel() {
        // Obtains the view model scoped to this fragment through the MultiTypeDelegate factory;
        // the code below casts viewModel to JalveDorSettingsViewModel, so it must hold that type.
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(JalveDorSettingsViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_jalvedor_settings;
    }

    // These three getters give the base class the resource ids for a description string, an icon
    // drawable and a title string.
    @Override
    public int getErrorDescRes() {
        return R.string.make_your_first_pick;
    }

    @Override
    public int getErrorIconRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getErrorTitleRes() {
        return R.string.you_havent_select;
    }

    @Override
    public boolean isBottomSheetMode() {
        return true;
    }

    // Sets text and colour from the same flag, so true gives enabledLabel in enabledColor and
    // false gives disabledLabel in disabledColor. It relies on the binding from onCreateView and
    // on the values from onActivityCreated.
    public void updateStatusLabel(boolean enabled) {
        TeltaLorBinding currentBinding = binding;
        ((TextView) currentBinding.tvDirectBetStatus).setText(enabled ? enabledLabel : disabledLabel);
        currentBinding = binding;
        ((TextView) currentBinding.tvDirectBetStatus).setTextColor(enabled ? enabledColor : disabledColor);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers registered in onCreateView with the view lifecycle owner receive values only
        // once that owner is started, which comes after this callback, so anything they render can
        // already use these colours and labels.
        enabledColor = getResources().getColor(R.color.direct_bet_enabled);
        disabledColor = getResources().getColor(R.color.direct_bet_disabled);
        enabledLabel = getString(R.string.label_enabled);
        disabledLabel = getString(R.string.label_disabled);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates without a parent; the root must be a FrameLayout for the cast that follows.
        View root = getLayoutInflater()
                .inflate(R.layout.dialog_fragment_jalvedor_settings, null, false);
        FrameLayout container2 = (FrameLayout) root;
        // id is set to each view's id just before that view is looked up, so when the chain stops,
        // id names the missing view. The go-back image is checked first and only gets a click
        // listener; it is not stored in the binding.
        int id = R.id.img_go_back;
        ImageView imgGoBack = (ImageView) AppUtils.findViewInChildren(R.id.img_go_back, root);
        if (imgGoBack != null) {
            id = R.id.ll_skip_anim;
            LinearLayout llSkipAnim = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_skip_anim, root);
            if (llSkipAnim != null) {
                id = R.id.pm_count_view;
                PlusMinusCountView pmCountView = (PlusMinusCountView) AppUtils.findViewInChildren(R.id.pm_count_view, root);
                if (pmCountView != null) {
                    id = R.id.rb_accept;
                    RadioButton rbAccept = (RadioButton) AppUtils.findViewInChildren(R.id.rb_accept, root);
                    if (rbAccept != null) {
                        id = R.id.rb_dont_accept;
                        RadioButton rbDontAccept = (RadioButton) AppUtils.findViewInChildren(R.id.rb_dont_accept, root);
                        if (rbDontAccept != null) {
                            id = R.id.rg_odds_update;
                            RadioGroup rgOddsUpdate = (RadioGroup) AppUtils.findViewInChildren(R.id.rg_odds_update, root);
                            if (rgOddsUpdate != null) {
                                id = R.id.sc_direct_bet;
                                SwitchCompat scDirectBet = (SwitchCompat) AppUtils.findViewInChildren(R.id.sc_direct_bet, root);
                                if (scDirectBet != null) {
                                    id = R.id.sc_skip_spinner_anim;
                                    SwitchCompat scSkipSpinnerAnim = (SwitchCompat) AppUtils.findViewInChildren(R.id.sc_skip_spinner_anim, root);
                                    if (scSkipSpinnerAnim != null) {
                                        id = R.id.tv_bet_spinner;
                                        TextView tvBetSpinner = (TextView) AppUtils.findViewInChildren(R.id.tv_bet_spinner, root);
                                        if (tvBetSpinner != null) {
                                            id = R.id.tv_default_money;
                                            TextView tvDefaultMoney = (TextView) AppUtils.findViewInChildren(R.id.tv_default_money, root);
                                            if (tvDefaultMoney != null) {
                                                id = R.id.tv_direct_bet_status;
                                                TextView tvDirectBetStatus = (TextView) AppUtils.findViewInChildren(R.id.tv_direct_bet_status, root);
                                                if (tvDirectBetStatus != null) {
                                                    id = R.id.tv_skip_anim_description;
                                                    TextView tvSkipAnimDescription = (TextView) AppUtils.findViewInChildren(R.id.tv_skip_anim_description, root);
                                                    if (tvSkipAnimDescription != null) {
                                                        // Every found view except the go-back image goes
                                                        // into the binding, and rbAccept is stored in two of
                                                        // its fields.
                                                        TeltaLorBinding currentBinding = new TeltaLorBinding(0);
                                                        currentBinding.root = container2;
                                                        currentBinding.llSkipAnim = llSkipAnim;
                                                        currentBinding.pmCountView = pmCountView;
                                                        currentBinding.rbAccept = rbAccept;
                                                        // the odds-change listener compares the checked id with this one
                                                        currentBinding.radioButton = rbAccept;
                                                        currentBinding.rbDontAccept = rbDontAccept;
                                                        currentBinding.rgOddsUpdate = rgOddsUpdate;
                                                        currentBinding.scDirectBet = scDirectBet;
                                                        currentBinding.scSkipSpinnerAnim = scSkipSpinnerAnim;
                                                        currentBinding.tvBetSpinner = tvBetSpinner;
                                                        currentBinding.tvDefaultMoney = tvDefaultMoney;
                                                        currentBinding.tvDirectBetStatus = tvDirectBetStatus;
                                                        currentBinding.tvSkipAnimDescription = tvSkipAnimDescription;
                                                        binding = currentBinding;

                                                        imgGoBack.setOnClickListener(new ClickDispatcher(this, 19));
                                                        // requireDialog throws IllegalStateException if no
                                                        // dialog exists. The animation style is written into
                                                        // the window attributes here, before the dialog is
                                                        // shown.
                                                        Dialog dialog = requireDialog();
                                                        Window window = dialog.getWindow();
                                                        window.getAttributes().windowAnimations = R.style.RightToLeftDialogTransaction;

                                                        currentBinding = binding;
                                                        // Listeners for the direct-bet switch, the stake
                                                        // counter, the odds radio group and the
                                                        // skip-animation switch are attached before any
                                                        // LiveData observer is registered.
                                                        CompoundButton.OnCheckedChangeListener directBetListener = new SwitchListener(this, 0);
                                                        ((SwitchCompat) currentBinding.scDirectBet).setOnCheckedChangeListener(directBetListener);
                                                        currentBinding = binding;
                                                        DispatchHolder countChangeListener = new DispatchHolder(this, 10);
                                                        ((PlusMinusCountView) currentBinding.pmCountView).setCountChangeListener(countChangeListener, true);
                                                        currentBinding = binding;
                                                        RadioCheckListener oddsRadioListener = new RadioCheckListener(this, 1);
                                                        ((RadioGroup) currentBinding.rgOddsUpdate).setOnCheckedChangeListener(oddsRadioListener);
                                                        currentBinding = binding;
                                                        CompoundButton.OnCheckedChangeListener skipAnimListener = new SwitchListener(this, 1);
                                                        ((SwitchCompat) currentBinding.scSkipSpinnerAnim).setOnCheckedChangeListener(skipAnimListener);

                                                        // Observers use the fragment's view lifecycle as
                                                        // owner, so they are removed when the view is
                                                        // destroyed.
                                                        BaseViewModel model = viewModel;
                                                        // Each of the six observers follows one pattern: a
                                                        // view model LiveData field, a StateCallback
                                                        // constructed with this fragment, a FunctionObserver
                                                        // wrapping it, and the view lifecycle owner. The raw
                                                        // LiveData variable is reused for every field.
                                                        LiveData liveData = ((JalveDorSettingsViewModel) model).skipSpinnerAnim;
                                                        // requireActivity throws IllegalStateException when
                                                        // the fragment is not attached to an activity.
                                                        FragmentActivity activity = requireActivity();
                                                        StateCallback skipSpinnerAnimCallback = new StateCallback(this, 2);
                                                        liveData.observe(getViewLifecycleOwner(), new FunctionObserver(7, skipSpinnerAnimCallback));

                                                        model = viewModel;
                                                        liveData = ((JalveDorSettingsViewModel) model).settingsData;
                                                        activity = requireActivity();
                                                        StateCallback settingsDataCallback = new StateCallback(this, 3);
                                                        liveData.observe(getViewLifecycleOwner(), new FunctionObserver(7, settingsDataCallback));

                                                        model = viewModel;
                                                        liveData = ((JalveDorSettingsViewModel) model).betSpinnerEnabled;
                                                        activity = requireActivity();
                                                        StateCallback betSpinnerEnabledCallback = new StateCallback(this, 4);
                                                        liveData.observe(getViewLifecycleOwner(), new FunctionObserver(7, betSpinnerEnabledCallback));

                                                        model = viewModel;
                                                        liveData = ((JalveDorSettingsViewModel) model).defaultStake;
                                                        activity = requireActivity();
                                                        StateCallback defaultStakeCallback = new StateCallback(this, 5);
                                                        liveData.observe(getViewLifecycleOwner(), new FunctionObserver(7, defaultStakeCallback));

                                                        model = viewModel;
                                                        liveData = ((JalveDorSettingsViewModel) model).betMode;
                                                        activity = this.requireActivity();
                                                        StateCallback betModeCallback = new StateCallback(this, 0);
                                                        liveData.observe(getViewLifecycleOwner(), new FunctionObserver(7, betModeCallback));

                                                        model = viewModel;
                                                        liveData = ((JalveDorSettingsViewModel) model).oddsMode;
                                                        activity = this.requireActivity();
                                                        StateCallback oddsModeCallback = new StateCallback(this, 1);
                                                        liveData.observe(getViewLifecycleOwner(), new FunctionObserver(7, oddsModeCallback));

                                                        currentBinding = binding;
                                                        // The root FrameLayout held by the binding becomes
                                                        // the fragment's view.
                                                        FrameLayout rootLayout = (FrameLayout) currentBinding.root;
                                                        return rootLayout;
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

        // Reached only when a lookup failed; the resource name makes the message say which view is
        // missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Each check below reads the stored preferences through the view model and the dialog's
        // own fields as they stand at dismissal.
        BaseViewModel model = viewModel;
        JalveDorSettingsViewModel settingsModel = (JalveDorSettingsViewModel) model;
        BigDecimal amount = defaultAmount;
        boolean acceptOdds = acceptOddsAutomatically;
        boolean directBet = directBetEnabled;
        Bundle params;
        // Report settings that differ from the stored dialog values
        amountEvent: {
            // The logging is reached only when the stored default sum is non-zero and amount is
            // null or differs from it by compareTo, which ignores scale. For example, amount null
            // with stored 20 logs 20.0, and amount 50 with stored 100 logs 100.0. Amount 50 with
            // stored 0 logs nothing, and neither does amount 10.0 with stored 10.00.
            amountChanged: {
                if (amount == null) {
                    // A null amount with a non-zero stored sum counts as a change at once.
                    if (settingsModel.preferences.getDefaultBetSum().compareTo(BigDecimal.ZERO) != 0) {
                        break amountChanged;
                    }
                }
                // A zero stored sum never logs, whatever amount holds.
                if (settingsModel.preferences.getDefaultBetSum().compareTo(BigDecimal.ZERO) == 0) {
                    break amountEvent;
                }
                settingsModel.preferences.getDefaultBetSum();
                // Equal by compareTo, so there is no change to report.
                if (settingsModel.preferences.getDefaultBetSum().compareTo(amount) == 0) {
                    break amountEvent;
                }
            }
            params = new Bundle();
            // The stored sum is put as a Double, so digits beyond double precision are rounded.
            params.putSerializable("Amount_by_default_value", settingsModel.preferences.getDefaultBetSum().doubleValue());
            settingsModel.analytics.logEventWithParams(params, "Amount_by_default");
        }

        // Logged only when the stored flag differs from acceptOddsAutomatically, and the key names
        // the stored value: a field of false with a stored true gives {"Enabled": true}.
        if (settingsModel.preferences.isOddsChange() != acceptOdds) {
            params = new Bundle();
            String oddsKey = settingsModel.preferences.isOddsChange() ? "Enabled" : "Disabled";
            params.putSerializable(oddsKey, Boolean.TRUE);
            settingsModel.analytics.logEventWithParams(params, "Accept_odds_automatically");
        }

        // bet_mode is read with default false, so a missing key counts as off. The key is "On" or
        // "Off" from the stored value, and its value is the string "true", not a boolean.
        if (settingsModel.preferences.sharedPreferences.getBoolean("bet_mode", false) != directBet) {
            params = new Bundle();
            String betModeKey = settingsModel.preferences.sharedPreferences.getBoolean("bet_mode", false) ? "On" : "Off";
            params.putString(betModeKey, "true");
            settingsModel.analytics.logEventWithParams(params, "Direct_bet");
        }

        // The value passed on is the checked state of the skip-animation switch in the binding, as
        // the user left it at dismissal.
        ValueListener valueListener = listener2;
        if (valueListener != null) {
            TeltaLorBinding currentBinding = binding;
            valueListener.onValue(((SwitchCompat) currentBinding.scSkipSpinnerAnim).isChecked());
        }
    }
}
