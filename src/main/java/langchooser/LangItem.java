package langchooser;

import android.text.TextUtils;

/**
 * A language option: its code, the string resource of its title (0 or less when there is none),
 * the string resource of its short label and the drawable resource of its icon.
 */
public class LangItem {
    public final String code;
    public final int titleResId;
    public final int label;
    public final int iconResId;

    public LangItem(String code, int titleResId, int label, int iconResId) {
        this.code = code;
        this.titleResId = titleResId;
        this.label = label;
        this.iconResId = iconResId;
    }

    /**
     * Equal when the code and every resource match, as the other versions' language items are.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LangItem)) {
            return false;
        }
        LangItem other = (LangItem) obj;
        return titleResId == other.titleResId
                && label == other.label
                && iconResId == other.iconResId
                && TextUtils.equals(code, other.code);
    }

    @Override
    public int hashCode() {
        int result = code == null ? 0 : code.hashCode();
        result = 31 * result + titleResId;
        result = 31 * result + label;
        return 31 * result + iconResId;
    }
}
