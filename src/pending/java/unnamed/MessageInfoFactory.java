/*
 * Reports whether a message class is handled and supplies descriptor info for it.
 */
package unnamed;

public interface MessageInfoFactory {
  boolean isSupported(Class<?> clazz);

  MessageDescriptorInfo getMessageInfo(Class<?> clazz);
}
