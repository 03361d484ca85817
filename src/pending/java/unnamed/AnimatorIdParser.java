/*
 * Builds a PayloadRequest from the string read under "animator_id", using the template's source;
 * the template must be an AnimatorIdHolder.
 */
package unnamed;

import org.json.JSONObject;

public final class AnimatorIdParser implements ValueParser {
    @Override // unnamed.ValueParser
    public final Object parse(ParseContext parseContext, JsonTemplate jsonTemplate, JSONObject jSONObject) {
        return new PayloadRequest((String) InsertionAdapter.readValue(((AnimatorIdHolder) jsonTemplate).source, jSONObject, "animator_id", ComposeUiUtils.defaultColors, ComposeUiUtils.defaultShapes));
    }
}
