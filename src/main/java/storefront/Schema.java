/*
 * Builds GraphQL text through typed builders that share one StringBuilder. A root method starts
 * the text with the operation keyword, the directives and '{', lets a definition callback write
 * fields through the root builder, then closes the brace. Each query class is a thin QueryBuilder
 * subclass, so the comma and brace rules sit in QueryNode.startField and QueryBuilder.nested.
 * GraphClient sends the root builder's query text. AddressNode and Cart keep response data keyed
 * by GraphId.
 */
package storefront;

import graphql.ArgumentWriter;
import graphql.GraphId;
import graphql.QueryBuilder;

/** The storefront's GraphQL schema: query classes, definitions and the response nodes the app keeps. */
public final class Schema {

    /** Opens {@code mutation}, writes the definition's fields inside its braces and closes it. */
    public static MutationBuilder mutation(String directives, MutationDefinition definition) {
        // Directives are appended straight after the keyword with nothing between, so any spacing
        // or parentheses must come from the directives string itself.
        MutationBuilder mutation = new MutationBuilder(new StringBuilder("mutation").append(directives).append('{'));
        // The text now ends with '{', so the definition's first field gets no comma. Example:
        // empty directives and a single field x give mutation{x}.
        definition.writeCartGiftCardCodesUpdate(mutation);
        // Closes the brace opened above; any braces the definition opens must already be closed,
        // or the text is unbalanced.
        mutation.query.append('}');
        return mutation;
    }

    /**
     * Same steps as mutation, with the keyword query and a QueryRootBuilder handed to the
     * definition.
     */
    public static QueryRootBuilder query(String directives, QueryRootDefinition definition) {
        QueryRootBuilder root = new QueryRootBuilder(new StringBuilder("query").append(directives).append('{'));
        definition.writeNodesQuery(root);
        root.query.append('}');
        return root;
    }

    /**
     * The definition's type picks this overload. With an implicitly typed lambda both query
     * overloads fit, so the caller must name the parameter type or cast. The closing brace goes
     * through builder, the same StringBuilder as query.
     */
    public static RootQuery query(String directives, RootQueryDefinition definition) {
        RootQuery root = new RootQuery(new StringBuilder("query").append(directives).append('{'));
        definition.writeProductsQuery(root);
        root.builder.append('}');
        return root;
    }

    /**
     * Callback that the RootQuery overload of query runs between the opening and closing braces.
     */
    public interface RootQueryDefinition {
        void writeProductsQuery(RootQuery query);
    }

    public interface CustomerQueryDefinition {
        void writeOrdersQuery(CustomerQuery query);
    }

    /**
     * Callback that mutation runs; whatever fields it writes become the whole mutation body.
     */
    public interface MutationDefinition {
        void writeCartGiftCardCodesUpdate(MutationBuilder mutation);
    }

    /**
     * Callback that the QueryRootBuilder overload of query runs inside the root braces.
     */
    public interface QueryRootDefinition {
        void writeNodesQuery(QueryRootBuilder query);
    }

    /** Writes the cart selection. */
    public interface CartQueryDefinition {
        void writeCheckoutSchema(CartBuilder cartQuery);
    }

    /** Writes the query root's customer selection. */
    public interface CustomerQueryRootDefinition {
        void writeCustomerQuery(QueryRootBuilder queryRoot);
    }

    public enum ProductSortKeys { TITLE, PRICE, BEST_SELLING, CREATED_AT, RELEVANCE }

    /**
     * Root builder for the RootQueryDefinition overload of query.
     */
    public static class RootQuery extends QueryBuilder<RootQuery> {
        public RootQuery(StringBuilder builder) { super(builder); }

        /**
         * A non-static inner class, so creating one needs a RootQuery instance, as in root.new
         * ProductsArguments(sb); it adds no behaviour to ArgumentWriter.
         */
        public class ProductsArguments extends ArgumentWriter {
            public ProductsArguments(StringBuilder builder) { super(builder); }
        }
    }

    public static class QueryRootBuilder extends QueryBuilder<QueryRootBuilder> {
        public QueryRootBuilder(StringBuilder builder) { super(builder); }
    }

    public static class MutationBuilder extends QueryBuilder<MutationBuilder> {
        public MutationBuilder(StringBuilder builder) { super(builder); }
    }

    /** Selects the cart. */
    public static class CartBuilder extends QueryBuilder<CartBuilder> {
        public CartBuilder(StringBuilder builder) { super(builder); }
    }

    public static class NodeBuilder extends QueryBuilder<NodeBuilder> {
        public NodeBuilder(StringBuilder builder) { super(builder); }

        /**
         * Unlike nested, this writes no field name or braces: the definition's fields join the
         * current selection under the usual comma rule.
         */
        public void addFields(Definition definition) {
            definition.define(this);
        }
    }

    public static class ProductQuery extends QueryBuilder<ProductQuery> {
        public ProductQuery(StringBuilder builder) { super(builder); }
    }

    public static class CustomerQuery extends QueryBuilder<CustomerQuery> {
        public CustomerQuery(StringBuilder builder) { super(builder); }
    }

    public static class OrderQuery extends QueryBuilder<OrderQuery> {
        public OrderQuery(StringBuilder builder) { super(builder); }
    }

    public static class DiscountApplicationQuery extends QueryBuilder<DiscountApplicationQuery> {
        public DiscountApplicationQuery(StringBuilder builder) { super(builder); }
    }

    public static class PricingValueQuery extends QueryBuilder<PricingValueQuery> {
        public PricingValueQuery(StringBuilder builder) { super(builder); }
    }

    public static class AddressQuery extends QueryBuilder<AddressQuery> {
        public AddressQuery(StringBuilder builder) { super(builder); }

        /**
         * Adds only id, with a comma unless the text ends with '{'.
         */
        public void addDefaultField() {
            addField("id");
        }
    }

    public static class ProductVariantQuery extends QueryBuilder<ProductVariantQuery> {
        public ProductVariantQuery(StringBuilder builder) { super(builder); }

        /** The variant's image. */
        public void image(Definition definition) { nested("image", definition); }
    }

    public static class ImageQuery extends QueryBuilder<ImageQuery> {
        public ImageQuery(StringBuilder builder) { super(builder); }

        /**
         * Example: straight after an opening brace these add id,url,altText — only id can go
         * without a comma.
         */
        public void addImageFields() {
            addField("id");
            addField("url");
            addField("altText");
        }

        /**
         * Adds only url, under the same comma rule.
         */
        public void addUrlField() { addField("url"); }
    }

    public static class OrderLineItemQuery extends QueryBuilder<OrderLineItemQuery> {
        public OrderLineItemQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects an applied gift card. */
    public static class AppliedGiftCardQuery extends QueryBuilder<AppliedGiftCardQuery> {
        public AppliedGiftCardQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects the delivery address preferences. */
    public static class DeliveryAddressQuery extends QueryBuilder<DeliveryAddressQuery> {
        public DeliveryAddressQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects a mailing address. */
    public static class MailingAddressQuery extends QueryBuilder<MailingAddressQuery> {
        public MailingAddressQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects a cart line. */
    public static class BaseCartLineQuery extends QueryBuilder<BaseCartLineQuery> {
        public BaseCartLineQuery(StringBuilder builder) { super(builder); }

        /** The line's custom attributes. */
        public void attributes(Definition definition) { nested("attributes", definition); }
    }

    /** Selects a line's merchandise. */
    public static class MerchandiseQuery extends QueryBuilder<MerchandiseQuery> {
        public MerchandiseQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects the cart cost. */
    public static class CartCostQuery extends QueryBuilder<CartCostQuery> {
        public CartCostQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects a discount allocation. */
    public static class CartDiscountAllocationQuery extends QueryBuilder<CartDiscountAllocationQuery> {
        public CartDiscountAllocationQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects a cart line's fields. */
    public static class CartLineQuery extends QueryBuilder<CartLineQuery> {
        public CartLineQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects a media item. */
    public static class MediaQuery extends QueryBuilder<MediaQuery> {
        public MediaQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects an external video. */
    public static class ExternalVideoQuery extends QueryBuilder<ExternalVideoQuery> {
        public ExternalVideoQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects a 3D model. */
    public static class Model3dQuery extends QueryBuilder<Model3dQuery> {
        public Model3dQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects a video. */
    public static class VideoQuery extends QueryBuilder<VideoQuery> {
        public VideoQuery(StringBuilder builder) { super(builder); }
    }

    /** Selects a media image. */
    public static class MediaImageQuery extends QueryBuilder<MediaImageQuery> {
        public MediaImageQuery(StringBuilder builder) { super(builder); }
    }

    /** A saved customer address. */
    public static class AddressNode {
        /**
         * The id identifies the address, while toString returns the text, so printing the node or
         * converting it to a string shows the address text instead of the id.
         */
        public final GraphId id;
        public final String text;

        public AddressNode(GraphId id, String text) {
            this.id = id;
            this.text = text;
        }

        public GraphId getId() { return id; }

        /**
         * Returns the text exactly as it was given to the constructor.
         */
        @Override
        public String toString() { return text; }
    }

    /** The shopper's cart. */
    public static class Cart {
        /**
         * Only the cart's id is kept; the cart's contents are not held here.
         */
        public final GraphId id;

        public Cart(GraphId id) { this.id = id; }

        public GraphId getId() { return id; }
    }
}
