/*
 * Turns a Source's descriptor into one of four models, chosen by comparing its details' type
 * string with SizeCalculator.typeName for codes 1 to 7. Each model carries the descriptor's id,
 * offset, length and type, plus fields taken from the details. With null details, every such field
 * is null. A type that matches no code throws UnsupportedOperationException, and every throwable
 * leaves the method unchanged.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.net.URI;

public final class ModelFactory {
    public static Model createModel(Source source) {
        try {
            String host;
            Descriptor descriptor = source.getDescriptor();
            String type = descriptor.getDetails() != null ? descriptor.getDetails().getType() : null;
            // Code 1 builds a DirectModel with content, title, subtitle and image.
            if (Intrinsics.areEqual(type, SizeCalculator.typeName(1))) {
                return new DirectModel(descriptor.getId(), descriptor.getDetails() != null ? descriptor.getDetails().getContent() : null, descriptor.getDetails() != null ? descriptor.getDetails().getTitle() : null, descriptor.getDetails() != null ? descriptor.getDetails().getSubtitle() : null, descriptor.getDetails() != null ? descriptor.getDetails().getImage() : null, descriptor.getOffset(), descriptor.getLength(), descriptor.getDetails() != null ? descriptor.getDetails().getType() : null);
            } else if (!Intrinsics.areEqual(type, SizeCalculator.typeName(2)) && !Intrinsics.areEqual(type, SizeCalculator.typeName(3))) {
                // Code 4 builds an ImageModel that takes nothing from the details except the type.
                if (Intrinsics.areEqual(type, SizeCalculator.typeName(4))) {
                    return new ImageModel(descriptor.getId(), descriptor.getOffset(), descriptor.getLength(), descriptor.getDetails() != null ? descriptor.getDetails().getType() : null);
                }
                if (Intrinsics.areEqual(type, SizeCalculator.typeName(5)) || Intrinsics.areEqual(type, SizeCalculator.typeName(6)) || Intrinsics.areEqual(type, SizeCalculator.typeName(7))) {
                    // Codes 5, 6 and 7 parse the url; a malformed url throws URISyntaxException,
                    // which the catch below rethrows unchanged.
                    String rawHost = new URI(descriptor.getDetails() != null ? descriptor.getDetails().getUrl() : null).getHost();
                    if (StringsKt.startsWith(rawHost, "www.", false)) {
                        host = rawHost.substring(4);
                    } else {
                        host = rawHost;
                    }
                    return new VideoModel(descriptor.getId(), host, descriptor.getDetails() != null ? descriptor.getDetails().getUrl() : null, descriptor.getOffset(), descriptor.getLength(), descriptor.getDetails() != null ? descriptor.getDetails().getType() : null);
                }
                throw new UnsupportedOperationException(HashCodes.concat("unsupported type ", descriptor.getDetails() == null ? null : descriptor.getDetails().getType()));
            } else {
                // Codes 2 and 3 reach this branch and build a WebModel with name, title,
                // description and url.
                return new WebModel(descriptor.getId(), descriptor.getDetails() != null ? descriptor.getDetails().getName() : null, descriptor.getDetails() != null ? descriptor.getDetails().getTitle() : null, descriptor.getDetails() != null ? descriptor.getDetails().getDescription() : null, descriptor.getDetails() != null ? descriptor.getDetails().getUrl() : null, descriptor.getOffset(), descriptor.getLength(), descriptor.getDetails() != null ? descriptor.getDetails().getType() : null);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw here only tells the compiler that the method
            // ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as URISyntaxException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown as it is.
        throw (T) throwable;
    }
}
