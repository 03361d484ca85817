package unnamed;

/** Maps {@link Mode} ordinals to the case labels of a switch over it. */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] is = new int[Mode.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = is;
    }
}
