package ye;

/** Stand-in for a service interface loaded through ServiceLoader. */
public interface n_2 {
}
