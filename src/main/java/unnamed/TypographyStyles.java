/*
 * Builds a fixed set of 27 Compose TextStyle values once per instance and exposes them as final
 * fields with value equality. Each style is a copy of a base from FontStyles with its size
 * changed. The text group uses the primary base and changes only the size. The body groups use the
 * secondary base with a size and a line height. The heading and title groups also add a font
 * weight and a negative em value. equals and hashCode both walk the fields in declaration order.
 */
package unnamed;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances never change after construction: every field is final and is set once in the
 * constructor.
 */
public final class TypographyStyles {
    public final TextStyle text32;
    public final TextStyle text24;
    public final TextStyle text20;
    public final TextStyle text18;
    public final TextStyle text16;
    public final TextStyle text14;
    public final TextStyle text12;
    public final TextStyle text10;
    public final TextStyle body20;
    public final TextStyle body18;
    public final TextStyle body16;
    public final TextStyle body14;
    public final TextStyle body13;
    public final TextStyle body12;
    public final TextStyle bodyRelaxed24;
    public final TextStyle bodyRelaxed20;
    public final TextStyle bodyRelaxed18;
    public final TextStyle bodyRelaxed16;
    public final TextStyle heading32;
    public final TextStyle heading24;
    public final TextStyle heading20;
    public final TextStyle heading18;
    public final TextStyle title24;
    public final TextStyle title20;
    public final TextStyle title18;
    public final TextStyle title16;
    public final TextStyle paragraph16;

    /**
     * Builds every style eagerly, calling FontStyles.primary() 8 times and FontStyles.secondary()
     * 19 times, once per style.
     */
    public TypographyStyles() {
        // Text styles change only the size of the primary base, and every other argument is passed
        // as zero or null; for example, text32 is the primary style at 32sp.
        TextStyle text32 = ComposeValueCalls.copy(FontStyles.primary(), 0L, TextUnitKt.getSp(32), null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777213);
        TextStyle text24 = ComposeValueCalls.copy(FontStyles.primary(), 0L, TextUnitKt.getSp(24), null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777213);
        TextStyle text20 = ComposeValueCalls.copy(FontStyles.primary(), 0L, TextUnitKt.getSp(20), null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777213);
        TextStyle text18 = ComposeValueCalls.copy(FontStyles.primary(), 0L, TextUnitKt.getSp(18), null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777213);
        TextStyle text16 = ComposeValueCalls.copy(FontStyles.primary(), 0L, TextUnitKt.getSp(16), null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777213);
        TextStyle text14 = ComposeValueCalls.copy(FontStyles.primary(), 0L, TextUnitKt.getSp(14), null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777213);
        TextStyle text12 = ComposeValueCalls.copy(FontStyles.primary(), 0L, TextUnitKt.getSp(12), null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777213);
        TextStyle text10 = ComposeValueCalls.copy(FontStyles.primary(), 0L, TextUnitKt.getSp(10), null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777213);
        // Body styles add a line height 4sp above the size for 20, 18, 16 and 14sp, so 20sp text
        // sits on 24sp lines.
        TextStyle body20 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(20), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(24), null, null, 16646141);
        TextStyle body18 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(18), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(22), null, null, 16646141);
        TextStyle body16 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(16), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(20), null, null, 16646141);
        TextStyle body14 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(14), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(18), null, null, 16646141);
        // body13 and body12 narrow that gap to 3sp and 2sp, giving 16sp and 14sp lines.
        TextStyle body13 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(13), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(16), null, null, 16646141);
        TextStyle body12 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(12), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(14), null, null, 16646141);
        // The relaxed variants keep the line height 8sp above the size: 24/32, 20/28, 18/26 and
        // 16/24.
        TextStyle bodyRelaxed24 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(24), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(32), null, null, 16646141);
        TextStyle bodyRelaxed20 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(20), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(28), null, null, 16646141);
        TextStyle bodyRelaxed18 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(18), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(26), null, null, 16646141);
        TextStyle bodyRelaxed16 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(16), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(24), null, null, 16646141);
        TextStyle heading32Base = FontStyles.secondary();
        // All four headings share one bold FontWeight.
        FontWeight headingWeight = FontWeight.Companion.getBold();
        long heading32Size = TextUnitKt.getSp(32);
        // Heading line heights are fixed sp values: 38 for 32sp, then 28, 24 and 22, which is the
        // size plus 6 for the largest and plus 4 for the rest.
        long heading32LineHeight = TextUnitKt.getSp(38);
        // The negative em value scales with each style's own size, so -0.015em at 32sp comes to
        // -0.48sp. Smaller headings use -0.01, -0.0075 and -0.005em.
        TextStyle heading32 = ComposeValueCalls.copy(heading32Base, 0L, heading32Size, headingWeight, null, null, TextUnitKt.getEm(-0.015), 0L, 0, 0, heading32LineHeight, null, null, 16646009);
        TextStyle heading24Base = FontStyles.secondary();
        long heading24Size = TextUnitKt.getSp(24);
        long heading24LineHeight = TextUnitKt.getSp(28);
        TextStyle heading24 = ComposeValueCalls.copy(heading24Base, 0L, heading24Size, headingWeight, null, null, TextUnitKt.getEm(-0.01), 0L, 0, 0, heading24LineHeight, null, null, 16646009);
        TextStyle heading20Base = FontStyles.secondary();
        long heading20Size = TextUnitKt.getSp(20);
        long heading20LineHeight = TextUnitKt.getSp(24);
        TextStyle heading20 = ComposeValueCalls.copy(heading20Base, 0L, heading20Size, headingWeight, null, null, TextUnitKt.getEm(-0.0075), 0L, 0, 0, heading20LineHeight, null, null, 16646009);
        TextStyle heading18Base = FontStyles.secondary();
        long heading18Size = TextUnitKt.getSp(18);
        long heading18LineHeight = TextUnitKt.getSp(22);
        TextStyle heading18 = ComposeValueCalls.copy(heading18Base, 0L, heading18Size, headingWeight, null, null, TextUnitKt.getEm(-0.005), 0L, 0, 0, heading18LineHeight, null, null, 16646009);
        TextStyle title24Base = FontStyles.secondary();
        // Titles share a medium weight in place of the headings' bold.
        FontWeight titleWeight = FontWeight.Companion.getMedium();
        long title24Size = TextUnitKt.getSp(24);
        // Title line heights are 1.2em, relative to each style's own size, so 24sp text gets
        // 28.8sp lines and 16sp text gets 19.2sp lines.
        long title24LineHeight = TextUnitKt.getEm(1.2);
        // Titles reuse the headings' em values at 24, 20 and 18sp, and title16 goes down to
        // -0.0025em.
        TextStyle title24 = ComposeValueCalls.copy(title24Base, 0L, title24Size, titleWeight, null, null, TextUnitKt.getEm(-0.01), 0L, 0, 0, title24LineHeight, null, null, 16646009);
        TextStyle title20Base = FontStyles.secondary();
        long title20Size = TextUnitKt.getSp(20);
        long title20LineHeight = TextUnitKt.getEm(1.2);
        TextStyle title20 = ComposeValueCalls.copy(title20Base, 0L, title20Size, titleWeight, null, null, TextUnitKt.getEm(-0.0075), 0L, 0, 0, title20LineHeight, null, null, 16646009);
        TextStyle title18Base = FontStyles.secondary();
        long title18Size = TextUnitKt.getSp(18);
        long title18LineHeight = TextUnitKt.getEm(1.2);
        TextStyle title18 = ComposeValueCalls.copy(title18Base, 0L, title18Size, titleWeight, null, null, TextUnitKt.getEm(-0.005), 0L, 0, 0, title18LineHeight, null, null, 16646009);
        TextStyle title16Base = FontStyles.secondary();
        long title16Size = TextUnitKt.getSp(16);
        long title16LineHeight = TextUnitKt.getEm(1.2);
        TextStyle title16 = ComposeValueCalls.copy(title16Base, 0L, title16Size, titleWeight, null, null, TextUnitKt.getEm(-0.0025), 0L, 0, 0, title16LineHeight, null, null, 16646009);
        // paragraph16 is built from the same arguments as bodyRelaxed16: the secondary base at
        // 16sp on 24sp lines.
        TextStyle paragraph16 = ComposeValueCalls.copy(FontStyles.secondary(), 0L, TextUnitKt.getSp(16), null, null, null, 0L, 0L, 0, 0, TextUnitKt.getSp(24), null, null, 16646141);
        // Adding a style takes a field, a local, an assignment here, and entries in both equals
        // and hashCode, or equal instances may hash differently.
        this.text32 = text32;
        this.text24 = text24;
        this.text20 = text20;
        this.text18 = text18;
        this.text16 = text16;
        this.text14 = text14;
        this.text12 = text12;
        this.text10 = text10;
        this.body20 = body20;
        this.body18 = body18;
        this.body16 = body16;
        this.body14 = body14;
        this.body13 = body13;
        this.body12 = body12;
        this.bodyRelaxed24 = bodyRelaxed24;
        this.bodyRelaxed20 = bodyRelaxed20;
        this.bodyRelaxed18 = bodyRelaxed18;
        this.bodyRelaxed16 = bodyRelaxed16;
        this.heading32 = heading32;
        this.heading24 = heading24;
        this.heading20 = heading20;
        this.heading18 = heading18;
        this.title24 = title24;
        this.title20 = title20;
        this.title18 = title18;
        this.title16 = title16;
        this.paragraph16 = paragraph16;
    }

    /**
     * An instanceof check is enough here because the class is final, so no subclass can break
     * symmetry.
     */
    @Override
    public final boolean equals(Object o) {
        // The identity check skips all 27 comparisons when both sides are the same object.
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypographyStyles)) {
            return false;
        }
        TypographyStyles other = (TypographyStyles) o;
        // Intrinsics.areEqual is null-safe and otherwise uses TextStyle.equals, so two separately
        // built instances match when their styles are equal.
        if (!Intrinsics.areEqual(text32, other.text32)) {
            return false;
        }
        if (!Intrinsics.areEqual(text24, other.text24)) {
            return false;
        }
        if (!Intrinsics.areEqual(text20, other.text20)) {
            return false;
        }
        if (!Intrinsics.areEqual(text18, other.text18)) {
            return false;
        }
        if (!Intrinsics.areEqual(text16, other.text16)) {
            return false;
        }
        if (!Intrinsics.areEqual(text14, other.text14)) {
            return false;
        }
        if (!Intrinsics.areEqual(text12, other.text12)) {
            return false;
        }
        if (!Intrinsics.areEqual(text10, other.text10)) {
            return false;
        }
        if (!Intrinsics.areEqual(body20, other.body20)) {
            return false;
        }
        if (!Intrinsics.areEqual(body18, other.body18)) {
            return false;
        }
        if (!Intrinsics.areEqual(body16, other.body16)) {
            return false;
        }
        if (!Intrinsics.areEqual(body14, other.body14)) {
            return false;
        }
        if (!Intrinsics.areEqual(body13, other.body13)) {
            return false;
        }
        if (!Intrinsics.areEqual(body12, other.body12)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyRelaxed24, other.bodyRelaxed24)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyRelaxed20, other.bodyRelaxed20)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyRelaxed18, other.bodyRelaxed18)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyRelaxed16, other.bodyRelaxed16)) {
            return false;
        }
        if (!Intrinsics.areEqual(heading32, other.heading32)) {
            return false;
        }
        if (!Intrinsics.areEqual(heading24, other.heading24)) {
            return false;
        }
        if (!Intrinsics.areEqual(heading20, other.heading20)) {
            return false;
        }
        if (!Intrinsics.areEqual(heading18, other.heading18)) {
            return false;
        }
        if (!Intrinsics.areEqual(title24, other.title24)) {
            return false;
        }
        if (!Intrinsics.areEqual(title20, other.title20)) {
            return false;
        }
        if (!Intrinsics.areEqual(title18, other.title18)) {
            return false;
        }
        if (!Intrinsics.areEqual(title16, other.title16)) {
            return false;
        }
        if (!Intrinsics.areEqual(paragraph16, other.paragraph16)) {
            return false;
        }
        // Reached only when all 27 pairs match.
        return true;
    }

    @Override
    public final int hashCode() {
        // text32 seeds the hash and is multiplied by 31 before the next field joins. Calling
        // hashCode on it directly throws NullPointerException if the field is null.
        int result = text32.hashCode() * 31;
        // Each accumulate call folds one more style into the running value with factor 31, in the
        // same field order as equals. Reordering changes every hash but not equality.
        int hash1 = HashCodes.accumulate(text24, result, 31);
        int hash2 = HashCodes.accumulate(text20, hash1, 31);
        int hash3 = HashCodes.accumulate(text18, hash2, 31);
        int hash4 = HashCodes.accumulate(text16, hash3, 31);
        int hash5 = HashCodes.accumulate(text14, hash4, 31);
        int hash6 = HashCodes.accumulate(text12, hash5, 31);
        int hash7 = HashCodes.accumulate(text10, hash6, 31);
        int hash8 = HashCodes.accumulate(body20, hash7, 31);
        int hash9 = HashCodes.accumulate(body18, hash8, 31);
        int hash10 = HashCodes.accumulate(body16, hash9, 31);
        int hash11 = HashCodes.accumulate(body14, hash10, 31);
        int hash12 = HashCodes.accumulate(body13, hash11, 31);
        int hash13 = HashCodes.accumulate(body12, hash12, 31);
        int hash14 = HashCodes.accumulate(bodyRelaxed24, hash13, 31);
        int hash15 = HashCodes.accumulate(bodyRelaxed20, hash14, 31);
        int hash16 = HashCodes.accumulate(bodyRelaxed18, hash15, 31);
        int hash17 = HashCodes.accumulate(bodyRelaxed16, hash16, 31);
        int hash18 = HashCodes.accumulate(heading32, hash17, 31);
        int hash19 = HashCodes.accumulate(heading24, hash18, 31);
        int hash20 = HashCodes.accumulate(heading20, hash19, 31);
        int hash21 = HashCodes.accumulate(heading18, hash20, 31);
        int hash22 = HashCodes.accumulate(title24, hash21, 31);
        int hash23 = HashCodes.accumulate(title20, hash22, 31);
        int hash24 = HashCodes.accumulate(title18, hash23, 31);
        int hash25 = HashCodes.accumulate(title16, hash24, 31);
        // paragraph16's hash is added last without a further multiplication. Because both methods
        // cover the same 27 fields, equal instances get equal hashes.
        return paragraph16.hashCode() + hash25;
    }
}
