/*
 * Bound to one adapter, fragment and FrameLayout: when c reports a view for that same fragment, it
 * passes itself to fragmentManager.f0 and hands the view and container to FragmentStateAdapter.b.
 */
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.u0_2;

public final class b_2 extends r0_2 {
    public final FrameLayout b;
    public final FragmentStateAdapter c;
    public final Fragment a;

    public b_2(FragmentStateAdapter adapter, Fragment fragment, FrameLayout container) {
        this.c = adapter;
        this.a = fragment;
        this.b = container;
    }

    @Override
    public final void c(u0_2 fragmentManager, Fragment fragment, View view) {
        // Reports for any other fragment are ignored.
        if (fragment == this.a) {
            fragmentManager.f0(this);
            this.c.getClass();
            FragmentStateAdapter.b(view, this.b);
        }
    }
}
