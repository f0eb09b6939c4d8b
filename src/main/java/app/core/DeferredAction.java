package app.core;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Iterator;

/**
 * Holds a String when used as a feature callback and a WorkInitializer when used as a critical section.
 */
public final class DeferredAction implements FeatureManager.Callback, SynchronizationGuard.CriticalSection {
    public final Object captured;

    public DeferredAction(Object obj) {
        this.captured = obj;
    }

    @Override
    public Object execute() {
        // The cast holds only when the instance was built with a WorkInitializer; built with a
        // String, this throws ClassCastException.
        WorkInitializer initializer = (WorkInitializer) this.captured;
        Iterator<runtime.TransportContext> it = initializer.store.loadActiveContexts().iterator();
        while (it.hasNext()) {
            initializer.scheduler.schedule(it.next(), 1);
        }
        return null;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // As a feature callback, captured must be a String. Nothing is done when the feature is
        // disabled.
        String reportName = (String) this.captured;
        if (enabled) {
            try {
                InstrumentData report = new InstrumentData(reportName);
                // A report is sent only when both its reason and call stack are set; any exception
                // while building or sending it is dropped.
                if (report.reason != null && report.callstack != null) {
                    InstrumentUtility.writeFile(report.filename, report.toString());
                }
            } catch (Exception unused) {
            }
        }
    }
}
