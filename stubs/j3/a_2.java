package j3;

/** Stand-in for Google's transport runtime: runs critical sections one at a time. */
public interface a_2 {
    <T> T runCriticalSection(a_3<T> section);

    interface a_3<T> {
        T execute();
    }
}
