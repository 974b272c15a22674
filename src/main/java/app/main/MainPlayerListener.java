package app.main;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.evtario.sportpesa.ui.main.MainActivity;

import java.util.List;

import v1.b0_2;
import v1.c0_2;
import v1.d0_2;
import v1.e0_2;
import v1.p0_2;
import v1.r0_2;
import v1.x_2;
import v1.z_2;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player listener for MainActivity. Only the callback receiving ExoPlaybackException in C does
 * work; every other callback is empty.
 */
public final class MainPlayerListener implements d0_2 {

    public final MainActivity activity;

    public MainPlayerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void A(int width, int height) {
    }

    @Override
    public final void B(x_2 item, int reason) {
    }

    @Override
    public final void C(ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");

        // Only errors with value 1002 are handled, and all others are ignored here.
        int playerError = error.a;
        if (playerError == 1002) {

            MainActivity activity = this.activity;
            // Creates the SessionManager instance if none exists yet, so a token can be read.
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager sessionManager = SessionManager.instance;
            Intrinsics.checkNotNull(sessionManager);
            // The token is passed on as stored and may be null.
            String token = (String) sessionManager.sessionToken;
            activity.handlePlayerError(token);
        }
    }

    @Override
    public final void D(p0_2 value) {
    }

    @Override
    public final void E(c0_2 oldPosition) { }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b(r0_2 value) {
    }

    @Override
    public final void c(z_2 value) {
    }

    @Override
    public final void d(int value) {
    }

    @Override
    public final void j(Metadata metadata) {
    }

    @Override
    public final void k(boolean value) {
    }

    @Override
    public final void l(boolean value) {
    }

    @Override
    public final void m(ExoPlaybackException exception) {
    }

    @Override
    public final void n(List list) {
    }

    @Override
    public final void o(int value, boolean flag) {
    }

    @Override
    public final void p(int value, boolean flag) {
    }

    @Override
    public final void q(x1.c_2 cues) {
    }

    @Override
    public final void t(e0_2 oldPosition, e0_2 newPosition, int reason) {
    }

    @Override
    public final void x(b0_2 value) {
    }

    @Override
    public final void v(int state) {

    }

    @Override
    public final void G(boolean value) {
    }
}
