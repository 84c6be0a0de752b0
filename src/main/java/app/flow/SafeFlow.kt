/*
 * Base for flows that only implement collectValues; collect wraps each collector in kotlinx's
 * internal SafeCollector, reachable through the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import a8.c2_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

@c2_2
abstract class SafeFlow<T> : Flow<T>, Collectable<T> {

    // Collects through a SafeCollector and always releases it afterwards.
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Binding to the current coroutineContext lets emissions from a different context be
        // rejected.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectValues(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectValues(collector: FlowCollector<T>)
}
