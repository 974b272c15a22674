/*
 * Shows a bottom dialog where the user picks one of two social share options for an amount, and
 * reports the choice when the dialog closes. onCreate reads the amount from the arguments, and
 * onCreateView then inflates the layout, checks every required child view, builds the binding and
 * puts the amount into the description text. A tap on either option row goes to onShareClick,
 * which stores the choice in selectedShare, logs an event through the view model and calls
 * E(false, false). onDismiss then passes selectedShare to shareListener, so the listener gets NA
 * when the dialog closes without a tap.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;

import app.common.factory.MultiTypeDelegate;

import gf.ShareListener;

import views.ViewFinder;

import androidx.lifecycle.ViewModelProvider;

import zc.GarroBexShareBinding;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class GarroBexShareDialog
        extends BaseBottomDialogFragmentMVVM<GarroBexShareViewModel> {

    // Starting value of selectedShare, and what the listener receives if neither option row was
    // tapped before dismissal.
    public static final int NA = 0;
    public static final int FACEBOOK = 1;
    public static final int TWITTER = 3;

    public GarroBexShareBinding binding;

    // Set in onCreate, which runs before onCreateView, so the description text can include it;
    // stays null when the "amount" argument is absent.
    public String amount;

    // Holds the last option tapped; a later tap overwrites an earlier one.
    public int selectedShare = NA;
    // Assigned from outside; onDismiss checks it for null, so the dialog can close without a
    // listener.
    public ShareListener shareListener;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {

        // Inflated with no parent and attachToRoot false, and the cast below requires the layout's
        // root to be a FrameLayout.
        View view = getLayoutInflater()
                .inflate(R.layout.dialog_fragment_goal_rush_share, null, false);
        FrameLayout root = (FrameLayout) view;

        // Stops at the first required view that is missing from the layout
        int missingId;
        // missingId is set before each lookup, so a break leaves it holding the id that failed and
        // the throw after the loop can name that view.
        do {
            missingId = R.id.img_social_facebook;
            ImageView imgSocialFacebook = (ImageView) ViewFinder.findChildViewById(view, R.id.img_social_facebook);
            if (imgSocialFacebook == null) break;

            missingId = R.id.img_social_twitter;
            ImageView imgSocialTwitter = (ImageView) ViewFinder.findChildViewById(view, R.id.img_social_twitter);
            if (imgSocialTwitter == null) break;

            missingId = R.id.ll_social_facebook;
            LinearLayout llSocialFacebook = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_social_facebook);
            if (llSocialFacebook == null) break;

            missingId = R.id.ll_social_twitter;
            LinearLayout llSocialTwitter = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_social_twitter);
            if (llSocialTwitter == null) break;

            missingId = R.id.tv_share_selection_desc;
            TextView tvShareSelectionDesc = (TextView) ViewFinder.findChildViewById(view,
                    R.id.tv_share_selection_desc);
            if (tvShareSelectionDesc == null) break;

            missingId = R.id.tv_share_selection_title;
            TextView tvShareSelectionTitle = (TextView) ViewFinder.findChildViewById(view,
                    R.id.tv_share_selection_title);
            if (tvShareSelectionTitle == null) break;

            missingId = R.id.tv_social_facebook;
            TextView tvSocialFacebook = (TextView) ViewFinder.findChildViewById(view, R.id.tv_social_facebook);
            if (tvSocialFacebook == null) break;

            missingId = R.id.tv_social_twitter;
            TextView tvSocialTwitter = (TextView) ViewFinder.findChildViewById(view, R.id.tv_social_twitter);
            if (tvSocialTwitter == null) break;

            missingId = R.id.v_separator;
            View vSeparator = ViewFinder.findChildViewById(view, R.id.v_separator);
            if (vSeparator == null) break;

            // root is passed twice, once as the binding's root view and once as the FrameLayout
            // field.
            binding = new GarroBexShareBinding(root, root, imgSocialFacebook, imgSocialTwitter,
                    llSocialFacebook, llSocialTwitter, tvShareSelectionDesc, tvShareSelectionTitle,
                    tvSocialFacebook, tvSocialTwitter, vSeparator);

            // Both rows share one handler, which tells them apart by view id.
            llSocialTwitter.setOnClickListener(v -> onShareClick(v));
            ((LinearLayout) binding.llSocialFacebook).setOnClickListener(v -> onShareClick(v));

            binding.tvShareSelectionDesc.setText(getString(R.string.share_selection_desc,
                    amount));
            return binding.getRoot();
        } while (false);

        // missingId always comes from R, so getResourceName can resolve it for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // A view with any other id skips the switch, leaving selectedShare unchanged, but still
    // reaches E(false, false).
    public final void onShareClick(View v) {
        switch (v.getId()) {
            case R.id.ll_social_facebook:
                selectedShare = FACEBOOK;
                ((GarroBexShareViewModel) viewModel).trackEvent("Shared_Facebook_GR");
                break;
            case R.id.ll_social_twitter:
                selectedShare = TWITTER;
                ((GarroBexShareViewModel) viewModel).trackEvent("Shared_Twitter_GR");
                break;
        }
        E(false, false);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        // Without arguments or the "amount" key, amount keeps its current value.
        if ((bundle = getArguments()) != null && bundle.containsKey("amount")) {
            this.amount = bundle.getString("amount");
        }
    }

    @Override
    public final int getLayoutId() {
        // Same layout that onCreateView inflates directly.
        return R.layout.dialog_fragment_goal_rush_share;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final int getPeekHeight() {
        return 0;
    }

    @Override
    public final int getContentPadding() {
        return 0;
    }

    @Override
    public final int getTopMargin() {
        return 0;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss and delivers NA, FACEBOOK or TWITTER.
        if (shareListener != null) shareListener.onShare(selectedShare);
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same view model,
        // and its constructor logs the open event only once.
        return new ViewModelProvider(this, new MultiTypeDelegate(this, 0))
                .get(GarroBexShareViewModel.class);
    }
}
