/*
 * Drives the terms-acceptance screen of registration: a checkbox whose text carries
 * flavor-specific clickable policy links, an accept button that ticks it, and a submit path that
 * fills the view model's RegistrationParams and starts the first registration request. The
 * lifecycle methods must run in their usual order. onAttach takes the host as AuthView. onCreate
 * subscribes result handlers to the view model's LiveData. onCreateView builds the BannerEvent
 * binding that later methods assert non-null. onViewCreated restores saved fields, asks for SMS
 * permissions when OTP registration is on, and builds the span text. Username, title, id number,
 * affiliate id and the flag are kept in fields and round-tripped through the saved-state Bundle.
 */
package com.evtario.sportpesa.authmodule.ui.rega.tc;

import app.common.livedata.FunctionObserver;
import app.common.livedata.TerminateAction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import androidx.core.app.ActivityCompat;
import app.config2.AppFlavor;
import app.auth.contract.AuthView;
import app.util.AppUtils;
import app.account.editaccount.FieldError;
import app.common.factory.MultiTypeDelegate;
import app.rega.CheckChangeListener;
import app.rega.ClickHandler;
import app.rega.LinkSpan;
import app.rega.RegaTCResultHandler;
import app.rega.TermsObserver;
import auth.api.AuthUserRepository;
import app.resources3.LayoutIds;
import app.resources3.StringIds2;
import app.resources3.ViewIds;
import app.tasks.RequestCodeViewModel2;
import app.resources2.ColorResources;
import app.auth.verify.UiEventLambda;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import rx.RxHelper;

import bindings.BannerEvent;

import schedulers.RxSchedulers;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

@SuppressLint("NonConstantResourceId")
public final class RegaTCFragment extends CommonBaseFragmentMVVM<RegaTCViewModel> {

    /**
     * Kept across recreation under the key "any_bool".
     */
    public boolean anyBool;

    /**
     * Sent as the id number on South Africa builds only; kept across recreation under "id".
     */
    public String idNumber;

    /**
     * onClick requires this to be non-null and may rewrite a 10-character value with a country
     * prefix before sending; kept under "kusername".
     */
    public String username;
    /**
     * Sent as the referral on Tanzania builds only; kept under "aid".
     */
    public String affiliateId;

    /**
     * Sent as the password, and on South Africa also as the password confirmation; kept under
     * "title".
     */
    public String title;
    /**
     * Set in onCreateView; every later access asserts it non-null, so any method touching the
     * views must run after view creation.
     */
    public BannerEvent binding;

    /**
     * The attached host, cast in onAttach; dispatchRegistration does nothing while it is null.
     */
    public AuthView listener;

    /**
     * Created in onCreate; only its loginError stream is observed here.
     */
    public LoginViewModel loginViewModel;

    /**
     * Puts a click span and a colour span on the same range, start inclusive and end exclusive, so
     * the linked words are both tappable and tinted.
     */
    public static void setColoredSpan(SpannableStringBuilder builder, int from, int to, int color, ClickableSpan clickableSpan) {
        builder.setSpan(clickableSpan, from, to, 33);
        builder.setSpan(new ForegroundColorSpan(color), from, to, 33);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(RegaTCViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_tc;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{true, false, true, true, true};
    }

    /**
     * A click on any view other than the accept button submits; the accept button only ticks the
     * checkbox, which reaches the check listener set in onViewCreated when the state changes.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id != ViewIds.btn_accept_tc) {
            RegaTCViewModel viewModel = this.viewModel;
            // With no view model the click is ignored.
            if (viewModel != null) {
                String usr1 = this.username;
                String str1 = this.title;
                BannerEvent binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                // One checkbox sets both the age flag and the terms flag.
                boolean isChecked = ((CheckBox) binding2.checkBox).isChecked();
                String referral = this.affiliateId;
                String str2 = this.idNumber;
                // Throws if username was never set or restored.
                Intrinsics.checkNotNull(usr1);
                String username1 = usr1;
                // A local 10-digit number gets the country code in place of its first digit.
                if (usr1.length() == 10) {
                    // Flavors outside these three get an empty prefix, so the leading character is
                    // just dropped; e.g. "0700000000" on Kenya becomes "254700000000".
                    String prefix = AppFlavor.isKenya() ? "254" : AppFlavor.isTanzania() ? "255" : AppFlavor.isSouthAfrica() ? "27" : "";
                    username1 = prefix.concat(StringUtils.substring(1, username1));
                }
                // This is the view model's single params instance, so values from earlier clicks
                // stay unless overwritten here.
                RegistrationParams registrationParams = viewModel.registrationParams;
                Intrinsics.checkNotNull(registrationParams);
                registrationParams.setUsr(username1);
                registrationParams.setPwd(str1);
                registrationParams.setOver18(isChecked);
                registrationParams.setTerms(isChecked);
                // Referral is set only on Tanzania, and id number and password confirmation only
                // on South Africa; other fields keep whatever they already held.
                if (AppFlavor.isTanzania()) {
                    registrationParams.setReferral(referral);
                }
                if (AppFlavor.isSouthAfrica()) {
                    registrationParams.setIdNumber(str2);
                    registrationParams.setPwd_confirm(str1);
                }
                // An unticked box sends no request; it only pushes values into two LiveData
                // streams that the fragment observes in onCreate.
                if (!isChecked) {
                    viewModel.loadingState7.setValue(Boolean.TRUE);
                    viewModel.navigationEvent.setValue(new FieldError("LIVE_CHAT", "RegaTCViewModel"));
                } else {
                    AuthUserRepository repository = viewModel.authRepository;
                    Intrinsics.checkNotNull(repository);
                    // The request runs on a background scheduler and its result arrives on the
                    // main thread. The disposable is kept in the view model's holder.
                    // TermsObserver gets the prefixed username rather than the raw field.
                    String apiVersion = ApiVersionDetector.Companion.getApiV4V2();
                    viewModel.disposableHolder.add((Disposable) RxHelper.observeOnMain(repository.api.registerStep1(apiVersion, registrationParams).subscribeOn(RxSchedulers.background), "api\n            .registe…dSchedulers.mainThread())").doOnSubscribe(new RequestCodeViewModel2(viewModel, 19)).doOnTerminate(new TerminateAction(viewModel, 23)).subscribeWith(new TermsObserver(viewModel, username1)));
                }
            }
        } else {
            BannerEvent binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ((CheckBox) binding3.checkBox).setChecked(true);
        }
    }

    /**
     * Routes the filled params to the host: Kenya calls submit, South Africa calls register, and
     * any other flavor or a null listener does nothing.
     */
    public final void dispatchRegistration(RegistrationParams registrationParams) {
        if (this.listener != null) {
            if (AppFlavor.isKenya()) {
                AuthView authView = this.listener;
                Intrinsics.checkNotNull(authView);
                authView.submit(registrationParams);
            } else if (AppFlavor.isSouthAfrica()) {
                AuthView authView2 = this.listener;
                Intrinsics.checkNotNull(authView2);
                authView2.register(registrationParams);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement AuthView.
        this.listener = (AuthView) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.loginViewModel = new ViewModelProvider(this, new MultiTypeDelegate(this)).get(LoginViewModel.class);
        // Every subscription uses this fragment as lifecycle owner, and all are skipped when the
        // view model is absent; the RegaTCResultHandler instances differ only by their index.
        RegaTCViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData mutableLiveData = viewModel.loadingState7;
            RegaTCResultHandler registeredListener = new RegaTCResultHandler(this, 0);
            mutableLiveData.observe(this, new FunctionObserver(11, registeredListener));
            LiveData mutableLiveData2 = viewModel.navigationEvent;
            RegaTCResultHandler registeredListener3 = new RegaTCResultHandler(this, 1);
            mutableLiveData2.observe(this, new FunctionObserver(11, registeredListener3));
            LiveData mutableLiveData3 = viewModel.successEvent;
            RegaTCResultHandler registeredListener4 = new RegaTCResultHandler(this, 2);
            mutableLiveData3.observe(this, new FunctionObserver(11, registeredListener4));
            LiveData mutableLiveData4 = viewModel.errorEvent;
            RegaTCResultHandler registeredListener5 = new RegaTCResultHandler(this, 3);
            mutableLiveData4.observe(this, new FunctionObserver(11, registeredListener5));
            LiveData mutableLiveData5 = viewModel.liveChatEvent;
            RegaTCResultHandler registeredListener6 = new RegaTCResultHandler(this, 4);
            mutableLiveData5.observe(this, new FunctionObserver(11, registeredListener6));
            LiveData mutableLiveData6 = viewModel.stepEvent;
            // stepEvent is the only stream whose handler also receives the view model.
            UiEventLambda lambdaObserverImpl = new UiEventLambda(1, this, viewModel);
            mutableLiveData6.observe(this, new FunctionObserver(11, lambdaObserverImpl));
            LoginViewModel loginViewModel3 = this.loginViewModel;
            Intrinsics.checkNotNull(loginViewModel3);
            LiveData mutableLiveData7 = loginViewModel3.loginError;
            RegaTCResultHandler registeredListener7 = new RegaTCResultHandler(this, 5);
            mutableLiveData7.observe(this, new FunctionObserver(11, registeredListener7));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, so the passed container is neither attached to nor used for
        // layout params.
        View inflate = getLayoutInflater().inflate(LayoutIds.fragment_rega_tc, null, false);
        // i always holds the id of the last view looked up, so the exception below names the first
        // missing one.
        int i = ViewIds.btn_accept_tc;
        Button button = (Button) AppUtils.findViewInChildren(i, inflate);
        if (button != null) {
            i = ViewIds.btn_complete;
            Button button2 = (Button) AppUtils.findViewInChildren(i, inflate);
            if (button2 != null) {
                i = ViewIds.cb_tc;
                CheckBox checkBox = (CheckBox) AppUtils.findViewInChildren(i, inflate);
                if (checkBox != null) {
                    // The root view must be a FrameLayout, or the cast throws.
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    i = ViewIds.tv_tc;
                    // tv_tc is only checked for presence; the binding does not keep it.
                    if (((TextView) AppUtils.findViewInChildren(i, inflate)) != null) {
                        this.binding = new BannerEvent(frameLayout, button, button2, checkBox);
                        button.setOnClickListener(new ClickHandler(this, 0));
                        BannerEvent binding2 = this.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((Button) binding2.completeButton).setOnClickListener(new ClickHandler(this, 1));
                        BannerEvent binding3 = this.binding;
                        Intrinsics.checkNotNull(binding3);
                        FrameLayout frameLayout2 = (FrameLayout) binding3.root;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding!!.root");
                        return frameLayout2;
                    }
                }
            }
        }
        // Reached when any required child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read back in onViewCreated.
        bundle.putString("kusername", this.username);
        bundle.putString("title", this.title);
        bundle.putString("id", this.idNumber);
        bundle.putBoolean("any_bool", this.anyBool);
        bundle.putString("aid", this.affiliateId);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String str;
        int i;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Only keys present in the bundle overwrite fields, so values assigned before the first
        // creation survive when there is no saved state.
        if (bundle != null) {
            if (bundle.containsKey("kusername")) {
                this.username = bundle.getString("kusername");
            }
            if (bundle.containsKey("title")) {
                this.title = bundle.getString("title");
            }
            if (bundle.containsKey("id")) {
                this.idNumber = bundle.getString("id");
            }
            if (bundle.containsKey("any_bool")) {
                this.anyBool = bundle.getBoolean("any_bool");
            }
            if (bundle.containsKey("aid")) {
                this.affiliateId = bundle.getString("aid");
            }
        }
        RegaTCViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            AppConfigResponse appConfigResponse = viewModel2.appConfig;
            // A null config throws here.
            Intrinsics.checkNotNull(appConfigResponse);
            // Asks for both SMS permissions together when OTP registration is on and either one is
            // not yet granted.
            if (appConfigResponse.getOtp_registration_enabled() && (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_SMS") != 0 || ContextCompat.checkSelfPermission(requireContext(), "android.permission.RECEIVE_SMS") != 0)) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS"}, 0);
            }
        }
        LinkSpan linkSpan = new LinkSpan(this, 3);
        String string = getString(StringIds2.privacy_policy_age1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy_age1)");
        String string2 = getString(StringIds2.privacy_policy_age2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.privacy_policy_age2)");
        String string3 = getString(StringIds2.pp_cookie);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.pp_cookie)");
        String string4 = getString(StringIds2.pp_space_and_space);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.pp_space_and_space)");
        String string5 = getString(StringIds2.label_only_privacy);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.label_only_privacy)");
        String string6 = getString(StringIds2.label_only_policy);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.label_only_policy)");
        String string7 = getString(StringIds2.privacy_policies_of_sportpesa_and);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.priva…olicies_of_sportpesa_and)");
        String string8 = getString(StringIds2.privacy_policy_age3);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.privacy_policy_age3)");
        String string9 = getString(StringIds2.privacy_policy_age4);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.privacy_policy_age4)");
        String string10 = getString(StringIds2.privacy_policy_age5);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.privacy_policy_age5)");
        // One tint shared by every link span below.
        int color = getResources().getColor(ColorResources.pb_horizontal_active);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        spannableStringBuilder.append(string2);
        // length and length2 bound string2 inside the base text; the shared link near the end of
        // the method covers exactly that range for every flavor.
        int length = string.length();
        int length2 = string2.length() + length;
        if (AppFlavor.isKenya()) {
            spannableStringBuilder.append(string8);
            spannableStringBuilder.append(string9);
            spannableStringBuilder.append(string10);
            // The link covers string9 only: e.g. lengths 10, 5, 4 and 6 for string, string2,
            // string8 and string9 give length2 15, length3 19 and a span from 19 to 25.
            int length3 = string8.length() + length2;
            setColoredSpan(spannableStringBuilder, length3, string9.length() + length3, color, new LinkSpan(this, 0));
            BannerEvent binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((Button) binding2.acceptButton).setText(StringIds2.action_accept_all);
            RegaTCViewModel viewModel3 = this.viewModel;
            int i3 = StringIds2.label_complete;
            // Kenya shows the registration-code label only when the view model exists and OTP
            // registration is on; otherwise it shows the complete label.
            if (viewModel3 != null) {
                AppConfigResponse appConfigResponse2 = viewModel3.appConfig;
                Intrinsics.checkNotNull(appConfigResponse2);
                if (appConfigResponse2.getOtp_registration_enabled()) {
                    i = StringIds2.action_get_registration_code;
                } else {
                    i = i3;
                }
            } else {
                i = i3;
            }
            BannerEvent binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ((Button) binding3.completeButton).setText(i);
        } else if (AppFlavor.isTanzania()) {
            // Tanzania appends string10 with no extra link.
            spannableStringBuilder.append(string10);
            BannerEvent binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((Button) binding4.acceptButton).setText(StringIds2.accept_terms_and_conditions);
            BannerEvent binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            ((Button) binding5.completeButton).setText(StringIds2.label_complete);
        } else if (AppFlavor.isSouthAfrica()) {
            LinkSpan linkSpan2 = new LinkSpan(this, 4);
            // The South Africa text runs: base, ", ", cookie, and, privacy, the policies phrase,
            // privacy again, policy, "."; links sit on the cookie word and on each privacy word.
            spannableStringBuilder.append(", ");
            spannableStringBuilder.append(string3);
            spannableStringBuilder.append(string4);
            spannableStringBuilder.append(string5);
            spannableStringBuilder.append(string7);
            spannableStringBuilder.append(string5);
            spannableStringBuilder.append(string6);
            spannableStringBuilder.append(".");
            // Offsets skip the ", " separator appended after the base text.
            int i4 = length2 + 2;
            // Worked example with length2 15 and string3, string4, string5 and string7 of 6, 5, 7
            // and 20 characters: cookie spans 17 to 23, the first privacy 28 to 35, the second
            // privacy 55 to 62.
            setColoredSpan(spannableStringBuilder, i4, string3.length() + i4, color, linkSpan2);
            int length4 = string3.length() + i4;
            int length5 = string4.length() + length4;
            setColoredSpan(spannableStringBuilder, length5, string5.length() + length5, color, new LinkSpan(this, 1));
            // length6 is the end of the first privacy word, recomputed from the piece lengths.
            int length6 = string5.length() + string4.length() + string3.length() + i4;
            int length7 = string7.length() + length6;
            setColoredSpan(spannableStringBuilder, length7, string5.length() + length7, color, new LinkSpan(this, 2));
            BannerEvent binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            ((Button) binding6.acceptButton).setText(StringIds2.action_accept_all);
            BannerEvent binding7 = this.binding;
            Intrinsics.checkNotNull(binding7);
            ((Button) binding7.completeButton).setText(StringIds2.action_get_registration_code);
        }
        // Applied after the flavor text; those appends only extend past length2, so this range is
        // unaffected.
        setColoredSpan(spannableStringBuilder, length, length2, color, linkSpan);
        BannerEvent binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ((CheckBox) binding8.checkBox).setText(spannableStringBuilder);
        BannerEvent binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ((CheckBox) binding9.checkBox).setMovementMethod(LinkMovementMethod.getInstance());
        // Step name handed to the check listener; a flavor outside the three gets an empty name.
        if (AppFlavor.isTanzania()) {
            str = "step4_acceptterms";
        } else if (AppFlavor.isSouthAfrica()) {
            str = "step5_acceptterms";
        } else if (AppFlavor.isKenya()) {
            str = "step3_acceptterms";
        } else {
            str = "";
        }
        BannerEvent binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        CheckChangeListener checkListener = new CheckChangeListener(0, this, str);
        ((CheckBox) binding10.checkBox).setOnCheckedChangeListener(checkListener);
    }
}
