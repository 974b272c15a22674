/*
 * Holds a TrustFragment and a CustomUrl and, when selected, builds an ACTION_VIEW intent from the
 * url's link and starts it from the fragment. Both type values behave the same.
 */
package trust;

import android.content.Intent;
import android.net.Uri;

import app.language.ActionCallback;

import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.moremodule.ui.trust.TrustFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TrustLinkAction implements ActionCallback {
    public final int type;
    public final TrustFragment fragment;
    public final CustomUrl customUrl;

    public TrustLinkAction(TrustFragment trustFragment, CustomUrl customUrl, int type) {
        this.type = type;
        this.fragment = trustFragment;
        this.customUrl = customUrl;
    }

    // Opens the link of the selected url in an external viewer
    @Override
    public final void onSelected() {
        switch (this.type) {
            case 0: {
                TrustFragment trustFragment = this.fragment;

                Intrinsics.checkNotNullParameter(trustFragment, "this$0");
                CustomUrl it = this.customUrl;
                // A null customUrl throws here, before any intent is built.
                Intrinsics.checkNotNull(it);

                // Uri.parse does not validate the link; whether any activity can handle it is only
                // known at startActivity, which throws ActivityNotFoundException if none matches.
                Uri uri = Uri.parse(it.getLink());

                trustFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            default: {
                TrustFragment trustFragment = this.fragment;

                Intrinsics.checkNotNullParameter(trustFragment, "this$0");
                CustomUrl it = this.customUrl;
                Intrinsics.checkNotNull(it);

                Uri uri = Uri.parse(it.getLink());

                trustFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
        }
    }
}
