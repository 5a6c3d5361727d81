// Stands in for the type of Compose's Composer.Empty under its short name.
package unnamed;

public class wk1 {
}
