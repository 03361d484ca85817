/*
 * TimeSource whose now returns the colorValue field of the wrapped ShadowFactory, read again on
 * every call.
 */
package unnamed;

public final class ClockAdapter implements TimeSource {
    public final ShadowFactory source;

    public ClockAdapter(ShadowFactory shadowFactory) {
        this.source = shadowFactory;
    }

    @Override
    public final long now() {
        return this.source.colorValue;
    }
}
