package app.betting.ui;

import android.content.Context;
//import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
//import android.view.Choreographer;
import android.view.Gravity;
import android.view.View;
//import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

//import androidx.appcompat.app.s0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
//import androidx.fragment.app.h_2;
//import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
//import androidx.recyclerview.widget.RecyclerView;
//import androidx.recyclerview.widget.k0_2;
//import androidx.work.impl.WorkDatabase;

//import com.flutterwave.raveandroid.rave_java_commons.RaveConstants;
//import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler;
//import com.flutterwave.raveandroid.rave_remote.ResultCallback;
//import com.flutterwave.raveandroid.rave_remote.responses.ChargeResponse;
//import com.google.android.gms.tasks.Task;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.authmodule.ui.registration_iom.SingleSelectorBottomDialogFragment;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceListener;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import app.adapters.ItemProvider;
import app.binding.RegistrationBinding;
//import app.globalsearch.TaggedWrapper;
//import app.dispatch3.ActionDispatcher;
import app.common.format.LocaleSnackbarHelper;
import app.common.format.TimestampListener;
import ui.datefield.DateFieldCallback;
//import frames.ChoreographerCallback;
//import handlers.ResultHandler;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
//import internal.Allocator;
//import internal.ObjectConstructor;
//import internal.ObjectInputAllocator;
//import internal.ObjectStreamAllocator;
//import internal.ReflectiveAllocator;
//import internal.UnsafeAllocator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;
import app.jackpot.ui.JackpotAdapter;
import app.jackpot.ui.MatchRowHolder;
import com.google.gson.Gson;
import app.data.listeners.ScheduleCallback;
import app.live.view.LinearLayoutBinding3;
import app.markets.selection.SelectionCallback;
import app.common.interfaces.SingleMatchViewHolder;
import app.common.interfaces.SingleMatchesAdapter;
//import measure.MeasureHost;
//import measure.MeasureResult;
import app.network.NetworkModule;
import app.network.UserBalanceInterceptor;
//import perflog.ListFlow;
//import proto.ByteKey;
//import proto.ProtoSchema;
import app.resources3.StringIds2;
//import runtime.TransportContext;
//import scheduler.TaskStore;
//import tasks.TaskCallback;
//import transport.EventPriority;
import app.util.AppUtils;
import ui.wheel.ScrollOffset;
//import widgets.ConstraintContainer;
//import widgets.ConstraintWidget;
//import widgets.DimensionBehaviour;

import java.io.BufferedReader;
import java.io.IOException;
//import java.io.ObjectInputStream;
//import java.io.ObjectStreamClass;
//import java.lang.reflect.Field;
//import java.lang.reflect.Method;
//import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
//import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Set;
//import java.util.concurrent.ConcurrentMap;
//import java.util.concurrent.Future;
//import java.util.concurrent.ScheduledFuture;

import javax.inject.Provider;

/**
 * One object plays several unrelated roles, chosen by the constructor. The meaning of owner,
 * helper and payload depends on that role, and each method casts them to what its role expects.
 * Calling a method meant for another kind throws ClassCastException or NullPointerException.
 */
public class MultiRoleHolder implements /* ResultCallback, ObjectConstructor, TaskCallback, */ DateFieldCallback, SelectionCallback, Provider, com.squareup.picasso.Callback {
    public static MultiRoleHolder instance;

    // selects which of the merged roles this instance plays
    public int kind;
    public Object owner;
    public Object payload;
    public Object helper;

    public MultiRoleHolder(int kind) {
        this.kind = kind;
    }

    public MultiRoleHolder(Object owner, Object helper, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
        this.payload = payload;
    }

    // Notification card include (the registration screen's inc_notification_error), kind 9: the
    // card (cardView, container), its message text (messageView) and its close image.
    public Object cardView;
    public Object container;
    public Object messageView;
    public Object closeImageView;

    public MultiRoleHolder(com.google.android.material.card.MaterialCardView card, android.widget.TextView message,
                           android.widget.ImageView close, int kind) {
        this((Object) card, message, close, kind);
        this.cardView = card;
        this.container = card;
        this.messageView = message;
        this.closeImageView = close;
    }

    /**
     * Wheel view recycler, kind 22. The two recycle lists in helper and payload start null and are
     * created the first time a view is cached.
     */
    public MultiRoleHolder(WheelView wheel) {
        kind = 22;
        Intrinsics.checkNotNullParameter(wheel, "wheel");
        this.owner = wheel;
    }

    /**
     * Lifecycle dispatcher, kind 6. The Handler binds to the looper of the constructing thread, so
     * that thread must have one.
     */
    public MultiRoleHolder(LifecycleOwner provider) {
        kind = 6;
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.owner = new LifecycleRegistry(provider);
        this.helper = new Handler();
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder(WorkDatabase database) {
        kind = 0;
        this.owner = database;
        new BalanceDividerViewHolder(database, 4);
        this.helper = new ContextKey(database, 2);
        this.payload = new ContextKey(database, 3);
    }
    */

    /**
     * Child helper for a RecyclerView, kind 7. Helper keeps one bit per child offset marking
     * hidden children. Payload lists those hidden views, and the bits and the list must change
     * together.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder(k0_2 adapter) {
        kind = 7;
        this.owner = adapter;
        helper = new TaggedWrapper(1);
        payload = new ArrayList<>();
    }
    */

    public MultiRoleHolder(FrameLayout root, Toolbar toolbar, LinearLayoutBinding3 left, LinearLayoutBinding3 right) {
        kind = 29;
        this.owner = toolbar;
        helper = left;
        payload = right;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder(Context context, LocationManager locationManager) {
        kind = 2;
        this.payload = new s0_2();
        this.owner = context;
        this.helper = locationManager;
    }
    */

    /**
     * Measurer, kind 1. A single MeasureResult in helper is reused for every widget measured, so
     * it holds only the latest widget's values.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder(ConstraintContainer container) {
        kind = 1;
        owner = new ArrayList<>();
        helper = new MeasureResult();
        payload = container;
    }
    */

/* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder() {
        kind = 5;
        this.owner = new ListFlow(1);
    }
*/

    public MultiRoleHolder(FrameLayout root, Button button, TextView oddsUnderExplanation, TextView tvMoreFilters) {
        kind = 8;
        this.owner = root;
        this.helper = oddsUnderExplanation;
        this.payload = tvMoreFilters;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder(androidx.biometric.u_2 client) {
        kind = 4;
        this.payload = client;
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder(ActionDispatcher actionDispatcher) {
        kind = 20;
        kind = 20;
        this.owner = actionDispatcher;
        this.helper = Choreographer.getInstance();
        this.payload = new ChoreographerCallback(this);
    }
    */

    /**
     * Instance constructor, kind 13. Allocators are tried in a fixed order, each needing a
     * non-public platform hook. The first one that resolves is kept. If none resolve,
     * ReflectiveAllocator is the last fallback, so this constructor never throws for lack of a
     * hook.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder(Class funcClass, Type funcType) {
        kind = 13;
        helper = funcClass;
        payload = funcType;
        Allocator allocator;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
            allocator = new UnsafeAllocator(unsafe, allocateInstance);
        } catch (Exception e) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                getConstructorId.setAccessible(true);
                // The constructor id of Object is looked up once here and passed to every later
                // allocation.
                int constructorId = ((Integer) getConstructorId.invoke((Object) null, new Object[]{Object.class})).intValue();
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                newInstance.setAccessible(true);
                allocator = new ObjectStreamAllocator(newInstance, constructorId);
            } catch (Exception e2) {
                try {
                    Method newInstance2 = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    newInstance2.setAccessible(true);
                    allocator = new ObjectInputAllocator(newInstance2);
                } catch (Exception e3) {
                    allocator = new ReflectiveAllocator();
                }
            }
        }
        this.owner = allocator;
    }
    */

    /**
     * Kind 12. The key class is accepted but not stored.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder(ConcurrentMap consumerMap, ProtoSchema schema, ResultHandler userListener, Class key) {
        kind = 12;
        this.owner = consumerMap;
        this.helper = schema;
        this.payload = userListener;
    }
    */

    /**
     * Card charge callback, kind 11. Reference and key are kept so that a later requery can use
     * them.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiRoleHolder(CardPaymentHandler paymentHandler, String reference, String encryptedKey) {
        kind = 11;
        this.payload = paymentHandler;
        this.owner = reference;
        this.helper = encryptedKey;
    }
    */

    /**
     * Token reader, kind 17. Payload holds the token that was peeked and not yet consumed.
     */
    public MultiRoleHolder(ArrayDeque pendingTokens, BufferedReader reader) {
        kind = 17;
        this.helper = pendingTokens;
        this.owner = reader;
    }

    /**
     * The root must be a ConstraintLayout, or the cast throws. The last two IDs are only checked
     * for presence and are not kept.
     */
    public static MultiRoleHolder bind(View rootView) {
        // i always holds the ID being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.btn_filter_btn1;
        Button btn1 = (Button) AppUtils.findViewInChildren(R.id.btn_filter_btn1, rootView);
        if (btn1 != null) {
            i = R.id.btn_filter_btn2;
            Button btn2 = (Button) AppUtils.findViewInChildren(R.id.btn_filter_btn2, rootView);
            if (btn2 != null) {
                i = R.id.btn_filter_btn3;
                Button btn3 = (Button) AppUtils.findViewInChildren(R.id.btn_filter_btn3, rootView);
                if (btn3 != null) {
                    ConstraintLayout layout = (ConstraintLayout) rootView;
                    i = R.id.ll_btns;
                    if (((LinearLayout) AppUtils.findViewInChildren(R.id.ll_btns, rootView)) != null) {
                        i = R.id.tv_show_odds_under;
                        if (((TextView) AppUtils.findViewInChildren(R.id.tv_show_odds_under, rootView)) != null) {
                            return new MultiRoleHolder(btn1, btn2, btn3, 26);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Returns quietly below API 29 and throws on 29 or higher.
     */
    public static void checkApiLevel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
    }

    /**
     * Removes children whose item index falls outside the visible range and returns the updated
     * first item index. For offsetX 3 and offsetY 5, items 3 through 7 stay. The viewAdapter must
     * be a ListWheelAdapter.
     */
    public int detachOutOfRangeViews(LinearLayout layout, int firstItem, ScrollOffset range) {
        int itemIndex = firstItem;
        int i = 0;
        while (i < layout.getChildCount()) {
            int first = range.offsetX;
            // i is not advanced after a removal, because the next child shifts down into slot i.
            if (itemIndex >= first && itemIndex <= first + range.offsetY - 1) {
                i++;
            } else {
                View w = layout.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(w, "layout.getChildAt(i)");
                WheelView wheel = (WheelView) this.owner;
                ItemProvider viewAdapter = wheel.getViewAdapter();
                Intrinsics.checkNotNull(viewAdapter);
                int itemCount = viewAdapter.getCount();
                // views of real items are cached apart from the empty ones
                if (itemIndex >= 0 && itemIndex < itemCount || wheel.isCyclic) {
                    int wrapped;
                    // Negative indices are raised by whole multiples of itemCount. This only makes
                    // sense for a cyclic wheel with items.
                    for (wrapped = itemIndex; wrapped < 0; wrapped += itemCount) {}
                    int cycledIndex = wrapped % itemCount;
                    List addView2 = (List) this.helper;
                    if (addView2 == null) {
                        addView2 = new LinkedList<>();
                    }
                    addView2.add(w);
                    this.helper = addView2;
                } else {
                    List add = (List) this.payload;
                    if (add == null) {
                        add = new LinkedList<>();
                    }
                    add.add(w);
                    this.payload = add;
                }
                layout.removeViewAt(i);
                // Only removals at the front move firstItem. A gap further in leaves the first
                // index unchanged.
                if (i == 0) {
                    firstItem++;
                }
            }
            itemIndex++;
        }
        return firstItem;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void setBackendName(String backendName2) {
        if (backendName2 != null) {
            this.owner = backendName2;
            return;
        }
        throw new NullPointerException("Null backendName");
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void setPriority(EventPriority priority2) {
        if (priority2 != null) {
            this.payload = priority2;
            return;
        }
        throw new NullPointerException("Null priority");
    }
    */

    /**
     * A backendName and a priority are required, while the byte array in helper may be null. When
     * both are missing, the message reads "Missing required properties: backendName priority".
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public TransportContext build() {
        String missing;
        if ((String) this.owner == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((EventPriority) this.payload == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TransportContext((String) this.owner, (byte[]) this.helper, (EventPriority) this.payload);
    }
    */

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 7:
                return this.helper.toString() + ", hidden list:" + ((ArrayList) this.payload).size();
        }
    }

    /**
     * The stored minimums are zeroed while the size is set, then restored, with a negative minimum
     * stored as 0. The container in payload is then laid out again.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void measureChild(ConstraintContainer container, int width, int height) {
        int minWidth = container.minWidth;
        int minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        ((ConstraintContainer) this.payload).layout();
    }
    */

    /**
     * Returns true when the measurer asks for another solver pass. useCurrentDimensions is set
     * only for the duration of the measure call and cleared afterwards.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public boolean measureConstraintWidget(MeasureHost measurer, ConstraintWidget constraintWidget, boolean useCurrentDimensions) {
        DimensionBehaviour[] behaviours = constraintWidget.dimensionBehaviours;
        MeasureResult measure = (MeasureResult) this.helper;
        measure.horizontalBehaviour = behaviours[0];
        boolean z = true;
        measure.verticalBehaviour = behaviours[1];
        measure.horizontalDimension = constraintWidget.getWidth();
        measure.verticalDimension = constraintWidget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.useCurrentDimensions = useCurrentDimensions;
        DimensionBehaviour horizontal = measure.horizontalBehaviour;
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatchConstraints = horizontal == matchConstraint;
        boolean verticalMatchConstraints = measure.verticalBehaviour == matchConstraint;
        boolean horizontalDimensionFixed = horizontalMatchConstraints && constraintWidget.dimensionRatio > 0.0f;
        boolean verticalDimensionFixed = verticalMatchConstraints && constraintWidget.dimensionRatio > 0.0f;
        DimensionBehaviour fixed = DimensionBehaviour.FIXED;
        int[] matchDefaults = constraintWidget.resolvedMatchConstraintDefault;
        // a ratio-bound side with match default 4 is measured as fixed
        if (horizontalDimensionFixed && matchDefaults[0] == 4) {
            measure.horizontalBehaviour = fixed;
        }
        if (verticalDimensionFixed && matchDefaults[1] == 4) {
            measure.verticalBehaviour = fixed;
        }
        ((androidx.constraintlayout.widget.b_2) measurer).a(constraintWidget, measure);
        constraintWidget.setWidth(measure.measuredWidth);
        constraintWidget.setHeight(measure.measuredHeight);
        constraintWidget.hasBaseline = measure.measuredHasBaseline;
        // hasBaseline ends up true only when the measured baseline is positive, whatever the
        // measured flag said.
        constraintWidget.hasBaseline = (constraintWidget.baselineDistance = measure.measuredBaseline) <= 0 ? false : z;
        measure.useCurrentDimensions = false;
        return measure.measuredNeedsSolverPass;
    }
    */

    /**
     * A negative visibleIndex appends after the last child. The hidden bit is inserted at the same
     * offset as the view, so bits and child offsets stay aligned.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void addViewAt(View child, int visibleIndex, boolean includeHidden) {
        k0_2 callback = (k0_2) this.owner;
        int offset;
        if (visibleIndex < 0) {
            offset = ((RecyclerView) callback.a).getChildCount();
        } else {
            offset = getChildIndex(visibleIndex);
        }
        ((TaggedWrapper) this.helper).insertBit(offset, includeHidden);
        if (includeHidden) {
            addHiddenView(child);
        }
        RecyclerView rv = (RecyclerView) callback.a;
        rv.addView(child, offset);
        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
        RecyclerView.Adapter adapter = rv.mAdapter;
        if (adapter != null && holder != null) {
            adapter.onViewAttachedToWindow(holder);
        }
        ArrayList listeners = rv.mOnChildAttachStateListeners;
        if (listeners != null) {
            // Walking from the end lets a listener remove itself during the callback without the
            // next one being skipped.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ((RecyclerView.OnChildAttachStateChangeListener) rv.mOnChildAttachStateListeners.get(i)).onChildViewAttachedToWindow(child);
            }
        }
    }
    */

    /**
     * Only a view that was actually in the hidden list gets the left-hidden callback.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void removeHiddenView(View child) {
        ArrayList arrayList = (ArrayList) this.payload;
        if (arrayList.remove(child)) {
            k0_2 callback = (k0_2) this.owner;
            callback.getClass();
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null) {
                holder.onLeftHiddenState((RecyclerView) callback.a);
            }
        }
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void addHiddenView(View view) {
        ((ArrayList) this.payload).add(view);
        k0_2 callback = (k0_2) this.owner;
        callback.getClass();
        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        if (holder != null) {
            holder.onEnteredHiddenState((RecyclerView) callback.a);
        }
    }
    */

    /**
     * Re-attaches a child that was detached temporarily. A holder that is neither temp-detached
     * nor ignored is rejected before the view is added back.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void attachViewWithParams(View view, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        k0_2 callback = (k0_2) this.owner;
        int childCount;
        if (index < 0) {
            childCount = ((RecyclerView) callback.a).getChildCount();
        } else {
            childCount = getChildIndex(index);
        }
        TaggedWrapper taggedWrapper = (TaggedWrapper) this.helper;
        taggedWrapper.insertBit(childCount, hidden);
        if (hidden) {
            addHiddenView(view);
        }
        callback.getClass();
        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        RecyclerView rv = (RecyclerView) callback.a;
        if (holder != null) {
            if (!holder.isTmpDetached() && !holder.shouldIgnore()) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + holder + rv.exceptionLabel());
            }
            holder.clearTmpDetachFlag();
        }
        RecyclerView.c(rv, view, childCount, layoutParams);
    }
    */

    /**
     * The hidden bit is removed before the child leaves, so later offsets line up with the
     * remaining children.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void detachViewFromParent(int index) {
        int offset = getChildIndex(index);
        ((TaggedWrapper) this.helper).removeBit(offset);
        RecyclerView rv = (RecyclerView) ((k0_2) this.owner).a;
        View child = rv.getChildAt(offset);
        if (child != null) {
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            if (holder != null) {
                if (holder.isTmpDetached() && !holder.shouldIgnore()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + holder + rv.exceptionLabel());
                }
                holder.addFlags(256);
            }
        }
        RecyclerView.d(rv, offset);
    }
    */

    /**
     * Total children minus hidden ones. RecyclerView still counts hidden views as children.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public int getVisibleCount() {
        return ((RecyclerView) ((k0_2) this.owner).a).getChildCount() - ((ArrayList) this.payload).size();
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public boolean isHiddenView(View view) {
        return ((ArrayList) this.payload).contains(view);
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public int getChildCount2() {
        return ((RecyclerView) ((k0_2) this.owner).a).getChildCount();
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public View getChildViewAt(int index) {
        int offset = getChildIndex(index);
        return ((RecyclerView) ((k0_2) this.owner).a).getChildAt(offset);
    }
    */

    /**
     * Takes a raw child offset, unlike getChildViewAt, which takes a visible index.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public View getChildAtIndex(int offset) {
        return ((RecyclerView) ((k0_2) this.owner).a).getChildAt(offset);
    }
    */

    /**
     * Maps a visible index to a raw child offset, stepping over hidden children. It returns -1 for
     * a negative index or one past the last child. For example, with only offset 1 hidden and set
     * bits counted below the offset, index 2 goes 2 → 3, and 3 is returned.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public int getChildIndex(int index) {
        if (index < 0) {
            return -1;
        }
        int limit = ((RecyclerView) ((k0_2) this.owner).a).getChildCount();
        int diff;
        for (int viewIndex = index; viewIndex < limit; viewIndex += diff) {
            TaggedWrapper taggedWrapper = (TaggedWrapper) this.helper;
            // diff is how many visible children are still missing up to viewIndex, so each pass
            // jumps straight ahead by that much.
            diff = index - (viewIndex - taggedWrapper.countBitsBefore(viewIndex));
            if (diff == 0) {
                // Hidden children sitting at the found offset are skipped so the result lands on a
                // visible one.
                for (; taggedWrapper.getBit(viewIndex); viewIndex++) {}
                return viewIndex;
            }
        }
        return -1;
    }
    */

    /**
     * An unknown key gives an empty immutable list, never null.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public List getCachedList(byte[] cacheKey) {
        ByteKey byteKey = new ByteKey(cacheKey);
        List list = (List) ((ConcurrentMap) this.owner).get(byteKey);
        return list == null ? Collections.emptyList() : list;
    }
    */

    @Override
    public void onSelectionChanged(Selection selection, boolean isChosen) {
        // Kind 16 handles single matches and everything else handles jackpot rows. isChosen true
        // means the tapped selection was already chosen and is being cleared.
        switch (this.kind) {
            case 16:
                {
                    Intrinsics.checkNotNullParameter(selection, "s");
                    SingleMatchesAdapter singleMatchesAdapter = (SingleMatchesAdapter) this.helper;
                    SingleMatchViewHolder matchViewHolder2 = (SingleMatchViewHolder) this.owner;
                    if (isChosen) {
                        Match match = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match);
                        match.clearChosenOddsSelections();
                        Match match1 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match1);
                        match1.setChosenMarketTitle(null);
                        Match match2 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match2);
                        match2.setMarketWithAllSelections(null);
                        HashMap chosenOdds = singleMatchesAdapter.chosenOdds;
                        Match match3 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match3);
                        Long id = match3.getId();
                        // The id is not null-checked on this path. The entry is removed under
                        // whatever id the match has.
                        TypeIntrinsics.asMutableMap(chosenOdds).remove(id);
                    } else {
                        Match match = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match);
                        match.setChosenOddsSelections(selection, true);
                        Match match1 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match1);
                        Market market = (Market) this.payload;
                        match1.setChosenMarketTitle(market.getNameWithSpecVal());
                        Match match2 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match2);
                        match2.setMarketWithAllSelections(market);
                        HashMap chosenOdds = singleMatchesAdapter.chosenOdds;
                        Match match3 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match3);
                        Long id = match3.getId();
                        Intrinsics.checkNotNull(id);
                        Match match4 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match4);
                        chosenOdds.put(id, match4);
                    }
                    ScheduleCallback oddsPrefs = singleMatchesAdapter.oddsPrefs;
                    Intrinsics.checkNotNull(oddsPrefs);
                    HashMap chosenOddsMap = singleMatchesAdapter.chosenOdds;
                    Match match = matchViewHolder2.match;
                    Intrinsics.checkNotNull(match);
                    Long id = match.getId();
                    Intrinsics.checkNotNull(id);
                    // When the callback returns true, the choice just made is undone and the
                    // adapter's label is shown as a toast.
                    if (oddsPrefs.onFilterApplied(chosenOddsMap, isChosen, id)) {
                        Match match1 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match1);
                        match1.clearChosenOddsSelections();
                        Match match2 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match2);
                        match2.setChosenMarketTitle(null);
                        Match match3 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match3);
                        match3.setMarketWithAllSelections(null);
                        Match match4 = matchViewHolder2.match;
                        Intrinsics.checkNotNull(match4);
                        Long id1 = match4.getId();
                        TypeIntrinsics.asMutableMap(chosenOddsMap).remove(id1);
                        Context context = singleMatchesAdapter.adapterContext;
                        String filter = singleMatchesAdapter.idLabel;
                        if (context != null && filter != null && filter.length() != 0) {
                            try {
                                // Gravity 17 is Gravity.CENTER. If placing the toast fails, it is
                                // shown with default placement instead.
                                Toast toast = Toast.makeText(context, filter, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            } catch (Exception e) {
                                Toast.makeText(context, filter, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // The row is refreshed on every path, whether or not the choice was undone.
                    singleMatchesAdapter.notifyItemChanged(matchViewHolder2.position);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(selection, "s");
                    MatchRowHolder matchRowHolder = (MatchRowHolder) this.owner;
                    JackpotAdapter jackpotAdapter = (JackpotAdapter) this.helper;
                    if (!isChosen) {
                        // The double and triple sets are only added to here. A match that drops
                        // from three picks to two reappears in doubles on the next add.
                        Iterator iterator = jackpotAdapter.selectionsByMatch.values().iterator();
                        Set doubleMatchIds;
                        Set tripleMatchIds;
                        // collect the matches that already hold doubles and triples
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            doubleMatchIds = jackpotAdapter.selectedMatchIds;
                            tripleMatchIds = jackpotAdapter.expandedMatchIds;
                            if (!hasNext) {
                                break;
                            }
                            Match match = (Match) iterator.next();
                            Intrinsics.checkNotNull(match);
                            AbstractCollection chosenOddsSelections = match.getChosenOddsSelections();
                            Intrinsics.checkNotNull(chosenOddsSelections);
                            int size = chosenOddsSelections.size();
                            if (size != 2) {
                                if (size != 3) {
                                    continue;
                                }
                                tripleMatchIds.add(match.getId());
                                continue;
                            }
                            doubleMatchIds.add(match.getId());
                        }
                        Match match = matchRowHolder.match;
                        Intrinsics.checkNotNull(match);
                        Collection chosenOddsSelections = match.getChosenOddsSelections();
                        Intrinsics.checkNotNull(chosenOddsSelections);
                        // A match with no picks yet can always take one. Limits only apply when
                        // adding would make a double or a triple.
                        if (!chosenOddsSelections.isEmpty()) {
                            JackpotSummary jackpotSummary = jackpotAdapter.jackpotSummary;
                            Intrinsics.checkNotNull(jackpotSummary);
                            boolean showHeader = jackpotAdapter.showHeader;
                            // A zero double limit also blocks triples, because a triple passes
                            // through being a double.
                            if (jackpotSummary.getMaxDoublePredict(showHeader) == 0) {
                                Context context = jackpotAdapter.context;
                                if (context == null) {
                                    return;
                                }
                                Toast.makeText(context, R.string.doubles_not_allowed, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Match match1 = matchRowHolder.match;
                            Intrinsics.checkNotNull(match1);
                            AbstractCollection chosenOddsSelections1 = match1.getChosenOddsSelections();
                            Intrinsics.checkNotNull(chosenOddsSelections1);
                            if (chosenOddsSelections1.size() == 2) {
                                JackpotSummary jackpotSummary1 = jackpotAdapter.jackpotSummary;
                                Intrinsics.checkNotNull(jackpotSummary1);
                                if (jackpotSummary1.getMaxTriplePredict(showHeader) == 0) {
                                    Context context = jackpotAdapter.context;
                                    if (context == null) {
                                        return;
                                    }
                                    Toast.makeText(context, R.string.triples_not_allowed, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                JackpotSummary jackpotSummary2 = jackpotAdapter.jackpotSummary;
                                Intrinsics.checkNotNull(jackpotSummary2);
                                // For example, with a triple limit of 2 and two matches already
                                // holding triples, the third one is refused.
                                if (jackpotSummary2.getMaxTriplePredict(showHeader) <= tripleMatchIds.size()) {
                                    Context context = jackpotAdapter.context;
                                    if (context == null) {
                                        return;
                                    }
                                    Toast.makeText(context, R.string.limit_of_triples, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                // Any count other than 2 is checked against the double limit.
                                JackpotSummary jackpotSummary1 = jackpotAdapter.jackpotSummary;
                                Intrinsics.checkNotNull(jackpotSummary1);
                                if (jackpotSummary1.getMaxDoublePredict(showHeader) <= doubleMatchIds.size()) {
                                    Context context = jackpotAdapter.context;
                                    if (context == null) {
                                        return;
                                    }
                                    Toast.makeText(context, R.string.limit_of_doubles, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        Match match1 = matchRowHolder.match;
                        Intrinsics.checkNotNull(match1);
                        // Reached only after all limit checks pass. Every refusal above returns
                        // without changing the match. When there is no context, the refusal is
                        // silent.
                        match1.setChosenOddsSelections(selection, false);
                        Match match2 = matchRowHolder.match;
                        Intrinsics.checkNotNull(match2);
                        match2.setChosenMarketTitle(matchRowHolder.threeWayText);
                        Match match3 = matchRowHolder.match;
                        Intrinsics.checkNotNull(match3);
                        match3.setMarketWithAllSelections((Market) this.payload);
                        HashMap selectionsByMatch = jackpotAdapter.selectionsByMatch;
                        Match match4 = matchRowHolder.match;
                        Intrinsics.checkNotNull(match4);
                        Long id = match4.getId();
                        Intrinsics.checkNotNull(id);
                        Match match5 = matchRowHolder.match;
                        Intrinsics.checkNotNull(match5);
                        selectionsByMatch.put(id, match5);
                        ScheduleCallback oddsDecorator = jackpotAdapter.oddsDecorator;
                        Intrinsics.checkNotNull(oddsDecorator);
                        Match match6 = matchRowHolder.match;
                        Intrinsics.checkNotNull(match6);
                        Long id1 = match6.getId();
                        Intrinsics.checkNotNull(id1);
                        oddsDecorator.onFilterApplied(selectionsByMatch, isChosen, id1);
                        jackpotAdapter.notifyItemChanged(matchRowHolder.position);
                        return;
                    }
                    Match match = matchRowHolder.match;
                    Intrinsics.checkNotNull(match);
                    AbstractCollection chosenOddsSelections = match.getChosenOddsSelections();
                    Intrinsics.checkNotNull(chosenOddsSelections);
                    int size = chosenOddsSelections.size();
                    // The double or triple set is updated using the count from before the pick is
                    // removed.
                    if (size != 2) {
                        if (size == 3) {
                            Set tripleMatchIds = jackpotAdapter.expandedMatchIds;
                            Match match1 = matchRowHolder.match;
                            Intrinsics.checkNotNull(match1);
                            tripleMatchIds.remove(match1.getId());
                        }
                    } else {
                        Set doubleMatchIds = jackpotAdapter.selectedMatchIds;
                        Match match1 = matchRowHolder.match;
                        Intrinsics.checkNotNull(match1);
                        doubleMatchIds.remove(match1.getId());
                    }
                    Match match1 = matchRowHolder.match;
                    Intrinsics.checkNotNull(match1);
                    match1.removeSpecificSelection(selection);
                    Match match2 = matchRowHolder.match;
                    Intrinsics.checkNotNull(match2);
                    AbstractCollection chosenOddsSelections1 = match2.getChosenOddsSelections();
                    Intrinsics.checkNotNull(chosenOddsSelections1);
                    // If picks remain, the entry stored under the same id also loses this pick. If
                    // none remain, the entry is removed.
                    if (!chosenOddsSelections1.isEmpty()) {
                        Iterator it = jackpotAdapter.selectionsByMatch.values().iterator();
                        while (it.hasNext()) {
                            Match match3 = (Match) it.next();
                            Intrinsics.checkNotNull(match3);
                            Long id = match3.getId();
                            Match match4 = matchRowHolder.match;
                            Intrinsics.checkNotNull(match4);
                            if (Intrinsics.areEqual(id, match4.getId())) {
                                match3.removeSpecificSelection(selection);
                                break;
                            }
                        }
                    } else {
                        HashMap selectionsByMatch = jackpotAdapter.selectionsByMatch;
                        Match match3 = matchRowHolder.match;
                        Intrinsics.checkNotNull(match3);
                        Long id = match3.getId();
                        TypeIntrinsics.asMutableMap(selectionsByMatch).remove(id);
                    }
                    ScheduleCallback oddsDecorator = jackpotAdapter.oddsDecorator;
                    Intrinsics.checkNotNull(oddsDecorator);
                    HashMap selectionsByMatch = jackpotAdapter.selectionsByMatch;
                    Match match3 = matchRowHolder.match;
                    Intrinsics.checkNotNull(match3);
                    Long id = match3.getId();
                    Intrinsics.checkNotNull(id);
                    oddsDecorator.onFilterApplied(selectionsByMatch, isChosen, id);
                    jackpotAdapter.notifyItemChanged(matchRowHolder.position);
                    return;
                }
        }
    }

    /**
     * Peeks without consuming. Queued tokens come before new lines, and blank lines are skipped.
     * At end of input, payload is null and this returns false.
     */
    public boolean hasNextToken() throws IOException {
        if ((String) this.payload != null) {
            return true;
        }
        Queue pendingTokens = (Queue) this.helper;
        if (!pendingTokens.isEmpty()) {
            String token = (String) pendingTokens.poll();
            token.getClass();
            this.payload = token;
            return true;
        }
        String trimmed;
        do {
            String line = ((BufferedReader) this.owner).readLine();
            this.payload = line;
            if (line == null) {
                return false;
            }
            trimmed = line.trim();
            // The stored token is the trimmed line, so surrounding whitespace never reaches
            // callers.
            this.payload = trimmed;
        } while (trimmed.isEmpty());
        return true;
    }

    /**
     * Consumes the peeked token, and throws NoSuchElementException once input is exhausted.
     */
    public String nextString() throws IOException {
        if (!hasNextToken()) {
            throw new NoSuchElementException();
        }
        String token = (String) this.payload;
        this.payload = null;
        return token;
    }

    /**
     * Opens the state picker over the list currently held in the ObjectRef, so a list replaced
     * later is picked up.
     */
    @Override
    public void onReset() {
        List strings = (List) ((ObjectRef) this.owner).element;
        int labelState = StringIds2.label_state;
        RegistrationIoMActivity activity = (RegistrationIoMActivity) this.helper;
        String stateErrorFragmentString = activity.getString(labelState);
        Intrinsics.checkNotNullExpressionValue(stateErrorFragmentString, "getString(R.string.label_state)");
        Intrinsics.checkNotNullParameter(strings, "list");
        SingleSelectorBottomDialogFragment selectorFragment = new SingleSelectorBottomDialogFragment();
        selectorFragment.setItems(strings);
        selectorFragment.setTitle(stateErrorFragmentString);
        selectorFragment.setArguments(new Bundle());
        RegistrationBinding stateBinding = (RegistrationBinding) this.payload;
        // The chosen state fills the state field and goes to the form; clearing it changes nothing.
        selectorFragment.setSelectionListener(selected -> {
            if (selected != null) {
                stateBinding.stateEditText.setSelectedOption(selected);
                RegistrationIoMViewModel stateModel = activity.viewModel;
                if (stateModel != null) {
                    stateModel.updateField(selected, "state");
                }
            }
        });
        selectorFragment.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Runs when an image load fails. The same URL is retried into the same view with fading off,
     * network policy 2, and a fresh listener.
     */
    @Override
    public void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        RequestCreator requestCreator = Picasso.get().load((String) this.helper);
        requestCreator.noFade();
        requestCreator.networkPolicy(NetworkPolicy.NO_STORE);
        LocaleSnackbarHelper listener = new LocaleSnackbarHelper(1);
        requestCreator.into((ImageView) this.payload, listener);
    }

    @Override
    public void onFocusLost(String type, boolean startNow) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public void onFocusGained(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    // reports a moment one day from now
    @Override
    public void onSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        // 1440 minutes × 60000 ms = 86,400,000 ms, which is exactly 24 hours ahead of the clock.
        long nextDay = new Timestamp(currentTimeMillis).getTime() + 1440 * 60000L;
        Timestamp timestamp = new Timestamp(nextDay);
        ((TimestampListener) this.owner).onTimestamp(timestamp.getTime());
    }

    /**
     * Each call builds a new interceptor from whatever the two providers give at that moment. A
     * null gson throws.
     */
    @Override
    public Object get() {
        UserBalanceListener listener = (UserBalanceListener) ((Provider) this.helper).get();
        Gson gson = (Gson) ((Provider) this.payload).get();
        ((NetworkModule) this.owner).getClass();
        Intrinsics.checkNotNullParameter(gson, "gson");
        UserBalanceInterceptor interceptor = new UserBalanceInterceptor();
        interceptor.balanceListener = listener;
        interceptor.gson = gson;
        return interceptor;
    }

    /**
     * Every allocation failure is rethrown unchecked, naming the requested type.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public Object construct() {
        try {
            return ((Allocator) this.owner).newInstance((Class) this.helper);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + ((Type) this.payload) + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
    */

    /**
     * The progress indicator is hidden before any branch runs. A missing status is treated like
     * success and leads to a requery. Any other status reports the message as an error.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void onSuccess(Object obj) {
        ChargeResponse response = (ChargeResponse) obj;
        CardPaymentHandler paymentHandler = (CardPaymentHandler) this.payload;
        paymentHandler.mCardInteractor.showProgressIndicator(false);
        String status = response.getStatus();
        String encryptedKey = (String) this.helper;
        String reference = (String) this.owner;
        if (status != null) {
            String currentStatus = response.getStatus();
            String returnedResponse = response.getMessage();
            // The status comparison ignores case.
            if (currentStatus.equalsIgnoreCase(RaveConstants.success)) {
                paymentHandler.requeryTx(reference, encryptedKey);
            } else {
                paymentHandler.mCardInteractor.onPaymentError(returnedResponse);
            }
        } else {
            paymentHandler.requeryTx(reference, encryptedKey);
        }
    }
    */

    /**
     * The progress indicator is hidden before the error is reported, same as on success.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void onError(String errorMessage) {
        CardPaymentHandler paymentHandler = (CardPaymentHandler) this.payload;
        paymentHandler.mCardInteractor.showProgressIndicator(false);
        paymentHandler.mCardInteractor.onPaymentError(errorMessage);
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void onTaskComplete(Task task) {
        TaskStore taskStore = (TaskStore) this.owner;
        String str = (String) this.helper;
        Future future = (ScheduledFuture) this.payload;
        // Removal happens under the lock on the tasks map, and the cancel happens outside it.
        synchronized (taskStore.tasks) {
            taskStore.tasks.remove(str);
        }
        // false means a run already in progress is not interrupted. Only a future run is
        // prevented.
        future.cancel(false);
    }
    */

    /**
     * A dispatch that is still pending runs at once, before the new one is posted. Events
     * therefore reach the registry in the order they arrive, and none is replaced unsent.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void scheduleOnLifecycle(Lifecycle.Event event) {
        h_2 lastDispatch = (h_2) this.payload;
        if (lastDispatch != null) {
            lastDispatch.run();
        }
        h_2 dispatch = new h_2((LifecycleRegistry) this.owner, event);
        this.payload = dispatch;
        ((Handler) this.helper).postAtFrontOfQueue(dispatch);
    }
    */
}
