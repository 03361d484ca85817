package unnamed;

/**
 * The types an expression value, a function argument or a function result can have.
 */
public enum ValueType {
    INTEGER,
    NUMBER,
    BOOLEAN,
    STRING,
    DATETIME,
    COLOR,
    URL,
    DICT,
    ARRAY
}
