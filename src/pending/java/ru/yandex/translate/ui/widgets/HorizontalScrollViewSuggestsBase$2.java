/*
 * Click handler for one suggestion. It captures the text and operation counter when created, and
 * on click forwards both to the outer widget's listener.
 */
package ru.yandex.translate.ui.widgets;

import android.view.View;

	class HorizontalScrollViewSuggestsBase$2 implements View.OnClickListener {
		HorizontalScrollViewSuggestsBase$2(HorizontalScrollViewSuggestsBase outer, String plainSuggest, int operationCounter) {
			super();
		  this.outer = outer;
			this.plainSuggest = plainSuggest;
			this.operationCounter = operationCounter;
		}

		@Override
		public void onClick(View clickedView) {
			// When no listener is set, the click does nothing.
			if (outer.getSuggestClickListener() != null) {
				outer.getSuggestClickListener().onSuggestClick(plainSuggest, operationCounter);
			}
		}

		final HorizontalScrollViewSuggestsBase outer;
		final int operationCounter;
		final String plainSuggest;
	}
