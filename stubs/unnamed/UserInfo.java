// Stands in for Compose ui TransformedText (id = its text).
package unnamed;

public final class UserInfo {
    public Object id;
}
