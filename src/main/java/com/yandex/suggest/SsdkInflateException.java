package com.yandex.suggest;

import android.content.Context;

/**
 * An inflate failure of a suggest view, wrapped with the context it was inflated in, as it is
 * handed to the error logger.
 */
public class SsdkInflateException extends RuntimeException {

    public SsdkInflateException(Throwable cause, Context context) {
        super(describe(context), cause);
    }

    /**
     * GUESS: the context's class and package are what the report needs to tell the host screens
     * apart; the inflater's theme is a wrapper of this context.
     */
    private static String describe(Context context) {
        if (context == null) {
            return "Suggest view couldn't be inflated";
        }
        return "Suggest view couldn't be inflated in " + context.getClass().getName()
                + " (" + context.getPackageName() + ")";
    }
}
