/*
 * RowViewHolder around an AppCompatTextView; setTextSize passes the view, unit and size unchanged
 * to a static AppCompatTextView helper.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AppCompatTextViewHolder extends RowViewHolder {
    public final AppCompatTextView textView;

    public AppCompatTextViewHolder(AppCompatTextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public final void setTextSize(int unit, float size) {
        AppCompatTextView.n(this.textView, unit, size);
    }

}
