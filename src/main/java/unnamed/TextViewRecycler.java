/*
 * Clears a TextView for reuse: empties its text, hides it with GONE, drops its click and touch
 * listeners and unselects it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

// Resets a TextView so it can be reused.
public final class TextViewRecycler extends RecyclerHolderBase {

	public TextViewRecycler(View view) {
		super(view);
	}

	@Override
	public final void recycle(View v) {
		TextView textView = (TextView) v;
		textView.setText("");
		textView.setVisibility(View.GONE);
		textView.setOnClickListener(null);
		textView.setOnTouchListener(null);
		textView.setSelected(false);
	}
}
