/*
 * Marker for type usages, discarded at compilation and absent from bytecode.
 */
package app.parcelize

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class TypeSourceMarker
