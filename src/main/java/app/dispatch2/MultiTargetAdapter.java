package app.dispatch2;

//import android.os.Build;
import android.os.Bundle;
//import android.util.Log;
//import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.binding.IncLoggedMenuItemBalanceBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
//import androidx.media3.common.ParserException;
//import androidx.work.impl.WorkDatabase;

//import com.google.android.gms.common.ConnectionResult;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web.DepositPaygateWebViewModel;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.jackpots.JpFragment;
import com.evtario.sportpesa.ui.jackpots.JpViewModel;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import app.context.AppContextHelper;
import android.widget.BaseAdapter;
//import app.betting.ui.DoubleCountListener;
import app.binding.RegistrationBinding;
import app.binding.ResetPasswordStep2Binding;
import bundles.BundleUtils;
//import capabilities.RendererSupport;
import kotlin.jvm.internal.Intrinsics;
//import compat.LegacyImpl;
import app.config2.AppFlavor;
import ui.datefield.DateFieldCallback;
import app.dialog.DialogChoiceCallback;
import io.reactivex.rxjava3.disposables.Disposable;
//import events.EventTransformer;
//import extractor.EncryptionData;
//import extractor.InputSource;
//import extractor.UnseekableMap;
import io.reactivex.rxjava3.functions.Consumer;
//import gmsclient.ConnectionCallbacks;
//import gmsclient.ConnectionCoordinator;
//import hls.HlsPeriod;
//import hls.HlsStreamWrapper;
import app.live.MarketSelectionCallback;
//import mediacommon.ColorConversions;
//import mediacommon.MimeTypeUtils;
//import mediacommon.TrackGroupEntry;
//import mediasource.LoadableSource;
//import mediasource.LoadableSourceCallback;
//import mediasource.TrackGroupList;
//import mediautil.ParsableBytes;
//import mediautil.Platform;
//import mediautil.StateChecks;
import app.messaging.FcmBetUtils;
//import mkv.MkvReader;
//import mkv.TrackInfo;
//import mkv.VarintReader;
import app.mvvm.Retryable;
import app.common.nav.ActivityHost;
import app.common.format.Decimals;
//import player.EventCallback;
import app.data.preferences.AppPreferences;
import ui.callbacks.ProgressListener;
import app.lifecycle.PushManager;
import app.resources2.ViewIds;
//import schedule.MainHost;
import app.data.listeners.ScheduleCallback;
//import schema.SchemaMigration;
import app.common.factory.ItemSelectionListener;
//import session.SessionStore;
import text.Strings;
import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import app.cydalio.LiveOffersRepository;
import app.uistate.PersonalDetailsUiState;
import app.util.StringUtils;
import views.ViewFinder;

//import java.io.IOException;
import java.math.BigDecimal;
//import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
//import java.util.TreeMap;
//import java.util.concurrent.locks.Lock;

import javax.inject.Provider;

/**
 * One adapter that fills many callback roles. Each method casts target to the one type it needs,
 * so a method runs only on an adapter built with a matching target; any other target throws
 * ClassCastException. kind is used only by the int constructor and onEvent.
 */
public class MultiTargetAdapter implements /* LoadableSourceCallback, */ ItemSelectionListener, Consumer,
        Provider, MarketSelectionCallback, /* EventCallback, ConnectionCallbacks, */ Retryable, DialogChoiceCallback,
        ProgressListener, ScheduleCallback, DateFieldCallback {

    public final int kind;

    public static final int DEFAULT_TYPE = 0;

    public Object target;

    public MultiTargetAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public MultiTargetAdapter(WorkDatabase workDatabase) {
        this.kind = 21;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }
    */

    /**
     * Builds the balance bindings from view. The layout must contain every child checked below, or
     * the constructor throws.
     */
    public MultiTargetAdapter(BaseAdapter adapter, View view) {
        this.kind = 15;
        Intrinsics.checkNotNull(view);
        // id always holds the last id looked up, so the exception below names the first view that
        // is missing.
        int id = ViewIds.progressBar;
        if ((ProgressWheel) ViewFinder.findChildViewById(id, view) != null) {
            // The root view itself must be a ConstraintLayout, or this cast throws.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = ViewIds.tv_casino_balance;
            TextView casinoBalance = (TextView) ViewFinder.findChildViewById(id, view);
            if (casinoBalance != null) {
                id = ViewIds.tv_casino_bonus_balance;
                TextView casinoBonusBalance = (TextView) ViewFinder.findChildViewById(id, view);
                if (casinoBonusBalance != null) {
                    id = ViewIds.tv_label_casino;
                    TextView casinoLabel = (TextView) ViewFinder.findChildViewById(id, view);
                    if (casinoLabel != null) {
                        id = ViewIds.tv_label_casino_bonus;
                        TextView casinoBonusLabel = (TextView) ViewFinder.findChildViewById(id, view);
                        if (casinoBonusLabel != null) {
                            id = ViewIds.tv_label_sports;
                            TextView sportsLabel = (TextView) ViewFinder.findChildViewById(id, view);
                            if (sportsLabel != null) {
                                id = ViewIds.tv_sports_balance;
                                TextView sportsBalance = (TextView) ViewFinder.findChildViewById(id, view);
                                if (sportsBalance != null) {
                                    id = ViewIds.v_separator;
                                    if (ViewFinder.findChildViewById(id, view) != null) {
                                        this.target = IncLoggedMenuItemBalanceBinding.bind(layout);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kind 10 gets an EventTransformer, and 17 gets the LinkedHashMap that addMigrations needs.
     * Kind 18 leaves target null. Any other kind gets Api24Impl on API 24 and above, and
     * LegacyImpl(11) below that.
     */
    public MultiTargetAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                this.target = new EventTransformer(17);
                */
                return;
            case 17:
                this.target = new LinkedHashMap<>();
                return;
            case 18:
                return;
            default:
                /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
                if (Build.VERSION.SDK_INT >= 24) {
                    this.target = new Api24Impl();
                } else {
                    this.target = new LegacyImpl(11);
                }
                */
                return;
        }
    }

    /**
     * Synchronized on this adapter, so calls through the same adapter do not overlap.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public synchronized DoubleCountListener getSession() {
        return ((SessionStore) this.target).getSession();
    }
    */

    /**
     * Applies one integer element to the reader. Any new case that writes currentTrack must call
     * requireTrack(id) first, as every existing case does. Unknown ids are ignored.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void readIntegerElement(int id, long value) throws ParserException {
        MkvReader extractorOutput = (MkvReader) target;
        // getClass() serves only to throw at once if target is null.
        extractorOutput.getClass();

        switch (id) {
            case 131:
                extractorOutput.requireTrack(id);
                // Integer values are narrowed with (int), which keeps only the low 32 bits of
                // larger values.
                extractorOutput.currentTrack.type = (int) value;
                break;
            case 136:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.flagDefault = value == 1;
                break;
            case 155:
                extractorOutput.blockDurationUs = extractorOutput.scaleTimecodeToUs(value);
                break;
            case 159:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.channelCount = (int) value;
                break;
            case 176:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.width = (int) value;
                break;
            case 179:
                extractorOutput.requireCues(id);
                extractorOutput.cueTimesUs.c(extractorOutput.scaleTimecodeToUs(value));
                break;
            case 186:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.height = (int) value;
                break;
            case 215:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.number = (int) value;
                break;
            case 231:
                extractorOutput.clusterTimecodeUs = extractorOutput.scaleTimecodeToUs(value);
                break;
            case 238:
                extractorOutput.blockAdditionalId = (int) value;
                break;
            case 241:
                // Only the first position of a cue point is kept.
                if (!extractorOutput.cuePositionSeen) {
                    extractorOutput.requireCues(id);
                    extractorOutput.cueClusterPositions.c(value);
                    extractorOutput.cuePositionSeen = true;
                }
                break;
            case 251:
                extractorOutput.blockHasReferenceBlock = true;
                break;
            case 16871:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.blockAddIdType = (int) value;
                break;
            case 16980:
                // Each version or algorithm element accepts only the value tested, and any other
                // value throws.
                if (value != 3) {
                    throw ParserException.a(null, "ContentCompAlgo " + value + " not supported");
                }
                break;
            case 17029:
                if (value < 1 || value > 2) {
                    throw ParserException.a(null, "DocTypeReadVersion " + value + " not supported");
                }
                break;
            case 17143:
                if (value != 1) {
                    throw ParserException.a(null, "EBMLReadVersion " + value + " not supported");
                }
                break;
            case 18401:
                if (value != 5) {
                    throw ParserException.a(null, "ContentEncAlgo " + value + " not supported");
                }
                break;
            case 18408:
                if (value != 1) {
                    throw ParserException.a(null, "AESSettingsCipherMode " + value + " not supported");
                }
                break;
            case 20529:
                if (value != 0) {
                    throw ParserException.a(null, "ContentEncodingOrder " + value + " not supported");
                }
                break;
            case 20530:
                if (value != 1) {
                    throw ParserException.a(null, "ContentEncodingScope " + value + " not supported");
                }
                break;
            case 21420:
                // Seek positions are relative to the segment content. Example: the segment content
                // at 48 and value 1000 give 1048.
                extractorOutput.seekEntryPosition = value + extractorOutput.segmentContentPosition;
                break;
            case 21432:
                extractorOutput.requireTrack(id);
                // File values 0, 1, 3 and 15 map to 0, 2, 1 and 3. Any other value leaves the -1
                // default.
                switch ((int) value) {
                    case 0:
                        extractorOutput.currentTrack.stereoMode = 0;
                        break;
                    case 1:
                        extractorOutput.currentTrack.stereoMode = 2;
                        break;
                    case 3:
                        extractorOutput.currentTrack.stereoMode = 1;
                        break;
                    case 15:
                        extractorOutput.currentTrack.stereoMode = 3;
                        break;
                    default:
                        break;
                }
                break;
            case 21680:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.displayWidth = (int) value;
                break;
            case 21682:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.displayUnit = (int) value;
                break;
            case 21690:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.displayHeight = (int) value;
                break;
            case 21930:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.flagForced = value == 1;
                break;
            case 21938:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.hasColorInfo = true;
                extractorOutput.currentTrack.bitsPerChannel = (int) value;
                break;
            case 21945:
                extractorOutput.requireTrack(id);
                // Values 1 and 2 swap to 2 and 1. Anything else leaves the -1 default.
                switch ((int) value) {
                    case 1:
                        extractorOutput.currentTrack.colorRange = 2;
                        break;
                    case 2:
                        extractorOutput.currentTrack.colorRange = 1;
                        break;
                    default:
                        break;
                }
                break;
            case 21946:
                extractorOutput.requireTrack(id);
                // A -1 result means the value has no mapping, and the default stays.
                int colorSpace = ColorConversions.isoToColorTransfer((int) value);
                if (colorSpace != -1) {
                    extractorOutput.currentTrack.colorTransfer = colorSpace;
                }
                break;
            case 21947:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.hasColorInfo = true;
                // hasColorInfo is set here even when the value has no mapping and colorSpace stays
                // -1.
                int colorRange = ColorConversions.isoToColorSpace((int) value);
                if (colorRange != -1) {
                    extractorOutput.currentTrack.colorSpace = colorRange;
                }
                break;
            case 21948:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.maxContentLuminance = (int) value;
                break;
            case 21949:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.maxFrameAverageLuminance = (int) value;
                break;
            case 21998:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.maxBlockAdditionId = (int) value;
                break;
            case 22186:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.codecDelayNs = value;
                break;
            case 22203:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.seekPreRollNs = value;
                break;
            case 25188:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.audioBitDepth = (int) value;
                break;
            case 30114:
                extractorOutput.blockDiscardPaddingNs = value;
                break;
            case 30321:
                extractorOutput.requireTrack(id);
                switch ((int) value) {
                    case 0:
                        extractorOutput.currentTrack.projectionType = 0;
                        break;
                    case 1:
                        extractorOutput.currentTrack.projectionType = 1;
                        break;
                    case 2:
                        extractorOutput.currentTrack.projectionType = 2;
                        break;
                    case 3:
                        extractorOutput.currentTrack.projectionType = 3;
                        break;
                    default:
                        break;
                }
                break;
            case 2352003:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.defaultSampleDurationNs = (int) value;
                break;
            case 2807729:
                extractorOutput.timecodeScale = value;
                break;
            default:
                break;
        }
    }
    */

    /**
     * Called once per stream wrapper. Only the call that takes pendingPrepareCount to zero or
     * below builds the track list and reports prepared.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void buildTrackArray() {
        HlsPeriod extractorOutput = (HlsPeriod) target;

        if (--extractorOutput.pendingPrepareCount > 0) {
            return;
        }

        // Collect the track groups of every stream wrapper
        int numberOfTracks = 0;
        // The first pass only sizes the array. The second fills it in wrapper order, then by index
        // within each wrapper. With no wrappers the list is empty and onPrepared is still called.
        for (HlsStreamWrapper sampleQueue : extractorOutput.streamWrappers) {
            sampleQueue.ensurePrepared();
            numberOfTracks += sampleQueue.trackGroups.length;
        }

        TrackGroupEntry[] formatArray = new TrackGroupEntry[numberOfTracks];
        int formatIndex = 0;
        for (HlsStreamWrapper sampleQueue : extractorOutput.streamWrappers) {
            sampleQueue.ensurePrepared();
            int sampleQueueSize = sampleQueue.trackGroups.length;
            for (int i = 0; i < sampleQueueSize; i++) {
                sampleQueue.ensurePrepared();
                formatArray[formatIndex++] = sampleQueue.trackGroups.get(i);
            }
        }

        extractorOutput.trackGroups = new TrackGroupList(formatArray);
        extractorOutput.callback.onPrepared(extractorOutput);
    }
    */

    /**
     * Resets or creates reader state when a master element opens. output must already be set, or
     * StateChecks throws before any case runs.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void onMasterElementStart(long elementOffset, long idOffset, int id) throws ParserException {

        MkvReader extractorOutput = (MkvReader) target;

        StateChecks.requireNotNull(extractorOutput.output);
        switch (id) {
            // Per-block flags are cleared so values from the previous block do not leak into this
            // one.
            case 160:
                extractorOutput.blockHasReferenceBlock = false;
                extractorOutput.blockDiscardPaddingNs = 0;
                break;
            // A new track starts with defaults that hold when the file omits an element. A value
            // of -1 marks a field as absent, and the integer readers below assign only the mapped
            // values.
            case 174: {
                TrackInfo track = new TrackInfo();
                track.width = -1;
                track.height = -1;
                track.bitsPerChannel = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0.0F;
                track.projectionPosePitch = 0.0F;
                track.projectionPoseRoll = 0.0F;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                // Luminance defaults to 1000 and 200 rather than -1, so these two always carry a
                // number.
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0F;
                track.primaryRChromaticityY = -1.0F;
                track.primaryGChromaticityX = -1.0F;
                track.primaryGChromaticityY = -1.0F;
                track.primaryBChromaticityX = -1.0F;
                track.primaryBChromaticityY = -1.0F;
                track.whitePointChromaticityX = -1.0F;
                track.whitePointChromaticityY = -1.0F;
                track.maxMasteringLuminance = -1.0F;
                track.minMasteringLuminance = -1.0F;
                // Audio defaults are 1 channel, 8000 Hz, language "eng", and flagDefault true.
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0L;
                track.seekPreRollNs = 0L;
                track.flagDefault = true;
                track.language = "eng";
                extractorOutput.currentTrack = track;
                break;
            }
            // Clearing this lets each cue point keep only its first cluster position (case 241 in
            // readIntegerElement).
            case 187:
                extractorOutput.cuePositionSeen = false;
                break;
            case 19899:
                extractorOutput.seekEntryId = -1;
                extractorOutput.seekEntryPosition = -1;
                break;
            case 20533:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.hasContentEncryption = true;
                break;
            case 21968:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.hasColorInfo = true;
                break;
            // A second Segment is accepted only when it starts at the same offset as the first.
            // Any other offset throws.
            case 408125543:
                if (extractorOutput.segmentContentPosition != -1 && extractorOutput.segmentContentPosition != elementOffset) {
                    throw ParserException.a(null, "Multiple Segment elements not supported");
                }
                extractorOutput.segmentContentPosition = elementOffset;
                extractorOutput.segmentContentSize = idOffset;
                break;
            case 475249515:
                extractorOutput.cueTimesUs = new androidx.appcompat.app.k_2(9);
                extractorOutput.cueClusterPositions = new androidx.appcompat.app.k_2(9);
                break;
            case 524531317:
                // The seek map is sent at most once. When cue seeking is enabled and the cues
                // position is known, the map is deferred by setting seekForCues. Otherwise an
                // unseekable map with durationUs is sent.
                if (!extractorOutput.sentSeekMap) {
                    if (extractorOutput.seekForCuesEnabled && extractorOutput.cuesContentPosition != -1) {
                        extractorOutput.seekForCues = true;
                    } else {
                        extractorOutput.output.onSeekMap(new UnseekableMap(extractorOutput.durationUs));
                        extractorOutput.sentSeekMap = true;
                    }
                }
                break;
            default:
                break;
        }
    }
    */

    /**
     * Groups migrations by start version, then by end version. TreeMap keeps end versions sorted,
     * and LinkedHashMap keeps start versions in first-added order. Target must be the map made for
     * kind 17.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void addMigrations(SchemaMigration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");

        LinkedHashMap<Integer, TreeMap<Integer, SchemaMigration>> linkedHashMap = (LinkedHashMap) target;

        for (SchemaMigration migration : migrations) {
            TreeMap treeMap = linkedHashMap.get(migration.startVersion);
            if (treeMap == null) {
                TreeMap treeMap2 = new TreeMap();
                linkedHashMap.put(migration.startVersion, treeMap2);
                treeMap = treeMap2;
            }

            // A second migration with the same start and end replaces the first, and the
            // replacement is logged.
            if (treeMap.containsKey(migration.endVersion)) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(migration.endVersion) + " with " + migration);
            }
            treeMap.put(migration.endVersion, migration);
        }
    }
    */

    /**
     * Reads a binary element's payload. Block elements (161, 163) run a state machine kept on the
     * reader: blockState 0 reads the track number, 1 reads the timecode, flags and lacing sizes,
     * and 2 writes sample data. Every other id reads or skips exactly contentSize bytes, and an id
     * with no case here throws.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void readBinaryElement(int id, int contentSize, InputSource input) throws IOException {
        MkvReader extractorOutput = (MkvReader) target;
        SparseArray tracks = extractorOutput.tracks;
        // headerSize counts the block header bytes already in scratch. It starts at 4 for two
        // timecode bytes, one flags byte and one sample-count byte, and grows as lacing sizes are
        // read.
        int headerSize = 4;

        switch (id) {
            case 161:
            case 163: {
                ParsableBytes scratch = extractorOutput.scratch;
                if (extractorOutput.blockState == 0) {
                    VarintReader varintReader = extractorOutput.varintReader;
                    // The track number is read only once per block. A later call that finds
                    // blockState above 0 resumes from the saved state.
                    extractorOutput.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                    extractorOutput.blockTrackNumberLength = varintReader.lastLength;
                    // This equals Long.MIN_VALUE + 1 and is reset for each new block, so a
                    // duration read for an earlier block does not carry over.
                    extractorOutput.blockDurationUs = -9223372036854775807L;
                    extractorOutput.blockState = 1;
                    scratch.reset(0);
                }
                TrackInfo track = (TrackInfo) tracks.get(extractorOutput.blockTrackNumber);
                if (track != null) {
                    // getClass() is used only to throw if the track's output is null.
                    track.output.getClass();
                    if (extractorOutput.blockState == 1) {
                        extractorOutput.readScratch(input, 3);
                        // The lacing mode is bits 1 and 2 of the flags byte (scratch.data[2]): 0
                        // means one sample, 1 and 3 mean per-sample sizes stored in the header,
                        // and 2 means equal sizes. Any other value throws below.
                        int lacing = (scratch.data[2] & 6) >> 1;
                        if (lacing == 0) {
                            extractorOutput.blockSampleCount = 1;
                            // The sizes array is reused across blocks and grows to max(double,
                            // needed). Old contents are not copied, because every needed slot is
                            // rewritten below.
                            int[] sizes = extractorOutput.blockSampleSizes;
                            if (sizes == null) {
                                sizes = new int[1];
                            } else if (sizes.length < 1) {
                                sizes = new int[Math.max(sizes.length * 2, 1)];
                            }
                            extractorOutput.blockSampleSizes = sizes;
                            // With no lacing the header is only 3 bytes: two timecode bytes and
                            // the flags byte.
                            sizes[0] = contentSize - extractorOutput.blockTrackNumberLength - 3;
                        } else {
                            extractorOutput.readScratch(input, 4);
                            int sampleCount = (scratch.data[3] & 0xff) + 1;
                            extractorOutput.blockSampleCount = sampleCount;
                            int[] sizes = extractorOutput.blockSampleSizes;
                            if (sizes == null) {
                                sizes = new int[sampleCount];
                            } else if (sizes.length < sampleCount) {
                                sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                            }
                            extractorOutput.blockSampleSizes = sizes;
                            if (lacing != 2) {
                                if (lacing == 1) {
                                    // Each size is a run of bytes summed until one is not 255
                                    int sampleIndex = 0;
                                    int totalSize = 0;
                                    int lastIndex;
                                    while (true) {
                                        lastIndex = extractorOutput.blockSampleCount - 1;
                                        if (sampleIndex >= lastIndex) {
                                            break;
                                        }
                                        extractorOutput.blockSampleSizes[sampleIndex] = 0;
                                        while (true) {
                                            // The lengths passed to readScratch are cumulative
                                            // positions in scratch, not counts to add, which is
                                            // why the newly read byte is then taken from
                                            // data[headerSize].
                                            int nextHeaderSize = headerSize + 1;
                                            extractorOutput.readScratch(input, nextHeaderSize);
                                            int byteValue = scratch.data[headerSize] & 0xff;
                                            // Example: size bytes 255, 255, 10 give 520, and the
                                            // sample ends on the first byte that is not 255.
                                            int size = extractorOutput.blockSampleSizes[sampleIndex] += byteValue;
                                            if (byteValue != 255) {
                                                totalSize += size;
                                                sampleIndex++;
                                                headerSize = nextHeaderSize;
                                                break;
                                            }
                                            headerSize = nextHeaderSize;
                                        }
                                    }
                                    // The last sample's size is never stored and is whatever
                                    // remains. Example: contentSize 300, track number length 1,
                                    // sizes 260 (bytes 255, 5) and 20 read as headerSize 7, so the
                                    // last size is 300 - 1 - 7 - 280 = 12.
                                    extractorOutput.blockSampleSizes[lastIndex] =
                                            contentSize - extractorOutput.blockTrackNumberLength - headerSize - totalSize;
                                } else {
                                    if (lacing != 3) {
                                        throw ParserException.a(null, "Unexpected lacing value: " + lacing);
                                    }
                                    // EBML lacing: sizes after the first are stored as signed differences
                                    int sampleIndex = 0;
                                    int totalSize = 0;
                                    int lastIndex;
                                    while (true) {
                                        lastIndex = extractorOutput.blockSampleCount - 1;
                                        if (sampleIndex >= lastIndex) {
                                            break;
                                        }
                                        extractorOutput.blockSampleSizes[sampleIndex] = 0;
                                        int offset = headerSize + 1;
                                        extractorOutput.readScratch(input, offset);
                                        // A zero first byte has no length marker bit. Because a
                                        // nonzero byte always has a set bit, the eight-step search
                                        // below always finds one, and its readValue = 0 branch is
                                        // never taken.
                                        if (scratch.data[headerSize] == 0) {
                                            throw ParserException.a(null, "No valid varint length mask found");
                                        }
                                        int maskIndex = 0;
                                        long readValue;
                                        while (true) {
                                            if (maskIndex >= 8) {
                                                readValue = 0L;
                                                headerSize = offset;
                                                break;
                                            }
                                            // Shifts bind after subtraction, so this is 1 << (7 -
                                            // maskIndex). maskIndex counts the extra bytes after
                                            // the first.
                                            int lengthMask = 1 << 7 - maskIndex;
                                            if ((scratch.data[headerSize] & lengthMask) == 0) {
                                                maskIndex++;
                                                continue;
                                            }
                                            int end = offset + maskIndex;
                                            extractorOutput.readScratch(input, end);
                                            // The marker bit is cleared, and the remaining bits
                                            // plus maskIndex following bytes form the value, 7 *
                                            // (maskIndex + 1) bits wide.
                                            readValue = scratch.data[headerSize] & 0xff & ~lengthMask;
                                            for (; offset < end; offset++) {
                                                readValue = readValue << 8 | scratch.data[offset] & 0xff;
                                            }
                                            if (sampleIndex > 0) {
                                                // Later sizes are signed differences stored with a
                                                // bias of 2^(7 * (maskIndex + 1) - 1) - 1. Example:
                                                // the one-byte value 0x81 carries 1, and 1 - 63 =
                                                // -62, so this sample is 62 bytes smaller than the
                                                // previous one.
                                                readValue -= (1L << maskIndex * 7 + 6) - 1L;
                                            }
                                            headerSize = end;
                                            break;
                                        }
                                        // The difference must fit an int before it is added to the
                                        // previous size.
                                        if (readValue < -2147483648L || readValue > 2147483647L) {
                                            throw ParserException.a(null, "EBML lacing sample size out of range.");
                                        }
                                        int size = (int) readValue;
                                        int[] sampleSizes = extractorOutput.blockSampleSizes;
                                        if (sampleIndex != 0) {
                                            size += sampleSizes[sampleIndex - 1];
                                        }
                                        sampleSizes[sampleIndex] = size;
                                        totalSize += size;
                                        sampleIndex++;
                                    }
                                    extractorOutput.blockSampleSizes[lastIndex] =
                                            contentSize - extractorOutput.blockTrackNumberLength - headerSize - totalSize;
                                }
                            } else {
                                // All samples share the same size
                                int totalSize = contentSize - extractorOutput.blockTrackNumberLength - 4;
                                // The four header bytes are removed, and integer division drops
                                // any remainder. Example: contentSize 101, track number length 1,
                                // 4 samples gives 96 / 4 = 24 each.
                                int count = extractorOutput.blockSampleCount;
                                Arrays.fill(sizes, 0, count, totalSize / count);
                            }
                        }
                        byte[] data = scratch.data;
                        // The relative timecode is a signed 16-bit value. data[0] is a signed
                        // byte, so the shift keeps its sign. Example: bytes 0xFF, 0x38 give -256 |
                        // 0x38 = -200.
                        int timecodeHigh = data[0] << 8;
                        int timecode = data[1] & 0xff | timecodeHigh;
                        long clusterTimecodeUs = extractorOutput.clusterTimecodeUs;
                        extractorOutput.blockTimeUs = extractorOutput.scaleTimecodeToUs(timecode) + clusterTimecodeUs;
                        // A sample is flagged 1 when the track type is 2, or, for id 163 only,
                        // when bit 0x80 of the flags byte is set. Every other sample gets 0.
                        extractorOutput.blockFlags =
                                track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                        extractorOutput.blockState = 2;
                        extractorOutput.blockSampleIndex = 0;
                    }
                    // Id 163 writes and commits every sample, then returns to blockState 0 for the
                    // next block.
                    if (id == 163) {
                        while (true) {
                            int sampleIndex = extractorOutput.blockSampleIndex;
                            if (sampleIndex >= extractorOutput.blockSampleCount) {
                                break;
                            }
                            int sampleSize = extractorOutput.writeSampleData(
                                    input, track, extractorOutput.blockSampleSizes[sampleIndex], false);
                            long blockTimeUs = extractorOutput.blockTimeUs;
                            // Each laced sample is offset from the block time by index *
                            // defaultSampleDurationNs / 1000. Example: index 2 with 20,000,000 ns
                            // gives 40,000 us.
                            extractorOutput.commitSample(track,
                                    extractorOutput.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                                    extractorOutput.blockFlags, sampleSize, 0);
                            extractorOutput.blockSampleIndex++;
                        }
                        extractorOutput.blockState = 0;
                        return;
                    }
                    // Id 161 writes samples without committing them here. Each sizes[] slot is
                    // replaced with the count writeSampleData returns, and blockState stays 2.
                    while (true) {
                        int sampleIndex = extractorOutput.blockSampleIndex;
                        if (sampleIndex >= extractorOutput.blockSampleCount) {
                            return;
                        }
                        int[] sizes = extractorOutput.blockSampleSizes;
                        sizes[sampleIndex] = extractorOutput.writeSampleData(input, track, sizes[sampleIndex], true);
                        extractorOutput.blockSampleIndex++;
                    }
                }
                // The track number varint has already been consumed, so only the rest of the
                // element is skipped for a track that is not in the tracks array.
                input.skipFully(contentSize - extractorOutput.blockTrackNumberLength);
                extractorOutput.blockState = 0;
                break;
            }
            case 165:
                // Additional block data is kept only while a block is in state 2, and only for
                // additional id 4 on a "V_VP9" track. Otherwise it is skipped when the block is in
                // state 2.
                if (extractorOutput.blockState == 2) {
                    TrackInfo track = (TrackInfo) tracks.get(extractorOutput.blockTrackNumber);
                    if (extractorOutput.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                        ParsableBytes additionalData = extractorOutput.blockAdditionalData;
                        additionalData.reset(contentSize);
                        input.readFully(additionalData.data, 0, contentSize, false);
                    } else {
                        input.skipFully(contentSize);
                    }
                }
                break;
            case 16877: {
                extractorOutput.requireTrack(id);
                TrackInfo track = extractorOutput.currentTrack;
                int blockAddIdType = track.blockAddIdType;
                // Extra data is kept only for the two type values tested here, and skipped for
                // every other type.
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(contentSize);
                } else {
                    input.readFully(track.blockAddIdExtraData = new byte[contentSize], 0, contentSize, false);
                }
                break;
            }
            case 16981:
                extractorOutput.requireTrack(id);
                input.readFully(extractorOutput.currentTrack.contentCompSettings = new byte[contentSize], 0, contentSize, false);
                break;
            case 18402: {
                // The key id bytes are read from the input before requireTrack runs.
                byte[] keyId = new byte[contentSize];
                input.readFully(keyId, 0, contentSize, false);
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.encryptionData = new EncryptionData(keyId, 1, 0, 0);
                break;
            }
            case 21419: {
                ParsableBytes seekEntryIdBytes = extractorOutput.seekEntryIdBytes;
                Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                // The id is right-aligned into four zeroed bytes. Example: contentSize 2 with
                // bytes 0x12 0x34 lands at offset 2 and reads as 0x00001234.
                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize, false);
                seekEntryIdBytes.setPosition(0);
                extractorOutput.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                break;
            }
            case 25506:
                extractorOutput.requireTrack(id);
                input.readFully(extractorOutput.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize, false);
                break;
            case 30322:
                extractorOutput.requireTrack(id);
                input.readFully(extractorOutput.currentTrack.projectionData = new byte[contentSize], 0, contentSize, false);
                break;
            default:
                throw ParserException.a(null, "Unexpected id: " + id);
        }
    }
    */

    /**
     * Only the codec id, name and language are stored. DocType must be "webm" or "matroska". Other
     * ids are ignored.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void readStringElement(int id, String value) throws ParserException {

        MkvReader extractorOutput = (MkvReader) target;

        switch (id) {
            case 134:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.codecId = value;
                break;
            case 17026:
                if (!"webm".equals(value) && !"matroska".equals(value)) {
                    throw ParserException.a(null, "DocType " + value + " not supported");
                }
                break;
            case 21358:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.name = value;
                break;
            case 2274716:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.language = value;
                break;
            default:
                break;
        }

    }
    */

    /**
     * Formats that are not images give all zeros. "application/x-image-uri" counts as an image.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public int getImageSupportFlags(androidx.media3.common.b_2 format) {
        String mediaMimeType = format.m;

        if (mediaMimeType == null ||
                !("image".equals(MimeTypeUtils.topLevelType(mediaMimeType)) || "application/x-image-uri".equals(mediaMimeType))) {
            return RendererSupport.create(0, 0, 0, 0);
        }

        switch (format.m) {
            case "image/jpeg":
            case "image/png":
            case "image/webp":
            case "image/bmp":
                return RendererSupport.create(4, 0, 0, 0);
            case "image/heif":
                // Below API 26, "image/heif" falls through to the default result.
                if (Platform.sdkInt >= 26) {
                    return RendererSupport.create(4, 0, 0, 0);
                }
                // falls through
            default:
                return RendererSupport.create(1, 0, 0, 0);
        }
    }
    */

    /**
     * Kinds 3, 6, 8, 13, 14, 20 and 22 set a loading flag, and kind 24 posts progress. Every other
     * kind, 0 included, treats object as a list of competitors and stores it with the time it was
     * fetched.
     */
    @Override
    public void accept(Object object) {
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter((Disposable) object, "it");
                ((RegistrationIoMViewModel) target).loadingState.postValue(true);
                break;
            case 8:
                Intrinsics.checkNotNullParameter((Disposable) object, "it");
                ((CasinoViewModel) target).loadingState.postValue(true);
                break;
            case 6:
                Intrinsics.checkNotNullParameter((Disposable) object, "it");
                ((MatchesViewModel) target).loadingState.postValue(true);
                break;
            case 13:
                Intrinsics.checkNotNullParameter((Disposable) object, "it");
                ((EditAccountIomViewModel) target).loadingState.postValue(true);
                break;
            case 14:
                Intrinsics.checkNotNullParameter((Disposable) object, "it");
                ((EditAccountViewModel) target).loadingState.postValue(true);
                break;
            case 20:
                ((DepositPaygateWebViewModel) target).loadingState.postValue(true);
                break;
            case 22:
                Intrinsics.checkNotNullParameter((Disposable) object, "it");
                ((ResetPasswordStep1ViewModel) target).loadingState.postValue(true);
                break;
            case 24:
                Intrinsics.checkNotNullParameter((Disposable) object, "it");
                ((DraveNorDetailsViewModel) target).postProgress(false, false, false);
                break;
            default:
                List list = (List) object;
                Intrinsics.checkNotNullParameter(list, "competitors");
                LiveOffersRepository aux = (LiveOffersRepository) target;
                aux.cydaLio = list;
                aux.cydaLioFetchedAt = System.currentTimeMillis();
                break;
        }
    }

    /**
     * A null prefix marks validation failed only when the surname field is empty. A non-null
     * prefix clears that field's error.
     */
    @Override
    public void onSelected(String prefix) {
        RegistrationIoMActivity registrationIoMActivity = (RegistrationIoMActivity) target;

        RegistrationBinding registrationBinding = registrationIoMActivity.binding;
        if (registrationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        registrationBinding.prefixEditText.setUserInteraction(true);
        registrationIoMActivity.currentFieldType = "prefix";
        registrationIoMActivity.checkCrossFieldErrors("prefix");
        if (prefix == null) {
            RegistrationBinding registrationBinding2 = registrationIoMActivity.binding;
            if (registrationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (!FcmBetUtils.isNotNullOrEmpty(registrationBinding2.prefixEditText.getText())) {
                RegistrationIoMActivity.showDocumentIdErrors(registrationIoMActivity, false);
            }
        } else {
            RegistrationBinding registrationBinding3 = registrationIoMActivity.binding;
            if (registrationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            registrationBinding3.prefixEditText.resetViews();
        }

        if (prefix != null) {
            // selectedPrefix is null whenever viewModel is null, so checkNotNull below throws in
            // that case.
            String selectedPrefix = (registrationIoMActivity.viewModel != null ? RegistrationIoMViewModel.extractParenthesized(prefix) : null);
            // the country is the entry's name, before " (+code)" ("Isle of Man (+44)" gives "Isle of Man")
            String country = Strings.beforeDelimiter(prefix, " (");


            RegistrationBinding registrationBinding5 = registrationIoMActivity.binding;
            if (registrationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNull(selectedPrefix);
            registrationBinding5.prefixEditText.setSelectedOption(selectedPrefix);

            RegistrationIoMViewModel viewModel4 = registrationIoMActivity.viewModel;
            if (viewModel4 != null) {
                viewModel4.updateField(selectedPrefix, "prefix");
            }

            RegistrationIoMViewModel viewModel5 = registrationIoMActivity.viewModel;
            String countryOfResidence = null;
            if (viewModel5 != null && viewModel5.personalData != null) {
                PersonalDetailsUiState personalData = (PersonalDetailsUiState) viewModel5.personalData.getValue();
                if (personalData != null) {
                    countryOfResidence = personalData.countryOfResidence;
                }
            }
            // The country taken from the prefix is applied only when no country of residence is
            // set, and only when it is one of the countries offered (the request sends its code).
            int countryIndex = registrationIoMActivity.countryNames.indexOf(country);
            if (!FcmBetUtils.isNotNullOrEmpty(countryOfResidence) && countryIndex >= 0) {
                RegistrationBinding registrationBinding7 = registrationIoMActivity.binding;
                if (registrationBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                registrationBinding7.countryOfResidenceEditText.setSelectedOption(country);
                registrationBinding7.countryOfResidenceEditText.resetViews();
                RegistrationIoMViewModel viewModel7 = registrationIoMActivity.viewModel;
                if (viewModel7 != null) {
                    viewModel7.selectedCountry = (CountryItem) registrationIoMActivity.countryItems.get(countryIndex);
                    viewModel7.updateField(country, "country_of_residence");
                }
            }

        }
    }

    @Override
    public void onIndexChanged(int index) {
        ActivityHost activityHost = ((DraveNorDetailsFragment) target).activityCallback;
        Intrinsics.checkNotNull(activityHost);
        JackpotsFragment jackpotsFragment = new JackpotsFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", true);
        // The selected index is passed to the new fragment under "show".
        bundle.putInt("show", index);
        jackpotsFragment.setArguments(bundle);

        ((BaseNavActivity) activityHost).showFragment(jackpotsFragment);
    }

    @Override
    public void onIndexSelected(int index) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRangeChanged(long start, long end) {
        ActivityHost activityHost = ((DraveNorDetailsFragment) target).activityCallback;
        Intrinsics.checkNotNull(activityHost);

        MoreMarketsFragment moreMarketsFragment = new MoreMarketsFragment();
        // start goes under "id" and end goes under "aid".
        Bundle bundle = BundleUtils.longBundle(start, "id");
        bundle.putLong("aid", end);

        bundle.putBoolean("any_bool", true);
        moreMarketsFragment.setArguments(bundle);
        ((BaseNavActivity) activityHost).showFragment(moreMarketsFragment);
    }

    /**
     * Float values are narrowed. sampleRate and durationTimecode truncate, so 22050.5 becomes
     * 22050.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    public void readFloatElement(int id, double value) throws ParserException {
        MkvReader extractorOutput = (MkvReader) target;

        switch (id) {
            case 181:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.sampleRate = (int) value;
                break;
            case 17545:
                extractorOutput.durationTimecode = (long) value;
                break;
            case 21969:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.primaryRChromaticityX = (float) value;
                break;
            case 21970:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.primaryRChromaticityY = (float) value;
                break;
            case 21971:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.primaryGChromaticityX = (float) value;
                break;
            case 21972:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.primaryGChromaticityY = (float) value;
                break;
            case 21973:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.primaryBChromaticityX = (float) value;
                break;
            case 21974:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.primaryBChromaticityY = (float) value;
                break;
            case 21975:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.whitePointChromaticityX = (float) value;
                break;
            case 21976:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.whitePointChromaticityY = (float) value;
                break;
            case 21977:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.maxMasteringLuminance = (float) value;
                break;
            case 21978:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.minMasteringLuminance = (float) value;
                break;
            case 30323:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.projectionPoseYaw = (float) value;
                break;
            case 30324:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.projectionPosePitch = (float) value;
                break;
            case 30325:
                extractorOutput.requireTrack(id);
                extractorOutput.currentTrack.projectionPoseRoll = (float) value;
                break;
            default:
                break;
        }
    }
    */

    @Override
    public void onRangeSelected(long start, long end, int index) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onReset2() {
        ActivityHost mainHost = ((MatchesFragment) target).activityCallback;
        Intrinsics.checkNotNull(mainHost);
        ((MainActivity) mainHost).resetMatches();
    }

    @Override
    public void onEventSelected(long id) {
    }

    /**
     * Clears the list and resets loading before asking for data again with the fragment's current
     * filters.
     */
    @Override
    public void onRetry() {
        UpcomingFragment upcomingFragment = (UpcomingFragment) target;
        upcomingFragment.refreshAdapter();
        upcomingFragment.resetPagination();

        MatchesViewModel recyclerViewModel = upcomingFragment.recyclerViewModel;
        Intrinsics.checkNotNull(recyclerViewModel);

        recyclerViewModel.loadCydaLio(
                upcomingFragment.sportId,
                5,
                false,
                true,
                upcomingFragment.stakeAmount,
                upcomingFragment.leagueId,
                upcomingFragment.filterCountryId,
                upcomingFragment.filterSportId,
                upcomingFragment.searchText
        );
    }

    @Override
    public void onEventChanged(long id, Long aid) {
    }

    /**
     * Quickpick is turned off before odds are selected. A mega jackpot passes 2 and
     * "from_mega_jackpot", and any other jackpot passes 3 and "from_jackpot".
     */
    @Override
    public boolean onFilterApplied(HashMap selectedOdds, boolean streetsHash, long general) {
        Intrinsics.checkNotNullParameter(selectedOdds, "selectedOdds");

        JpFragment jpFragment = (JpFragment) target;

        BaseRecyclerViewModel recyclerViewModel = jpFragment.recyclerViewModel;
        Intrinsics.checkNotNull(recyclerViewModel);
        AppPreferences configRepository2 = ((JpViewModel) recyclerViewModel).configRepository;
        Intrinsics.checkNotNull(configRepository2);

        configRepository2.setQuickpick(false);
        GarneLiaViewModel garneLiaViewModel = jpFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        return garneLiaViewModel.selectOdds(selectedOdds, streetsHash, (Long) general, jpFragment.isMega ? 2 : 3, jpFragment.isMega ? "from_mega_jackpot" : "from_jackpot");
    }

    @Override
    public void onYes() {
        ((DialogChoiceCallback) target).onYes();
    }

    @Override
    public void onNo() {
        ((DialogChoiceCallback) target).onNo();
    }

    /**
     * fallback must be non-null. Its value goes under "id", and leagueId goes under "sport".
     */
    @Override
    public void onSeek(long leagueId, Long fallback) {
        ActivityHost activityHost = ((DraveNorDetailsFragment) target).activityCallback;
        Intrinsics.checkNotNull(activityHost);

        Long l4 = fallback;
        Intrinsics.checkNotNull(l4);

        LiveMarketsFragment liveMarketsFragment = new LiveMarketsFragment();
        Bundle bundle = BundleUtils.longBundle(l4.longValue(), "id");
        bundle.putLong("sport", leagueId);

        liveMarketsFragment.setArguments(bundle);
        ((BaseNavActivity) activityHost).showFragment(liveMarketsFragment);
    }

    /**
     * Stores ConnectionResult.v and reports it while holding the coordinator lock, as
     * onConnectionFailed does with its own result.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void onSaveState(Bundle bundle) {
        ConnectionCoordinator coordinator = (ConnectionCoordinator) target;

        coordinator.lock.lock();
        try {
            coordinator.connectionResult = ConnectionResult.v;
            ConnectionCoordinator.onResultReady(coordinator);
        } finally {
            coordinator.lock.unlock();
        }
    }
    */

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void onTrackAdded(LoadableSource source) {
        HlsPeriod extractorOutput = (HlsPeriod) target;
        extractorOutput.callback.onTrackAdded(extractorOutput);
    }
    */

    /**
     * Shows the password rules and validates the current text. passwordRules must be set first, or
     * this throws.
     */
    @Override
    public void onFocusGained(String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        ResetPasswordStep2Fragment resetPasswordStep2Fragment = (ResetPasswordStep2Fragment) target;

        ResetPasswordStep2Binding screenBinding = resetPasswordStep2Fragment.binding;
        Intrinsics.checkNotNull(screenBinding);
        screenBinding.rulesLayout.setVisibility(View.VISIBLE);

        ResetPasswordStep2Binding screenBinding2 = resetPasswordStep2Fragment.binding;
        Intrinsics.checkNotNull(screenBinding2);
        screenBinding2.rulesTitle.setVisibility(View.VISIBLE);

        ResetPasswordStep2Binding screenBinding3 = resetPasswordStep2Fragment.binding;
        Intrinsics.checkNotNull(screenBinding3);
        screenBinding3.rulesHint.setVisibility(View.VISIBLE);

        ResetPasswordStep2Binding screenBinding4 = resetPasswordStep2Fragment.binding;
        Intrinsics.checkNotNull(screenBinding4);
        screenBinding4.strengthProgress.setVisibility(View.VISIBLE);

        ResetPasswordStep2Binding screenBinding5 = resetPasswordStep2Fragment.binding;
        Intrinsics.checkNotNull(screenBinding5);
        String text = screenBinding5.passwordInput.getText();
        int[] iArr = resetPasswordStep2Fragment.passwordRules;
        if (iArr != null) {
            resetPasswordStep2Fragment.validatePassword(text, iArr, AppFlavor.isSouthAfrica(), true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("passwordRules");
            throw null;
        }
    }

    /**
     * An empty password hides the rules, title, hint and strength bar. Otherwise the password is
     * validated, and the same four views are shown when it fails and hidden when it passes.
     */
    @Override
    public void onFocusLost(String type, boolean isKorapayActive) {
        Intrinsics.checkNotNullParameter(type, "type");

        BigDecimal zero = Decimals.ZERO;
        ResetPasswordStep2Fragment resetPasswordStep2Fragment = (ResetPasswordStep2Fragment) target;

        ResetPasswordStep2Binding screenBinding = resetPasswordStep2Fragment.binding;
        Intrinsics.checkNotNull(screenBinding);
        if (StringUtils.isNotEmpty(screenBinding.passwordInput.getText())) {
            ResetPasswordStep2Binding screenBinding2 = resetPasswordStep2Fragment.binding;
            Intrinsics.checkNotNull(screenBinding2);
            String text = screenBinding2.passwordInput.getText();
            int[] iArr = resetPasswordStep2Fragment.passwordRules;
            if (iArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordRules");
                throw null;
            } else if (resetPasswordStep2Fragment.validatePassword(text, iArr, AppFlavor.isSouthAfrica(), false)) {
                ResetPasswordStep2Binding screenBinding3 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding3);
                screenBinding3.rulesLayout.setVisibility(View.GONE);

                ResetPasswordStep2Binding screenBinding4 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding4);
                screenBinding4.rulesTitle.setVisibility(View.GONE);

                ResetPasswordStep2Binding screenBinding5 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding5);
                screenBinding5.rulesHint.setVisibility(View.GONE);

                ResetPasswordStep2Binding screenBinding6 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding6);
                screenBinding6.strengthProgress.setVisibility(View.GONE);
            } else {
                ResetPasswordStep2Binding screenBinding7 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding7);
                screenBinding7.rulesLayout.setVisibility(View.VISIBLE);

                ResetPasswordStep2Binding screenBinding8 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding8);
                screenBinding8.rulesTitle.setVisibility(View.VISIBLE);

                ResetPasswordStep2Binding screenBinding9 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding9);
                screenBinding9.rulesHint.setVisibility(View.VISIBLE);

                ResetPasswordStep2Binding screenBinding10 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding10);
                screenBinding10.strengthProgress.setVisibility(View.VISIBLE);
            }
        } else {
            ResetPasswordStep2Binding screenBinding11 = resetPasswordStep2Fragment.binding;
            Intrinsics.checkNotNull(screenBinding11);
            screenBinding11.rulesLayout.setVisibility(View.GONE);

            ResetPasswordStep2Binding screenBinding12 = resetPasswordStep2Fragment.binding;
            Intrinsics.checkNotNull(screenBinding12);
            screenBinding12.rulesTitle.setVisibility(View.GONE);

            ResetPasswordStep2Binding screenBinding13 = resetPasswordStep2Fragment.binding;
            Intrinsics.checkNotNull(screenBinding13);
            screenBinding13.rulesHint.setVisibility(View.GONE);

            ResetPasswordStep2Binding screenBinding14 = resetPasswordStep2Fragment.binding;
            Intrinsics.checkNotNull(screenBinding14);
            screenBinding14.strengthProgress.setVisibility(View.GONE);
        }

        // The match check runs only once something has been entered in the confirm field.
        ResetPasswordStep2Binding screenBinding0 = resetPasswordStep2Fragment.binding;
        Intrinsics.checkNotNull(screenBinding0);
        if (StringUtils.isNotEmpty(screenBinding0.confirmPasswordInput.getText())) {
            ResetPasswordStep2Fragment.checkPasswordMatch(resetPasswordStep2Fragment);
        }
    }

    /**
     * Returns the shared PushManager and throws if it is still null. getClass() only makes a null
     * target throw.
     */
    @Override
    public Object get() {
        AppContextHelper appContextHelper = (AppContextHelper) target;
        appContextHelper.getClass();
        PushManager instance = PushManager.instance;
        Intrinsics.checkNotNullExpressionValue(instance, "mPushConnector");
        return instance;
    }

    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionCoordinator htmlWebViewManager = (ConnectionCoordinator) target;

        htmlWebViewManager.lock.lock();
        try {
            htmlWebViewManager.connectionResult = connectionResult;
            ConnectionCoordinator.onResultReady(htmlWebViewManager);
        } finally {
            htmlWebViewManager.lock.unlock();
        }
    }
    */

    /**
     * Alternates on pendingSuspension: the first call notifies callbacks.onSuspended and sets the
     * flag, and the next call dispatches and clears it. Both lock variables refer to the same
     * lock.
     */
    /* Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
    @Override
    public void onStateChanged(int cause, boolean flag) {
        ConnectionCoordinator htmlWebViewManager = (ConnectionCoordinator) target;

        Lock mLock = htmlWebViewManager.lock;
        Lock mLock2 = htmlWebViewManager.lock;

        mLock.lock();
        try {
            if (htmlWebViewManager.pendingSuspension) {
                htmlWebViewManager.pendingSuspension = false;
                ConnectionCoordinator.dispatchSuspended(htmlWebViewManager, cause, flag);
            } else {
                htmlWebViewManager.pendingSuspension = true;
                htmlWebViewManager.callbacks.onSuspended(cause);
            }
        } finally {
            mLock2.unlock();
        }
    }
    */

}
