// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import kotlin.jvm.functions.Function1;

import unnamed.PackageEntry;

public final class PackageLambda {
    public PackageLambda(PackageEntry entry, Function1 headerLabel, int index, Function1 headerSubtitle, Function1 spaceExtender) {
    }
}
