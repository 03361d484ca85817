package ru.yandex.mt.offline.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import dialog.Dialogs;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.MainActivity;
import unnamed.ActionParams;
import unnamed.DownloadItem;
import unnamed.ObservableStateMap;
import unnamed.OfflinePackage;
import unnamed.OfflineSettingsViewModel;
import unnamed.PackageMatch;

@RunWith(Start.HostRunner.class)
public class OfflineSettingsActivityTest {

    @Test
    public void listsTheKnownPackages() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        ObservableStateMap known = (ObservableStateMap) app.eventBus.getComponent().pairKind23.get();
        ActionParams pair = new ActionParams("en", "de");
        known.statuses.put(pair, new OfflinePackage(pair, new ArrayList(), 10L, 20L, false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As the language list's offline row does.
        new Dialogs().show(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(OfflineSettingsActivity.class.getName(), started.getComponent().getClassName());

        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class, started).setup().get();
        OfflineSettingsViewModel model = (OfflineSettingsViewModel) offline.viewModelDelegate.getValue();
        for (int i = 0; i < 600 && model.selectedFlow.getValue().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List packages = model.packagesFlow.getValue();
        assertEquals(1, packages.size());
        assertEquals(pair, ((DownloadItem) packages.get(0)).translation.params);
        List rows = model.selectedFlow.getValue();
        assertEquals(1, rows.size());
        assertEquals(pair, ((PackageMatch) rows.get(0)).item.translation.params);
    }

    @Test
    public void showsAPackageOfThePackageMapAsARow() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        ObservableStateMap known = (ObservableStateMap) app.eventBus.getComponent().pairKind23.get();
        ActionParams pair = new ActionParams("en", "de");
        known.statuses.put(pair, new OfflinePackage(pair, new ArrayList(), 10L, 20L, false));

        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class, new Intent(app, OfflineSettingsActivity.class)).setup().get();
        OfflineSettingsViewModel model = (OfflineSettingsViewModel) offline.viewModelDelegate.getValue();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 600 && !texts.contains("Available"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collectTexts(((RootForTest) findRoot(offline.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        // Not installed: the package is a row of the second list, under its header.
        assertTrue(texts.toString(), texts.contains("Available"));
        String row = texts.get(texts.indexOf("Available") + 1);
        assertTrue(row, row.startsWith(pair.source.displayName() + " - " + pair.target.displayName() + "\n"));
        assertTrue(texts.toString(), texts.contains(app.getString(ru.yandex.translate.R.string.settings_offline_packages)));
        assertEquals(1, model.selectedFlow.getValue().size());

        SemanticsNode root = ((RootForTest) findRoot(offline.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode();
        // The Wi-Fi row's click sets the Wi-Fi-only download preference.
        assertEquals(Boolean.FALSE, model.getWifiPackageDownloadFlow().getValue());
        // The offline mode row, then the Wi-Fi row: both are labelled the same.
        List<SemanticsNode> options = new ArrayList<>();
        findClickables(root, app.getString(ru.yandex.translate.R.string.switch_row_label), options);
        assertEquals(2, options.size());
        click(options.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, model.getWifiPackageDownloadFlow().getValue());
    }

    /** Adds the innermost nodes with a click action that show the text, in the order they are drawn. */
    private static boolean findClickables(SemanticsNode node, String text, List<SemanticsNode> found) {
        boolean inChild = false;
        for (SemanticsNode child : node.getChildren()) {
            inChild |= findClickables(child, text, found);
        }
        if (inChild) {
            return true;
        }
        List<String> texts = new ArrayList<>();
        collectTexts(node, texts);
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts.contains(text)) {
            found.add(node);
            return true;
        }
        return false;
    }

    private static void click(SemanticsNode node) {
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null)).getAction().invoke();
    }

    /** The view that roots the Compose content. */
    private static View findRoot(View view) {
        if (view instanceof RootForTest) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the node and its children, in the order they are drawn. */
    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (Object part : text) {
                texts.add(part.toString());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }
}
