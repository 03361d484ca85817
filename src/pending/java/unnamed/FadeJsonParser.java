/*
 * Converts fade transitions between JSON and kk4 values. parseFade reads alpha, duration,
 * interpolator and start_delay into a kk4, and toFadeJson writes those four fields plus type
 * "fade". a_3 parses without a template, and b serializes a kk4 argument.
 */
package unnamed;

import org.json.JSONObject;

public final class FadeJsonParser implements drc, oge {
    public static kk4 parseFade(zua pc, kk4 template, JSONObject json) {
        boolean allowsInvalid = pc.o();
        kra logger = hv2.V(pc);
        zkc longType = rgf.b;
        bva valueConverterTo2 = bva.m;
        // Each field is read together with the matching template field, a through d, when a
        // template is given. duration and start_delay share the rgf.b type and the bva.m
        // converter.
        return new kk4(
                wh2.j0(logger, json, "alpha", rgf.d, allowsInvalid, template == null ? null : template.a, bva.l, jk4.f),
                wh2.j0(logger, json, "duration", longType, allowsInvalid, template == null ? null : template.b, valueConverterTo2, jk4.g),
                wh2.j0(logger, json, "interpolator", jk4.e, allowsInvalid, template == null ? null : template.c, da4.n, fl3.j),
                wh2.j0(logger, json, "start_delay", longType, allowsInvalid, template == null ? null : template.d, valueConverterTo2, jk4.h));
    }

    public static JSONObject toFadeJson(zua pc, kk4 value) {
        JSONObject json = new JSONObject();
        wh2.z0(pc, json, "alpha", value.a);
        wh2.z0(pc, json, "duration", value.b);
        wh2.y0(value.c, da4.o, pc, "interpolator", json);
        wh2.z0(pc, json, "start_delay", value.d);
        // type is written here, but parseFade never reads it.
        zu2.Z(pc, json, "type", "fade");
        return json;
    }

    @Override
    public final p78 a_3(zua parseContext, JSONObject json) {
        return parseFade(parseContext, null, json);
    }

    @Override
    public final JSONObject b(zua parseContext, Object obj) {
        return toFadeJson(parseContext, (kk4) obj);
    }
}
