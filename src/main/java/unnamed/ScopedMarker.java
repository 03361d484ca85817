package unnamed;

/**
 * Marker interface; it adds nothing to ProtobufList.
 */
public interface ScopedMarker extends com.google.protobuf.Internal.ProtobufList {

}
