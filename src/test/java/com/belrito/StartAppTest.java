/*
 * Robolectric run that launches BranchActivity and prints which activity it started next and that
 * intent's extras. With -Dlink set and non-empty, the launch is a VIEW intent for that URI;
 * otherwise it is a plain launcher start. The printed lines are the useful output; the only
 * assertion is that the application instance exists.
 */
package com.belrito;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.belrito.base.activity.BranchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app with the link given as -Dlink; prints the activity it opened and its extras. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void startsFromTheLauncher() {
        String link = System.getProperty("link");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (link != null && !link.isEmpty()) {
            // An empty -Dlink counts as absent, so the launcher intent is kept.
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        // setup() takes the activity through create, start and resume, so any activity it starts
        // during those steps is recorded by its shadow.
        BranchActivity activity = Robolectric.buildActivity(BranchActivity.class, launch).setup().get();
        // This pops only the first started intent; any later ones stay queued and are not printed.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        if (opened == null) {
            System.out.println("Opened: nothing");
            return;
        }
        Bundle extras = opened.getExtras();
        System.out.println("Opened: " + opened.getComponent().getClassName());
        // The TreeSet sorts the keys so the output order is stable between runs; a null Bundle
        // gives an empty set and prints no extras.
        for (String key : extras == null ? new java.util.TreeSet<String>() : new java.util.TreeSet<>(extras.keySet())) {
            System.out.println("  " + key + " = " + extras.get(key));
        }
        assertNotNull(BelritoApplication.instance);
    }
}
