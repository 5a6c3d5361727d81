// Stands in for kotlinx.coroutines.flow.Flow: the owner whose collect SuspendContinuation re-enters.
package unnamed;

public interface FlowOwner extends kotlinx.coroutines.flow.Flow<Object> {
}
