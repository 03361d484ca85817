package unnamed;

/**
 * Marker interface; it adds nothing to BaseInterface.
 */
public interface ScopedMarker extends com.google.protobuf.Internal.ProtobufList {

}
