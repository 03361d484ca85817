/*
 * Runnable that hands already formatted dictionary text to the presenter's onLoadDict when it
 * runs.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.presenters.TranslatePresenter;

public class UpdateDictInUi implements Runnable{
	String formattedText;
	TranslatePresenter _presenter;
	
	public UpdateDictInUi(TranslatePresenter presenter, String formattedText)
	{
		_presenter = presenter;
		this.formattedText = formattedText;
	}
	
	@Override
	public void run() {
		_presenter.onLoadDict(formattedText);
	}

}
