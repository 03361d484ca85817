package unnamed.rws;

/** Named only by InsertionAdapter.renderWithStyle, which only TranslationMenuLambda calls (the start reaches neither): the style handed to the screen's body. Members only, none used. */
public final class ThemeStyle {
}
