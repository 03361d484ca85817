/*
 * Deferred task that scrolls the outer widget fully to one end, in the direction chosen by the
 * captured right-to-left flag.
 */
package ru.yandex.translate.ui.widgets;

class HorizontalScrollViewSuggestsBase$4 implements Runnable {
		HorizontalScrollViewSuggestsBase$4(HorizontalScrollViewSuggestsBase outer, boolean isRTL) {
			super();
			this.outer = outer;
			this.isRTL = isRTL;
		}

		@Override
		public void run() {
			outer.fullScroll(isRTL ? 66 : 17);
		}

		final HorizontalScrollViewSuggestsBase outer;
		final boolean isRTL;
	}
