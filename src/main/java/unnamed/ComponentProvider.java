/*
 * Acts as a provider whose id, fixed at construction, selects what get() makes from one upstream
 * provider's value. Most kinds wrap that value in a new holder, a few pass it on or derive
 * something from it, and several throw. Nothing is cached, so each get() calls the upstream
 * provider again and builds a fresh object.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

import ru.yandex.translate.ui.activities.MainActivity;
import kotlin.Lazy;
import unnamed.examples.ModelFactory;
// Kinds 6 and 7: not unnamed.ToolbarHolder (the app icon).
import unnamed.cprov.NavigationHolder;
import unnamed.cprov.ToolbarHolder;

public final class ComponentProvider implements ValueProvider4 {
    public final byte id;
    /**
     * Upstream provider whose value every kind consumes; it is called anew on each get().
     */
    public final ValueProvider4 dependency;

    public ComponentProvider(final ValueProvider4 dependency, final byte id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Each branch casts the dependency value to the type its holder takes, so a provider wired
        // to the wrong upstream fails here with ClassCastException, not when it is constructed.
        switch (this.id) {
            case 0:
                return new ShadowParser((ThemeProvider) this.dependency.get());
            case 1:
                return new ViewStubHolder((ViewStubInflater) this.dependency.get());
            case 2:
                return new PaddedViewHolder((View) this.dependency.get(), 2131362240, 2131558736);
            case 3:
                return new ClockHolder((TranslateAnalytics) this.dependency.get());
            case 4:
                return new DependencyFactory((ModelFactory) this.dependency.get());
            case 5:
                return new ReactionSettingsHolder((CachedSettingsRepository) this.dependency.get());
            case 6:
                return new ToolbarHolder((View) this.dependency.get());
            case 7:
                return new NavigationHolder((View) this.dependency.get());
            case 26:
                return new OcrCollectReporter((TranslateAnalytics) this.dependency.get());
            case 30:
                // The screen translation component's bindings (ServiceLocator.componentsLazy): the
                // value its dependency built, handed on as it is. GUESS: that component's own
                // provider kinds are not in the tree; 30 is a kind no graph builds (29 is the
                // request graph's router, the default below).
                return this.dependency.get();
            case 14: case 15: case 17: case 24: case 28:
                // Kinds no component builds: they wait in ComponentProviderRest.
                throw new IllegalStateException("ComponentProvider kind " + this.id + " waits in ComponentProviderRest");
            case 8:
                return new AnalyticsHolder((TranslateAnalytics) this.dependency.get());
            case 9: {
                ConfigLoader loader = (ConfigLoader) this.dependency.get();
                return new EventHolder();
            }
            case 10:
                return new PrefsHolder((PrefsStore) this.dependency.get());
            case 11:
                // Kinds 11 and 13 hand back the activity itself or its Resources instead of
                // building a holder.
                return (MainActivity) this.dependency.get();
            case 12:
                // Kind 12 builds its navigator around an ImageSizer of kind 4 made from the
                // activity.
                return new NavigatorHolder(new ImageSizer((MainActivity) this.dependency.get(), (byte) 4));
            case 13:
                return ((MainActivity) this.dependency.get()).getResources();
            case 16:
                return new LanguageHolder((TranslateAnalytics) this.dependency.get());
            case 18:
                return new TranslateHolder((TranslateAnalytics) this.dependency.get());
            case 19:
                return new ValueHolder8((AnalyticsReporter) this.dependency.get());
            case 20:
                return new ViewLookup2((View) this.dependency.get());
            case 21:
                return new ViewHolderWrapper((View) this.dependency.get(), 2131362849, 2131558735);
            case 22:
                // Kind 22 produces the ViewStubInflater type that kind 1 expects as its
                // dependency, so one ComponentProvider can feed another.
                return new ViewStubInflater((View) this.dependency.get());
            case 23: {
                Context context = (Context) this.dependency.get();
                OcrConfig config = OcrConfig.INSTANCE;
                return new OcrCache(context);
            }
            case 25: {
                String strategy = ((PrefsStore) this.dependency.get()).getString("ocr_recognition_strategy", "");
                // A null or blank strategy yields null options; any other value, such as "fast",
                // becomes a one-item list holding OcrStrategyOption("strategy", "fast").
                List options = strategy != null && !StringsKt.isBlank(strategy)
                        ? Collections.singletonList(new OcrStrategyOption("strategy", strategy))
                        : null;
                return new OcrStrategyHolder(options);
            }
            case 27:
                return new OcrOriginalsHolder((ConfigLoader) this.dependency.get());
            // Every id not listed above lands here, including negatives, 29 and anything above 30.
            default:
                return new RouterHolder((ItemStateReducer) this.dependency.get());
        }
    }
}
