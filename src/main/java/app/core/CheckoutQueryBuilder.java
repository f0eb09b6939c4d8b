package app.core;

import android.os.Bundle;

import com.belrito.base.service.ServiceCallback;

import java.security.GeneralSecurityException;
import java.util.HashSet;

public final class CheckoutQueryBuilder implements x_2.a_2, x4.g_2, com.google.android.exoplayer2.f_2.a_2,
        com.google.crypto.tink.internal.p_2.a_2, w9.o_2.f2_2, ServiceCallback {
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
    public void writeCheckoutSchema(w9.o_2.e2_2 cartQuery) {
        // Every field goes into the one shared cartQuery.a builder in order. Each '{' needs its
        // '}' so that later fields land at the right depth.
        cartQuery.b("checkoutUrl");
        cartQuery.b("updatedAt");
        cartQuery.b("appliedGiftCards");
        StringBuilder sb = cartQuery.a;
        // Opens appliedGiftCards. amountUsed, presentmentAmountUsed and balance each hold an
        // amount/currencyCode pair.
        sb.append('{');
        w9.o_2.d_2 giftCard = new w9.o_2.d_2(sb);
        giftCard.b("lastCharacters");
        giftCard.b("amountUsed");
        sb.append('{');
        sb.append("amount");
        sb.append(',');
        sb.append("currencyCode");
        sb.append('}');
        giftCard.b("presentmentAmountUsed");
        sb.append('{');
        sb.append("currencyCode");
        androidx.constraintlayout.core.state.i_2.b(sb, ',', "amount", '}');
        giftCard.b("balance");
        sb.append('{');
        sb.append("amount");
        androidx.constraintlayout.core.state.i_2.b(sb, ',', "currencyCode", '}');
        // Closes appliedGiftCards.
        cartQuery.a.append('}');
        cartQuery.b("buyerIdentity");
        sb.append('{');
        sb.append("customer");
        sb.append('{');
        sb.append("acceptsMarketing");
        sb.append(',');
        sb.append("id");
        sb.append(',');
        sb.append("displayName");
        sb.append(',');
        androidx.constraintlayout.core.state.m_2.a(sb, "email", ',', "firstName", ',');
        // k_2.c closes customer with '}'. countryCode, phone and email then belong to
        // buyerIdentity.
        androidx.constraintlayout.core.state.k_2.c(sb, "lastName", '}', ',', "countryCode");
        androidx.constraintlayout.core.state.j_2.c(sb, ',', "phone", ',', "email");
        sb.append(',');
        sb.append("deliveryAddressPreferences");
        sb.append('{');
        w9.o_2.k4_2 addressPreference = new w9.o_2.k4_2(sb);
        addressPreference.c("MailingAddress");
        w9.o_2.g6_2 mailingAddress = new w9.o_2.g6_2(sb);
        mailingAddress.b("address1");
        mailingAddress.b("address2");
        androidx.constraintlayout.core.state.p_2.a(mailingAddress, "countryCodeV2", "company", "firstName", "lastName");
        androidx.constraintlayout.core.state.p_2.a(mailingAddress, "name", "phone", "province", "provinceCode");
        // These three braces close, in order, the MailingAddress section,
        // deliveryAddressPreferences and buyerIdentity.
        sb.append('}');
        sb.append('}');
        cartQuery.a.append('}');
        cartQuery.b("discountCodes");
        cartQuery.a.append('{');
        // Writes code,applicable inside the discountCodes braces.
        androidx.constraintlayout.core.state.l_2.b(cartQuery.a, "code", ',', "applicable");
        cartQuery.a.append('}');
        cartQuery.b("lines");
        StringBuilder sb2 = cartQuery.a;
        // The set stops "first" from being given twice. With a single argument it never throws.
        // The result is lines(first:250).
        HashSet hashSet = new HashSet();
        Integer num = 250;
        boolean noArguments = true;
        if (num != null) {
            if (!hashSet.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            androidx.constraintlayout.core.state.i_2.b(sb2, '(', "first", ':');
            cartQuery.a.append(num);
            noArguments = false;
        }
        // The ')' is written only when an argument was written. With a null count, no parentheses
        // appear at all.
        if (!noArguments) {
            sb2.append(')');
        }
        cartQuery.a.append('{');
        StringBuilder sb3 = cartQuery.a;
        sb3.append("edges");
        sb3.append('{');
        sb3.append("node");
        sb3.append('{');
        w9.o_2.q_2 line = new w9.o_2.q_2(sb3);
        line.b("id");
        line.b("quantity");
        line.b("merchandise");
        sb3.append('{');
        new w9.o_2.x6_2(sb3).c("ProductVariant");
        w9.o_2.y9_2 productVariant = new w9.o_2.y9_2(sb3);
        productVariant.b("title");
        productVariant.b("quantityAvailable");
        productVariant.b("availableForSale");
        sb3.append('}');
        sb3.append('}');
        sb3.append('}');
        sb3.append('}');
        // edges.node picks a short line selection. nodes reuses the full cart line selection from
        // CartQueryBuilder, and both sit inside the lines block.
        CartQueryBuilder cartLineBuilder = CartQueryBuilder.THIRD_INSTANCE;
        sb3.append(',');
        sb3.append("nodes");
        sb3.append('{');
        cartLineBuilder.writeCartLineSchema(new w9.o_2.q_2(sb3));
        sb3.append('}');
        // Closes the lines block opened after the arguments.
        cartQuery.a.append('}');
        cartQuery.b("cost");
        cartQuery.a.append('{');
        StringBuilder sb4 = cartQuery.a;
        w9.o_2.p0_2 cost = new w9.o_2.p0_2(sb4);
        cost.b("checkoutChargeAmount");
        sb4.append('{');
        sb4.append("amount");
        sb4.append(',');
        sb4.append("currencyCode");
        sb4.append(',');
        sb4.append("currencyCode");
        sb4.append('}');
        cost.b("totalAmount");
        sb4.append('{');
        androidx.constraintlayout.core.state.m_2.a(sb4, "amount", ',', "currencyCode", '}');
        cost.b("checkoutChargeAmount");
        sb4.append('{');
        sb4.append("amount");
        androidx.constraintlayout.core.state.i_2.b(sb4, ',', "currencyCode", '}');
        cost.b("subtotalAmount");
        sb4.append('{');
        sb4.append("amount");
        androidx.constraintlayout.core.state.i_2.b(sb4, ',', "currencyCode", '}');
        cost.b("totalDutyAmount");
        sb4.append('{');
        sb4.append("amount");
        androidx.constraintlayout.core.state.i_2.b(sb4, ',', "currencyCode", '}');
        cost.b("totalTaxAmount");
        sb4.append('{');
        sb4.append("amount");
        androidx.constraintlayout.core.state.i_2.b(sb4, ',', "currencyCode", '}');
        // The estimated fields are scalars and have no nested braces.
        cost.b("subtotalAmountEstimated");
        cost.b("totalAmountEstimated");
        cost.b("totalDutyAmountEstimated");
        cost.b("totalTaxAmountEstimated");
        cartQuery.a.append('}');
        cartQuery.b("deliveryGroups");
        StringBuilder sb5 = cartQuery.a;
        HashSet hashSet2 = new HashSet();
        // Same argument pattern as lines, giving deliveryGroups(first:10).
        Integer num2 = 10;
        boolean noArguments2 = true;
        if (num2 != null) {
            if (!hashSet2.add("first")) {
                throw new RuntimeException("Already specified argument first");
            }
            androidx.constraintlayout.core.state.i_2.b(sb5, '(', "first", ':');
            cartQuery.a.append(num2);
            noArguments2 = false;
        }
        if (!noArguments2) {
            sb5.append(')');
        }
        cartQuery.a.append('{');
        StringBuilder sb6 = cartQuery.a;
        androidx.constraintlayout.core.state.m_2.a(sb6, "nodes", '{', "selectedDeliveryOption", '{');
        androidx.constraintlayout.core.state.m_2.a(sb6, "estimatedCost", '{', "currencyCode", ',');
        // The three '}' close estimatedCost, selectedDeliveryOption and nodes, in that order.
        androidx.activity.result.a_2.c(sb6, "amount", '}', '}', '}');
        androidx.constraintlayout.core.state.j_2.c(sb6, ',', "edges", '{', "node");
        androidx.constraintlayout.core.state.j_2.c(sb6, '{', "id", ',', "selectedDeliveryOption");
        androidx.constraintlayout.core.state.j_2.c(sb6, '{', "estimatedCost", '{', "amount");
        // Closes estimatedCost inside edges.node. The next line closes selectedDeliveryOption.
        androidx.recyclerview.widget.b_2.b(sb6, ',', "currencyCode", '}', ',');
        androidx.constraintlayout.core.state.m_2.a(sb6, "deliveryMethodType", ',', "code", '}');
        androidx.constraintlayout.core.state.j_2.c(sb6, ',', "deliveryOptions", '{', "code");
        // Closes deliveryOptions, and deliveryAddress follows as a sibling.
        androidx.recyclerview.widget.b_2.b(sb6, ',', "deliveryMethodType", '}', ',');
        sb6.append("deliveryAddress");
        sb6.append('{');
        w9.o_2.g6_2 deliveryAddress = new w9.o_2.g6_2(sb6);
        deliveryAddress.b("country");
        deliveryAddress.b("city");
        sb6.append('}');
        // The '}' on this line and the next close node and edges. The last '}' closes the
        // deliveryGroups block.
        sb6.append('}');
        sb6.append('}');
        cartQuery.a.append('}');
        // i3.d0_2.k writes the cart-level discount allocation fields, while the cart line
        // selection uses z0_2.j.
        i3.d0_2 discountAllocations = i3.d0_2.k;
        cartQuery.b("discountAllocations");
        cartQuery.a.append('{');
        discountAllocations.c(new w9.o_2.c1_2(cartQuery.a));
        cartQuery.a.append('}');
        // note is the last field and has no nested selection.
        cartQuery.b("note");
    }

    @Override
    public com.google.android.exoplayer2.f_2 e(Bundle bundle) {
        v4.f_2.d_2 ignored = v4.f_2.d_2.S;
        // The object is rebuilt from the bundle alone; the second argument is always null.
        return new v4.f_2.e_2(bundle, null).a();
    }

    @Override
    public void onServiceResult(boolean success, Object[] args) {
    }

    @Override
    public void accept(Object argument) {
        com.google.android.exoplayer2.drm.b_2.a_2 listener = (com.google.android.exoplayer2.drm.b_2.a_2) argument;
        // Each listener is notified through b().
        listener.b();
    }

    @Override
    public Object b(f5.d_2 key) throws GeneralSecurityException {
        // The key must be an m5.a_2 or the cast throws ClassCastException.
        return new n5.a_2((m5.a_2) key);
    }
}
