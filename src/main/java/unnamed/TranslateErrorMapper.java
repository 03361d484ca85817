/*
 * Turns an ExampleEntry's source into a CapabilityTypeRegistry for an error display. The source
 * type is compared against SizeCalculator.get(1) through get(7) in order, and the first match
 * wins. The first three matches format a string from context with the source's fields, the fourth
 * uses fixed ids only, and the last three go through buildMessage, which copies the source's name
 * and description. A type that matches nothing gets a registry of nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class TranslateErrorMapper implements ErrorMapper {
  public final ContextHolder3 contextHolder;

  public TranslateErrorMapper(ContextHolder3 contextHoler) {
    this.contextHolder = contextHoler;
  }

  @Override
  public final CapabilityTypeRegistry map(ExampleEntry errorInput) {
    Context context = contextHolder.context;
    EntrySource errorInfo = errorInput.getSource();

    String errorCode;
    if (errorInfo != null) {
      errorCode = errorInfo.getType();
    } else {
      errorCode = null;
    }

    // Intrinsics.areEqual is null-safe, so a null source gives a null errorCode, which matches a
    // branch only if SizeCalculator.get returns null for it.
    if (Intrinsics.areEqual(errorCode, SizeCalculator.get(1))) {
      String name;
      if (errorInfo != null) {
        // Format arguments here are arg0, name and arg2 in that order, while the next two branches
        // pass only name and arg1.
        name = context.getString(
            2131952200,
            errorInfo.getArg0(),
            errorInfo.getName(),
            errorInfo.getArg2());
      } else {
        name = null;
      }

      return new CapabilityTypeRegistry(
          name,
          2131231484,
          2131951947,
          24);
    }

    if (Intrinsics.areEqual(errorCode, SizeCalculator.get(3))) {
      String name;
      if (errorInfo != null) {
        name = context.getString(2131952207,
            errorInfo.getName(), errorInfo.getArg1());
      } else {
        name = null;
      }

      return new CapabilityTypeRegistry(
          name,
          2131231488,
          2131951955,
          24);
    }

    if (Intrinsics.areEqual(errorCode, SizeCalculator.get(2))) {
      String name;
      if (errorInfo != null) {
        name = context.getString(2131952204,
            errorInfo.getName(), errorInfo.getArg1());
      } else {
        name = null;
      }

      return new CapabilityTypeRegistry(
          name,
          2131231486,
          2131951951,
          24);
    }

    if (Intrinsics.areEqual(errorCode, SizeCalculator.get(4))) {
      // Carries icon and title ids but no formatted text, even when a source is present.
      return new CapabilityTypeRegistry(
          null,
          2131231485,
          2131951949,
          24);
    }

    if (Intrinsics.areEqual(errorCode, SizeCalculator.get(5))) {
      return buildMessage(2131231487,
          errorInfo,
          2131951953);
    }

    if (Intrinsics.areEqual(errorCode, SizeCalculator.get(6))) {
      return buildMessage(2131231490,
          errorInfo,
          2131951950);
    }

    if (Intrinsics.areEqual(errorCode, SizeCalculator.get(7))) {
      return buildMessage(2131231489, errorInfo,
          2131951952);
    }

    // Fallback when no type matches: text, icon and title are all null.
    return new CapabilityTypeRegistry(null, null, null, 28);
  }

  /**
   * errorInfo must be non-null, because its description and name are read directly.
   */
  public static CapabilityTypeRegistry buildMessage(int icon, EntrySource errorInfo, int title) {
    String description = errorInfo.getDescription();
    String name = errorInfo.getName();
    return new CapabilityTypeRegistry(null, icon, title, name, description, (byte) 14);
  }
}
