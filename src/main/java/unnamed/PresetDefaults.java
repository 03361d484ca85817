/*
 * An abstract static holder that exposes one preset constant, so it is not instantiated directly.
 */
package unnamed;

public abstract class PresetDefaults {
    public static final Preset preset = Preset.DEFAULT;
}
