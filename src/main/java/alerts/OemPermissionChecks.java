/*
 * Each check forwards to one BaseInfoUtil brand test, so its answer follows the manufacturer at
 * the moment of the call, case ignored. At most one of the four is ever true.
 */
package alerts;

import device.BaseInfoUtil;

/**
 * Picks the brand family whose system screens PermissionHelper opens.
 */
public class OemPermissionChecks {

    public static boolean isXiaomi() {
        return BaseInfoUtil.isXiaomi();
    }

    // Huawei opens the apps-and-notifications dashboard.
    public static boolean usesAppNotificationDashboard() {
        return BaseInfoUtil.isHuawei();
    }

    // Oppo opens the app details page.
    public static boolean usesAppDetailsForAutoStart() {
        return BaseInfoUtil.isOppo();
    }

    public static boolean isVivo() {
        return BaseInfoUtil.isVivo();
    }
}
