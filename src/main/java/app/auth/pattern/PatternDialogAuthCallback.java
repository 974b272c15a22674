package app.auth.pattern;

import callbacks.AuthCallback;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;

/**
 * Only keeps the fragment it was created with.
 */
public final class PatternDialogAuthCallback implements AuthCallback {
    public final PatternDialogFragment fragment;

    public PatternDialogAuthCallback(PatternDialogFragment fragment) {
        this.fragment = fragment;
    }
}
