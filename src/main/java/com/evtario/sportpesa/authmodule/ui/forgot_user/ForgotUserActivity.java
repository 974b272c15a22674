/*
 * Collects a phone prefix, a phone number and a date of birth on a screen whose results arrive
 * through view-model LiveData. onCreate inflates the layout, builds ForgotUserBinding from its
 * required children and sets it as the content. It then fills the base class's toolbar, root and
 * progress fields, loads countries for the device language, attaches click and action listeners,
 * masks the date field, and subscribes to resultData and errorData. createViewModel supplies the
 * view model from a ViewModelProvider scoped to this activity.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import masks.DateMask;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivityMVVM;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import content.ContextHelper;

import java.util.ArrayList;

import forgotactions.ActionListener;
import forgotactions.ForgotUserClickListener;
import forgotactions.ForgotUserObserver;

import phone.ApiRegistry;

import views.ViewFinder;

import countries.CountryLoader;

import commonres.CommonColors;
import commonres.CommonIds;

import livechat.PresenterHolder;

import androidx.lifecycle.ViewModelProvider;

import app.common.factory.MultiTypeDelegate;

import authres.AuthIds;
import authres.AuthLayouts;
import authres.AuthStrings;

import authbinding.ForgotUserBinding;

import watchers.DateMaskWatcher;

@SuppressLint("NonConstantResourceId")
public class ForgotUserActivity extends LiveChatBaseActivityMVVM<ForgotUserViewModel> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Raw list filled in onCreate by CountryLoader for the current locale's language code.
     */
    public ArrayList countries;
    /**
     * Shared registry instance, passed to CountryLoader when the country list is built.
     */
    public ApiRegistry helper;
    public ForgotUserBinding binding;
    /**
     * Read from the forgot_user_title string resource during onCreate.
     */
    public String title;

    @Override
    public final BaseViewModel createViewModel() {
        // A provider scoped to this activity returns the same instance for as long as the
        // activity's ViewModelStore lives, including across configuration changes.
        return new ViewModelProvider(this, new MultiTypeDelegate(this, 0)).get(ForgotUserViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent. The root must be a ConstraintLayout, because it is cast to
        // one further down.
        View view = getLayoutInflater().inflate(AuthLayouts.activity_forgot_user, null, false);
        // each required child is looked up in turn; the first missing one is reported by its resource name
        int id = AuthIds.btn_next;
        Button nextButton = (Button) ViewFinder.findById(view, id);
        if (nextButton != null) {
            id = AuthIds.et_dob;
            SportsBooksEditText dobInput = (SportsBooksEditText) ViewFinder.findById(view, id);
            if (dobInput != null) {
                id = AuthIds.et_phonenumber;
                SportsBooksEditText phoneInput = (SportsBooksEditText) ViewFinder.findById(view, id);
                if (phoneInput != null) {
                    id = AuthIds.et_prefix;
                    SportsBooksEditText prefixInput = (SportsBooksEditText) ViewFinder.findById(view, id);
                    if (prefixInput != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = AuthIds.img_nav_icon;
                        ImageView navIcon = (ImageView) ViewFinder.findById(view, id);
                        if (navIcon != null) {
                            id = AuthIds.ll_err;
                            LinearLayout errorLayout = (LinearLayout) ViewFinder.findById(view, id);
                            if (errorLayout != null) {
                                id = AuthIds.tv_desc;
                                TextView descText = (TextView) ViewFinder.findById(view, id);
                                if (descText != null) {
                                    id = AuthIds.tv_err;
                                    TextView errorText = (TextView) ViewFinder.findById(view, id);
                                    if (errorText != null) {
                                        id = AuthIds.tv_err_desc;
                                        TextView errorDescText = (TextView) ViewFinder.findById(view, id);
                                        if (errorDescText != null) {
                                            id = AuthIds.tv_title;
                                            TextView titleText = (TextView) ViewFinder.findById(view, id);
                                            if (titleText != null) {
                                                id = AuthIds.v_lp_button;
                                                View lpButtonView = ViewFinder.findById(view, id);
                                                if (lpButtonView != null) {
                                                    // The v_lp_button child is wrapped through
                                                    // PresenterHolder.bind, not stored as a plain view.
                                                    PresenterHolder lpButton = PresenterHolder.bind(lpButtonView);
                                                    binding = new ForgotUserBinding(root, nextButton, dobInput, phoneInput,
                                                            prefixInput, root, navIcon, errorLayout, descText, errorText,
                                                            errorDescText, titleText, lpButton);
                                                    // setContentView has to come before the findViewById
                                                    // calls below, because they search the content set
                                                    // here.
                                                    setContentView(root);

                                                    toolbar = findViewById(CommonIds.toolbar);
                                                    rootLayout = findViewById(CommonIds.fl_parent);
                                                    progressWheel = findViewById(CommonIds.progressBar);

                                                    ContextHelper.getColor(this, CommonColors.calendar_header_light);
                                                    ContextHelper.getColor(this, CommonColors.cancel_calendar_light);

                                                    title = getString(AuthStrings.forgot_user_title);

                                                    helper = ApiRegistry.getInstance();

                                                    ((SportsBooksEditText) binding.phoneInput).setInputType(InputType.TYPE_CLASS_NUMBER);

                                                    // getLanguage returns a code such as "en", which
                                                    // selects the language the country list is loaded
                                                    // in.
                                                    countries = (ArrayList) CountryLoader.load(helper, getResources().getConfiguration().locale.getLanguage());

                                                    // The next button and the navigation icon share one
                                                    // listener class, distinguished by variants 0 and 1.
                                                    binding.nextButton.setOnClickListener(new ForgotUserClickListener(this, 0));
                                                    binding.navIcon.setOnClickListener(new ForgotUserClickListener(this, 1));

                                                    ((SportsBooksEditText) binding.prefixInput).setActionListener(new ActionListener(this, 0));

                                                    ((SportsBooksEditText) binding.dobInput).setInputType(InputType.TYPE_CLASS_NUMBER);

                                                    SportsBooksEditText dob = (SportsBooksEditText) binding.dobInput;
                                                    // The date field takes numeric input, and
                                                    // DateMaskWatcher applies DateMask.DATE to it as the
                                                    // text changes.
                                                    dob.addWatcher(new DateMaskWatcher(dob, DateMask.DATE));

                                                    // Observers are registered last, after every view
                                                    // they may touch is bound, and they follow the
                                                    // activity's lifecycle.
                                                    viewModel.resultData.observe(this, new ForgotUserObserver(this, 0));
                                                    viewModel.errorData.observe(this, new ForgotUserObserver(this, 1));
                                                    return;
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
        // id holds the first child that was not found, and the message reports it by resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
