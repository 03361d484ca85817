/*
 * Callback that receives a tapped suggestion's text and its operation counter.
 */
package ru.yandex.translate.ui.widgets;

public interface HorizontalScrollViewSuggestsBase$ISuggestClickListener {
		public abstract void onSuggestClick(String suggest, int operationCounter);
	}
