/*
 * Shows a bottom-sheet dialog with a code and an amount, both passed in through the fragment
 * arguments, plus a tappable copy row and a close image. onCreate reads the "content" and "amount"
 * arguments and resolves the copy and copied colours. onCreateView inflates the layout, checks
 * that nine required views exist, stores the ones it needs in binding and attaches click
 * listeners. onViewCreated then writes the two strings into their text views, which depends on
 * binding having been set in onCreateView. On dismissal the optional onDismissListener is told
 * after the fragment's own handling.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay;

import app.live.odds.TaskDispatcher;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;

import app.funds.astropay.AstropayClickListener;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;

import dialogs.JPHelpDialogBinding;

import app.resources.LayoutIds;
import resources.ViewIds;
import app.resources2.ColorResources;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public final class AstropayCodeDialog extends BottomSheetDialogFragmentMVVM {

    // Null until onCreateView succeeds; it keeps the root, the close and copy images, the copy row
    // and the amount, copy and code text views, but not the views that are only checked for
    // presence.
    public JPHelpDialogBinding binding;

    // Optional hook set from outside; onDismiss forwards each dismissal to it, and null is
    // allowed.
    public DialogInterface.OnDismissListener onDismissListener;

    // Taken from the "content" argument and shown in the code text view; null when the arguments
    // lack that key.
    public String content;
    // Read only when the "content" key exists, so an "amount" passed without "content" is ignored
    // and this stays null.
    public String amount;

    // Both colours come from colour resources in onCreate, so they are ready before any view is
    // built.
    public int copiedColor;
    public int copyColor;

    public Handler handler;

    // Created once in the constructor with this dialog and the value 23; being final, the same
    // dispatcher serves the whole life of the fragment.
    public final TaskDispatcher clickHandler;
    public boolean isCopied;

    public AstropayCodeDialog() {
        this.clickHandler = new TaskDispatcher(this, 23);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // getArguments is null when no Bundle was set; in that case, or without "content", both
        // strings keep their null default.
        BaseBundle bundle2 = getArguments();
        if (bundle2 != null && bundle2.containsKey("content")) {
            this.content = bundle2.getString("content");
            this.amount = bundle2.getString("amount");
        }

        // getResources needs the fragment attached to a context, which holds by the time onCreate
        // runs.
        this.copyColor = getResources().getColor(ColorResources.share_link_code_copy);
        this.copiedColor = getResources().getColor(ColorResources.share_link_code_copied);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with the fragment's own inflater and no parent, and its root must
        // be a FrameLayout for the cast below to succeed.
        View inflate = getLayoutInflater().inflate(LayoutIds.dialog_fragment_astropay_code, null, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        // Each required view is looked up in turn; the id of the first missing one is reported below
        int i = ViewIds.img_close;
        ImageView imageView = (ImageView) AppUtils.findViewInChildren(i, inflate);
        if (imageView != null) {
            i = ViewIds.img_code_copy;
            ImageView imageView2 = (ImageView) AppUtils.findViewInChildren(i, inflate);
            if (imageView2 != null) {
                i = ViewIds.ll_copy_the_code;
                LinearLayout linearLayout = (LinearLayout) AppUtils.findViewInChildren(i, inflate);
                if (linearLayout != null) {
                    i = ViewIds.tv_amount;
                    TextView textView = (TextView) AppUtils.findViewInChildren(i, inflate);
                    if (textView != null) {
                        i = ViewIds.tv_amount_title;
                        // tv_amount_title, tv_share_bet_title and v_separator are only checked for
                        // presence; the binding does not keep them.
                        if (((TextView) AppUtils.findViewInChildren(i, inflate)) != null) {
                            i = ViewIds.tv_code_copy;
                            TextView textView2 = (TextView) AppUtils.findViewInChildren(i, inflate);
                            if (textView2 != null) {
                                i = ViewIds.tv_code_value;
                                TextView textView3 = (TextView) AppUtils.findViewInChildren(i, inflate);
                                if (textView3 != null) {
                                    i = ViewIds.tv_share_bet_title;
                                    if (((TextView) AppUtils.findViewInChildren(i, inflate)) != null) {
                                        i = ViewIds.v_separator;
                                        if (AppUtils.findViewInChildren(i, inflate) != null) {
                                            // Reached only after all nine lookups return a view,
                                            // so every argument here is non-null.
                                            this.binding = new JPHelpDialogBinding(frameLayout, imageView, imageView2, linearLayout, textView, textView2, textView3);
                                            // The copy row and the close image each get an
                                            // AstropayClickListener on this dialog, told apart by
                                            // the second argument: 0 for the row and 1 for the
                                            // image.
                                            linearLayout.setOnClickListener(new AstropayClickListener(this, 0));
                                            JPHelpDialogBinding binding = this.binding;
                                            Intrinsics.checkNotNull(binding);
                                            AstropayClickListener listener2 = new AstropayClickListener(this, 1);
                                            ImageView imageView3 = (ImageView) binding.closeImage;
                                            imageView3.setOnClickListener(listener2);
                                            JPHelpDialogBinding binding2 = this.binding;
                                            Intrinsics.checkNotNull(binding2);
                                            FrameLayout frameLayout2 = (FrameLayout) binding2.rootView;
                                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding!!.root");
                                            return frameLayout2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, and i then holds that view's id; e.g. if
        // tv_code_value is absent, the message names the tv_code_value resource and the views
        // checked after it are never looked up.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // super.onDismiss runs first, so the fragment finishes its own dismissal before the
        // outside listener is called with the same dialog.
        DialogInterface.OnDismissListener onDismissListener2 = this.onDismissListener;
        if (onDismissListener2 != null) {
            Intrinsics.checkNotNull(onDismissListener2);
            onDismissListener2.onDismiss(dialog);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Runs after onCreateView returned a view, so binding is set; a null content or amount
        // leaves that text view empty.
        JPHelpDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.codeText).setText(this.content);

        JPHelpDialogBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((TextView) binding2.amountText).setText(this.amount);
    }

}
