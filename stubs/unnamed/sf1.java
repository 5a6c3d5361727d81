// Stands in for an unidentified Compose interface whose method receives a clearable object.
package unnamed;

public interface sf1 {
    void d(c02 c);
}
