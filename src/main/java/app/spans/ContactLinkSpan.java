/*
 * Clickable text span on the unverified-deposit screen that opens either an email composer or the
 * phone dialer, chosen by a link type fixed at construction. Type 0 writes to the fragment's email
 * text, and any other type dials the fragment's content text. Both types draw without an
 * underline.
 */
package app.spans;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.unverified.DepositUnverifiedFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContactLinkSpan extends ClickableSpan {

    public final int linkType;

    public final DepositUnverifiedFragment fragment;
    public ContactLinkSpan(DepositUnverifiedFragment fragment, int linkType) {
        this.linkType = linkType;
        this.fragment = fragment;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // There is no call to super, so besides dropping the underline the span keeps the paint's
        // current colour instead of the link colour.
        switch (linkType) {

            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
                break;

            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (linkType) {

            case 0: {
                Intrinsics.checkNotNullParameter(view, "textView");

                // requireContext throws if the fragment is no longer attached when the link is
                // tapped.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                // Uri.fromParts encodes the address into the mailto uri. The subject, body and
                // chooser title are all empty.
                String email = fragment.descText2;
                // the recipient can be specified in the intent data using a URI scheme
                intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", email, null));
                // specify the subject and body text of the email message
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                context.startActivity(Intent.createChooser(intent, ""));
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(view, "textView");

                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                String phone = fragment.content;
                // ACTION_DIAL only fills in the dialer, so no call starts and no call permission
                // is needed.
                intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                context.startActivity(intent);
                break;
            }
        }
    }
}
