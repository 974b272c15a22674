/*
 * Clickable text span for UnverifiedDialog that opens an email composer or the phone dialer,
 * depending on kind. Kind 0 builds a SENDTO intent with a mailto URI from the dialog's
 * supportEmail, an empty subject and body, and wraps it in a chooser. Every other kind builds a
 * DIAL intent with a tel URI from the dialog's content field. updateDrawState turns off the
 * underline.
 */
package app.jalvedor.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.ui.jalvedor.UnverifiedDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UnverifiedDialogLinkSpan extends ClickableSpan {

    public final int kind;

    public final UnverifiedDialog dialog;

    public UnverifiedDialogLinkSpan(UnverifiedDialog unverifiedDialog, int i) {
        super();
        kind = i;
        dialog = unverifiedDialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        UnverifiedDialog unverifiedDialog;

        switch (kind) {

            case 0:
                unverifiedDialog = this.dialog;
                Context requireContext = unverifiedDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String access = unverifiedDialog.supportEmail;
                // Uri.fromParts encodes the value as the scheme-specific part, so special
                // characters in the address are escaped rather than read as URI syntax.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", access, null));
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.putExtra("android.intent.extra.TEXT", "");
                // The chooser, shown with an empty title, lets the user pick the mail app instead
                // of relying on a default handler.
                requireContext.startActivity(Intent.createChooser(intent, ""));
                return;
            default:
                unverifiedDialog = this.dialog;
                Context requireContext2 = unverifiedDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                String access2 = unverifiedDialog.content;
                // DIAL only opens the dialer with the number filled in; it does not place the
                // call.
                requireContext2.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", access2, null)));
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setUnderlineText(false);
    }
}
