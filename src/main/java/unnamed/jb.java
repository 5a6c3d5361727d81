/* The type under which the report screen hands the export cache (ContentCache) to ShareReportLambda. */
package unnamed;

public abstract class jb {
}
