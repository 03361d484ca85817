/*
 * Runnable that enables or disables the translate view's body according to the flag given at
 * construction, without touching the progress indicator.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.views.ITranslateView;

public class UpdateTrBodyInUi implements Runnable {
	ITranslateView _view;
	boolean enable;
	
	public UpdateTrBodyInUi(ITranslateView view, boolean enable)
	{
		_view = view;
		this.enable = enable;
	}
	
	@Override
	public void run() 
        {
		if (enable) 
                {
			_view.setBodyEnable();
		} 
                else 
                {
			_view.setBodyDisable();
		}
	}

}
