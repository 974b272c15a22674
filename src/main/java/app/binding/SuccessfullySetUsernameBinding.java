package app.binding;

import android.view.View;

/**
 * Views of the username-sent screen (activity_successfully_set_username): root (b, d), go-home
 * button (c), success image (e), all-set text (f), message (g) and the try-again text (h).
 */
public final class SuccessfullySetUsernameBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public SuccessfullySetUsernameBinding(View root, View goHomeButton, View container, View successImage,
                                          View allSetText, View messageText, View tryAgainText, int kind) {
        this.b = root;
        this.c = goHomeButton;
        this.d = container;
        this.e = successImage;
        this.f = allSetText;
        this.g = messageText;
        this.h = tryAgainText;
    }

    /** The root view. */
    public View l() {
        return b;
    }
}
