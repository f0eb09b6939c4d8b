package app.core;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.belrito.base.util.SessionUtils;

import app.callbacks.SQLiteEventStore;
import app.playback.z0_2;

public final class CartQueryBuilder implements g2.p_2.a_2, SQLiteEventStore.Function, w9.o_2.ia_2 {
    public static final CartQueryBuilder INSTANCE = new CartQueryBuilder();
    public static final CartQueryBuilder SECOND_INSTANCE = new CartQueryBuilder();
    public static final CartQueryBuilder THIRD_INSTANCE = new CartQueryBuilder();

    @Override
    public void a(boolean enabled) {
        x_2 instance = x_2.a;
        if (enabled) {
            // This only ever sets x_2.p; false never resets it.
            x_2.p = true;
        }
    }

    @Override
    public Object apply(Object argument) {
        Throwable cause = (Throwable) argument;
        datatransport.Encoding ignored = SQLiteEventStore.PROTOBUF_ENCODING;
        // This always throws. The argument becomes the cause of the SynchronizationException.
        throw new SynchronizationException("Timed out while trying to open db.", cause);
    }

    /**
     * Selects a cart line's id, cost, discount allocations and merchandise.
     */
    public void writeCartLineSchema(w9.o_2.q_2 cartLine) {
        cartLine.b("id");
        cartLine.d(androidx.constraintlayout.core.state.a_2.i);
        cartLine.b("quantity");
        cartLine.b("cost");
        StringBuilder sb = cartLine.a;
        // The cost selection is written as raw text. Each money field is a {amount,currencyCode}
        // pair; commas separate siblings and none trails.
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
        // Closes the cost block opened after "cost".
        cartLine.a.append('}');
        // This CartLine section is closed by the final '}' on cartLine.a. The nested braces inside
        // it must balance before that.
        cartLine.c("CartLine");
        StringBuilder sb2 = cartLine.a;
        w9.o_2.o1_2 cartLineFields = new w9.o_2.o1_2(sb2);
        cartLineFields.b("discountAllocations");
        sb2.append('{');
        z0_2 discountAllocations = z0_2.j;
        w9.o_2.c1_2 allocationQuery = new w9.o_2.c1_2(sb2);
        // z0_2.j writes the discount allocation fields between the braces.
        discountAllocations.b(allocationQuery);
        sb2.append('}');
        cartLineFields.b("quantity");
        cartLineFields.b("merchandise");
        sb2.append('{');
        w9.o_2.x6_2 merchandise = new w9.o_2.x6_2(sb2);
        merchandise.c("ProductVariant");
        w9.o_2.y9_2 productVariant = new w9.o_2.y9_2(sb2);
        productVariant.b("title");
        productVariant.b("quantityAvailable");
        // The first '}' closes the ProductVariant section and the second closes merchandise.
        sb2.append('}');
        sb2.append('}');
        cartLine.a.append('}');
    }

    @Override
    public void d(w9.o_2.ha_2 queryRoot) {
        // If no customer or no access token is found, this throws NullPointerException before
        // anything is written.
        String token = SessionUtils.findCustomer(io.realm.Realm.getDefaultInstance()).getAccessToken();
        queryRoot.b("customer");
        StringBuilder sb = queryRoot.a;
        sb.append('(');
        sb.append("customerAccessToken:");
        // The token becomes the customerAccessToken argument, giving
        // customer(customerAccessToken:…){…}.
        graphql.QueryBuilder.appendQuotedString(sb, token.toString());
        sb.append(')');
        sb.append('{');
        w9.o_2.b4_2 customer = new w9.o_2.b4_2(sb);
        androidx.room.util.a_2.b(customer, "firstName", "lastName", "email", "id");
        customer.b("phone");
        sb.append('}');
    }
}
