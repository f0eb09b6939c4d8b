/*
 * Turns the scanner activity's result into an IntentResult. It reads SCAN_RESULT only when the
 * result is RESULT_OK and data is present.
 */
package scanner;

import android.app.Activity;
import android.content.Intent;

/** Reads the barcode scanner's answer. */
public final class IntentIntegrator {
    public static IntentResult parseActivityResult(int resultCode, Intent data) {
        return new IntentResult(resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("SCAN_RESULT") : null);
    }
}
