/*
 * Property marker the compiler discards, so it never reaches compiled output.
 */
package app.parcelize

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceOnlyMarker
