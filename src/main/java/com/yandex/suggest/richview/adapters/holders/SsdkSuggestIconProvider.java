/*
 * Built-in icon provider that picks a drawable resource from the suggest's type and never gives a
 * custom icon, so every icon it returns comes from getTypeIcon and gets the inherited tint.
 * hasIcon always reports false.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.richview.R;

public class SsdkSuggestIconProvider extends TintSuggestIconProvider {

    public SsdkSuggestIconProvider(Context context) {
        super(context);
    }

    @Override
    protected Drawable getCustomIcon(BaseSuggest suggest) {
        return null;
    }

    @Override
    public boolean hasIcon(BaseSuggest suggest) {
        return false;
    }

    protected Drawable loadIcon(int drawableId) {
        // Loads with a null theme, so colouring comes only from the tint the base class applies.
        return ResourcesCompat.getDrawable(context.getResources(), drawableId, null);
    }

    @Override
    protected Drawable getTypeIcon(BaseSuggest suggest) {
        Drawable icon = null;
        // Types not listed below leave icon null, so the caller gets no icon.
        int type = suggest.getType();
        switch (type) {
            case 1:
            case 4: {
                icon = loadIcon(R.drawable.suggest_richview_ic_navigation);
                break;
            }
            case 2: {
                icon = loadIcon(R.drawable.suggest_richview_ic_fact);
                break;
            }
            case 3: {
                // For type 3 the server source picks the icon: Pers gives history, Trend gives
                // trend and any other value gives search, while a null source gives no icon.
                String subtype = suggest.serverSrc;
                if (subtype != null) {
                    switch (subtype) {
                        case "Pers":
                            icon = loadIcon(R.drawable.suggest_richview_ic_history);
                            break;
                        case "Trend":
                            icon = loadIcon(R.drawable.suggest_richview_ic_trend);
                            break;
                        default:
                            icon = loadIcon(R.drawable.suggest_richview_ic_search);
                            break;
                    }
                }
                break;
            }
            // 8 and 9 share the clipboard drawable, just as 1 and 4 share the navigation one.
            case 8:
            case 9: {
                icon = loadIcon(R.drawable.suggest_richview_ic_clipboard);
                break;
            }
        }
        return icon;
    }

}
