/*
 * Runs an optional welcome command when AppPreferences shows no welcome has been recorded yet for
 * version "3.01", then records that version as shown. shouldShow reads the current version and the
 * list of shown versions, and run acts only when shouldShow returns true.
 */
package ru.yandex.translate.core.promo;

import java.util.List;

import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.storage.AppPreferences;

public class WelcomeShowController implements IVersionController {

    private final Command command;

    public WelcomeShowController(Command command) {

        this.command = command;
    }

    public boolean shouldShow() {
        String currVersion = AppPreferences.getInstance().getCurrentVersion();
        List<String> showedVersions = AppPreferences.getInstance().getShownVersions();

        boolean isInitialStart = StringUtils.isOlderVersion(currVersion, "3.01");

        // True when no version was ever shown, or the current version is empty, or "3.01" was
        // never shown and isOlderVersion(current, "3.01") holds; an empty current version still
        // shows after "3.01" is recorded.
        boolean shouldShow = showedVersions.isEmpty()
                || StringUtils.isEmpty((CharSequence) currVersion)
                || (!showedVersions.contains("3.01") && isInitialStart);

        return shouldShow;
    }

    @Override
    public boolean run() {
        if (!shouldShow()) {
            return false;
        }
        // The command may be null; the version is still recorded and run still returns true.
        if (command != null) {
            command.execute();
        }

        // Recording "3.01" makes the shown list non-empty, so the first and third conditions no
        // longer hold on later calls.
        AppPreferences.getInstance().addShownVersion("3.01");
        return true;
    }
}
