/*
 * Supplies one large cart query writer plus several small adapters. writeCheckoutSchema appends,
 * in a fixed order, every cart field to the one StringBuilder that cartQuery carries. Along the
 * way it hands the nested cart line and discount allocation selections to CartQueryBuilder and
 * CartDiscountAllocationsWriter, which write into that same builder. The other methods each serve
 * one caller. They rebuild track selector parameters from a Bundle, call the event dispatcher they
 * are given, or wrap a MAC key in a Mac primitive. The service result callback does nothing. The
 * four shared instances differ only in variant.
 */
package app.core;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.MacKey;
import com.belrito.base.service.CartDiscountAllocationsWriter;
import com.belrito.base.service.ServiceCallback;

import java.security.GeneralSecurityException;
import java.util.HashSet;

import querysupport.FieldHelpers;
import storefront.Schema;

public final class CheckoutQueryBuilder implements FacebookSdk.a_2, Consumer, Bundleable.Creator,
        PrimitiveConstructor.PrimitiveConstructionFunction, Schema.CartQueryDefinition, ServiceCallback {
    public static final CheckoutQueryBuilder zeroInstance = new CheckoutQueryBuilder(0);
    public static final CheckoutQueryBuilder threeInstance = new CheckoutQueryBuilder(3);
    public static final CheckoutQueryBuilder fourInstance = new CheckoutQueryBuilder(4);
    public static final CheckoutQueryBuilder elevenInstance = new CheckoutQueryBuilder(11);

    // Tells the shared instances apart; not read in this class.
    public final int variant;

    public CheckoutQueryBuilder(int variant) {
        this.variant = variant;
    }

    /**
     * Selects the cart's gift cards, buyer identity, discount codes, lines, cost, delivery groups and discounts.
     */
    @Override
    public void writeCheckoutSchema(Schema.CartBuilder cartQuery) {
        // Every field goes into the one shared cartQuery.builder in order. Each '{' needs its
        // '}' so that later fields land at the right depth.
        cartQuery.addField("checkoutUrl");
        cartQuery.addField("updatedAt");
        cartQuery.addField("appliedGiftCards");
        // sb and cartQuery.builder are the same object, and the code uses both names. Treat every
        // append below as going into one text stream.
        StringBuilder sb = cartQuery.builder;
        sb.append('{');
        Schema.AppliedGiftCardQuery giftCard = new Schema.AppliedGiftCardQuery(sb);
        giftCard.addField("lastCharacters");
        giftCard.addField("amountUsed");
        // amountUsed gets its money selection written inline as {amount,currencyCode}.
        sb.append('{');
        sb.append("amount");
        sb.append(',');
        sb.append("currencyCode");
        sb.append('}');
        giftCard.addField("presentmentAmountUsed");
        sb.append('{');
        sb.append("currencyCode");
        // This append writes ",amount}", closing the presentmentAmountUsed selection.
        FieldHelpers.append(sb, ',', "amount", '}');
        giftCard.addField("balance");
        sb.append('{');
        sb.append("amount");
        FieldHelpers.append(sb, ',', "currencyCode", '}');
        // Closes the appliedGiftCards selection opened after its name.
        cartQuery.builder.append('}');
        cartQuery.addField("buyerIdentity");
        sb.append('{');
        sb.append("customer");
        sb.append('{');
        sb.append("acceptsMarketing");
        sb.append(',');
        sb.append("id");
        sb.append(',');
        sb.append("displayName");
        sb.append(',');
        FieldHelpers.append(sb, "email", ',', "firstName", ',');
        // This append closes customer with '}'. countryCode, phone and email then belong to
        // buyerIdentity.
        FieldHelpers.append(sb, "lastName", '}', ',', "countryCode");
        FieldHelpers.append(sb, ',', "phone", ',', "email");
        sb.append(',');
        sb.append("deliveryAddressPreferences");
        sb.append('{');
        Schema.DeliveryAddressQuery addressPreference = new Schema.DeliveryAddressQuery(sb);
        addressPreference.addFragment("MailingAddress");
        Schema.MailingAddressQuery mailingAddress = new Schema.MailingAddressQuery(sb);
        mailingAddress.addField("address1");
        mailingAddress.addField("address2");
        FieldHelpers.addFields(mailingAddress, "countryCodeV2", "company", "firstName", "lastName");
        FieldHelpers.addFields(mailingAddress, "name", "phone", "province", "provinceCode");
        sb.append('}');
        sb.append('}');
        cartQuery.builder.append('}');
        // discountCodes selects code and applicable, written as raw text between its own braces.
        cartQuery.addField("discountCodes");
        cartQuery.builder.append('{');
        FieldHelpers.append(cartQuery.builder, "code", ',', "applicable");
        cartQuery.builder.append('}');
        cartQuery.addField("lines");
        StringBuilder sb2 = cartQuery.builder;
        // This follows a fixed argument pattern. Each argument name is recorded in a set, so
        // naming it twice throws. ')' is written only when at least one argument was written. With
        // 250 the text reads lines(first:250).
        HashSet hashSet = new HashSet();
        Integer num = 250;
        boolean noArguments = true;
        // num is a constant 250, so this branch always runs and noArguments ends false.
        if (num != null) {
            if (!hashSet.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            FieldHelpers.append(sb2, '(', "first", ':');
            cartQuery.builder.append(num);
            noArguments = false;
        }
        if (!noArguments) {
            sb2.append(')');
        }
        // lines holds both edges{node{...}} and nodes{...}. The edges only carry id, quantity and
        // merchandise, while the nodes get the full cart line selection from CartQueryBuilder.
        cartQuery.builder.append('{');
        StringBuilder sb3 = cartQuery.builder;
        sb3.append("edges");
        sb3.append('{');
        sb3.append("node");
        sb3.append('{');
        Schema.BaseCartLineQuery line = new Schema.BaseCartLineQuery(sb3);
        line.addField("id");
        line.addField("quantity");
        line.addField("merchandise");
        sb3.append('{');
        new Schema.MerchandiseQuery(sb3).addFragment("ProductVariant");
        Schema.ProductVariantQuery productVariant = new Schema.ProductVariantQuery(sb3);
        productVariant.addField("title");
        productVariant.addField("quantityAvailable");
        productVariant.addField("availableForSale");
        // These four closers take the text back out past merchandise, node and edges, so ",nodes"
        // follows at the level of edges.
        sb3.append('}');
        sb3.append('}');
        sb3.append('}');
        sb3.append('}');
        // writeCartLineSchema reads no instance state, so which shared instance is used makes no
        // difference.
        CartQueryBuilder cartLineBuilder = CartQueryBuilder.THIRD_INSTANCE;
        sb3.append(',');
        sb3.append("nodes");
        sb3.append('{');
        cartLineBuilder.writeCartLineSchema(new Schema.BaseCartLineQuery(sb3));
        sb3.append('}');
        cartQuery.builder.append('}');
        // cost is followed by one money object per charge, then four plain Estimated flags that
        // have no sub-selection.
        cartQuery.addField("cost");
        cartQuery.builder.append('{');
        StringBuilder sb4 = cartQuery.builder;
        Schema.CartCostQuery cost = new Schema.CartCostQuery(sb4);
        cost.addField("checkoutChargeAmount");
        sb4.append('{');
        sb4.append("amount");
        sb4.append(',');
        sb4.append("currencyCode");
        sb4.append(',');
        sb4.append("currencyCode");
        sb4.append('}');
        cost.addField("totalAmount");
        sb4.append('{');
        FieldHelpers.append(sb4, "amount", ',', "currencyCode", '}');
        cost.addField("checkoutChargeAmount");
        sb4.append('{');
        sb4.append("amount");
        FieldHelpers.append(sb4, ',', "currencyCode", '}');
        cost.addField("subtotalAmount");
        sb4.append('{');
        sb4.append("amount");
        FieldHelpers.append(sb4, ',', "currencyCode", '}');
        cost.addField("totalDutyAmount");
        sb4.append('{');
        sb4.append("amount");
        FieldHelpers.append(sb4, ',', "currencyCode", '}');
        cost.addField("totalTaxAmount");
        sb4.append('{');
        sb4.append("amount");
        FieldHelpers.append(sb4, ',', "currencyCode", '}');
        cost.addField("subtotalAmountEstimated");
        cost.addField("totalAmountEstimated");
        cost.addField("totalDutyAmountEstimated");
        cost.addField("totalTaxAmountEstimated");
        cartQuery.builder.append('}');
        cartQuery.addField("deliveryGroups");
        StringBuilder sb5 = cartQuery.builder;
        HashSet hashSet2 = new HashSet();
        // deliveryGroups repeats the lines argument pattern with first:10, giving
        // deliveryGroups(first:10).
        Integer num2 = 10;
        boolean noArguments2 = true;
        if (num2 != null) {
            if (!hashSet2.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            FieldHelpers.append(sb5, '(', "first", ':');
            cartQuery.builder.append(num2);
            noArguments2 = false;
        }
        if (!noArguments2) {
            sb5.append(')');
        }
        cartQuery.builder.append('{');
        StringBuilder sb6 = cartQuery.builder;
        // Written as raw text in append chunks. First come nodes, with the selected option's
        // estimated cost. Then come edges, with id, the selected option's cost, method type and
        // code, all delivery options, and the delivery address country and city.
        FieldHelpers.append(sb6, "nodes", '{', "selectedDeliveryOption", '{');
        FieldHelpers.append(sb6, "estimatedCost", '{', "currencyCode", ',');
        FieldHelpers.append(sb6, "amount", '}', '}', '}');
        FieldHelpers.append(sb6, ',', "edges", '{', "node");
        FieldHelpers.append(sb6, '{', "id", ',', "selectedDeliveryOption");
        FieldHelpers.append(sb6, '{', "estimatedCost", '{', "amount");
        FieldHelpers.append(sb6, ',', "currencyCode", '}', ',');
        FieldHelpers.append(sb6, "deliveryMethodType", ',', "code", '}');
        FieldHelpers.append(sb6, ',', "deliveryOptions", '{', "code");
        FieldHelpers.append(sb6, ',', "deliveryMethodType", '}', ',');
        sb6.append("deliveryAddress");
        sb6.append('{');
        Schema.MailingAddressQuery deliveryAddress = new Schema.MailingAddressQuery(sb6);
        deliveryAddress.addField("country");
        deliveryAddress.addField("city");
        sb6.append('}');
        sb6.append('}');
        sb6.append('}');
        cartQuery.builder.append('}');
        // CartDiscountAllocationsWriter writes the cart-level discount allocation fields, while the cart line
        // selection uses LineDiscountAllocationsWriter.
        CartDiscountAllocationsWriter discountAllocations = CartDiscountAllocationsWriter.INSTANCE;
        cartQuery.addField("discountAllocations");
        cartQuery.builder.append('{');
        discountAllocations.writeFields(new Schema.CartDiscountAllocationQuery(cartQuery.builder));
        cartQuery.builder.append('}');
        // note is a plain scalar and the last field, so nothing is left to close after it.
        cartQuery.addField("note");
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The Bundle's values feed a fresh parameters builder, and the built parameters are
        // returned. The second argument is passed as null.
        return new DefaultTrackSelector.ParametersBuilder(bundle, null).build();
    }

    @Override
    public void onServiceResult(boolean success, Object[] args) {
    }

    @Override
    public void accept(Object argument) {
        // The argument must be an EventDispatcher, or the cast throws ClassCastException. Its b()
        // method is then called.
        DrmSessionEventListener.EventDispatcher listener = (DrmSessionEventListener.EventDispatcher) argument;
        listener.b();
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The key must be a MacKey or the cast throws ClassCastException.
        return new Mac((MacKey) key);
    }
}
