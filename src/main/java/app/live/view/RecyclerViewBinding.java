package app.live.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.iom.R;

//import androidx.media3.common.Format;

import app.util.AppUtils;
//import app.util.ByteUtils;
import app.data.listeners.ScheduleCallback;
import app.betting.ui.ComponentHolder;
import app.listeners2.ClickDispatcher;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

//import lo.BiConsumer;
import io.reactivex.rxjava3.functions.Function;
import app.live.LiveEventHolder;
import app.live.LiveMatchesAdapter;
import app.core.LanguageItemViews;
//import ob.CmacFunction;
import live.market.SelectionListener;
//import q3.TrackOutputFactory;
//import q3.TrackOutputWrapper;
//import qb.EngineFactory;
//import qb.KeySizes;
//import u2.ExtractorOutput;
//import u2.SeekMap;
//import u2.TrackOutput;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
//import v1.FormatBuilder;
//import v1.LanguageUtil;
//import v8.Closeables;
import app.ui.binding.IconErrorBinding;
//import y1.ByteReader;
//import y1.Clock;
//import y1.InflateHelper;
//import y1.Preconditions2;
//import z3.Extractor;
//import z3.TrackConfig;

/**
 * One class plays several unrelated roles, chosen by kind; first, second and third mean something
 * different in each role, so a method works only on an instance built for its role.
 */
public final class RecyclerViewBinding implements SelectionListener /* , BiConsumer, ExtractorOutput, CmacFunction, Extractor: library-internal roles */ {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public RecyclerViewBinding(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public RecyclerViewBinding(ExtractorOutput extractorOutput, TrackOutputFactory trackOutputFactory) {
        this.kind = 5;
        this.first = extractorOutput;
        this.second = trackOutputFactory;
        this.third = new SparseArray();
    }
    */

    /**
     * Required child views are checked in order. i always holds the id being checked, so the
     * exception names the first view that is missing.
     */
    public static RecyclerViewBinding inflate(LayoutInflater inflater) {
        View inflate =
        inflater.inflate(R.layout.fragment_recycler_view,
        null, false);
        int i = R.id.anchor_tooltip;
        if (AppUtils.findViewInChildren(R.id.anchor_tooltip,
        inflate) != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;

            i = R.id.inc_reset_odds_filter;
            View findViewInChildren = AppUtils.findViewInChildren(R.id.inc_reset_odds_filter,
            inflate);
            if (findViewInChildren != null) {
                OddsFilterBinding
                resetOddsFilter = OddsFilterBinding.bind(findViewInChildren);

                i = R.id.v_not_available;
                View findViewInChildren2 = AppUtils.findViewInChildren(R.id.v_not_available, inflate);
                if (findViewInChildren2 != null) {
                    IconErrorBinding.bind(findViewInChildren2);

                    i = R.id.v_skeleton;
                    View findViewInChildren3 = AppUtils.findViewInChildren(R.id.v_skeleton, inflate);
                    if (findViewInChildren3 != null) {
                        ComponentHolder.bindSkeletonLayout(findViewInChildren3);
                        // The root FrameLayout is stored as both first and second, with the
                        // reset-odds-filter binding as third.
                        return new RecyclerViewBinding(frameLayout, frameLayout, resetOddsFilter, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    // AES-CMAC: the final block is masked with one of the derived subkeys, then the blocks are chained.
    @Override
    public byte[] computeCmac(int outputLength, byte[] data) throws GeneralSecurityException {
        // An AES block is 16 bytes, so the tag can only be cut shorter. A negative length fails
        // later in Arrays.copyOf.
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        } else if (!w1_2.b(1)) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        } else {
            Cipher cipher = (Cipher) EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
            cipher.init(1, (SecretKeySpec) this.first);
            // There is at least one block, so empty input still yields one fully padded block. For
            // 20 bytes: two blocks, with 4 bytes in the last one. For 32 bytes: two full blocks.
            int blockCount = Math.max(1, (int) Math.ceil(data.length / 16.0));
            byte[] lastBlock;
            // A full final block is masked with the first subkey; a partial or empty one is padded
            // and masked with the second.
            if (blockCount * 16 == data.length) {
                lastBlock = ByteUtils.xorBlock((blockCount - 1) * 16, 0, 16, data, (byte[]) this.second);
            } else {
                byte[] remainder = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.length);
                if (remainder.length < 16) {
                    byte[] padded = Arrays.copyOf(remainder, 16);
                    // This marks the end of the data with a single high bit, followed by zero
                    // bytes. With 4 data bytes it lands at index 4.
                    padded[remainder.length] = Byte.MIN_VALUE;
                    lastBlock = ByteUtils.xor(padded, (byte[]) this.third);
                } else {
                    throw new IllegalArgumentException("x must be smaller than a block.");
                }
            }
            // CBC chaining starts from a zero block and covers every block except the last. The
            // last is folded in at the return.
            byte[] state = new byte[16];
            for (int blockIndex = 0; blockIndex < blockCount - 1; blockIndex++) {
                state = cipher.doFinal(ByteUtils.xorBlock(0, blockIndex * 16, 16, state, data));
            }
            return Arrays.copyOf(cipher.doFinal(ByteUtils.xor(lastBlock, state)), outputLength);
        }
    }

    @Override
    public void accept(Object container, Object element) {
        Map map = (Map) container;
        // Groups each element under third(element) and stores second(element). A collection is
        // created by first(key) on first use, and a key mapped to null is treated as absent.
        Object key = ((Function) this.third).apply(element);
        Collection collection = (Collection) map.get(key);
        if (collection == null) {
            collection = (Collection) ((Function) this.first).apply(key);
            map.put(key, collection);
        }
        collection.add(((Function) this.second).apply(element));
    }

    @Override
    public void writeSample(ByteReader byteReader) {
        Preconditions2.requireStarted((Clock) this.second);
        int flags = InflateHelper.flags;
        Clock clock = (Clock) this.second;
        long unset = -9223372036854775807L;
        long currentPositionUs;
        // The clock is read under its own lock so the base position and offset come from the same
        // moment. An unset base falls back to the clock's own current position.
        synchronized (clock) {
            long basePositionUs = clock.basePositionUs;
            if (basePositionUs != -9223372036854775807L) {
                long offsetUs = clock.offsetUs;
                currentPositionUs = basePositionUs + offsetUs;
            } else {
                currentPositionUs = clock.currentPositionUs();
            }
        }
        long durationUs = ((Clock) this.second).
        durationUs();
        // No sample is written until both position and duration are known. Until then the bytes
        // stay unread.
        if (!(
            currentPositionUs == unset || durationUs == unset)) {
            Format format = (Format) this.first;
            // The format is rebuilt and sent again only when the offset changes, so each sample
            // does not produce a new format call.
            if
            (durationUs != format.subsampleOffsetUs) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = durationUs;
                Format format2 = new Format(builder);
                this.first = format2;
                ((TrackOutput) this.third).format(format2);
            }
            // Everything still readable goes out as one sample at the current position, flagged 1.
            int sampleSize = byteReader.available();
            ((TrackOutput) this.third).sampleData(sampleSize, byteReader);
            ((TrackOutput) this.third).sampleMetadata(currentPositionUs, 1, sampleSize, 0,
            null);
        }
    }
    */

    public void bindLabel(int stringRes) {
        TextView textView = (TextView) ((View) this.first).findViewById(app.res.ViewIds.tv_title);
        // The dot view is kept in second for later use. first must be the row view.
        this.second = (ImageView) ((View) this.first).findViewById(app.resources2.ViewIds.img_green_dot);
        textView.setText(((View) this.first).getContext().getString(stringRes));
        ((View) this.first).setOnClickListener(new ClickDispatcher(this, 22));
    }

    @Override
    public void updateSelection(LiveSelection liveSelection, boolean deselected) {
        LiveMatchesAdapter liveMatchesAdapter = (LiveMatchesAdapter) this.second;
        LiveEventHolder liveEventHolder = (LiveEventHolder) this.first;
        // Deselecting clears the event's chosen odds, title and market, and drops it from
        // chosenEvents. Selecting records all three and maps the event id to the event.
        if (deselected) {
            LiveEvent liveEvent = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent);
            liveEvent.clearChosenOddsSelections();
            LiveEvent liveEvent2 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent2);
            liveEvent2.setChosenMarketTitle(null);
            LiveEvent liveEvent3 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent3);
            liveEvent3.setLiveMarketWithAllSelections(null);
            HashMap hashMap = liveMatchesAdapter.selectedOdds;
            LiveEvent liveEvent4 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent4);
            Long id = liveEvent4.getId();
            Map assertMutable = TypeIntrinsics.asMutableMap(hashMap);
            assertMutable.remove(id);
        } else {
            LiveEvent liveEvent5 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent5);
            Intrinsics.checkNotNull(liveSelection);
            liveEvent5.setChosenOddsSelections(liveSelection, true);
            LiveEvent liveEvent6 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent6);
            LiveMarket liveMarket = (LiveMarket) this.third;
            liveEvent6.setChosenMarketTitle(liveMarket.getNameWithSpecVal());
            LiveEvent liveEvent7 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent7);
            liveEvent7.setLiveMarketWithAllSelections(liveMarket);
            HashMap hashMap2 = liveMatchesAdapter.selectedOdds;
            LiveEvent liveEvent8 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent8);
            Long id2 = liveEvent8.getId();
            Intrinsics.checkNotNull(id2);
            LiveEvent liveEvent9 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent9);
            hashMap2.put(id2, liveEvent9);
        }
        ScheduleCallback scheduleCallback = liveMatchesAdapter.filter;
        Intrinsics.checkNotNull(scheduleCallback);
        HashMap hashMap3 = liveMatchesAdapter.selectedOdds;
        LiveEvent liveEvent10 = liveEventHolder.event;
        Intrinsics.checkNotNull(liveEvent10);
        Long id3 = liveEvent10.getId();
        Intrinsics.checkNotNull(id3);
        // chosenEvents is already updated, so the callback sees the new state. A true result
        // undoes the selection and shows the adapter's message if there is one.
        if (scheduleCallback.onFilterApplied(hashMap3, deselected, id3)) {
            LiveEvent liveEvent11 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent11);
            liveEvent11.clearChosenOddsSelections();
            LiveEvent liveEvent12 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent12);
            liveEvent12.setChosenMarketTitle(null);
            LiveEvent liveEvent13 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent13);
            liveEvent13.setLiveMarketWithAllSelections(null);
            LiveEvent liveEvent14 = liveEventHolder.event;
            Intrinsics.checkNotNull(liveEvent14);
            Long id4 = liveEvent14.getId();
            Map assertMutable2 = TypeIntrinsics.asMutableMap(hashMap3);
            assertMutable2.remove(id4);
            Context context = liveMatchesAdapter.context;
            String str = liveMatchesAdapter.title;
            if (context != null && str != null && str.length() != 0) {
                try {
                    // Centered toast; if setting the gravity fails, a plain toast is shown
                    // instead.
                    Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } catch (Exception e) {
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The row is refreshed in every case, including after a rollback.
        liveMatchesAdapter.notifyItemChanged(liveEventHolder.rowIndex);
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void setSeekMap(SeekMap seekMap) {
        ((ExtractorOutput) this.first).setSeekMap(seekMap);
    }
    */

    public void setVisibility2(int visibility) {
        ((View) this.first).setVisibility(visibility);
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void initTrack(Clock clock, ExtractorOutput output, TrackConfig config) {
        // writeSample reads this clock and the track stored below, so this method must run first.
        second = clock;
        config.validate();
        config.prepare();
        TrackOutput track = output.track(config.trackId, 5);
        third = track;
        // The format built in the constructor is published before any sample.
        track.format((Format) first);
    }

    @Override
    public void endTracks() {
        ((ExtractorOutput) first).endTracks();
    }

    @Override
    public TrackOutput track(int id, int type) {
        ExtractorOutput extractorOutput = (ExtractorOutput) this.first;
        // Type 3 tracks are wrapped once per id and cached, so repeated requests return the same
        // wrapper. Other types pass straight through.
        if (type != 3) {
            return extractorOutput.track(id, type);
        }
        SparseArray sparseArray = (SparseArray) this.third;
        TrackOutputWrapper trackOutputWrapper = (TrackOutputWrapper) sparseArray.get(id);
        if (trackOutputWrapper != null) {
            return trackOutputWrapper;
        }
        TrackOutputWrapper trackOutputWrapper2 = new TrackOutputWrapper(extractorOutput.track(id, type), (TrackOutputFactory) this.second);
        sparseArray.put(id, trackOutputWrapper2);
        return trackOutputWrapper2;
    }
    */

    public RecyclerViewBinding(View view) {
        this.kind = 7;
        this.first = view;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                // A null self-reference list counts as 0. The chain is walked through first, so
                // the innermost class is printed first.
                StringBuilder builder = new StringBuilder().append("[ClassStack (self-refs: ").append(((ArrayList) this.third) == null ? "0" : String.valueOf(((ArrayList) this.third).size())).append(')');
                for (RecyclerViewBinding recyclerViewBinding = this; recyclerViewBinding != null; recyclerViewBinding = (RecyclerViewBinding) recyclerViewBinding.first) {
                    builder.append(' ').append(((Class) recyclerViewBinding.second).getName());
                }
                return builder.append(']').toString();
            case 10:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                String separator = "";
                // second is an empty head node, and values begin at its next. A null value prints
                // as "null".
                for (LanguageItemViews holder = ((LanguageItemViews) ((LanguageItemViews) this.second).next); holder != null; holder = (LanguageItemViews) holder.next) {
                    Object value = holder.value;
                    sb.append(separator);
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        // Wrapping the array and stripping the outer brackets prints nested
                        // contents. An int[]{1, 2} gives "[[1, 2]]", which becomes "[1, 2]".
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * secondTextView is accepted but not stored.
     */
    public RecyclerViewBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView secondTextView) {
        this.kind = 0;
        this.first = relativeLayout;
        this.second = imageView;
        this.third = textView;
    }

    public RecyclerViewBinding(RecyclerViewBinding parent, Class type) {
        this.kind = 8;
        this.first = parent;
        this.second = type;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public RecyclerViewBinding(byte[] key) throws GeneralSecurityException {
        this.kind = 6;

        // The key size is checked before any cipher work. first holds the key for computeCmac.
        KeySizes.validateKeySize(key.length);
        this.first = new SecretKeySpec(key, "AES");
        if (!w1_2.b(1)) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        Cipher cipher = (Cipher) EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(1, (SecretKeySpec) this.first);
        // The subkeys come from encrypting a zero block. second is that value doubled, and third
        // is second doubled again.
        byte[] encryptedZero = cipher.doFinal(new byte[16]);
        this.second = Closeables.doubleBlock(encryptedZero);
        this.third = Closeables.doubleBlock((byte[]) this.second);
    }
    */

    public RecyclerViewBinding(String name, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                FormatBuilder builder = new FormatBuilder();
                builder.language = LanguageUtil.normalizeLanguage(name);
                this.first = new Format(builder);
                return;
                */
                return;
            default:
                // Head and tail start as the same empty node; toString skips this node.
                this.third = new LanguageItemViews(16);
                this.second = this.third;
                this.first = name;
                return;
        }
    }

}
