/*
 * Function1 callback for ElroRoFragment with two jobs chosen by mode. Mode 0 takes a
 * SelfExclussion result, passes its expire value to a new ElroRoSuccessFragment under the key
 * title, and swaps the form for that screen on the host activity. Any other mode takes a Boolean
 * and leaves the screen through the activity's back handling.
 */
package elroro;

import android.os.Bundle;

import app.common.nav.ActivityHost;
import com.evtario.sportpesa.authmodule.data.models.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoFragment;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoSuccessFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElroRoResultHandler extends Lambda implements Function1 {

    public final int mode;
    public final ElroRoFragment fragment;

    public ElroRoResultHandler(ElroRoFragment elroRoFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = elroRoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                SelfExclussion r = (SelfExclussion) obj;
                Intrinsics.checkNotNullParameter(r, "r");
                ElroRoFragment fragment = this.fragment;
                ActivityHost activityHost = fragment.activityCallback;
                // activityCallback must be set and must be a BaseNavActivity; otherwise the null
                // check or the casts below throw.
                Intrinsics.checkNotNull(activityHost);
                String expire = r.getExpire();
                Bundle bundle = new Bundle();
                ElroRoSuccessFragment successFragment = new ElroRoSuccessFragment();
                // The expiry text travels under the key title, which is the key the success
                // fragment has to read.
                bundle.putString("title", expire);
                successFragment.setArguments(bundle);
                // The form leaves the screen stack first, so back from the success screen skips it.
                ((BaseNavActivity) activityHost).popBackStack(1);
                ((BaseNavActivity) activityHost).showFragment(successFragment);
                return Unit.INSTANCE;
            }
            default: {
                // The Boolean is cast but not examined, so true and false both lead back.
                Boolean isGranted = (Boolean) obj;
                this.fragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
