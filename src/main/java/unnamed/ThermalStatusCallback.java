package unnamed;

import android.os.PowerManager;

/**
 * Keeps the thermal status name of a thermal state holder current when the platform reports a
 * change. Codes 0 to 6 follow PowerManager's THERMAL_STATUS constants; any other code is UNKNOWN.
 */
public final class ThermalStatusCallback implements PowerManager.OnThermalStatusChangedListener {

    public final ImageSpanBinder state;

    public ThermalStatusCallback(ImageSpanBinder state) {
        this.state = state;
    }

    @Override
    public void onThermalStatusChanged(int status) {
        String name;
        switch (status) {
            case 0:
                name = "NONE";
                break;
            case 1:
                name = "LIGHT";
                break;
            case 2:
                name = "MODERATE";
                break;
            case 3:
                name = "SEVERE";
                break;
            case 4:
                name = "CRITICAL";
                break;
            case 5:
                name = "EMERGENCY";
                break;
            case 6:
                name = "SHUTDOWN";
                break;
            default:
                name = "UNKNOWN";
                break;
        }
        this.state.helper = name;
    }
}
