package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.Format;

/** Stand-in for ExoPlayer: a decoder and the MIME type it decodes. */
public final class MediaCodecInfo {
    public final String name;
    public final String mimeType;

    public MediaCodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    /** A format with no MIME type can't be queried. */
    public boolean isFormatSupported(Format format) throws MediaCodecUtil.DecoderQueryException {
        if (format.sampleMimeType == null) {
            throw new MediaCodecUtil.DecoderQueryException("No MIME type to query " + name);
        }
        return format.sampleMimeType.equals(mimeType);
    }
}
