/*
 * Each brand check compares one fixed name with Build.MANUFACTURER, so at most one returns true,
 * and any other manufacturer makes all four false.
 */
package device;

import android.os.Build;

/**
 * Tells the phone's brand from its manufacturer, case ignored.
 */
public class BaseInfoUtil {

    public static boolean isXiaomi() {
        return isManufacturer("Xiaomi");
    }

    public static boolean isHuawei() {
        return isManufacturer("Huawei");
    }

    public static boolean isOppo() {
        return isManufacturer("Oppo");
    }

    public static boolean isVivo() {
        return isManufacturer("Vivo");
    }

    private static boolean isManufacturer(String brand) {
        // Calling on the literal means a null MANUFACTURER gives false, not an exception.
        return brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
