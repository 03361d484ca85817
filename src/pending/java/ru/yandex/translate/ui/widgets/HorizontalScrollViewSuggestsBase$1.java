package ru.yandex.translate.ui.widgets;

import android.view.MotionEvent;
import android.view.View;

// Consumes move events so the suggest container does not handle drags itself
class HorizontalScrollViewSuggestsBase$1 implements View.OnTouchListener {
		HorizontalScrollViewSuggestsBase$1(HorizontalScrollViewSuggestsBase outer) {
			super();
			this.outer = outer;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Other actions return false and pass on, so taps still reach the buttons.
			return event.getAction() == 2;
		}

		final HorizontalScrollViewSuggestsBase outer;
	}
