package unnamed.cprov;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import ru.yandex.translate.R;
import unnamed.ViewHolderBase;

/**
 * ComponentProvider kind 6 (ScreenComponent2's badgeProvider): the translation screen's dictionary
 * view, a ComposeView that TranslationFragment makes on the first request to show the dictionary.
 * Not unnamed.ToolbarHolder (the app icon).
 */
public final class ToolbarHolder extends ViewHolderBase {
    public final View root;

    public ToolbarHolder(View root) {
        this.root = root;
    }

    /**
     * GUESS: the dictionary's own container is not in the tree; the view is put right under the
     * dictionary divider, which TranslationFragment shows and hides with it.
     */
    @Override
    public View createView() {
        View divider = this.root.findViewById(R.id.dictionary_divider);
        ViewGroup parent = (ViewGroup) divider.getParent();
        ComposeView view = new ComposeView(this.root.getContext());
        parent.addView(view, parent.indexOfChild(divider) + 1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
