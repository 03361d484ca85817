package unnamed.thelp;

/** Named only by TranslateHelpers.createTextStyle, which the start does not call: the fields it reads. */
public final class ShadowOffset {
    public DivDimension x;
    public DivDimension y;
}
