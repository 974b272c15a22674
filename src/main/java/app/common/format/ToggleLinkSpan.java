/*
 * Clickable text span that reports a choice to a one-argument callback and draws its text in a
 * fixed colour without an underline. Mode 0 passes true on click and any other mode passes false,
 * so two spans with modes 0 and 1 can offer both answers to the same handler.
 */
package app.common.format;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.factory.RegistrationIoMHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleLinkSpan extends ClickableSpan {
    public final Function1 callback;
    public final int color;
    public final int mode;

    public ToggleLinkSpan(RegistrationIoMHandler registrationIoMHandler, int i, int i2) {
        this.mode = i2;
        this.callback = registrationIoMHandler;
        this.color = i;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                // The callback receives Boolean.TRUE and its return value is ignored.
                this.callback.invoke(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                this.callback.invoke(Boolean.FALSE);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(this.color);
                // Turning the underline off replaces ClickableSpan's default underlined link look;
                // the colour is the constructor's i.
                textPaint.setUnderlineText(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(this.color);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
