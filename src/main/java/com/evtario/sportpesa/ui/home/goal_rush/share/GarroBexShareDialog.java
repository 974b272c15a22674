/*
 * Shows share options in a horizontal list under a description filled with the amount argument.
 * onCreate unwraps the amount and the Parceler-wrapped option list from the arguments, and
 * onCreateView needs that list to build the adapter and layout manager. Scrolling is turned off
 * for short lists. On dismiss, selectedIndex is handed to listener3 when one is set.
 */
package com.evtario.sportpesa.ui.home.goal_rush.share;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.garrobex.share.GarroBexShareAdapter;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;

import app.common.format.ValueListener;

import app.common.factory.MultiTypeDelegate;

import app.betting.ui.MultiRoleHolder;

import java.util.List;

import org.parceler.Parcels;

import app.util.AppUtils;

import app.common.viewmodel.TrackingHandler;
import androidx.lifecycle.ViewModelProvider;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public final class GarroBexShareDialog
        extends BaseBottomDialogFragmentMVVM<GarroBexShareViewModel> {
    // This may stay null, and onDismiss then reports nothing.
    public ValueListener listener3;
    public MultiRoleHolder binding;

    public String amount;
    // It stays 0 unless something assigns it, and that value is what onDismiss reports.
    public int selectedIndex;
    public List shareOptionsList;

    // Returning 0 supplies no error title resource; the description and icon getters below do the
    // same.
    @Override public final int getErrorTitleRes() {
        return 0;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each key is read only when present, so a missing key leaves amount or
            // shareOptionsList null.
            if (arguments.containsKey("amount"))
                amount = arguments.getString("amount");
            if (arguments.containsKey("share_options"))
                shareOptionsList = (List) Parcels.unwrap(arguments.getParcelable("share_options"));
        }
    }

    // ViewModelProvider scopes the model to this fragment with MultiTypeDelegate as the factory,
    // so a stored instance is reused across configuration changes.
    @Override public final BaseViewModel createViewModel() {
        MultiTypeDelegate provider = new MultiTypeDelegate(this);
        return new ViewModelProvider(this, provider)
                .get(GarroBexShareViewModel.class);
    }

    @Override
    public final boolean isBottomSheetMode() {
        return false;
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The passed inflater and container are replaced or ignored, and inflating with a null
        // parent leaves the root's layout params unresolved against any container.
        inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_fragment_goal_rush_share, null, false);
        FrameLayout layout = (FrameLayout) view;
        // id always holds the last view looked up, so when a check fails the exception below names
        // that missing view.
        int id = R.id.recycler_view_share_items;
        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(id, view);
        if (recyclerView != null) {
            id = R.id.tv_share_selection_desc;
            TextView description = (TextView) AppUtils.findChildViewById(id, view);
            if (description != null) {
                id = R.id.tv_share_selection_title;
                TextView title = (TextView) AppUtils.findChildViewById(id, view);
                if (title != null) {
                    id = R.id.v_separator;
                    // The separator is only checked for presence and is not kept.
                    if (AppUtils.findChildViewById(id, view) != null) {
                        binding = new MultiRoleHolder(layout, recyclerView,
                                description, 27);

                        // shareOptionsList must have come from the arguments because size() is
                        // called on it; the adapter flag is true only for more than four options.
                        GarroBexShareAdapter adapter =
                                new GarroBexShareAdapter(shareOptionsList, shareOptionsList.size() > 4,
                                        new TrackingHandler(this, 14));

                        getContext();
                        FixedLinearLayoutManager manager = new FixedLinearLayoutManager(RecyclerView.HORIZONTAL);

                        manager.scrollEnabled = true;

                        description = (TextView) binding.payload;
                        String text = getString(R.string.share_selection_desc, amount);
                        description.setText(text);

                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(manager);

                        // Three options turn scrolling off, four keep scrolling with the adapter
                        // flag false, and five or more keep scrolling with the flag true.
                        if (shareOptionsList.size() < 4) {
                            manager.scrollEnabled = false;
                            return (FrameLayout) binding.owner;
                        }

                        manager.scrollEnabled = true;
                        return (FrameLayout) binding.owner;
                    }
                }
            }
        }

        // The resource name of the last id looked up goes into the exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener3 != null)
            listener3.onValue(selectedIndex);
    }

    @Override
    public final int getErrorDescRes() {
        return 0;
    }

    @Override
    public final int getErrorIconRes() {
        return 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_fragment_goal_rush_share;
    }

}
