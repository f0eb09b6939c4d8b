/*
 * Carries two objects and a kind code and reads them differently in each interface method: an
 * activity and dialog for service results, an activity and callback for plain results, a search
 * item holder and dialog for search results, a sort option and cursor for the products query, and
 * player or analytics data for listener events. Each method casts first and second to its own
 * types, so an instance fits only the callback it was built for. UI work is handed to the main
 * thread through a posted or run-on-UI-thread task.
 */
package app.playback;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.belrito.base.activity.CustomizeProductDetailActivity;
import com.belrito.base.activity.DialogResultTask;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.UiResultTask;
import com.belrito.base.fragment.search.SearchRecentAndPopularFragments;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.service.ProductFieldsWriter;
import com.belrito.base.service.ServiceCallback;
import com.belrito.base.util.CommonFunctions;

import java.util.Objects;

import querysupport.FieldHelpers;
import tracks.TrackSelections;

public final class DispatchCallback implements util.ListenerSet.Event, com.belrito.base.util.ResultCallback,
        ServiceCallback, com.belrito.base.util.SearchResultCallback, storefront.Schema.RootQueryDefinition {

    /**
     * Read only by invoke: 0 selects the track change event, any other value the video size event.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onServiceResult(boolean success, Object[] results) {
        BelritoBaseActivity belritoBaseActivity = (BelritoBaseActivity) this.first;
        AlertDialog alertDialog = (AlertDialog) this.second;
        Objects.requireNonNull(belritoBaseActivity);
        // The task is posted rather than run, so it always executes later on the main looper, even
        // when this callback already runs there.
        new Handler(Looper.getMainLooper()).post(new DialogResultTask(belritoBaseActivity, alertDialog, success, results));
    }

    @Override
    public void onResult(boolean success) {
        CustomizeProductDetailActivity customizeProductDetailActivity = (CustomizeProductDetailActivity) this.first;
        com.belrito.base.util.ResultCallback resultCallback = (com.belrito.base.util.ResultCallback) this.second;
        Objects.requireNonNull(customizeProductDetailActivity);
        customizeProductDetailActivity.runOnUiThread(new UiResultTask(customizeProductDetailActivity, success, resultCallback));
    }

    @Override
    public void onSearchResult(boolean success) {
        SearchRecentAndPopularFragments.ResultsAdapter.ItemHolder holder =
                (SearchRecentAndPopularFragments.ResultsAdapter.ItemHolder) this.first;
        // The activity is reached through the holder's adapter and its fragment, and the task runs
        // on that activity's UI thread.
        AlertDialog alertDialog = (AlertDialog) this.second;
        ((BelritoBaseActivity) holder.adapter.fragment.getActivity()).runOnUiThread(new UiResultTask(holder, alertDialog, success));
    }

    @Override
    public void writeProductsQuery(storefront.Schema.RootQuery rootQuery) {
        ProductSortOption sortOption = (ProductSortOption) this.first;
        String cursor = (String) this.second;
        // Writes products(...){pageInfo{hasPreviousPage,hasNextPage},edges{cursor,node{...}}};
        // each argument below is written only when its value is non-null, and its value is
        // appended directly after addArgument.
        rootQuery.addField("products");
        graphql.ArgumentWriter arguments = rootQuery.new ProductsArguments(rootQuery.builder);
        Integer pageSize = CommonFunctions.getProductPageSize();
        if (pageSize != null) {
            arguments.addArgument("first");
            rootQuery.builder.append(pageSize);
        }
        storefront.Schema.ProductSortKeys sortKey = (storefront.Schema.ProductSortKeys) sortOption.sortKey;
        // The sort key goes in as its enum text without quotes, while the cursor further down goes
        // through appendQuoted because it is a string literal.
        if (sortKey != null) {
            arguments.addArgument("sortKey");
            rootQuery.builder.append(sortKey.toString());
        }
        Boolean reverse = sortOption.reverse;
        if (reverse != null) {
            arguments.addArgument("reverse");
            rootQuery.builder.append(reverse);
        }
        if (cursor != null) {
            arguments.addArgument("after");
            graphql.QueryNode.appendQuoted(rootQuery.builder, cursor);
        }
        // The closing parenthesis is needed only if some argument opened the list; with no page
        // size, sort key, reverse flag or cursor, the field carries no parentheses at all.
        if (!arguments.firstArgument) {
            arguments.builder.append(')');
        }
        rootQuery.builder.append('{');
        StringBuilder builder = rootQuery.builder;
        FieldHelpers.append(builder, "pageInfo", '{', "hasPreviousPage", ',');
        FieldHelpers.append(builder, "hasNextPage", '}', ',', "edges");
        builder.append('{');
        builder.append("cursor");
        ProductFieldsWriter fieldsWriter = new ProductFieldsWriter();
        builder.append(',');
        builder.append("node");
        builder.append('{');
        // The product fields inside node come from ProductFieldsWriter; the next two braces close
        // node and edges, and the last one closes the products selection.
        fieldsWriter.writeFields(new storefront.Schema.ProductQuery(builder));
        builder.append('}').append('}');
        rootQuery.builder.append('}');
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PlaybackState playbackState = (PlaybackState) this.first;
                TrackSelections trackSelections = (TrackSelections) this.second;
                ((Player.EventListener) obj).onTracksChanged(playbackState.trackGroups, trackSelections);
                break;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                video.VideoDimensions dimensions = (video.VideoDimensions) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // The size is sent twice, once as the dimensions object and once split into width,
                // height, rotation and pixel ratio, so listeners implementing either overload
                // receive it.
                analyticsListener.onVideoSizeChanged(eventTime, dimensions);
                analyticsListener.onVideoSizeChanged(eventTime, dimensions.width, dimensions.height, dimensions.rotationDegrees,
                        dimensions.pixelRatio);
                break;
        }
    }
}
