package ve;

/** Stand-in for the one provider of ye.n_2. */
public final class a_2 implements ye.n_2 {
}
