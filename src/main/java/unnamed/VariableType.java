package unnamed;

/**
 * The value types a TypedVariable can hold. ViewUtils2.setVariableValue switches on the ordinal,
 * so the order is fixed: string, integer (Long), number (Double), boolean, ExpressionVariable,
 * color (ColorValue), ListVariable, dict (JSONObject), array (JSONArray).
 */
public enum VariableType {
    STRING,
    INTEGER,
    NUMBER,
    BOOLEAN,
    EXPRESSION,
    COLOR,
    LIST,
    DICT,
    ARRAY
}
