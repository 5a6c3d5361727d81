// Stands in for Compose's IntStack (the change-list writer's started-groups stack); only its type is named.
package unnamed;

public final class Key {
}
