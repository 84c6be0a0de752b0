/*
 * Marker for type usages, kept in class files but invisible to reflection.
 */
package app.parcelize

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseMarker
