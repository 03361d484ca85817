/*
 * Base for JSON values serialized by NullSerializer. Its text form comes from nullText, which is
 * the string null unless a subclass overrides it.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(with = NullSerializer.class)
public abstract class JsonNullable extends AbstractJsonValue {
    public static final SerializerHolder Companion = new SerializerHolder();

    public String nullText() {
        return "null";
    }

    public boolean isNull() {
        return false;
    }

    @Override
    public String toString() {
        return nullText();
    }
}
