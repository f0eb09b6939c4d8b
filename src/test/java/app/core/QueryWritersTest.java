/*
 * Checks the exact GraphQL text each query writer appends to a shared StringBuilder. Writers are
 * reached through callback objects passed to Schema.query or Schema.mutation, or called directly
 * on a query object. setUp empties the Realm store and installs a cart with a known id, which the
 * gift card mutation writes into its text. Most tests compare whole strings, so any change to
 * field order or punctuation in a writer breaks them.
 */
package app.core;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.CallbackDispatcher;
import com.belrito.base.model.Customer;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.service.AddressDeleteMutation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.playback.DispatchCallback;
import app.playback.KindedCallbacks;
import graphql.GraphId;
import io.realm.Realm;
import storefront.Schema;

import static com.belrito.TestSupport.wellFormed;
import static org.junit.Assert.*;

/** The GraphQL text each query writer produces. */
@RunWith(RobolectricTestRunner.class)
public class QueryWritersTest {
    @Before
    public void setUp() {
        // Clears any stored customer so that writeCustomerQuery sees none until a test inserts
        // one.
        Realm.getDefaultInstance().deleteAll();
        // Gives mutations that read the current cart a fixed id to print.
        BelritoApplication.instance.cart = new Schema.Cart(new GraphId("gid://Cart/1"));
    }

    /**
     * Builds a products query for the given sort option and cursor; a null cursor is expected to
     * leave out the after argument.
     */
    static String products(ProductSortOption sort, String cursor) {
        return Schema.query("", new DispatchCallback(sort, cursor, 0)).query.toString();
    }

    @Test
    public void giftCardUpdateWritesTheCartSelection() {
        // The list is copied into a mutable ArrayList before being passed in.
        String text = Schema.mutation("", new CallbackDispatcher(new ArrayList<>(Arrays.asList("A", "B")))).query.toString();
        assertTrue(wellFormed(text));
        assertTrue(text.startsWith("mutation{cartGiftCardCodesUpdate(cartId:\"gid://Cart/1\",giftCardCodes:[\"A\",\"B\"])"
                + "{userErrors{message,field,code},cart{checkoutUrl,updatedAt,appliedGiftCards{lastCharacters,"));
        assertTrue(text.contains(",lines(first:250){edges{node{id,quantity,merchandise{... on ProductVariant{title,"));
        assertTrue(text.contains(",nodes{id,attributes{key,value},quantity,cost{amountPerQuantity{"));
        assertTrue(text.contains(",... on CartLine{discountAllocations{discountedAmount{amount,currencyCode}},quantity,"));
        assertTrue(text.contains(",deliveryGroups(first:10){nodes{"));
        assertTrue(text.endsWith(",discountAllocations{discountedAmount{amount,currencyCode},... on CartCodeDiscountAllocation{code}},note}}}"));
        // An empty code list still writes the argument, as an empty array.
        assertTrue(Schema.mutation("", new CallbackDispatcher(new ArrayList<>())).query.toString().contains("giftCardCodes:[])"));
    }

    @Test
    public void nodesQueryQuotesEachId() {
        // The second id holds a double quote, expected to be escaped with a backslash in the query
        // text.
        String text = Schema.query("", new CallbackDispatcher(Arrays.asList(new GraphId("1"), new GraphId("a\"b")))).query.toString();
        assertEquals("query{nodes(ids:[\"1\",\"a\\\"b\"]){id,... on Product{id,title,handle,vendor,availableForSale,"
                + "priceRange{minVariantPrice{amount,currencyCode}}}}}", text);
    }

    @Test
    public void productsQueryWritesOnlyTheGivenArguments() {
        String page = "{pageInfo{hasPreviousPage,hasNextPage},edges{cursor,node{id,title,handle,vendor,availableForSale,"
                + "priceRange{minVariantPrice{amount,currencyCode}}}}}}";
        assertEquals("query{products(first:20,sortKey:PRICE,reverse:true,after:\"c\")" + page,
                products(new ProductSortOption(Schema.ProductSortKeys.PRICE, true), "c"));
        // Commits synchronously so the next query already reads a page size of 0.
        BelritoApplication.instance.preferences.edit().putInt("productPageSize", 0).commit();
        // With page size 0, no sort key, no reverse and no cursor, no argument list is written at
        // all, not even empty parentheses.
        assertEquals("query{products" + page, products(new ProductSortOption(null, null), null));
        // A false reverse is still written, because it is present rather than null.
        assertEquals("query{products(reverse:false)" + page, products(new ProductSortOption(null, false), null));
    }

    @Test
    public void ordersQueryNestsEverySelection() {
        Schema.CustomerQuery query = new Schema.CustomerQuery(new StringBuilder());
        KindedCallbacks.KIND_1.writeOrdersQuery(query);
        String text = query.query.toString();
        assertTrue(wellFormed(text));
        assertTrue(text.startsWith("id,orders(reverse:true,first:250){edges{cursor,node{name,financialStatus,"));
        assertTrue(text.contains(",discountApplications(first:1){edges{node{... on DiscountCodeApplication{applicable,"));
        assertTrue(text.contains("}}}}}},currencyCode,customerUrl,email,"));
        assertTrue(text.contains(",shippingAddress{id,formattedArea,company,address1,countryCodeV2,address2,city,"));
        assertTrue(text.endsWith(",lineItems(first:250){edges{cursor,node{discountedTotalPrice{amount,currencyCode},"
                + "currentQuantity,originalTotalPrice{currencyCode,amount},quantity,title}}}}}}"));
    }

    @Test
    public void mediaAndVariantSelections() {
        Schema.MediaQuery media = new Schema.MediaQuery(new StringBuilder());
        MultiHandler.zeroInstance.writeExternalVideoSchema(media);
        assertEquals("... on ExternalVideo{embeddedUrl,mediaContentType,previewImage{id,url}},... on Model3d{previewImage{id},"
                + "sources{url,format}},... on Video{previewImage{id},sources{url,height,width,format}},"
                + "... on MediaImage{previewImage{id},image{id}}", media.query.toString());
        Schema.ProductVariantQuery variant = new Schema.ProductVariantQuery(new StringBuilder("{"));
        // Appends to the same builder it is handed, after the opening brace already there, then
        // closes with the given character.
        DrmFactory.selectFields(variant, "id", "title", variant.query, '}');
        assertEquals("{id,title,image{id,url,altText}}", variant.query.toString());
    }

    @Test
    public void customerQueryUsesTheSignedInToken() {
        Schema.QueryRootBuilder root = new Schema.QueryRootBuilder(new StringBuilder("{"));
        try {
            // With no customer stored the writer throws before appending anything; the check on
            // "{" below proves the builder was left as it was.
            CartQueryBuilder.INSTANCE.writeCustomerQuery(root);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("{", root.query.toString());
        }
        // Stored customer's token is what the writer must place in the query.
        Realm.getDefaultInstance().insert(new Customer("a@b.c", "tok"));
        CartQueryBuilder.INSTANCE.writeCustomerQuery(root);
        assertEquals("{customer(customerAccessToken:\"tok\"){firstName,lastName,email,id,phone}", root.query.toString());
    }

    @Test
    public void addressDeleteMutation() {
        // The directive text is placed directly after the word mutation, before the selection.
        assertEquals("mutation@inContext(language:EN){customerAddressDelete(id:\"gid://A/1\",customerAccessToken:\"tok\")"
                        + "{deletedCustomerAddressId,customerUserErrors{code,field,message}}}",
                Schema.mutation("@inContext(language:EN)", new AddressDeleteMutation(new GraphId("gid://A/1"), "tok")).query.toString());
    }
}
