/*
 * Supplies ExoMediaDrm instances for a DRM scheme UUID. It tries the framework implementation
 * first. If construction throws any Exception, it logs the UUID and returns a dummy instead, so
 * callers get an instance either way. The static helpers are separate. One returns an iterator
 * over one fixed service object. One puts four key/value pairs into a map. One selects two variant
 * fields and an image, then appends a closing character.
 */
package app.core;

import android.media.UnsupportedSchemeException;
import android.util.Log;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.belrito.base.service.NestedQueryDefinition;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import storefront.Schema;

/**
 * Creates the framework media DRM and falls back to another ExoMediaDrm when that fails; also holds small static helpers.
 */
public final class DrmFactory implements ExoMediaDrm.Provider {
    public static final DrmFactory INSTANCE = new DrmFactory();

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        String uuidText;
        try {
            // The inner catches turn both kinds of failure into UnsupportedDrmException: code 1
            // for an unsupported scheme, 2 for anything else. That lets the single outer catch
            // handle both. The codes are not read afterwards.
            try {
                return new FrameworkMediaDrm(uuid);
            } catch (UnsupportedSchemeException schemeException) {
                throw new UnsupportedDrmException(1, schemeException);
            } catch (Exception exception) {
                throw new UnsupportedDrmException(2, exception);
            }
        } catch (UnsupportedDrmException unused) {
            uuidText = String.valueOf(uuid);
            int length = uuidText.length();
            // 53 is the 52-character message prefix plus the final period. A standard 36-character
            // UUID text therefore gives a capacity of 89, which the message fills exactly.
            StringBuilder sb2 = new StringBuilder(53 + length);
            sb2.append("Failed to instantiate a FrameworkMediaDrm for uuid: ");
            sb2.append(uuidText);
            sb2.append(".");
            Log.e("FrameworkMediaDrm", sb2.toString());
            // DummyExoMediaDrm is returned whenever the framework DRM cannot be created for this uuid.
            return new DummyExoMediaDrm();
        }
    }

    public static Iterator serviceIterator() {
        try {
            return Arrays.asList(new ye.n_2[]{new ve.a_2()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        // Later puts replace earlier ones. If firstKey equals fourthKey, the map keeps
        // fourthValue.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static void selectFields(Schema.ProductVariantQuery query, String firstField, String secondField, StringBuilder builder, char closing) {
        query.addField(firstField);
        query.addField(secondField);
        // The closing character is appended after the image selection, to whatever builder the
        // caller passes.
        query.image(new NestedQueryDefinition());
        builder.append(closing);
    }
}
