/*
 * Reads a startup response as XML with a pull parser, taking the text of the uuid, deviceid and
 * country elements wherever they appear. It returns them as a StartupResponse. A response that
 * lacks any of the three, or has one empty, is rejected.
 */
package ru.yandex.searchlib.startup;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import ru.yandex.searchlib.network.Parser;

public class StartupResponseParser implements Parser<StartupResponse> {
    @Override
    public StartupResponse parse(final InputStream content) throws IOException, IncorrectResponseException {
        try {
            String uuid = null;
            String deviceId = null;
            String country = null;

            final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            final XmlPullParser parser = factory.newPullParser();
            // A null encoding lets the parser detect the encoding from the document.
            parser.setInput(content, null);

            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    // Tag names match case-sensitively at any depth; when a tag repeats, the last
                    // occurrence wins.
                    if ("uuid".equals(tag)) {
                        uuid = parser.nextText();
                    } else if ("deviceid".equals(tag)) {
                        deviceId = parser.nextText();
                    } else if ("country".equals(tag)) {
                        country = parser.nextText();
                    }
                }
                event = parser.next();
            }

            // All three values are required; the message names uuid and country but not deviceId.
            if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(country)) {
                throw new IncorrectResponseException("some required fields are missing: " +
                        "uuid=" + uuid + "; country=" + country);
            }

            return new StartupResponse(uuid, deviceId, country);
        } catch (XmlPullParserException e) {
            throw new IncorrectResponseException(e);
        }
    }
}
