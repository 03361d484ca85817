/*
 * Picks the renderer for the splash screen's bar preview; every bar style, known or not, gets a
 * squared renderer.
 */
package ru.yandex.searchlib.splash.renderer;

import java.util.Objects;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.splash.SplashPreviewRenderer;
import ru.yandex.searchlib.util.BarStyleUtils;

public class NotificationPreviewRendererProvider {

    public static SplashPreviewRenderer createRenderer() {
        // Throws NullPointerException when no bar customization is set.
        Objects.requireNonNull(SearchLibInternalCommon.getBarCustomization());
        switch (BarStyleUtils.getBarStyle("squared")) {
            case "squared":
            default:
                return new SquaredNotificationPreviewRenderer();
        }
    }
}
