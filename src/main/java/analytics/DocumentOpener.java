/*
 * Declares one call that opens a PDF through a given PdfiumCore and password, or throws
 * IOException.
 */
package analytics;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/** Opens a PDF document through Pdfium. */
public interface DocumentOpener {
    PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException;
}
