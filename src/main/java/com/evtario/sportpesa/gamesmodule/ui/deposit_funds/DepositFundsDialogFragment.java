/*
 * A dialog that offers a shortcut to the funds screen. onAttach keeps the host activity when it
 * implements DepositHost. onCreateView inflates the layout, requires five views to exist and
 * attaches DepositFundsClickListener instances to the close image and the go-to-funds row.
 * onViewClick dismisses the dialog for both controls, and for the funds row it also asks the host
 * MainActivity to open funds.
 */
package com.evtario.sportpesa.gamesmodule.ui.deposit_funds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.loggedmenu.DepositHost;
import app.common.factory.MultiTypeDelegate;
import androidx.lifecycle.ViewModelProvider;
import app.deposit.DepositFundsClickListener;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.util.AppUtils;
import app.util.support.DispatchHolder;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public final class DepositFundsDialogFragment extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    // Set only when the attaching context implements DepositHost. onViewClick casts it to
    // MainActivity, so the funds action needs a MainActivity host.
    public DepositHost activityCallback;

    public DispatchHolder binding;

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment and created through the MultiTypeDelegate
        // factory.
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(BaseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_deposit_funds;
    }

    public void onViewClick(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final int id = view.getId();

        if (id == ViewIds.img_close) {
            // Dismissal happens only while the dialog is visible. For the funds row, openFunds(0)
            // is called either way.
            if (isVisible()) dismiss();
        } else if (id == ViewIds.ll_go_funds) {
            if (isVisible()) dismiss();
            ((MainActivity) (activityCallback)).openFunds(0);
        }
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        if (context instanceof DepositHost)
            activityCallback = (DepositHost) context;
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            final ViewGroup parent,
            final Bundle savedInstanceState) {
        // Inflates with its own layout inflater and no parent, ignoring the passed inflater and
        // container.
        final View rootView = getLayoutInflater().inflate(LayoutIds.fragment_deposit_funds, null, false);

        // id always holds the view currently being looked up, so on failure the exception names
        // the first missing view. The rl_dialog, tv_desc and tv_title views are checked for
        // presence but not kept.
        int id = ViewIds.img_close;
        final ImageView imgClose = (ImageView) AppUtils.findViewInChildren(id, rootView);
        if (imgClose != null) {
            id = ViewIds.ll_go_funds;
            final LinearLayout llGoFunds = (LinearLayout) AppUtils.findViewInChildren(id, rootView);
            if (llGoFunds != null) {
                id = ViewIds.rl_dialog;
                final RelativeLayout layout = (RelativeLayout) AppUtils.findViewInChildren(id, rootView);
                if (layout != null) {
                    id = ViewIds.tv_desc;
                    final TextView tvDesc = (TextView) AppUtils.findViewInChildren(id, rootView);
                    if (tvDesc != null) {
                        id = ViewIds.tv_title;
                        final TextView tvTitle = (TextView) AppUtils.findViewInChildren(id, rootView);
                        if (tvTitle != null) {

                            // The cast requires the layout's root to be a FrameLayout.
                            binding = new DispatchHolder((FrameLayout) rootView, imgClose, llGoFunds);

                            imgClose.setOnClickListener(new DepositFundsClickListener(this, 0));
                            llGoFunds.setOnClickListener(new DepositFundsClickListener(this, 1));

                            return binding.root;
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
