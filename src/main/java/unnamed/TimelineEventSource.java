package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing beyond MessageLiteOrBuilder.
 */
public interface TimelineEventSource extends MessageLiteOrBuilder {}
