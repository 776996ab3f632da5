/*
 * Tracks whether five runtime permissions are granted and shows dialogs that lead the user to
 * grant background location or drawing over other apps. One shared instance keeps a map from each
 * entry of requiredPermissions to a granted flag. The map starts false and is refreshed from the
 * context field on each query. The context field must be assigned first: without it the refresh
 * reports false, and both request methods build their dialogs from it. Grant results go to the
 * activity that was passed in, under its request code, not to this class.
 */
package alerts;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

public class PermissionManager {

    /**
     * Keyed only by entries of requiredPermissions, so a get for any other permission returns
     * null.
     */
    public Map<String, Boolean> permissionStates = new HashMap<>();

    /**
     * Only these five are checked and cached; the grouped arrays below are subsets, and no method
     * in this class reads them.
     */
    public static final String[] requiredPermissions = {
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.SYSTEM_ALERT_WINDOW
    };


    /**
     * Created when the class loads, so its context stays null until a caller assigns it.
     */
    public static PermissionManager instance = new PermissionManager();
    public static PermissionManager getInstance() {
        return instance;
    }

    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] locationWithBackgroundPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    public static final String[] foregroundLocationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] bluetoothLocationPermissions = {
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    /**
     * Overwrites each cached flag with a live check and returns true; with no context it leaves
     * the cache as it was and returns false.
     */
    public boolean refreshPermissionStates() {
        if (context == null) return false;

        for (String permission : requiredPermissions) {
            boolean granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            permissionStates.put(permission, granted);
        }
        return true;
    }

    /**
     * Both request methods build their dialog from this, and the overlay intent reads its package
     * name, so it must be set before either runs.
     */
    public Context context = null;

    /**
     * Seeding every key with false lets the getters unbox map values safely even before any
     * context exists.
     */
    public PermissionManager() {
        initPermissionStates();
    }

    public final void initPermissionStates() {
        for (String permission : requiredPermissions) {
            permissionStates.put(permission, false);
        }
    }

    public boolean isBackgroundLocationGranted() {
        refreshPermissionStates();
        // The refresh result is ignored, so without a context this returns the last cached flag,
        // which is false if no refresh ever succeeded.
        return permissionStates.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    public boolean hasBluetoothLocationPermissions () {
        // All three must be granted: coarse and fine granted but Bluetooth admin denied gives
        // false.
        refreshPermissionStates();
        // Check if all necessary Bluetooth and location permissions are granted
        return permissionStates.get(Manifest.permission.BLUETOOTH_ADMIN)
                && permissionStates.get(Manifest.permission.ACCESS_FINE_LOCATION)
                && permissionStates.get(Manifest.permission.ACCESS_COARSE_LOCATION);
    }


    /* Helper methods to request permissions */
    public void requestBackgroundLocation(Activity activity,int requestCode) {
        // The dialog appears only while background location is not granted; the outcome reaches
        // the activity's permission-result callback under requestCode.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Background Permission")
                    .setMessage("Please Grant Background Location Permission")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, requestCode);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }

    public void requestOverlayPermission(Activity activity,int requestCode) {
        // Unlike the background request, this shows the dialog without checking the current grant.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Float Window Permission")
                .setMessage("Please Grant Draw over other apps Permission")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI opens this app's overlay settings page; the outcome
                        // returns to the activity's onActivityResult with requestCode.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + context.getPackageName()));
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

}
