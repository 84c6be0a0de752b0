package app.core;

/**
 * Base of the SDK's report records: each is an AnalyticsEvent that names its module and event.
 */
public abstract class BaseModel extends AnalyticsEvent {
}
