/*
 * Source-only marker for classes and properties, allowed several times per element.
 */
package app.parcelize

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
public annotation class RepeatableMarker
