package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The redesigned main screen (screen type 2), which MainActivity hosts when the
 * "translate_redesign" flag is on. The redesign branch is not in the tree: this keeps the activity
 * and its graph, passes no lifecycle work on, and has no navigator, history or other parts to give
 * (each accessor returns null).
 */
public final class RedesignedMainDelegate implements MainActivityDelegate {
    public final MainActivity activity;
    public final ComponentGraph2 graph;

    public RedesignedMainDelegate(MainActivity activity, ComponentGraph2 graph) {
        this.activity = activity;
        this.graph = graph;
    }

    @Override
    public final int getScreenType() {
        return 2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
    }

    @Override
    public final void onNewIntent(Intent intent) {
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public final void onRestoreState() {
    }

    @Override
    public final void onPermissionsResult(int requestCode) {
    }

    @Override
    public final void onDispatchTouchEvent(MotionEvent motionEvent) {
    }

    @Override
    public final Navigator getNavigator() {
        return null;
    }

    @Override
    public final History getHistory() {
        return null;
    }

    @Override
    public final NavigationState getNavigationState() {
        return null;
    }

    @Override
    public final ScreenComponent getScreenComponent() {
        return null;
    }

    @Override
    public final ServiceLocator getServiceLocator() {
        return null;
    }

    @Override
    public final TranslatorState getTranslatorState() {
        return null;
    }

    @Override
    public final SettingsGate getSettingsGate() {
        return null;
    }

    @Override
    public final StoreHolder getStoreHolder() {
        return null;
    }

    @Override
    public final View getContentView() {
        return null;
    }
}
