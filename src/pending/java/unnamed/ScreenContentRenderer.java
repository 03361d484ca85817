/*
 * A four-argument function whose variant byte selects one of several Compose jobs. Variant 0 maps
 * a screen name to its localized title, 1 renders a routed screen, 2 renders one feed item
 * according to its concrete type, and any other variant builds a ScreenSession from the four
 * arguments. Variants 1 and 2 return Unit, and variant 0 returns the title string.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import android.content.Context;

import java.util.Map;

public final class ScreenContentRenderer implements Function4 {
    public final byte variant;

    public ScreenContentRenderer(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // The second and fourth arguments must be non-null Integers, because getClass
                // throws on null; otherwise they are unused here.
                String screenName = (String) first;
                ((Integer) second).getClass();
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                composer.startReplaceGroup(-900315551);
                String title;
                // Each known name opens its own keyed group, so Compose can tell the branches
                // apart across recompositions; the group keys must stay distinct.
                if (ContentAdapterFactory.areEqual(screenName, "CREATED")) {
                    title = ComposeStrings.groupString(composer, -2024371621, R.string.screen_title_created, composer, false);
                } else if (ContentAdapterFactory.areEqual(screenName, "SUBSCRIPTIONS")) {
                    title = ComposeStrings.groupString(composer, -2024367331, R.string.screen_title_subscriptions, composer, false);
                } else if (ContentAdapterFactory.areEqual(screenName, "POPULAR")) {
                    title = ComposeStrings.groupString(composer, -2024363168, R.string.screen_title_popularity, composer, false);
                } else {
                    // An unrecognized name yields "error" and leaves an empty group in its branch.
                    composer.startReplaceGroup(1766129136);
                    composer.endReplaceGroup();
                    title = "error";
                }
                composer.endReplaceGroup();
                return title;
            }
            case 1: {
                ScreenRoute route = (ScreenRoute) first;
                Map screenParams = (Map) second;
                Composer composer = (Composer) third;
                int changed = ((Integer) fourth).intValue();
                // changed & 126 keeps bits 1 to 6 of the flags (126 = 0b1111110) before passing
                // them on.
                ScreenRenderer.RenderScreen(route, screenParams, composer, changed & 126);
                return unit;
            }
            case 2: {
                ListItemScope scope = (ListItemScope) first;
                FeedItem item = (FeedItem) second;
                Composer composer = (Composer) third;
                int changed = ((Integer) fourth).intValue();
                // When bits 4 and 5 (mask 48) are both clear, the item's change state is computed
                // with composer.changed, or with changedInstance when bit 6 (64) is set, and
                // recorded as 32 if it changed or 16 if it did not. Example: changed = 0 with a
                // new item gives changed = 32.
                if ((changed & 48) == 0) {
                    changed |= ((changed & 64) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
                }
                // Rendering is skipped only if the bits under mask 145 equal 144, meaning bit 0 is
                // clear and bits 4 and 7 are set (for example, changed = 16 | 128), and the
                // composer is skipping; skipToGroupEnd then keeps the previous output.
                if (((changed & 145) != 144 || !composer.getSkipping())) {
                    if (item instanceof BoxItem) {
                        composer.startReplaceGroup(-1023207950);
                        // (changed >> 3 & 14) moves the item's bits 4 to 6 down to bits 1 to 3 for
                        // the child, then 8 is ORed in. Example: changed = 32 gives 4, then 4 | 8
                        // = 12.
                        BoxHelper.BoxItemView((BoxItem) item, composer, (changed >> 3 & 14) | 8);
                        composer.endReplaceGroup();
                    } else if (item instanceof FeedbackSectionItem) {
                        composer.startReplaceGroup(-1023205389);
                        ComposeComponents.FeedbackSection((FeedbackSectionItem) item, composer, (changed >> 3 & 14) | 8);
                        composer.endReplaceGroup();
                    } else if (item instanceof ListRowItem) {
                        composer.startReplaceGroup(-1023202797);
                        UiHelpersKt.ListRow((ListRowItem) item, composer, (changed >> 3 & 14) | 8);
                        composer.endReplaceGroup();
                    } else if (item instanceof DialogContainerItem) {
                        composer.startReplaceGroup(-1023199974);
                        ComposeUtils.DialogContainer((DialogContainerItem) item, composer, (changed >> 3 & 14) | 8);
                        composer.endReplaceGroup();
                    } else if (item instanceof IconButtonItem) {
                        composer.startReplaceGroup(-1023196943);
                        IconButtonRenderer.Render((IconButtonItem) item, composer, (changed >> 3 & 14) | 8);
                        composer.endReplaceGroup();
                    } else if (item instanceof ContentWrapperItem) {
                        composer.startReplaceGroup(-1023194281);
                        CommonUtils3.ContentWrapper((ContentWrapperItem) item, composer, (changed >> 3 & 14) | 8);
                        composer.endReplaceGroup();
                    } else {
                        // An unmatched item type renders nothing but still opens and closes an
                        // empty group, so every branch has the same group structure.
                        composer.startReplaceGroup(-1654188335);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // The four arguments are cast directly, so a wrong type throws ClassCastException.
                return new ScreenSession((CoroutineContext) first, (Context) second, (SessionParams) third, (SessionCallbacks) fourth);
        }
    }
}
