// Stands in for kotlin.jvm.functions.Function2, which the Java files of this package name unimported.
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
