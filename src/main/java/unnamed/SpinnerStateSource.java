package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The derived value the pull-to-refresh arrow spinner remembers (kind 14): its target alpha, full
 * (1) once the pull has reached the refresh threshold (progress 1) and 0.3 before that, as
 * material3's arrow indicator fades in. InteropUtils.SpinnerContent animates towards it.
 */
public final class SpinnerStateSource implements Function0 {
    public final SpinnerState spinner;
    public final byte kind;

    public SpinnerStateSource(SpinnerState spinner, byte kind) {
        this.spinner = spinner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 14) {
            throw new IllegalStateException("SpinnerStateSource kind " + kind);
        }
        return spinner.progress() >= 1.0f ? 1.0f : 0.3f;
    }
}
