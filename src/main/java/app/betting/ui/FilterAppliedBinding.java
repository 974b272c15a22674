package app.betting.ui;

import android.content.Context;
import android.view.View;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import javax.inject.Provider;

import app.data.preferences.AppPreferences;
import app.network.AttachmentProgressInterceptor;
import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;
import transactions.TransactionsApiHolder;

/**
 * Views of a dialog with a description and a close button (the bet spinner's about dialog).
 * kind tells which dialog built it.
 * <p>
 * The same name serves the Application's dependency graphs as a provider, built from a module and
 * the provider it reads (kind picks what get() hands out):
 * 10 the transactions API holder over the TransactionsUserAPI; 16 the app preferences and 19 the
 * encrypted preferences of the context; 20 the stored country config of the preferences; 21 the
 * attachment download interceptor over the download listener.
 */
public final class FilterAppliedBinding implements Provider {
    public final View root;
    public final View btnClose;
    public final View tvDesc;
    public final int kind;
    /** Provider role: the graph module (only checked for presence) and the provider read. */
    public final Object module;
    public final Provider source;

    public FilterAppliedBinding(View root, View btnClose, View tvDesc, int kind) {
        this.root = root;
        this.btnClose = btnClose;
        this.tvDesc = tvDesc;
        this.kind = kind;
        this.module = null;
        this.source = null;
    }

    public FilterAppliedBinding(Object module, Provider source, int kind, boolean unused) {
        this.root = null;
        this.btnClose = null;
        this.tvDesc = null;
        this.kind = kind;
        this.module = module;
        this.source = source;
    }

    @Override
    public Object get() {
        module.getClass();
        switch (kind) {
            case 10:
                return new TransactionsApiHolder((TransactionsUserAPI) source.get());
            case 16:
                return new AppPreferences((Context) source.get());
            case 19:
                try {
                    return new SecurePreferences((Context) source.get());
                } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                    throw new IllegalStateException("Could not set up the secure preferences", e);
                }
            case 20:
                // Read at each get(), so the config the splash screen stores is seen by every API
                // built after it.
                return ((SessionPreferences) source.get()).getCountryConfig();
            default:
                return new AttachmentProgressInterceptor((AttachmentDownloadListener) source.get());
        }
    }
}
