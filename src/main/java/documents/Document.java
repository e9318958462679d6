package documents;

/** A document a transfer is started for. */
public class Document {
}
