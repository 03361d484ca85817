/*
 * Runnable that passes the first translated text, or null when there is none, to the presenter
 * together with the target language code.
 */
package ru.yandex.translate.threads;

import java.util.List;

import ru.yandex.translate.json.JSONYandexTranslate;
import ru.yandex.translate.presenters.TranslatePresenter;

public class UpdateTrInUi implements Runnable {

	TranslatePresenter _presenter;
	JSONYandexTranslate yt;

	public UpdateTrInUi(TranslatePresenter presenter, JSONYandexTranslate yt)
	{
		_presenter = presenter;
		this.yt = yt;
	}
	
	@Override
	public void run() 
        {
            // The target code is the part after the first hyphen, so en-ru gives ru; a value
            // without a hyphen throws ArrayIndexOutOfBoundsException.
            String toLang = yt.getLang().split("-")[1];
	
            List<String> ytr = yt.getText();
            String result = null;
            if (ytr != null && ytr.size() > 0) 
            {
                result = ytr.get(0);
            }
            _presenter.onLoadTranslation(result, toLang);
	}
}
