/*
 * Robolectric tests for loading and ordering filters, filter results, delayed refresh tasks and
 * scan-to-search. Before each test the store is cleared and ev::add is registered on the
 * EventDispatcher singleton, so ev collects posted events in order. down() unregisters it so later
 * tests start clean. Delays are stepped with idleFor on the main looper, which pins them to the
 * millisecond.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.CommonShowcaseFragment;
import com.belrito.base.fragment.search.SearchRecentAndPopularFragments;
import com.belrito.base.model.*;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.SearchParams;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;

import app.callbacks.BranchCallbackHandler;
import app.playback.*;
import bus.EventDispatcher;
import filters.FilterDataLoadedEvent;
import io.realm.Realm;
import search.FilterResultEvent;

import static android.app.Activity.*;
import static android.os.Looper.getMainLooper;
import static com.belrito.TestSupport.act;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Search and filters: filter loading and order, filter results, scan to product search. */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {
    /**
     * Events dispatched during the current test, in posting order.
     */
    final List<Object> ev = new ArrayList<>();
    final EventDispatcher.Subscriber sub = ev::add;
    final Realm realm = Realm.getDefaultInstance();

    @Before public void up() { realm.deleteAll(); EventDispatcher.getInstance().register(sub); }

    @After public void down() { EventDispatcher.getInstance().unregister(sub); }

    static void idle(long ms) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static void add(android.app.Activity a, android.app.Fragment f) {
        a.getFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    }

    @Test public void loadsSortsAndReloadsFilters() {
        String[] n = {"Deri", "Çanta", "Cuzdan", "anahtar"};
        // Ids "0" to "3" with position i; the names mix upper and lower case and include Ç.
        for (int i = 0; i < 4; i++) realm.insert(new FilterOption("" + i, n[i], i));
        CommonSearchFilterActivity a = act(CommonSearchFilterActivity.class);
        // A false result loads nothing. A true one only queues the load, so the list is still
        // empty until the looper runs.
        new ActivityCallback(a).onResult(false);
        idle(0);
        new ActivityCallback(a).onResult(true);
        assertTrue(a.filterOptions.isEmpty());
        idle(0);
        // Expected order ignores case and places Ç after C and before D.
        assertEquals(asList("anahtar", "Cuzdan", "Çanta", "Deri"), names(a));
        assertTrue(BelritoApplication.instance.searchFilterLoaded);
        assertEquals(1, ev.size());
        assertTrue(ev.get(0) instanceof FilterDataLoadedEvent);
        // A config listing ids 0 and 1 narrows the options on the next reload.
        realm.insert(new SearchConfig(asList("0", "1")));
        new CallbackDispatcher(a).onSearchFilterChanged(true);
        // The reload waits 100 ms: at 99 ms all four options remain, and at 100 ms only Çanta and
        // Deri are left, sorted, with a second loaded event posted.
        idle(99);
        assertEquals(4, a.filterOptions.size());
        idle(1);
        assertEquals(asList("Çanta", "Deri"), names(a));
        assertEquals(2, ev.size());
    }

    static List<String> names(CommonSearchFilterActivity a) {
        return a.filterOptions.stream().map(FilterOption::getName).collect(Collectors.toList());
    }

    @Test public void filterResultsAndStoreModel() {
        IntegrationSearchFilterActivity a = act(IntegrationSearchFilterActivity.class);
        a.selectedFilter = new FilterOption("1", "Deri", 0);
        SearchParams p = new SearchParams(null);
        // A successful result posts one FilterResultEvent carrying the results array as items and
        // the activity's selected filter. It also stores the query and params on the activity.
        new FilterResultListener(a, "bag", p).onResult(true, new Object[]{"x", "y"});
        FilterResultEvent e = (FilterResultEvent) ev.get(0);
        assertEquals(asList("x", "y"), e.items);
        assertSame(a.selectedFilter, e.filter);
        assertEquals("bag", a.query);
        assertSame(p, a.searchParams);
        StoreModel m = new StoreModel("shop");
        Object[] got = new Object[2];
        // With tag 2 the model is expected to be stored before the callback runs, since the
        // callback already finds it as the store's first row; ok must be true with the model as
        // first result.
        new ResultRunnable(m, (ResultCallback) (ok, r) -> {
            got[0] = ok ? r[0] : null;
            got[1] = realm.where(StoreModel.class).findFirst();
        }, 2).run();
        assertSame(m, got[0]);
        assertSame(m, got[1]);
    }

    @Test public void delayedAndRefreshTasks() {
        // KIND_0 with false posts FilterDataLoadedEvent 150 ms later: nothing at 149 ms, the event
        // at 150 ms.
        ExtractorFactory.KIND_0.onResult(false);
        idle(149);
        assertTrue(ev.isEmpty());
        idle(1);
        assertTrue(ev.get(0) instanceof FilterDataLoadedEvent);
        // KIND_1 posts nothing on false and posts IntegrationFilterTask.REFRESH on true, after the
        // earlier event.
        KindedCallbacks.KIND_1.onResult(false);
        idle(0);
        assertEquals(1, ev.size());
        KindedCallbacks.KIND_1.onResult(true);
        idle(0);
        assertEquals(asList(ev.get(0), IntegrationFilterTask.REFRESH), ev);
    }

    @Test public void searchResultClosesDialog() {
        IntegrationSearchFilterActivity a = act(IntegrationSearchFilterActivity.class);
        SearchRecentAndPopularFragments f = new SearchRecentAndPopularFragments();
        add(a, f);
        AlertDialog d = new AlertDialog.Builder(a).show();
        SearchRecentAndPopularFragments.ResultsAdapter r = new SearchRecentAndPopularFragments.ResultsAdapter(f);
        // A failed search result through the item holder dismisses the given dialog and shows a
        // new alert in its place.
        new DispatchCallback(new SearchRecentAndPopularFragments.ResultsAdapter.ItemHolder(r), d, 0).onSearchResult(false);
        assertFalse(d.isShowing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test public void scanOpensProductSearch() {
        CommonSearchFilterActivity a = act(CommonSearchFilterActivity.class);
        CommonShowcaseFragment f = new CommonShowcaseFragment();
        add(a, f);
        BranchCallbackHandler h = new BranchCallbackHandler(f);
        // An empty scan and a cancelled scan both start nothing.
        h.onActivityResult(new ActivityResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", "")));
        h.onActivityResult(new ActivityResult(RESULT_CANCELED, null));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Surrounding spaces are trimmed from the scanned code before it becomes the query.
        ActivityResult scan = new ActivityResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", " 869 "));
        h.onActivityResult(scan);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(IntegrationSearchFilterActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("869", i.getStringExtra("query"));
        assertEquals("SHOWCASE", i.getStringExtra("source"));
        // Reading with a default of 0 proves cornerType 1 was really set.
        assertEquals(1, i.getIntExtra("cornerType", 0));
        // Once theme6 is stored, the same scan opens the common filter screen and passes the code
        // as scan_result instead of query.
        realm.insert(new ThemeConfig("theme6"));
        h.onActivityResult(scan);
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonSearchFilterActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("869", i.getStringExtra("scan_result"));
        assertEquals(1, i.getIntExtra("cornerType", 0));
    }
}
