package unnamed;

/**
 * Split off CallDispatcher: its opcodes 1, 2, 4 and 6 (each returns the default size packed into
 * a long), which nothing in the tree builds. Same field and opcodes as CallDispatcher.
 */
final class CallDispatcherRest implements kotlin.jvm.functions.Function1 {
   final byte opcode;

   CallDispatcherRest(byte opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object arg) {
         byte opcode = this.opcode;
         switch (opcode) {
            case 1: {
               SizeScope scope = (SizeScope) arg;
               // Cases 1, 2, 4 and 6 ignore the scope and always return the default size packed
               // into a long.
               long packed = SizeUtils.pack(SizeScope.DEFAULT_SIZE);
               return new PackedSize(packed);
            }
            case 2: {
               SizeScope scope = (SizeScope) arg;
               long packed = SizeUtils.pack(SizeScope.DEFAULT_SIZE);
               return new PackedSize(packed);
            }
            case 4: {
               SizeScope scope = (SizeScope) arg;
               long packed = SizeUtils.pack(SizeScope.DEFAULT_SIZE);
               return new PackedSize(packed);
            }
            case 6: {
               SizeScope scope = (SizeScope) arg;
               long packed = SizeUtils.pack(SizeScope.DEFAULT_SIZE);
               return new PackedSize(packed);
            }
            default:
               throw new IllegalStateException("CallDispatcherRest has no opcode " + opcode);
         }
   }
}
