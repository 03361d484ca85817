/*
 * Reads one JSON object into a TextDocument. Each key is matched by its position in FIELD_NAMES,
 * and its value is read into a local that starts at a default; the document is filled only after
 * endObject. Only the two point pairs are multiplied by scale, while size, line height, baseline
 * shift and stroke width are stored as read. Unknown keys are skipped together with their values,
 * and a repeated key overwrites the earlier value.
 */
package unnamed;

import android.graphics.PointF;

public final class ShapeParser implements ValueDecoder {
    /**
     * One shared, stateless instance; every parse call uses only locals.
     */
    public static final ShapeParser INSTANCE = new ShapeParser();
    /**
     * The order is load-bearing, because selectName's result is matched against cases 0 to 12 in
     * parse: "t" fills text, "ls" the baseline shift and "sz" the box size.
     */
    public static final DataHolder FIELD_NAMES = DataHolder.ofJsonStrings("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object parse(JsonReader2 reader, float scale) {
        reader.beginObject();
        String text = null;
        float size = 0.0F;
        float lineHeight = 0.0F;
        float baselineShift = 0.0F;
        float strokeWidth = 0.0F;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        // Defaults when a key is absent: null text, font and points, zero numbers and colours,
        // strokeOverFill true and justification 3.
        boolean strokeOverFill = true;
        int justification = 3;
        String fontName = null;
        PointF boxPosition = null;
        PointF boxSize = null;
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    text = reader.nextString();
                    continue;
                case 1:
                    fontName = reader.nextString();
                    continue;
                case 2:
                    size = (float) reader.nextDouble();
                    continue;
                case 3:
                    {
                        int ordinal = reader.nextInt();
                        // Only ordinals 0 to 2 index into EnumOrdinals.values(3); any other
                        // number, such as 5 or -1, falls back to 3, the same as the default.
                        justification = ordinal <= 2 && ordinal >= 0 ? EnumOrdinals.values(3)[ordinal] : 3;
                        continue;
                    }
                case 4:
                    tracking = reader.nextInt();
                    continue;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    continue;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    continue;
                case 7:
                    fillColor = ColorParser.parseColor(reader);
                    continue;
                case 8:
                    strokeColor = ColorParser.parseColor(reader);
                    continue;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    continue;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    continue;
                case 11:
                    reader.beginArray();
                    // Reads exactly two numbers and scales both: "ps": [10, 20] with scale 2
                    // becomes (20, 40).
                    boxPosition = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    continue;
                case 12:
                    reader.beginArray();
                    boxSize = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    continue;
                // Any index outside 0 to 12 skips the name and then its value, so parsing
                // continues at the next key.
                default:
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // The document is built only after the whole object has been read, so keys may arrive in
        // any order.
        TextDocument document = new TextDocument();
        document.text = text;
        document.fontName = fontName;
        document.size = size;
        document.justification = justification;
        document.tracking = tracking;
        document.lineHeight = lineHeight;
        document.baselineShift = baselineShift;
        document.fillColor = fillColor;
        document.strokeColor = strokeColor;
        document.strokeWidth = strokeWidth;
        document.strokeOverFill = strokeOverFill;
        document.boxPosition = boxPosition;
        document.boxSize = boxSize;
        return document;
    }
}
