package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The shared rows of the offline packages list (SettingsListContent adds them between its other
 * rows): blank spaces and the divider under the options. GUESS: their heights are not in the tree;
 * 16 dp between sections, 8 dp under the Wi-Fi row, 24 dp before the second package list.
 */
public final class PackageListSpacers {
    public static final ComposableLambdaImpl bannerSpacer = new ComposableLambdaImpl(-1091733810, false, new Space(16.0f));
    public static final ComposableLambdaImpl wifiSpacer = new ComposableLambdaImpl(-1091733811, false, new Space(8.0f));
    public static final ComposableLambdaImpl divider = new ComposableLambdaImpl(-1091733812, false, new Space(-1.0f));
    public static final ComposableLambdaImpl searchSpacer = new ComposableLambdaImpl(-1091733813, false, new Space(16.0f));
    public static final ComposableLambdaImpl packagesSpacer = new ComposableLambdaImpl(-1091733814, false, new Space(16.0f));
    public static final ComposableLambdaImpl downloadSpacer = new ComposableLambdaImpl(-1091733815, false, new Space(24.0f));

    private PackageListSpacers() {
    }

    /** A blank row of the given height in dp; a negative height stands for the divider. */
    private static final class Space implements Function3 {
        private final float height;

        Space(float height) {
            this.height = height;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Integer) changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
                if (this.height < 0.0f) {
                    // A 1 dp line in the theme's outline color.
                    long color = composer.consume(ScaffoldHelper.colors).outline;
                    SpacerKt.Spacer(ComposeValueCalls.background(ComposeValueCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f), color, RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    SpacerKt.Spacer(ComposeValueCalls.height(Modifier.Companion, this.height), composer, 0);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
