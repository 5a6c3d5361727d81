// Stands in for Compose ui colorspace DoubleFunction.
package unnamed;

public interface TransferFunction {
    double apply(double x);
}
