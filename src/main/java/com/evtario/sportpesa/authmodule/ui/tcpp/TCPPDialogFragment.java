/*
 * Shows a two-page terms and privacy dialog whose pages are TCContentFragment instances held in a
 * pager. onCreate copies the content, content2, tc and pp arguments into fields, loads the tick
 * colours and observes the view model's termsLiveData and privacyLiveData. onCreateView then finds
 * every required view, builds the binding and wires the OK and cancel buttons, and onViewCreated
 * fills the pager. The binding is written only in onCreateView, so onViewCreated depends on
 * running after it. Closing the dialog also finishes the host when it is a ResetPasswordActivity.
 */
package com.evtario.sportpesa.authmodule.ui.tcpp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import app.binding.JalveDorBonusBinding;

import app.util.StringUtils;
import com.evtario.sportpesa.authmodule.ui.TCContentFragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.ui.tc.BradeVikViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import authmodule.listeners.UiEventListener;

import app.common.factory.MultiTypeDelegate;

import androidx.lifecycle.ViewModelProvider;

import app.mvvm.PageFragmentPagerAdapter;

import bradevik.BradeVikBackHandler;
import app.common.livedata.FunctionObserver;

import app.auth.terms.TcppDismissAction;

import app.auth.terms.TcppClickListener;
import app.auth.terms.TcppScrollListener;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.ColorResources;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.util.AppUtils;

public final class TCPPDialogFragment extends CommonBaseDialogFragmentMVVM<BradeVikViewModel> {
    /**
     * Argument texts for page 0 (content) and page 1 (content2); both stay null when the fragment
     * has no arguments.
     */
    public String content;
    public String content2;
    /**
     * Values of the pp and tc arguments, which onViewCreated passes unchanged to both pages.
     */
    public String pp;
    public String tc;
    /**
     * Set only by onCreateView once every required view is found; later methods call checkNotNull
     * on it before use.
     */
    public JalveDorBonusBinding binding;
    /**
     * The host activity when it implements UiEventListener, otherwise left unset.
     */
    public UiEventListener listener;
    /**
     * Both tick colours are read from resources in onCreate, before any view exists.
     */
    public int tickTcPpAlphaColor;
    public int tickGreenColor;
    /**
     * Set true in onCreate whether or not arguments were present.
     */
    public boolean initialized;
    /** The terms page (0) shows until the first accept click moves on to the privacy policy. */
    public boolean onTermsPage = true;
    /** Colours of the current step (green tick) and of the others; set with the tick colours. */
    public int activeColor;
    public int inactiveColor;
    /** The terms and privacy versions sent when both are accepted (the "tc" and "pp" arguments). */
    public String termsParam;
    public String privacyParam;
    /** The host told of the acceptance (the listener of onAttach). */
    public UiEventListener acceptListener;

    /** Closes the dialog; allowStateLoss when the state may already be saved. */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismiss() commits its removal normally, and a FragmentManager rejects such a commit with
        // IllegalStateException once state is saved; dismissAllowingStateLoss() accepts that the
        // removal may be lost on restore.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog as a BradeVikBackHandler bound to this fragment, the host activity and
        // the current theme; requireActivity() throws if the fragment is not attached yet.
        Dialog dialog = new BradeVikBackHandler(this,
                requireActivity(), getTheme(), 1);
        return dialog;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoping the provider to this fragment returns the same BradeVikViewModel for as long as
        // the fragment's ViewModelStore lives; MultiTypeDelegate is the factory that builds it.
        BradeVikViewModel viewModel = new ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(BradeVikViewModel.class);
        return viewModel;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.dialog_fragment_tc_pp;
    }

    @Override
    public final void onAttach(Context context) {
        // Throws at once if the framework passes a null context.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that does not implement UiEventListener leaves both listener fields as they were,
        // which is null on the first attach.
        if (context instanceof UiEventListener) {
            listener = (UiEventListener) context;
            acceptListener = listener;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave all four texts and both params null, and the pages then receive
        // null values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            content = arguments.getString("content");
            content2 = arguments.getString("content2");
            tc = arguments.getString("tc");
            pp = arguments.getString("pp");
            // The params take the argument values at creation time; later assignments to tc or pp
            // do not change them.
            termsParam = tc;
            privacyParam = pp;
        }
        initialized = true;
        // Resources.getColor with one argument resolves the colour without a theme.
        tickTcPpAlphaColor = getResources().getColor(ColorResources.tick_tc_pp_alpha);
        tickGreenColor = getResources().getColor(ColorResources.tick_green);
        activeColor = tickGreenColor;
        inactiveColor = tickTcPpAlphaColor;
        // viewModel comes from the base class; checkNotNull throws if it was not created before
        // this point.
        BaseViewModel model = viewModel;
        Intrinsics.checkNotNull(model);
        LiveData liveData = ((BradeVikViewModel) model).termsLiveData;
        TcppDismissAction termsAction = new TcppDismissAction(this, 0);
        // Observing with the fragment as owner keeps the observer until the fragment is destroyed,
        // not just while its view exists; TcppDismissAction variant 0 is attached to the terms
        // stream.
        liveData.observe(this, new FunctionObserver(4, termsAction));
        BaseViewModel model2 = viewModel;
        Intrinsics.checkNotNull(model2);
        LiveData liveData2 = ((BradeVikViewModel) model2).privacyLiveData;
        // Variant 1 is attached to the privacy stream with the same observer kind (4).
        TcppDismissAction privacyAction = new TcppDismissAction(this, 1);
        liveData2.observe(this, new FunctionObserver(4, privacyAction));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own layout inflater and no parent, so the inflater and
        // container parameters do not take part and the root gets no layout params from a
        // container.
        View view = getLayoutInflater().inflate(LayoutIds.dialog_fragment_tc_pp,
                null, false);
        // i always holds the ID being looked up, so when a lookup returns null the code falls
        // through to the end and the exception names that ID; for example, a missing
        // tv_privacy_policy leaves i at ViewIds.tv_privacy_policy.
        int i = ViewIds.btn_cancel;
        Button button = (Button) AppUtils.findViewInChildren(i, view);
        if (button != null) {
            i = ViewIds.btn_ok;
            Button button2 = (Button) AppUtils.findViewInChildren(i, view);
            if (button2 != null) {
                i = ViewIds.cc_registration;
                // btn_ok and cc_registration must exist but are not stored in the binding; btn_ok
                // only receives its click listener.
                ConstraintLayout constraintLayout = (ConstraintLayout) AppUtils.findViewInChildren(i, view);
                if (constraintLayout != null) {
                    // The root view is cast to FrameLayout, so the layout's top element must be
                    // one.
                    FrameLayout frameLayout = (FrameLayout) view;
                    i = ViewIds.img_oval_1;
                    ImageView imageView = (ImageView) AppUtils.findViewInChildren(i, view);
                    if (imageView != null) {
                        i = ViewIds.img_oval_2;
                        ImageView imageView2 = (ImageView) AppUtils.findViewInChildren(i, view);
                        if (imageView2 != null) {
                            i = ViewIds.sv_tc_pp;
                            NestedScrollView nestedScrollView = (NestedScrollView) AppUtils.findViewInChildren(i, view);
                            if (nestedScrollView != null) {
                                i = ViewIds.tv_privacy_policy;
                                TextView textView = (TextView) AppUtils.findViewInChildren(i, view);
                                if (textView != null) {
                                    i = ViewIds.tv_terms_and_cond;
                                    TextView textView2 = (TextView) AppUtils.findViewInChildren(i, view);
                                    if (textView2 != null) {
                                        i = ViewIds.v_line;
                                        View viewInChildren = AppUtils.findViewInChildren(i, view);
                                        if (viewInChildren != null) {
                                            i = ViewIds.vp_tc_pp;
                                            ViewPagerNonSwipeable viewPagerNonSwipeable = (ViewPagerNonSwipeable) AppUtils
                                                    .findViewInChildren(i, view);
                                            if (viewPagerNonSwipeable != null) {
                                                JalveDorBonusBinding bindView = new JalveDorBonusBinding();
                                                bindView.root = frameLayout;
                                                bindView.btnCancel = button;
                                                bindView.termsTickIcon = imageView;
                                                bindView.privacyTickIcon = imageView2;
                                                bindView.scrollView = nestedScrollView;
                                                bindView.privacyTitle = textView;
                                                bindView.termsTitle = textView2;
                                                bindView.stepDivider = viewInChildren;
                                                bindView.viewPager = viewPagerNonSwipeable;
                                                this.binding = bindView;
                                                // TcppClickListener variant 0 goes on the OK button
                                                // and variant 1 on cancel, both built with this
                                                // fragment.
                                                button2.setOnClickListener(new TcppClickListener(this, 0));
                                                JalveDorBonusBinding binding = this.binding;
                                                Intrinsics.checkNotNull(binding);
                                                ((Button) binding.btnCancel).setOnClickListener(new TcppClickListener(this, 1));
                                                JalveDorBonusBinding binding2 = this.binding;
                                                Intrinsics.checkNotNull(binding2);
                                                // The returned root is the inflated view itself.
                                                return (FrameLayout) binding2.root;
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

        // Reached only when some lookup returned null; getResourceName turns the saved ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Only a ResetPasswordActivity host is finished when the dialog is dismissed; any other
        // host stays open.
        if (getActivity() instanceof ResetPasswordActivity) {
            requireActivity().finish();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Pages are added through the child fragment manager, so they belong to this dialog rather
        // than to the host.
        PageFragmentPagerAdapter adapter = new PageFragmentPagerAdapter(getChildFragmentManager());
        String str = content;
        String str2 = tc;
        String str3 = pp;

        // Page 0 receives content together with tc and pp; bundleOf takes the first two pairs and
        // pp is put separately.
        TCContentFragment contentFragment = new TCContentFragment();
        Bundle bundle = StringUtils.bundleOf("content", str, "tc", str2);
        bundle.putString("pp", str3);
        contentFragment.setArguments(bundle);

        adapter.addFragment(contentFragment);
        String str4 = content2;
        String str5 = tc;
        String str6 = pp;

        // Page 1 repeats the same keys with content2, so the two pages differ only in their
        // content text.
        contentFragment = new TCContentFragment();
        bundle = StringUtils.bundleOf("content", str4, "tc", str5);
        bundle.putString("pp", str6);
        contentFragment.setArguments(bundle);

        adapter.addFragment(contentFragment);
        Intrinsics.checkNotNull(binding);
        ((ViewPagerNonSwipeable) binding.viewPager).setPagingEnabled(false);
        Intrinsics.checkNotNull(binding);
        ((ViewPagerNonSwipeable) binding.viewPager).setAdapter(adapter);

        Intrinsics.checkNotNull(binding);
        ((ViewPagerNonSwipeable) binding.viewPager).addOnPageChangeListener(new TcppScrollListener(this));
        Intrinsics.checkNotNull(binding);
        ((ViewPagerNonSwipeable) binding.viewPager).setCurrentItem(0);
    }
}
