package app.range;

/**
 * Base of RangesKt; it holds nothing of its own.
 */
class RangeUtils {
}
