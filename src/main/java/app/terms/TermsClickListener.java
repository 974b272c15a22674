/*
 * Opens one terms page from a group terms and conditions fragment. The chosen page depends on the
 * link type fixed at construction. onSelected starts TCActivity with a "content" path and a
 * "title" string taken from the fragment's resources.
 */
package app.terms;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.moremodule.ui.tc.GroupTermsAndConditionsFragment;
import com.evtario.sportpesa.moremodule.ui.tc.TCActivity;

import app.language.ActionCallback;

import app.res.StringIds;

import app.resources2.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class TermsClickListener implements ActionCallback {
    /**
     * Values 0 to 4 select terms and conditions, promotion terms, betting terms, game rules and
     * casino rules in that order. Any other value opens the privacy policy.
     */
    public final int linkType;
    public final GroupTermsAndConditionsFragment fragment;

    public TermsClickListener(GroupTermsAndConditionsFragment fragment, int i) {
        this.linkType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onSelected() {
        // Each branch differs only in the content path and the title string resource.
        switch (this.linkType) {
            case 0:
                Fragment fragment = this.fragment;

                // Throws NullPointerException for a null fragment, before the intent is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The content path ends with "_locale=" and no value after it. The title is read
                // through fragment.getString, which needs the fragment to be attached.
                fragment.startActivity(new Intent(fragment.getContext(), TCActivity.class).putExtra("content", "/terms_and_conditions?view=app&_locale=").putExtra("title", fragment.getString(StringResources.label_tc)));
                return;
            case 1:
                Fragment fragment2 = this.fragment;
                
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.startActivity(new Intent(fragment2.getContext(), TCActivity.class).putExtra("content", "/promotion_terms?view=app&_locale=").putExtra("title", fragment2.getString(StringIds.label_promo_tc)));
                return;
            case 2:
                Fragment fragment3 = this.fragment;
                
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.startActivity(new Intent(fragment3.getContext(), TCActivity.class).putExtra("content", "/betting_terms?view=app&_locale=").putExtra("title", fragment3.getString(StringIds.label_bet_tc)));
                return;
            case 3:
                Fragment fragment4 = this.fragment;
                
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                fragment4.startActivity(new Intent(fragment4.getContext(), TCActivity.class).putExtra("content", "/game_rules?view=app&_locale=").putExtra("title", fragment4.getString(StringIds.label_general_rules)));
                return;
            case 4:
                Fragment fragment5 = this.fragment;

                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                fragment5.startActivity(new Intent(fragment5.getContext(), TCActivity.class).putExtra("content", "/casino_rules?view=app&_locale=").putExtra("title", fragment5.getString(StringIds.label_casino_rules)));
                return;
            // Covers 5 and every other value not listed above, including negative ones.
            default:
                Fragment fragment6 = this.fragment;
                
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                fragment6.startActivity(new Intent(fragment6.getContext(), TCActivity.class).putExtra("content", "/privacy_policy?view=app&_locale=").putExtra("title", fragment6.getString(StringResources.label_privacy_rules)));
                return;
        }
    }
}
