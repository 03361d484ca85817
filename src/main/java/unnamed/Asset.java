/*
 * Immutable record of one named, typed entry, with an optional value and link plus clickable and
 * required flags. equals, hashCode and toString each cover all six fields, so two Assets built
 * from equal arguments are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Asset {
    /** Имя */
    public final String name;
    /** Тип */
    public final String type;
    /** Значение */
    public final Object value;
    /** Ссылка*/
    public final AssetLink link;
    /** Можно ли нажать*/
    public final boolean clickable;
    /** Нужно ли обязательно заполнить*/
    public final boolean required;

    /**
     * name and type must be non-null, because equals and hashCode call methods on them; value and
     * link may be null.
     */
    public Asset(
            String name,
            String type,
            Object value,
            AssetLink link,
            boolean clickable,
            boolean required
    ) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.link = link;
        this.clickable = clickable;
        this.required = required;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if(
                !(other instanceof Asset)
        ) {
            return false;
        } else {
            Asset aother = (Asset) other;
            // name and type use plain equals, while value and link go through Intrinsics.areEqual,
            // which also treats two nulls as equal.
            return  name.equals(aother.name) &&
                    type.equals(aother.type) &&
                    Intrinsics.areEqual(value, aother.value) &&
                    Intrinsics.areEqual(link, aother.link) &&
                    clickable == aother.clickable &&
                    required == aother.required;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null value or link adds 0,
        // and required is added last with no further multiply.
        int HASH = CommonHelpers.combineStringHash(name.hashCode() * 31, type, 31);
        HASH = (HASH + (value == null ? 0 : value.hashCode())) * 31;
        HASH = HashCodes.combine((HASH + (link == null ? 0 : link.hashCode())) * 31, 31, clickable);
        return Boolean.hashCode(required) + HASH;
    }

    @Override
    public final String toString() {
        StringBuilder BUILDER = HashCodes.startBuilder("Asset(name=", this.name, ", type=", this.type, ", value=");
        BUILDER.append(value);
        BUILDER.append(", link=");
        BUILDER.append(link);
        return BUILDER.append(", isClickable=")
                .append(this.clickable)
                .append(", isRequired=")
                .append(this.required)
                .append(")")
                .toString();
    }
}
