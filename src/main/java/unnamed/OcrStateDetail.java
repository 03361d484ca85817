package unnamed;

/**
 * A vote with its reasons: the mood (0 angry, 1 neutral, 2 exited), the three reason flags
 * (incomplete, incorrect, invisible, as FeedbackLabels.describeFlags names them) and a label.
 */
public final class OcrStateDetail implements OcrStateBase {
    public final int mood;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final String label;

    public OcrStateDetail(int mood, boolean flagA, boolean flagB, boolean flagC, String label) {
        this.mood = mood;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.label = label;
    }
}
