/*
 * Launches BranchActivity with either a VIEW intent for a link or a plain MAIN intent, then checks
 * the intent it starts and the application's stored deep link. open() keeps the activity in a
 * field for finishing checks and returns the first started intent, or null.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.net.Uri;

import com.belrito.BelritoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's Branch session forwards the opening link to the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class BranchActivityTest {
    BranchActivity activity;

    Intent open(String link) {
        Intent launch = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        activity = Robolectric.buildActivity(BranchActivity.class, launch).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstDeepLinkKeyBecomesTheLaunchUrl() {
        // With all three keys present, $android_deeplink_path wins and its value is URL-decoded;
        // without it, $deeplink_path is used, and after that $canonical_url.
        Intent scan = open("app://open?$canonical_url=c&$deeplink_path=d&$android_deeplink_path=a%2Fb");
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("a/b", scan.getStringExtra("launchUrl"));
        assertEquals("a/b", BelritoApplication.instance.deepLinkUrl);
        assertTrue(activity.isFinishing());
        assertEquals("d", open("app://open?$canonical_url=c&$deeplink_path=d").getStringExtra("launchUrl"));
        assertEquals("c", open("app://open?$canonical_url=c").getStringExtra("launchUrl"));
    }

    @Test
    public void noKeyOrNoLinkOpensScanWithoutLaunchUrl() {
        // A link with none of the keys still opens the scan screen, without a launchUrl.
        assertFalse(open("app://open?x=1").hasExtra("launchUrl"));
        Intent scan = open(null);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertFalse(scan.hasExtra("launchUrl"));
        assertNull(BelritoApplication.instance.deepLinkUrl);
    }

    @Test
    public void unreadableLinkLogsTheErrorAndOpensNothing() {
        // A mailto link starts nothing, leaves the activity open and logs the link under the
        // BRANCH SDK tag.
        assertNull(open("mailto:x"));
        assertFalse(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("BRANCH SDK").get(0).msg.contains("mailto:x"));
    }
}
