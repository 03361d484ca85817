/*
 * Wraps a TranslateErrorMapper. It maps an error with the delegate, then rebuilds the result with
 * the same text, extra resource, label and detail, but with the icon id passed through
 * resolveIcon. Callers get the delegate's message with seven specific drawable ids replaced by
 * others.
 */
package unnamed;

public final class IconMappingInterceptor implements ErrorMapper {

   public final TranslateErrorMapper delegate;

   public IconMappingInterceptor(TranslateErrorMapper delegate) {
      this.delegate = delegate;
   }

   @Override
   public final CapabilityTypeRegistry map(ExampleEntry error) {
      CapabilityTypeRegistry message = delegate.map(error);
      // The icon is read from the field named capabilityClassNames and may be null; resolveIcon
      // returns null unchanged.
      Integer capabilityProtoNames = (Integer) message.capabilityClassNames;
      Integer newIcon = resolveIcon(capabilityProtoNames);
      return new CapabilityTypeRegistry((String) message.text, newIcon, (Integer) message.extraRes,
              (String) message.label, (String) message.detail, (byte) 14);
   }

   // Swaps known drawable ids for their replacements; other ids pass through unchanged.
   private Integer resolveIcon(Integer icon) {
      // Each branch checks for null before comparing, so a null icon is never unboxed. For
      // example, 2131231484 becomes 2131231252.
      if (icon != null && icon == 2131231484) {
         icon = 2131231252;
      } else if (icon != null && icon == 2131231488) {
         icon = 2131231255;
      } else if (icon != null && icon == 2131231486) {
         icon = 2131231253;
      } else if (icon != null && icon == 2131231487) {
         icon = 2131231278;
      } else if (icon != null && icon == 2131231485) {
         icon = 2131231267;
      } else if (icon != null && icon == 2131231489) {
         icon = 2131231251;
      } else if (icon != null && icon == 2131231490) {
         icon = 2131231279;
      }
      return icon;
   }
}
