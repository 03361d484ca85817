package com.yandex.passport.internal.network.mappers;

import com.yandex.passport.common.core.Environment;
import com.yandex.passport.data.models.AccountModel;

import java.util.Iterator;

import unnamed.Logger2;

public final class EnvironmentMapper {
    /**
     * Maps Environment from a storage representation to the runtime one.
     * Returns null when no runtime environment has the stored id.
     */
    public static Environment toCoreEnvironment(AccountModel environment) {
        int id = environment.id;
        Iterator<?> iterator = Environment.ALL.iterator();
        Object candidate;
        // Linear search over Environment.ALL. The first entry whose id equals the stored id wins,
        // and candidate ends up null only when the iterator runs out.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((Environment) candidate).id != id);
        Environment coreEnvironment = (Environment) candidate;
        if (coreEnvironment != null) {
            return coreEnvironment;
        }
        // A missing id is logged and turned into null, so callers must handle a null environment.
        Logger2.warn(id, "No environment for integer ");
        return null;
    }

    /**
     * Maps Environment from a runtime representation to the storage one.
     */
    public static AccountModel toDataEnvironment(Environment environment) {
        return new AccountModel(environment.id);
    }
}
