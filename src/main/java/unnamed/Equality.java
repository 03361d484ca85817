package unnamed;

/**
 * Bindings of the app component and of its shared TranslateComponents that take no input, one
 * constant per binding (MAIN is also TranslateComponents.favoritesLazy, INSTANCE its historyLazy).
 */
public final class Equality implements ValueProvider4 {
    public static final Equality MAIN = new Equality((byte) 0);
    public static final Equality EXTRA = new Equality((byte) 1);
    public static final Equality INSTANCE = new Equality((byte) 2);
    /** The trace of the app start, ended when the first activity resumes (ActivityResumeListener). */
    public static final EventKey DEFAULT_VALUE = new EventKey("app_start");
    /**
     * ScreenComponent2's input-free binding kept here by the shrinker (its equalityProvider). What it
     * builds is not shown.
     */
    public static final InstanceProvider DEFAULT = new UnshownFactory("ScreenComponent2.equality");

    public final byte kind;

    private Equality(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // The app's lazy value source (TranslateComponents.historyLazy), which the startup
            // attaches its continuation to: the one that is never ready, as the other value source
            // bindings of the app are.
            case 2:
                return new EmptyHolder();
            // The settings part of the app view model factory's context part (ProviderSwitch2 kind 1
            // casts this to SettingsHolder; nothing reads its members).
            case 1:
                return new unnamed.appvm.SettingsHolder();
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value. Readers show the product of EXTRA (SettingsHolder), but not which
            // one it is: it waits.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }

    /**
     * A clamped linear gradient shader from one offset to the other (packed Longs), with the
     * colours (boxed Colors) at the stops (null: spread evenly). Below API 26 a fully transparent
     * colour is drawn as its neighbours made transparent, each at the same stop, as Compose does.
     */
    public static android.graphics.Shader a(long from, long to, java.util.List colors, java.util.List stops) {
        if (stops != null && stops.size() != colors.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
        int lastIndex = colors.size() - 1;
        long[] values = new long[colors.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ComposeValueCalls.colorValue(colors.get(i));
        }
        int transparent = 0;
        if (android.os.Build.VERSION.SDK_INT < 26) {
            for (int i = 1; i < lastIndex; i++) {
                if (ComposeValueCalls.colorAlpha(values[i]) == 0f) {
                    transparent++;
                }
            }
        }
        int[] argb = new int[values.length + transparent];
        float[] positions = null;
        if (transparent == 0) {
            for (int i = 0; i < values.length; i++) {
                argb[i] = ComposeValueCalls.toArgb(values[i]);
            }
            if (stops != null) {
                positions = new float[stops.size()];
                for (int i = 0; i < positions.length; i++) {
                    positions[i] = ((Number) stops.get(i)).floatValue();
                }
            }
        } else {
            positions = new float[values.length + transparent];
            int index = 0;
            for (int i = 0; i <= lastIndex; i++) {
                float stop = stops != null ? ((Number) stops.get(i)).floatValue() : i == 0 ? 0f : i == lastIndex ? 1f : (float) i / lastIndex;
                if (android.os.Build.VERSION.SDK_INT < 26 && ComposeValueCalls.colorAlpha(values[i]) == 0f) {
                    if (i == 0) {
                        argb[index] = ComposeValueCalls.toArgb(ComposeValueCalls.colorCopyAlpha(0f, values[1]));
                        positions[index++] = stop;
                    } else if (i == lastIndex) {
                        argb[index] = ComposeValueCalls.toArgb(ComposeValueCalls.colorCopyAlpha(0f, values[i - 1]));
                        positions[index++] = stop;
                    } else {
                        argb[index] = ComposeValueCalls.toArgb(ComposeValueCalls.colorCopyAlpha(0f, values[i - 1]));
                        positions[index++] = stop;
                        argb[index] = ComposeValueCalls.toArgb(ComposeValueCalls.colorCopyAlpha(0f, values[i + 1]));
                        positions[index++] = stop;
                    }
                } else {
                    argb[index] = ComposeValueCalls.toArgb(values[i]);
                    positions[index++] = stop;
                }
            }
        }
        return new android.graphics.LinearGradient(Float.intBitsToFloat((int) (from >> 32)), Float.intBitsToFloat((int) (from & 0xffffffffL)),
                Float.intBitsToFloat((int) (to >> 32)), Float.intBitsToFloat((int) (to & 0xffffffffL)), argb, positions,
                android.graphics.Shader.TileMode.CLAMP);
    }

    /**
     * Whether the stored app version is exactly the expected one (null matches only null).
     */
    public static boolean isVersion(String version, String expected) {
        return ObjectUtils.areEqual(version, expected);
    }

    /** Null-safe equals (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    /** The flow, collected only while lifecycle is at least minActiveState (flowWithLifecycle). */
    public static kotlinx.coroutines.flow.Flow collectWith(kotlinx.coroutines.flow.Flow flow, androidx.lifecycle.Lifecycle lifecycle,
            androidx.lifecycle.Lifecycle.State minActiveState) {
        return androidx.lifecycle.FlowExtKt.flowWithLifecycle(flow, lifecycle, minActiveState);
    }

    /**
     * A linear gradient shader from `from` to `to` (packed Offsets) over boxed Colors, tile mode
     * Clamp; colorStops null spreads the colors evenly.
     */
    public static android.graphics.Shader createGradient(long from, long to, java.util.List colors, java.util.List colorStops) {
        return ComposeValueCalls.linearGradientShader(from, to, colors, colorStops);
    }
}
