/*
 * Host part: Robolectric has no PdfDocument (on a device it is native code), so the host writes
 * one itself. Each page gets a Canvas; on finishPage the text drawn on it (as Robolectric's canvas
 * records it) becomes that page's text, a line per piece, in a plain PDF 1.4 file written by writeTo.
 */
package com.raldevex.diagctrl.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
    private final List<String> contents = new ArrayList<>();
    private PdfDocument.Page current;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        if (current != null) {
            throw new IllegalStateException("Previous page not finished!");
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
        current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (page != current) {
            throw new IllegalStateException("invalid page");
        }
        // Robolectric's canvas records what text is drawn, in order, but not where once the canvas
        // is translated (as StaticLayout draws it), so each piece gets a line of its own.
        ShadowCanvas canvas = shadowOf(page.getCanvas());
        float y = page.getInfo().getPageHeight() - 40f;
        StringBuilder stream = new StringBuilder();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++, y -= 14f) {
            stream.append(String.format(java.util.Locale.ROOT, "BT /F1 10 Tf 40 %.1f Td (%s) Tj ET\n",
                    y, escape(canvas.getDrawnTextEvent(i).text)));
        }
        infos.add(page.getInfo());
        contents.add(stream.toString());
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (current != null) {
            throw new IllegalStateException("Current page not finished!");
        }
        Charset latin = Charset.forName("windows-1252");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int pages = infos.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        file.write("%PDF-1.4\n".getBytes(latin));
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages; i++) {
            PdfDocument.PageInfo info = infos.get(i);
            byte[] stream = contents.get(i).getBytes(latin);
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + info.getPageWidth() + " " + info.getPageHeight()
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + contents.get(i) + "endstream");
        }
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(file.size());
            file.write(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(latin));
        }
        int xref = file.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        file.write(tail.toString().getBytes(latin));
        out.write(file.toByteArray());
    }

    @Implementation
    protected void close() {
        current = null;
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
