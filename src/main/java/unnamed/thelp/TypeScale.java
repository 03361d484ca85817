package unnamed.thelp;

import androidx.compose.ui.text.TextStyle;

/** Named only by TranslateHelpers.showFooterRow and showCounterRow, which no built kind calls: the fields they read. */
public final class TypeScale {
    public TextStyle labelStyle;
    public TextStyle bodyStyle;
}
