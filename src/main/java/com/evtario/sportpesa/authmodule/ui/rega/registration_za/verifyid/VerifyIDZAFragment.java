/*
 * Builds the identity-check step of the registration flow as a screen with a next-step button and
 * three radio options, each inside its own row. onCreateView inflates the layout, requires every
 * listed view to exist, and wraps the button, rows and radios in a MarketBinding that later
 * methods read. onCreate subscribes to this fragment's view model and to a LoginViewModel, handing
 * their LiveData updates to helper lambdas. registrationParams and contentList survive recreation
 * as JSON in the saved-state bundle. Because onViewCreated and updateRadioHovers read binding,
 * they depend on onCreateView having run first.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MarketBinding;
import app.common.livedata.FunctionObserver;
import app.auth.contract.AuthCloseListener;
import app.common.factory.MultiTypeDelegate;
import app.common.format.Decimals;
import com.google.gson.Gson;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.util.AppUtils;
import app.util.StringUtils;
import app.auth.verify.UiEventLambda;
import app.auth.verify.VerifyIdClickListener;
import app.auth.verify.VerifyIdNavigationLambda;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public final class VerifyIDZAFragment extends CommonBaseFragmentMVVM<VerifyIDZAViewModel> implements
        AuthCloseListener {

    public LoginViewModel loginViewModel;
    public MarketBinding binding;
    public RegistrationParams registrationParams;
    public List contentList;

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this,
                new MultiTypeDelegate(this))
                .get(VerifyIDZAViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_rega_verify_id_za;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{
                true, false, true,
                true, true};
    }

    /**
     * Row n is paired with radio n, so each row's hovered state follows whether its radio is
     * checked. Toggling radio 2 on and the others off marks only layoutName2 as hovered.
     */
    public final void updateRadioHovers() {
        ((ConstraintLayout) binding.layoutName1).setHovered(
                ((RadioButton) binding.radioButton1).isChecked());
        ((ConstraintLayout) binding.layoutName2).setHovered(
                ((RadioButton) binding.radioButton2).isChecked());
        ((ConstraintLayout) binding.layoutName3).setHovered(
                ((RadioButton) binding.radioButton3).isChecked());
    }

    @Override
    public final void onClose() {
        updateRadioHovers();
    }

    //******** View Methods ********
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get and assign login view model
        loginViewModel = new ViewModelProvider(this,
                new MultiTypeDelegate(this))
                .get(LoginViewModel.class);

        // Without a view model no observer is attached, including the loginError one below;
        // loginViewModel is still created first.
        if (viewModel == null) return;
        // Each observer uses the fragment itself as lifecycle owner, so it receives updates while
        // the fragment is started, not only while its view exists.
        viewModel.loadingState6
                .observe(this, new FunctionObserver(6, new VerifyIdNavigationLambda(this, 0)));

        viewModel.successEvent
                .observe(this, new FunctionObserver(6, new VerifyIdNavigationLambda(this, 1)));
        viewModel.errorEvent
                .observe(this, new FunctionObserver(6, new UiEventLambda(0, this, viewModel)));

        loginViewModel.loginError
                .observe(this, new FunctionObserver(6, new VerifyIdNavigationLambda(this, 2)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup container,
                                             @Nullable Bundle savedInstanceState) {

        // The passed inflater and container are not used, and inflating with a null parent means
        // the root's layout_ attributes are not resolved against any container.
        View rootView = getLayoutInflater().inflate(
                LayoutIds.fragment_rega_verify_id_za, null, false);

        // id is reassigned before each lookup, so the exception names the resource that failed. If
        // cl_name2 is absent, the message shows its resource name, not the button's.
        int id;
        Button button_verifyid;
        if ((button_verifyid = (Button) AppUtils.findViewInChildren(id = ViewIds.btn_next_step, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        ConstraintLayout cl_name1;
        if ((cl_name1 = (ConstraintLayout) AppUtils.findViewInChildren(id = ViewIds.cl_name1, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        ConstraintLayout cl_name2;
        if ((cl_name2 = (ConstraintLayout) AppUtils.findViewInChildren(id = ViewIds.cl_name2, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        ConstraintLayout cl_name3;
        if ((cl_name3 = (ConstraintLayout) AppUtils.findViewInChildren(id = ViewIds.cl_name3, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        RadioButton rb1;
        if ((rb1 = (RadioButton) AppUtils.findViewInChildren(id = ViewIds.rb1, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        RadioButton rb2;
        if ((rb2 = (RadioButton) AppUtils.findViewInChildren(id = ViewIds.rb2, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        RadioButton rb3;
        if ((rb3 = (RadioButton) AppUtils.findViewInChildren(id = ViewIds.rb3, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // These text views must be present like the others, although they are not passed into the
        // binding.
        TextView tv_review_names;
        if ((tv_review_names = (TextView) AppUtils.findViewInChildren(id = ViewIds.tv_review_names, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        TextView tv_u_need_confirm;
        if ((tv_u_need_confirm = (TextView) AppUtils.findViewInChildren(id = ViewIds.tv_u_need_confirm, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        TextView tv_verify_account;
        if ((tv_verify_account = (TextView) AppUtils.findViewInChildren(id = ViewIds.tv_verify_account, rootView)) == null)
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The layout root must be a FrameLayout or this cast throws. The binding keeps the order
        // button, rows 1–3, radios 1–3, and updateRadioHovers reads them in that order.
        binding = new MarketBinding((FrameLayout) rootView,
                button_verifyid, cl_name1, cl_name2, cl_name3,
                rb1, rb2, rb3);

        // The button is given listener value 0, and the radios get 1, 2 and 3 in onViewCreated, so
        // each view has its own value.
        button_verifyid.setOnClickListener(new VerifyIdClickListener(this, 0));

        return (FrameLayout) binding.root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when no registration params exist, and the content list is written
        // only when it is non-empty. A restore can therefore find "rinstance" without "content".
        if (registrationParams != null) {
            Gson gsonHelper = new Gson();
            outState.putString("rinstance", gsonHelper.toJson(registrationParams));
            BigDecimal bigDecimalValue = Decimals.DEFAULT;
            if (StringUtils.isNotEmpty(contentList))
                outState.putString("content", gsonHelper.toJson(contentList));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // "content" is checked only inside this branch, matching onSaveInstanceState, which writes
        // it only together with "rinstance".
        if (savedInstanceState != null
                && savedInstanceState.containsKey("rinstance")) {
            Gson gsonHelper = new Gson();
            registrationParams = gsonHelper.fromJson(
                    savedInstanceState.getString("rinstance"), RegistrationParams.class);
            if (savedInstanceState.containsKey("content")) {
                // The anonymous TypeToken subclass captures the generic list type, so Gson is told
                // to read the JSON array as a list of strings.
                Type type = new TypeToken<List<? extends String>>() {
                }.getType();
                contentList = (List) gsonHelper.fromJson(
                        savedInstanceState.getString("content"), type);
            }
        }

        ((RadioButton) binding.radioButton1).setOnClickListener(
                new VerifyIdClickListener(this, 1));
        ((RadioButton) binding.radioButton2).setOnClickListener(
                new VerifyIdClickListener(this, 2));
        ((RadioButton) binding.radioButton3).setOnClickListener(
                new VerifyIdClickListener(this, 3));
    }
}
