// Stands in for kotlin.jvm.functions.Function0 under its readable name; a Lambda is also an ic0.
package unnamed;

public interface Lambda extends ic0 {
}
