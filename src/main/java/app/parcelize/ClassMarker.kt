/*
 * Class-only marker stored in compiled class files but hidden from reflection.
 */
package app.parcelize

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassMarker
