/*
 * Kotlin zero-argument lambda that builds a new object for owner, choosing the class by the kind
 * byte fixed at construction. Kinds 0 to 28 each name one constructor. a44 is used for four of
 * them with extra bytes: 8 gives 7, 19 gives 8, 25 gives 9 and 28 gives 10. Any other kind falls
 * to nj4.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory3 extends Lambda implements Function0 {
   public final byte kind;
   public final DependencyScope owner;

   public ProviderFactory3(DependencyScope owner, byte kind) {
      // Arity 0 matches Function0.
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      DependencyScope owner = this.owner;
      // Each invoke constructs a fresh instance; nothing is cached between calls.
      switch (kind) {
         case 0:
            return new qf4(owner);
         case 1:
            return new rf4(owner);
         case 2:
            return new sf4(owner);
         case 3:
            return new jg4(owner);
         case 4:
            return new kg4(owner);
         case 5:
            return new lg4(owner);
         case 6:
            return new ng4(owner);
         case 7:
            return new og4(owner);
         case 8:
            return new a44(owner, (byte) 7);
         case 9:
            return new ch4(owner);
         case 10:
            return new dh4(owner);
         case 11:
            return new eh4(owner);
         case 12:
            return new uh4(owner);
         case 13:
            return new vh4(owner);
         case 14:
            return new wh4(owner);
         case 15:
            return new ci4(owner);
         case 16:
            return new di4(owner);
         case 17:
            return new li4(owner);
         case 18:
            return new mi4(owner);
         case 19:
            return new a44(owner, (byte) 8);
         case 20:
            return new ri4(owner);
         case 21:
            return new si4(owner);
         case 22:
            return new ti4(owner);
         case 23:
            return new cj4(owner);
         case 24:
            return new dj4(owner);
         case 25:
            return new a44(owner, (byte) 9);
         case 26:
            return new ij4(owner);
         case 27:
            return new jj4(owner);
         case 28:
            return new a44(owner, (byte) 10);
         // Covers 29 and every other unlisted value, negatives included.
         default:
            return new nj4(owner);
      }
   }
}
