package unnamed;

/**
 * A DASH representation, as segment indexes take it when they build a segment's URL
 * (SegmentIndex.getSegmentUrl); it adds no state of its own.
 */
public abstract class MediaRepresentation {
}
