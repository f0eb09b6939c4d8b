package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

/** Stand-in for ExoPlayer: the framework media DRM of a scheme the device supports. */
public final class FrameworkMediaDrm implements ExoMediaDrm {
    public final UUID uuid;

    public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        if (!MediaDrm.isCryptoSchemeSupported(uuid)) {
            throw new UnsupportedSchemeException("Unsupported scheme " + uuid);
        }
        this.uuid = uuid;
    }
}
