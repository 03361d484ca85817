package unnamed.swl;

/** Named only by SwitchLambda kind 22 (library code merged in), which nothing builds: the member it calls, no body. */
public final class Messenger {
    private Messenger() {
    }

    public static void h(Object target, String text, boolean flag, int mask) {
        throw new UnsupportedOperationException("SwitchLambda kind 22: Messenger.h");
    }
}
