/*
 * Wraps a list row's TextView and fills it from an item; type 1 finds item_text and any other type
 * item_button. On bind, type 0 casts the item to TestModeItem, sets a fixed label and click
 * listener, and other types show a TextItem's text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.yandex.mobile.ads.R;

public final class TextItemViewHolder extends ViewHolderBase {
  public final byte type;
  public final TextView textView;

  public TextItemViewHolder(View view, byte b) {
    super(view);
    type = b;
    TextView textView2;
    switch (b) {
      case 1:
        textView2 = (TextView) view.findViewById(R.id.item_text);
        break;
      default:
        textView2 = (TextView) view.findViewById(R.id.item_button);
        break;
    }
    textView = textView2;
  }

  @Override
  public final void bind(ListItemBase listItemBase) {
    TextView textView2 = textView;
    byte b = type;
    ListItemBase listItemBase2 = listItemBase;
    if (b != 0) {
      TextItem textItem = (TextItem) listItemBase2;
      textView2.setText(textItem.text);
    } else {
      TestModeItem testModeItem = (TestModeItem) listItemBase2;
      textView2.setText("Enable Test mode");
      // Each bind installs a new listener, replacing the previous one.
      textView2.setOnClickListener(new ClickListener(this, testModeItem));
    }
  }
}
