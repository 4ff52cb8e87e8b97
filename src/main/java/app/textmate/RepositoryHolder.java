/*
 * Wraps a single HashMap repository, stored as given without copying.
 */
package app.textmate;

import java.util.HashMap;

public final class RepositoryHolder {
    public final HashMap repository;

    public RepositoryHolder(HashMap hashMap) {
        this.repository = hashMap;
    }
}
