/* Hands out the app's container to code that has no Context (kind 4). */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContainerProvider implements Function0<Object> {
    public Controller container;

    public ContainerProvider(byte kind) {
    }

    @Override
    public Object invoke() {
        return container;
    }
}
