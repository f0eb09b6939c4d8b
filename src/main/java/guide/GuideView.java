package guide;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A guide over a screen; a click on it reports and dismisses it, and dismiss() takes it away. */
public class GuideView extends FrameLayout {
    public final Listener listener;

    public interface Listener {
        void onShown(GuideView guideView);

        void onClicked(GuideView guideView);

        void onDismissed(GuideView guideView);
    }

    public GuideView(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(view -> {
            listener.onClicked(this);
            dismiss();
        });
    }

    public void show() {
        setVisibility(View.VISIBLE);
        listener.onShown(this);
    }

    public void dismiss() {
        setVisibility(View.GONE);
        listener.onDismissed(this);
    }
}
