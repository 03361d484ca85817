/*
 * Value object holding suggestion text, an actions list and a dialog key. Equality, hashing and
 * the string form all cover these three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class QuarkSuggest {
    public final String text;
    public final ArrayList actions;
    public final DialogKey dialogId;

    public QuarkSuggest(String text, ArrayList actions, DialogKey dialogId) {
        this.text = text;
        this.actions = actions;
        this.dialogId = dialogId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QuarkSuggest) && this.text.equals(((QuarkSuggest) obj).text) && this.actions.equals(((QuarkSuggest) obj).actions) && this.dialogId.equals(((QuarkSuggest) obj).dialogId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash times 31, lets EnumLabels.mixHash fold in the actions list,
        // then adds the dialog key's hash.
        int h = EnumLabels.mixHash(this.actions, this.text.hashCode() * 31, 31);
        return this.dialogId.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "QuarkSuggest(text=" + this.text + ", actions=" + this.actions + ", dialogId=" + this.dialogId + ")";
    }
}
