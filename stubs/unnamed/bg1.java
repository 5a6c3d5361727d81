/* Stand-in for androidx.datastore.preferences.core.Preferences.Key: a key named by a. */
package unnamed;

public final class bg1 {
    public String a;

    @Override
    public boolean equals(Object other) {
        return other instanceof bg1 && a.equals(((bg1) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
