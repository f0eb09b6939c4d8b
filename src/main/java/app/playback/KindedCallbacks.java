/*
 * Collects several small callbacks under one kind-tagged class: a result handler that posts a
 * refresh task, a customer-orders GraphQL query writer, a target SDK reader, a Volley request
 * filter and a creator that restores player positions from a Bundle. The query writer is the bulk:
 * it appends text to the customer query's builder in strict order, so every parenthesis and brace
 * it opens must be closed later in the same method. The methods share no state.
 */
package app.playback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.belrito.base.activity.IntegrationFilterTask;

import java.util.HashSet;

import querysupport.FieldHelpers;

public final class KindedCallbacks implements Bundleable.Creator, versioninfo.VersionComponent.Extractor,
        com.belrito.base.util.ResultCallback, storefront.Schema.CustomerQueryDefinition, RequestQueue.RequestFilter {

    public static final KindedCallbacks KIND_1 = new KindedCallbacks(1);
    public static final KindedCallbacks KIND_2 = new KindedCallbacks(2);
    public static final KindedCallbacks KIND_3 = new KindedCallbacks(3);
    public static final KindedCallbacks KIND_6 = new KindedCallbacks(6);

    public final int kind;

    public KindedCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success) {
        // Failed results post nothing; success queues the refresh on the main looper.
        if (success) {
            new Handler(Looper.getMainLooper()).post(IntegrationFilterTask.REFRESH);
        }
    }

    // Requests the customer's orders with totals, discounts, fulfillments and line items.
    @Override
    public void writeOrdersQuery(storefront.Schema.CustomerQuery query) {
        // Adds id and then orders, after which the argument list and selection are appended by
        // hand to the same builder.
        query.addField("id");
        query.addField("orders");
        StringBuilder ordersBuilder = query.builder;
        // The set records argument names for this field and throws on a repeat; the first argument
        // written opens the parenthesis and each later one is prefixed with a comma, giving
        // orders(reverse:true,first:250).
        HashSet<String> orderArguments = new HashSet<>();
        Boolean reverse = Boolean.TRUE;
        boolean firstArgument = true;
        if (reverse != null) {
            if (!orderArguments.add("reverse")) {
                throw new RuntimeException("Already specified argument reverse");
            }
            FieldHelpers.append(ordersBuilder, '(', "reverse", ':');
            query.builder.append(reverse);
            firstArgument = false;
        }
        Integer orderCount = 250;
        if (orderCount != null) {
            if (!orderArguments.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            if (firstArgument) {
                ordersBuilder.append('(');
                firstArgument = false;
            } else {
                ordersBuilder.append(',');
            }
            ordersBuilder.append("first");
            ordersBuilder.append(':');
            query.builder.append(orderCount);
        }
        // Closes the argument list only when at least one argument was written, so no lone closing
        // parenthesis is emitted.
        if (!firstArgument) {
            ordersBuilder.append(')');
        }
        query.builder.append('{');
        StringBuilder builder = query.builder;
        // The orders selection is edges{cursor,node{...}}, and every order field below lands
        // inside this node.
        FieldHelpers.append(builder, "edges", '{', "cursor", ',');
        builder.append("node");
        builder.append('{');
        // OrderQuery wraps the same builder, so its addField calls and the raw appends between
        // them write into one string in call order.
        storefront.Schema.OrderQuery order = new storefront.Schema.OrderQuery(builder);
        order.addField("name");
        order.addField("financialStatus");
        order.addField("fulfillmentStatus");
        // Money fields each get an amount and currencyCode selection; the order of those two
        // varies between fields but does not change which values are requested.
        order.addField("originalTotalPrice");
        FieldHelpers.append(builder, '{', "amount", ',', "currencyCode");
        FieldHelpers.appendAroundField(builder, '}', order, "currentTotalTax", '{');
        FieldHelpers.append(builder, "currencyCode", ',', "amount", '}');
        FieldHelpers.addFieldAndAppend(order, "currentTotalPrice", builder, '{', "amount");
        FieldHelpers.append(builder, ',', "currencyCode", '}');
        FieldHelpers.addFieldAndAppend(order, "currentSubtotalPrice", builder, '{', "currencyCode");
        FieldHelpers.append(builder, ',', "amount", '}');
        order.addField("canceledAt");
        order.addField("cancelReason");
        order.addField("statusUrl");
        order.addField("discountApplications");
        // discountApplications uses the same argument handling with first:1, so only the first
        // discount application of each order is requested.
        HashSet<String> discountArguments = new HashSet<>();
        Integer discountCount = 1;
        boolean discountFirstArgument = true;
        if (discountCount != null) {
            if (!discountArguments.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            FieldHelpers.append(builder, '(', "first", ':', discountCount);
            discountFirstArgument = false;
        }
        if (!discountFirstArgument) {
            builder.append(')');
        }
        FieldHelpers.append(builder, '{', "edges", '{', "node");
        builder.append('{');
        graphql.QueryBuilder<storefront.Schema.DiscountApplicationQuery> discountQuery =
                new storefront.Schema.DiscountApplicationQuery(builder);
        // Discount applications are read through two type-specific fragments, the code-based one
        // with applicable and the automatic one with title, and inside each the value is requested
        // either as a percentage or as a money amount with currency.
        discountQuery.addFragment("DiscountCodeApplication");
        builder.append("applicable");
        FieldHelpers.append(builder, ',', "targetType", ',', "targetSelection");
        FieldHelpers.append(builder, ',', "allocationMethod", ',', "value");
        graphql.QueryBuilder pricingValue = FieldHelpers.startPricingValue(builder, '{', builder,
                "PricingPercentageValue", "percentage");
        builder.append('}');
        pricingValue.addFragment("MoneyV2");
        builder.append("currencyCode");
        FieldHelpers.append(builder, ',', "amount", '}', '}');
        builder.append('}');
        discountQuery.addFragment("AutomaticDiscountApplication");
        builder.append("title");
        FieldHelpers.append(builder, ',', "targetType", ',', "targetSelection");
        FieldHelpers.append(builder, ',', "allocationMethod", ',', "value");
        storefront.Schema.PricingValueQuery automaticValue = FieldHelpers.startPricingValue(builder, '{', builder,
                "MoneyV2", "amount");
        FieldHelpers.append(builder, ',', "currencyCode", '}');
        FieldHelpers.addFragmentAndAppend(automaticValue, "PricingPercentageValue", builder, "percentage", '}');
        FieldHelpers.append(builder, '}', '}', '}', '}');
        FieldHelpers.appendAndAddFields(builder, '}', order, "currencyCode", "customerUrl");
        FieldHelpers.addFields(order, "email", "orderNumber", "phone", "processedAt");
        FieldHelpers.addFieldAndAppend(order, "shippingDiscountAllocations", builder, '{', "allocatedAmount");
        FieldHelpers.append(builder, '{', "amount", ',', "currencyCode");
        builder.append('}');
        builder.append('}');
        order.addField("totalPrice");
        FieldHelpers.append(builder, '{', "amount", ',', "currencyCode");
        FieldHelpers.appendAroundField(builder, '}', order, "totalRefunded", '{');
        FieldHelpers.append(builder, "amount", ',', "currencyCode", '}');
        FieldHelpers.addFieldAndAppend(order, "totalShippingPrice", builder, '{', "amount");
        FieldHelpers.append(builder, ',', "currencyCode", '}');
        FieldHelpers.addFieldAndAppend(order, "totalTax", builder, '{', "amount");
        FieldHelpers.append(builder, ',', "currencyCode", '}');
        FieldHelpers.addFieldAndAppend(order, "subtotalPrice", builder, '{', "amount");
        FieldHelpers.append(builder, ',', "currencyCode", '}');
        order.addField("customerLocale");
        // The shipping address selection takes the address query's default field plus the listed
        // parts, and its brace closes before successfulFulfillments starts.
        order.addField("shippingAddress");
        builder.append('{');
        storefront.Schema.AddressQuery address = new storefront.Schema.AddressQuery(builder);
        address.addDefaultField();
        address.addField("formattedArea");
        address.addField("company");
        address.addField("address1");
        address.addField("countryCodeV2");
        FieldHelpers.addFields(address, "address2", "city", "province", "country");
        FieldHelpers.addFields(address, "firstName", "lastName", "name", "phone");
        address.addField("zip");
        builder.append('}');
        // Fulfillments, their line items and the order line items further down each request up to
        // 250 entries with the same one-argument pattern.
        order.addField("successfulFulfillments");
        HashSet<String> fulfillmentArguments = new HashSet<>();
        Integer fulfillmentCount = 250;
        boolean fulfillmentFirstArgument = true;
        if (fulfillmentCount != null) {
            if (!fulfillmentArguments.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            FieldHelpers.append(builder, '(', "first", ':', fulfillmentCount);
            fulfillmentFirstArgument = false;
        }
        if (!fulfillmentFirstArgument) {
            builder.append(')');
        }
        builder.append('{');
        // Each fulfillment selects tracking info, the tracking company and its line items, each
        // line item reaching down to the variant with its product title, prices and image.
        builder.append("trackingInfo");
        builder.append('{');
        builder.append("url");
        FieldHelpers.append(builder, ',', "number", '}', ',');
        builder.append("trackingCompany");
        builder.append(',');
        builder.append("fulfillmentLineItems");
        HashSet<String> fulfillmentItemArguments = new HashSet<>();
        Integer fulfillmentItemCount = 250;
        boolean fulfillmentItemFirstArgument = true;
        if (fulfillmentItemCount != null) {
            if (!fulfillmentItemArguments.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            FieldHelpers.append(builder, '(', "first", ':', fulfillmentItemCount);
            fulfillmentItemFirstArgument = false;
        }
        if (!fulfillmentItemFirstArgument) {
            builder.append(')');
        }
        FieldHelpers.append(builder, '{', "edges", '{', "cursor");
        FieldHelpers.append(builder, ',', "node", '{', "quantity");
        FieldHelpers.append(builder, ',', "lineItem", '{', "title");
        FieldHelpers.append(builder, ',', "quantity", ',', "variant");
        builder.append('{');
        graphql.QueryBuilder variant = new storefront.Schema.ProductVariantQuery(builder);
        variant.addField("requiresShipping");
        variant.addField("title");
        variant.addField("product");
        variant.builder.append('{');
        new storefront.Schema.ProductQuery(variant.builder).addField("title");
        variant.builder.append('}');
        variant.addField("price");
        variant.builder.append('{');
        FieldHelpers.append(variant.builder, "amount", ',', "currencyCode");
        variant.builder.append('}');
        variant.addField("compareAtPrice");
        variant.builder.append('{');
        FieldHelpers.append(variant.builder, "amount", ',', "currencyCode");
        variant.builder.append('}');
        variant.addField("image");
        variant.builder.append('{');
        new storefront.Schema.ImageQuery(variant.builder).addImageFields();
        variant.builder.append('}');
        builder.append('}');
        builder.append('}');
        // Closes node, edges and the fulfillmentLineItems selection, then a comma separates the
        // next field.
        FieldHelpers.append(builder, '}', '}', '}', ',');
        builder.append("trackingInfo");
        builder.append('{');
        builder.append("url");
        builder.append(',');
        builder.append("number");
        builder.append('}');
        builder.append('}');
        // Order line items select the discounted and original totals, the current and ordered
        // quantity and the title.
        order.addField("lineItems");
        HashSet<String> lineItemArguments = new HashSet<>();
        Integer lineItemCount = 250;
        boolean lineItemFirstArgument = true;
        if (lineItemCount != null) {
            if (!lineItemArguments.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            FieldHelpers.append(builder, '(', "first", ':', lineItemCount);
            lineItemFirstArgument = false;
        }
        if (!lineItemFirstArgument) {
            builder.append(')');
        }
        FieldHelpers.append(builder, '{', "edges", '{', "cursor");
        storefront.Schema.OrderLineItemQuery lineItem = FieldHelpers.startOrderLineItem(builder, ',', "node", '{',
                builder);
        lineItem.addField("discountedTotalPrice");
        builder.append('{');
        builder.append("amount");
        FieldHelpers.append(builder, ',', "currencyCode", '}');
        lineItem.addField("currentQuantity");
        lineItem.addField("originalTotalPrice");
        builder.append('{');
        FieldHelpers.append(builder, "currencyCode", ',', "amount", '}');
        FieldHelpers.addFieldsAndAppend(lineItem, "quantity", "title", builder, '}');
        // The closing run unwinds the nesting: the brace just before closes the line item node,
        // these four close its edges, lineItems, the order node and the orders edges, and the last
        // one closes orders.
        FieldHelpers.append(builder, '}', '}', '}', '}');
        query.builder.append('}');
    }

    @Override
    public String extractVersion(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        // targetSdkVersion needs no API check, unlike minSdkVersion; a missing ApplicationInfo
        // yields an empty string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public boolean apply(Request request) {
        // Matches every request, so RequestQueue.cancelAll with this filter cancels everything
        // queued.
        return true;
    }

    @Override
    public Bundleable fromBundle(Bundle args) {
        // Each field falls back when its key is absent: index fields to -1 and the two positions
        // to a fixed long constant, and the media item is read from the nested bundle under field
        // 1.
        int windowIndex = args.getInt(Player.PositionInfo.keyForField(0), -1);
        Bundle bundle = args.getBundle(Player.PositionInfo.keyForField(1));
        MediaItem mediaItem = playerutil.BundleHelper.fromNullableBundle(
                MediaItem.CREATOR, bundle);
        // The first and fourth constructor arguments are passed as null because the bundle holds
        // nothing for them.
        return new Player.PositionInfo(null, windowIndex, mediaItem, null, args.getInt(Player.PositionInfo.keyForField(2), -1), args.getLong(Player.PositionInfo.keyForField(3), -9223372036854775807L), args.getLong(Player.PositionInfo.keyForField(4), -9223372036854775807L), args.getInt(Player.PositionInfo.keyForField(5), -1), args.getInt(Player.PositionInfo.keyForField(6), -1));
    }
}
