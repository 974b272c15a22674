/*
 * Routes clicks from EditAccountIomFragment through one listener class, with the kind fixed at
 * construction choosing the behaviour. Kind 0 calls the fragment's hideKeyboard. If the fragment
 * has a viewModel, it then compares the email typed into the binding's etEmail with the loaded
 * profile's mail and posts the match flag to loadingState3. Every other kind passes the clicked
 * view to the fragment's own onClick.
 */
package app.account.editaccount;

import android.view.View;

import databinding.FragmentEditAccountIomBinding;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountIomClickListener implements View.OnClickListener {
    /**
     * 0 selects the email comparison; any other value, negatives included, forwards the click.
     */
    public final int kind;
    public final EditAccountIomFragment fragment;

    public EditAccountIomClickListener(EditAccountIomFragment editAccountIomFragment, int i) {
        this.kind = i;
        this.fragment = editAccountIomFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EditAccountIomFragment iomFragment = this.fragment;
                // Fails fast if the listener was built with a null fragment, before any UI call
                // runs.
                Intrinsics.checkNotNullParameter(iomFragment, "this$0");
                iomFragment.hideKeyboard();
                EditAccountIomViewModel viewModel = iomFragment.viewModel;
                // With no view model the click ends after hideKeyboard, and the binding is never
                // read.
                if (viewModel != null) {
                    FragmentEditAccountIomBinding draveNorDetailsViews = iomFragment.binding;
                    // The binding must be set whenever the view model exists, otherwise this
                    // assertion throws.
                    Intrinsics.checkNotNull(draveNorDetailsViews);
                    String txt = draveNorDetailsViews.etEmail.getTxt();
                    Intrinsics.checkNotNullParameter(txt, "email");
                    UserProfile userProfile = viewModel.userProfile;
                    if (userProfile != null) {
                        boolean c = Intrinsics.areEqual(userProfile.getMail(), txt);
                        viewModel.loadingState3.setValue(c);
                        return;
                    }
                    return;
                }
                return;
            // Kinds 1, 2, 3 and default run identical steps: a null view fails the check,
            // otherwise the fragment's onClick receives it.
            case 1:
                EditAccountIomFragment iomFragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(iomFragment1, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                iomFragment1.onClick(v);
                return;
            case 2:
                EditAccountIomFragment iomFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(iomFragment2, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                iomFragment2.onClick(v);
                return;
            case 3:
                EditAccountIomFragment iomFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(iomFragment3, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                iomFragment3.onClick(v);
                return;
            default:
                EditAccountIomFragment iomFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(iomFragment4, "this$0");
                Intrinsics.checkNotNullParameter(v, "view");
                iomFragment4.onClick(v);
                return;
        }
    }
}
