/* Stand-in for androidx.datastore.preferences.core.Preferences.Pair. */
package unnamed;

public final class cg1 {
    public bg1 key;
    public Object value;
}
