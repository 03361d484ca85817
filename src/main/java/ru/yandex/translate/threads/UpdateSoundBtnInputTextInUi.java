/*
 * Runnable that stores a translate view together with prepare and stop flags for the input-text
 * sound button.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.views.ITranslateView;

public class UpdateSoundBtnInputTextInUi implements Runnable {
	ITranslateView _view;
	boolean isPrepare;
	boolean isStop;
	
	public UpdateSoundBtnInputTextInUi(ITranslateView view, boolean isPrepare, boolean isStop)
	{
		_view = view;
		this.isPrepare = isPrepare;
		this.isStop = isStop;
	}
	
	@Override
	public void run() {
	}

}
