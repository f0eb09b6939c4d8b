/*
 * Robolectric tests for showcase tabs, row mapping, the web fragment's scroll-driven overlay,
 * preview login, the guide, the JavaScript bridge toast and toolbar back buttons. Each test clears
 * the store first. Fragments are hosted in a fresh CommonCategoryActivity, and idle(n) advances
 * the main looper in n steps of 100 ms so animations and delayed posts can be stepped.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.view.View;
import app.callbacks.EventRowMapper;
import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.adapter.AllCollectionsType2SubAdapter;
import com.belrito.base.fragment.*;
import com.belrito.base.model.*;
import com.belrito.theme3.activity.Theme3MainActivity;
import io.realm.Realm;
import io.swagger.client.model.AuthenticateDto;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import static android.os.Looper.getMainLooper;
import static com.belrito.TestSupport.act;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Showcase, category, web, scan, guide and toolbar callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest {
    Realm db = Realm.getDefaultInstance();

    @Before public void clear() { db.deleteAll(); }

    static void add(android.app.Fragment f) {
        act(CommonCategoryActivity.class).getFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    }

    static void idle(int n) { for (int i = 0; i < n; i++) shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); }

    @Test public void tabs() {
        // Only group c has a stored category, so its tab shows the category name and tab x has no
        // text.
        db.insert(new Category("c", "Shoes"));
        var f = new GroupShowcaseFragment();
        f.groups.addAll(asList(new ShowcaseGroup("c"), new ShowcaseGroup("x")));
        add(f);
        assertEquals("Shoes", f.tabLayout.getTabAt(0).getText());
        assertNull(f.tabLayout.getTabAt(1).getText());
    }

    @Test public void rowMapper() {
        var a = act(CommonCategoryActivity.class);
        // The title is set during the call; the adapter is filled only after a looper pass.
        new EventRowMapper(a, "Shoes", a.categoryTitle, 1).onResult(true);
        assertEquals("Shoes", a.categoryTitle.getText().toString());
        var ad = new AllCollectionsType2SubAdapter(a);
        new EventRowMapper(new AllCollectionType2SubFragment(), asList("x", "y"), ad, 0).onResult(true);
        assertEquals(0, ad.getCount());
        idle(1);
        assertEquals(2, ad.getCount());
    }

    @Test public void scroll() {
        // Paused so that frame callbacks advance only as the test idles the looper.
        ShadowChoreographer.setPaused(true);
        var f = new CommonUrlFragment();
        add(f);
        View o = f.mOverlaySocialIncludeView;
        // With a 2000 ms animation, the overlay is still VISIBLE (0) after 1500 ms of idling and
        // GONE (8) after 2500 ms.
        f.animationDuration = 2000;
        f.mWeb.scrollTo(0, 50);
        assertTrue(f.triggerSwipe);
        idle(15);
        assertEquals(0, o.getVisibility());
        idle(10);
        assertEquals(8, o.getVisibility());
        // Scrolling back to the top with no back history keeps the overlay hidden. Once the web
        // view can go back, the same scroll restores it at once with alpha 1, no offset and
        // triggerSwipe cleared.
        f.mWeb.scrollTo(0, 0);
        assertEquals(8, o.getVisibility());
        shadowOf(f.mWeb).setCanGoBack(true);
        f.mWeb.scrollTo(0, 50);
        f.mWeb.scrollTo(0, 0);
        assertEquals(0, o.getVisibility());
        assertEquals("1.0 0.0", o.getAlpha() + " " + o.getTranslationY());
        assertFalse(f.triggerSwipe);
    }

    @Test public void preview() {
        var a = act(ScanActivity.class);
        a.previewAccessToken = "tok";
        a.preferences.edit().putBoolean("hasPreview", true).commit();
        // Preview login is expected to save the in-memory token to preferences, clear hasPreview
        // and the field, hide the three preview views, and log the /authenticate/preview path
        // under ApiLogger.
        new PreviewAuthRunnable(new ScanActivity.PreviewCallback(a), new AuthenticateDto("S", "t"), null, "t").run();
        assertEquals("tok", a.preferences.getString("previewAccessToken", null));
        assertFalse(a.preferences.getBoolean("hasPreview", true));
        assertNull(a.previewAccessToken);
        for (View v : new View[] {a.progressBar, a.previewContainer, a.previewInfoView}) assertEquals(8, v.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("ApiLogger").get(0).msg.contains("/authenticate/preview"));
    }

    @Test public void guide() {
        var a = act(CommonShowcaseUrlActivity.class);
        // Tapping the guide closes it and hides its overlay.
        a.guideView.performClick();
        assertFalse(a.guideVisible);
        assertEquals(8, a.guideOverlay.getVisibility());
    }

    @Test public void banner() {
        var a = Robolectric.buildActivity(CommonShowcaseUrlActivity.class, new android.content.Intent().putExtra("url", "http://shop/s")).setup().get();
        ShadowWebView w = shadowOf((android.webkit.WebView) a.findViewById(R.id.web));
        assertEquals("http://shop/s", w.getLastLoadedUrl());
        // The object the page reaches as Android. Its toast shows the message, then the title on a
        // new line when the title is non-empty, even after showTitle is set false.
        var b = (CommonShowcaseUrlActivity.WebBridge) w.getJavascriptInterface("Android");
        b.showMessage("", "M");
        assertEquals("M", ShadowToast.getTextOfLatestToast());
        b.showMessage("T", "M");
        assertEquals("M\nT", ShadowToast.getTextOfLatestToast());
        a.showTitle = false;
        b.showMessage("U", "N");
        assertEquals("N\nU", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Presses the back button, requires the activity to be finishing and returns it for result
     * checks.
     */
    static Activity click(Activity a) {
        a.findViewById(R.id.backButton).performClick();
        assertTrue(a.isFinishing());
        return a;
    }

    @Test public void toolbar() {
        String k = "languageCode";
        var p = BelritoApplication.instance.preferences;
        // Backing out with nothing picked gives result 0 (RESULT_CANCELED) and writes no
        // languageCode.
        assertEquals(0, shadowOf(click(act(CommonChooseCurrencyActivity.class))).getResultCode());
        assertFalse(p.contains(k));
        db.insert(new ShopifyCurrency("EUR"));
        var c = act(CommonChooseCurrencyActivity.class);
        // Picking the first row and backing out gives -1 (RESULT_OK) with the chosen currency as
        // the serialized currencyCode extra.
        c.currencyList.performItemClick(null, 0, 0);
        var s = shadowOf(click(c));
        assertEquals(-1, s.getResultCode());
        assertEquals("EUR", ((ShopifyCurrency) s.getResultIntent().getSerializableExtra("currencyCode")).code);
        // Without an adapter, back still finishes and languageCode stays unset.
        c.currencyList.setAdapter(null);
        click(c);
        assertFalse(p.contains(k));
        click(act(CommonOrderTrackInfoActivity.class));
        click(act(Theme3MainActivity.class));
    }
}
