/*
 * Wire enum adapter that turns integer wire values into MatchStatus constants.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class MatchEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        MatchStatus matchStatus = null;
        MatchEnumAdapter adapter = MatchStatus.ADAPTER;
        // 0 maps to NoMatch and 1 to Match; any other number returns null, which the caller must
        // treat as an unknown value.
        if (i == 0) {
            matchStatus = MatchStatus.NoMatch;
        } else if (i == 1) {
            matchStatus = MatchStatus.Match;
        }
        return matchStatus;
    }

    public MatchEnumAdapter(KClass combinedInterface, Syntax syntax, WireEnum wireEnum) {
        super(combinedInterface, syntax, wireEnum);
    }
}
