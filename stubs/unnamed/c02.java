// Stands in for the clearable argument of sf1.d.
package unnamed;

public interface c02 {
    void clear();
}
