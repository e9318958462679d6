package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.ActivityPdfViewerBinding;
import app.util.UserSession;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.callback.RefreshListener;
import app.callback.TaggedDispatcher;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.PdfLoadCallback;
import app.listeners.ViewClickListener;
import app.util.FileCacheHelper;

/**
 * Shows a PDF, started with its "url", "title", "save_flag" and, for an encrypted file, its "key".
 * The file is fetched and handed to PdfLoadCallback, which decrypts it when there is a key and
 * opens it (openPdf). The download button is ClickDispatcher 18 and "open in browser"
 * ViewClickListener 17.
 */
public class PdfViewerActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    public ActivityPdfViewerBinding binding;
    public UserSession loginManager;
    public NewDownloadViewModel downloadViewModel;
    public String pdfUrl;
    public String title;
    /** The file's "save_flag": "0" and "1" offer the download, "1" without a key and "3" the third button. */
    public String viewMode;
    /** The key the file is encrypted with; empty for a plain file. */
    public String encryptionKey;
    public String password;
    public String optionValue;
    /** The id the download is listed under. */
    public String pdfId;
    public String filePath;
    public File pdfFile;
    public FileCacheHelper fileHelper;
    public boolean isDecrypted;
    public boolean isDownloading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginManager = new UserSession(this);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        pdfUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        viewMode = getIntent().getStringExtra("save_flag");
        encryptionKey = getIntent().getStringExtra("key");
        // password and optionValue hold the same key as encryptionKey.
        password = encryptionKey;
        optionValue = encryptionKey;
        // The same URL always gives the same id, and so the same cache file. A null URL gives "0".
        // The hash may be negative, e.g. "-1234" gives "pdf_-1234.pdf".
        pdfId = String.valueOf(pdfUrl != null ? pdfUrl.hashCode() : 0);
        // filePath holds the title, not a path.
        filePath = title;
        setTitle(title);
        binding.primaryFab.setOnClickListener(new ClickDispatcher(this, 18));
        binding.secondaryFab.setOnClickListener(new ViewClickListener(this, 17));
        fetchPdf(new PdfLoadCallback(this));
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    /** Fetches the file at pdfUrl into the cache and tells the callback on the main thread. */
    private void fetchPdf(PdfLoadCallback callback) {
        // onStart runs on the calling thread, before the download thread exists.
        callback.onStart();
        Handler main = new Handler(Looper.getMainLooper());
        // FileOutputStream truncates an existing file, so each fetch rewrites the cached copy.
        File file = new File(getCacheDir(), "pdf_" + pdfId + ".pdf");
        // The download runs on its own thread because Android refuses network access on the main
        // thread. Results are posted back to the main thread because the callback touches views.
        new Thread(() -> {
            try (InputStream in = new URL(pdfUrl).openStream(); OutputStream out = new FileOutputStream(file)) {
                // The file is copied in 8192-byte chunks; read returns -1 only at the end of the
                // stream.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                main.post(() -> callback.onFileSaved(file.getPath(), file));
            } catch (Exception e) {
                // Any failure, including a broken connection midway, goes to onFailure. The partly
                // written file stays in the cache.
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }

    /** Shows the file; the loading views go when it is open (TaggedDispatcher), the error views when it fails (RefreshListener). */
    public static void openPdf(PdfViewerActivity activity, File file) {
        // This is static, so the activity is passed in; both outcome handlers are built with kind
        // 0.
        activity.binding.pdfView.fromFile(file)
                .onLoad(pages -> new TaggedDispatcher(activity, 0).b())
                .onError(error -> new RefreshListener(activity, 0).onLoadError(error))
                .load();
    }
}
