/* Serves the exported files of ContentCache.directory, read-only, as content://com.raldevex.diagctrl.export/<name>. */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

public final class ExportProvider extends ContentProvider {
    private static final String AUTHORITY = "com.raldevex.diagctrl.export";

    /**
     * The name goes in as a single path segment. appendPath encodes it, so a '/' in the name does
     * not split it.
     */
    public static Uri uriFor(String name) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(name).build();
    }

    private File file(Uri uri) throws FileNotFoundException {
        String name = uri.getLastPathSegment();
        // The segment count is checked first, so a URI with no path never reaches name.equals on a
        // null name. getLastPathSegment returns the decoded segment, so an encoded '/' shows up
        // here and is rejected. This keeps the resolved file directly inside the export directory.
        if (uri.getPathSegments().size() != 1 || name.equals("..") || name.equals(".") || name.indexOf('/') >= 0) {
            throw new FileNotFoundException(uri.toString());
        }
        return new File(((ContentCache) ContainerAccess.from(getContext()).cache).directory, name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored, and the file always opens read-only.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // The type comes only from the path ending, and the match is case-sensitive: "a.pdf" gives
        // application/pdf, while "a.PDF" or "a.txt" gives text/plain.
        return uri.getPath().endsWith(".pdf") ? "application/pdf" : "text/plain";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = file(uri);
        } catch (FileNotFoundException e) {
            // A rejected URI answers the query with a null cursor rather than an exception.
            return null;
        }
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        Object[] row = new Object[columns.length];
        // Columns other than display name and size are left null in the single row.
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                // File.length gives 0 for a file that does not exist, so a missing file still
                // yields a row.
                row[i] = file.length();
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
