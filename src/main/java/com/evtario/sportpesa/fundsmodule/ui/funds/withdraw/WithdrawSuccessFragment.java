/*
 * Shows the result screen after a deposit or withdrawal and moves the user back through the
 * navigation stack from it. onCreate copies the arguments into fields. onCreateView inflates the
 * layout and binds its views. onViewCreated then fills in texts, icon and colours from those
 * fields, attaches the two click listeners and reloads the shared balance. onButtonClick turns the
 * stored "id" and "show" values into how many screens to pop, so it relies on onCreate having set
 * every field it reads.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.analytics.AnalyticsEvents;
import app.funds.withdraw.WithdrawSuccessBinding;
import app.util.StringUtils;
import app.resources2.ColorResources;
import app.config2.AppFlavor;
import app.common.factory.MultiTypeDelegate;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.util.StringUtils;
import helpers.ViewBindingUtils;
import app.funds.withdraw.WithdrawSuccessClickListener;
import app.common.nav.ActivityHost;
import app.common.nav.FragmentNavigator;
import app.common.format.Decimals;
import androidx.lifecycle.ViewModelProvider;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result screen shown after a withdrawal. It reads its texts, icon and style from the arguments,
 * and its two buttons go back the screens it was opened over ("id": the screens above funds).
 */
public final class WithdrawSuccessFragment extends CommonBaseFragmentMVVM<UserBalanceViewModel> {
    /**
     * Set by onCreateView. Every later use goes through checkNotNull, so any use before the view
     * exists throws.
     */
    public WithdrawSuccessBinding binding;
    /**
     * content and title are read only when the arguments hold both keys, so each is either set
     * together with the other or left null.
     */
    public String content;
    /**
     * From the "type" argument. When true, onViewCreated switches to the instruction colours and
     * keeps tv_meantime hidden.
     */
    public boolean instructionStyle;
    /**
     * From "icon". 0 is the default when the key is absent, and it keeps the image the layout
     * already has.
     */
    public int iconRes;
    public String title;
    /**
     * showOffset and anyBool are read from "show" and "any_bool" only together with title and
     * content. Otherwise both stay false.
     */
    public boolean showOffset;
    public boolean anyBool;
    /**
     * Stays 0 when there are no arguments at all, since onCreate then skips every read.
     */
    public int id;

    @Override
    public final BaseViewModel createViewModel() {
        // the activity's: the balance its sports button reloads is the one the main screen's header shows
        return new ViewModelProvider(requireActivity(), new MultiTypeDelegate(this)).get(UserBalanceViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_withdraw_success;
    }

    @Override
    public final boolean[] getItemChecks() {
        // A fixed five-flag array handed to the base class, in which only index 1 is true.
        return new boolean[]{false, true, false, false, false};
    }

    /**
     * The two buttons go back adjacent depths, go-to-sports one screen further (past funds) than
     * back-to-funds. With id 3 and showOffset false they go back 3 and 4 screens. With showOffset
     * true (the amount screen inside the funds screen) they go back 2 and 3.
     */
    public final void onButtonClick(View view) {
        int tab;
        FragmentNavigator nav;
        FundsFragment fundsFragment;
        ActivityHost host;
        // Each branch first pops a number of screens from the hosting BaseNavActivity.
        // checkNotNull throws if activityCallback is null.
        if (view.getId() == ViewIds.btn_back_to_funds) {
            // A missing "id" argument reads as 0, so the fixed depths 1 and 2 are used instead.
            if (this.id != 0) {
                host = this.activityCallback;
                Intrinsics.checkNotNull(host);
                tab = this.id;
                // Example: id 4 with showOffset true pops 3 screens.
                if (this.showOffset) {
                    --tab;
                }

                ((BaseNavActivity) host).popBackStack(tab);
            } else {
                host = this.activityCallback;
                Intrinsics.checkNotNull(host);
                ((BaseNavActivity) host).popBackStack(1);
            }

            // This runs only in the isIom flavor and only when anyBool is false. It rebuilds the
            // funds screen after going back.
            if (!this.anyBool && AppFlavor.isIom()) {
                host = this.activityCallback;
                Intrinsics.checkNotNull(host);
                nav = ((BaseNavActivity) host).navigator;
                Intrinsics.checkNotNull(nav);
                // The rest of the stack is cleared only when something still sits above the root.
                if (!nav.isAtRoot()) {
                    host = this.activityCallback;
                    Intrinsics.checkNotNull(host);
                    ((BaseNavActivity) host).popToRoot();
                }

                host = this.activityCallback;
                Intrinsics.checkNotNull(host);
                // A new FundsFragment is shown on top, with its "id" argument set to 0.
                fundsFragment = new FundsFragment();
                Bundle fundsArguments = new Bundle();
                fundsArguments.putInt("id", 0);
                fundsFragment.setArguments(fundsArguments);
                ((BaseNavActivity) host).showFragment(fundsFragment);
            }
        } else if (view.getId() == ViewIds.btn_go_to_sports) {
            // Pops one screen more than back-to-funds unless showOffset is set. Example: id 2
            // without showOffset pops 3.
            if (this.id != 0) {
                host = this.activityCallback;
                Intrinsics.checkNotNull(host);
                tab = this.id;
                if (!this.showOffset) {
                    ++tab;
                }

                ((BaseNavActivity) host).popBackStack(tab);
            } else {
                // With no id this pops two screens, one past the single screen back-to-funds pops
                // in the same case.
                host = this.activityCallback;
                Intrinsics.checkNotNull(host);
                ((BaseNavActivity) host).popBackStack(2);
            }

            // The sports button reloads the balance; back on funds, the funds screen does.
            BaseViewModel model = this.viewModel;
            Intrinsics.checkNotNull(model);
            ((UserBalanceViewModel) model).loadBalance();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null for a fragment created without a Bundle. Every field then
        // keeps its default of null, false or 0.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            boolean hasKey = arguments.containsKey("title");
            // title, content, show and any_bool are read as one group, and only when both title
            // and content are present. "type" and "icon" are each read on their own.
            if (hasKey && arguments.containsKey("content")) {
                this.title = arguments.getString("title");
                this.content = arguments.getString("content");
                this.showOffset = arguments.getBoolean("show");
                this.anyBool = arguments.getBoolean("any_bool");
            }

            hasKey = arguments.containsKey("type");
            if (hasKey) {
                this.instructionStyle = arguments.getBoolean("type");
            }

            hasKey = arguments.containsKey("icon");
            if (hasKey) {
                this.iconRes = arguments.getInt("icon");
            }

            this.id = arguments.getInt("id");
        }

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflates through the fragment's own inflater with no parent, ignoring the inflater and
        // container passed in. The inflated root is what gets returned as the fragment's view.
        View v = this.getLayoutInflater().inflate(LayoutIds.fragment_withdraw_success, null, false);
        Button buttonBackToFunds;
        Button buttonGoToSports;
        ImageView imageWithdrawErr;
        TextView tvDesc;
        TextView tvMeantime;
        TextView tvTitle;
        // Each of the six required children is looked up in turn. The first one missing ends the
        // method with a NullPointerException naming that view's resource, so a layout lacking any
        // of them fails here.
        if ((buttonBackToFunds = (Button) ViewBindingUtils.findChildViewById(ViewIds.btn_back_to_funds, v)) != null) {
            if ((buttonGoToSports = (Button) ViewBindingUtils.findChildViewById(ViewIds.btn_go_to_sports, v)) != null) {
                // The layout root must be a FrameLayout, or this cast throws ClassCastException.
                FrameLayout root = (FrameLayout) v;
                if ((imageWithdrawErr = (ImageView) ViewBindingUtils.findChildViewById(ViewIds.img_withdraw_err, v)) != null) {
                    if ((tvDesc = (TextView) ViewBindingUtils.findChildViewById(ViewIds.tv_desc, v)) != null) {
                        if ((tvMeantime = (TextView) ViewBindingUtils.findChildViewById(ViewIds.tv_meantime, v)) != null) {
                            if ((tvTitle = (TextView) ViewBindingUtils.findChildViewById(ViewIds.tv_title, v)) != null) {
                                this.binding = new WithdrawSuccessBinding(root, buttonBackToFunds, buttonGoToSports, imageWithdrawErr, tvDesc, tvMeantime, tvTitle);
                                return root;
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.tv_title)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.tv_meantime)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.tv_desc)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.img_withdraw_err)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.btn_go_to_sports)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ViewIds.btn_back_to_funds)));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token is looked up by event name and the build's suffix in the analytics code table.
        String eventToken = StringUtils.lookup("SUCCESSFUL_DEPOSIT", AppFlavor.buildSuffix(), AnalyticsEvents.eventCodes);
        // Only a deposit's screen sends it: a withdrawal's passes "any_bool" true, or no title.
        if (!this.anyBool && this.title != null) {
            Adjust.trackEvent(new AdjustEvent(eventToken));
        }
        BigDecimal zero = Decimals.ZERO;
        int visibility;
        int textRes;
        int color;
        // Texts, visibility, button label, icon and colours are applied only when title has text
        // and content either has text or is exactly " ". Otherwise the layout keeps its own
        // content, but the listeners below are still attached.
        if (StringUtils.hasText(this.title) && (StringUtils.hasText(this.content) || Intrinsics.areEqual(this.content, " "))) {
            WithdrawSuccessBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.tvTitle.setText(this.title);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.tvDesc.setText(this.content);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            // tv_meantime shows only for anyBool true with the default style. For example, anyBool
            // true with "type" true hides it.
            if (this.anyBool && !this.instructionStyle) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            currentBinding.tvMeantime.setVisibility(visibility);
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            // In the casino flavor this button reads go_to_casino, but its click still runs the
            // btn_go_to_sports branch.
            if (AppFlavor.isCasino()) {
                textRes = StringResources.go_to_casino;
            } else {
                textRes = StringResources.go_to_sports;
            }

            currentBinding.btnGoToSports.setText(textRes);
            if (this.iconRes != 0) {
                currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.imgWithdrawErr.setImageResource(this.iconRes);
            }

            // The instruction style recolours parentLayout, which must be non-null here. It also
            // recolours both texts and gives both buttons the same background drawable.
            if (this.instructionStyle) {
                View root = this.parentLayout;
                Intrinsics.checkNotNull(root);
                root.setBackgroundColor(ContextCompat.getColor(this.requireContext(), ColorResources.instruction_bg));
                currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                color = ContextCompat.getColor(this.requireContext(), ColorResources.instruction_title);
                currentBinding.tvTitle.setTextColor(color);
                currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                color = ContextCompat.getColor(this.requireContext(), ColorResources.instruction_desc);
                currentBinding.tvDesc.setTextColor(color);
                currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                int buttonBackground = DrawableIds.btn_rounded_instruction_success;
                currentBinding.btnBackToFunds.setBackgroundResource(buttonBackground);
                currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                currentBinding.btnGoToSports.setBackgroundResource(buttonBackground);
            }
        }

        WithdrawSuccessBinding listenerBinding = this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        // The two listeners are told apart by their second argument: 0 on back-to-funds and 1 on
        // go-to-sports. They are attached even when the texts above were skipped.
        WithdrawSuccessClickListener listener = new WithdrawSuccessClickListener(this, 0);
        listenerBinding.btnBackToFunds.setOnClickListener(listener);
        listenerBinding = this.binding;
        Intrinsics.checkNotNull(listenerBinding);
        listener = new WithdrawSuccessClickListener(this, 1);
        listenerBinding.btnGoToSports.setOnClickListener(listener);
        // the balance after the deposit or withdrawal, in the header while this screen shows
        this.viewModel.loadBalance();
    }
}
