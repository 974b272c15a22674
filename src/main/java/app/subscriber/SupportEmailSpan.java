/*
 * A clickable text span that, when tapped, opens an email to a fixed support address using the
 * tapped view's context; LoginEventHandler applies it to the email part of the blocked-user
 * message.
 */
package app.subscriber;

import android.content.Context;
import android.support.v4.media.session.TaskAwaiter;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SupportEmailSpan extends ClickableSpan {
    @Override
    public void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "textView.context");
        TaskAwaiter.openEmail(context, "care@support.example");
    }
}
