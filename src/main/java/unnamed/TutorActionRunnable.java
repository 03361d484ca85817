/*
 * Zero-argument function bound to a TutorActivity. When invoked, it posts a TutorActivityTask to
 * the activity's handler, so the work runs later on that handler's thread instead of inline.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.yandex.translate.ui.activities.TutorActivity;

public final class TutorActionRunnable implements Function0 {
    public final byte variant;
    public final TutorActivity activity;

    public TutorActionRunnable(TutorActivity tutorActivity, byte b) {
        this.variant = b;
        this.activity = tutorActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        TutorActivity tutorActivity = this.activity;
        // The variant byte maps to a task variant: 0 posts task 0, 1 posts task 2, and any other
        // value posts task 1. Every path returns Unit.
        switch (b) {
            case 0:
                tutorActivity.handler.post(new TutorActivityTask(tutorActivity, (byte) 0));
                return unit;
            case 1:
                tutorActivity.handler.post(new TutorActivityTask(tutorActivity, (byte) 2));
                return unit;
            default:
                tutorActivity.handler.post(new TutorActivityTask(tutorActivity, (byte) 1));
                return unit;
        }
    }
}
