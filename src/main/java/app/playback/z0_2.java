package app.playback;

/** Selects a cart line's discount allocations: the discounted amount. */
public final class z0_2 {
    public static final z0_2 j = new z0_2();

    public void b(w9.o_2.c1_2 allocation) {
        allocation.b("discountedAmount");
        allocation.a.append('{').append("amount,currencyCode").append('}');
    }
}
