package app.core;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.facebook.login.widget.LoginButton;
import com.belrito.base.fragment.search.SearchRecentAndPopularFragments;

public final class MultiHandler implements g2.p_2.a_2, ActivityResultCallback, RequestQueue.RequestFilter {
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
        int ignored = SearchRecentAndPopularFragments.s;
        // Every request passes this filter.
        return true;
    }

    @Override
    public void onActivityResult(Object obj) {
        j_2.a_2 result = (j_2.a_2) obj;
        int ignored = LoginButton.E;
    }

    @Override
    public void a(boolean enabled) {
        x_2 instance = x_2.a;
        // The three report handlers are registered only when enabled and x_2.c() both hold; false
        // registers nothing and removes nothing.
        if (enabled && x_2.c()) {
            g2.p_2 manager = g2.p_2.a;
            g2.p_2.a(g2.p_2.b_2.CrashReport, p1.u_2.i);
            g2.p_2.a(g2.p_2.b_2.ErrorReport, i2.d_2.h);
            g2.p_2.a(g2.p_2.b_2.AnrReport, i2.e_2.a);
        }
    }

    /**
     * Selects the fields of each media type: external video, 3D model, video and image.
     */
    public void writeExternalVideoSchema(w9.o_2.s6_2 mediaQuery) {
        // All four type sections write into the one mediaQuery.a builder. Each section ends with
        // an extra '}' on mediaQuery.a, which closes what c opened. Keep this pairing so the next
        // section starts at the same depth.
        mediaQuery.c("ExternalVideo");
        StringBuilder sb = mediaQuery.a;
        w9.o_2.z4_2 externalVideo = new w9.o_2.z4_2(sb);
        externalVideo.b("embeddedUrl");
        externalVideo.b("mediaContentType");
        externalVideo.b("previewImage");
        // This brace pair wraps previewImage's id selection. d() runs before the brace is closed.
        sb.append('{');
        w9.o_2.r5_2 previewImage = new w9.o_2.r5_2(sb);
        previewImage.b("id");
        previewImage.d();
        sb.append('}');
        mediaQuery.a.append('}');
        mediaQuery.c("Model3d");
        StringBuilder sb2 = mediaQuery.a;
        w9.o_2.p7_2 model = new w9.o_2.p7_2(sb2);
        model.b("previewImage");
        sb2.append('{');
        w9.o_2.r5_2 previewImage2 = new w9.o_2.r5_2(sb2);
        // n_2.c writes id and then the closing '}' of previewImage.
        androidx.constraintlayout.core.state.n_2.c(previewImage2, "id", sb2, '}');
        model.b("sources");
        // sources selects url and format. The Video section adds height and width between them.
        sb2.append('{').append("url");
        androidx.constraintlayout.core.state.i_2.b(sb2, ',', "format", '}');
        mediaQuery.a.append('}');
        mediaQuery.c("Video");
        StringBuilder sb3 = mediaQuery.a;
        w9.o_2.oe_2 video = new w9.o_2.oe_2(sb3);
        video.b("previewImage");
        sb3.append('{');
        w9.o_2.r5_2 previewImage3 = new w9.o_2.r5_2(sb3);
        androidx.constraintlayout.core.state.n_2.c(previewImage3, "id", sb3, '}');
        video.b("sources");
        sb3.append('{');
        sb3.append("url");
        androidx.constraintlayout.core.state.j_2.c(sb3, ',', "height", ',', "width");
        androidx.constraintlayout.core.state.i_2.b(sb3, ',', "format", '}');
        mediaQuery.a.append('}');
        // The image block repeats the previewImage pattern and selects only id.
        mediaQuery.c("MediaImage");
        StringBuilder sb4 = mediaQuery.a;
        w9.o_2.p6 mediaImage = new w9.o_2.p6(sb4);
        mediaImage.b("previewImage");
        sb4.append('{');
        w9.o_2.r5_2 previewImage4 = new w9.o_2.r5_2(sb4);
        androidx.constraintlayout.core.state.n_2.c(previewImage4, "id", sb4, '}');
        mediaImage.b("image");
        sb4.append('{');
        w9.o_2.r5_2 image = new w9.o_2.r5_2(sb4);
        androidx.constraintlayout.core.state.n_2.c(image, "id", sb4, '}');
        mediaQuery.a.append('}');
    }
}
