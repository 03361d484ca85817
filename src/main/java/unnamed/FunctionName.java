/*
 * Expression token wrapping a function name; two tokens are equal when their names are equal, the
 * hash is the name's hash, and the text reads Function(name=...).
 */
package unnamed;

public final class FunctionName implements ExpressionToken {

   public final String name;


   public FunctionName(String name) {

      super();
      this.name = name;
   }


   @Override
   public final boolean equals(Object other) {

      // The identity case is the else branch: distinct objects fall through to the name
      // comparison, and the same object returns true.
      if (this != other) {
         if(other instanceof FunctionName) {
            FunctionName that = (FunctionName)other;
            if(this.name.equals(that.name)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }


   @Override
   public final int hashCode() {

      return this.name.hashCode();
   }


   @Override
   public final String toString() {

      return CommonHelpers.appendStringAndChar(new StringBuilder("Function(name="), this.name, ')');
   }
}
