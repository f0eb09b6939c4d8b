package i3;

/** Selects the cart's discount allocations: the discounted amount and, for code discounts, the code. */
public final class d0_2 {
    public static final d0_2 k = new d0_2();

    public void c(w9.o_2.c1_2 allocation) {
        app.playback.z0_2.j.b(allocation);
        allocation.c("CartCodeDiscountAllocation");
        allocation.b("code");
        allocation.a.append('}');
    }
}
