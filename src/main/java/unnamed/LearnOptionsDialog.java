package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The options dialog that FavCardLearnDialog may have open on top of itself; FavCardLearnDialog
 * only checks whether it shows and dismisses it when it goes away itself.
 */
public class LearnOptionsDialog extends Dialog {
    public LearnOptionsDialog(Context context) {
        super(context);
    }
}
