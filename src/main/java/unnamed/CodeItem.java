package unnamed;

/**
 * An item of a choice list, shown with the text of a string resource (ChoiceListLambda reads it
 * as ChoiceItem.textRes).
 */
public abstract class CodeItem {
    public final int textRes;

    public CodeItem(int textRes) {
        this.textRes = textRes;
    }
}
