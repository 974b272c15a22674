/*
 * Clickable span for ElroRoSuccessFragment whose action depends on mode: 0 opens an email to a
 * fixed address, 1 and 2 open external web pages through a VIEW intent, and 3 or higher sends a
 * tracking event. Every branch reaches the fragment's context or listener only at click time, so
 * the fragment must still be attached when the span is tapped.
 */
package elroro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.TaskAwaiter;
import android.text.style.ClickableSpan;
import android.view.View;

import authmodule.listeners.UiEventListener;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoSuccessFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ElroRoLinkSpan extends ClickableSpan {

    public final int mode;
    public final ElroRoSuccessFragment fragment;

    public ElroRoLinkSpan(ElroRoSuccessFragment elroRoSuccessFragment, int i) {
        this.mode = i;
        this.fragment = elroRoSuccessFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "textView");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the span is tapped.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                TaskAwaiter.openEmail(requireContext, "support@mail.example");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "textView");
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // startActivity with an implicit VIEW intent throws ActivityNotFoundException when
                // no app can open the page; nothing here catches it.
                requireContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.gambleaware.ie")));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "textView");
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                requireContext2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.motiv8.im/gamcare-isle-of-man")));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "textView");
                // uiEventListener is read at click time, and a null listener makes checkNotNull
                // throw, so the fragment must set it before the text can be tapped.
                UiEventListener uiEventListener2 = this.fragment.uiEventListener;
                Intrinsics.checkNotNull(uiEventListener2);
                uiEventListener2.trackEvent("pt_responsible_gaming");
                return;
            }
            // Modes above 3 repeat mode 3's tracking event.
            default: {
                Intrinsics.checkNotNullParameter(view, "textView");
                UiEventListener uiEventListener3 = this.fragment.uiEventListener;
                Intrinsics.checkNotNull(uiEventListener3);
                uiEventListener3.trackEvent("pt_responsible_gaming");
                return;
            }
        }
    }
}
