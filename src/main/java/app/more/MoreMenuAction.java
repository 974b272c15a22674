/*
 * Carries out one More-menu entry, chosen by caseId, when the menu reports a selection through
 * onSelected. An entry does one of four things: it asks the main activity to open a named page,
 * starts TCActivity with a "content" address and a localized "title", pushes a fragment onto the
 * hosting BaseNavActivity, or starts the chat activity. All the state it reads comes from the
 * MoreFragment passed in. The casts assume the fragment's callbacks are those activity types, and
 * a callback of another type throws ClassCastException.
 */
package app.more;

import android.content.Intent;
import android.os.Bundle;

import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity;
import com.evtario.sportpesa.moremodule.ui.more.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.responsiblegaming.ResponsibleGamingFragment;
import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;
import com.evtario.sportpesa.moremodule.ui.tc.GroupTermsAndConditionsFragment;
import com.evtario.sportpesa.moremodule.ui.tc.TCActivity;
import com.evtario.sportpesa.moremodule.ui.trust.TrustFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.language.ActionCallback;
import app.config2.AppFlavor;
import app.res.StringIds;
import app.resources2.StringResources;

public final class MoreMenuAction implements ActionCallback {

    /**
     * Values 0 to 10 select specific entries; any other value opens the responsible gaming screen.
     */
    public final int caseId;
    public final MoreFragment moreFragment;

    public MoreMenuAction(MoreFragment moreFragment, int caseId) {
        this.caseId = caseId;
        this.moreFragment = moreFragment;
    }

    @Override
    public final void onSelected() {
        final MoreFragment b = moreFragment;
        switch (caseId) {
            case 0:
                // The page is skipped silently when no main-activity listener is attached. When
                // one is attached it must be a MainActivity.
                if (b.mainActivityListener != null)
                    ((MainActivity) b.mainActivityListener).openPage("pt_rp");
                break;
            case 1:
                // Unlike cases 2, 3, 4 and 9, this content is an absolute URL rather than a path
                // ending in "_locale=".
                b.startActivity(new Intent(b.getContext(), TCActivity.class)
                        .putExtra("content", "https://www.media-site.example")
                        .putExtra("title", b.getString(StringIds.label_sp_news))
                );
                break;
            case 2:
                b.startActivity(new Intent(b.getContext(), TCActivity.class)
                        .putExtra("content", "/footer/legal?title=0&_locale=")
                        .putExtra("title", b.getString(StringIds.label_legal))
                );
                break;
            case 3:
                // Only the iom flavor shows group terms inside the navigation stack, passing the
                // fragment's anyBoolValues under "any_bool". Every other flavor opens the terms
                // page in TCActivity.
                if(AppFlavor.isIom()) {
                    BaseNavActivity activity = (BaseNavActivity) b.activityCallback;
                    boolean[] bgBI = b.anyBoolValues;
                    GroupTermsAndConditionsFragment fragment = new GroupTermsAndConditionsFragment();
                    Bundle bi = new Bundle();
                    bi.putBooleanArray("any_bool", bgBI);
                    fragment.setArguments(bi);
                    activity.showFragment(fragment);
                }else {
                    b.startActivity(new Intent(b.getContext(), TCActivity.class)
                            .putExtra("content", "/terms_and_conditions?view=app&_locale=")
                            .putExtra("title", b.getString(StringResources.label_tc))
                    );
                }
                break;
            case 4:
                b.startActivity(new Intent(b.getContext(), TCActivity.class)
                        .putExtra("content", "/footer/licence?title=0&_locale=")
                        .putExtra("title", b.getString(StringIds.label_licence))
                );
                break;
            case 5:
                b.startActivity(new Intent(b.getContext(), TCActivity.class)
                        .putExtra("content", "https://www.foundation-site.example/")
                        .putExtra("title", b.getString(StringIds.label_about_us))
                );
                break;
            case 6:
                if (b.mainActivityListener != null)
                    ((MainActivity) b.mainActivityListener).openPage("pt_htp");
                break;
            case 7:
                BaseNavActivity activityA = (BaseNavActivity) b.activityCallback;
                SupportFragment fragment = new SupportFragment();
                Bundle bundleA = new Bundle();
                // Reads the second element of contentValues, so the array must be non-null and
                // hold at least two entries, or this line throws.
                bundleA.putString("content", b.contentValues[1]);
                fragment.setArguments(bundleA);
                activityA.showFragment(fragment);
                break;
            case 8:
                // Touches the activity class so its static state is initialised.
                int initFlag = ChatConnexOneActivity.NO_FLAG;
                b.startActivity(new Intent(b.getContext(), ChatConnexOneActivity.class));
                break;
            case 9:
                b.startActivity(new Intent(b.getContext(), TCActivity.class)
                        .putExtra("content", "/faq?view=app&_locale=")
                        .putExtra("title", b.getString(StringIds.label_freq_faq))
                );
                break;
            case 10:
                ((BaseNavActivity) b.activityCallback).showFragment(new TrustFragment());
                break;
            default:
                ((BaseNavActivity) b.activityCallback).showFragment(new ResponsibleGamingFragment());
                break;
        }
    }
}
