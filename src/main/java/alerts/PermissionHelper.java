/*
 * Checks runtime permissions and opens the system or device-specific settings screens where the
 * user grants them. Every launch casts the stored Context to MainActivity, so the helper must be
 * built with a MainActivity. Settings screens are started for a result under request codes 102,
 * 103 and 104, and the location prompt uses 101; those results come back to MainActivity. The two
 * device-specific methods choose their screen by asking OemPermissionChecks in a fixed order.
 */
package alerts;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.zentano.emergencybroadcasts.MainActivity;

public class PermissionHelper {
    public static final String TAG = PermissionHelper.class.getSimpleName();
    public Context context;
    /**
     * Passed as one batch to requestPermissions, so both permissions are asked for in a single
     * request under code 101.
     */
    public static final String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    public PermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * True only when the permission is currently granted; a denied permission and one never
     * requested both return false.
     */
    public boolean hasPermission(String permission) {
        return (context.checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Opens the overlay permission screen for this package only, through a package: URI. Its
     * result shares request code 104 with the app details and notification settings screens, so
     * the code alone does not tell them apart.
     */
    public void openOverlayPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // A Context that is not a MainActivity throws ClassCastException here, which the general
        // catch logs the same way as a missing settings screen; the other try blocks below behave
        // alike.
        try {
            ((MainActivity) context).startActivityForResult(intent, 104);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Failed to openOverlayPermissionSettings ", e);
        } catch (Exception e) {
            Log.e(TAG, "Failed to openOverlayPermissionSettings ", e);
        }

    }

    public void openAppDetailsSettings() {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        try {
            ((MainActivity) context).startActivityForResult(i, 104);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Failed to openAppDetailsSettings ", e);
        } catch (Exception e) {
            Log.e(TAG, "Failed to openAppDetailsSettings ", e);
        }

    }

    /**
     * Branches are tested in order and the first true check wins, so a device matching several
     * checks gets the earlier screen; the result returns under request code 102.
     */
    public void openAutoStartSettings() {
        // Stays null on devices without a known screen; the failed launch is logged below.
        Intent autostartIntent = null;
        if (OemPermissionChecks.isXiaomi()) {
            ComponentName cn = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"
            );
            autostartIntent = new Intent();
            autostartIntent.setComponent(cn);
        } else if (OemPermissionChecks.usesAppNotificationDashboard()) {
            ComponentName cn = new ComponentName("com.android.settings",
                    "com.android.settings.Settings$AppAndNotificationDashboardActivity");
            autostartIntent = new Intent();
            autostartIntent.setComponent(cn);
        } else if (OemPermissionChecks.usesAppDetailsForAutoStart()) {
            autostartIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                   Uri.parse("package:" + context.getPackageName()));
        } else if (OemPermissionChecks.isVivo()) {
            ComponentName cn = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
            autostartIntent = new Intent();
            autostartIntent.setComponent(cn);
        }
        try {
            ((MainActivity) context).startActivityForResult(autostartIntent, 102);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Failed to launch AutoStart Screen ", e);
        } catch (Exception e) {
            Log.e(TAG, "Failed to launch AutoStart Screen ", e);
        }

    }

    /**
     * Follows the same order of device checks as openAutoStartSettings but targets per-app
     * permission screens and returns under request code 103. The two middle branches both open the
     * overlay permission screen, and the component-based branches pass this package name in an
     * extra whose key differs per branch.
     */
    public void openDetailsScreen() {
        Intent launchIntent = null;
        if (OemPermissionChecks.isXiaomi()) {
            ComponentName cn = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            launchIntent = new Intent();
            launchIntent.setComponent(cn);
            launchIntent.putExtra("extra_pkgname", context.getPackageName());
        } else if (OemPermissionChecks.usesAppNotificationDashboard()) {
            launchIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,Uri.parse("package:" + context.getPackageName()));
        } else if (OemPermissionChecks.usesAppDetailsForAutoStart()) {
            launchIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,Uri.parse("package:" + context.getPackageName()));
        } else if (OemPermissionChecks.isVivo()) {
            ComponentName cn = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
            launchIntent = new Intent();
            launchIntent.setComponent(cn);
            launchIntent.putExtra("packagename", context.getPackageName());
        }
        try {
            ((MainActivity) context).startActivityForResult(launchIntent, 103);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Failed to launch Details Screen ", e);
        } catch (Exception e) {
            Log.e(TAG, "Failed to launch Details Screen ", e);
        }

    }

    /**
     * Started outside a try block and not for a result, so a missing location settings activity
     * throws ActivityNotFoundException to the caller; FLAG_ACTIVITY_NEW_TASK starts it in its own
     * task.
     */
    public void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((MainActivity)context).startActivity(intent);

    }

    public void openAppNotificationSettings() {
        // This settings action takes the package in EXTRA_APP_PACKAGE rather than in a package:
        // URI.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        try {
            ((MainActivity) context).startActivityForResult(intent, 104);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Failed to openNotificationPermission ", e);
        } catch (Exception e) {
            Log.e(TAG, "Failed to openNotificationPermission ", e);
        }

    }

    /**
     * Does nothing when fine or coarse location is already granted. When the system says a
     * rationale should be shown, it only logs and returns without prompting. Otherwise, for
     * example on a first launch with neither permission granted and no rationale due, it prompts
     * for both permissions with code 101.
     */
    public void requestLocationPermission() {

        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            Log.d(TAG, "requestLocationPermission: ---1");

        } else {
            if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Log.d(TAG, "requestLocationPermission: ---2");

            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(((MainActivity) context), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Log.d(TAG, "requestLocationPermission: ---3");
                } else {
                    ActivityCompat.requestPermissions(((MainActivity) context), locationPermissions, 101);

                }

            }
        }
    }

}
