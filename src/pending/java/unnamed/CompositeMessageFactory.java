/*
 * Delegates to the first factory in the factories array that supports a message type, so array
 * order decides between several that do. getMessageInfo reports an error and returns null when
 * none match, and isSupported tells whether any does. The array is assigned from outside; while it
 * is null, both methods throw NullPointerException.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageInfoFactory {
   public MessageInfoFactory[] factories;

   @Override
   public final MessageInfo getMessageInfo(Class messageType) {
      for (MessageInfoFactory factory : this.factories) {
         if (factory.isSupported(messageType)) {
            return factory.getMessageInfo(messageType);
         }
      }

      ErrorReporter.report("No factory is available for message type: ".concat(messageType.getName()));
      return null;
   }

   @Override
   public final boolean isSupported(Class messageType) {
      MessageInfoFactory[] factories = this.factories;
      for (MessageInfoFactory factory : factories) {
         if (factory.isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }
}
