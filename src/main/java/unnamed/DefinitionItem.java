package unnamed;

import android.text.SpannableString;

/**
 * A row of the definitions section of the dictionary result list: either an entry's header (view
 * type 0, a title only) or one numbered sense (view type 1: the definition with its examples, then
 * its translations).
 */
public final class DefinitionItem extends TextPairMessage {
    /** The sense number shown in the badge; 0 for a header. */
    public final int number;

    public DefinitionItem(int viewType, SpannableString title, SpannableString subtitle, int number) {
        super(viewType, title, subtitle);
        this.number = number;
    }

    public static DefinitionItem create(CharSequence header) {
        return new DefinitionItem(0, SpannableString.valueOf(header), null, 0);
    }

    public static DefinitionItem createWithExamples(CharSequence definition, CharSequence translations, int number) {
        return new DefinitionItem(1, SpannableString.valueOf(definition), SpannableString.valueOf(translations), number);
    }
}
