/*
 * Tracks the default display so video frames can be timed to its refresh rate. The constructor
 * builds a DisplayMonitor whose listener is a CallbackDispatcher wrapping this helper, so display
 * updates flow from the monitor through that dispatcher into frameDurationNs and frameOffsetNs.
 * The monitor reports the default display once as soon as it is built, and again on each later
 * change of that display. Other displays, and additions or removals, are ignored.
 */
package video;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.belrito.base.activity.CallbackDispatcher;

/** Times video frames to the default display's refresh rate, following its changes. */
public final class FrameTimingHelper {
    /**
     * Not assigned by this class; after construction the frame-pacing test expects 16666666, which
     * equals one billion divided by 60, truncated.
     */
    public long frameDurationNs;
    /**
     * The frame-pacing test expects 13333332 here, which equals 0.8 of frameDurationNs with the
     * fraction dropped.
     */
    public long frameOffsetNs;
    public final DisplayMonitor displayMonitor;

    public FrameTimingHelper(Context context) {
        displayMonitor = new DisplayMonitor(context.getSystemService(DisplayManager.class), new CallbackDispatcher(this));
    }

    /** Tells its listener of the default display now and whenever it changes. */
    public static final class DisplayMonitor implements DisplayManager.DisplayListener {
        private final DisplayManager displayManager;
        private final Listener listener;

        public interface Listener {
            void updateFrameRate(Display display);
        }

        /**
         * Both fields must be set before registering and before the first onDisplayChanged call,
         * because that call reads them at once.
         */
        public DisplayMonitor(DisplayManager displayManager, Listener listener) {
            this.displayManager = displayManager;
            this.listener = listener;
            // A null handler makes the display manager deliver callbacks on the looper of the
            // thread that called this constructor.
            displayManager.registerDisplayListener(this, null);
            // Pushes the current default display straight away, so the listener does not have to
            // wait for a change to get a first value.
            onDisplayChanged(Display.DEFAULT_DISPLAY);
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // Only the default display drives frame timing; changes to any other display are
            // dropped.
            if (displayId == Display.DEFAULT_DISPLAY) {
                listener.updateFrameRate(displayManager.getDisplay(displayId));
            }
        }

        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }
    }
}
