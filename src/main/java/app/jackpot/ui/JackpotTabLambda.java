/*
 * One-argument Kotlin function that updates JackpotsFragment UI state, with the behaviour chosen
 * by type. Type 0 copies JackpotFlags into the fragment's tooltip, red-dot and tab fields. Type 1
 * shows or hides the progress bar from a Boolean. Type 2 hides the blue icon on tab 0, and any
 * other type hides it on tab 1. Each call returns Unit.INSTANCE.
 */
package app.jackpot.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;

import app.common.viewmodel.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JackpotTabLambda extends Lambda implements Function1 {

    public final int type;
    public final JackpotsFragment fragment;

    public JackpotTabLambda(JackpotsFragment fragment, int type) {
        // Arity 1 matches Function1.
        super(1);

        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0:
                JackpotFlags viewFlags = (JackpotFlags) o;
                fragment.isTooltipShown = viewFlags.enabled;
                fragment.isRedDotShown = viewFlags.visible;
                fragment.isWealthTabSelected = viewFlags.selected;
                // The selected flag sets both isWealthTabSelected and showJp2020.
                fragment.showJp2020 = viewFlags.selected;
                return Unit.INSTANCE;
            case 1:
                boolean visible = ((Boolean) o).booleanValue();
                View progress = this.fragment.progressBar;
                // The progress bar must exist at this point; checkNotNull throws
                // NullPointerException otherwise.
                Intrinsics.checkNotNull(progress);
                progress.setVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 2:
                ViewModelProvider binding = this.fragment.binding;
                // A missing binding, tab layout or tab skips the change silently, but a tab with
                // no custom view throws from checkNotNull.
                if (binding != null) {
                    TabLayout tabLayout = (TabLayout) binding.tabLayout;
                    if (tabLayout != null) {
                        TabLayout.Tab tab = tabLayout.getTabAt(0);
                        if (tab != null) {
                            View tabView = tab.getCustomView();
                            Intrinsics.checkNotNull(tabView);
                            tabView.findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ViewModelProvider binding2 = this.fragment.binding;
                if (binding2 != null) {
                    TabLayout tabLayout = (TabLayout) binding2.tabLayout;
                    if (tabLayout != null) {
                        TabLayout.Tab tab2 = tabLayout.getTabAt(1);
                        if (tab2 != null) {
                            View tabView = tab2.getCustomView();
                            Intrinsics.checkNotNull(tabView);
                            tabView.findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
