/*
 * Runnable that asks the presenter to set up the translation sound button for a target language
 * code, passing the full-text flag and false as the third argument.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.presenters.TranslatePresenter;

public class UpdateSoundBtnTrInUi implements Runnable{
	TranslatePresenter _presenter;
        String langCode;
        boolean isFullTextTr;

	public UpdateSoundBtnTrInUi(TranslatePresenter presenter, boolean isFullTextTr, String langCode)
	{
		_presenter = presenter;
                this.isFullTextTr = isFullTextTr;
                this.langCode = langCode;
	}
	
	@Override
	public void run() {		
		_presenter.setSoundBtnTr(isFullTextTr, langCode, false);
	}

}
