/*
 * Base class for filter expressions whose content is a payload: a MediaItem from a MediaHolder or
 * an EventBus from an EventHolder2. matches compares two expressions field by field, resolving
 * each side's expressions in its own scope. computeHash builds an additive hash that it caches on
 * both the expression and its payload, and toJson hands the expression to a shared codec. Any
 * other subclass reaches ErrorReporter.unreachable in matches, computeHash and getPayload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.List;

import org.json.JSONObject;

public abstract class FilterExpression implements JsonConvertible {

  /**
   * This is null until computeHash first finishes, and later calls then return the stored value.
   */
  public Integer cachedHash;

  /**
   * Returns true only when other carries the same payload type and every compared field agrees.
   * scope resolves this side's expressions and otherScope resolves the other side's, so equal
   * expressions can still compare unequal under different scopes.
   */
  public final boolean matches(
      final FilterExpression other,
      final ExpressionScope scope,
      final ExpressionScope otherScope
  ) {
    // A null other never matches.
    if (other == null) {
      return false;
    } else if (this instanceof MediaHolder) {
      // A media expression matches only another whose payload is a MediaItem, so an event payload
      // gives false here.
      FilterPayload otherPayload = other.getPayload();
      MediaItem otherMedia = otherPayload instanceof MediaItem ? (MediaItem) otherPayload : null;
      if (otherMedia == null) {
        return false;
      }
      MediaItem thisMedia = ((MediaHolder) this).media;
      List<FilterItem> thisSegments = thisMedia.segments;
      List<FilterItem> otherSegments = otherMedia.segments;
      // The list rule is that two null lists match, while one null list or different sizes fail.
      // Otherwise the items are compared pairwise by index with FilterItem.matches, stopping at
      // the first mismatch; for example, [a,b] against [a,c] fails at index 1.
      if (thisSegments != null) {
        if (otherSegments == null || thisSegments.size() != otherSegments.size()) {
          return false;
        }
        int i = 0;
        for (Object item : thisSegments) {
          int idx = i++;
          // The index can go negative only after an int overflow, and in that case this throws
          // instead of reading the wrong element.
          if (idx < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          FilterItem otherItem = (FilterItem) otherSegments.get(idx);
          if (!((FilterItem) item).matches(otherItem, scope, otherScope)) {
            return false;
          }
        }
      } else if (otherSegments != null) {
        return false;
      }
      // Duration, and progress further down, are compared as long values after resolution.
      if (thisMedia.startTime.resolve(scope) != otherMedia.startTime.resolve(otherScope) ||
          ((Number) thisMedia.duration.resolve(scope)).longValue() != ((Number) otherMedia.duration.resolve(otherScope)).longValue()) {
        return false;
      }
      // Tags follow the same null, size and pairwise rule as segments.
      List<FilterItem> thisTags = thisMedia.tags;
      List<FilterItem> otherTags = otherMedia.tags;
      if (thisTags != null) {
        if (otherTags == null || thisTags.size() != otherTags.size()) {
          return false;
        }
        int i = 0;
        for (Object item : thisTags) {
          int idx = i++;
          if (idx < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          FilterItem otherItem = (FilterItem) otherTags.get(idx);
          if (!((FilterItem) item).matches(otherItem, scope, otherScope)) {
            return false;
          }
        }
      } else if (otherTags != null) {
        return false;
      }
      // Media compares position as an int, while the event branch below compares it as a double.
      if (((Number) thisMedia.position.resolve(scope)).intValue() != ((Number) otherMedia.position.resolve(otherScope)).intValue() ||
          !Intrinsics.areEqual(thisMedia.identifier, otherMedia.identifier) ||
          thisMedia.endTime.resolve(scope) != otherMedia.endTime.resolve(otherScope) ||
          !thisMedia.style.matches(otherMedia.style, scope, otherScope) ||
          ((Number) thisMedia.progress.resolve(scope)).longValue() != ((Number) otherMedia.progress.resolve(otherScope)).longValue()) {
        return false;
      }
      Expression thisOffset = thisMedia.offset;
      // An absent offset resolves to null, so two absent offsets count as equal but one absent and
      // one present do not.
      Integer thisOffsetVal = thisOffset != null ? (Integer) thisOffset.resolve(scope) : null;
      Expression otherOffset = otherMedia.offset;
      Integer otherOffsetVal = otherOffset != null ? (Integer) otherOffset.resolve(otherScope) : null;
      if (!Intrinsics.areEqual(thisOffsetVal, otherOffsetVal)) {
        return false;
      }
      // Label is checked last, so it decides the result once every other field agrees.
      return Intrinsics.areEqual(thisMedia.label, otherMedia.label);
    } else if (this instanceof EventHolder2) {
      FilterPayload otherPayload = other.getPayload();
      // This branch mirrors the media branch for EventBus payloads, except that position and
      // offset are handled as doubles.
      EventBus otherEvent = otherPayload instanceof EventBus ? (EventBus) otherPayload : null;
      if (otherEvent == null) {
        return false;
      }
      EventBus thisEvent = ((EventHolder2) this).source;
      List<FilterItem> thisSegments = thisEvent.segments;
      List<FilterItem> otherSegments = otherEvent.segments;
      if (thisSegments != null) {
        if (otherSegments == null || thisSegments.size() != otherSegments.size()) {
          return false;
        }
        int i = 0;
        for (Object item : thisSegments) {
          int idx = i++;
          if (idx < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          FilterItem otherItem = (FilterItem) otherSegments.get(idx);
          if (!((FilterItem) item).matches(otherItem, scope, otherScope)) {
            return false;
          }
        }
      } else if (otherSegments != null) {
        return false;
      }
      if (thisEvent.startTime.resolve(scope) != otherEvent.startTime.resolve(otherScope) ||
          ((Number) thisEvent.duration.resolve(scope)).longValue() != ((Number) otherEvent.duration.resolve(otherScope)).longValue()) {
        return false;
      }
      List<FilterItem> thisTags = thisEvent.tags;
      List<FilterItem> otherTags = otherEvent.tags;
      if (thisTags != null) {
        if (otherTags == null || thisTags.size() != otherTags.size()) {
          return false;
        }
        int i = 0;
        for (Object item : thisTags) {
          int idx = i++;
          if (idx < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
          }
          FilterItem otherItem = (FilterItem) otherTags.get(idx);
          if (!((FilterItem) item).matches(otherItem, scope, otherScope)) {
            return false;
          }
        }
      } else if (otherTags != null) {
        return false;
      }
      if (((Number) thisEvent.position.resolve(scope)).doubleValue() != ((Number) otherEvent.position.resolve(otherScope)).doubleValue() ||
          !Intrinsics.areEqual(thisEvent.identifier, otherEvent.identifier) ||
          thisEvent.endTime.resolve(scope) != otherEvent.endTime.resolve(otherScope) ||
          !thisEvent.style.matches(otherEvent.style, scope, otherScope) ||
          ((Number) thisEvent.progress.resolve(scope)).longValue() != ((Number) otherEvent.progress.resolve(otherScope)).longValue()) {
        return false;
      }
      Expression thisOffset = thisEvent.offset;
      Double thisOffsetVal = thisOffset != null ? (Double) thisOffset.resolve(scope) : null;
      Expression otherOffset = otherEvent.offset;
      Double otherOffsetVal = otherOffset != null ? (Double) otherOffset.resolve(otherScope) : null;
      // Double offsets are compared through Equality.areDoublesEqual rather than
      // Intrinsics.areEqual.
      if (!Equality.areDoublesEqual(thisOffsetVal, otherOffsetVal)) {
        return false;
      }
      return Intrinsics.areEqual(thisEvent.label, otherEvent.label);
    } else {
      // If reporting returns, an expression of any other subclass never matches.
      ErrorReporter.unreachable();
      return false;
    }
  }

  /**
   * The result is the hash of this expression's Kotlin class plus the payload's hash. The payload
   * hash is also cached on the payload, so expressions that share one payload object compute it
   * only once.
   */
  public final int computeHash() {
    Number cached = this.cachedHash;
    if (cached != null) {
      return cached.intValue();
    }
    int hash = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).hashCode();
    int h;
    if (this instanceof MediaHolder) {
      MediaItem media = ((MediaHolder) this).media;
      Number cachedHash = media.cachedHash;
      if (cachedHash != null) {
        h = cachedHash.intValue();
      } else {
        int mh = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaItem.class).hashCode();
        List<FilterItem> segs = media.segments;
        // List items are summed, so their order does not affect the hash: item hashes 3 and 5 give
        // 8 either way, and a null list adds 0, just like an empty one.
        int segsHash = 0;
        if (segs != null) {
          for (FilterItem item : segs) {
            segsHash += item.computeHash();
          }
        }
        mh += segsHash;
        // Because every field is simply added, swapping the values of two fields leaves the total
        // unchanged, and int overflow just wraps.
        mh += media.startTime.hashCode();
        mh += media.duration.hashCode();
        List<FilterItem> tags = media.tags;
        int tagsHash = 0;
        if (tags != null) {
          for (FilterItem item : tags) {
            tagsHash += item.computeHash();
          }
        }
        mh += tagsHash;
        mh += media.position.hashCode();
        mh += media.identifier.hashCode();
        mh += media.endTime.hashCode();
        mh += media.style.computeHash();
        mh += media.progress.hashCode();
        Expression off = media.offset;
        // A missing offset adds 0.
        mh += off != null ? off.hashCode() : 0;
        mh += media.label.hashCode();
        // The sum is stored on the payload, so any expression that holds this payload reuses it.
        media.cachedHash = mh;
        h = mh;
      }
    } else if (this instanceof EventHolder2) {
      // The same recipe applies to EventBus payloads, starting from EventBus's class hash.
      EventBus event = ((EventHolder2) this).source;
      Number cachedHash = event.cachedHash;
      if (cachedHash != null) {
        h = cachedHash.intValue();
      } else {
        int eh = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventBus.class).hashCode();
        List<FilterItem> segs = event.segments;
        int segsHash = 0;
        if (segs != null) {
          for (FilterItem item : segs) {
            segsHash += item.computeHash();
          }
        }
        eh += segsHash;
        eh += event.startTime.hashCode();
        eh += event.duration.hashCode();
        List<FilterItem> tags = event.tags;
        int tagsHash = 0;
        if (tags != null) {
          for (FilterItem item : tags) {
            tagsHash += item.computeHash();
          }
        }
        eh += tagsHash;
        eh += event.position.hashCode();
        eh += event.identifier.hashCode();
        eh += event.endTime.hashCode();
        eh += event.style.computeHash();
        eh += event.progress.hashCode();
        Expression off = event.offset;
        eh += off != null ? off.hashCode() : 0;
        eh += event.label.hashCode();
        event.cachedHash = eh;
        h = eh;
      }
    } else {
      // For an unknown subclass, 0 is returned without being cached.
      ErrorReporter.unreachable();
      return 0;
    }
    int result = hash + h;
    // The result is cached only after a full computation.
    this.cachedHash = result;
    return result;
  }

  /**
   * Returns the wrapped payload for the two holder types. For any other type it calls
   * ErrorReporter.unreachable, and if that returns, the result is null, which matches then rejects
   * through its instanceof checks.
   */
  public final FilterPayload getPayload() {
    if (this instanceof MediaHolder) {
      return ((MediaHolder) this).media;
    } else if (this instanceof EventHolder2) {
      return ((EventHolder2) this).source;
    }
    ErrorReporter.unreachable();
    return null;
  }

  @Override
  public final JSONObject toJson() {
    // Serialisation is delegated to the filter-expression codec taken from AppConfig.codecs, using
    // the default parse context.
    return ((AnimatorJsonCodec) AppConfig.codecs.filterExpressionCodec.getValue()).toJson(DefaultParseContext.INSTANCE, this);
  }
}
