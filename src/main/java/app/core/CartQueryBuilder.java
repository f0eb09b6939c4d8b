/*
 * Groups unrelated small roles behind shared instances that hold no state. As a feature callback
 * it sets an SDK flag when enabled. As a store function it turns the Throwable it is given into a
 * SynchronizationException for a database open timeout. Two writers append GraphQL-style selection
 * text to the StringBuilder carried by the query object they receive: one for a cart line, one for
 * the signed-in customer. The writers only append, so a caller positions the builder first and
 * then keeps writing after them.
 */
package app.core;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.belrito.base.service.AttributeFieldsDefinition;
import com.belrito.base.service.LineDiscountAllocationsWriter;
import com.belrito.base.util.SessionUtils;

import app.callbacks.SQLiteEventStore;
import querysupport.FieldHelpers;
import storefront.Schema;

public final class CartQueryBuilder implements FeatureManager.Callback, SQLiteEventStore.Function, Schema.CustomerQueryRootDefinition {
    /**
     * The class has no fields, so the three shared instances behave the same.
     */
    public static final CartQueryBuilder INSTANCE = new CartQueryBuilder();
    public static final CartQueryBuilder SECOND_INSTANCE = new CartQueryBuilder();
    public static final CartQueryBuilder THIRD_INSTANCE = new CartQueryBuilder();

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // This only ever sets FacebookSdk.p; false never resets it.
            FacebookSdk.p = true;
        }
    }

    /**
     * Always throws. The argument must be a Throwable and becomes the cause, so no value is ever
     * returned.
     */
    @Override
    public Object apply(Object argument) {
        Throwable cause = (Throwable) argument;
        throw new SynchronizationException("Timed out while trying to open db.", cause);
    }

    /**
     * Selects a cart line's id, cost, discount allocations and merchandise.
     */
    public void writeCartLineSchema(Schema.BaseCartLineQuery cartLine) {
        // Order of selection: id, then the attribute fields written by AttributeFieldsDefinition,
        // then quantity, then cost. The cost selection holds four money objects, each with amount
        // and currencyCode.
        cartLine.addField("id");
        cartLine.attributes(AttributeFieldsDefinition.INSTANCE);
        cartLine.addField("quantity");
        cartLine.addField("cost");
        // The cost sub-selection is written by hand onto the same builder that addField uses, so
        // it follows the cost name directly.
        StringBuilder sb = cartLine.builder;
        sb.append('{');
        sb.append("amountPerQuantity");
        sb.append('{');
        sb.append("currencyCode");
        sb.append(',');
        sb.append("amount");
        sb.append('}');
        sb.append(',');
        sb.append("compareAtAmountPerQuantity");
        sb.append('{');
        sb.append("amount");
        sb.append(',');
        sb.append("currencyCode");
        sb.append('}');
        sb.append(',');
        sb.append("totalAmount");
        sb.append('{');
        sb.append("amount");
        sb.append(',');
        sb.append("currencyCode");
        sb.append('}');
        sb.append(',');
        sb.append("subtotalAmount");
        sb.append('{');
        sb.append("amount");
        sb.append(',');
        sb.append("currencyCode");
        sb.append('}');
        cartLine.builder.append('}');
        // This CartLine section is closed by the final '}' on cartLine.builder. The nested braces inside
        // it must balance before that.
        cartLine.addFragment("CartLine");
        StringBuilder sb2 = cartLine.builder;
        // Each query object made from here on gets this same builder, so their fields land in one
        // continuous text.
        Schema.CartLineQuery cartLineFields = new Schema.CartLineQuery(sb2);
        cartLineFields.addField("discountAllocations");
        sb2.append('{');
        LineDiscountAllocationsWriter discountAllocations = LineDiscountAllocationsWriter.INSTANCE;
        Schema.CartDiscountAllocationQuery allocationQuery = new Schema.CartDiscountAllocationQuery(sb2);
        // LineDiscountAllocationsWriter writes the discount allocation fields between the braces.
        discountAllocations.writeFields(allocationQuery);
        sb2.append('}');
        cartLineFields.addField("quantity");
        cartLineFields.addField("merchandise");
        sb2.append('{');
        Schema.MerchandiseQuery merchandise = new Schema.MerchandiseQuery(sb2);
        // Merchandise selects only through the ProductVariant fragment, asking for title and
        // quantityAvailable.
        merchandise.addFragment("ProductVariant");
        Schema.ProductVariantQuery productVariant = new Schema.ProductVariantQuery(sb2);
        productVariant.addField("title");
        productVariant.addField("quantityAvailable");
        sb2.append('}');
        sb2.append('}');
        cartLine.builder.append('}');
    }

    @Override
    public void writeCustomerQuery(Schema.QueryRootBuilder queryRoot) {
        // The token is read from the customer that SessionUtils finds in the default Realm. It is
        // written with appendQuoted as the only argument, giving
        // customer(customerAccessToken:<quoted token>){...}.
        String token = SessionUtils.findCustomer(io.realm.Realm.getDefaultInstance()).getAccessToken();
        queryRoot.addField("customer");
        StringBuilder sb = queryRoot.builder;
        sb.append('(');
        sb.append("customerAccessToken:");
        graphql.QueryNode.appendQuoted(sb, token.toString());
        sb.append(')');
        sb.append('{');
        Schema.CustomerQuery customer = new Schema.CustomerQuery(sb);
        // Fields come out in the order firstName, lastName, email, id, phone, followed by the
        // closing brace of customer.
        FieldHelpers.addFields(customer, "firstName", "lastName", "email", "id");
        customer.addField("phone");
        sb.append('}');
    }
}
