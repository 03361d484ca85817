package unnamed;

import android.view.View;

/**
 * Click on a radio option of ConjugationAdapter's kind 0: the option becomes the selected one (the
 * adapter checks the option held in its context field) and the options are bound again. The kind
 * byte is 0 for this use; the root view is passed along (GUESS: what the root does with a new
 * selection is not shown anywhere, so it is only kept).
 */
public final class RadioOptionClickListener implements View.OnClickListener {
    public final ConjugationAdapter adapter;
    public final RadioOption option;
    public final View root;
    public final byte kind;

    public RadioOptionClickListener(ConjugationAdapter adapter, RadioOption option, View root, byte kind) {
        this.adapter = adapter;
        this.option = option;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ConjugationAdapter adapter = this.adapter;
        if (adapter.context == this.option) {
            return;
        }
        adapter.context = this.option;
        adapter.notifyDataSetChanged();
    }
}
