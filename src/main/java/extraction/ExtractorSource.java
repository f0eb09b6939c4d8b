package extraction;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

/** Makes the extractors for a media file. */
public interface ExtractorSource {
    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
