/*
 * Runnable that, when it runs, passes the language pair given at construction to the model's
 * changeTranslateDirection.
 */
package ru.yandex.translate.threads;

import android.util.Pair;

import ru.yandex.common.core.Lang;
import ru.yandex.translate.models.TranslateModel;

public class UpdateTranslateDirectionInUi implements Runnable {
	TranslateModel _model;
	Pair<Lang, Lang> langPair;
	
	public UpdateTranslateDirectionInUi(TranslateModel model, Pair<Lang, Lang> langPair)
	{
		_model = model;
		this.langPair = langPair;
	}

	@Override
	public void run() 
	{
		_model.changeTranslateDirection(this.langPair);	
	}
}
