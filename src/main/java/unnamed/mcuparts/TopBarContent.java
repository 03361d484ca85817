package unnamed.mcuparts;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeValueCalls;
import unnamed.ScaffoldHelper;
import unnamed.TypographyStyles;

/**
 * The top bar of the offline packages screen (MediaComposeUtils.renderScreenScaffold's scaffold):
 * the screen's title ("Offline packages"); a click on it runs the bar's action, which the screen
 * passes (back). GUESS: the bar's look is not in the tree (no icon; the scroll behaviour and
 * background color are kept for it): the title in the theme's 20 sp style, 16 dp in.
 */
public final class TopBarContent implements Function2 {
    public final long backgroundColor;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function0 onSettings;

    public TopBarContent(long backgroundColor, TopAppBarScrollBehavior scrollBehavior, Function0 onSettings) {
        this.backgroundColor = backgroundColor;
        this.scrollBehavior = scrollBehavior;
        this.onSettings = onSettings;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            String title = StringResources_androidKt.stringResource(ru.yandex.translate.R.string.settings_offline_packages, composer, 0);
            Function0 action = this.onSettings;
            Modifier modifier = ComposeValueCalls.paddingAll(ComposeValueCalls.clickableEnabled(Modifier.Companion, true, () -> {
                action.invoke();
                return Unit.INSTANCE;
            }), 16.0f);
            TypographyStyles typography = composer.consume(ScaffoldHelper.typography);
            ComposeValueCalls.text(title, modifier, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, typography.text20, 131068, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
