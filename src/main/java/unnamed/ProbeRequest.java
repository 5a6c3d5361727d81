// The request the two probe jobs serve.
package unnamed;

public final class ProbeRequest {
}
