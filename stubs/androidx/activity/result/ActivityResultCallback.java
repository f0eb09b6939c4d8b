package androidx.activity.result;

/** Stand-in for AndroidX Activity: receives an activity's result. */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
