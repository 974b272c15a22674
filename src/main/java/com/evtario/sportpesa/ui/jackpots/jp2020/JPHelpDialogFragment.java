/*
 * Builds a jackpot help dialog: it inflates its layout by hand, looks up each required child view,
 * and wraps them in a binding kept in a public field that the later methods read. Once the binding
 * exists, the dialog closes on an outside touch and fades in its animation and tab areas after a
 * delay. It also attaches listeners to the close and next buttons and observes the view model's
 * dialog message. onViewCreated reads the binding to add a page-change listener, so it depends on
 * onCreateView having set it. onClick dismisses from the close icon, or from the next button only
 * when that button shows the close action text.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import app.live.odds.ViewActionHandler;
import callbacks.ButtonClickListener;
import callbacks.CombinationsViewHolder;
import callbacks.PageChangeListener;
import app.common.factory.MultiTypeDelegate;
import app.account.editaccount.FunctionObserver;
import androidx.lifecycle.ViewModelProvider;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import text.StringUtils3;

import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jackpots.JPHelpDialogViewModel;

import bindings.JPHelpDialogBinding;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("NonConstantResourceId")
public final class JPHelpDialogFragment extends CommonBaseDialogFragmentMVVM<JPHelpDialogViewModel> {

    /**
     * Null until onCreateView succeeds; every later read checks it for null and fails at once if
     * it is unset.
     */
    public JPHelpDialogBinding binding;

    /**
     * The provider is scoped to this fragment and uses a MultiTypeDelegate factory, so repeated
     * calls for this fragment return the same view model instance.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(
                JPHelpDialogViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_jp_dialog_help;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout comes from the fragment's own getLayoutInflater with no parent and no attach;
        // the inflater argument is only null-checked.
        View createView = getLayoutInflater().inflate(R.layout.fragment_jp_dialog_help,
                null, false);

        // i always holds the id of the view being looked up. If a lookup returns null, the nested
        // ifs fall through with i unchanged, so the error below names the missing view; for
        // example, a missing tab bar leaves i at R.id.tl_htp.
        int i = R.id.btn_next;
        Button btnNext = (Button) AppUtils.findChildView(i, createView);
        if (btnNext != null) {
            // The layout's root must be a FrameLayout, or this cast throws.
            FrameLayout rootView = (FrameLayout) createView;
            i = R.id.img_close;
            ImageView imgClose = (ImageView) AppUtils.findChildView(i, createView);
            if (imgClose != null) {
                i = R.id.rl_animation;
                RelativeLayout rlAnimation = (RelativeLayout) AppUtils.findChildView(i, createView);
                if (rlAnimation != null) {
                    i = R.id.rl_tabs;
                    RelativeLayout rlTabs = (RelativeLayout) AppUtils.findChildView(i, createView);
                    if (rlTabs != null) {
                        i = R.id.tl_htp;
                        TabLayout tlHtp = (TabLayout) AppUtils.findChildView(i, createView);
                        if (tlHtp != null) {
                            i = R.id.viewPager;
                            ViewPager pager = (ViewPager) AppUtils.findChildView(i, createView);
                            if (pager != null) {
                                binding = new JPHelpDialogBinding(
                                        rootView,
                                        btnNext,
                                        imgClose,
                                        rlAnimation,
                                        rlTabs,
                                        tlHtp,
                                        pager
                                );

                                Dialog dialog = getDialog();
                                Intrinsics.checkNotNull(dialog);
                                dialog.setCanceledOnTouchOutside(true);
                                // Fades from fully transparent to opaque over 1000 ms after a 1000
                                // ms delay, so the views are fully shown about two seconds after
                                // the call. One Animation object is started on both rlAnimation
                                // and rlTabs, so its single listener serves both views.
                                Animation getAnimation = new AlphaAnimation(0.0f, 1.0f);
                                getAnimation.setDuration(1000);
                                getAnimation.setStartOffset(1000);
                                getAnimation.setAnimationListener(new CombinationsViewHolder(this, 0));

                                JPHelpDialogBinding binding = this.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.rlAnimation.startAnimation(getAnimation);

                                JPHelpDialogBinding binding2 = this.binding;
                                Intrinsics.checkNotNull(binding2);
                                binding2.rlTabs.startAnimation(getAnimation);

                                JPHelpDialogBinding binding3 = this.binding;
                                Intrinsics.checkNotNull(binding3);
                                // The close icon and the next button get the same listener class,
                                // distinguished by the second argument, 0 or 1.
                                binding3.imgClose.setOnClickListener(new ButtonClickListener(this, 0));


                                JPHelpDialogBinding binding4 = this.binding;
                                Intrinsics.checkNotNull(binding4);
                                binding4.btnNext.setOnClickListener(new ButtonClickListener(this, 1));

                                JPHelpDialogViewModel getDialogMessage = viewModel;
                                Intrinsics.checkNotNull(getDialogMessage);
                                // The observer is tied to this fragment as lifecycle owner, so its
                                // delivery follows the fragment's lifecycle.
                                getDialogMessage.dialogMessage
                                        .observe(this, new FunctionObserver(22,
                                                new ViewActionHandler(this, 11)));

                                JPHelpDialogBinding binding5 = this.binding;
                                Intrinsics.checkNotNull(binding5);
                                FrameLayout frameLayout = binding5.root;
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.root");
                                return frameLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above failed. getResourceName turns the stored id into its
        // resource name for the exception text.
        String resourceName = createView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        JPHelpDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // A new listener is added each time the view is created, tied to this fragment.
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, 0));
    }

    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close) {
            dismiss();
        } else {
            // Clicks from any view other than these two buttons are ignored.
            if (id != R.id.btn_next) {
                return;
            }
            JPHelpDialogBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // The next button dismisses only when its current label matches the close action
            // string. With any other label this method leaves the dialog open and does nothing
            // more.
            if (StringUtils3.matches(binding.btnNext.getText().toString(),
                    getString(R.string.action_close), true)) {
                dismiss();
            }
        }

    }


}
