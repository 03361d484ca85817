package com.yandex.passport.internal.methods;

/**
 * A method argument: a value with the serializer that writes it. The kind form names a string
 * argument by number: 4 is the stash cell ("stash-cell") and 5 the stash value ("stash-value"),
 * the keys StashValueMethod reads them from.
 */
public final class ValueParam extends MethodArgument {
    public ValueParam(BundleSerializer serializer, Object value) {
        super(serializer, value);
    }

    public ValueParam(byte kind, String value) {
        super(serializerFor(kind), value);
    }

    /**
     * The track form: the id of an authorization track, written under "track_id" where
     * AuthorizeByTrackIdMethod reads it.
     */
    public ValueParam(android.os.Parcelable trackId) {
        super(MethodArgs.TRACK_ID, trackId);
    }

    private static BundleSerializer serializerFor(byte kind) {
        switch (kind) {
            case 4:
                return ParameterName.STASH_CELL;
            case 5:
                return ArgumentKey.stashValue;
            default:
                throw new IllegalArgumentException("No string argument of kind " + kind);
        }
    }
}
