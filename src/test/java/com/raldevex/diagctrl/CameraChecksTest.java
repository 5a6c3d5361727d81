/*
 * Robolectric tests of the camera check. Tests add a back-facing camera "0" to the shadow
 * CameraManager, set the camera permission, and run testCameras with a per-camera callback that
 * does nothing. The tick runnable given to CheckRun.run lets a test act on the cameras while the
 * check is going, as the disconnect test does.
 */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestStatus.*;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.raldevex.diagctrl.data.diag.TestResult;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import unnamed.MutationPolicy;

@RunWith(RobolectricTestRunner.class)
public class CameraChecksTest {
    private Context context;
    private ShadowCameraManager cameras;

    @Before
    public void setUp() throws Exception {
        context = app();
        cameras = shadowOf(context.getSystemService(CameraManager.class));
    }

    /**
     * The label counts back cameras from 1, so this single camera is listed as the back label
     * followed by " 1".
     */
    private void addBackCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        cameras.addCamera("0", characteristics);
    }

    private TestResult check(Runnable tick) {
        // A fresh MutationPolicy for each run. The callback returns Unit and keeps nothing, so
        // only the returned result is checked.
        return run((scope, c) -> new MutationPolicy((byte) 0)
                .testCameras(context, (index, count, camera) -> Unit.INSTANCE, c), tick);
    }

    @Test
    public void camerasWithoutPermissionAreSkipped() {
        addBackCamera();
        // The camera is present but the permission is denied, which gives SKIPPED with the
        // camera-permission message.
        shadowOf((Application) context).denyPermissions(Manifest.permission.CAMERA);
        expect(check(() -> {}), SKIPPED, R.string.v_needs_camera_permission);
    }

    @Test
    public void noCameraIsNotPresent() {
        // With no camera added at all, the check reports NOT_PRESENT.
        expect(check(() -> {}), NOT_PRESENT, 0);
    }

    // Robolectric's camera opens but sends no frames; only a camera that won't open fails.
    @Test
    public void cameraThatOpensPasses() {
        addBackCamera();
        TestResult result = expect(check(() -> {}), PASS, 0);
        assertEquals(text(R.string.cam_back) + " 1", result.details.get(0).label);
    }

    @Test
    public void cameraLostWhileOpeningFails() {
        addBackCamera();
        // The disconnect fires as the tick during opening, so the first detail's value becomes the
        // won't-open text and the status is FAIL.
        TestResult result = expect(check(cameras::triggerDisconnect), FAIL, 0);
        assertEquals(text(R.string.v_wont_open), result.details.get(0).value);
    }
}
