package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * One of the two main screen implementations that MainActivity hosts (MainScreenController for
 * screen type 1, the redesigned one otherwise). The activity forwards its lifecycle, touches and
 * provider lookups to it.
 */
public interface MainActivityDelegate {
    int getScreenType();

    void onCreate(Bundle bundle);

    void onNewIntent(Intent intent);

    void onSaveInstanceState(Bundle bundle);

    void onRestoreState();

    void onPermissionsResult(int requestCode);

    void onDispatchTouchEvent(MotionEvent motionEvent);

    Navigator getNavigator();

    /** Parts a screen may lack: the legacy MainScreenController declares none of them, so it answers
     * null (GUESS; the redesigned delegate answers null too). */
    default History getHistory() {
        return null;
    }

    default NavigationState getNavigationState() {
        return null;
    }

    default ScreenComponent getScreenComponent() {
        return null;
    }

    default ServiceLocator getServiceLocator() {
        return null;
    }

    TranslatorState getTranslatorState();

    default SettingsGate getSettingsGate() {
        return null;
    }

    default StoreHolder getStoreHolder() {
        return null;
    }

    /** The view the screen's tooltips and messages anchor to (the translation fragment's TooltipController). */
    View getContentView();

    /** The root view tooltips are shown over: the same anchor as getContentView. */
    default View getRootView() {
        return getContentView();
    }
}
