/*
 * View holder that shows a result item's text on a button and passes each click, along with itself
 * and the adapter, to a ResultsExpandClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class ButtonViewHolder extends BaseViewHolder {

  public static final int STABLE;
  public final Button button;

  public ButtonViewHolder(final View view, final ResultsListAdapter adapter) {
    super(view);
    this.button = (Button) view.findViewById(2131362772);
    this.button.setOnClickListener(new ResultsExpandClickListener(this, adapter));
  }

  @Override
  public final void bind(final ListItem item) {
    // The cast is unchecked, so any item that is not a ResultItem throws ClassCastException.
    this.bindItem((ResultItem) item);
  }

  public final void bindItem(final ResultItem buttonItem) {
    this.button.setText(buttonItem.text);
  }

  static {
    STABLE = 0;
  }
}
