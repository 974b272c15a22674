/*
 * Turns raw accelerometer readings into shake callbacks for a BetSlipDialogRef. The screen pairs
 * register and unregister with its SensorManager, and each onSensorChanged scales the three axes
 * to g, compares the total with the threshold and forwards at most one onShake per debounce
 * window.
 */
package sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Shake detection for a {@link BetSlipDialogRef}: registered on the accelerometer while the screen is
 * resumed, it reports a shake when the acceleration exceeds SHAKE_THRESHOLD_G, at most once per
 * SHAKE_SLOP_MS.
 */
public final class SelectionCallback implements SensorEventListener {
    private static final float SHAKE_THRESHOLD_G = 2.7f;
    private static final long SHAKE_SLOP_MS = 500L;

    public final BetSlipDialogRef ref;
    private long lastShakeMs;

    public SelectionCallback(BetSlipDialogRef ref) {
        this.ref = ref;
    }

    public void register(SensorManager manager) {
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // getDefaultSensor yields null on devices without an accelerometer; then nothing is
        // registered and no shake is ever reported.
        if (accelerometer != null) {
            manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregister(SensorManager manager) {
        if (manager != null) {
            manager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Dividing by GRAVITY_EARTH gives each axis in g, so a phone at rest totals about 1.0;
        // readings (0, 29.4, 0) give about 3.0 g, above 2.7.
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD_G) {
            long now = System.currentTimeMillis();
            // lastShakeMs starts at 0, so the first strong reading fires; further ones within 500
            // ms of it are dropped.
            if (now - lastShakeMs > SHAKE_SLOP_MS) {
                lastShakeMs = now;
                ref.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
