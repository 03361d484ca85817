/*
 * A clickable text span with an empty click handler that draws its text black, without underline,
 * in the Roboto font. After changeSpanBgColor it draws white text on a gray background instead. It
 * also carries an integer id that callers set and read back.
 */
package ru.yandex.translate.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.yandex.translate.R;
import ru.yandex.translate.activities.MainActivity;
import ru.yandex.translate.utils.FontUtils;

public class MyCustomSpannable extends ClickableSpan {

	private int id;
	private TextPaint textpaint;

	public boolean shouldHilightWord = false;

	@Override
	public void onClick(View textView) {
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// The paint is kept so changeSpanBgColor can redraw with it, so the span must have been
		// drawn at least once before that call.
		textpaint = ds;

		ds.setColor(MainActivity.res.getColor(R.color.black_color));
		ds.setUnderlineText(false);

		ds.setTypeface(Typeface.DEFAULT);
		FontUtils.setRobotoFont(textpaint);

		if (shouldHilightWord) {
			// Opaque white text over the gray background: alpha, red, green and blue are all 255.
			textpaint.bgColor = Color.GRAY;
			textpaint.setARGB(255, 255, 255,255);
		}
	}

	public void changeSpanBgColor(View widget) {
		shouldHilightWord = true;
		updateDrawState(textpaint);
		widget.invalidate();
	}

	public void setSpanTextID(int spanID) {
		id = spanID;

	}

	public int getSpanTextID() {
		return id;
	}

}
