package playback;

import com.google.android.exoplayer2.ExoPlaybackException;

/** A player that is told of the errors that stop its playback. */
public interface PlayerHandle {
    void onPlayerError(ExoPlaybackException error);
}
