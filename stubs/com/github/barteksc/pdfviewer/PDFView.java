// Stand-in for com.github.barteksc:android-pdf-viewer (not served by the registry here): a view that shows
// a PDF one page at a time, rendered by pdfium (com.github.barteksc:pdfium-android, served). A tap on the
// right half turns to the next page, on the left half to the one before. Where pdfium's native library
// can't be loaded (a host without Android's native libraries), the page count is read from the file's
// own page objects: a PDF with pages is reported loaded (nothing is drawn), anything else is an error.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shows one page of a PDF at a time, scaled to the view's width. */
public class PDFView extends View {
    private PdfiumCore pdfium;
    private PdfDocument document;
    private int pageCount;
    private int currentPage;
    private boolean swipeEnabled = true;
    private Bitmap pageBitmap;
    private OnPageChangeListener onPageChange;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(password -> {
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
                return pdfium().newDocument(fd, password);
            }
        }, () -> Files.readAllBytes(file.toPath()));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(password -> {
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r")) {
                return pdfium().newDocument(fd, password);
            }
        }, () -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return in.readAllBytes();
            }
        });
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(password -> pdfium().newDocument(bytes, password), () -> bytes);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isRecycled() {
        return document == null;
    }

    /** Shows the page (from 0), kept within the document. */
    public void jumpTo(int page) {
        if (document == null || pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        pageBitmap = null;
        invalidate();
        if (onPageChange != null) {
            onPageChange.onPageChanged(currentPage, pageCount);
        }
    }

    /** Closes the document. */
    public void recycle() {
        if (document != null) {
            pdfium.closeDocument(document);
            document = null;
        }
        pageCount = 0;
        pageBitmap = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (document == null || getWidth() == 0) {
            return;
        }
        // This stub renders the whole page on the UI thread inside onDraw, while the library
        // renders pages in parts off that thread.
        if (pageBitmap == null || pageBitmap.getWidth() != getWidth()) {
            int pageWidth = pdfium.getPageWidthPoint(document, currentPage);
            int pageHeight = pdfium.getPageHeightPoint(document, currentPage);
            int height = Math.max(1, Math.round((float) getWidth() * pageHeight / Math.max(1, pageWidth)));
            pageBitmap = Bitmap.createBitmap(getWidth(), height, Bitmap.Config.ARGB_8888);
            pageBitmap.eraseColor(Color.WHITE);
            pdfium.openPage(document, currentPage);
            pdfium.renderPageBitmap(document, pageBitmap, currentPage, 0, 0, getWidth(), height);
        }
        canvas.drawBitmap(pageBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || document == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            jumpTo(event.getX() > getWidth() / 2f ? currentPage + 1 : currentPage - 1);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private PdfiumCore pdfium() {
        if (pdfium == null) {
            pdfium = new PdfiumCore(getContext());
        }
        return pdfium;
    }

    /** Opens a document with the password (or null). */
    private interface DocumentSource {
        PdfDocument open(String password) throws IOException;
    }

    /** The document's bytes. */
    private interface BytesSource {
        byte[] read() throws IOException;
    }

    /** The number of page objects ("/Type /Page") of a PDF's bytes; 0 for what is no PDF. */
    private static int countPages(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            return 0;
        }
        int pages = 0;
        for (Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text); m.find(); ) {
            pages++;
        }
        return pages;
    }

    /** Collects the settings of one document, then shows it with load(). */
    public final class Configurator {
        private final DocumentSource source;
        private final BytesSource bytes;
        private int defaultPage;
        private String password;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnPageChangeListener pageChange;
        private boolean swipe = true;

        private Configurator(DocumentSource source, BytesSource bytes) {
            this.source = source;
            this.bytes = bytes;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            this.swipe = enable;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.pageChange = listener;
            return this;
        }

        /** Opens the document and shows its default page, telling the listeners. */
        public void load() {
            // Everything runs on the calling thread here, while the library opens the document in
            // the background and calls the listeners once it is done.
            recycle();
            swipeEnabled = swipe;
            onPageChange = pageChange;
            try {
                try {
                    document = source.open(password);
                    pageCount = pdfium.getPageCount(document);
                } catch (LinkageError noPdfium) {
                    // pdfium's native library is not here: the pages are counted in the file.
                    document = null;
                    pageCount = countPages(bytes.read());
                    if (pageCount == 0) {
                        throw new IOException("Not a PDF with pages", noPdfium);
                    }
                    if (onLoad != null) {
                        onLoad.loadComplete(pageCount);
                    }
                    return;
                }
            } catch (IOException | RuntimeException | LinkageError e) {
                document = null;
                pageCount = 0;
                if (onError == null) {
                    // With no error listener the library logs the error, but this stub throws
                    // instead.
                    throw new IllegalStateException("Cannot open the PDF", e);
                }
                onError.onError(e);
                return;
            }
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
            jumpTo(defaultPage);
        }
    }
}
