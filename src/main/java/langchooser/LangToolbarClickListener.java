package langchooser;

import android.view.View;

import ru.yandex.mt.translate.lang.chooser.LangChooserToolbar;

/**
 * The language chooser toolbar's click handler, one kind for each of its buttons: 0 back, 1 swap,
 * 2 the left language, 3 the right language.
 */
public final class LangToolbarClickListener implements View.OnClickListener {
    private final LangChooserToolbar toolbar;
    private final int kind;

    public LangToolbarClickListener(LangChooserToolbar toolbar, int kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // GUESS: back closes the chooser through its listener, as the chooser's title does.
                if (toolbar.listener != null) {
                    toolbar.listener.onLangChooserClose();
                }
                break;
            case 1: {
                // The swap goes through the setters, so each side reports the change and updates its
                // label, as the other toolbar version does.
                LangItem left = toolbar.getLeftLang();
                toolbar.setLeftLang(toolbar.getRightLang());
                toolbar.setRightLang(left);
                break;
            }
            case 2:
                toolbar.selectLeftLang();
                break;
            case 3:
                toolbar.selectRightLang();
                break;
            default:
                break;
        }
    }
}
