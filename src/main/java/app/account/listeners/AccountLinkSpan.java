/*
 * Handles taps on links in AccountFragment's text, with the kind set at construction choosing the
 * target. Kinds 0 to 2 ask the registration activity to open its privacy policy. Kind 3 and any
 * other value broadcast an openTermsCondition intent carrying a relative link and a title: terms
 * and conditions for kind 3, the cookie policy otherwise. Every branch first cancels pending input
 * events on the view, and the fragment's listener must be a RegistrationActivity.
 */
package app.account.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

import app.events.EventNames;
import app.preferences.SessionPreferences;
import app.resources2.StringResources;
import app.resources3.StringIds2;

public final class AccountLinkSpan extends ClickableSpan {
    public final int kind;
    public final AccountFragment fragment;

    public AccountLinkSpan(AccountFragment accountFragment, int i) {
        super();
        this.kind = i;
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Cancels high-level input events already posted for the view, such as a deferred
                // click, before acting on the link.
                view.cancelPendingInputEvents();
                ((RegistrationActivity) this.fragment.listener).openPrivacyPolicy();
                return;
            case 1:
                view.cancelPendingInputEvents();
                ((RegistrationActivity) this.fragment.listener).openPrivacyPolicy();
                return;
            case 2:
                view.cancelPendingInputEvents();
                ((RegistrationActivity) this.fragment.listener).openPrivacyPolicy();
                return;
            case 3: {
                view.cancelPendingInputEvents();
                RegistrationActivity activity = (RegistrationActivity) this.fragment.listener;
                Intent intent = new Intent();
                // Preferences are read only when the app component exists. Without it, string
                // concatenation turns the null into the text null, giving a link ending in
                // _locale=null.
                SessionPreferences preferences = app.util.StringUtils.appComponent != null ? (SessionPreferences) app.util.StringUtils.appComponent.appConfigProvider.get() : null;
                intent.putExtra("link", "/terms_and_conditions?view=app&_locale=" + (preferences != null ? preferences.getLang() : null));
                intent.putExtra("title", activity.getString(StringResources.label_tc));
                // The intent names no component, so it reaches only receivers registered for the
                // openTermsCondition action.
                activity.sendBroadcast(intent.setAction(EventNames.openTermsCondition));
                return;
            }
            default: {
                view.cancelPendingInputEvents();
                Context context = (RegistrationActivity) this.fragment.listener;
                Intent intent = new Intent();
                // This link carries the session language as its locale value.
                SessionPreferences preferences = app.util.StringUtils.appComponent != null ? (SessionPreferences) app.util.StringUtils.appComponent.appConfigProvider.get() : null;
                intent.putExtra("link", "/cookies-policy?view=app&_locale=" + (preferences != null ? preferences.getLang() : null));
                // This is the same broadcast as the terms branch, but with the cookie policy link
                // and the cookie title.
                intent.putExtra("title", context.getString(StringIds2.pp_cookie));
                context.sendBroadcast(intent.setAction(EventNames.openTermsCondition));
                return;
            }
        }
    }
}
