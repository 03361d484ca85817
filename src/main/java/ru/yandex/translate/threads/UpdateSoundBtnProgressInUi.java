/*
 * Runnable that sizes a sound button's progress indicator as a percentage of that button's height,
 * for either the translation button or the input-text button. For the translation button it uses
 * the full-text variant when no dictionary text is stored. That way the height is read from the
 * same variant it is written to.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.core.StorePersistentData;
import ru.yandex.translate.core.TypeSoundTTS;
import ru.yandex.translate.views.ITranslateView;

public class UpdateSoundBtnProgressInUi implements Runnable {
	ITranslateView _view;
	int percent;
        TypeSoundTTS type;
	
	public UpdateSoundBtnProgressInUi(ITranslateView view, TypeSoundTTS type, int percent)
	{
            _view = view;
            this.percent = percent;
            this.type = type;
	}
	
	@Override
	public void run() 
        {
            boolean isFullText = StorePersistentData.getLastDict() == null || StorePersistentData.getLastDict().length() == 0;
            int baseheight = 0;
            switch (type) 
            {
                case TR: baseheight = isFullText ? _view.getSoundBtnTrHeightFT() : _view.getSoundBtnTrHeight(); break;
                case INPUT: baseheight = _view.getSoundBtnInputTextHeight(); break;
            }

            // Example: percent 40 with a base height of 120 gives 48.0, which the int cast stores
            // as 48. A type other than TR or INPUT leaves the base at 0 and sets nothing.
            double newheight = ((double)percent / 100) * baseheight;
            switch (type) 
            {
            case TR:
                    if (isFullText) 
                             _view.setSoundBtnTrProgressFT((int) newheight);
                        else 
                             _view.setSoundBtnTrProgress((int) newheight);
                        break;				                    
                case INPUT: _view.setSoundBtnInputTextProgress((int) newheight); break;
            }
	}

}
