/*
 * Shows a promotional dialog for a new casino game. onCreate reads the "link" and "aid" arguments.
 * onCreateView inflates the layout, checks that each required child view exists, builds the
 * BannerEvent holder, wires the close, maybe-later and play-now clicks to
 * CasinoDialogClickListener, and loads the banner image from the CDN using the link. The link must
 * be set before onCreateView runs, because the image load asserts it is non-null. If the layout
 * lacks any required view, creation stops with a NullPointerException that names that view.
 */
package com.evtario.sportpesa.ui.new_game_promo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import casino.CasinoDialogClickListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.iom.R;

import app.common.factory.MultiTypeDelegate;

import helpers.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

import promo.BannerEvent;

import app.util.AppUtils;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint("NonConstantResourceId")
public final class CasinoNewGameDialog extends CommonBaseDialogFragmentMVVM<BaseViewModel> {

    /**
     * Set in onCreate from the "link" argument. It stays null when the argument is absent, which
     * makes onCreateView throw before loading the image.
     */
    public String link;
    /**
     * Read only when the "link" key is also present; otherwise it stays null even if "aid" was
     * passed.
     */
    public String aid;
    /**
     * Holds the root, both buttons and the game image; null until onCreateView gets through every
     * view check.
     */
    public BannerEvent binding;

    @Override
    public final BaseViewModel createViewModel() {
        // Fetched through a ViewModelProvider scoped to this dialog, so the same instance is
        // reused while the dialog fragment lives.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(BaseViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_casino_new_game;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("link")) {
            link = args.getString("link");
            if (args.containsKey("aid")) {
                aid = args.getString("aid");
            }
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout root
        // itself; it is later cast to FrameLayout, so the layout root must be a FrameLayout.
        View view = getLayoutInflater().inflate(R.layout.dialog_casino_new_game, null, false);
        // Tracks the id of the view being checked so the exception after the chain names the first
        // one not found; e.g. if btn_maybe_later exists but btn_play_now does not, it still holds
        // btn_play_now when the chain falls through.
        int missingViewId = R.id.btn_maybe_later;
        AppCompatButton btnMaybeLater = (AppCompatButton) ViewBindingUtils.findChildViewById(R.id.btn_maybe_later, view);
        if (btnMaybeLater != null) {
            missingViewId = R.id.btn_play_now;
            AppCompatButton btnPlayNow = (AppCompatButton) ViewBindingUtils.findChildViewById(R.id.btn_play_now, view);
            if (btnPlayNow != null) {
                FrameLayout root = (FrameLayout) view;
                View v_close = (ImageView) ViewBindingUtils.findChildViewById(R.id.img_close, view);
                if (v_close != null) {
                    ImageView imgNewGame = (ImageView) ViewBindingUtils.findChildViewById(R.id.img_new_game, view);
                    if (imgNewGame != null) {
                        // The title and description only have to exist; neither is stored in the
                        // binding.
                        if ((TextView) ViewBindingUtils.findChildViewById(R.id.tv_description, view) != null) {
                            if ((TextView) ViewBindingUtils.findChildViewById(R.id.tv_title, view) != null) {
                                BannerEvent newBinding = new BannerEvent();
                                newBinding.root = root;
                                newBinding.btnMaybeLater = btnMaybeLater;
                                newBinding.btnPlayNow = btnPlayNow;
                                newBinding.imgNewGame = imgNewGame;
                                binding = newBinding;
                                // Each of the three listeners gets this dialog and its own index,
                                // 0, 1 or 2, one per clickable view.
                                v_close.setOnClickListener(new CasinoDialogClickListener(this, 0));
                                CasinoDialogClickListener maybeListener = new CasinoDialogClickListener(this, 1);
                                ((AppCompatButton) binding.btnMaybeLater).setOnClickListener(maybeListener);
                                CasinoDialogClickListener playListener = new CasinoDialogClickListener(this, 2);
                                ((AppCompatButton) binding.btnPlayNow).setOnClickListener(playListener);
                                Context context = getContext();
                                // Throws a NullPointerException when no "link" argument was given,
                                // before any image load starts.
                                Intrinsics.checkNotNull(link);
                                AppUtils.loadCdnImage(context, (ImageView) binding.imgNewGame, "img_aviator.png", "aviator_banner", link);
                                return (FrameLayout) binding.root;
                            }
                            missingViewId = R.id.tv_title;
                        } else {
                            missingViewId = R.id.tv_description;
                        }
                    } else {
                        missingViewId = R.id.img_new_game;
                    }
                } else {
                    missingViewId = R.id.img_close;
                }
            }
        }
        // A view the layout must contain was not found
        String resourceName = view.getResources().getResourceName(missingViewId);
        // getResourceName returns the full "package:type/name" form, so the message names the
        // exact missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // Only delegates to the base class; nothing dialog-specific happens on dismiss.
        super.onDismiss(dialog);
    }
}
