/*
 * bind returns a new DialogCardUnbinder built from the dialog, the finder and the source.
 */
package ru.yandex.translate.ui;

import butterknife.Unbinder;

import unnamed.Finder;
import unnamed.ViewBinder;

public final class YaDialogCard_ViewBinder implements ViewBinder<YaDialogCard> {
	@Override
	public Unbinder bind(Finder finder, YaDialogCard target, Object source) {
		return new DialogCardUnbinder<>(target, finder, source);
	}
}
