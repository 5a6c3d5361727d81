/* The answer of PinLockManager.verifyPin. */
package unnamed;

public enum PinResult {
    Ok, Wrong, LockedOut
}
