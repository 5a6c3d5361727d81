// Stands in for kotlinx.serialization.UnknownFieldException (final): an element index the descriptor lacks.
package unnamed;

import kotlinx.serialization.SerializationException;

public final class UnknownElementException extends SerializationException {
    public UnknownElementException(int index) {
        super("An unknown field for index " + index);
    }
}
