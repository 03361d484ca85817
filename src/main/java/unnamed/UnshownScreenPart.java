package unnamed;

/**
 * A part of the translation screen (ScreenComponent2) whose class and body are not in the tree: the
 * fragment only gets it, or starts it once with the other parts (ScreenPartsInitializer), and no
 * reader of the tree calls anything else on it. GUESS: starting it does nothing; binding names the
 * kind that built it, so the part can be found when its body is written.
 */
public final class UnshownScreenPart implements ScreenPart {
    public final String binding;

    public UnshownScreenPart(String binding) {
        this.binding = binding;
    }

    @Override
    public void start() {
    }

    @Override
    public String toString() {
        return "UnshownScreenPart(" + binding + ")";
    }
}
