package f5;

/** Stand-in for Tink: a key. */
public abstract class d_2 {
}
