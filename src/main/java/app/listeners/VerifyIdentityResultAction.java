/*
 * Reacts to boolean results for the verify-identity fragment as a one-argument Kotlin function,
 * and the action code picks the reaction. Action 0 shows a files-saved toast and leaves the
 * screen. Any other action stores whether uploading is allowed and reads the getNumber1_help value
 * from the country config into the fragment. It then shows or dims the upload controls to match.
 * Each call returns Unit.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.VerifyAccountBinding;
import app.resources3.StringIds2;

import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import app.betting.ui.GcmHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyIdentityResultAction extends Lambda implements Function1 {
    public final int action;
    public final VerifyIdentityFragment fragment;
    public VerifyIdentityResultAction(VerifyIdentityFragment fragment, int i) {
        super(1);
        this.action = i;
        this.fragment = fragment;}
    @Override
    public final Object invoke(Object p1) {

            switch (this.action) {
                case 0: {
                    VerifyIdentityFragment verifyIdentityFragment = this.fragment;
                    // Action 0 reacts the same way to true and false. It shows the saved message,
                    // then pops the screen through the activity's back handling.
                    Boolean p12 = (Boolean) p1;
                    GcmHelper.showShortToast(verifyIdentityFragment.getContext(), verifyIdentityFragment.getString(StringIds2.msg_files_saved));
                    verifyIdentityFragment.requireActivity().onBackPressed();

                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    Boolean aBoolean = (Boolean) p1;
                    // A null value throws here, before any fragment state or view changes.
                    Intrinsics.checkNotNullExpressionValue(aBoolean, "aBoolean");
                    boolean bool = aBoolean;
                    VerifyIdentityFragment verifyIdentityFragment2 = this.fragment;
                    BaseViewModel baseViewModel = verifyIdentityFragment2.viewModel;
                    // The cast assumes the fragment's view model is a VerifyIdentityViewModel. The
                    // later cast likewise assumes sessionPrefs is a SessionPreferences.
                    Intrinsics.checkNotNull(baseViewModel);
                    AppConfigProvider provider = ((VerifyIdentityViewModel) baseViewModel).sessionPrefs;
                    AppConfigResponse settings = null;
                    if (provider != null) {
                        settings = ((SessionPreferences) provider).getCountryConfig();
                    }
                    // idNumber stays null when there are no prefs or no country config. In that
                    // case the fragment's idNumber is overwritten with null, not left as it was.
                    String idNumber = null;
                    if (settings != null) {
                        idNumber = settings.getNumber1_help();
                    }

                    // canUpload and idNumber are stored before any view changes. If the binding
                    // checks below throw, the stored flags already reflect the new value.
                    verifyIdentityFragment2.canUpload = bool;
                    verifyIdentityFragment2.idNumber = idNumber;
                    // upload controls are dimmed and the notice is shown while uploading is not allowed
                    VerifyAccountBinding verifyAccountBinding = verifyIdentityFragment2.binding;
                    Intrinsics.checkNotNull(verifyAccountBinding);
                    ((LinearLayout) verifyAccountBinding.uploadDisabledLayout).setVisibility(bool ? View.GONE : View.VISIBLE);
                    VerifyAccountBinding verifyAccountBinding2 = verifyIdentityFragment2.binding;
                    Intrinsics.checkNotNull(verifyAccountBinding2);
                    verifyAccountBinding2.secondUploadView.setAlpha(bool ? 1.0f : 0.3f);
                    VerifyAccountBinding verifyAccountBinding3 = verifyIdentityFragment2.binding;
                    Intrinsics.checkNotNull(verifyAccountBinding3);
                    ((LinearLayout) verifyAccountBinding3.uploadOptionsLayout).setAlpha(bool ? 1.0f : 0.3f);
                    VerifyAccountBinding verifyAccountBinding4 = verifyIdentityFragment2.binding;
                    Intrinsics.checkNotNull(verifyAccountBinding4);
                    verifyAccountBinding4.firstUploadView.setAlpha(bool ? 1.0f : 0.3f);
                    return kotlin.Unit.INSTANCE;
                }
            }


    }

}
