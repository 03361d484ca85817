/*
 * Parses a native ad action from JSON into one of three actions, picked by which constructor built
 * the parser: kind 0 gives a CloseAction from the type alone, kind 1 an ItemsAction with a list of
 * titled links, and kind 2 an OptOutAction with a url, an opt-out url and tracking urls. Every
 * kind first requires a non-empty type that is not the text null. Constructor arguments are not
 * kept; only the kind is stored.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdParser implements AdActionParser {

   public final byte kind;


   public NativeAdParser(AdOptions options, AdParser parser) {

      this.kind = (byte) 2;
   }


   public NativeAdParser(AdOptions options) {

      this.kind = (byte) 1;
   }


   public NativeAdParser() {

      this.kind = (byte) 0;
   }


   @Override
   public final AdAction parse(JSONObject json) throws JSONException, AdParseException {

      switch (this.kind) {
         case 0: {

            String type = json.optString("type");
            AdAction action;
            // optString gives an empty string for a missing key and the text null for a JSON null,
            // so both are treated as a missing type.
            if (type != null && type.length() != 0 && !type.equals("null")) {
               action = new CloseAction(type);
            } else {
               ParseFailure.throwParseError("Native Ad json has not required attributes");
               action = null;
            }

            return action;
         }
         case 1: {

            String type = json.optString("type");
            if (type != null && type.length() != 0 && !type.equals("null")) {
               // Unlike the type check, getJSONArray throws JSONException when items is missing or
               // is not an array.
               JSONArray items = json.getJSONArray("items");
               ArrayList links = new ArrayList<>();
               int index = 0;

               for (int length = items.length(); index < length; ++index) {
                  JSONObject item = items.getJSONObject(index);
                  String title = item.optString("title");
                  // One item without a usable title fails the whole parse; links gathered before
                  // it are discarded.
                  if (title == null || title.length() == 0 || title.equals("null")) {
                     ParseFailure.throwParseError("Native Ad json has not required attributes");
                     return null;
                  }

                  String url = AdOptions.requireString("url", item);
                  links.add(new TitledLink(title, url));
               }

               // An items array with no entries, such as {"type":"x","items":[]}, reaches this
               // point and is rejected after the loop.
               if (!links.isEmpty()) {
                  return new ItemsAction(type, links);
               }

               ParseFailure.throwParseError("Native Ad json has not required attributes");
               return null;
            }

            ParseFailure.throwParseError("Native Ad json has not required attributes");
            return null;
         }
         default: {

            String type = json.optString("type");
            AdAction action = null;
            if (type != null && type.length() != 0 && !type.equals("null")) {
               String url = AdOptions.requireString("url", json);
               String optOutUrl = JsonStrings.readNullableString("optOutUrl", json);
               // A missing opt-out url becomes an empty string, so OptOutAction never gets null
               // for it.
               if (optOutUrl == null) {
                  optOutUrl = "";
               }

               // trackingUrls must be present; an empty array is accepted and yields an empty
               // list.
               JSONArray trackingUrls = json.getJSONArray("trackingUrls");
               ArrayList urls = new ArrayList<>();
               int length = trackingUrls.length();
               for (int index = 0; index < length; ++index) {
                  urls.add(trackingUrls.getString(index));
               }
               action = new OptOutAction(type, url, optOutUrl, urls);
            } else {
               ParseFailure.throwParseError("Native Ad json has not required attributes");
            }

            return action;
         }
      }
   }
}
