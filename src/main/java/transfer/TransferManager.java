package transfer;

import documents.Document;

/** Starts document transfers by id. */
public interface TransferManager {
    /**
     * The id keys the transfer; the document is handed over with it.
     */
    void start(String id, Document document);
}
