/*
 * Writes a withdrawal failure message into the errorText view of a DetailedWithdrawFragment and
 * makes that view visible. In mode 0 the errorCode string is matched against a fixed set of codes,
 * and each code maps to title and description string resources. Two of those codes build spannable
 * text with a LinkClickSpan over one description part, and the view gets LinkMovementMethod so
 * that span can take taps. In any other mode the errorCode field itself is shown as the message.
 * Because run() touches views, it must execute on the fragment's UI thread while its binding is
 * non-null.
 */
package app.funds.withdraw2;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

import app.live.view.DetailedWithdrawBinding;
import app.resources.StringResources;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

public final class WithdrawErrorMessageRunnable implements Runnable {
    /**
     * Supplies the string resources and the binding whose errorText is written.
     */
    public final DetailedWithdrawFragment fragment;
    /**
     * 0 maps errorCode to localized text; every other value displays errorCode verbatim.
     */
    public final int mode;
    /**
     * A code string such as "105" in mode 0, or ready-made message text in the other modes.
     */
    public final String errorCode;

    public WithdrawErrorMessageRunnable(DetailedWithdrawFragment detailedWithdrawFragment, String str, int i) {
        mode = i;
        fragment = detailedWithdrawFragment;
        errorCode = str;
    }

    @Override
    public final void run() {
        DetailedWithdrawFragment detailedWithdrawFragment = fragment;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(detailedWithdrawFragment, "this$0");
                String str = errorCode;
                Intrinsics.checkNotNullParameter(str, "$errorCode");
                String string = detailedWithdrawFragment.getString(StringResources.something_went_wrong_error_title);
                String string2 = detailedWithdrawFragment.getString(StringResources.something_went_wrong_error_desc);
                CharSequence values = StringUtils.join(string, " ", string2);
                // Matching is exact string equality, so " 105" or "105.0" fall to the default
                // generic message; a null errorCode never gets here because the check above throws
                // first.
                switch (str) {
                    case "113":
                        String string3 = detailedWithdrawFragment.getString(StringResources.withdraw_account_locked_error_title);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.withd\u2026count_locked_error_title)");
                        String string4 = detailedWithdrawFragment.getString(StringResources.withdraw_account_locked_error_desc_1);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.withd\u2026ount_locked_error_desc_1)");
                        String string5 = detailedWithdrawFragment.getString(StringResources.withdraw_account_locked_error_desc_2);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.withd\u2026ount_locked_error_desc_2)");
                        String string6 = detailedWithdrawFragment.getString(StringResources.withdraw_account_locked_error_desc_3);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.withd\u2026ount_locked_error_desc_3)");
                        // The three description parts are appended with no separator and only the
                        // title is followed by a space, so the text is title + " " + desc1 + desc2
                        // + desc3.
                        SpannableStringBuilder lockedMessage = new SpannableStringBuilder(string3).append(" ").append(string4).append(string5).append(string6);
                        // LinkClickSpan gets 1 here and 2 in the "115" case; the span's own code
                        // decides what a tap does.
                        LinkClickSpan linkClickSpan = new LinkClickSpan(detailedWithdrawFragment, 1);
                        // The span covers exactly desc2. Start is title length + 1 for the space +
                        // desc1 length, and end is start + desc2 length. With a 14-char title,
                        // 30-char desc1 and 12-char desc2 it spans [45, 57). Flag 33 is
                        // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join
                        // the span. Reordering the appends would shift these offsets.
                        lockedMessage.setSpan(linkClickSpan, string3.length() + 1 + string4.length(), string3.length() + 1 + string4.length() + string5.length(), 33);
                        values = lockedMessage;
                        break;
                    case "115":
                        String string7 = detailedWithdrawFragment.getString(StringResources.fica_outstanding_error_title);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.fica_outstanding_error_title)");
                        String string8 = detailedWithdrawFragment.getString(StringResources.fica_outstanding_error_desc_1);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.fica_outstanding_error_desc_1)");
                        String string9 = detailedWithdrawFragment.getString(StringResources.fica_outstanding_error_desc_2);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.fica_outstanding_error_desc_2)");
                        String string10 = detailedWithdrawFragment.getString(StringResources.fica_outstanding_error_desc_3);
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.fica_outstanding_error_desc_3)");
                        SpannableStringBuilder ficaMessage = new SpannableStringBuilder(string7).append(" ").append(string8).append(string9).append(string10);
                        LinkClickSpan linkClickSpan2 = new LinkClickSpan(detailedWithdrawFragment, 2);
                        // Same offset rule as the "113" case: the span covers string9 only, from
                        // title + space + string8 to that point plus string9's length.
                        ficaMessage.setSpan(linkClickSpan2, string7.length() + 1 + string8.length(), string7.length() + 1 + string8.length() + string9.length(), 33);
                        values = ficaMessage;
                        break;
                    // Both codes fall through to the same temporarily-blocked title and
                    // description.
                    case "118":
                    case "123":
                        String string11 = detailedWithdrawFragment.getString(StringResources.withdraw_temporarily_blocked_error_title);
                        String string12 = detailedWithdrawFragment.getString(StringResources.withdraw_temporarily_blocked_error_desc);
                        // Plain text from StringUtils.join of title, a space and description; it
                        // carries no span, so nothing in it is tappable.
                        values = StringUtils.join(string11, " ", string12);
                        break;
                    case "105":
                        String string13 = detailedWithdrawFragment.getString(StringResources.insufficient_funds_error_title);
                        String string14 = detailedWithdrawFragment.getString(StringResources.insufficient_funds_error_desc);
                        values = StringUtils.join(string13, " ", string14);
                        break;
                    case "121":
                        String string15 = detailedWithdrawFragment.getString(StringResources.you_already_have_pending_withdraw_error_title);
                        String string16 = detailedWithdrawFragment.getString(StringResources.you_already_have_pending_withdraw_error_desc);
                        values = StringUtils.join(string15, " ", string16);
                        break;
                    case "122":
                        String string17 = detailedWithdrawFragment.getString(StringResources.withdraw_limit_exceeded_error_title);
                        String string18 = detailedWithdrawFragment.getString(StringResources.withdraw_limit_exceeded_error_desc);
                        values = StringUtils.join(string17, " ", string18);
                        break;
                    // Any code not listed, including an empty string, gets the generic
                    // something-went-wrong text.
                    default:
                        String string19 = detailedWithdrawFragment.getString(StringResources.something_went_wrong_error_title);
                        String string20 = detailedWithdrawFragment.getString(StringResources.something_went_wrong_error_desc);
                        values = StringUtils.join(string19, " ", string20);
                        break;
                }
                DetailedWithdrawBinding detailedWithdrawBinding = detailedWithdrawFragment.binding;
                Intrinsics.checkNotNull(detailedWithdrawBinding);
                TextView textView = detailedWithdrawBinding.errorText;
                textView.setText(values);
                DetailedWithdrawBinding detailedWithdrawBinding2 = detailedWithdrawFragment.binding;
                Intrinsics.checkNotNull(detailedWithdrawBinding2);
                TextView textView2 = detailedWithdrawBinding2.errorText;
                // LinkMovementMethod routes touches on the text to clickable spans; without it a
                // span from the "113" or "115" case gets no taps. It is set for every mode-0 code,
                // even when the text has no span.
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                DetailedWithdrawBinding detailedWithdrawBinding3 = detailedWithdrawFragment.binding;
                Intrinsics.checkNotNull(detailedWithdrawBinding3);
                TextView textView3 = detailedWithdrawBinding3.errorText;
                textView3.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(detailedWithdrawFragment, "this$0");
                DetailedWithdrawBinding detailedWithdrawBinding4 = detailedWithdrawFragment.binding;
                Intrinsics.checkNotNull(detailedWithdrawBinding4);
                TextView textView4 = detailedWithdrawBinding4.errorText;
                // The raw errorCode string is shown as is; the movement method is not touched
                // here, so it keeps whatever an earlier mode-0 run set.
                textView4.setText(errorCode);
                DetailedWithdrawBinding detailedWithdrawBinding5 = detailedWithdrawFragment.binding;
                Intrinsics.checkNotNull(detailedWithdrawBinding5);
                TextView textView5 = detailedWithdrawBinding5.errorText;
                textView5.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
