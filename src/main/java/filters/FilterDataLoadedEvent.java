package filters;

/** The search filters are loaded. */
public final class FilterDataLoadedEvent {
}
