/*
 * Runnable that prepares a suggestion list for the presenter. The constructor filters the
 * suggestions, and run passes them with their position to onLoadSuggest. A null response leaves
 * both the list and the position null, and run forwards those nulls.
 */
package ru.yandex.translate.threads;

import java.util.Iterator;
import java.util.List;

import ru.yandex.common.json.JSONYandexSuggestComplete;
import ru.yandex.translate.presenters.TranslatePresenter;
import ru.yandex.translate.views.ITranslateView;

public class UpdateSuggestsInUi implements Runnable {

	ITranslateView _view;
	TranslatePresenter _presenter;
	List<String> suggestItems;
	Integer suggestPos;
	
	public UpdateSuggestsInUi(ITranslateView view, TranslatePresenter presenter, String inputText, JSONYandexSuggestComplete ysc)
	{
		_view = view;
		_presenter = presenter;
	
		if (ysc != null)
		{
			suggestPos = ysc.getPos();
			suggestItems = removeDublicates(ysc.getText(), ysc.getPos(), inputText);	
		}	
	}
	
	/**
	 * A negative pos counts back from the end of the text; for example, text hello with pos -3
	 * gives llo. A pos of zero or more, or one reaching before the start of the text, gives null.
	 */
	private String getSuggestText(String text, Integer pos) 
        {
		String suggestInputText = null;

		if (pos <= -1) 
                {
			int posi = pos + text.length();
			if (posi < 0 || posi > text.length() - 1) 
                        {
			} 
                        else 
                        {
				suggestInputText = text.substring(posi, text.length());
			}
		}
		return suggestInputText;
	}

	/**
	 * Removes in place every suggestion equal to the typed tail found by getSuggestText, so a
	 * suggestion matching what is already typed is dropped. A null or empty list, or a null pos,
	 * gives null.
	 */
	private List<String> removeDublicates(List<String> list, Integer pos, String inputText) 
        {
		if (list == null || list.size() == 0 || pos == null)
			return (null);
            
		String suggestInputText = getSuggestText(inputText, pos);
                if (suggestInputText != null) 
                {
                    Iterator<String> itr = list.listIterator();
                    while (itr.hasNext()) 
                    {
                        String str = itr.next();
                        if (str.equals(suggestInputText)) 
                        {
                            itr.remove();
                        }
                    }
		}
                return (list);
	}
	
	@Override
	public void run() {
		_presenter.onLoadSuggest(suggestItems, suggestPos);
	}

}
