/*
 * Tests the motion and vibration checks of HardwareChecks against Robolectric's sensor manager and
 * vibrator shadows. Tests add the sensors they want and build a tick with feed, which hands chosen
 * values to the check's listeners; run takes the tick along with the check call. expect asserts
 * the result's status, and rows are read by their string ids. The events field counts delivered
 * events in a test and lets a feed alternate its values. In the motion check, a sensor never added
 * is not present, and one added but never fed has no readings.
 */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestStatus.*;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.raldevex.diagctrl.data.diag.TestResult;

import java.util.function.IntFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowVibrator;

import unnamed.HardwareChecks;

@RunWith(RobolectricTestRunner.class)
public class SensorChecksTest {
    private final HardwareChecks checks = new HardwareChecks((byte) 0);
    private Context context;
    private ShadowSensorManager sensors;
    private ShadowVibrator vibrator;
    /**
     * JUnit makes a new instance for each test, so the count starts at 0 in each.
     */
    private int events;

    @Before
    public void setUp() throws Exception {
        context = app();
        sensors = shadowOf(context.getSystemService(SensorManager.class));
        vibrator = shadowOf(context.getSystemService(Vibrator.class));
    }

    private void add(int... types) {
        for (int type : types) {
            // Each added sensor appears in the sensor manager's list, where the check can find it.
            sensors.addSensor(ShadowSensor.newInstance(type));
        }
    }

    /** Delivers values(type) to the listener sampling that sensor; null keeps the sensor silent. */
    private Runnable feed(IntFunction<float[]> values) {
        return () -> {
            for (SensorEventListener listener : sensors.getListeners()) {
                for (Sensor sensor : sensors.getSensorList(Sensor.TYPE_ALL)) {
                    float[] v = values.apply(sensor.getType());
                    // Values go only to a listener registered for that sensor, and null for a type
                    // skips it, as with a silent sensor.
                    if (v != null && sensors.hasListener(listener, sensor)) {
                        events++;
                        // The timestamp is the current nanoTime, so each event is newer than the
                        // one before.
                        listener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(v)
                                .setTimestamp(System.nanoTime()).build());
                    }
                }
            }
        };
    }

    private TestResult motion(Runnable tick) {
        // Wraps one check as the suspend call that run drives, with the tick given to run beside
        // it.
        return run((scope, c) -> checks.checkMotion(context, c), tick);
    }

    private TestResult vibration(Runnable tick) {
        return run((scope, c) -> checks.checkVibration(context, c), tick);
    }

    @Test
    public void motionWithoutSensorsIsNotPresent() {
        TestResult result = expect(motion(() -> {}), NOT_PRESENT, 0);
        // With no sensors at all the motion check is not present, and the gyroscope row reads not
        // present.
        assertEquals(text(R.string.v_not_present), row(result, R.string.s_gyroscope));
    }

    @Test
    public void motionWithPlausibleReadingsFromEverySensorPasses() {
        add(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_PRESSURE,
                Sensor.TYPE_GRAVITY, Sensor.TYPE_ROTATION_VECTOR);
        // Plausible values: a small rotation, a field of about 44.7 µT from √(20²+40²), 1013 hPa,
        // a unit rotation quaternion, and about 9.80 m/s² for acceleration and gravity from
        // √(0.2²+9.8²).
        TestResult result = expect(motion(feed(type -> {
            switch (type) {
                case Sensor.TYPE_GYROSCOPE: return new float[] {0.01f, 0f, 0f};
                case Sensor.TYPE_MAGNETIC_FIELD: return new float[] {20f, 0f, -40f};
                case Sensor.TYPE_PRESSURE: return new float[] {1013f};
                case Sensor.TYPE_ROTATION_VECTOR: return new float[] {0f, 0f, 0f, 1f};
                default: return new float[] {0f, 0.2f, 9.8f};
            }
        })), PASS, 0);
        assertEquals("1013.0 hPa · " + text(R.string.v_ok), row(result, R.string.s_barometer));
        for (int name : new int[] {R.string.s_accelerometer, R.string.s_gyroscope, R.string.s_compass,
                R.string.s_gravity, R.string.s_rotation}) {
            assertTrue(row(result, name), row(result, name).endsWith(" · " + text(R.string.v_ok)));
        }
    }

    @Test
    public void motionFailsOnAnImplausibleOrSilentSensor() {
        add(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE);
        // The accelerometer reads zeros, 0.00 m/s², which is marked odd; the gyroscope is added
        // but fed nothing; the compass was never added.
        TestResult result = expect(motion(feed(type -> type == Sensor.TYPE_ACCELEROMETER ? new float[3] : null)), FAIL, 0);
        assertEquals("0.00 m/s² · " + text(R.string.v_odd), row(result, R.string.s_accelerometer));
        assertEquals(text(R.string.v_no_readings), row(result, R.string.s_gyroscope));
        assertEquals(text(R.string.v_not_present), row(result, R.string.s_compass));
    }

    @Test
    public void vibrationWithoutVibratorIsNotPresent() {
        vibrator.setHasVibrator(false);
        expect(vibration(() -> {}), NOT_PRESENT, 0);
    }

    @Test
    public void vibrationWithoutAccelerometerStillVibratesAndIsSkipped() {
        // With no accelerometer to measure it, the motor still runs for 800 ms, but the result is
        // skipped, and the amplitude control row reads no.
        TestResult result = expect(vibration(() -> {}), SKIPPED, 0);
        assertEquals(800L, vibrator.getMilliseconds());
        assertEquals(text(R.string.v_no), row(result, R.string.v_amplitude_control));
    }

    @Test
    public void vibrationThatShakesTheAccelerometerPasses() {
        add(Sensor.TYPE_ACCELEROMETER);
        // While the motor runs, the z value swings between 8.8 and 10.8 around 9.8 on alternate
        // events; at rest it holds 9.8.
        TestResult result = expect(vibration(feed(type -> new float[] {0f, 0f,
                vibrator.isVibrating() ? (events % 2 == 0 ? 8.8f : 10.8f) : 9.8f})), PASS, 0);
        // The shake row begins with a multiplication sign.
        assertTrue(row(result, R.string.v_shake).startsWith("× "));
    }

    @Test
    public void vibrationThatDoesNotShakeIsUnclear() {
        add(Sensor.TYPE_ACCELEROMETER);
        // A steady 9.8 while vibrating shows no shake, so the check is skipped, with
        // v_vibration_unclear as the expected string.
        expect(vibration(feed(type -> new float[] {0f, 0f, 9.8f})), SKIPPED, R.string.v_vibration_unclear);
    }
}
