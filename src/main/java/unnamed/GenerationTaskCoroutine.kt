/*
 * Runs one of nine suspend actions chosen by caseIndex, casting receiver, first and second to
 * whatever that branch needs, and returns Unit when the branch finishes. Branches 4 and 7 put a
 * generated image into a grid cell or thumbnail, stop its shimmer and attach a click listener
 * keyed by the generation id. Branch 0 posts a UI task, then marks a list entry loaded. Branch 5
 * cancels a job with a timeout message. The remaining branches connect flows, channels and
 * callbacks. Only branch 0 reads label, which it uses as the list index.
 */
package unnamed

import `in`.brasaro.crafty.R
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import kotlin.math.min

class GenerationTaskCoroutine(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val label: Int = 0,
) {
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                val task = receiver as GenerationViewHolder
                val list = (first as GenerationListAdapter).generations
                val genId = second as String
                // UI failures are ignored; the generation is marked in any case
                try {
                    val ui = (task.view.context as Activity)
                    ui.runOnUiThread(UiTaskRunnable(8, task, genId))
                } catch (ignored: Exception) {
                } finally {
                    // label must be a valid index into generations, because an out-of-range label
                    // throws from the finally block.
                    list[label].markLoaded()
                }
            }
            1 -> {
                val taskCoroutine = second as nv
                // Builds a channel from taskCoroutine.b and runs fd2 over it in a scope that
                // combines the receiver with taskCoroutine.a. fd2 starts in ATOMIC mode with
                // flowSink as its body. to3.k then links it to the first collector.
                val flowSink = f8(taskCoroutine, null, 2)
                val channel = kc0.a(-2, taskCoroutine.b, 4)
                val channelScope = kc0.C(receiver as CoroutineScope, taskCoroutine.a)
                val channelActor = fd2(channelScope, channel, true, true)
                channelActor.X(f90.ATOMIC, channelActor, flowSink)
                to3.k(first as FlowCollector<Any?>, channelActor, true)
            }
            // This branch never completes normally, because error throws IllegalStateException
            // before h is called.
            2 -> (first as kh1).a.h(error("Not implemented"))
            3 -> {
                val producerScope = first as ir
                val callback = second as pa1
                // Cancellation reaches the callback unchanged. Any other failure reaches it
                // wrapped in a CancellationException with the original as its cause, and the
                // original is rethrown. ca3.h(callback) runs on every exit path.
                try {
                    val flowCollector = (receiver as xv).a
                    nm3.d(producerScope, flowCollector)
                } catch (cause: CancellationException) {
                    k41.c(callback, cause)
                    throw cause
                } catch (err: Throwable) {
                    val failure = CancellationException("Receive failed")
                    failure.initCause(err)
                    k41.c(callback, failure)
                    throw err
                } finally {
                    ca3.h(callback)
                }
            }
            4 -> {
                val activityScope = receiver as ImageGridAdapter
                val genId = second as String
                val holder = first as ImageGridViewHolder
                val overlay = holder.shimmer
                val photoView = holder.imageView
                // Both steps go through sw1.C with ti0.a. DecodeAction produces the raw bitmap,
                // then BitmapTransformAction transforms it for genId with a last argument of 0,
                // where branch 7 passes 1.
                val raw = sw1.C(
                    ti0.a,
                    DecodeAction(activityScope, null, 1),
                ) as Bitmap
                val result = sw1.C(
                    ti0.a,
                    BitmapTransformAction(genId, raw, null, 0),
                ) as Bitmap
                // Glide loads the result into photoView with two ql2 option sets, one built from
                // gi0.b and one from R.drawable.placeholder_image.
                com.bumptech.glide.a.e(activityScope.context).h().E(result)
                    .a(ql2().e(gi0.b))
                    .a(ql2().k(R.drawable.placeholder_image))
                    .D(photoView)
                // Stop the loading shimmer and hide it
                overlay.b()
                // overlay.b() always runs once, and runs a second time when c is set. In that case
                // c is cleared and the view is redrawn.
                if (overlay.c) {
                    overlay.b()
                    overlay.c = false
                    overlay.invalidate()
                }
                // A tap on the image dispatches ClickDispatchListener case 2 with the adapter and
                // genId.
                photoView.setOnClickListener(ClickDispatchListener(2, activityScope, genId))
            }
            5 -> {
                val deferredValue = first as ka1
                zr2.s(receiver as Long)
                val url = deferredValue.a
                url.a()
                val builder = StringBuilder(256)
                ca3.b(url, builder)
                val urlText = builder.toString()
                val timeoutKey = fb1.d
                // The timeout is looked up under fb1.d in the request's capability map. If the map
                // or the entry is missing, the message says unknown. With a = 5000 the message
                // ends in "request_timeout=5000 ms]".
                val capabilities = deferredValue.f.d(s91.a) as Map<*, *>?
                val timeoutConfig = capabilities?.get(timeoutKey) as db1?
                val message = "Request timeout has expired [url=" +
                    urlText +
                    ", request_timeout=" +
                    (timeoutConfig?.a ?: "unknown") +
                    " ms]"
                val cause = zz(message)
                gb1.a.g("Request timeout: $url")
                val exception = CancellationException(cause.message!!).apply {
                    initCause(cause)
                }
                val childJob = second as gh1
                // The job is cancelled with this exception, so the timeout text becomes its
                // cancellation reason.
                childJob.cancel(exception)
            }
            6 -> (receiver as ow1).a.f(first as Uri, second as InputEvent)
            7 -> {
                val activityScope = receiver as ThumbnailAdapter
                val genId = second as String
                val holder = first as ThumbnailViewHolder
                val overlay = holder.shimmer
                val imageView = holder.imageView
                // Converts 80 dp to pixels, so a density of 2.0 gives 160.
                val targetSize = (80f * activityScope.context.resources.displayMetrics.density).toInt()
                val rawBitmap = activityScope.bitmap
                // Center-crop to a square before scaling
                val edge = min(rawBitmap.width, rawBitmap.height)
                // For a 1200x800 bitmap, edge is 800 and the offsets are (200, 0), which gives the
                // centered 800x800 square.
                val cropped = Bitmap.createBitmap(
                    rawBitmap,
                    (rawBitmap.width - edge) / 2,
                    (rawBitmap.height - edge) / 2,
                    edge,
                    edge,
                )
                val temp = Bitmap.createScaledBitmap(cropped, targetSize, targetSize, true)
                // The scaled bitmap is shown at once and is replaced when the transformed one
                // returns.
                imageView.setImageBitmap(temp)
                val finalBitmap = sw1.C(
                    ti0.a,
                    BitmapTransformAction(genId, temp, null, 1),
                ) as Bitmap
                imageView.setImageBitmap(finalBitmap)
                // Stop the loading shimmer and hide it
                overlay.b()
                if (overlay.c) {
                    overlay.b()
                    overlay.c = false
                    overlay.invalidate()
                }
                // The listener is attached to holder.a rather than imageView, using
                // ClickDispatchListener case 17.
                holder.a.setOnClickListener(ClickDispatchListener(17, activityScope, genId))
            }
            else -> {
                val event = first as yl3
                val mainScope = receiver as yc2
                // Only o50 entries whose b accepts the event contribute a flow, and os wraps each
                // one with nn0.a and jp.SUSPEND.
                val listeners: List<Flow<Any?>> = (mainScope.b as List<o50>).filter { it.b(event) }.map {
                    os(f8(it, null, 3), nn0.a, jp.SUSPEND)
                }
                val merged = hw0(2, listeners.toTypedArray())
                // The merged flow is used as it is when it is already an sy2, and is wrapped in
                // ij0 otherwise. run returns only after rw0 has finished collecting it.
                val combined: Flow<Any?> = if (merged !is sy2<*>) ij0(merged) else merged
                combined.collect(rw0(1, second as q72, event))
            }
        }
        return Unit
    }
}
