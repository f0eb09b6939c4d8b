package scanner;

/** A barcode scan's result: the scanned text, or null when nothing was scanned. */
public final class IntentResult {
    public final String contents;

    public IntentResult(String contents) {
        this.contents = contents;
    }
}
