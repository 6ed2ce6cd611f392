/*
 * A Flow whose collect behaviour is chosen by kind. Kind 0 runs a suspend block against a
 * collector that checks the collecting context, kind 1 forwards a SourceFlow through a
 * ForwardingCollector, and any other kind combines an array of flows. The secondary constructor
 * builds kind 0 from a block.
 */
package app.flow

import app.collector.ForwardingCollector
import app.coroutines.CoroutineUtils
import app.flow.internal.CheckedCollector
import app.flow.internal.CombineBlock
import app.flow.internal.ScopedFlowCoroutine
import app.functions.ArrayFactory
import app.transform.CombineTransform
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProducerFlow(@JvmField val kind: Int, @JvmField val source: Any?) : Flow<Any?> {

    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(0, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val checkedCollector = CheckedCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (FlowCollector<Any?>) -> Unit).invoke(checkedCollector)
                } finally {
                    // Sits in finally so the release happens whether the block completes, throws
                    // or is cancelled.
                    checkedCollector.releaseIntercepted()
                }
            }
            1 -> (source as SourceFlow).collect(ForwardingCollector(collector))
            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                val arrayFactory = ArrayFactory(6, flows)
                val transform = CombineTransform(3, null, 0)
                val block = CombineBlock(flows, arrayFactory, transform, collector, null)
                // Runs the combine block in a scoped coroutine started undispatched in the
                // caller's context; collect either suspends until it finishes or takes its result
                // directly.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val coroutine = ScopedFlowCoroutine(continuation, continuation.context)
                    CoroutineUtils.startUndispatchedOrReturn(coroutine, coroutine, block)
                }
            }
        }
    }
}
