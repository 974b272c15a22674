package holders;

import android.view.View;

/**
 * Views of the start playing screen (activity_start_playing): its root, the start button, the
 * layout that takes clicks (the root again) and the confetti view. The last argument is the
 * layout's kind number the callers pass along; it is kept as given.
 */
public final class StartPlayingBinding {
    public final View root;
    public final View startButton;
    public final View layout;
    public final View confettiView;
    public final int kind;

    public StartPlayingBinding(View root, View startButton, View layout, View confettiView, int kind) {
        this.root = root;
        this.startButton = startButton;
        this.layout = layout;
        this.confettiView = confettiView;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
