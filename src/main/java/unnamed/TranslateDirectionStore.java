/*
 * Saves a translate direction in preferences under translate_direction_popup and reads it back. A
 * stored direction that is missing, unparsable or invalid reads as null. isTranslateAllowed
 * returns true only when the language code is non-empty and not one of three excluded codes, the
 * define-lang preference is on, and the boolean argument is true.
 */
package unnamed;

import java.util.Locale;

public final class TranslateDirectionStore implements PageSource {
    public final AppPreferences preferences;

    public TranslateDirectionStore(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public ActionParams getCurrent() {
        // The preferences object must be an AppSettings2, or this cast throws ClassCastException.
        AppSettings2 settings = (AppSettings2) preferences;
        // getString returns null when nothing has been stored yet, so parse can receive null here.
        String json = settings.prefs.getString("translate_direction_popup", null);
        ActionParams direction = ActionParams.parse(json);
        return direction != null && direction.isValid() ? direction : null;
    }

    public boolean isTranslateAllowed(LanguageEntry selectedPerson, boolean hideKeyboardWhenClickOutsideOfKeyboard) {
        if (selectedPerson.code.length() > 0) {
            String code = selectedPerson.code.toLowerCase(Locale.ROOT);
            int hash = code.hashCode();
            boolean excluded = false;
            // The hash switch only narrows the candidates; the equals check decides. The code is
            // lowercased first, so "EMJ" is excluded just like "emj".
            switch (hash) {
                case 100546:
                    if (code.equals("emj")) {
                        excluded = true;
                    }
                    break;
                case 102447:
                    if (code.equals("glt")) {
                        excluded = true;
                    }
                    break;
                case 113911:
                    if (code.equals("sjn")) {
                        excluded = true;
                    }
                    break;
                default:
                    break;
            }
            if (!excluded) {
                // Writes the preference into the static LangDetectState.detectLang before the flag
                // is checked. The write happens only for non-empty, non-excluded codes.
                boolean defineLang = LangDetectState.detectLang = ((AppSettings2) preferences).isDefineLang();
                if (hideKeyboardWhenClickOutsideOfKeyboard && defineLang) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void setCurrent(ActionParams params) {
        AppSettings2 settings = (AppSettings2) preferences;
        settings.setString("translate_direction_popup", params.getDirection());
    }

}
