/* Stand-in for androidx.navigation.NavHostController under its short name; NavController is the one class. */
package unnamed;

public abstract class k51 {
}
