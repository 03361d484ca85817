package unnamed;

import java.util.List;

/**
 * Source of the language codes that may be offered beyond the base list; LanguageAvailability
 * accepts a code only when one of these starts with it.
 */
public interface ExtraLanguageSource {
    List get();
}
