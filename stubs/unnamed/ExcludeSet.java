/* Stand-in for navigation-compose DialogHost's dialogsToDispose list (a snapshot state list). */
package unnamed;

public interface ExcludeSet {
    boolean contains(Object item);
}
