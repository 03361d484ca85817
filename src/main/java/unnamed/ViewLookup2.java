/*
 * Holds an inflated view and hands back its keyboard problem tips container, looked up by id on
 * each createView call.
 */
package unnamed;

import android.view.View;
import ru.yandex.translate.R;

public final class ViewLookup2 extends ViewHolderBase {
    public final View view;

    public ViewLookup2(View view) {
        this.view = view;
    }

    @Override // unnamed.ViewHolderBase
    public final View createView() {
        return this.view.findViewById(R.id.keyboard_problem_tips_container);
    }
}
