package unnamed.thelp;

/** Named only by TranslateHelpers.showIconLabel, which the start does not call: the field it reads. */
public class TintedIconSource {
    public long tint;
}
