/*
 * Wraps a Context to answer two layout questions: the action bar height from the current theme,
 * and a coarse screen size class from the configuration in dp. The byte constructors store the
 * application context, while the char constructor and create store the context as given. The
 * no-argument constructor leaves appContext null until create sets it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public final class ScreenUtil {
    public Context appContext;

    public ScreenUtil(Context context, char unused) {
        this.appContext = context;
    }

    public ScreenUtil(Context context, AdParser adParser, byte v) {
        // Both branches store the application context, so v does not change the result.
        switch(v) {
            case 3: {
                this.appContext = context.getApplicationContext();
                return;
            }
            default: {
                this.appContext = context.getApplicationContext();
            }
        }
    }

    public ScreenUtil() {
    }

    public ScreenUtil(Context context, byte v) {
        switch(v) {
            case 6: {
                this.appContext = context.getApplicationContext();
                return;
            }
            default: {
                this.appContext = context.getApplicationContext();
            }
        }
    }

    public static ScreenUtil create(Context context) {
        ScreenUtil screenUtil = new ScreenUtil();
        screenUtil.appContext = context;
        return screenUtil;
    }

    public int getLayoutHeight() {
        Context context = this.appContext;
        // Reads the ActionBar height from the theme's actionBarStyle; 0 comes back if the style
        // sets no height.
        TypedArray typedArray = context.obtainStyledAttributes(null, androidx.appcompat.R.styleable.ActionBar, androidx.appcompat.R.attr.actionBarStyle, 0);
        int height = typedArray.getLayoutDimension(androidx.appcompat.R.styleable.ActionBar_height, 0);
        Resources resources = context.getResources();
        // When tabs are not embedded, the height is capped at the stacked maximum.
        if(!context.getResources().getBoolean(androidx.appcompat.R.bool.abc_action_bar_embed_tabs)) {
            height = Math.min(height, resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_stacked_max_height));
        }
        // recycle hands the TypedArray back, so it must not be read after this.
        typedArray.recycle();
        return height;
    }

    public int getScreenSizeClass() {
        Configuration configuration = this.appContext.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        int smallestWidthDp = configuration.smallestScreenWidthDp;
        // A width or smallest width over 600 dp gives 5. Otherwise a width of 500 or more, or over
        // 480 with a height over 640, gives 4; the rest give 3 from 360 dp wide, else 2. E.g. 411
        // x 891 gives 3 and 800 x 1280 gives 5.
        return smallestWidthDp <= 600 && screenWidthDp <= 600 && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960) ? (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480) && (screenWidthDp <= 480 || screenHeightDp <= 640) ? (screenWidthDp >= 360 ? 3 : 2) : 4) : 5;
    }
}
