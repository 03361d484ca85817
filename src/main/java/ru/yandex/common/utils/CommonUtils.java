package ru.yandex.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class CommonUtils
{
    public static Typeface loadTypeface(Context context, String name) throws LoadTypefaceException
    {
        try
        {
            return Typeface.createFromAsset(context.getAssets(), name);
        }
        catch (Exception e)
        {
            // Any failure, such as a missing asset, is rethrown with the font name and the cause's
            // message. The cause itself is not attached.
            String errorMessage = "Could not get typeface '" + name + "' because " + e.getMessage();
            throw new LoadTypefaceException(errorMessage);
        }
    }

    public static void setMuted(AudioManager audioManager, boolean f) {
        // From API 23 muting goes through adjustStreamVolume, and earlier releases use
        // setStreamMute. Both affect only the music stream, and flags 0 shows no volume UI.
        if (Build.VERSION.SDK_INT >= 23)
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, f ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
        else
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, f);
    }
    
    // returns current device screen size
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Produces for example "1080 x 1920" for the default display.
        return String.format("%s x %s", dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    // returns a random string of 8 characters
    public static String generateRandomString() {
        RandomString randomAPI = new RandomString(8);
        return randomAPI.nextString();
    }
    
    /**
     * Перевод значения из DP в PX
     */
    public static int dpToPx(float dp, Context context)
    {
        // The cast to float keeps the ratio fractional: at 240 dpi it is 1.5, not 1. The product
        // is truncated, so 1.5 dp at 240 dpi gives 2 px from 2.25.
        return (int) (dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static float pxToDp(final float px, final Context context)
    {
        final Resources resources = context.getResources();
        final DisplayMetrics m = resources.getDisplayMetrics();
        // This is the inverse of dpToPx without truncation: 30 px at 480 dpi is 10 dp.
        final float dp = px / ((float) m.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return dp;
    }

    public static float pxToSp(Context context, float pixel)
    {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // scaledDensity includes the user's font scale. At 3.0, 30 px is 10 sp.
        float sp = pixel / displayMetrics.scaledDensity;
        return sp;
    }

    /**
     * Преобразует значение true в 1 и false в 0.
     *
     * @param b Значение
     * @return 0 или 1
     */
    public static int booleanToInt(boolean b)
    {
        return b ? 1 : 0;
    }

    /**
     * Возвращает 2-значный код языка на устройстве.
     *
     * @return 2-значный код языка на устройстве
     */
    public static String getLanguage2()
    {
        // код языка из двух букв
        Locale locale = Locale.getDefault();
        // This may return a three-letter code when the language has no two-letter one.
        return locale.getLanguage();
    }

    public static boolean isPortrait(Context context)
    {
        // Both isPortrait and isLandscape are false when the orientation is undefined.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isLandscape(Context context)
    {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Вычисляет расстояние между двумя точками.
     *
     * @param x1 Координата X первой точки
     * @param y1 Координата Y первой точки
     * @param x2 Координата X второй точки
     * @param y2 Координата Y второй точки
     * @return Расстояние между точками
     */
    public static float distance(float x1, float y1, float x2, float y2)
    {
        float deltaX = x1 - x2;
        float deltaY = y1 - y2;
        // Euclidean distance: (0,0) to (3,4) gives 5.
        return (float) Math.sqrt((deltaX * deltaX) + (deltaY * deltaY));
    }

    /**
     * Возвращает MD5 хэш-сумму строки
     * @param inputString строка, хэш-сумму которой нужно посчитать
     * NullPointerException в случае если inputString null
     * @return MD5 хэш-сумма строкового представления inputString
     */
    public static String md5(String inputString) {
        String result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // it.
            md5.update(inputString.getBytes());
            byte[] digest = md5.digest();
            StringBuilder md5String = new StringBuilder();
            for (byte b : digest) {
                String suffix = Integer.toHexString(0xFF & b);
                // The mask stops negative bytes from becoming "ffffffff", and the padding makes
                // every byte exactly two lowercase hex digits (0x0F becomes "0f"). The result is
                // therefore always 32 characters.
                while (suffix.length() < 2) {
                    suffix = "0" + suffix;
                }
                md5String.append(suffix);
            }
            result = md5String.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Whether the device has a network connection (NetworkUtils.isNetworkAvailable).
     */
    public static boolean isAvailable(Context context) {
        // GUESS: "available" is network availability; the teaser check it guards needs the network
        return ru.yandex.translate.utils.NetworkUtils.isNetworkAvailable(context);
    }
}
