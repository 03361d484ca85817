/*
 * Holds three di6 values and converts itself to JSON by handing itself, together with
 * CursorHeader.a, to the xd4 obtained from CursorHeader.b.Y1.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonEntity implements JsonConvertible, Labeled2 {
    public final di6 first;
    public final di6 second;
    public final di6 third;

    public JsonEntity(di6 first, di6 second, di6 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final JSONObject toJson() {
        xd4 value = (xd4) CursorHeader.b.Y1.getValue();
        vei header = CursorHeader.a;
        value.getClass();
        return xd4.d(header, this);
    }
}
