package storefront;

import com.belrito.base.service.ResultCallback;

/** One query or mutation to the storefront, sent when enqueued. */
public interface MutationCall {
    /** The callback gets, on the main thread, whether it succeeded and the answer's data object. */
    void enqueue(ResultCallback callback);
}
