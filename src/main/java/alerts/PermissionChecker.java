/*
 * Each handler serves one guide row. It checks whether the needed grant is present, requests it
 * through the helper when it is missing, and otherwise opens the system screen where the user can
 * change it. The notification row has no check and always opens its screen. The helper does the
 * screen work, and the manager singleton handles the overlay request.
 */
package alerts;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;

/**
 * Answers the settings guide's go-to-setting button: asks for what is missing, else opens the
 * matching system screen.
 */
public class PermissionChecker {
    public Activity activity;
    public PermissionHelper permissionHelper;
    public PermissionManager permissionManager;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
        permissionHelper = new PermissionHelper(activity);
        permissionManager = PermissionManager.getInstance();
        // The manager is a shared instance, so each new checker points its context at its own
        // activity, and the last one built is the one kept.
        permissionManager.context = activity;
    }

    public void onCheckLocationEnable() {
        // Either location grant counts. The request goes out only when both coarse and fine are
        // missing, and then under code 101.
        if (!permissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                && !permissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissionHelper.requestLocationPermission();
        } else {
            permissionHelper.openLocationSettings();
        }
    }

    public void onCheckBackAlert() {
        if (!Settings.canDrawOverlays(activity)) {
            // The overlay request shows a dialog first and starts the overlay screen under 104
            // only on its OK. Once overlays are allowed, the details screen opens instead.
            permissionManager.requestOverlayPermission(activity, 104);
        } else {
            permissionHelper.openDetailsScreen();
        }
    }

    public void onCheckPopNotify() {
        permissionHelper.openAppNotificationSettings();
    }
}
