package startup;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.iom.R;

import java.util.Arrays;

/**
 * Start-up work the Application runs on background threads. Kind 1 (API 25+) publishes the launcher
 * shortcuts, each opening the splash screen with the action it handles (SCFunds, SCDraveNor, SCCasino,
 * SCSports). Kind 0 has no work left in this build.
 */
public final class StartupTask implements Runnable {
    public final SportpesaApplication app;
    public final int kind;

    public StartupTask(SportpesaApplication app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        ShortcutManager manager = app.getSystemService(ShortcutManager.class);
        if (manager == null) {
            return;
        }
        ShortcutInfo[] shortcuts = {
                app.createShortcut("funds", R.drawable.ic_depositfunds, app.getString(R.string.label_deposits), "SCFunds"),
                app.createShortcut("bet_history", R.drawable.ic_bet_history, app.getString(R.string.label_bet_history), "SCDraveNor"),
                app.createShortcut("casino", R.drawable.ic_casino, app.getString(R.string.label_casino), "SCCasino"),
                app.createShortcut("sports", R.drawable.ic_sport_soccer, app.getString(R.string.label_sports), "SCSports"),
        };
        manager.setDynamicShortcuts(Arrays.asList(shortcuts));
    }
}
