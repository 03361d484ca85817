package unnamed;

import android.view.View;

/**
 * A tap on a flag's value row opens its edit dialog. (ClickHandler's kind 0 in the first
 * commit.)
 */
public final class FlagClickHandler implements View.OnClickListener {
    public final DebugListener first;
    public final FlagItem second;

    public FlagClickHandler(DebugListener first, FlagItem second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        this.first.showEditDialog(this.second);
    }
}
