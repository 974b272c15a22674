/*
 * Hidden long-press gestures for a support screen. A touch held down for more than 6000 ms and
 * then lifted or cancelled shows either diagnostic text or a "Force crash" snackbar, picked by the
 * int type given at construction. The press start time is stored in the fragment:
 * infoTouchDownTime for types 0 and 1, crashTouchDownTime for types 2, 3 and any other value.
 * Listeners in the same group on one fragment therefore share that timestamp. Only the down event
 * stores the start time, so it must reach onTouch before the matching up or cancel.
 */
package app.clicks;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.betting.ui.GcmHelper;
import app.common.format.LocaleSnackbarHelper;
import app.common.format.SnackbarActionListener;
import app.config2.AppFlavor;
import app.resources2.StringResources;

import kotlin.text.StringsKt;

import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class SupportTouchListener implements View.OnTouchListener {
    public final SupportFragment fragment;
    public final int type;

    public SupportTouchListener(SupportFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        // The raw action codes are 0 for ACTION_DOWN, 1 for ACTION_UP and 3 for ACTION_CANCEL; a
        // move or any other action only returns false.
        switch (type) {
            case 0:
                SupportFragment supportFragment = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                int action = e.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        // The test is strictly more than 6000 ms. A down at 1000 and an up at 7001
                        // gives 6001 and shows the text, while an up at 7000 gives exactly 6000
                        // and shows nothing.
                        if (System.currentTimeMillis() - supportFragment.infoTouchDownTime > 6000) {
                            Context context = supportFragment.getContext();
                            StringBuilder sb = new StringBuilder();
                            // The text is the country code, a newline, the brand, then the channel
                            // number from getChannelId.
                            sb.append(AppFlavor.countryCode())
                                    .append("\n").append(AppFlavor.brand)
                                    .append(" channelId: ").append(getChannelId());
                            GcmHelper.showToast(20000, context, sb.toString());
                        }
                    }
                    return false;
                } else {
                    supportFragment.infoTouchDownTime = System.currentTimeMillis();
                }

                // Returning true on the down makes Android deliver the rest of this gesture to the
                // listener; the false returned for later events leaves them to the view's own
                // handling.
                return true;
            case 1:
                SupportFragment supportFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment2, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                int action2 = e.getAction();
                if (action2 != 0) {
                    if (action2 == 1 || action2 == 3) {
                        if (System.currentTimeMillis() - supportFragment2.infoTouchDownTime > 6000) {
                            Context context = supportFragment2.getContext();

                            // trimIndent drops the blank first and last lines and the shared
                            // five-space indent, so the message becomes the country code and the
                            // brand on two lines.
                            String message = StringsKt.trimIndent("\n     "
                                    + AppFlavor.countryCode() + "\n     "
                                    + AppFlavor.brand + "\n     ");
                            GcmHelper.showToast(4000, context, message);
                        }

                    }
                    return false;
                } else {
                    supportFragment2.infoTouchDownTime = System.currentTimeMillis();
                }

                return true;
            case 2:
                SupportFragment supportFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(supportFragment3, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                int action3 = e.getAction();
                if (action3 != 0) {
                    if (action3 == 1 || action3 == 3) {
                        if (System.currentTimeMillis() - supportFragment3.crashTouchDownTime > 6000) {
                            // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its
                            // action is tapped. The action listener receives the snackbar itself
                            // and this branch's code.
                            Snackbar sb = LocaleSnackbarHelper.createSnackbar(LocaleSnackbarHelper.INSTANCE,
                                    supportFragment3.parentLayout, "Force crash", Snackbar.LENGTH_INDEFINITE);
                            sb.setAction(StringResources.action_retry, new SnackbarActionListener(sb, 2));
                            sb.show();
                        }
                    }
                    return false;
                } else {
                    // This case and the ones below time the press with crashTouchDownTime, kept
                    // apart from the info cases above.
                    supportFragment3.crashTouchDownTime = System.currentTimeMillis();
                }

                return true;
            case 3:
                SupportFragment f2 = this.fragment;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                int action4 = e.getAction();
                if (action4 != 0) {
                    if (action4 == 1 || action4 == 3) {
                        if (System.currentTimeMillis() - f2.crashTouchDownTime > 6000) {
                            Snackbar sb = LocaleSnackbarHelper.createSnackbar(LocaleSnackbarHelper.INSTANCE,
                                    f2.parentLayout, "Force crash", Snackbar.LENGTH_INDEFINITE);
                            // Same flow as type 2; only the code 3 handed to
                            // SnackbarActionListener differs.
                            sb.setAction(StringResources.action_retry, new SnackbarActionListener(sb, 3));
                            sb.show();
                        }
                    }
                    return false;
                } else {
                    f2.crashTouchDownTime = System.currentTimeMillis();
                }

                return true;
            default:
                // Every type other than 0 to 3 runs this branch and passes 4 to
                // SnackbarActionListener.
                SupportFragment f3 = fragment;
                Intrinsics.checkNotNullParameter(f3, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                int action5 = e.getAction();
                if (action5 != 0) {
                    if (action5 == 1 || action5 == 3) {
                        if (System.currentTimeMillis() - f3.crashTouchDownTime > 6000) {
                            Snackbar sb = LocaleSnackbarHelper.createSnackbar(LocaleSnackbarHelper.INSTANCE,
                                    f3.parentLayout, "Force crash", Snackbar.LENGTH_INDEFINITE);
                            sb.setAction(StringResources.action_retry, new SnackbarActionListener(sb, 4));
                            sb.show();
                        }
                    }
                    return false;
                } else {
                    f3.crashTouchDownTime = System.currentTimeMillis();
                }

                return true;
        }
    }

    /**
     * Picks the channel number from the build flavor. Casino builds give 27 on staging and 24
     * otherwise. Other builds give 26 when staging or when environment is 4, and 22 otherwise; for
     * example, a non-casino, non-staging build with environment 2 gets 22.
     */
    private static Integer getChannelId() {
        Integer id;

        if (AppFlavor.isCasino()) {
            id = AppFlavor.isStaging() ? 27 : 24;
        } else {
            if (!AppFlavor.isStaging() && AppFlavor.environment != 4) {
                id = 22;
            } else {
                id = 26;
            }
        }

        return id;
    }

}
