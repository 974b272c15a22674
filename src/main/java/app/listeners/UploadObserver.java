/*
 * Receives the results of verify-identity network calls for a VerifyIdentityViewModel as an RxJava
 * DisposableObserver, and the action code picks how each event is read. Action 0 takes a
 * ProfileResponse and publishes whether the profile has every field that verification needs. Any
 * other action takes a raw ResponseBody from an upload and marks the verification as sent. In both
 * modes errors go to the model's handleError. The upload path in VerifyIdentityClickListener keeps
 * the returned observer in the model's disposableHolder.
 */
package app.listeners;

import app.common.format.Decimals;
import app.util.StringUtils;

import text.StringUtils3;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.math.BigDecimal;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public final class UploadObserver extends DisposableObserver {
    public final int action;

    public final VerifyIdentityViewModel model;

    public UploadObserver(VerifyIdentityViewModel model, int i) { this.action = i;

        this.model = model;}
    private final void prepare() {
    }
    private final void cleanup() {
    }


    @Override
    public final void onComplete() {
        int i = this.action;
    }

    @Override
    public final void onError(Throwable e) {
        // Both branches hand the throwable to handleError. The BaseViewModel variable in the
        // default branch changes only the static type, not the object.
        switch (this.action) {
            case 0:
                VerifyIdentityViewModel verifyIdentityViewModel = this.model;
                Intrinsics.checkNotNullParameter(e, "e");
                verifyIdentityViewModel.handleError(e);
                return;
            default:
                BaseViewModel baseViewModel = this.model;
                Intrinsics.checkNotNullParameter(e, "e");
                baseViewModel.handleError(e);
                return;
        }
    }

    @Override
    public final void onNext(Object t) {

        switch (this.action) {
            case 0:
                VerifyIdentityViewModel verifyIdentityViewModel = this.model;
                // The cast assumes action 0 is subscribed only to a stream of ProfileResponse. Any
                // other item type throws ClassCastException here.
                ProfileResponse profileResponse = (ProfileResponse) t;

                Intrinsics.checkNotNullParameter(profileResponse, "profileResponse");
                UserProfile userProfile = profileResponse.getProfile();
                // A response without a profile publishes nothing, so verifyErrorLive keeps
                // whatever value it had before.
                if (userProfile != null) {
                    UserProfile userProfile2 = profileResponse.getProfile();
                    BigDecimal defaultValue = Decimals.defaultValue;
                    // the profile counts as complete only when every required field is filled and the title is not "NaN"
                    boolean complete = false;
                    if (StringUtils.hasValue(userProfile2.getIdNumber()) && StringUtils.hasValue(userProfile2.getTitle())) {
                        String title = userProfile2.getTitle();
                        // All ten fields must have a value. For example, a profile with everything
                        // filled in except a blank city leaves complete false, and so does a title
                        // equal to NaN.
                        if (!StringUtils3.equals(title, "NaN", true) && StringUtils.hasValue(userProfile2.getNationality()) && StringUtils.hasValue(userProfile2.getProvince()) && StringUtils.hasValue(userProfile2.getAddress()) && StringUtils.hasValue(userProfile2.getResidenceCountry()) && StringUtils.hasValue(userProfile2.getCity()) && StringUtils.hasValue(userProfile2.getDob()) && StringUtils.hasValue(userProfile2.getEmail()) && StringUtils.hasValue(userProfile2.getFName()) && StringUtils.hasValue(userProfile2.getLName())) {
                            complete = true;
                        }
                    }
                    verifyIdentityViewModel.verifyErrorLive.setValue(complete);
                    return;
                }
                return;
            default:
                VerifyIdentityViewModel verifyIdentityViewModel2 = this.model;
                // The body's content is never read. Any non-null upload response counts as success
                // and sets verifyStateLive to true.
                Intrinsics.checkNotNullParameter((ResponseBody) t, "r");
                verifyIdentityViewModel2.verifyStateLive.setValue(Boolean.TRUE);
                return;
        }
    }
}
