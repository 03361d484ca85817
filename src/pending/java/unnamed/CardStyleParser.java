/*
 * Parses a CardStyle from JSON against a CardStyleInput, using parsers held by the parent
 * StyleHolder. deserialize only casts the input and delegates to parseStyle.
 */
package unnamed;

import org.json.JSONObject;

public final class CardStyleParser implements Deserializer {
    /**
     * Supplies the dimension and stroke parsers and their template counterparts, read fresh on
     * each parse.
     */
    public final StyleHolder parent;

    public CardStyleParser(StyleHolder parent) {
        this.parent = parent;
    }

    @Override
    public Object deserialize(ParseContext context, Labeled2 style, JSONObject json) {
        return this.parseStyle(context, (CardStyleInput) style, json);
    }

    /**
     * Only the three sizes get defaults. A missing stroke passes through as null.
     */
    public CardStyle parseStyle(ParseContext context, CardStyleInput input, JSONObject json) {
        // This pair of parsers serves all three size fields.
        Fader dimensionFactory = this.parent.dimensionParser;
        RectManager colorFactory = this.parent.dimensionTemplateParser;
        // These locals hold each read result, so the null check and the chosen value come from one
        // read per field.
        Dimension cornerRadius;
        Dimension itemHeight;
        Dimension itemWidth;
        // Fields are parsed in declaration order, background color first; missing sizes fall back to defaults.
        return new CardStyle(
                ClientSupport.readOptionalExpression(context, input.backgroundColor, json, "background_color", TypeHelpers.COLOR, ValueConverter.TO_INT),
                (cornerRadius = (Dimension) ClientSupport.readOptionalField(context, input.cornerRadius, json, "corner_radius", dimensionFactory, colorFactory)) == null
                        ? StyleDefaults.CORNER_RADIUS : cornerRadius,
                (itemHeight = (Dimension) ClientSupport.readOptionalField(context, input.itemHeight, json, "item_height", dimensionFactory, colorFactory)) == null
                        ? StyleDefaults.ITEM_HEIGHT : itemHeight,
                (itemWidth = (Dimension) ClientSupport.readOptionalField(context, input.itemWidth, json, "item_width", dimensionFactory, colorFactory)) == null
                        ? StyleDefaults.ITEM_WIDTH : itemWidth,
                (StrokeStyle) ClientSupport.readOptionalField(context, input.stroke, json, "stroke", this.parent.strokeParser, this.parent.strokeTemplateParser));
    }
}
