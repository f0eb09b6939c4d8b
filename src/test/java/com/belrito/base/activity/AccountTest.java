/*
 * Robolectric tests for the login, basket, checkout, address and shipping screens. Before each
 * test, up() clears the store and starts a StorefrontServer, and down() stops it. Tests put canned
 * JSON into the server's answers map and read back the request bodies it records through
 * lastQuery. They drive listeners and runnables directly, passing the empty array N where results
 * are taken. They then check progress bar visibility, dialog text and count, and the shape of the
 * queries sent.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.widget.ProgressBar;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.Customer;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.AlertHelper;
import com.belrito.base.util.SessionUtils;
import com.google.android.libraries.places.api.model.*;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.playback.ActivityCallback;
import app.playback.DispatchCallback;
import graphql.GraphId;
import io.realm.Realm;
import storefront.Schema;
import storefront.backend.StorefrontServer;

import static android.app.AlertDialog.*;
import static android.os.Looper.getMainLooper;
import static android.view.View.*;
import static com.belrito.TestSupport.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Account, basket, checkout, addresses and shipping screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Empty result array handed to every listener; no test reads its contents.
     */
    static final Object[] N = {};
    StorefrontServer s;

    @Before public void up() throws Exception { s = storefront(); }

    @After public void down() { s.stop(); }

    static AlertDialog last() { return ShadowAlertDialog.getLatestAlertDialog(); }

    static String text(CharSequence c) { return c.toString(); }

    static int shown() { return ShadowDialog.getShownDialogs().size(); }

    /**
     * Idles before the click so pending work, such as showing the dialog, has run. It then runs
     * one more queued task so a handler posted by the click has run before the test checks.
     */
    static void click(int which) {
        shadowOf(getMainLooper()).idle();
        last().getButton(which).performClick();
        shadowOf(getMainLooper()).runOneTask();
    }

    static String token(String t) { return "{\"data\":{\"customerAccessTokenCreate\":{\"customerAccessToken\":{\"accessToken\":\"" + t + "\"}}}}"; }

    /**
     * Two logins in a row must leave the second customer's token stored. A third email, for which
     * no answer was put, must produce the generic error alert and keep the screen open.
     */
    @Test public void loginReplacesCustomerThenError() throws Exception {
        s.answers.put("ann@", token("ta"));
        s.answers.put("bob@", token("tb"));
        for (String who : new String[] {"ann@shop.test", "bob@shop.test"}) {
            CommonLoginActivity a = act(CommonLoginActivity.class);
            new LoginRunnable(a, who, "pw").run();
            // await runs the looper until the screen finishes, which is what a successful login is
            // expected to do.
            await(a::isFinishing);
        }
        assertEquals("tb", SessionUtils.findCustomer(Realm.getDefaultInstance()).accessToken);
        CommonLoginActivity a = act(CommonLoginActivity.class);
        new LoginRunnable(a, "e@x.io", "pw").run();
        // The bar is already visible right after run(), before any reply is handled.
        assertEquals(VISIBLE, a.progressBar.getVisibility());
        await(() -> a.progressBar.getVisibility() == GONE);
        String q = lastQuery(s);
        // Checks both the bracket and comma shape and that the email and password sit verbatim in
        // the mutation input.
        assertTrue(wellFormed(q) && q.contains("customerAccessTokenCreate(input:{email:\"e@x.io\",password:\"pw\"}"));
        assertEquals("AN ERROR OCCURRED", text(shadowOf(last()).getTitle()));
        assertEquals("An error has occurred. Please try again.", text(shadowOf(last()).getMessage()));
        assertEquals("OK", text(last().getButton(BUTTON_POSITIVE).getText()));
        assertFalse(a.isFinishing());
    }

    /**
     * TaskRunnable takes either a ResultCallback or a Runnable; each one given must be called, the
     * callback with ok true, and a null one must not throw.
     */
    @Test public void taskRunnableCallbackAndRunnable() {
        boolean[] r = new boolean[2];
        new TaskRunnable((ResultCallback) (ok, x) -> r[0] = ok, 2).run();
        new TaskRunnable((Runnable) () -> r[1] = true, 3).run();
        new TaskRunnable(null, 3).run();
        assertTrue(r[0] && r[1]);
        CommonForgotPasswordActivity f = act(CommonForgotPasswordActivity.class);
        // A true result through ActivityCallback is expected to finish the forgot-password screen.
        new ActivityCallback(f).onServiceResult(true, N);
        assertTrue(f.isFinishing());
    }

    @Test public void basketAndCheckoutListeners() throws Exception {
        // The basket listeners need a cart id to put into their query.
        BelritoApplication.instance.cart = new Schema.Cart(new GraphId("gid://x/Cart/1"));
        CommonBasketActivity a = act(CommonBasketActivity.class);
        ProgressBar p = a.progressBar;
        // A failed refresh sends the cart query: the bar shows at once and hides when the reply
        // arrives.
        new BasketRefreshListener(a).onResult(false, N);
        assertEquals(VISIBLE, p.getVisibility());
        await(() -> p.getVisibility() == GONE);
        String q = lastQuery(s);
        assertTrue(wellFormed(q) && q.contains("cart(id:\"gid://x/Cart/1\")"));
        p.setVisibility(VISIBLE);
        // A successful load sends a second request and shows no dialog; a failed load sends a
        // third request and then shows one dialog.
        new BasketLoadListener(a).onResult(true, N);
        await(() -> p.getVisibility() == GONE);
        assertEquals(2, s.requests.size());
        assertEquals(0, shown());
        new BasketLoadListener(a).onResult(false, N);
        await(() -> shown() == 1);
        assertEquals(3, s.requests.size());
        // A failed update raises its dialog synchronously, so no await is needed.
        new BasketUpdateListener(a).onResult(false, N);
        assertEquals(2, shown());
        p.setVisibility(VISIBLE);
        // The result and checkout listeners hide the bar during the call itself, whatever the
        // outcome.
        new BasketResultListener(a).onResult(true, N);
        assertEquals(GONE, p.getVisibility());
        CommonBasketActivity.CheckoutProcessor c = new CommonBasketActivity.CheckoutProcessor(a);
        p.setVisibility(VISIBLE);
        new CheckoutEventListener(c).onResult(false, N);
        assertEquals(GONE, p.getVisibility());
        p.setVisibility(VISIBLE);
        new CheckoutResultListener(c).onResult(false, N);
        assertEquals(GONE, p.getVisibility());
        // Of the two checkout failures, exactly one added a dialog.
        assertEquals(3, shown());
    }

    /**
     * Deleting asks for confirmation first. Cancel changes nothing. OK disables Continue, shows
     * progress and sends one delete mutation; when the reply arrives, the row is removed and the
     * button is re-enabled.
     */
    @Test public void deleteAddressAfterConfirm() throws Exception {
        // The delete mutation takes its access token from the stored customer, so one must exist.
        Realm.getDefaultInstance().insert(new Customer("e@x.io", "tok"));
        CommonChooseAdressActivity a = act(CommonChooseAdressActivity.class);
        Schema.AddressNode n = new Schema.AddressNode(new GraphId("gid://x/MailingAddress/7"), "Home");
        a.adapter.add(n);
        s.answers.put("MailingAddress", "{\"data\":{\"customerAddressDelete\":{\"deletedCustomerAddressId\":\"gid://x/MailingAddress/7\"}}}");
        AddressDeleteRunnable r = new AddressDeleteRunnable(a.adapter, n);
        r.run();
        assertEquals("DELETE ADDRESS", text(shadowOf(last()).getTitle()));
        assertEquals("Do you want to delete this address?", text(shadowOf(last()).getMessage()));
        assertEquals("CANCEL", text(last().getButton(BUTTON_NEGATIVE).getText()));
        click(BUTTON_NEGATIVE);
        assertTrue(a.continueButton.isEnabled());
        // The same runnable shows a fresh confirmation each time it runs.
        r.run();
        assertEquals("OK", text(last().getButton(BUTTON_POSITIVE).getText()));
        click(BUTTON_POSITIVE);
        assertFalse(a.continueButton.isEnabled());
        assertEquals(VISIBLE, a.progressBar.getVisibility());
        await(() -> a.continueButton.isEnabled());
        assertEquals(GONE, a.progressBar.getVisibility());
        assertEquals(0, a.adapter.getCount());
        // Only the confirmed run reached the server; the cancelled one sent nothing.
        assertEquals(1, s.requests.size());
        assertTrue(lastQuery(s).contains("customerAddressDelete(id:\"gid://x/MailingAddress/7\",customerAccessToken:\"tok\")"));
    }

    /**
     * One Places address component with a single type; code may be null.
     */
    static AddressComponent c(String name, String code, String type) { return new AddressComponent(name, code, asList(type)); }

    static FetchPlaceResponse place(AddressComponent... c) { return new FetchPlaceResponse(new Place(new AddressComponents(asList(c)))); }

    /**
     * A US place fills country, city, state and postal code and shows the state field. A later
     * German place, whose code DE is not in "US,TR", leaves the country unchanged but still puts
     * Bayern into the city field.
     */
    @Test public void shippingForm() {
        BelritoApplication app = BelritoApplication.instance;
        app.shippingCountryCodes = "US,TR";
        CommonBasketActivity a = act(CommonBasketActivity.class);
        CommonShippingFragment f = new CommonShippingFragment();
        a.getFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        CallbackDispatcher d = new CallbackDispatcher(f);
        d.onSuccess(place(c("United States", "US", "country"), c("Austin", null, "locality"),
                c("Texas", "TX", "administrative_area_level_1"), c("73301", null, "postal_code")));
        // Captured after the first result to show the session token is non-null and is replaced by
        // the second result.
        AutocompleteSessionToken t = app.placesSessionToken;
        assertEquals(asList("United States", "Austin", "Texas", "73301", VISIBLE), asList(text(f.countryText.getText()),
                text(f.cityText.getText()), text(f.stateText.getText()), text(f.postalCodeText.getText()), f.stateText.getVisibility()));
        d.onSuccess(place(c("Germany", "DE", "country"), c("Bayern", "BY", "administrative_area_level_1")));
        assertEquals("United States", text(f.countryText.getText()));
        assertEquals("Bayern", text(f.cityText.getText()));
        assertNotSame(t, app.placesSessionToken);
        assertNotNull(t);
        // With tag 1, ActionRunnable writes the address straight into address1, while
        // ResultRunnable first shows it in an alert and writes it only after OK.
        new ActionRunnable(f, "1 Main St", 1).run();
        assertEquals("1 Main St", text(f.address1Text.getText()));
        new ResultRunnable(f, "2 Elm St", 1).run();
        assertEquals("2 Elm St", text(shadowOf(last()).getMessage()));
        click(BUTTON_POSITIVE);
        assertEquals("2 Elm St", text(f.address1Text.getText()));
        // With tag 2 and an AlertHelper, the runnable instead puts the text into the helper's open
        // dialog; OK then closes that dialog.
        AlertHelper h = new AlertHelper(a);
        h.showAlert("T", "M", "OK", null, true);
        new ActionRunnable(h, "Saved", 2).run();
        assertEquals("Saved", text(shadowOf(last()).getMessage()));
        click(BUTTON_POSITIVE);
        assertFalse(h.dialog.isShowing());
    }

    @Test public void dispatchCallbackResults() {
        CommonLoginActivity a = act(CommonLoginActivity.class);
        AlertDialog d = new AlertDialog.Builder(a).show();
        // With tag 0 on an activity, the dialog is still showing after the call and is dismissed
        // only when the looper runs.
        new DispatchCallback(a, d, 0).onServiceResult(true, N);
        assertTrue(d.isShowing());
        shadowOf(getMainLooper()).idle();
        assertFalse(d.isShowing());
        CustomizeProductDetailActivity c = act(CustomizeProductDetailActivity.class);
        c.progressDialog.show();
        boolean[] r = {false};
        // On a screen with a progress dialog, onResult hides it during the call and passes ok
        // through to the callback.
        new DispatchCallback(c, (com.belrito.base.util.ResultCallback) ok -> r[0] = ok, 0).onResult(true);
        assertFalse(c.progressDialog.isShowing());
        assertTrue(r[0]);
    }
}
