/*
 * Abstract bottom dialog shared by the collection dialogs. On each start it passes the inherited
 * behavior to configureBehavior, and skips this step when behavior is null.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;

import ru.yandex.mt.ui.MtUiBottomDialog;

/**
 * Base bottom dialog for collection dialogs.
 */

public abstract class CollectionDialog extends MtUiBottomDialog {

    public CollectionDialog(Context context) {
        super(context);
    }

    public CollectionDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (behavior != null) {
            configureBehavior(behavior);
        }
    }

}
