package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NewDownloadModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads kept on the device: each list (the videos under VIDEO_DOWNLOAD_LIST, the PDFs
 * under PDF_DOWNLOAD_LIST) is kept as JSON in the app's preferences under its key, and the video
 * or PDF the user asked to download last is kept for the download screen to start.
 */
public class NewDownloadViewModel extends ViewModel {
    private static final String LATEST_VIDEO_DOWNLOAD = "LATEST_VIDEO_DOWNLOAD";
    private static final String LATEST_PDF_DOWNLOAD = "LATEST_PDF_DOWNLOAD";

    /**
     * Parsed fresh from preferences on every call, so each caller gets its own list to change. A
     * missing key, or JSON that parses to null, gives an empty list.
     */
    public List<NewDownloadModel> getNewDownloadModelList(String key) {
        String json = Selections.preferences().getString(key, null);
        List<NewDownloadModel> list = json == null ? null : new Gson().fromJson(json, new TypeToken<List<NewDownloadModel>>() {
        }.getType());
        return list != null ? list : new ArrayList<>();
    }

    private static void save(String key, List<NewDownloadModel> list) {
        // apply() writes to disk later, but the in-memory preferences hold the new value at once,
        // so the next read sees it.
        Selections.preferences().edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * Nothing checks for duplicates: adding the same item twice stores it twice.
     */
    public void addToDownloadList(NewDownloadModel model, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        list.add(model);
        save(key, list);
    }

    /**
     * Returns the first entry whose link equals url; a null url matches nothing.
     */
    public NewDownloadModel getNewDownloadModelByUrl(String url, String key) {
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            if (url != null && url.equals(model.getDownloadLink())) {
                return model;
            }
        }
        return null;
    }

    /** Whether the item is in the list, by its id and download link. */
    public boolean isDownloadAlreadyPresent(String id, String url, String key) {
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            // Both the id and the link must match; a null id or url never matches.
            if (id != null && id.equals(model.getId()) && url != null && url.equals(model.getDownloadLink())) {
                return true;
            }
        }
        return false;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String url, String key) {
        return getNewDownloadModelByUrl(url, key) != null;
    }

    public void deleteFileFromDownloadList(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        // Walks backwards so a removal does not shift entries still to be checked. Every entry
        // with this link is removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (url != null && url.equals(list.get(i).getDownloadLink())) {
                list.remove(i);
            }
        }
        save(key, list);
    }

    /** Marks the downloaded file of the item as encrypted ("1"). */
    public void setEncryptFile(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        for (NewDownloadModel model : list) {
            if (url != null && url.equals(model.getDownloadLink())) {
                model.setEncryption("1");
            }
        }
        // Saves even when nothing matched, which rewrites the list unchanged.
        save(key, list);
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return Selections.get(LATEST_VIDEO_DOWNLOAD, NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        Selections.put(LATEST_VIDEO_DOWNLOAD, model);
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return Selections.get(LATEST_PDF_DOWNLOAD, NewDownloadModel.class);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        Selections.put(LATEST_PDF_DOWNLOAD, model);
    }
}
