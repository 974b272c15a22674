/*
 * Routes settings-screen actions for a SettingsFragment, with $r8$classId picking the behaviour.
 * onSettingsItemClick either tracks an event through the fragment's navigationListener or opens a
 * screen through its activityCallback, which must be a BaseNavActivity. setSwitchChecked sets the
 * verifiedIcon switch on the fragment's confirmDialog. The fragment's listener, callback or dialog
 * must be set before the matching call, because each one is null-checked and throws if absent.
 */
package app.settings.ui;

import androidx.appcompat.widget.SwitchCompat;

import views.Refreshable;
import app.common.nav.ActivityHost;
import app.config2.AppFlavor;
import authmodule.listeners.UiEventListener;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import withdrawal.WithdrawMethodHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typically one instance per settings row. The id given at construction fixes which event or
 * screen a click produces.
 */
public final class SettingsActionHandler implements SettingsListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SettingsFragment f$0;

    public /* synthetic */ SettingsActionHandler(SettingsFragment settingsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = settingsFragment;
    }

    /**
     * Every id does the same thing here: it checks or unchecks the verifiedIcon switch held by
     * confirmDialog's holder, so confirmDialog must already exist.
     */
    public void setSwitchChecked(boolean z2) {
        switch (this.$r8$classId) {
            case 0:
                SettingsFragment this$0 = this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Refreshable refreshable = this$0.confirmDialog;
                Intrinsics.checkNotNull(refreshable);
                ((SwitchCompat) refreshable.holder.verifiedIcon).setChecked(z2);
                break;
            default:
                SettingsFragment this$02 = this.f$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Refreshable refreshable2 = this$02.confirmDialog;
                Intrinsics.checkNotNull(refreshable2);
                ((SwitchCompat) refreshable2.holder.verifiedIcon).setChecked(z2);
                break;
        }
    }

    @Override // app.settings.ui.SettingsListener
    public void onSettingsItemClick() {
        // Ids 0 and 3, and any id above 8, fall to the default and track "pt_payment_methods". Ids
        // 6 and 8 both track "pt_self_exc".
        switch (this.$r8$classId) {
            case 1:
                SettingsFragment this$0 = this.f$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UiEventListener uiEventListener = this$0.navigationListener;
                Intrinsics.checkNotNull(uiEventListener);
                uiEventListener.trackEvent("pt_cl");
                break;
            case 2:
                SettingsFragment this$02 = this.f$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                UiEventListener uiEventListener2 = this$02.navigationListener;
                Intrinsics.checkNotNull(uiEventListener2);
                uiEventListener2.trackEvent("pt_clayout");
                break;
            case 4:
                SettingsFragment this$03 = this.f$0;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // While pendingLogout is true the click does nothing; otherwise
                // VerifyIdentityFragment is shown.
                if (!this$03.pendingLogout) {
                    ActivityHost activityHost = this$03.activityCallback;
                    Intrinsics.checkNotNull(activityHost);
                    VerifyIdentityFragment verifyIdentityFragment = new VerifyIdentityFragment();
                    // The cast ties this handler to hosts that are a BaseNavActivity; any other
                    // ActivityHost throws ClassCastException.
                    BaseNavActivity baseNavActivity = (BaseNavActivity) activityHost;
                    baseNavActivity.showFragment(verifyIdentityFragment);
                    break;
                }
                break;
            case 5:
                CommonBaseFragmentMVVM baseFragmentMvvm = this.f$0;
                Intrinsics.checkNotNullParameter(baseFragmentMvvm, "this$0");
                // The flavour check picks the edit-account screen: isKenya is tested first, then
                // isIom, and every other flavour gets the plain EditAccountFragment.
                if (AppFlavor.isKenya()) {
                    ActivityHost activityHost2 = baseFragmentMvvm.activityCallback;
                    Intrinsics.checkNotNull(activityHost2);
                    EditAccountKeFragment editAccountKeFragment = new EditAccountKeFragment();
                    BaseNavActivity baseNavActivity2 = (BaseNavActivity) activityHost2;
                    baseNavActivity2.showFragment(editAccountKeFragment);
                } else if (AppFlavor.isIom()) {
                    ActivityHost activityHost3 = baseFragmentMvvm.activityCallback;
                    Intrinsics.checkNotNull(activityHost3);
                    EditAccountIomFragment editAccountIomFragment = new EditAccountIomFragment();
                    BaseNavActivity baseNavActivity3 = (BaseNavActivity) activityHost3;
                    baseNavActivity3.showFragment(editAccountIomFragment);
                } else {
                    ActivityHost activityHost4 = baseFragmentMvvm.activityCallback;
                    Intrinsics.checkNotNull(activityHost4);
                    EditAccountFragment editAccountFragment = new EditAccountFragment();
                    BaseNavActivity baseNavActivity4 = (BaseNavActivity) activityHost4;
                    baseNavActivity4.showFragment(editAccountFragment);
                }
                break;
            case 6:
                SettingsFragment this$04 = this.f$0;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                UiEventListener uiEventListener3 = this$04.navigationListener;
                Intrinsics.checkNotNull(uiEventListener3);
                uiEventListener3.trackEvent("pt_self_exc");
                break;
            case 7:
                SettingsFragment this$05 = this.f$0;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                UiEventListener uiEventListener4 = this$05.navigationListener;
                Intrinsics.checkNotNull(uiEventListener4);
                uiEventListener4.trackEvent("pt_deposit_limits");
                break;
            case 8:
                SettingsFragment this$06 = this.f$0;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                UiEventListener uiEventListener5 = this$06.navigationListener;
                Intrinsics.checkNotNull(uiEventListener5);
                uiEventListener5.trackEvent("pt_self_exc");
                break;
            default:
                SettingsFragment this$07 = this.f$0;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                UiEventListener uiEventListener6 = this$07.navigationListener;
                Intrinsics.checkNotNull(uiEventListener6);
                uiEventListener6.trackEvent("pt_payment_methods");
                break;
        }
    }
}
