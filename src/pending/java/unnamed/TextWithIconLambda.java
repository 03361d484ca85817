/*
 * Function object that renders ComposeComponents.TextWithIcon with the captured start, end, step
 * and period times, label, threshold, enabled flag and handler. invoke casts its first argument to
 * Composer and passes RecomposeFlags.update(1) as the changed flags. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class TextWithIconLambda implements Invokable2 {

    public final long startMillis;

    public final long endMillis;
    
    public final long stepMillis;

    public final long periodMillis;

    public final String label;

    public final long threshold;

    public final boolean enabled;

    public final Invokable1 handler;

    public TextWithIconLambda(long startMillis, long endMillis, long stepMillis, long periodMillis, String label, long threshold, boolean enabled, Invokable1 handler, int changed) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.stepMillis = stepMillis;
        this.periodMillis = periodMillis;
        this.label = label;
        this.threshold = threshold;
        this.enabled = enabled;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = RecomposeFlags.update(1);
        ComposeComponents.TextWithIcon(startMillis, endMillis, stepMillis, periodMillis, label, threshold, enabled, handler, (Composer) composer, changedFlags);
        return UnitHolder.INSTANCE;
    }
}
