package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.AppUtils;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.time.Duration;
import org.junit.Test;

/**
 * Issue 7, job 3: the start-playing screen that closes a sign-up started from the login leads back to the main
 * screen (its start button), which remembers the new user's name: the login screen opens with it filled in.
 */
public class StartPlayingTest extends AppDriver {

    @Test
    public void startButtonLeadsToMainAndTheLoginKeepsTheName() throws Exception {
        startApp();
        launch(AppUtils.createStartPlayingIntent(current, "newbie", true));
        StartPlayingActivity start = (StartPlayingActivity) current;
        follow(500);
        start.binding.startButton.performClick();
        follow(2_000);
        assertTrue("the main screen opens", current instanceof MainActivity);

        MainActivity main = (MainActivity) current;
        main.binding.loginButton.performClick();
        for (int i = 0; i < 3 && current == main; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            follow(1_000);
        }
        assertEquals(LoginActivity.class, current.getClass());
        assertEquals("newbie", ((SportsBooksEditText) ((LoginActivity) current).binding.viewGroupD).getText());
    }
}
