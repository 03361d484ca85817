/*
 * Shows one language pair in a list row. Each of the source and target texts gets a typeface and
 * layout direction chosen from its own language value, and an optional favorite control sits
 * beside them. Clicking that control reports the row's new favorite state to the listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

import ru.yandex.mt.ui.MtUiControlView;

public final class LangPairViewHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TextView sourceText;
    public final MtUiControlView controlView;
    public final TextView targetText;
    public final FontSet fontProvider;
    /**
     * Set from outside after construction; while it is null, control clicks are ignored.
     */
    public ResultsAdapter listener;

    public LangPairViewHolder(View itemView) {
        super(itemView);
        sourceText = itemView.findViewById(R.id.lang_pair_source);
        fontProvider = new FontSet(itemView.getContext());
        controlView = itemView.findViewById(R.id.lang_pair_control);
        targetText = itemView.findViewById(R.id.lang_pair_target);
    }

    public final void bind(EventInfo lang, boolean isFavorite) {
        MtUiControlView mtUiControlView = this.controlView;
        if (mtUiControlView != null) {
            // State 2 marks a favorite and 1 a non-favorite, and onClick reads the same mapping
            // back. This is skipped when the layout has no control.
            mtUiControlView.setState(isFavorite ? 2 : 1);
        }
        String h = lang.h();
        String f = lang.f();
        TextView textView = this.sourceText;
        textView.setText(h);
        FontSet fontSet = this.fontProvider;
        textView.setTypeface(fontSet.typefaceFor(f));
        // 1 and 0 are View's right-to-left and left-to-right directions, decided by the language
        // value f rather than by the text.
        textView.setLayoutDirection(LocaleResources.isRightToLeft(f) ? 1 : 0);
        String j = lang.j();
        String g = lang.g();
        TextView textView2 = this.targetText;
        textView2.setText(j);
        textView2.setTypeface(fontSet.typefaceFor(g));
        textView2.setLayoutDirection(LocaleResources.isRightToLeft(g) ? 1 : 0);
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        MtUiControlView mtUiControlView = this.controlView;
        if (view == mtUiControlView) {
            ResultsAdapter resultsAdapter = this.listener;
            if (resultsAdapter != null) {
                // Passes k() with true only when the control's state is now 2.
                resultsAdapter.updateFavorite(k(), mtUiControlView.getState() == 2);
            }
        }
    }
}
