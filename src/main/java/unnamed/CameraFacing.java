// A camera's description as the camera list reads it: field c is the lens facing (null if unknown).
package unnamed;

public abstract class CameraFacing {
    public Integer c;
}
