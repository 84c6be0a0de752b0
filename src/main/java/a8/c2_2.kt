package a8

/**
 * Opt-in mark for flow classes still in preview, as kotlinx.coroutines' FlowPreview is for its own
 * (an opt-in marker cannot be a type alias): using a class marked with it warns unless opted in.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class c2_2
