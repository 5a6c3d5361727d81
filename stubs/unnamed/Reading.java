/* Stand-in for androidx.datastore.core.State (the DataStore's internal state); a type only. */
package unnamed;

public abstract class Reading {
}
