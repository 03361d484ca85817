package fk;

import android.text.TextUtils;

/**
 * A language as the language chooser's toolbar shows it: its name (the code the toolbar compares)
 * and the string resource of its title, 0 or less when there is none.
 */
public class Language {
    public final String name;
    public final int nameResId;

    public Language(String name, int nameResId) {
        this.name = name;
        this.nameResId = nameResId;
    }

    /**
     * GUESS: two languages are equal when the name and the title resource match (the toolbar skips
     * setting an equal language).
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Language)) {
            return false;
        }
        Language other = (Language) obj;
        return nameResId == other.nameResId && TextUtils.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return 31 * (name == null ? 0 : name.hashCode()) + nameResId;
    }
}
