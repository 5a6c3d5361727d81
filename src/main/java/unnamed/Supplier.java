/* Gives the icon of a bottom-bar item. */
package unnamed;

public interface Supplier {
    ImageVector get();
}
