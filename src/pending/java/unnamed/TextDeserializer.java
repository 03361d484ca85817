/*
 * Turns a JSON object describing a text input element into a TextBlock. Each property is read
 * through an InsertionAdapter helper, given the matching TextProperties entry and the JSON key.
 * Nested objects and lists take their validator and parser pairs from the ServiceRegistry passed
 * at construction. deserialize is the Deserializer entry point; it only casts its second argument
 * and delegates to parseText. Properties are read in alphabetical key order and handed to the
 * positional TextBlock constructor in that same order, so adding or moving one means editing the
 * read and the argument list together.
 */
package unnamed;

import org.json.JSONObject;

public final class TextDeserializer implements Deserializer {
    /**
     * Supplies the validator and parser pair for each nested property. Several properties share a
     * pair; paddings, for example, uses the margins pair.
     */
    public final ServiceRegistry templates;

    public TextDeserializer(ServiceRegistry templates) {
        this.templates = templates;
    }

    @Override
    public final Object deserialize(ParseContext librarymanager, Labeled2 rs, JSONObject jsonobject) {
        // The cast throws ClassCastException if the caller passes any Labeled2 that is not a
        // TextProperties.
        return parseText(librarymanager, (TextProperties) rs, jsonobject);
    }

    // Reads every property of the text element; absent optional values fall back to TextStyleDefaults.
    public final TextBlock parseText(ParseContext context, TextProperties textproperties, JSONObject jsonobject) {
        // Each nested object goes through readEvaluatedObject with a pair from templates and is
        // cast to its expected type. accessibility gets no null check, so whatever the read
        // returns is passed on unchanged.
        var accessibility = (AccessibilityInfo) InsertionAdapter.readEvaluatedObject(context, textproperties.accessibility, jsonobject, "accessibility", templates.accessibilityValidator, templates.accessibilityParser);
        // Both alignment reads pass a default and a map but no fallback, and no null check follows
        // them.
        var alignment_horizontal = InsertionAdapter.readOptionalPropertyWithContext(context, textproperties.alignmentHorizontal, jsonobject, "alignment_horizontal", TextStyleDefaults.alignmentHorizontal, Alignment.HORIZONTAL_MAP);
        var alignment_vertical = InsertionAdapter.readOptionalPropertyWithContext(context, textproperties.alignmentVertical, jsonobject, "alignment_vertical", TextStyleDefaults.alignmentVertical, Alignment.VERTICAL_MAP);
        // Numeric reads pass a type spec and a converter, here NUMBER and TO_DOUBLE, plus a
        // default and a fallback. If the read still yields null, the next line substitutes
        // alphaFallback, so the block receives that value.
        var alpha = InsertionAdapter.readOptionalPropertyWithSpecAndDefault(context, textproperties.alpha, jsonobject, "alpha", TypeHelpers.NUMBER, ValueConverter.TO_DOUBLE, TextStyleDefaults.alphaDefault, TextStyleDefaults.alphaFallback);
        if (alpha == null) alpha = TextStyleDefaults.alphaFallback;
        // Lists such as animators are read with their own validator and parser, carry no default
        // and get no null check.
        var animators = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.animators, jsonobject, "animators", templates.animatorsValidator, templates.animatorsParser);
        // Enum-like values are read through a string map, here AUTOCAPITALIZATION_MAP, with a
        // default and a fallback. They are replaced by the fallback when the read yields null.
        var autocapitalization = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.autocapitalization, jsonobject, "autocapitalization", TextStyleDefaults.autocapitalization, InputOptions.AUTOCAPITALIZATION_MAP, TextStyleDefaults.autocapitalizationFallback);
        if (autocapitalization == null) autocapitalization = TextStyleDefaults.autocapitalizationFallback;
        var background = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.background, jsonobject, "background", templates.backgroundValidator, templates.backgroundParser);
        var border = (MatchCriteria) InsertionAdapter.readEvaluatedObject(context, textproperties.border, jsonobject, "border", templates.borderValidator, templates.borderParser);
        // column_span is an integer converted to a long with a default but no fallback, and its
        // result is used as returned.
        var column_span = InsertionAdapter.readOptionalPropertyWithSpec(context, textproperties.columnSpan, jsonobject, "column_span", TypeHelpers.INTEGER, ValueConverter.TO_LONG, TextStyleDefaults.columnSpan);
        var disappear_actions = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.disappearActions, jsonobject, "disappear_actions", templates.disappearActionsValidator, templates.disappearActionsParser);
        var enter_key_actions = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.enterKeyActions, jsonobject, "enter_key_actions", templates.enterKeyActionsValidator, templates.enterKeyActionsParser);
        var enter_key_type = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.enterKeyType, jsonobject, "enter_key_type", TextStyleDefaults.enterKeyType, InputOptions.ENTER_KEY_TYPE_MAP, TextStyleDefaults.enterKeyTypeFallback);
        if (enter_key_type == null) enter_key_type = TextStyleDefaults.enterKeyTypeFallback;
        var extensions = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.extensions, jsonobject, "extensions", templates.extensionsValidator, templates.extensionsParser);
        var filters = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.filters, jsonobject, "filters", templates.filtersValidator, templates.filtersParser);
        var focus = (FocusOptions) InsertionAdapter.readEvaluatedObject(context, textproperties.focus, jsonobject, "focus", templates.focusValidator, templates.focusParser);
        // Plain strings and dictionaries use readOptionalProperty with only a type spec: no
        // default, no fallback, no null check.
        var font_family = InsertionAdapter.readOptionalProperty(context, textproperties.fontFamily, jsonobject, "font_family", TypeHelpers.STRING);
        // font_size follows the alpha pattern, but as an integer converted to a long.
        var font_size = InsertionAdapter.readOptionalPropertyWithSpecAndDefault(context, textproperties.fontSize, jsonobject, "font_size", TypeHelpers.INTEGER, ValueConverter.TO_LONG, TextStyleDefaults.fontSize, TextStyleDefaults.fontSizeFallback);
        if (font_size == null) font_size = TextStyleDefaults.fontSizeFallback;
        var font_size_unit = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.fontSizeUnit, jsonobject, "font_size_unit", TextStyleDefaults.fontSizeUnit, UnitTypes.SIZE_UNIT_MAP, TextStyleDefaults.fontSizeUnitFallback);
        if (font_size_unit == null) font_size_unit = TextStyleDefaults.fontSizeUnitFallback;
        var font_variation_settings = InsertionAdapter.readOptionalProperty(context, textproperties.fontVariationSettings, jsonobject, "font_variation_settings", TypeHelpers.DICT);
        // font_weight reads a name through FONT_WEIGHT_MAP, while font_weight_value reads a
        // separate integer. Both are passed to TextBlock independently.
        var font_weight = InsertionAdapter.readOptionalPropertyWithContext(context, textproperties.fontWeight, jsonobject, "font_weight", TextStyleDefaults.fontWeight, FontWeights.FONT_WEIGHT_MAP);
        var font_weight_value = InsertionAdapter.readOptionalPropertyWithSpec(context, textproperties.fontWeightValue, jsonobject, "font_weight_value", TypeHelpers.INTEGER, ValueConverter.TO_LONG, TextStyleDefaults.fontWeightValue);
        var functions = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.functions, jsonobject, "functions", templates.functionsValidator, templates.functionsParser);
        // height and width share the height validator and parser. Each falls back to its own
        // TextStyleDefaults value when the read yields null.
        var height = (DimensionValue) InsertionAdapter.readEvaluatedObject(context, textproperties.height, jsonobject, "height", templates.heightValidator, templates.heightParser);
        if (height == null) height = TextStyleDefaults.height;
        // Boolean flags read with TO_BOOLEAN and reuse their default as the null replacement
        // instead of a separate fallback. letter_spacing, hint_color and text_color use the same
        // pattern.
        var hide_suggestions_bar = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.hideSuggestionsBar, jsonobject, "hide_suggestions_bar", TypeHelpers.BOOLEAN, ValueConverter.TO_BOOLEAN, TextStyleDefaults.hideSuggestionsBar);
        if (hide_suggestions_bar == null) hide_suggestions_bar = TextStyleDefaults.hideSuggestionsBar;
        // highlight_color has no default, unlike hint_color and text_color, so it is the only
        // color read without a null replacement.
        var highlight_color = InsertionAdapter.readOptionalPropertyWithContext(context, textproperties.highlightColor, jsonobject, "highlight_color", TypeHelpers.COLOR, ValueConverter.TO_INT);
        var hint_color = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.hintColor, jsonobject, "hint_color", TypeHelpers.COLOR, ValueConverter.TO_INT, TextStyleDefaults.hintColor);
        if (hint_color == null) hint_color = TextStyleDefaults.hintColor;
        var hint_text = InsertionAdapter.readOptionalProperty(context, textproperties.hintText, jsonobject, "hint_text", TypeHelpers.STRING);
        // id is read as a raw value with FormatPath.ID instead of as an evaluated property, and is
        // cast straight to String.
        var id = (String) InsertionAdapter.readRawValue(textproperties.id, FormatPath.ID, context, "id", jsonobject);
        var is_enabled = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.isEnabled, jsonobject, "is_enabled", TypeHelpers.BOOLEAN, ValueConverter.TO_BOOLEAN, TextStyleDefaults.isEnabled);
        if (is_enabled == null) is_enabled = TextStyleDefaults.isEnabled;
        var keyboard_type = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.keyboardType, jsonobject, "keyboard_type", TextStyleDefaults.keyboardType, InputOptions.KEYBOARD_TYPE_MAP, TextStyleDefaults.keyboardTypeFallback);
        if (keyboard_type == null) keyboard_type = TextStyleDefaults.keyboardTypeFallback;
        var layout_provider = (LayoutProvider) InsertionAdapter.readEvaluatedObject(context, textproperties.layoutProvider, jsonobject, "layout_provider", templates.layoutProviderValidator, templates.layoutProviderParser);
        var letter_spacing = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.letterSpacing, jsonobject, "letter_spacing", TypeHelpers.NUMBER, ValueConverter.TO_DOUBLE, TextStyleDefaults.letterSpacing);
        if (letter_spacing == null) letter_spacing = TextStyleDefaults.letterSpacing;
        // line_height, max_length, max_visible_lines and row_span follow the column_span pattern:
        // integer reads with a default, no fallback and no null check.
        var line_height = InsertionAdapter.readOptionalPropertyWithSpec(context, textproperties.lineHeight, jsonobject, "line_height", TypeHelpers.INTEGER, ValueConverter.TO_LONG, TextStyleDefaults.lineHeight);
        var margins = (MultiKey) InsertionAdapter.readEvaluatedObject(context, textproperties.margins, jsonobject, "margins", templates.marginsValidator, templates.marginsParser);
        var mask = (StateSet2) InsertionAdapter.readEvaluatedObject(context, textproperties.mask, jsonobject, "mask", templates.maskValidator, templates.maskParser);
        var max_length = InsertionAdapter.readOptionalPropertyWithSpec(context, textproperties.maxLength, jsonobject, "max_length", TypeHelpers.INTEGER, ValueConverter.TO_LONG, TextStyleDefaults.maxLength);
        var max_visible_lines = InsertionAdapter.readOptionalPropertyWithSpec(context, textproperties.maxVisibleLines, jsonobject, "max_visible_lines", TypeHelpers.INTEGER, ValueConverter.TO_LONG, TextStyleDefaults.maxVisibleLines);
        var native_interface = (JsonConfig) InsertionAdapter.readEvaluatedObject(context, textproperties.nativeInterface, jsonobject, "native_interface", templates.nativeInterfaceValidator, templates.nativeInterfaceParser);
        // paddings reuses the margins validator and parser, so both produce MultiKey values.
        var paddings = (MultiKey) InsertionAdapter.readEvaluatedObject(context, textproperties.paddings, jsonobject, "paddings", templates.marginsValidator, templates.marginsParser);
        var reuse_id = InsertionAdapter.readOptionalProperty(context, textproperties.reuseId, jsonobject, "reuse_id", TypeHelpers.STRING);
        var row_span = InsertionAdapter.readOptionalPropertyWithSpec(context, textproperties.rowSpan, jsonobject, "row_span", TypeHelpers.INTEGER, ValueConverter.TO_LONG, TextStyleDefaults.rowSpan);
        var select_all_on_focus = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.selectAllOnFocus, jsonobject, "select_all_on_focus", TypeHelpers.BOOLEAN, ValueConverter.TO_BOOLEAN, TextStyleDefaults.selectAllOnFocus);
        if (select_all_on_focus == null) select_all_on_focus = TextStyleDefaults.selectAllOnFocus;
        // selected_actions reuses the enter key actions validator and parser.
        var selected_actions = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.selectedActions, jsonobject, "selected_actions", templates.enterKeyActionsValidator, templates.enterKeyActionsParser);
        // text_alignment_horizontal uses the same HORIZONTAL_MAP as alignment_horizontal but,
        // unlike it, has a fallback and a null check.
        var text_alignment_horizontal = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.textAlignmentHorizontal, jsonobject, "text_alignment_horizontal", TextStyleDefaults.textAlignmentHorizontal, Alignment.HORIZONTAL_MAP, TextStyleDefaults.textAlignmentHorizontalFallback);
        if (text_alignment_horizontal == null) text_alignment_horizontal = TextStyleDefaults.textAlignmentHorizontalFallback;
        var text_alignment_vertical = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.textAlignmentVertical, jsonobject, "text_alignment_vertical", TextStyleDefaults.textAlignmentVertical, Alignment.VERTICAL_MAP, TextStyleDefaults.textAlignmentVerticalFallback);
        if (text_alignment_vertical == null) text_alignment_vertical = TextStyleDefaults.textAlignmentVerticalFallback;
        var text_color = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.textColor, jsonobject, "text_color", TypeHelpers.COLOR, ValueConverter.TO_INT, TextStyleDefaults.textColor);
        if (text_color == null) text_color = TextStyleDefaults.textColor;
        // text_variable is read with readValue using both FormatPath.ID and
        // FormatPath.TEXT_VARIABLE and, unlike the other reads, receives no ParseContext.
        var text_variable = (String) InsertionAdapter.readValue(textproperties.textVariable, jsonobject, "text_variable", FormatPath.ID, FormatPath.TEXT_VARIABLE);
        var tooltips = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.tooltips, jsonobject, "tooltips", templates.tooltipsValidator, templates.tooltipsParser);
        var transform = (TransformValue) InsertionAdapter.readEvaluatedObject(context, textproperties.transform, jsonobject, "transform", templates.transformValidator, templates.transformParser);
        var transformations = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.transformations, jsonobject, "transformations", templates.transformationsValidator, templates.transformationsParser);
        var transition_change = (ActionValue) InsertionAdapter.readEvaluatedObject(context, textproperties.transitionChange, jsonobject, "transition_change", templates.transitionChangeValidator, templates.transitionChangeParser);
        var transition_in = (MatchNode) InsertionAdapter.readEvaluatedObject(context, textproperties.transitionIn, jsonobject, "transition_in", templates.transitionInValidator, templates.transitionInParser);
        // transition_out shares the transition_in validator and parser and is cast to the same
        // MatchNode type.
        var transition_out = (MatchNode) InsertionAdapter.readEvaluatedObject(context, textproperties.transitionOut, jsonobject, "transition_out", templates.transitionInValidator, templates.transitionInParser);
        // transition_triggers has a dedicated reader that takes no key name, only the element's
        // entry and a default.
        var transition_triggers = InsertionAdapter.readTransitionTriggers(context, textproperties.transitionTriggers, jsonobject, TextStyleDefaults.transitionTriggers);
        var validators = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.validators, jsonobject, "validators", templates.validatorsValidator, templates.validatorsParser);
        var variable_triggers = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.variableTriggers, jsonobject, "variable_triggers", templates.variableTriggersValidator, templates.variableTriggersParser);
        var variables = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.variables, jsonobject, "variables", templates.variablesValidator, templates.variablesParser);
        // visibility follows the enum pattern through VISIBILITY_MAP and is replaced by
        // visibilityFallback on null.
        var visibility = InsertionAdapter.readOptionalPropertyWithDefault(context, textproperties.visibility, jsonobject, "visibility", TextStyleDefaults.visibility, VisibilityOptions.VISIBILITY_MAP, TextStyleDefaults.visibilityFallback);
        if (visibility == null) visibility = TextStyleDefaults.visibilityFallback;
        var visibility_action = (VisibilityAction) InsertionAdapter.readEvaluatedObject(context, textproperties.visibilityAction, jsonobject, "visibility_action", templates.visibilityActionValidator, templates.visibilityActionParser);
        // visibility_action and visibility_actions share one validator and parser; the first reads
        // a single object, the second a list.
        var visibility_actions = InsertionAdapter.readEvaluatedListUnfiltered(context, textproperties.visibilityActions, jsonobject, "visibility_actions", templates.visibilityActionValidator, templates.visibilityActionParser);
        // width reuses the height validator and parser, with its own default from
        // TextStyleDefaults.
        var width = (DimensionValue) InsertionAdapter.readEvaluatedObject(context, textproperties.width, jsonobject, "width", templates.heightValidator, templates.heightParser);
        if (width == null) width = TextStyleDefaults.width;
        // Arguments follow the read order above. The constructor is positional, so swapping two
        // values of the same type would still compile and assign them to the wrong properties.
        return new TextBlock(accessibility, alignment_horizontal, alignment_vertical, alpha, animators, autocapitalization, background, border, column_span, disappear_actions, enter_key_actions, enter_key_type, extensions, filters, focus, font_family, font_size, font_size_unit, font_variation_settings, font_weight, font_weight_value, functions, height, hide_suggestions_bar, highlight_color, hint_color, hint_text, id, is_enabled, keyboard_type, layout_provider, letter_spacing, line_height, margins, mask, max_length, max_visible_lines, native_interface, paddings, reuse_id, row_span, select_all_on_focus, selected_actions, text_alignment_horizontal, text_alignment_vertical, text_color, text_variable, tooltips, transform, transformations, transition_change, transition_in, transition_out, transition_triggers, validators, variable_triggers, variables, visibility, visibility_action, visibility_actions, width);
    }
}
