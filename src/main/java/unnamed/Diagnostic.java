/*
 * Immutable path made of a root id, a list of segments and a list of alias strings, with a strict
 * flag. Derived forms are built as new instances: appending adds an alias, and removing the last
 * segment trims the aliases back to the one that matches it. The full and normalized path strings
 * are built lazily by PathSupplier and cached per instance. Equality and hashing use the four
 * fields only, never the cached strings.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class Diagnostic {
    public final long rootId;
    /**
     * Each element is a Pair2 whose first value is the segment name matched against aliases.
     */
    public final List segments;
    public final List aliases;
    public final boolean strict;
    /**
     * Computed at most once on first read; the same is true of normalizedPath.
     */
    public final Lazy fullPath;
    public final Lazy normalizedPath;

    public Diagnostic(long rootId, List segments, List aliases, int mask) {
        // When bit 4 of mask is set the given aliases are ignored and replaced by a single alias,
        // the root id as text; strict is always false on this path.
        this(rootId, segments, (mask & 4) != 0 ? Collections.singletonList(String.valueOf(rootId)) : aliases, false);
    }

    public Diagnostic(long rootId, List segments, List aliases, boolean strict) {
        this.rootId = rootId;
        this.segments = segments;
        this.aliases = aliases;
        this.strict = strict;
        PathSupplier pathSupplier = new PathSupplier(this, (byte) 0);
        Lazy adapter = LazyKt.lazy(pathSupplier);
        this.fullPath = adapter;
        pathSupplier = new PathSupplier(this, (byte) 1);
        adapter = LazyKt.lazy(pathSupplier);
        this.normalizedPath = adapter;
    }

    /**
     * Appends to the aliases, not the segments, on a copy; mask 8 leaves bit 4 clear so the copied
     * aliases are kept.
     */
    public final Diagnostic appendSegment(String str) {
        List list = this.aliases;
        ArrayList arrayList = new ArrayList(list.size() + 1);
        arrayList.addAll(list);
        arrayList.add(str);
        return new Diagnostic(this.rootId, this.segments, arrayList, 8);
    }

    public final String getFullPath() {
        return (String) this.fullPath.getValue();
    }

    /** The path of the child with the given id: this path with the id appended. */
    public final Diagnostic withChild(String id) {
        return appendSegment(id);
    }

    /** The full path as text. */
    public final String pathString() {
        return getFullPath();
    }

    public final String getParentPath() {
        List list = this.segments;
        if (list.isEmpty()) {
            return null;
        }
        // subList is a view over this list, so the parent instance shares its storage rather than
        // copying it.
        List parentSegments = list.subList(0, list.size() - 1);
        List aliases = this.aliases;
        // Joins the parent's normalized path with the last segment's name, e.g. parent path p and
        // segment ("x", ...) give "p/x".
        return new Diagnostic(this.rootId, parentSegments, aliases, 8).getPath() + "/" + (String) ((Pair2) CollectionsKt.last(list)).first;
    }

    public final String getPath() {
        return (String) this.normalizedPath.getValue();
    }

    /**
     * Removes the last segment and keeps the aliases up to the one matching its name, searched
     * from the end: first an exact match, then a match on the text before '#', then the first
     * alias with the "rootId:" prefix stripped. Example: aliases ["a", "b#1", "c"] and last name
     * "b" fail exactly, match "b#1" at index 1, and keep ["a", "b#1"]. With no match at all, this
     * instance is returned unchanged.
     */
    public final Diagnostic removeLastSegment() {
        List list = this.segments;
        if (list.isEmpty()) {
            return this;
        }
        ArrayList remaining = new ArrayList(list);
        Pair2 pair = (Pair2) remaining.remove(CollectionsKt.getLastIndex(remaining));
        List aliasList = this.aliases;
        ListIterator listIterator = aliasList.listIterator(aliasList.size());
        int nextIndex;
        while (true) {
            if (!listIterator.hasPrevious()) {
                nextIndex = -1;
                break;
            }
            if (Intrinsics.areEqual((String) listIterator.previous(), (String) pair.first)) {
                nextIndex = listIterator.nextIndex();
                break;
            }
        }
        Integer exactIndex = nextIndex;
        Integer rootIndex = null;
        if (nextIndex == -1) {
            exactIndex = null;
        }
        int lastKept;
        if (exactIndex == null) {
            // Fall back to matching the alias part before '#'
            ListIterator hashIterator = aliasList.listIterator(aliasList.size());
            int hashIndex;
            while (true) {
                if (!hashIterator.hasPrevious()) {
                    hashIndex = -1;
                    break;
                }
                String alias = (String) hashIterator.previous();
                // substringBefore returns the whole alias when it has no '#', so plain aliases are
                // compared as they are.
                if (StringsKt.substringBefore(alias, '#', alias).equals((String) pair.first)) {
                    hashIndex = hashIterator.nextIndex();
                    break;
                }
            }
            Integer hashMatch = hashIndex;
            if (hashIndex == -1) {
                hashMatch = null;
            }
            if (hashMatch == null) {
                Integer zero = 0;
                // Example: rootId 7, first alias "7:x", removed name "x" keeps only that first
                // alias.
                if (StringsKt.removePrefix((String) CollectionsKt.first(aliasList), this.rootId + ":").equals((String) pair.first)) {
                    rootIndex = zero;
                }
                if (rootIndex == null) {
                    return this;
                }
                lastKept = rootIndex;
            } else {
                lastKept = hashMatch;
            }
        } else {
            lastKept = exactIndex;
        }
        // Incremented because subList's end index is exclusive and the matched alias must stay.
        List keptAliases = aliasList.subList(0, ++lastKept);
        boolean strict = this.strict;
        return new Diagnostic(this.rootId, remaining, keptAliases, strict);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Diagnostic)) {
            return false;
        }
        Diagnostic diagnostic = (Diagnostic) obj;
        if (this.rootId != diagnostic.rootId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segments, diagnostic.segments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aliases, diagnostic.aliases)) {
            return false;
        }
        return this.strict == diagnostic.strict;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, so equal paths hash alike.
        int hashCode = CommonHelpers.combineListHash(CommonHelpers.combineListHash(Long.hashCode(this.rootId) * 31, 31, this.segments), 31, this.aliases);
        return Boolean.hashCode(this.strict) + hashCode;
    }

    @Override
    public final String toString() {
        return getFullPath();
    }
}
