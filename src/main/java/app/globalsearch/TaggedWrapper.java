package app.globalsearch;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;
import com.evtario.sportpesa.ui.live.LiveViewModel;

import app.common.format.TimestampListener;
import app.preferences.AppConfigProvider;
import app.data.preferences.AppPreferences;
import app.cydalio.LiveOffersRepository;
import session.SessionManager;

import java.io.IOException;
import java.util.List;

/* Library-internal branch (media3 extractor roles; their types are not on the class path and the app never builds this class in them).
import v1.r0_2;
*/

// One class serving several roles, selected by classId: market loader (0 and default),
// chained 64-bit buckets (1), extractor input/output forwarding with an offset (3),
// and a delayed exception holder.
public final class TaggedWrapper implements io.reactivex.rxjava3.functions.Function, /* u2.p_2, u2.q_2, */ TimestampListener {
    public final int classId;
    public long bits;
    public Object delegate;

    /**
     * Field values are stored as given; what bits and delegate mean depends on which role classId
     * selects.
     */
    public TaggedWrapper(long bits, Object delegate, int classId) {
        this.classId = classId;
        this.bits = bits;
        this.delegate = delegate;
    }

    /**
     * Reads, peeks and skips go straight to the delegate unchanged; only the position getters
     * subtract the offset.
     */
    /* Library-internal branch (media3 extractor roles; their types are not on the class path and the app never builds this class in them).
    @Override
    public boolean a(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return ((u2.p_2) this.delegate).a(bArr, i, i2, z);
    }
    */

    /**
     * classId 0 expects a GlobalSearchViewModel delegate, and every other id expects a
     * LiveViewModel. The list argument is only passed to up.i_2.h under the name "it".
     */
    @Override
    public Object apply(Object o) {
        switch (this.classId) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) o, "it");
                    // Creates the shared SessionManager on first use. The null check runs before
                    // the lock is taken.
                    if (SessionManager.instance == null) {
                        synchronized (SessionManager.class) {
                            if (SessionManager.instance == null) {
                                SessionManager.instance = new SessionManager();
                            }
                        }
                    }
                    SessionManager sessionManager = SessionManager.instance;
                    Boolean multiMarket;
                    if (sessionManager != null) {
                        multiMarket = sessionManager.multiMarketEnabled;
                    } else {
                        multiMarket = null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(multiMarket);
                    io.reactivex.rxjava3.core.Observable markets;
                    // multiMarket is unboxed here, so a null would throw NullPointerException.
                    // Only multi-market with bits equal to 1 requests markets with FALSE; every
                    // other case passes TRUE.
                    if (multiMarket && this.bits == 1L) {
                        LiveOffersRepository offersRepository = ((GlobalSearchViewModel) this.delegate).liveOffersRepository;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(offersRepository);
                        markets = offersRepository.fetchLiveAvailableMarkets(this.bits, Boolean.FALSE);
                    } else {
                        LiveOffersRepository offersRepository = ((GlobalSearchViewModel) this.delegate).liveOffersRepository;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(offersRepository);
                        markets = offersRepository.fetchLiveAvailableMarkets(this.bits, Boolean.TRUE);
                    }
                    return markets;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) o, "it");
                    LiveOffersRepository offersRepository = ((LiveViewModel) this.delegate).liveRepository;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(offersRepository);
                    return offersRepository.fetchLiveAvailableMarkets(this.bits, Boolean.TRUE);
                }
        }
    }

    /**
     * Positions are reported relative to the offset. For example, a delegate at 1000 with an
     * offset of 200 reports 200.
     */
    /* Library-internal branch (media3 extractor roles; their types are not on the class path and the app never builds this class in them).
    @Override
    public long b() {
        return ((u2.p_2) this.delegate).b() - this.bits;
    }

    @Override
    public void e() {
        ((u2.q_2) this.delegate).e();
    }

    @Override
    public void h() {
        ((u2.p_2) this.delegate).h();
    }

    @Override
    public void i(int i) throws IOException {
        ((u2.p_2) this.delegate).i(i);
    }
    */

    @Override
    public void onTimestamp(long timestamp) {
        long value = this.bits;
        ((AppPreferences) (AppConfigProvider) this.delegate).setCountdownDuration(value);
    }

    /* Library-internal branch (media3 extractor roles; their types are not on the class path and the app never builds this class in them).
    @Override
    public boolean k(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return ((u2.p_2) this.delegate).k(bArr, i, i2, z);
    }

    @Override
    public long l() {
        return ((u2.p_2) this.delegate).l() - this.bits;
    }

    @Override
    public u2.f0_2 m(int i, int i2) {
        return ((u2.q_2) this.delegate).m(i, i2);
    }

    @Override
    public void n(byte[] bArr, int i, int i2) throws IOException {
        ((u2.p_2) this.delegate).n(bArr, i, i2);
    }

    @Override
    public void o(int i) throws IOException {
        ((u2.p_2) this.delegate).o(i);
    }

    @Override
    public long p() {
        return ((u2.p_2) this.delegate).p() - this.bits;
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        return ((u2.p_2) this.delegate).read(bArr, i, i2);
    }

    @Override
    public void readFully(byte[] bArr, int i, int i2) throws IOException {
        ((u2.p_2) this.delegate).readFully(bArr, i, i2);
    }
    */

    /**
     * The chained buckets that ensureChild creates use this constructor with classId 1. A new long
     * field is already 0, so bits starts at 0 whether or not id 5 skips the assignment.
     */
    public TaggedWrapper(int classId) {
        this.classId = classId;
        switch (classId) {
            case 5:
                return;
            default:
                this.bits = 0L;
                return;
        }
    }

    /* Library-internal branch (media3 extractor roles; their types are not on the class path and the app never builds this class in them).
    @Override
    public void d(u2.a0_2 map) {
        // The delegate receives a b3.d_2 built from this wrapper and the map, not the map itself.
        b3.d_2 forwardingMap = new b3.d_2(this, map, map);
        ((u2.q_2) this.delegate).d(forwardingMap);
    }
    */

    public void clearAll() {
        this.bits = 0L;
        TaggedWrapper taggedWrapper = (TaggedWrapper) this.delegate;
        if (taggedWrapper != null) {
            taggedWrapper.clearAll();
        }
    }

    /**
     * Index 64 and above belong to the next bucket as index minus 64. With no next bucket there is
     * nothing to clear, so none is created.
     */
    public void clearBit(int i) {
        if (i >= 64) {
            TaggedWrapper taggedWrapper = (TaggedWrapper) this.delegate;
            if (taggedWrapper != null) {
                taggedWrapper.clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    /**
     * Counts the set bits below position i across the chain. For example, bits 0b1011 with i 2
     * gives 2. With i 70, it counts all of this word plus the next bucket's bits below 6.
     */
    public int countBitsBefore(int i) {
        TaggedWrapper taggedWrapper = (TaggedWrapper) this.delegate;
        if (taggedWrapper == null) {
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            // i of 0 makes the mask 0, so the count is 0.
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else {
            return taggedWrapper.countBitsBefore(i - 64) + Long.bitCount(this.bits);
        }
    }

    public void ensureChild() {
        if (((TaggedWrapper) this.delegate) == null) {
            this.delegate = new TaggedWrapper(1);
        }
    }

    /**
     * A read past 63 allocates an empty next bucket when none exists. That bucket answers false.
     */
    public boolean getBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((TaggedWrapper) this.delegate).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0L;
    }

    @Override
    public String toString() {
        int i = this.classId;
        if (i != 1) {
            return super.toString();
        }
        // Higher buckets are printed first, joined by "xx". Long.toBinaryString drops leading
        // zeros, so a bucket's width is not fixed.
        return ((TaggedWrapper) this.delegate) == null ? Long.toBinaryString(this.bits) : ((TaggedWrapper) this.delegate).toString() + "xx" + Long.toBinaryString(this.bits);
    }

    /**
     * Shifts the bits at i and above up by one and writes z at i. For example, bits 0b101 with i 1
     * and z true: the upper part 0b100 shifts to 0b1000, the lower 0b1 is kept, giving 0b1001, and
     * then bit 1 is set, giving 0b1011.
     */
    public void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureChild();
            ((TaggedWrapper) this.delegate).insertBit(i - 64, z);
            return;
        }
        long current = this.bits;
        boolean overflow = false;
        // Bit 63 must be captured before the shift discards it.
        if ((current & 0x8000000000000000L) != 0L) {
            overflow = true;
        }
        long lowerMask = (1L << i) - 1L;
        this.bits = ((~lowerMask) & current) << 1 | (current & lowerMask);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // the bit shifted out of this bucket moves into the next one
        if (overflow || ((TaggedWrapper) this.delegate) != null) {
            // Also runs with no carry when a next bucket exists, so its bits shift up and stay
            // aligned with this word.
            ensureChild();
            ((TaggedWrapper) this.delegate).insertBit(0, overflow);
        }
    }

    /**
     * Removes bit i, shifts the higher bits down one, and refills bit 63 from the next bucket's
     * bit 0. Returns whether the removed bit was set.
     */
    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((TaggedWrapper) this.delegate).removeBit(i - 64);
        }
        long mask = 1L << i;
        long current = this.bits;
        boolean wasSet = (current & mask) != 0L;
        long cleared = current & ~mask;
        this.bits = cleared;
        long lowerMask = mask - 1L;
        // Bit i is already cleared, so the rotation brings a 0 into position 63. For example, bits
        // 0b1101 with i 2: cleared 0b1001, lower 0b01, upper 0b1000 rotates to 0b100, giving
        // 0b101.
        this.bits = (cleared & lowerMask) | Long.rotateRight(~lowerMask & cleared, 1);
        TaggedWrapper taggedWrapper = (TaggedWrapper) this.delegate;
        if (taggedWrapper != null) {
            // Bit 63 must be refilled before the next bucket shifts its own bit 0 away.
            if (taggedWrapper.getBit(0)) {
                setBit(63);
            }
            ((TaggedWrapper) this.delegate).removeBit(0);
        }
        return wasSet;
    }

    public void setBit(int i) {
        if (i >= 64) {
            ensureChild();
            ((TaggedWrapper) this.delegate).setBit(i - 64);
            return;
        }
        this.bits |= 1L << i;
    }

    // Keeps the first exception and throws it once 100 ms have passed since it was recorded.
    public void handlePendingException(Exception exception) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if ((Exception) this.delegate == null) {
                this.delegate = exception;
                this.bits = 100L + elapsedRealtime;
            }
            // On the first call the deadline was just set 100 ms ahead, so nothing is thrown yet.
            // Later exceptions arriving before the deadline are not recorded.
            if (elapsedRealtime >= this.bits) {
                Throwable pending = (Exception) this.delegate;
                if (pending != exception) {
                    pending.addSuppressed(exception);
                }
                Exception toThrow = (Exception) this.delegate;
                // Cleared before throwing so the next exception starts a fresh 100 ms window.
                this.delegate = null;
                throw toThrow;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws. This rethrows the pending exception without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public TaggedWrapper(Object delegate, long bits, int classId) {
        this.classId = classId;
        this.delegate = delegate;
        this.bits = bits;
    }

    /* Library-internal branch (media3 extractor roles; their types are not on the class path and the app never builds this class in them).
    public TaggedWrapper(r8.a_2 source) {
        this.classId = 7;
        Preconditions.j(source);
        this.delegate = source;
    }
    */

    /**
     * Requires offset to be at most input.d. That condition is what gets passed to y1.a_2.f.
     */
    /* Library-internal branch (media3 extractor roles; their types are not on the class path and the app never builds this class in them).
    public TaggedWrapper(u2.k_2 input, long offset) {
        this.classId = 3;
        this.delegate = input;
        y1.a_2.f(input.d >= offset);
        this.bits = offset;
    }

    public TaggedWrapper(s2.d_2 source, s2.n_2 output) {
        this.classId = 9;
        this.delegate = output;
        new c4.e_2();
        new a2.j_2(8, false);
        new a2.j_2(8, false);
        long[] values = new long[Integer.bitCount(16) != 1 ? Integer.highestOneBit(15) << 1 : 16];
        r0_2 defaultValue = r0_2.e;
        this.bits = -9223372036854775807L;
    }
    */

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
