package android.support.v4.media;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
/* Library-internal media-browser branch: its types are not on the class path and nothing in the app builds it.
import android.support.v4.media.session.MediaSessionCompat$Token;
*/
import android.support.v4.media.session.h_2;
import android.util.Log;
import android.widget.Scroller;

import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;
import rx.RxHelper;
import app.dravenor.ContextHolder;
import app.jalvedor.share.BetSpinnerViewHolder;
import app.jalvedor.share.ViewModelHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.wheel.WheelScroller;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * One handler serves two callers, chosen by the constructor. a is 0 for media-browser messages and
 * 1 for wheel scroll animation steps.
 */
public final class a_2 extends Handler {
    public final int a;
    public final Object b;
    public Object c;

    public a_2(WheelScroller wheelScroller, ContextHolder scrollerInjector) {
        a = 1;
        this.b = wheelScroller;
        this.c = scrollerInjector;
    }

    /* Library-internal media-browser branch (see above).
    public a_2(b_2 mediaBrowserBase) {
        this.a = 0;
        // Only a weak reference is held, so pending messages do not keep the browser alive.
        this.b = new WeakReference<>(mediaBrowserBase);
    }
    */

    @Override
    public final void handleMessage(Message msg) {
        switch (this.a) {
            case 0:
                /* Library-internal media-browser branch (see above).
                WeakReference messengerRef = (WeakReference) this.c;
                // Messages are dropped unless c holds a live Messenger reference and the browser
                // is still reachable.
                if (messengerRef != null && messengerRef.get() != null) {
                    WeakReference browserRef = (WeakReference) this.b;
                    if (browserRef.get() != null) {
                        Bundle data = msg.getData();
                        h_2.n(data);
                        b_2 mediaBrowserBase = (b_2) browserRef.get();
                        Messenger messenger = (Messenger) ((WeakReference) this.c).get();
                        try {
                            switch (msg.what) {
                                case 1:
                                    h_2.n(data.getBundle("data_root_hints"));
                                    data.getString("data_media_item_id");
                                    MediaSessionCompat$Token mediaSessionCompat$Token = (MediaSessionCompat$Token) data.getParcelable("data_media_session_token");
                                    mediaBrowserBase.getClass();
                                    break;
                                case 2:
                                    mediaBrowserBase.getClass();
                                    break;
                                case 3:
                                    h_2.n(data.getBundle("data_options"));
                                    h_2.n(data.getBundle("data_notify_children_changed_options"));
                                    String mediaId = data.getString("data_media_item_id");
                                    data.getParcelableArrayList("data_media_item_list");
                                    // Child lists are handled only when they come through the
                                    // browser's current messenger. Messages from an earlier
                                    // connection are ignored.
                                    if (mediaBrowserBase.g == messenger) {
                                        RxHelper.checkValue(mediaBrowserBase.e.getOrDefault(mediaId, null));
                                        if (f_2.b) {
                                            Log.d("MediaBrowserCompat", "onLoadChildren for id that isn't subscribed id=" + mediaId);
                                        }
                                    }
                                    break;
                                default:
                                    // Client version 1 matches the extra_client_version sent by
                                    // b_2.
                                    Log.w("MediaBrowserCompat", "Unhandled message: " + msg + "\n  Client version: 1\n  Service version: " + msg.arg1);
                                    break;
                            }
                        } catch (BadParcelableException exception) {
                            Log.e("MediaBrowserCompat", "Could not unparcel the data.");
                            if (msg.what == 1) {
                                mediaBrowserBase.getClass();
                            }
                        }
                    }
                }
                */
                return;
            default:
                Intrinsics.checkNotNullParameter(msg, "msg");
                WheelScroller wheelScroller = (WheelScroller) this.b;
                Scroller scroller = wheelScroller.scroller;
                if (scroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                scroller.computeScrollOffset();
                scroller = wheelScroller.scroller;
                if (scroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                int currY = scroller.getCurrY();
                // Converts the scroller position into a relative step. For example, lastScrollY
                // 120 and currY 100 give delta 20, and lastScrollY becomes 100.
                int delta = wheelScroller.lastScrollY - currY;
                wheelScroller.lastScrollY = currY;
                if (delta != 0) {
                    ((ContextHolder) this.c).scrollBy(delta);
                }
                Scroller scroller2 = wheelScroller.scroller;
                if (scroller2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                // With ints this holds only when currY equals the final Y. Forcing finish then
                // ends the animation on this step.
                if (Math.abs(currY - scroller2.getFinalY()) < 1) {
                    scroller2 = wheelScroller.scroller;
                    if (scroller2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scroller");
                        throw null;
                    }
                    scroller2.getFinalY();
                    scroller2 = wheelScroller.scroller;
                    if (scroller2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scroller");
                        throw null;
                    }
                    scroller2.forceFinished(true);
                }
                Scroller scroller3 = wheelScroller.scroller;
                if (scroller3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                boolean isFinished = scroller3.isFinished();
                int what = msg.what;
                if (!isFinished) {
                    // While the scroller runs, the same message is reposted, so the animation
                    // advances one step per message.
                    sendEmptyMessage(what);
                } else {
                    ContextHolder scrollerInjector = wheelScroller.listener;
                    // At the end of message 0, a leftover offset over one pixel starts one more
                    // scroll by that offset. Pending 0 and 1 messages are then replaced by a
                    // single message 1.
                    if (what == 0) {
                        WheelView wheelView = (WheelView) scrollerInjector.target;
                        if (Math.abs(wheelView.scrollingOffset) > 1) {
                            WheelScroller wheelScroller2 = wheelView.wheelScroller;
                            Intrinsics.checkNotNull(wheelScroller2);
                            wheelScroller2.smoothScrollBy(wheelView.scrollingOffset, 0);
                        }
                        Handler handler = wheelScroller.handler;
                        handler.removeMessages(0);
                        handler.removeMessages(1);
                        handler.sendEmptyMessage(1);
                    } else if (wheelScroller.finished) {
                        WheelView wheelView2 = (WheelView) scrollerInjector.target;
                        if (wheelView2.scrollingPerformed) {
                            for (ViewModelHolder viewModelHolder : (LinkedList<ViewModelHolder>) wheelView2.scrollingListeners) {
                                wheelView2.stopped = true;
                                BetSpinnerViewHolder betSpinnerViewHolder = viewModelHolder.viewModel;
                                int size = betSpinnerViewHolder.wheelViews.size();
                                // the result is shown only when every wheel in the list has stopped
                                boolean stopped = true;
                                for (int i = 0; i < size; i++) {
                                    stopped = stopped && ((WheelView) betSpinnerViewHolder.wheelViews.get(i)).stopped;
                                }
                                if (stopped) {
                                    betSpinnerViewHolder.showResult();
                                }
                            }
                            wheelView2.scrollingPerformed = false;
                        }
                        // The offset reset and redraw happen even when no scroll was performed.
                        wheelView2.scrollingOffset = 0;
                        wheelView2.invalidate();
                        wheelScroller.finished = false;
                    }
                }
                return;
        }
    }
}
