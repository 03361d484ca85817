/*
 * Holds an optional image URI and a title and writes them into a new JSON object.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareCard implements JsonConvertible {
	public static final InAppMessageParser DEFAULT_CODEC = new InAppMessageParser((byte) 10);
	public final Uri imageUri;
	public final String title;

	public ShareCard(Uri uri, String title) {
		this.imageUri = uri;
		this.title = title;
	}

	@Override
	public final JSONObject toJson() throws JSONException {
		JSONObject JSONObject = new JSONObject();
		Uri uri = this.imageUri;
		// A null imageUri leaves the image_url key out entirely rather than writing a null value.
		if (uri != null) {
			JSONObject.put("image_url", uri.toString());
		}
		ByteShapeBase.T(JSONObject, "title", this.title);
		return JSONObject;
	}
}
