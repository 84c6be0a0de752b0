package app.device;

/**
 * Has no fields or methods, so instances carry no state or behavior.
 */
public class PlaceholderInfo {
}
