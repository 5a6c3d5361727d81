// One sensor sample: three coordinates as text, its kind, timestamp and accuracy.
package unnamed;

public final class Sample {
    public String x;
    public String y;
    public String z;
    public Enum kind;
    public Object timestamp;
    public Object accuracy;
}
