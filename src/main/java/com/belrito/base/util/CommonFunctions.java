package com.belrito.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.IntegrationSearchFilterActivity;

import java.util.Locale;

import scanner.IntentResult;

public final class CommonFunctions {
    /** The "productPageSize" preference, 20 unless set; 0 or less leaves the page size to the server (null). */
    public static Integer getProductPageSize() {
        int size = BelritoApplication.instance.preferences.getInt("productPageSize", 20);
        return size > 0 ? size : null;
    }

    /** Asks the storefront to answer in the app's language. */
    public static String getQueryDirectives() {
        String language = BelritoApplication.instance.preferences.getString("languageCode", "en");
        return "@inContext(language:" + language.toUpperCase(Locale.ROOT) + ")";
    }

    public static String getScanResult(IntentResult result) {
        return result.contents.trim();
    }

    /** Opens the product search for the query; source names the screen it came from. */
    public static void openProductSearch(Context context, int cornerType, String query, String categoryId,
                                         String collectionId, String sortKey, String source) {
        context.startActivity(new Intent(context, IntegrationSearchFilterActivity.class).putExtra("cornerType", cornerType)
                .putExtra("query", query).putExtra("categoryId", categoryId).putExtra("collectionId", collectionId)
                .putExtra("sortKey", sortKey).putExtra("source", source));
    }

    public static void showMessage(Activity activity, Runnable onOk, String message) {
        new AlertHelper(activity).showAlert(null, message, activity.getString(R.string.button_title_ok), onOk, true);
    }
}
