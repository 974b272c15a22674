/*
 * Caps a field's length by putting back the last accepted text whenever an edit makes the text
 * longer than maxLength. afterTextChanged does all the work and keeps lastText as the most recent
 * text within the limit; the other two callbacks only null-check. The caller must assign maxLength
 * before text arrives, because it starts at 0 and then any non-empty text counts as too long.
 */
package app.auth.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class MaxLengthTextWatcher implements TextWatcher {
    // Selects which of the merged watcher behaviours this instance runs
    public final int variant;
    /**
     * Last text seen within the limit; it is null until the first afterTextChanged call.
     */
    public String lastText;
    /**
     * Inclusive limit: a length equal to it is kept.
     */
    public int maxLength;

    public MaxLengthTextWatcher(int i) {
        this.variant = i;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                // Empty text is recorded as lastText, so after the field is cleared an
                // over-long entry reverts to the empty text.
                if (s.length() > 0) {
                    int length = s.length();
                    int i = this.maxLength;
                    // With maxLength 4 and lastText "abcd", typing "e" gives "abcde", and 5 > 4
                    // resets the field to "abcd". The replace fires this watcher again on the same
                    // Editable, and that nested call sees the restored text and records it.
                    if (length > i) {
                        s.replace(0, s.length(), this.lastText);
                    }
                    // Read after any revert, so lastText only ever holds text within the limit.
                    this.lastText = s.toString();
                    return;
                }
                this.lastText = "";
                return;
            // Same logic as case 0, used for any other variant.
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.length() > 0) {
                    int length2 = s.length();
                    int i2 = this.maxLength;
                    if (length2 > i2) {
                        s.replace(0, s.length(), this.lastText);
                    }
                    this.lastText = s.toString();
                    return;
                }
                this.lastText = "";
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
        }
    }
}
