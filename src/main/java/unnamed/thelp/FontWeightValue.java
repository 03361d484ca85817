package unnamed.thelp;

/** Named only by TranslateHelpers.createTextStyle, which the start does not call: a type only, no members known. */
public interface FontWeightValue {
}
