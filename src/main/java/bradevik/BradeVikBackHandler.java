package bradevik;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.evtario.sportpesa.authmodule.ui.tc.BradeVikViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM;

/**
 * The dialog window of the terms dialogs (mode 0 the single terms page, mode 1 the terms and
 * privacy pager). Back does not just close it: new terms must be accepted or declined, so back
 * counts as declining, which logs the user out and then closes the dialog.
 */
public final class BradeVikBackHandler extends AppCompatDialog {
    public final CommonBaseDialogFragmentMVVM fragment;
    public final int mode;

    public BradeVikBackHandler(CommonBaseDialogFragmentMVVM fragment, Context context, int theme, int mode) {
        super(context, theme);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onBackPressed() {
        if (fragment.viewModel instanceof BradeVikViewModel) {
            ((BradeVikViewModel) fragment.viewModel).loadTerms();
        } else {
            super.onBackPressed();
        }
    }
}
