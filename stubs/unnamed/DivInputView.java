// Stand-in for DivKit's text input view (a view of the layout renderer); only its type is used here.
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class DivInputView extends EditText {
    public DivInputView(Context context) {
        super(context);
    }
}
