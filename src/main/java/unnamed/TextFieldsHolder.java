/*
 * Immutable value object made of twelve strings and one nullable Integer count, with
 * field-by-field equality and a matching 31-based hash. The first seven strings are required:
 * equals and hashCode call methods on them directly. The last five strings and count are compared
 * and hashed in a way that tolerates null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldsHolder {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;
    public final String ninth;
    public final Integer count;
    public final String tenth;
    public final String eleventh;
    public final String twelfth;

    /**
     * Arguments are stored exactly as given with no null checks, so a null among the first seven
     * surfaces only later, when equals or hashCode runs.
     */
    public TextFieldsHolder(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, Integer count, String tenth, String eleventh, String twelfth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.count = count;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextFieldsHolder) {
            TextFieldsHolder textFieldsHolder = (TextFieldsHolder) obj;
            // The required strings are compared first with String.equals, then the optional fields
            // null-tolerantly. A null required field on the other object just gives false, but a
            // null one on this object throws.
            return this.first.equals(textFieldsHolder.first) && this.second.equals(textFieldsHolder.second) && this.third.equals(textFieldsHolder.third) && this.fourth.equals(textFieldsHolder.fourth) && this.fifth.equals(textFieldsHolder.fifth) && this.sixth.equals(textFieldsHolder.sixth) && this.seventh.equals(textFieldsHolder.seventh) && Intrinsics.areEqual(this.eighth, textFieldsHolder.eighth) && Intrinsics.areEqual(this.ninth, textFieldsHolder.ninth) && Intrinsics.areEqual(this.count, textFieldsHolder.count) && Intrinsics.areEqual(this.tenth, textFieldsHolder.tenth) && Intrinsics.areEqual(this.eleventh, textFieldsHolder.eleventh) && Intrinsics.areEqual(this.twelfth, textFieldsHolder.twelfth);
        }
        return false;
    }

    public int hashCode() {
        // Folds the first seven strings through nested combineStringHash calls, seeded with
        // first.hashCode() * 31 and passing 31 each time.
        int combinedHash = CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(this.first.hashCode() * 31, this.second, 31), this.third, 31), this.fourth, 31), this.fifth, 31), this.sixth, 31), this.seventh, 31);
        String eighth = this.eighth;
        // Each optional field adds 0 when it is null, then the running total is multiplied by 31.
        // For example, a null eighth gives withEighth = combinedHash * 31.
        int withEighth = (combinedHash + (eighth == null ? 0 : eighth.hashCode())) * 31;
        String ninth = this.ninth;
        int withNinth = (withEighth + (ninth == null ? 0 : ninth.hashCode())) * 31;
        Integer count = this.count;
        int withCount = (withNinth + (count == null ? 0 : count.hashCode())) * 31;
        String tenth = this.tenth;
        int withTenth = (withCount + (tenth == null ? 0 : tenth.hashCode())) * 31;
        String eleventh = this.eleventh;
        int withEleventh = (withTenth + (eleventh == null ? 0 : eleventh.hashCode())) * 31;
        String twelfth = this.twelfth;
        // The last field is added without a final multiplication, which completes the h = 31 * h +
        // field pattern.
        return withEleventh + (twelfth != null ? twelfth.hashCode() : 0);
    }
}
