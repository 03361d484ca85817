package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search field's text-change handler: stores the text as the last input and shows the control
 * only while the text matches the current text. SwitchedFunction kind 17.
 */
public final class SearchTextChangeHandler implements Function1 {
    public final Object payload;

    public SearchTextChangeHandler(Object payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
                SearchInputController controller = (SearchInputController) this.payload;
                String text = (String) input;
                ScreenDependencies dependencies = controller.router;
                ((AppSettings2) dependencies.config).setString("last_input_text", text);
                // The control is shown only when the text matches the current text. Otherwise it
                // is set to INVISIBLE (4), which keeps its layout space. A null view is skipped.
                if (MathUtils.sameText(text, dependencies.resources.currentText())) {
                    ViewUtils.show(controller.controlView);
                } else {
                    View v = controller.controlView;
                    if (v != null) {
                        v.setVisibility(View.INVISIBLE);
                    }
                }
                return Unit.INSTANCE;
    }
}
