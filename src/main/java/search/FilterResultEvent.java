package search;

import com.belrito.base.model.FilterOption;

import java.util.ArrayList;

/** A search's results under the filter that was selected. */
public final class FilterResultEvent {
    public ArrayList items;
    public FilterOption filter;
}
