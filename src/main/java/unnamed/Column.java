// The columns of a sensor sample row.
package unnamed;

public enum Column {
    X, Y, Z, KIND, TIMESTAMP, ACCURACY
}
