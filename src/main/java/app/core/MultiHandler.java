package app.core;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.anrreport.AnrHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import querysupport.FieldHelpers;
import storefront.Schema;

public final class MultiHandler implements FeatureManager.Callback, ActivityResultCallback, RequestQueue.RequestFilter {
    public static final MultiHandler zeroInstance = new MultiHandler(0);
    public static final MultiHandler oneInstance = new MultiHandler(1);
    public static final MultiHandler twoInstance = new MultiHandler(2);
    public static final MultiHandler sevenInstance = new MultiHandler(7);
    // Tells the shared instances apart; not read in this class.
    public final int variant;

    public MultiHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean apply(Request request) {
        // Every request passes this filter.
        return true;
    }

    @Override
    public void onActivityResult(Object obj) {
        CallbackManager.ActivityResultParameters result = (CallbackManager.ActivityResultParameters) obj;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // The three report handlers are registered only when enabled and the SDK logs app events
        // on its own; false registers nothing and removes nothing.
        if (enabled && FacebookSdk.getAutoLogAppEventsEnabled()) {
            FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, CrashHandler.INSTANCE);
            FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, ErrorReportHandler.INSTANCE);
            FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, AnrHandler.INSTANCE);
        }
    }

    /**
     * Selects the fields of each media type: external video, 3D model, video and image.
     */
    public void writeExternalVideoSchema(Schema.MediaQuery mediaQuery) {
        // All four type sections write into the one mediaQuery.builder. Each section ends with
        // an extra '}' on mediaQuery.builder, which closes what addFragment opened. Keep this
        // pairing so the next section starts at the same depth.
        mediaQuery.addFragment("ExternalVideo");
        StringBuilder sb = mediaQuery.builder;
        Schema.ExternalVideoQuery externalVideo = new Schema.ExternalVideoQuery(sb);
        externalVideo.addField("embeddedUrl");
        externalVideo.addField("mediaContentType");
        externalVideo.addField("previewImage");
        // This brace pair wraps previewImage's id selection. addUrlField() runs before the brace is closed.
        sb.append('{');
        Schema.ImageQuery previewImage = new Schema.ImageQuery(sb);
        previewImage.addField("id");
        previewImage.addUrlField();
        sb.append('}');
        mediaQuery.builder.append('}');
        mediaQuery.addFragment("Model3d");
        StringBuilder sb2 = mediaQuery.builder;
        Schema.Model3dQuery model = new Schema.Model3dQuery(sb2);
        model.addField("previewImage");
        sb2.append('{');
        Schema.ImageQuery previewImage2 = new Schema.ImageQuery(sb2);
        // addFieldAndAppend writes id and then the closing '}' of previewImage.
        FieldHelpers.addFieldAndAppend(previewImage2, "id", sb2, '}');
        model.addField("sources");
        // sources selects url and format. The Video section adds height and width between them.
        sb2.append('{').append("url");
        FieldHelpers.append(sb2, ',', "format", '}');
        mediaQuery.builder.append('}');
        mediaQuery.addFragment("Video");
        StringBuilder sb3 = mediaQuery.builder;
        Schema.VideoQuery video = new Schema.VideoQuery(sb3);
        video.addField("previewImage");
        sb3.append('{');
        Schema.ImageQuery previewImage3 = new Schema.ImageQuery(sb3);
        FieldHelpers.addFieldAndAppend(previewImage3, "id", sb3, '}');
        video.addField("sources");
        sb3.append('{');
        sb3.append("url");
        FieldHelpers.append(sb3, ',', "height", ',', "width");
        FieldHelpers.append(sb3, ',', "format", '}');
        mediaQuery.builder.append('}');
        // The image block repeats the previewImage pattern and selects only id.
        mediaQuery.addFragment("MediaImage");
        StringBuilder sb4 = mediaQuery.builder;
        Schema.MediaImageQuery mediaImage = new Schema.MediaImageQuery(sb4);
        mediaImage.addField("previewImage");
        sb4.append('{');
        Schema.ImageQuery previewImage4 = new Schema.ImageQuery(sb4);
        FieldHelpers.addFieldAndAppend(previewImage4, "id", sb4, '}');
        mediaImage.addField("image");
        sb4.append('{');
        Schema.ImageQuery image = new Schema.ImageQuery(sb4);
        FieldHelpers.addFieldAndAppend(image, "id", sb4, '}');
        mediaQuery.builder.append('}');
    }
}
