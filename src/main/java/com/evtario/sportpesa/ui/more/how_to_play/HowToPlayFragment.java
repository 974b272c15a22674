/*
 * Shows the How to Play menu: a toolbar and a list of help topic rows covering placing a bet,
 * jackpots, balance, deposits, withdrawals and updates. onCreateView checks that every row and
 * separator exists, passes each row to MenuMoreBindingHelper.bindViews and stores the toolbar and
 * the two jackpot separators in a MultiRoleHolder. onViewCreated then wraps each row in a
 * MultiBinder that sets its title string and a flag, and assigns its click action. The jackpot
 * rows and their separators depend on the app flavor, and the deposit row also carries the
 * session's enabled flag.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;
import app.clicks.ActionClickListener;
import app.common.factory.MultiTypeDelegate;
import app.howtoplay.HowToPlayItemAction;
import app.live.view.LinearLayoutBinding3;
import app.transactions.DispatchCallback;
import menu.MenuMoreBindingHelper;
import app.config2.AppFlavor;
import session.SessionManager;
import app.util.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import app.betting.ui.MultiBinder;
import app.betting.ui.MultiRoleHolder;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public final class HowToPlayFragment extends BaseFragmentMVVM<HowToPlayViewModel> {
    /**
     * Set only when onCreateView finds every required view; onViewCreated reads its toolbar and
     * separators back.
     */
    @Nullable
    public MultiRoleHolder binding;
    @Override
    public final @NotNull
    BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(HowToPlayViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_how_to_play;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false,false,false,false,false};
    }

    @NotNull
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the fragment machinery attaches the returned root.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_how_to_play, null, false);
        FrameLayout root = (FrameLayout) view;
        // id tracks the current lookup so the exception below names the first missing view; if
        // v_how_to_update is absent, for example, the nested checks stop there and report it.
        int id = R.id.tb_how_to_play;
        Toolbar toolbar = (Toolbar) AppUtils.findViewInChildren(R.id.tb_how_to_play, view);
        if (toolbar != null) {
            id = R.id.v_about_your_balance;
            View vAboutYourBalance = AppUtils.findViewInChildren(R.id.v_about_your_balance, view);
            if (vAboutYourBalance != null) {
                MenuMoreBindingHelper.bindViews(vAboutYourBalance);
                id = R.id.v_how_deposit_funds;
                View vHowDepositFunds = AppUtils.findViewInChildren(R.id.v_how_deposit_funds, view);
                if (vHowDepositFunds != null) {
                    MenuMoreBindingHelper.bindViews(vHowDepositFunds);
                    id = R.id.v_how_to_place_bet;
                    View vHowToPlaceBet = AppUtils.findViewInChildren(R.id.v_how_to_place_bet, view);
                    if (vHowToPlaceBet != null) {
                        MenuMoreBindingHelper.bindViews(vHowToPlaceBet);
                        id = R.id.v_how_to_play_jp;
                        View vHowToPlayJp = AppUtils.findViewInChildren(R.id.v_how_to_play_jp, view);
                        if (vHowToPlayJp != null) {
                            MenuMoreBindingHelper.bindViews(vHowToPlayJp);
                            id = R.id.v_how_to_play_jp_2020;
                            View vHowToPlayJp2020 = AppUtils.findViewInChildren(R.id.v_how_to_play_jp_2020, view);
                            if (vHowToPlayJp2020 != null) {
                                MenuMoreBindingHelper.bindViews(vHowToPlayJp2020);
                                id = R.id.v_how_to_update;
                                View vHowToUpdate = AppUtils.findViewInChildren(R.id.v_how_to_update, view);
                                if (vHowToUpdate != null) {
                                    MenuMoreBindingHelper.bindViews(vHowToUpdate);
                                    id = R.id.v_how_to_withdraw;
                                    View vHowToWithdraw = AppUtils.findViewInChildren(R.id.v_how_to_withdraw, view);
                                    if (vHowToWithdraw != null) {
                                        MenuMoreBindingHelper.bindViews(vHowToWithdraw);
                                        id = R.id.v_separator_jp;
                                        View vSeparatorJp = AppUtils.findViewInChildren(R.id.v_separator_jp, view);
                                        if (vSeparatorJp != null) {
                                            // Both separators are cast to LinearLayout before
                                            // being wrapped, so a different view type in the
                                            // layout fails with ClassCastException.
                                            LinearLayoutBinding3 separatorJp = new LinearLayoutBinding3((LinearLayout)vSeparatorJp);
                                            id = R.id.v_separator_jp2020;
                                            View vSeparatorJp2020 = AppUtils.findViewInChildren(R.id.v_separator_jp2020, view);
                                            if (vSeparatorJp2020 != null) {
                                                LinearLayoutBinding3 separatorJp2020 = new LinearLayoutBinding3((LinearLayout)vSeparatorJp2020);
                                                this.binding = new MultiRoleHolder(root, toolbar, separatorJp, separatorJp2020);
                                                Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                                                return (View)root;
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

        // Only reached when a required view was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Lazily create the shared session state
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        Intrinsics.checkNotNull(sessionManager);
        // The session flag is read once here and handed to the deposit action as a plain boolean
        // value.
        boolean sessionEnabled = sessionManager.enabled;
        MultiRoleHolder holder = this.binding;
        Intrinsics.checkNotNull(holder);
        ((Toolbar) holder.owner).setNavigationOnClickListener((View.OnClickListener)(new ActionClickListener(this, 3)));
        // Each row is found again through requireView, which onCreateView has already shown to
        // contain it; the cast to LinearLayout means every row must be one.
        View itemView = this.requireView().findViewById(R.id.v_how_to_place_bet);
        Intrinsics.checkNotNullExpressionValue(itemView, "requireView().findViewBy…(R.id.v_how_to_place_bet)");
        MultiBinder placeBetItem = new MultiBinder(this, (LinearLayout)itemView);
        // The second argument is true for rows that appear in every flavor; the jackpot rows below
        // pass a flavor test instead.
        placeBetItem.showSelectedCountry(R.string.how_to_place_bet, true);
        // Each row's action is a HowToPlayItemAction on this fragment with its own index: 0 place
        // bet, 1 jackpot 2020, 2 jackpot, 3 balance, 4 withdraw, 5 updates.
        placeBetItem.state = new HowToPlayItemAction(this, 0);
        itemView = this.requireView().findViewById(R.id.v_how_to_play_jp_2020);
        Intrinsics.checkNotNullExpressionValue(itemView, "requireView().findViewBy…id.v_how_to_play_jp_2020)");
        MultiBinder jp2020Item = new MultiBinder(this, (LinearLayout)itemView);
        // This row and the separator set just below use the same test, so both appear only in the
        // South Africa flavor.
        jp2020Item.showSelectedCountry(R.string.how_to_play_jp_2020, AppFlavor.isSouthAfrica());
        holder = this.binding;
        Intrinsics.checkNotNull(holder);
        ((LinearLayoutBinding3) holder.helper).layout.setVisibility(AppFlavor.isSouthAfrica() ? LinearLayout.VISIBLE : LinearLayout.GONE);
        jp2020Item.state = new HowToPlayItemAction(this, 1);
        itemView = this.requireView().findViewById(R.id.v_how_to_play_jp);
        Intrinsics.checkNotNullExpressionValue(itemView, "requireView().findViewById(R.id.v_how_to_play_jp)");
        MultiBinder jpItem = new MultiBinder(this, (LinearLayout)itemView);
        // This row and its separator share one test, so both are hidden in the Iom flavor and
        // shown in all others.
        jpItem.showSelectedCountry(R.string.how_to_play_jp, !AppFlavor.isIom());
        holder = this.binding;
        Intrinsics.checkNotNull(holder);
        ((LinearLayoutBinding3) holder.payload).layout.setVisibility(!AppFlavor.isIom() ? LinearLayout.VISIBLE : LinearLayout.GONE);
        jpItem.state = new HowToPlayItemAction(this, 2);
        itemView = this.requireView().findViewById(R.id.v_about_your_balance);
        Intrinsics.checkNotNullExpressionValue(itemView, "requireView().findViewBy….id.v_about_your_balance)");
        MultiBinder balanceItem = new MultiBinder(this, (LinearLayout)itemView);
        balanceItem.showSelectedCountry(R.string.about_your_balance, true);
        balanceItem.state = new HowToPlayItemAction(this, 3);
        itemView = this.requireView().findViewById(R.id.v_how_deposit_funds);
        Intrinsics.checkNotNullExpressionValue(itemView, "requireView().findViewBy…R.id.v_how_deposit_funds)");
        MultiBinder depositItem = new MultiBinder(this, (LinearLayout)itemView);
        depositItem.showSelectedCountry(R.string.about_deposit_funds, true);
        // Deposit is the only row with a different action type: its DispatchCallback gets the
        // session flag read above, this fragment and index 5.
        depositItem.state = new DispatchCallback(sessionEnabled, this, 5);
        itemView = this.requireView().findViewById(R.id.v_how_to_withdraw);
        Intrinsics.checkNotNullExpressionValue(itemView, "requireView().findViewById(R.id.v_how_to_withdraw)");
        MultiBinder withdrawItem = new MultiBinder(this, (LinearLayout)itemView);
        withdrawItem.showSelectedCountry(R.string.about_withdraw_funds, true);
        withdrawItem.state = new HowToPlayItemAction(this, 4);
        itemView = this.requireView().findViewById(R.id.v_how_to_update);
        Intrinsics.checkNotNullExpressionValue(itemView, "requireView().findViewById(R.id.v_how_to_update)");
        MultiBinder updateItem = new MultiBinder(this, (LinearLayout)itemView);
        updateItem.showSelectedCountry(R.string.about_updates, true);
        updateItem.state = new HowToPlayItemAction(this, 5);
    }

}
