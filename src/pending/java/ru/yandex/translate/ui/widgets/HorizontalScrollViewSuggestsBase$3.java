/*
 * Click handler that captures a suggestion and its counter when created. On click it passes them
 * to the outer widget's clickListener field, and does nothing if that field is null.
 */
package ru.yandex.translate.ui.widgets;

import android.view.View;

class HorizontalScrollViewSuggestsBase$3 implements View.OnClickListener {
		HorizontalScrollViewSuggestsBase$3(HorizontalScrollViewSuggestsBase outer, String suggest, int operationCounter) {
			super();
			this.outer = outer;
			this.suggest = suggest;
			this.operationCounter = operationCounter;
		}

		@Override
		public void onClick(View clickedView) {
			if (outer.clickListener != null) {
				outer.clickListener.onSuggestClick(suggest, operationCounter);
			}
		}

		final HorizontalScrollViewSuggestsBase outer;
		final int operationCounter;
		final String suggest;
	}
