package annotation

/**
 * Marks a native ad's field with the id of the asset that fills it; read at run time by
 * app.core.AdTypeAdapter.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResourceId(val id: Int)
