/*
 * Tests the cellular, NFC, Wi-Fi, Bluetooth and GPS hardware checks under Robolectric. Each test
 * sets shadow state first: system features, denied permissions, SIM state, adapters, scan results
 * or GNSS events. It then runs one check and asserts the status and note through expect. expect
 * hands the TestResult back, so rows can be read with row. The cellular and NFC checks are called
 * directly. The Wi-Fi, Bluetooth and GPS checks are instance methods and are run through run.
 */
package com.raldevex.diagctrl;

import static com.raldevex.diagctrl.host.CheckRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestStatus.*;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.telephony.TelephonyManager;

import com.raldevex.diagctrl.data.diag.TestResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.SignalStrengthBuilder;
import org.robolectric.shadows.WifiScanResultBuilder;

import unnamed.GnssSnapshot;
import unnamed.HardwareChecks;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityChecksTest {
    /**
     * Used by the Wi-Fi, Bluetooth and GPS tests only; the telephony and NFC checks are static.
     */
    private final HardwareChecks checks = new HardwareChecks((byte) 0);
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = app();
    }

    private void feature(String name, boolean present) {
        // Declares a hardware feature present or absent on the shadow package manager; tests pass
        // false to reach the not-present result.
        shadowOf(context.getPackageManager()).setSystemFeature(name, present);
    }

    private void deny(String permission) {
        // Revokes one runtime permission on the shadow application, so the check sees it as not
        // granted.
        shadowOf((Application) context).denyPermissions(permission);
    }

    // CELLULAR

    private TestResult cellular(int simState, Integer gsmRssi) {
        // Telephony is declared present here, so that only the SIM state and signal vary; the test
        // that leaves it off gets not present.
        feature(PackageManager.FEATURE_TELEPHONY, true);
        ShadowTelephonyManager telephony = shadowOf(context.getSystemService(TelephonyManager.class));
        telephony.setSimState(simState);
        // A null RSSI leaves the signal strength unset, which the unknown-signal test relies on to
        // get a skipped result with no bars row.
        if (gsmRssi != null) {
            // Builds a SignalStrength holding one GSM cell strength; RSSI -85 comes out as 4 of 4
            // bars and "-85 dBm", while -110 fails with the no-signal note.
            telephony.setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                    List.of(CellSignalStrengthGsmBuilder.newBuilder().setRssi(gsmRssi).build())).build());
        }
        return HardwareChecks.checkTelephony(context);
    }

    @Test
    public void cellularWithoutTelephonyIsNotPresent() {
        feature(PackageManager.FEATURE_TELEPHONY, false);
        expect(HardwareChecks.checkTelephony(context), NOT_PRESENT, 0);
    }

    @Test
    public void cellularWithoutSimIsSkippedWithInsertNote() {
        // An absent SIM is skipped rather than failed, with a note asking to insert one, and the
        // SIM row shows the absent text.
        TestResult result = expect(cellular(TelephonyManager.SIM_STATE_ABSENT, null), SKIPPED, R.string.v_insert_sim);
        assertEquals(text(R.string.sim_absent), row(result, R.string.v_sim));
    }

    @Test
    public void cellularWithCardErrorFails() {
        TestResult result = expect(cellular(TelephonyManager.SIM_STATE_CARD_IO_ERROR, null), FAIL, 0);
        assertEquals(text(R.string.sim_error), row(result, R.string.v_sim));
    }

    @Test
    public void cellularWithSignalBarsPasses() {
        TestResult result = expect(cellular(TelephonyManager.SIM_STATE_READY, -85), PASS, 0);
        assertEquals("4 / 4", row(result, R.string.v_signal_bars));
        assertEquals("-85 dBm", row(result, R.string.v_signal));
    }

    @Test
    public void cellularWithNoBarsFails() {
        expect(cellular(TelephonyManager.SIM_STATE_READY, -110), FAIL, R.string.v_no_signal);
    }

    @Test
    public void cellularWithUnknownSignalIsSkipped() {
        assertNull(row(expect(cellular(TelephonyManager.SIM_STATE_READY, null), SKIPPED, 0), R.string.v_signal_bars));
    }

    // NFC

    private TestResult nfc(boolean enabled) {
        feature(PackageManager.FEATURE_NFC, true);
        // Only the enabled state varies between NFC tests; checkNfc's second argument is false in
        // every case here.
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(enabled);
        return HardwareChecks.checkNfc(context, false);
    }

    @Test
    public void nfcWithoutHardwareIsNotPresent() {
        ShadowNfcAdapter.setNfcHardwareExists(false);
        expect(HardwareChecks.checkNfc(context, false), NOT_PRESENT, 0);
    }

    @Test
    public void nfcTurnedOffIsSkipped() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        expect(nfc(false), SKIPPED, R.string.v_turn_on_nfc);
    }

    @Test
    public void nfcTurnedOnPasses() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        // With NFC on, the check passes without a tag having been read, and the tag row reads not
        // tried.
        assertEquals(text(R.string.v_not_tried), row(expect(nfc(true), PASS, 0), R.string.v_tag_read));
    }

    // WIFI

    private ShadowWifiManager wifi(boolean enabled) {
        WifiManager manager = context.getSystemService(WifiManager.class);
        manager.setWifiEnabled(enabled);
        // Location is switched on in every Wi-Fi case, so only the Wi-Fi state and permissions
        // differ between tests.
        shadowOf(context.getSystemService(LocationManager.class)).setLocationEnabled(true);
        return shadowOf(manager);
    }

    private TestResult wifiCheck() {
        // run supplies the scope and the c argument the check takes, and returns the finished
        // TestResult.
        return run((scope, c) -> checks.checkWifi(context, c));
    }

    @Test
    public void wifiWithoutServiceIsNotPresent() {
        // With the Wi-Fi service made unavailable, getSystemService has no manager to give, which
        // the check reports as not present.
        ShadowServiceManager.setServiceAvailability(Context.WIFI_SERVICE, false);
        expect(wifiCheck(), NOT_PRESENT, 0);
    }

    @Test
    public void wifiTurnedOffIsSkippedButListsBands() {
        wifi(false);
        // Even with Wi-Fi off, the result still lists supported bands, expected here as 2.4 GHz
        // alone.
        assertEquals("2.4 GHz", row(expect(wifiCheck(), SKIPPED, R.string.v_turn_on_wifi), R.string.v_bands));
    }

    @Test
    public void wifiWithoutScanPermissionOrConnectionIsSkipped() {
        wifi(true);
        // Without the nearby-devices permission and with no connection info there is neither a
        // scan nor a link signal, so the result is skipped with the scan note.
        deny(Manifest.permission.NEARBY_WIFI_DEVICES);
        expect(wifiCheck(), SKIPPED, R.string.v_scan_needs_location);
    }

    @Test
    public void wifiConnectedPassesWithoutScan() {
        wifi(true).setConnectionInfo(new WifiInfo.Builder().setRssi(-60).build());
        // A connected link at -60 dBm is enough to pass; the scan note still comes with it,
        // because fine location is denied.
        deny(Manifest.permission.ACCESS_FINE_LOCATION);
        TestResult result = expect(wifiCheck(), PASS, R.string.v_scan_needs_location);
        assertEquals("-60 dBm", row(result, R.string.v_connected_signal));
    }

    @Test
    public void wifiScanThatFindsNetworksPasses() {
        // Two results at -70 and -50 dBm: the count row is 2 and the best row takes the stronger
        // one, -50.
        wifi(true).setScanResults(List.of(new WifiScanResultBuilder().setRssi(-70).build(),
                new WifiScanResultBuilder().setRssi(-50).build()));
        TestResult result = expect(wifiCheck(), PASS, 0);
        assertEquals("2", row(result, R.string.v_networks));
        assertEquals("-50 dBm", row(result, R.string.v_best_signal));
    }

    @Test
    public void wifiWithNoNetworksAndNoConnectionFails() {
        // A scan that fails to start, with no connection info, leaves nothing to report, which
        // fails with the no-networks note.
        wifi(true).setStartScanSucceeds(false);
        expect(wifiCheck(), FAIL, R.string.v_no_networks);
    }

    // BLUETOOTH

    private BluetoothAdapter bluetooth(boolean enabled) {
        // Takes the adapter through BluetoothManager and sets its enabled state on its shadow; the
        // adapter is returned so scan results can be added.
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(enabled);
        return adapter;
    }

    private TestResult bluetoothCheck() {
        return run((scope, c) -> checks.checkBluetooth(context, c));
    }

    @Test
    public void bluetoothWithoutAdapterIsNotPresent() {
        // With Bluetooth unsupported no adapter is available, so the result is not present.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        expect(bluetoothCheck(), NOT_PRESENT, 0);
    }

    @Test
    public void bluetoothWithoutNearbyPermissionIsSkipped() {
        bluetooth(true);
        // The adapter is on, so the denied scan permission alone causes the skip.
        deny(Manifest.permission.BLUETOOTH_SCAN);
        expect(bluetoothCheck(), SKIPPED, R.string.v_needs_nearby_permission);
    }

    @Test
    public void bluetoothTurnedOffIsSkipped() {
        bluetooth(false);
        expect(bluetoothCheck(), SKIPPED, R.string.v_turn_on_bluetooth);
    }

    @Test
    public void bluetoothScanThatSeesADevicePassesCountingItOnce() {
        BluetoothAdapter adapter = bluetooth(true);
        // The same address is reported twice, at -70 then -60 dBm; the count row must be 1 and the
        // best signal -60.
        for (int rssi : new int[] {-70, -60}) {
            shadowOf(adapter.getBluetoothLeScanner())
                    .addScanResult(new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), null, rssi, 0L));
        }
        TestResult result = expect(bluetoothCheck(), PASS, 0);
        assertEquals("1", row(result, R.string.v_devices_seen));
        assertEquals("-60 dBm", row(result, R.string.v_best_signal));
    }

    @Test
    public void bluetoothScanThatSeesNothingIsSkipped() {
        bluetooth(true);
        // An empty scan gives a skip with the no-devices note, not a failure.
        expect(bluetoothCheck(), SKIPPED, R.string.v_no_bt_devices);
    }

    // GPS

    private ShadowLocationManager location(boolean on) {
        feature(PackageManager.FEATURE_LOCATION_GPS, true);
        ShadowLocationManager manager = shadowOf(context.getSystemService(LocationManager.class));
        // The global location switch and the GPS provider follow one flag, so off means both are
        // off.
        manager.setLocationEnabled(on);
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        return manager;
    }

    /**
     * Builds count GPS satellites numbered 1 to count, all with the same cn0 in dB-Hz at 45
     * degrees elevation; none is marked as used in a fix.
     */
    private static GnssStatus satellites(int count, float cn0) {
        GnssStatus.Builder status = new GnssStatus.Builder();
        for (int i = 1; i <= count; i++) {
            status.addSatellite(GnssStatus.CONSTELLATION_GPS, i, cn0, 45f, 90f, true, true, false, false, 0f, false, 0f);
        }
        return status.build();
    }

    private TestResult gps(long timeoutMs, List<GnssSnapshot> progress, Runnable tick) {
        // Each snapshot the check emits is recorded for later assertions, and the callback returns
        // Unit as the Kotlin function type needs; tick is handed to run, and the tests use it to
        // feed status and locations to the shadow manager.
        return run((scope, c) -> checks.checkGps(context, timeoutMs, s -> {
            progress.add(s);
            return Unit.INSTANCE;
        }, c), tick);
    }

    @Test
    public void gpsWithoutReceiverIsNotPresent() {
        feature(PackageManager.FEATURE_LOCATION_GPS, false);
        expect(gps(1000, new ArrayList<>(), () -> {}), NOT_PRESENT, 0);
    }

    @Test
    public void gpsWithoutLocationPermissionIsSkipped() {
        location(true);
        deny(Manifest.permission.ACCESS_FINE_LOCATION);
        expect(gps(1000, new ArrayList<>(), () -> {}), SKIPPED, R.string.v_needs_location_permission);
    }

    @Test
    public void gpsWithLocationOffIsSkipped() {
        location(false);
        expect(gps(1000, new ArrayList<>(), () -> {}), SKIPPED, R.string.v_turn_on_location);
    }

    @Test
    public void gpsWithAFixPassesEvenOnWeakSatellites() {
        ShadowLocationManager manager = location(true);
        // A 10 s timeout leaves room for the fix, and a fix passes even with two satellites at 10
        // dB-Hz.
        TestResult result = expect(gps(10_000, new ArrayList<>(), () -> {
            manager.simulateGnssStatus(satellites(2, 10f));
            manager.simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        }), PASS, 0);
        assertEquals("2", row(result, R.string.v_sats_in_view));
    }

    @Test
    public void gpsWithoutFixPassesOnFourStrongSatellites() {
        ShadowLocationManager manager = location(true);
        List<GnssSnapshot> progress = new ArrayList<>();
        // A 300 ms timeout keeps the no-fix runs short; four satellites at 25 dB-Hz pass without a
        // fix, and the first progress snapshot already counts all 4.
        TestResult result = expect(gps(300, progress, () -> manager.simulateGnssStatus(satellites(4, 25f))), PASS, 0);
        assertEquals(text(R.string.v_no_fix), row(result, R.string.v_fix_time));
        assertEquals("GPS", row(result, R.string.v_systems));
        assertEquals(4, progress.get(0).getSatsInView());
    }

    @Test
    public void gpsWithoutFixOnWeakSatellitesIsSkipped() {
        ShadowLocationManager manager = location(true);
        // Six satellites at 18 dB-Hz are more, but weaker, than the passing four at 25, and give
        // the weak-signal skip.
        TestResult result = gps(300, new ArrayList<>(), () -> manager.simulateGnssStatus(satellites(6, 18f)));
        expect(result, SKIPPED, R.string.v_weak_gps);
    }

    @Test
    public void gpsWithoutSatellitesIsSkipped() {
        location(true);
        // No status events at all within 300 ms give the no-satellites skip.
        expect(gps(300, new ArrayList<>(), () -> {}), SKIPPED, R.string.v_no_sats);
    }
}
