package com.daltalin.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The services of one FileOpener, in the order of their configured priorities.
 */
public final class ServiceLocator {
    /**
     * Builds the services of a FileOpener from the host's configured services.
     */
    public static final CacheLoader lookup = new CacheLoader();

    public final List<BaseScreen> services;

    public ServiceLocator(List<BaseScreen> services) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
    }

    /**
     * The first service of the given class. Throws when no such service was configured.
     */
    public final Object get(Class type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        Iterator it = this.services.iterator();
        while (it.hasNext()) {
            Object service = it.next();
            if (type.isInstance(service)) {
                return service;
            }
        }
        throw new NoSuchElementException("No service of " + type.getName());
    }
}
