/*
 * Observer subclass of o0_2 whose kind a picks what b is. Kind 0 routes every notification through
 * a(), which forces an update on a FragmentMaxLifecycleEnforcer. Any other kind calls refresh on a
 * Refreshable.
 */
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.o0_2;

import refresh.Refreshable;

public final class d_2 extends o0_2 {

    // Selects the behaviour: 0 = lifecycle enforcer, other = refreshable target
    public final int a;
    public final Object b;

    @Override
    public final void d(int positionStart, int itemCount) {
        switch (a) {
            case 0:
                a();
                return;
            default:
                ((Refreshable) b).refresh();
                return;
        }
    }

    @Override
    public final void a() {
        switch (a) {
            // Passes true so the enforcer applies the caps again even when the current item is
            // unchanged, which its same-item check would otherwise skip.
            case 0:
                ((FragmentMaxLifecycleEnforcer) b).updateFragmentMaxLifecycle(true);
                return;
            default:
                ((Refreshable) b).refresh();
                return;
        }
    }

    @Override
    public final void e(int positionStart, int itemCount) {
        switch (a) {
            case 0:
                a();
                return;
            default:
                ((Refreshable) b).refresh();
                return;
        }
    }

    @Override
    public final void b(int positionStart, int itemCount, Object payload) {
        switch (a) {
            case 0:
                a();
                return;
            default:
                ((Refreshable) b).refresh();
                return;
        }
    }

    @Override
    public final void c(int positionStart, int itemCount) {
        switch (a) {
            case 0:
                a();
                return;
            default:
                ((Refreshable) b).refresh();
                return;
        }
    }

    /**
     * Nothing checks the target here; a kind that does not match the target's type throws
     * ClassCastException at the first notification.
     */
    public d_2(Object target, int kind) {
        super();
        this.a = kind;
        this.b = target;
    }
}
