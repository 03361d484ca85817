/*
 * Runnable that switches the translate view's busy state in one step: showing the progress
 * indicator disables the body, and hiding it re-enables the body.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.views.ITranslateView;

public class UpdateProgressBarInUi implements Runnable {
	ITranslateView _view;
	boolean isShow;
	
	public UpdateProgressBarInUi(ITranslateView view, boolean isShow)
	{
		_view = view;
		this.isShow = isShow;
	}
	
	@Override
	public void run() {
			if (isShow) 
			{
				_view.showProgress();
				_view.setBodyDisable();
			}
			else
			{
				_view.hideProgress();
				_view.setBodyEnable();
			}
	}

}
