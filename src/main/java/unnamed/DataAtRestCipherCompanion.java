/* DataAtRestCipher's companion; it has no members. */
package unnamed;

public final class DataAtRestCipherCompanion {
}
