/*
 * A bottom sheet that invites the user to download the casino app. onCreate takes the
 * activity-scoped DownloadCasinoAppViewModel and reads the optional "link" argument. onCreateView
 * inflates the layout, requires four views, sets the dialog window background and attaches
 * CasinoDownloadClickListener instances to the download button and the "don't show again" text.
 * onClick handles both controls. Download logs an analytics event, hides the dialog in
 * preferences, opens the link with ACTION_VIEW and dismisses. "Don't show again" only hides the
 * dialog and dismisses.
 */
package com.evtario.sportpesa.gamesmodule.ui.download_casino;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import app.betting.ui.MultiRoleHolder;
import app.casino.ids.CasinoLayoutIds;
import app.casino.ids.CasinoViewIds;
import app.common.format.TypedValues;
import androidx.lifecycle.ViewModelProvider;
import app.preferences.SessionPreferences;
import app.resources2.ResourceIds;
import app.util.AppUtils;
import ui.casino.CasinoDownloadClickListener;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;

import theme.ThemeUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class DownloadCasinoAppDialogFragment extends BottomSheetDialogFragmentMVVM {
    // Stays null unless the "link" argument is supplied, and onClick parses it without a check, so
    // callers must pass it.
    public String downloadLink;

    public DownloadCasinoAppViewModel viewModel;
    public MultiRoleHolder binding;

    public void onClick(@NonNull final View view) {
        if (view.getId() == CasinoViewIds.btn_download) {
            // The analytics event and the preference update are skipped when there is no view
            // model. The link is opened regardless.
            if (null != viewModel) {
                viewModel.analytics.logEvent("download_casino_app_from_sportbooks");
                ((SessionPreferences) viewModel.storage).hideCasinoAppDialog();
            }
            final Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            final String link = this.downloadLink;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            this.dismiss();
        } else if (view.getId() == CasinoViewIds.tv_dont_show_again) {
            if (null != viewModel)
                ((SessionPreferences) viewModel.storage).hideCasinoAppDialog();
            this.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        final FragmentActivity f = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(f, "requireActivity()");
        // Scoped to the hosting activity, so other fragments of that activity get the same view
        // model instance.
        this.viewModel = (new ViewModelProvider((ViewModelStoreOwner) f)).get(DownloadCasinoAppViewModel.class);
        if (arguments != null && (arguments.containsKey("link")))
            this.downloadLink = arguments.getString("link");
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent, ignoring the passed container.
        final View rootView = this.getLayoutInflater().inflate(CasinoLayoutIds.download_bottom_dialog, null, false);

        // id tracks the lookup in progress so the exception below names the first missing view.
        // The image and title views are required but not stored.
        int id = CasinoViewIds.btn_download;
        final Button btnDownload = (Button) AppUtils.findViewInChildren(id, rootView);
        if (btnDownload != null) {
            id = CasinoViewIds.img_download_casino;
            final ImageView imgDownloadCasino = (ImageView) AppUtils.findViewInChildren(id, rootView);
            if (imgDownloadCasino != null) {
                id = CasinoViewIds.tv_dont_show_again;
                final TextView tvDontShowAgain = (TextView) AppUtils.findViewInChildren(id, rootView);
                if (tvDontShowAgain != null) {
                    id = CasinoViewIds.tv_download_casino;
                    final TextView tvDownloadCasino = (TextView) AppUtils.findViewInChildren(id, rootView);
                    if (tvDownloadCasino != null) {
                        binding = new MultiRoleHolder((RelativeLayout) rootView, btnDownload, tvDontShowAgain, 10);
                        // The dialog must already exist when the view is created; a fragment with
                        // no dialog would throw here.
                        final Window window = (Objects.requireNonNull(getDialog())).getWindow();
                        Intrinsics.checkNotNull(window);
                        final TypedValue typedValue = TypedValues.VALUE;
                        // The window background becomes a solid color resolved through ThemeUtils
                        // from ResourceIds.bg_shadow_dialog.
                        final int bgColor = ThemeUtils.resolveColor(this.getContext(), ResourceIds.bg_shadow_dialog);
                        window.setBackgroundDrawable(new ColorDrawable(bgColor));
                        ((Button) (Objects.requireNonNull(binding)).helper).setOnClickListener(new CasinoDownloadClickListener(this, 0));
                        ((TextView) (Objects.requireNonNull(binding)).payload).setOnClickListener(new CasinoDownloadClickListener(this, 1));
                        return (RelativeLayout) binding.owner;
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
