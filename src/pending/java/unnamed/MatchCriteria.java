/*
 * Compares, hashes and serializes five-part match criteria whose expression parts are resolved
 * against a separate scope for each side. matches checks time, name filter, flag, range and extra
 * filter in that order and stops at the first mismatch. An optional part matches when both sides
 * lack it, or when the nested matches accepts the pair. computeHash adds the class hash to the
 * part hashes and memoizes the result in cachedHash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MatchCriteria implements JsonConvertible {
    public Integer cachedHash;
    public final Expression flagProvider;
    public final ComparableTriple rangeFilter;
    public final Expression timeProvider;
    public final Corners nameFilter;
    public final ExtraFilter extraFilter;

    public MatchCriteria(Expression timeProvider, Corners nameFilter, Expression flagProvider, ComparableTriple rangeFilter, ExtraFilter extraFilter) {
        this.timeProvider = timeProvider;
        this.nameFilter = nameFilter;
        this.flagProvider = flagProvider;
        this.rangeFilter = rangeFilter;
        this.extraFilter = extraFilter;
    }

    /**
     * A null other returns false. Every part is resolved fresh on each call against the given
     * scopes, so the same criteria can match under one pair of scopes and fail under another.
     */
    public final boolean matches(MatchCriteria otherCriteria, ExpressionScope thisScope, ExpressionScope otherScope) {
        if (otherCriteria != null) {
            Expression thisTime = this.timeProvider;
            Long thisLong = (thisTime != null) ? (Long) thisTime.resolve(thisScope) : null;
            Expression otherTime = otherCriteria.timeProvider;
            Long otherLong = (otherTime != null) ? (Long) otherTime.resolve(otherScope) : null;
            // areEqual treats two nulls as equal, so two criteria without time providers, or whose
            // times both resolve to null, pass this step.
            if (Intrinsics.areEqual(thisLong, otherLong)) {
                Corners thisName = this.nameFilter;
                boolean nameMatch;
                if (thisName != null) {
                    nameMatch = thisName.matches(otherCriteria.nameFilter, thisScope, otherScope);
                } else {
                    // With no name filter here, only another criteria that also lacks one matches.
                    nameMatch = otherCriteria.nameFilter == null;
                }
                if (nameMatch) {
                    // flagProvider has no null check and must resolve to a Boolean on both sides.
                    // The two values must be equal, including when both are false.
                    Boolean thisFlag = (Boolean) this.flagProvider.resolve(thisScope);
                    boolean thisFlagVal = thisFlag.booleanValue();
                    Boolean otherFlag = (Boolean) otherCriteria.flagProvider.resolve(otherScope);
                    boolean otherFlagVal = otherFlag.booleanValue();
                    if (thisFlagVal == otherFlagVal) {
                        ComparableTriple thisRange = this.rangeFilter;
                        boolean rangeMatch;
                        if (thisRange != null) {
                            rangeMatch = thisRange.matches(otherCriteria.rangeFilter, thisScope, otherScope);
                        } else {
                            rangeMatch = otherCriteria.rangeFilter == null;
                        }
                        if (rangeMatch) {
                            ExtraFilter thisExtra = this.extraFilter;
                            boolean extraMatch;
                            if (thisExtra != null) {
                                extraMatch = thisExtra.matches(otherCriteria.extraFilter, thisScope, otherScope);
                            } else {
                                extraMatch = otherCriteria.extraFilter == null;
                            }
                            if (extraMatch) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int computeHash() {
        Integer cachedHashLocal = this.cachedHash;
        if (cachedHashLocal != null) {
            return cachedHashLocal.intValue();
        }
        // A plain sum makes the hash independent of part order. Expression parts use hashCode,
        // while nested filters use their own computeHash.
        int classHash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MatchCriteria.class).hashCode();
        Expression time = this.timeProvider;
        int hash = classHash + (time != null ? time.hashCode() : 0);
        Corners name = this.nameFilter;
        hash += name != null ? name.computeHash() : 0;
        hash += this.flagProvider.hashCode();
        ComparableTriple range = this.rangeFilter;
        hash += range != null ? range.computeHash() : 0;
        ExtraFilter extra = this.extraFilter;
        hash += extra != null ? extra.computeHash() : 0;
        // Every field is final, so the memoized value stays valid for the object's lifetime.
        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject toJson() {
        // Serializes through the expressionWriter component with the default parse context, in the
        // same pattern ParamPair uses with paramWriter.
        return ((ExpressionWriter)AppConfig.components.expressionWriter.getValue()).write(DefaultParseContext.INSTANCE, this);
    }
}
