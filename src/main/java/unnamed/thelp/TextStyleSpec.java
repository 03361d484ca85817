package unnamed.thelp;

import unnamed.Expression;

/** A slider thumb's text style as TranslateHelpers.createTextStyle reads it (the start does not call it): the fields it reads. */
public final class TextStyleSpec {
    public Expression fontSize;
    public Expression unit;
    public Expression fontFamily;
    public Expression fontWeight;
    public Expression fontWeightValue;
    public Expression letterSpacing;
    public Expression textColor;
    public ShadowOffset shadowOffset;
}
