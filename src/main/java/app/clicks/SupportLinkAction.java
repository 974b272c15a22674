/*
 * Turns a tap on a support screen entry into an outside activity launch, picked by the int type
 * given at construction, and reads the target text from public fields of the SupportFragment.
 * Types 0 to 3 open a web profile by appending a fragment field to a fixed site address. Type 4
 * opens a map search, 5 an email draft, 6 and 7 the dialer, and every other value opens the
 * fragment's poBox as a URI. Each launch goes through the fragment's startActivity, so the
 * fragment must be attached when openLink runs.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SupportLinkAction {
    public final SupportFragment fragment;
    public final int type;

    public SupportLinkAction(SupportFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Each case reads its fragment field when the tap happens, not at construction, so later
     * changes to those fields apply to the next tap. Every case ends in return, so none falls
     * through to the next.
     */
    public final void openLink() {
        switch (type) {
            case 0:
                SupportFragment supportFragment = this.fragment;
                // Throws a NullPointerException at once if the action was built with a null
                // fragment; the same check opens every case.
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                // Uri.parse does not encode the appended text, so the field must already be a
                // valid path segment for the site.
                supportFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://www.facebook.com/" + supportFragment.facebookUrl)));
                return;
            case 1:
                SupportFragment supportFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment2, "this$0");
                supportFragment2.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.twitter.com/" + supportFragment2.twitterUrl)));
                return;
            case 2:
                SupportFragment supportFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment3, "this$0");
                supportFragment3.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.instagram.com/" + supportFragment3.instagramUrl)));
                return;
            case 3:
                SupportFragment supportFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment4, "this$0");
                supportFragment4.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/" + supportFragment4.youtubeUrl)));
                return;
            case 4:
                SupportFragment supportFragment5 = this.fragment;

                Intrinsics.checkNotNullParameter(supportFragment5, "this$0");
                Context context = supportFragment5.requireContext();

                PackageManager pm = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(pm, "pm");
                try {
                    // getPackageInfo throws NameNotFoundException when the maps package is not
                    // installed, and that is how this case chooses between the app and the web
                    // fallback below.
                    pm.getPackageInfo("com.google.android.apps.maps", 0);

                    Uri locationUri = Uri.parse(
                            "geo:0,0?q=" + supportFragment5.helpNumber);
                    Intent locationIntent = new Intent(Intent.ACTION_VIEW, locationUri);
                    // Pinning the package sends the geo query to that one app instead of letting
                    // the system offer a chooser.
                    locationIntent.setPackage("com.google.android.apps.maps");

                    supportFragment5.startActivity(locationIntent);
                } catch (PackageManager.NameNotFoundException e) {
                    // Without the app, the same query text goes to the web map page, opened by
                    // whatever browser resolves the https URI.
                    supportFragment5.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://maps.google.com/?q=" + supportFragment5.helpNumber)));
                }

                return;
            case 5:
                SupportFragment supportFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment6, "this$0");
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{supportFragment6.email});
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        "SP Android app – " + supportFragment6.content);
                // ACTION_SENDTO with a bare mailto: URI resolves only to mail apps; checking first
                // avoids the ActivityNotFoundException that startActivity throws when nothing can
                // handle the intent.
                if (intent.resolveActivity(supportFragment6.requireActivity().getPackageManager()) != null) {
                    supportFragment6.startActivity(intent);
                    return;
                }
                // With no mail app the tap does nothing and shows no message.
                return;
            case 6:
                SupportFragment supportFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment7, "this$0");
                // ACTION_DIAL only fills in the dialer, and the user still places the call;
                // fromParts escapes the number text instead of parsing it as a URI.
                supportFragment7.startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.fromParts("tel", supportFragment7.phone, null)));
                return;
            case 7:
                SupportFragment supportFragment8 = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment8, "this$0");
                // Same dial flow, but the number text comes from the fragment's address field.
                supportFragment8.startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.fromParts("tel", supportFragment8.address, null)));
                return;
            default:
                SupportFragment supportFragment9 = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment9, "this$0");
                // Any type outside 0 to 7, negatives included, lands here and parses poBox as a
                // complete URI, so that value must carry its own scheme.
                supportFragment9.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(supportFragment9.poBox)));
                return;
        }
    }
}
