/*
 * Builds, on each get(), a new object for the provider kind picked by id, reading the activity or
 * context it needs from the dependency provider at that moment. Each case casts the dependency's
 * value to the type it expects, and an id with no case throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import ru.yandex.translate.ui.activities.MainActivity;
import kotlin.Lazy;

/**
 * The kinds of ComponentProvider that no component builds: 14, 15 and 17 (MainActivity's), 24, 26
 * and 28 (the OCR ones: their readers' casts disagree). ComponentProvider hands these kinds here.
 */
public final class ComponentProviderRest implements ValueProvider4 {
    public final byte id;
    public final ValueProvider4 dependency;

    public ComponentProviderRest(final ValueProvider4 dependency, final byte id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 14: {
                // Kind 14 wraps the view of the activity's delegate in a new TooltipController on
                // every call.
                UrPictureMenuHelper helper = ((MainActivity) this.dependency.get()).delegate;
                View v = helper.getView();
                return new TooltipController(v);
            }
            case 15: {
                final MainActivity activity = (MainActivity) this.dependency.get();
                // The lambda captures the activity fetched now, so each later call of the
                // TimerHolder opens the custom tab with that activity and its own argument.
                return (TimerHolder) argument -> DragHelper.openCustomTab(activity, argument);
            }
            case 17: {
                final MainActivity activity = (MainActivity) this.dependency.get();
                final Lazy view = ExecutorWrapper.createView(3, new ActivityRunnable(activity, (byte) 1));
                return new PagerHolder(view, 2131559110);
            }
            case 24:
                return new OcrFactory((Context) this.dependency.get(), OcrConfig.INSTANCE);
            case 28:
                return new OcrFactory((Context) this.dependency.get(), SecondaryOcrConfig.INSTANCE);
            default:
                throw new IllegalArgumentException("Not a waiting kind: " + this.id);
        }
    }
}
