/*
 * Turns a string such as "1:42" into a Uid, or returns null when it cannot be split into a
 * non-empty environment part and a positive long value. The environment part is matched by number
 * against the ids in Environment.ALL.
 */
package com.yandex.passport.internal.serialization;

import com.yandex.passport.common.core.Environment;
import com.yandex.passport.common.core.Uid;

import java.util.Iterator;

public final class UidSerializer {
    public static final UidSerializer INSTANCE = new UidSerializer();

    // Parses "<environment id>:<uid value>"; an unknown environment falls back to PRODUCTION.
    public static Uid parse(String input) {
        // Only the first colon splits the input. idx >= 1 rejects a missing colon (-1) and an
        // empty environment part, and the second test rejects an empty value, so ":5", "5:" and
        // "5" all give null.
        int idx = input.indexOf(':', 0);
        if (idx >= 1 && idx != input.length() - 1) {
            String envStr = input.substring(0, idx);
            String valueStr = input.substring(idx + 1);
            long value;
            try {
                // A second colon lands in the value: "1:2:3" tries to parse "2:3", throws, and
                // returns null. "1:0" and "1:-3" parse but are rejected just below.
                value = Long.parseLong(valueStr);
                if (value <= 0L) {
                    return null;
                }
            } catch (NumberFormatException e) {
                return null;
            }
            Environment env;
            try {
                // A non-numeric environment such as "abc:7" throws here and lands in the same
                // catch as the no-match case, so it also yields a Uid with value 7.
                int intId = Integer.parseInt(envStr);
                Iterator iterator = Environment.ALL.iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((Environment) item).id == intId) {
                        match = item;
                        break;
                    }
                }
                env = (Environment) match;
                if (env == null) {
                    throw new IllegalStateException(("No environment for integer " + intId).toString());
                }
            } catch (Exception e) {
                env = Environment.PRODUCTION;
            }
            return new Uid(env, value);
        }
        return null;
    }
}
