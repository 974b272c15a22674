/*
 * Reacts to playback errors from the activity's player by handing the current session token to the
 * activity. Only error code 1002 is acted on. The session manager is created on demand if none
 * exists yet.
 */
package app.main;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;

import com.evtario.sportpesa.ui.main.MainActivity;

import java.util.List;


import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player listener for MainActivity. Only the callback receiving the playback error in onPlayerError does
 * work; every other callback is empty.
 */
public final class MainPlayerListener implements Player.Listener {

    /**
     * Activity that receives the handled error; it must be non-null when such an error arrives.
     */
    public final MainActivity activity;

    public MainPlayerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // A null error throws here, before the code is read.
        Intrinsics.checkNotNullParameter(error, "error");

        int playerError = error.errorCode;
        // Compared against the raw error code, so every other error, fatal or not, leaves the
        // activity untouched.
        if (playerError == 1002) {

            MainActivity activity = this.activity;
            // Creates the shared session manager when none exists yet; an existing instance is
            // reused.
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager sessionManager = SessionManager.instance;
            Intrinsics.checkNotNull(sessionManager);
            // A fresh manager's token is whatever its constructor sets, and it is passed to the
            // activity unchanged, null included.
            String token = sessionManager.sessionToken;
            activity.handlePlayerError(token);
        }
    }

    @Override
    public final void onTracksChanged(Tracks value) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata oldPosition) { }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize value) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onIsLoadingChanged(boolean value) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
    }

    /**
     * The player also reports here when an error clears, passing null; this listener ignores it.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException exception) {
    }

    /**
     * Both onCues overloads, the list form and the CueGroup form, are overridden empty.
     */
    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
    }

    @Override
    public final void onCues(CueGroup cues) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {

    }

    @Override
    public final void onIsPlayingChanged(boolean value) {
    }
}
