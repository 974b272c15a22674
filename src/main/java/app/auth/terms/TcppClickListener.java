/*
 * One click handler serves two buttons of the terms-and-privacy dialog, and the mode given at
 * construction picks which. Mode 0 is a two-step confirm. The first click pages the fragment's
 * view pager to page 1. The next click marks the privacy tick and title active and asks the view
 * model to accept both terms. Any other mode asks the view model to load the terms. All state it
 * reads and changes lives on the fragment.
 */
package app.auth.terms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.JalveDorBonusBinding;

import com.evtario.sportpesa.authmodule.ui.tc.BradeVikViewModel;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import app.resources2.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

public final class TcppClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the accept flow, and every other value falls to the default branch that
     * loads the terms.
     */
    public final int mode;
    public final TCPPDialogFragment fragment;

    public TcppClickListener(TCPPDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    TCPPDialogFragment fragment = this.fragment;
                    // onTermsPage is cleared here so that the following click takes the accept
                    // branch instead of paging again.
                    if (fragment.onTermsPage) {
                        // first step: move on to the privacy policy page
                        fragment.onTermsPage = false;
                        JalveDorBonusBinding binding = fragment.binding;
                        // This throws NullPointerException if the fragment's binding is null, so
                        // clicks only work while the binding is set.
                        Intrinsics.checkNotNull(binding);
                        ((ViewPagerNonSwipeable) binding.viewPager).setCurrentItem(1);
                    } else {
                        JalveDorBonusBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.privacyTickIcon).setImageResource(DrawableIds.ic_success_tick);
                        JalveDorBonusBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((TextView) binding2.privacyTitle).setTextColor(fragment.activeColor);
                        // viewModel is cast to BradeVikViewModel, so the fragment must hold that
                        // type. acceptTerms receives termsParam and privacyParam as they are at
                        // click time.
                        BaseViewModel viewModel = fragment.viewModel;
                        Intrinsics.checkNotNull(viewModel);
                        ((BradeVikViewModel) viewModel).acceptTerms(fragment.termsParam, fragment.privacyParam);
                    }
                    return;
                }
            default:
                {
                    // viewModel is read through the base dialog type, and the same null check and
                    // BradeVikViewModel cast apply.
                    CommonBaseDialogFragmentMVVM base = this.fragment;
                    BaseViewModel viewModel = base.viewModel;
                    Intrinsics.checkNotNull(viewModel);
                    ((BradeVikViewModel) viewModel).loadTerms();
                    return;
                }
        }
    }
}
