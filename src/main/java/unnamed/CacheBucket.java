/*
 * Keeps a map of cache entries with their total byte size, and exposes the owner reference through
 * the Owned interface.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheBucket implements Owned {
    public long sizeBytes;
    public LinkedHashMap entries;
    public OwnerRef owner;

    @Override
    public final Owner getOwner() {
        return owner;
    }
}
