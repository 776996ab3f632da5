/*
 * Keeps one shared selected alert type through a static instance; -1 means none.
 */
package alerts;

public class AlertTypeHolder {

    public  int selectedType = -1;
    public static AlertTypeHolder INSTANCE = new AlertTypeHolder();

    public static AlertTypeHolder getInstance() {
        return INSTANCE;
    }

}
