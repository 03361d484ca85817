/*
 * Zero-argument factory lambda that creates, on each invoke, one registry service chosen by the
 * byte index fixed at construction. Every service receives the same registry. Indexes 0 to 28
 * select their own class, except that 23 and 26 share one class with a flag of 0 or 1, and any
 * other byte value falls through to a default.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory3 extends Lambda implements Function0 {
    
    public final byte index;
    public final ServiceRegistry registry;
    
    public ServiceFactory3(final ServiceRegistry registry, final byte index) {
        super(0);
        this.index = index;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        final byte index = this.index;
        final ServiceRegistry registry = this.registry;
        switch (index) {
            default: {
                // Any index outside 0 to 28, including negative bytes, yields RegistryService29.
                return new RegistryService29(registry);
            }
            case 0: {
                return new RegistryService0(registry);
            }
            case 1: {
                return new RegistryService1(registry);
            }
            case 2: {
                return new RegistryService2(registry);
            }
            case 3: {
                return new RegistryService3(registry);
            }
            case 4: {
                return new RegistryService4(registry);
            }
            case 5: {
                return new RegistryService5(registry);
            }
            case 6: {
                return new RegistryService6(registry);
            }
            case 7: {
                return new RegistryService7(registry);
            }
            case 8: {
                return new RegistryService8(registry);
            }
            case 9: {
                return new RegistryService9(registry);
            }
            case 10: {
                return new RegistryService10(registry);
            }
            case 11: {
                return new RegistryService11(registry);
            }
            case 12: {
                return new RegistryService12(registry);
            }
            case 13: {
                return new RegistryService13(registry);
            }
            case 14: {
                return new RegistryService14(registry);
            }
            case 15: {
                return new RegistryService15(registry);
            }
            case 16: {
                return new RegistryService16(registry);
            }
            case 17: {
                return new RegistryService17(registry);
            }
            case 18: {
                return new RegistryService18(registry);
            }
            case 19: {
                return new RegistryService19(registry);
            }
            case 20: {
                return new RegistryService20(registry);
            }
            case 21: {
                return new RegistryService21(registry);
            }
            case 22: {
                return new RegistryService22(registry);
            }
            case 23: {
                // Index 23 and index 26 both create RegistryService23 and differ only in the byte
                // passed: 0 here and 1 for index 26.
                return new RegistryService23(registry, (byte) 0);
            }
            case 24: {
                return new RegistryService24(registry);
            }
            case 25: {
                return new RegistryService25(registry);
            }
            case 26: {
                return new RegistryService23(registry, (byte) 1);
            }
            case 27: {
                return new RegistryService27(registry);
            }
            case 28: {
                return new RegistryService28(registry);
            }
        }
    }
}
