/*
 * Checks the permission side of the settings guide. Each go-to button either requests a missing
 * grant or opens a system screen, and screens are started for result with fixed codes. Those codes
 * are 101 for the location request, 102 for auto-start, 103 for the brand's permission page and
 * 104 for the app's own screens and the overlay. Brand screens are checked on one helper by
 * switching the manufacturer between calls, since the helper reads it at call time. The manager's
 * grant states and its background-location dialog are checked against what has been granted.
 */
package com.zentano.emergencybroadcasts;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_ADMIN;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;

import alerts.PermissionHelper;
import alerts.PermissionManager;

public class PermissionTest extends AppTestBase {

    /**
     * Opens the settings panel, picks a row and presses its go-to button, the path a user takes.
     */
    private void openGotoSetting(int option) {
        click(R.id.setting_button);
        click(option);
        click(R.id.goto_setting);
    }

    /**
     * Takes the next activity started for result and fails unless it carried the given request
     * code.
     */
    private ShadowActivity.IntentForResult nextScreen(int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /**
     * Presses the positive button of a showing dialog and runs the looper, so whatever it starts
     * has happened.
     */
    private void clickOk(AlertDialog dialog) {
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void locationGotoAsksWhileNoneGrantedThenOpensLocationSettings() {
        start("Xiaomi");
        openGotoSetting(R.id.setting_option_location);
        // With neither location grant present, the button requests the helper's location
        // permissions under code 101.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(PermissionHelper.locationPermissions, request.requestedPermissions);

        // Coarse alone is enough for the same button to open location settings instead of asking.
        grant(ACCESS_COARSE_LOCATION);
        click(R.id.goto_setting);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void windowGotoAsksForOverlayThenOpensTheBrandsPermissionPage() {
        start("Xiaomi");
        openGotoSetting(R.id.setting_option_window);
        // The overlay request first shows a dialog, and only its OK starts the overlay screen.
        clickOk(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextScreen(104).intent.getAction());

        // Once overlays are allowed, the same button opens the brand's permission editor under
        // 103.
        ShadowSettings.setCanDrawOverlays(true);
        click(R.id.goto_setting);
        assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity",
                nextScreen(103).intent.getComponent().getClassName());
    }

    @Test
    public void alertStartAndClockGotosOpenTheirOwnScreens() {
        start("Oppo");
        openGotoSetting(R.id.setting_option_alert);
        // The alert row opens the app notification settings, naming this app's package.
        ShadowActivity.IntentForResult started = nextScreen(104);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.intent.getAction());
        assertEquals(activity.getPackageName(), started.intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Back closes only the detail page, so the settings panel is showing for the next row.
        activity.onBackPressed();
        // The background-start row goes through auto-start, which for this brand is the app
        // details screen under 102. The clock row opens the same screen under 104.
        click(R.id.setting_option_backgroundstart);
        click(R.id.goto_setting);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextScreen(102).intent.getAction());
        activity.onBackPressed();
        click(R.id.setting_option_clock);
        click(R.id.goto_setting);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextScreen(104).intent.getAction());
    }

    @Test
    public void autoStartOpensEachBrandFamilysScreen() {
        start("Xiaomi");
        PermissionHelper helper = activity.permissionChecker.permissionHelper;
        // Each pair is a manufacturer and the component its auto-start screen must name.
        String[][] screens = {{"Xiaomi", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
                {"Huawei", "com.android.settings.Settings$AppAndNotificationDashboardActivity"},
                {"Vivo", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"}};
        for (String[] screen : screens) {
            ShadowBuild.setManufacturer(screen[0]);
            helper.openAutoStartSettings();
            assertEquals(screen[1], nextScreen(102).intent.getComponent().getClassName());
        }
        // This brand has no component of its own and gets the plain app details screen.
        ShadowBuild.setManufacturer("Oppo");
        helper.openAutoStartSettings();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextScreen(102).intent.getAction());
    }

    @Test
    public void appScreensUseCode104AndAnUnknownBrandStartsNothing() {
        start("Huawei");
        PermissionHelper helper = activity.permissionChecker.permissionHelper;
        helper.openAppDetailsSettings();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextScreen(104).intent.getAction());
        helper.openOverlayPermissionSettings();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextScreen(104).intent.getAction());

        // A manufacturer outside the four matches no branch, so neither call starts a screen.
        ShadowBuild.setManufacturer("Samsung");
        helper.openDetailsScreen();
        helper.openAutoStartSettings();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void locationIsNotAskedWhileEitherPermissionIsGranted() {
        start("Vivo");
        PermissionHelper helper = activity.permissionChecker.permissionHelper;
        // Either grant alone, fine first and then coarse after fine is denied, keeps the request
        // from being made.
        grant(ACCESS_FINE_LOCATION);
        helper.requestLocationPermission();
        shadowOf(activity.getApplication()).denyPermissions(ACCESS_FINE_LOCATION);
        grant(ACCESS_COARSE_LOCATION);
        helper.requestLocationPermission();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void statesFollowTheGrants() {
        start("Xiaomi");
        PermissionManager manager = activity.permissionChecker.permissionManager;
        assertFalse(manager.isBackgroundLocationGranted());
        // Bluetooth admin with coarse location is not enough. The check passes only after the
        // second grant adds fine and background location.
        grant(BLUETOOTH_ADMIN, ACCESS_COARSE_LOCATION);
        assertFalse(manager.hasBluetoothLocationPermissions());
        grant(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION);
        assertTrue(manager.hasBluetoothLocationPermissions());
        assertTrue(manager.isBackgroundLocationGranted());
    }

    @Test
    public void backgroundLocationIsAskedOnlyWhileNotGranted() {
        start("Xiaomi");
        PermissionManager manager = activity.permissionChecker.permissionManager;
        manager.requestBackgroundLocation(activity, 105);
        clickOk(ShadowAlertDialog.getLatestAlertDialog());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The dialog's OK requests background location alone, with the code the caller passed.
        assertEquals(105, request.requestCode);
        assertArrayEquals(new String[] {ACCESS_BACKGROUND_LOCATION}, request.requestedPermissions);

        grant(ACCESS_BACKGROUND_LOCATION);
        // The dialog record is cleared, so a null latest dialog shows that nothing was asked.
        ShadowAlertDialog.reset();
        manager.requestBackgroundLocation(activity, 105);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
