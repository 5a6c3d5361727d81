// Stands in for kotlin.reflect.KFunction as a marker: remembered function references are cast to it.
package unnamed;

public interface id0 {
}
