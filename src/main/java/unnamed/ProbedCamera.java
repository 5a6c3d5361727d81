// The camera check result as the camera list reads it: field a is the probed camera's info.
package unnamed;

public abstract class ProbedCamera {
    public CameraFacing a;
}
