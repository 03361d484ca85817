/*
 * Pairs an EmojiConfig with an EmojiProcessor in final fields, alongside a static instance slot
 * and a lock object.
 */
package unnamed;

public final class SharedHolder {
   public static SharedHolder instance;
   public static final Object LOCK = new Object();
   public final EmojiConfig context;
   public final EmojiProcessor settings;

   public SharedHolder(EmojiConfig context, EmojiProcessor settings) {
      this.context = context;
      this.settings = settings;
   }
}
