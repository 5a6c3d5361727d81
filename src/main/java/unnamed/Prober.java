// The prober that the two probe jobs run against.
package unnamed;

public final class Prober {
}
