/*
 * Builds a debug screen. onCreate creates a DebugComponent on top of the application's component
 * to get the card store and realtime settings, and only then calls super.onCreate and inflates the
 * layout. It wires the toolbar and three buttons and adds one switch per realtime OCR preference
 * to a container. onDestroy clears the listeners set here, walking switchItems, which onCreate
 * fills at its end.
 */
package ru.yandex.translate.ui.activities;

import androidx.core.view.ViewCompat;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

import ru.yandex.mt.ui.MtUiMenuItemSwitch;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.widgets.YaToolBar;

import unnamed.BaseActivity;
import unnamed.CallbackDispatcher2;
import unnamed.CardStore;
import unnamed.DebugActionListener;
import unnamed.DebugClickListener;
import unnamed.RealtimeSettings;
import unnamed.DebugComponent;
import unnamed.ErrorReporter;
import unnamed.InjectorHost;
import unnamed.PushMessageHandler;
import unnamed.TranslateComponent;
import unnamed.WindowInsetsApplier;

public final class DebugActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public CardStore appComponent;
    public RealtimeSettings debugPrefs;
    public YaToolBar toolbar;
    public Button firstButton;
    public Button secondButton;
    /**
     * Receives every inflated switch only at the end of onCreate and is walked by onDestroy to
     * clear their listeners; it stays empty if onCreate left early.
     */
    public final ArrayList switchItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        Context applicationContext = getApplicationContext();
        if (applicationContext instanceof InjectorHost) {
            ru.yandex.translate.core.ServiceLocator injector = ((TranslateApp) (InjectorHost) applicationContext).eventBus;
            DebugComponent.Builder builder = DebugComponent.builder();
            builder.component(injector.getComponent());
            builder.activity(this);
            // The debug component wraps the application's component, so the card store comes from
            // the parent and the realtime settings from the debug component's own provider.
            DebugComponent debugComponent = builder.build();
            CardStore cardStore = (CardStore) ((TranslateComponent) debugComponent.parentComponent).cardStore.get();
            // Throws if the parent component supplied a null CardStore, before it can reach
            // appComponent.
            Preconditions.checkNotNullFromComponent(cardStore);
            appComponent = cardStore;
            debugPrefs = (RealtimeSettings) debugComponent.debugPreferencesProvider.get();

            // Injection runs before super.onCreate, so appComponent and debugPrefs are set before
            // the base class runs.
            super.onCreate(bundle);
            setContentView(2131558432);

            final View container = findViewById(2131361877);
            ViewCompat.setOnApplyWindowInsetsListener(container, new WindowInsetsApplier((byte) 0));

            toolbar = (YaToolBar) ActivityCompat.requireViewById(this, 2131362395);
            toolbar.setTitleText(getString(2131952693));
            toolbar.setOnClickBackListener(new DebugClickListener(this, (byte) 0));

            firstButton = (Button) ActivityCompat.requireViewById(this, 2131361811);
            firstButton.setOnClickListener(new DebugClickListener(this, (byte) 1));
            secondButton = (Button) ActivityCompat.requireViewById(this, 2131362193);
            // DebugActionListener gets no reference to the activity, unlike the DebugClickListener
            // instances, which are told apart by the tags 0 to 2.
            secondButton.setOnClickListener(new DebugActionListener((byte) 0));
            final Button button = (Button) ActivityCompat.requireViewById(this, 2131363006);
            button.setOnClickListener(new DebugClickListener(this, (byte) 2));

            // Each flag read below defaults to false when it was never stored.
            ViewGroup switchesContainer = (ViewGroup) findViewById(2131362209);
            // Each entry: switch tag, title resource, initial checked state
            Iterable menuItems = (Iterable) CollectionsKt.listOf(new Triple[] {
                new Triple(0, 2131952533, debugPrefs.preferences.getBoolean("realtime_ocr_mock_camera_enabled", false)),
                new Triple(1, 2131952538, debugPrefs.preferences.getBoolean("realtime_ocr_debug_info_enabled", false)),
                new Triple(2, 2131952172, debugPrefs.preferences.getBoolean("realtime_ocr_force_online_enabled", false)),
                new Triple(3, 2131952171, debugPrefs.preferences.getBoolean("realtime_ocr_force_co_recognition_enabled", false))
            });
            // collectionSizeOrDefault returns the size of a Collection, 4 here, and falls back to
            // 10 only for other Iterables.
            ArrayList switches = new ArrayList(CollectionsKt.collectionSizeOrDefault(menuItems, 10));

            for (Object element : menuItems) {
                Triple item = (Triple) element;
                MtUiMenuItemSwitch switchView = (MtUiMenuItemSwitch) getLayoutInflater()
                    .inflate(2131559187, switchesContainer, false);
                switchView.setTag(item.getFirst());
                switchView.setTitleText(((Number) item.getSecond()).intValue());
                switchView.setChecked((Boolean) item.getThird());
                // All four switches get a CallbackDispatcher2 with the same tag 11; only the view
                // tag taken from each triple's first value differs.
                switchView.setListener(new CallbackDispatcher2(this, (byte) 11));
                switchesContainer.addView(switchView);
                switches.add(switchView);
            }

            switchItems.addAll(switches);
        } else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }

    @Override
    public final void onDestroy() {
        // Here super.onDestroy runs first, then the listeners set in onCreate are cleared.
        super.onDestroy();
        toolbar.clearListeners();
        firstButton.setOnClickListener(null);
        secondButton.setOnClickListener(null);

        for (Object item : switchItems) {
            MtUiMenuItemSwitch switchItem = (MtUiMenuItemSwitch) item;
            // Each switch has three hooks to clear: its own listener field, its click listener and
            // the inner switch's checked-change listener.
            switchItem.listener = null;
            switchItem.setOnClickListener(null);
            switchItem.switchView.setOnCheckedChangeListener(null);
        }
    }
}
