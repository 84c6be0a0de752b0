package app.flow

import kotlinx.coroutines.flow.Flow

/** A flow whose collect checks for cancellation itself, as kotlinx's own flows do. */
interface Collectable<out T> : Flow<T>
