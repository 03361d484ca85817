package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * An OkHttp cookie jar written against the request's URL (RequestUrl) and BrowserCookie values.
 * OkHttp's calls are passed on with each Cookie wrapped, and the loaded BrowserCookies are handed
 * back as the Cookies they hold.
 */
public interface CookieStore extends CookieJar {
    void saveCookies(RequestUrl url, List cookies);

    List loadCookies(RequestUrl url);

    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        ArrayList wrapped = new ArrayList(cookies.size());
        for (Cookie cookie : cookies) {
            wrapped.add(new BrowserCookie(cookie));
        }
        saveCookies(new RequestUrl(url), wrapped);
    }

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        List loaded = loadCookies(new RequestUrl(url));
        ArrayList<Cookie> cookies = new ArrayList<>();
        if (loaded != null) {
            for (Object cookie : loaded) {
                cookies.add(((BrowserCookie) cookie).cookie);
            }
        }
        return cookies;
    }
}
