package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The font weights the app's text styles use, as kept constants of FontWeight. i, c and h match
 * the named copies of the same composables (Normal, Medium, W500); b, e and j have no named
 * copy: b and j are read as Bold (b on the headline styles, j on highlighted spans and titles)
 * and e as SemiBold.
 */
public final class st6 {
    public static final FontWeight b = FontWeight.Companion.getBold();
    public static final FontWeight c = FontWeight.Companion.getMedium();
    public static final FontWeight e = FontWeight.Companion.getSemiBold();
    public static final FontWeight h = FontWeight.Companion.getW500();
    public static final FontWeight i = FontWeight.Companion.getNormal();
    public static final FontWeight j = FontWeight.Companion.getW700();

    private st6() {
    }
}
