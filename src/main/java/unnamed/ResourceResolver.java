// Looks up string resources by id for the storage check (kind 3).
package unnamed;

import android.content.Context;

public final class ResourceResolver {
    public final byte kind;
    public Context context;

    public ResourceResolver(byte kind) {
        this.kind = kind;
    }

    public Object resolve(Object id) {
        return context.getString((Integer) id);
    }
}
