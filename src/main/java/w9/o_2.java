package w9;

import graphql.QueryBuilder;

/** The cart, customer and media query classes; field {@code a} is the query text. */
public final class o_2 {

    /** Writes the cart selection. */
    public interface f2_2 {
        void writeCheckoutSchema(e2_2 cartQuery);
    }

    /** Writes the query root's selection. */
    public interface ia_2 {
        void d(ha_2 queryRoot);
    }

    /** Selects the cart. */
    public static class e2_2 extends QueryBuilder<e2_2> {
        public e2_2(StringBuilder builder) { super(builder); }
    }

    /** Selects an applied gift card. */
    public static class d_2 extends QueryBuilder<d_2> {
        public d_2(StringBuilder builder) { super(builder); }
    }

    /** Selects the delivery address preferences. */
    public static class k4_2 extends QueryBuilder<k4_2> {
        public k4_2(StringBuilder builder) { super(builder); }
    }

    /** Selects a mailing address. */
    public static class g6_2 extends QueryBuilder<g6_2> {
        public g6_2(StringBuilder builder) { super(builder); }
    }

    /** Selects a cart line. */
    public static class q_2 extends QueryBuilder<q_2> {
        public q_2(StringBuilder builder) { super(builder); }

        /** The line's custom attributes. */
        public void d(Definition definition) { nested("attributes", definition); }
    }

    /** Selects a line's merchandise. */
    public static class x6_2 extends QueryBuilder<x6_2> {
        public x6_2(StringBuilder builder) { super(builder); }
    }

    /** Selects a product variant. */
    public static class y9_2 extends QueryBuilder<y9_2> {
        public y9_2(StringBuilder builder) { super(builder); }
    }

    /** Selects the cart cost. */
    public static class p0_2 extends QueryBuilder<p0_2> {
        public p0_2(StringBuilder builder) { super(builder); }
    }

    /** Selects a discount allocation. */
    public static class c1_2 extends QueryBuilder<c1_2> {
        public c1_2(StringBuilder builder) { super(builder); }
    }

    /** Selects a cart line's fields. */
    public static class o1_2 extends QueryBuilder<o1_2> {
        public o1_2(StringBuilder builder) { super(builder); }
    }

    /** Selects the query root. */
    public static class ha_2 extends QueryBuilder<ha_2> {
        public ha_2(StringBuilder builder) { super(builder); }
    }

    /** Selects a customer. */
    public static class b4_2 extends QueryBuilder<b4_2> {
        public b4_2(StringBuilder builder) { super(builder); }
    }

    /** Selects a media item. */
    public static class s6_2 extends QueryBuilder<s6_2> {
        public s6_2(StringBuilder builder) { super(builder); }
    }

    /** Selects an external video. */
    public static class z4_2 extends QueryBuilder<z4_2> {
        public z4_2(StringBuilder builder) { super(builder); }
    }

    /** Selects an image. */
    public static class r5_2 extends QueryBuilder<r5_2> {
        public r5_2(StringBuilder builder) { super(builder); }

        public void d() { b("url"); }
    }

    /** Selects a 3D model. */
    public static class p7_2 extends QueryBuilder<p7_2> {
        public p7_2(StringBuilder builder) { super(builder); }
    }

    /** Selects a video. */
    public static class oe_2 extends QueryBuilder<oe_2> {
        public oe_2(StringBuilder builder) { super(builder); }
    }

    /** Selects a media image. */
    public static class p6 extends QueryBuilder<p6> {
        public p6(StringBuilder builder) { super(builder); }
    }

    /** Selects a product variant with its image. */
    public static class h8_2 extends QueryBuilder<h8_2> {
        public h8_2(StringBuilder builder) { super(builder); }

        /** The variant's image. */
        public void d(Definition definition) { nested("image", definition); }
    }
}
