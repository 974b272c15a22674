package com.evtario.sportpesa.authmodule.ui.reset_password.step2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import app.account.editaccount.FieldError;
import app.account.editaccount.FunctionObserver;
import app.auth.textwatchers.PasswordTextWatcher;
import app.auth.textwatchers.ResetPasswordClickListener;
import app.auth.textwatchers.ResetPasswordEditorActionListener;
import app.auth.textwatchers.ResetPasswordEventHandler;
import app.binding.ResetPasswordStep2Binding;
import app.common.factory.MultiTypeDelegate;
import app.common.format.IdNumberValidator;
import app.config2.AppFlavor;
import app.resources2.StringResources;
import app.resources3.LayoutIds;
import app.resources3.StringIds2;
import app.util.StringUtils;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.SMSReceiver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import viewmodel.ModelProvider;

/**
 * Step two of the password reset: the user enters the code sent by SMS (with the username or phone
 * the first step used), a new password that must pass the password rules, and its repetition. A
 * valid form is sent to the backend; on success the new credentials log the user in and the
 * success screen follows. The code can be requested again, and repeated failures lead to the
 * customer care panel.
 */
public final class ResetPasswordStep2Fragment extends CommonBaseFragmentMVVM<ResetPasswordStep2ViewModel> {
    /** The rules the new password is checked against, in the order their rows are shown. */
    public static final int RULE_MIN_LENGTH = 0;
    public static final int RULE_MAX_LENGTH = 1;
    public static final int RULE_LETTERS_AND_DIGITS = 2;

    public ResetPasswordStep2Binding binding;
    public ViewGroup rootView;
    public LoginViewModel loginViewModel;
    public ResetPasswordStep1ViewModel resetViewModel;
    public String requestToken;
    public String zaId;
    public int[] passwordRules;
    public int colorTooWeak;
    public int colorAcceptable;
    public int colorStrong;
    public SMSReceiver smsReceiver;
    public Intent smsConsentIntent;
    public ActivityResultLauncher<Intent> consentLauncher;
    private boolean passwordShown;
    private boolean repeatShown;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_reset_pwd_step2;
    }

    @Override
    public boolean[] getItemChecks() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ModelProvider(this, new MultiTypeDelegate((LifecycleOwner) this)).get(ResetPasswordStep2ViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        binding = ResetPasswordStep2Binding.bind(view);
        rootView = binding.rootView;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        passwordRules = new int[]{RULE_MIN_LENGTH, RULE_MAX_LENGTH, RULE_LETTERS_AND_DIGITS};
        colorTooWeak = Color.rgb(0xD3, 0x2F, 0x2F);
        colorAcceptable = Color.rgb(0xF5, 0x7C, 0x00);
        colorStrong = Color.rgb(0x38, 0x8E, 0x3C);
        // The login and first-step view models belong to the host activity, so both steps and the
        // login after the reset share them.
        loginViewModel = new ModelProvider(requireActivity(), new MultiTypeDelegate((LifecycleOwner) requireActivity())).get(LoginViewModel.class);
        resetViewModel = new ModelProvider(requireActivity(), new MultiTypeDelegate((LifecycleOwner) requireActivity())).get(ResetPasswordStep1ViewModel.class);

        ResetPasswordStep2ViewModel vm = viewModel;
        vm.errorLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(10, new ResetPasswordEventHandler(this, 10)));
        vm.resultLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(10, new ResetPasswordEventHandler(this, 1)));
        vm.lockedEvent.observe(getViewLifecycleOwner(), new FunctionObserver(10, new ResetPasswordEventHandler(this, 7)));
        loginViewModel.loginError.observe(getViewLifecycleOwner(), value -> {
            // The login view model posts its completed login (AuthorizedState, after the profile
            // loaded) on loginError; only that leads to the success screen.
            if (value instanceof com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState) {
                new ResetPasswordEventHandler(this, 5).invoke(value);
            }
        });
        loginViewModel.legalLinks.observe(getViewLifecycleOwner(), new FunctionObserver(10, new ResetPasswordEventHandler(this, 6)));
        resetViewModel.errors.observe(getViewLifecycleOwner(), new FunctionObserver(10, new ResetPasswordEventHandler(this, 0)));
        resetViewModel.resetResult.observe(getViewLifecycleOwner(), new FunctionObserver(10, new ResetPasswordEventHandler(this, 8)));

        binding.submitButton.setOnClickListener(new ResetPasswordClickListener(this, 0));
        binding.resendButton.setOnClickListener(new ResetPasswordClickListener(this, 1));
        binding.showPasswordIcon.setOnClickListener(new ResetPasswordClickListener(this, 2));
        binding.showRepeatPasswordIcon.setOnClickListener(new ResetPasswordClickListener(this, 3));
        binding.passwordInput.getEditText().addTextChangedListener(new PasswordTextWatcher(this, passwordRules, 0));
        binding.repeatPasswordInput.getEditText().setOnEditorActionListener(new ResetPasswordEditorActionListener(this, 1));
        // Confirm follows the code and both passwords as they are typed
        android.text.TextWatcher typed = new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable s) { updateSubmitButton(ResetPasswordStep2Fragment.this); }
        };
        binding.codeInput.addWatcher(typed);
        binding.passwordInput.addWatcher(typed);
        binding.repeatPasswordInput.addWatcher(typed);
        binding.repeatPasswordInput.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && StringUtils.isNotEmpty(binding.confirmPasswordInput.getText())) {
                checkPasswordMatch(this);
            }
        });
        prepareForm();
    }

    /** Hides the soft keyboard. */
    public final void onKeyboardDone() {
        View focused = requireActivity().getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The form as the first step left it: code, passwords and errors cleared, rules hidden. */
    public final void prepareForm() {
        if (binding == null) {
            return;
        }
        binding.codeInput.setText("");
        binding.passwordInput.setText("");
        binding.repeatPasswordInput.setText("");
        binding.codeInput.resetViews();
        binding.passwordInput.resetViews();
        binding.repeatPasswordInput.resetViews();
        binding.errorView.rootView.setVisibility(View.GONE);
        binding.customerCareLayout.setVisibility(View.GONE);
        binding.formLayout.setVisibility(View.VISIBLE);
        binding.resultLayout.setVisibility(View.GONE);
        setRulesVisible(false);
    }

    /** Like prepareForm, and also forgets a previously entered username. */
    public final void resetInputState() {
        prepareForm();
        zaId = null;
        requestToken = null;
    }

    /** Shows the username block when the first step's parameters carry one, else the phone block. */
    public final void updateUi() {
        if (binding == null) {
            return;
        }
        ResetPasswordStep2ViewModel vm = viewModel;
        boolean hasUser = vm != null && vm.resetParams != null && StringUtils.isNotEmpty(vm.resetParams.getUsr());
        binding.webView.setVisibility(hasUser ? View.VISIBLE : View.GONE);
        binding.amountView.setVisibility(hasUser ? View.GONE : View.VISIBLE);
        updateSubmitButton(this);
    }

    /** The step has become the visible page: the code field takes the focus. */
    public final void onStepShown() {
        if (binding != null) {
            binding.codeInput.getEditText().requestFocus();
        }
    }

    /** A code was (re)sent: the "code sent" panel replaces the form for a moment. */
    public final void onCodeSent() {
        if (binding == null) {
            return;
        }
        binding.resultText.setText(getString(StringIds2.reset_pwd_title));
        binding.rootView.postDelayed(new app.auth.textwatchers.ResetPasswordVisibilityRunnable(this, 0), 2000);
    }

    private void setRulesVisible(boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;
        binding.rulesLayout.setVisibility(v);
        binding.rulesTitle.setVisibility(v);
        binding.rulesHint.setVisibility(v);
        binding.strengthProgress.setVisibility(v);
    }

    /**
     * Checks password against each rule in rules, shows one row per rule in the rules list (each
     * marked passed or not when showRules is set) and returns whether every rule passed. South
     * Africa asks for the stricter character rule message.
     */
    public final boolean validatePassword(String password, int[] rules, boolean isSouthAfrica, boolean showRules) {
        String pwd = password == null ? "" : password;
        boolean allPassed = true;
        LinearLayout list = binding != null ? binding.rulesLayout : null;
        if (list != null && showRules) {
            list.removeAllViews();
        }
        for (int rule : rules) {
            boolean passed;
            int label;
            switch (rule) {
                case RULE_MIN_LENGTH:
                    passed = pwd.length() >= 8;
                    label = StringIds2.err_password_length_min_8;
                    break;
                case RULE_MAX_LENGTH:
                    passed = pwd.length() <= 20;
                    label = StringIds2.err_password_length_max_20;
                    break;
                default:
                    passed = IdNumberValidator.hasRequiredPasswordChars(pwd);
                    label = isSouthAfrica ? StringIds2.err_password_contains_za : StringIds2.err_password_contains;
                    break;
            }
            allPassed &= passed;
            if (list != null && showRules) {
                TextView row = new TextView(requireContext());
                row.setText((passed ? "\u2713 " : "\u2717 ") + getString(label));
                row.setTextColor(passed ? colorStrong : colorTooWeak);
                list.addView(row);
            }
        }
        return allPassed;
    }

    /** The name the password text watcher uses for validatePassword. */
    public final boolean updateRuleViews(String password, int[] rules, boolean isSouthAfrica, boolean showRules) {
        return validatePassword(password, rules, isSouthAfrica, showRules);
    }

    /** Shows the repeat field's error when it differs from the new password. */
    public static void checkPasswordMatch(ResetPasswordStep2Fragment fragment) {
        ResetPasswordStep2Binding b = fragment.binding;
        if (b == null) {
            return;
        }
        String pwd = b.passwordInput.getText();
        String repeat = b.confirmPasswordInput.getText();
        if (!pwd.equals(repeat)) {
            fragment.showConfirmError(StringIds2.err_dont_match);
        } else {
            b.confirmPasswordInput.setError("", false);
        }
        updateSubmitButton(fragment);
    }

    /** The confirm button is enabled once code and both password fields hold text. */
    public static void updateSubmitButton(ResetPasswordStep2Fragment fragment) {
        ResetPasswordStep2Binding b = fragment.binding;
        if (b == null) {
            return;
        }
        boolean ready = StringUtils.isNotEmpty(b.codeInput.getText())
                && StringUtils.isNotEmpty(b.passwordInput.getText())
                && StringUtils.isNotEmpty(b.repeatPasswordInput.getText());
        b.submitButton.setEnabled(ready);
    }

    /** Shows or hides the password text, swapping the eye icon's state. */
    public final void togglePasswordVisibility(EditText field, ImageView icon) {
        boolean show;
        if (binding != null && field == binding.passwordInput.getEditText()) {
            passwordShown = !passwordShown;
            show = passwordShown;
        } else {
            repeatShown = !repeatShown;
            show = repeatShown;
        }
        field.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        field.setSelection(field.getText().length());
        icon.setSelected(show);
    }

    public final void showError(int messageRes) {
        if (binding == null) {
            return;
        }
        binding.errorView.rootView.setVisibility(View.VISIBLE);
        binding.errorView.primaryText.setText(getString(StringIds2.reset_pwd_title));
        binding.errorView.secondaryText.setText(getString(messageRes));
    }

    public final void showErrorMessage(String message) {
        if (binding == null) {
            return;
        }
        binding.errorView.rootView.setVisibility(View.VISIBLE);
        binding.errorView.primaryText.setText(getString(StringIds2.reset_pwd_title));
        binding.errorView.secondaryText.setText(message == null ? "" : message);
    }

    public final void showConfirmError(int messageRes) {
        if (binding != null) {
            binding.confirmPasswordInput.setError(getString(messageRes), false);
        }
    }

    /** A backend error code shown as the step's error. */
    public final void showErrorCode(int errorCode) {
        int res = APIError.getIndexOfErrorMessage(errorCode);
        showError(res == 0 ? StringResources.err_generic_request : res);
    }

    /** Asks the host to open the live chat with the given message. */
    public final void openLiveChat(String message) {
        updateLiveChatButton(message);
    }

    /** The SMS consent flow has ended; nothing more is waited for. */
    public final void onSmsConsentHandled() {
        if (binding != null) {
            binding.codeInput.getEditText().requestFocus();
        }
    }

    /**
     * Checks the form and sends it. The username (or the phone when no username came from the
     * first step), the code and the new password go to the backend; a success logs in with the
     * new password.
     */
    public final void onSubmit() {
        if (binding == null) {
            return;
        }
        onKeyboardDone();
        binding.errorView.rootView.setVisibility(View.GONE);
        ResetPasswordStep2ViewModel vm = viewModel;
        ResetPasswordParams params = vm != null && vm.resetParams != null ? vm.resetParams : new ResetPasswordParams();
        boolean usesUsername = binding.webView.getVisibility() == View.VISIBLE;
        params.setUsr(usesUsername ? binding.scrollView.getText() : binding.phoneInput.getText());
        params.setOtp(binding.codeInput.getText());
        params.setPwd(binding.passwordInput.getText());
        if (AppFlavor.isSouthAfrica() && zaId != null) {
            params.setZaID(zaId);
        }
        boolean valid = true;
        if (!usesUsername) {
            int usrError = params.validateUsr();
            if (usrError != 0) {
                binding.phoneInput.setError(getString(usrError), false);
                valid = false;
            }
        }
        if (!StringUtils.isNotEmpty(params.getOtp())) {
            binding.codeInput.setError(getString(StringResources.err_input_empty), false);
            valid = false;
        }
        int pwdError = params.validatePwd();
        if (pwdError != 0) {
            binding.passwordInput.setError(getString(pwdError), false);
            valid = false;
        }
        int confirmError = params.validateConfirmPwd(binding.repeatPasswordInput.getText());
        if (confirmError != 0) {
            showConfirmError(confirmError);
            valid = false;
        }
        if (!valid || vm == null || vm.authRepository == null) {
            return;
        }
        vm.loadingState.setValue(Boolean.TRUE);
        ResetPasswordParams sent = params;
        vm.disposableHolder.add(vm.authRepository.api
                .resetPasswordStep2(ApiVersionDetector.Companion.getApiV2V3V4V5(), sent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> vm.loadingState.setValue(Boolean.FALSE))
                .subscribeWith(new DisposableObserver<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.getReturnCode() == 0) {
                            vm.resultLiveData.setValue(sent);
                        } else {
                            int res = APIError.getIndexOfErrorMessage(response.getReturnCode());
                            vm.errorLiveData.setValue(new FieldError("DEFAULT_INT",
                                    Integer.valueOf(res == 0 ? StringResources.err_generic_request : res)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        vm.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
