package unnamed;

/**
 * VoiceInputController's engine types as ints: NONE (the request can't be recognized), ONLINE
 * (the SDK's online recognizer), OTHER (an engine the controller doesn't build) and NATIVE (the
 * device's own recognizer). The values start at 1, so ordinal is the value minus one.
 */
public final class RecognizerEngineType {
    public static final int NONE = 1;
    public static final int ONLINE = 2;
    public static final int OTHER = 3;
    public static final int NATIVE = 4;

    private static final String[] NAMES = {"NONE", "ONLINE", "OTHER", "NATIVE"};

    private RecognizerEngineType() {
    }

    public static int ordinal(int type) {
        return type - 1;
    }

    public static String name(int type) {
        return NAMES[ordinal(type)];
    }
}
