package app.betting.ui;

import android.view.View;

/**
 * The views of a screen or row kept in four untyped slots; each caller casts a slot back to the
 * view type of the layout it bound (owner, state, handler, extra). root is the layout's root view;
 * where the caller gives none, the owner slot holds it when that is a view.
 */
public final class MultiBinder {
    public Object root;
    public Object owner;
    public Object state;
    public Object handler;
    public Object extra;

    public MultiBinder() {
    }

    public MultiBinder(Object owner, Object state, Object handler, Object extra) {
        this.owner = owner;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.root = owner instanceof View ? owner : null;
    }

    public MultiBinder(View root, Object owner, Object state, Object handler, Object extra) {
        this(owner, state, handler, extra);
        this.root = root;
    }

    public View getRoot() {
        return (View) root;
    }
}
