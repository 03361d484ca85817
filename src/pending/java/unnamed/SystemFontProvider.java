/*
 * Builds Typefaces with the platform Font and FontFamily APIs, from font resources or from
 * content-provider entries opened as file descriptors. In each family the first font that loads
 * seeds the builder and later ones are added; an entry that fails with IOException is skipped. The
 * requested style is mapped to the family font nearest in weight and slant, and that font's style
 * is set on the Typeface. Any exception during creation yields null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.List;

public final class SystemFontProvider extends MathUtils {

    public static Font selectBestFont(FontFamily family, int style) {

        // Style bit 1 asks for weight 700 instead of 400, bit 2 for italic; style 3 gives bold
        // italic.
        FontStyle requested = new FontStyle(

                (style & 1) != 0 ? 700 : 400,

                (style & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);

        // A built family holds at least one font. The scan starts from index 0, and the strict
        // comparison below lets the earlier font win ties.
        Font best = family.getFont(0);

        int bestDist = styleDistance(requested, best.getStyle());

        for (int i = 1; i < family.getSize(); i++) {

            Font candidate = family.getFont(i);

            int dist = styleDistance(requested, candidate.getStyle());

            if (dist < bestDist) {

                best = candidate;
                bestDist = dist;
            }
        }

        return best;
    }

    public static int styleDistance(FontStyle requested, FontStyle candidate) {

        // Distance is the weight gap in whole hundreds plus 2 for a slant mismatch. For a 700
        // italic request, 400 upright scores 3+2=5, 700 upright 2 and 400 italic 3; a gap of 150
        // truncates to 1.
        int weightDiff = Math.abs(requested.getWeight() - candidate.getWeight());

        int slantDiff = requested.getSlant() == candidate.getSlant() ? 0 : 2;

        return weightDiff / 100 + slantDiff;
    }

    @Override
    public final Typeface createTypeface(Context context, FontFamilyResources entry, Resources resources, int style) {

        try {

            FontFamily.Builder builder = null;

            // An IOException on one resource drops only that font and the loop goes on.
            for (ResourceFontEntry font : entry.entries) {

                try {

                    Font fontObj = new Font.Builder(resources, font.resourceId)

                            .setWeight(font.weight)

                            .setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)

                            .setTtcIndex(font.ttcIndex)

                            .setFontVariationSettings(font.variationSettings)

                            .build();

                    if (builder == null) {

                        builder = new FontFamily.Builder(fontObj);

                    } else {

                        builder.addFont(fontObj);
                    }

                } catch (IOException e) {
                }
            }

            // Returns null when none of the entries produced a font.
            if (builder == null) {
                return null;
            }

            FontFamily family = builder.build();

            // The built family is the only family, and its best-matching font sets the Typeface
            // style.
            Typeface.CustomFallbackBuilder tb = new Typeface.CustomFallbackBuilder(family);
            Font best = selectBestFont(family, style);
            tb.setStyle(best.getStyle());
            return tb.build();

        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createTypefaceFromList(Context context, List list, int style) {

        ContentResolver resolver = context.getContentResolver();

        try {

            // The first list element is the primary family; an empty list throws here and is
            // caught below as null.
            ProviderFontEntry[] primaryEntries = (ProviderFontEntry[]) list.get(0);

            FontFamily primaryFamily = buildFontFamily(primaryEntries, resolver);

            // If the primary family loads nothing, the result is null even when fallbacks would
            // load.
            if (primaryFamily == null) {
                return null;
            }

            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(primaryFamily);

            for (int i = 1; i < list.size(); i++) {

                ProviderFontEntry[] entries = (ProviderFontEntry[]) list.get(i);

                FontFamily fallback = buildFontFamily(entries, resolver);

                // Fallback families are added in list order, and a fallback that loads nothing is
                // skipped.
                if (fallback != null) {

                    builder.addCustomFallback(fallback);
                }
            }

            // The style is chosen from the primary family only.
            Font best = selectBestFont(primaryFamily, style);
            builder.setStyle(best.getStyle());

            return builder.build();

        } catch (Exception e) {
            return null;
        }
    }

    public static FontFamily buildFontFamily(ProviderFontEntry[] entries, ContentResolver resolver) {

        FontFamily.Builder builder = null;

        for (ProviderFontEntry entry : entries) {

            try {

                // Opened read-only; a null descriptor skips the entry.
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(entry.uri, "r", null);

                if (pfd == null) continue;

                try {

                    Font font = new Font.Builder(pfd)

                            .setWeight(entry.weight)

                            .setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)

                            .setTtcIndex(entry.ttcIndex)

                            .build();

                    if (builder == null) {

                        builder = new FontFamily.Builder(font);

                    } else {

                        builder.addFont(font);
                    }

                } catch (Throwable t) {

                    // On any failure while building the font the descriptor is closed first, and a
                    // failure from closing is attached as suppressed before the original is
                    // rethrown.
                    try {

                        pfd.close();

                    } catch (Throwable t2) {

                        t.addSuppressed(t2);
                    }

                    // An IOException is caught by the outer handler and only skips this entry; any
                    // other throwable leaves this method.
                    throw t;
                }

                pfd.close();

            } catch (IOException e) {
            }
        }

        // Null when no entry produced a font.
        return builder != null ? builder.build() : null;
    }
}
