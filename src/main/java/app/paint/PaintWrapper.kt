/*
 * Backs three jobs with one set of untyped fields. It wraps an Android Paint, mapping its cap,
 * join, filter, style, alpha, color and blend settings to and from integer codes. It also
 * interpolates values between time-keyed entries and derives velocities from them. As a lazily
 * created singleton, it queues MessengerRequest objects onto a MessengerIpcClient. Each method
 * casts the fields to its own role's types, so calling a method from another role throws
 * ClassCastException.
 */
package app.paint

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.util.Log
import app.concurrent.MessengerThreadFactory
import app.tasks.TaskImpl
import c0.G_2
import c0.K_2
import c0.T_2
import c0.U_2
import c0.Y_2
import c0.i_2
import c0.s_2
import c0.x_2
import java.util.concurrent.Executors
import v.j0_2
import v.l0_2
import v.p_2
import v.w_2
import v.y_2

// The fields are shared: they hold paint state, keyframe animation state or messenger client state,
// depending on how the instance was created.
class PaintWrapper() : l0_2 {

    /**
     * Holds the blend mode for a Paint wrapper, the end time in milliseconds for interpolation, or
     * 1 in the singleton.
     */
    private var blendMode: Int = 0
    /**
     * Holds the value vector during interpolation, the last shader for a Paint wrapper, or the
     * executor in the singleton.
     */
    private var state: Any? = null
    /**
     * Holds the velocity vector, the last color filter, or the current MessengerIpcClient,
     * depending on the role.
     */
    private var scratch: Any? = null
    /**
     * Holds the wrapped Paint, the LinkedHashMap of time-keyed entries, or the application
     * context.
     */
    private var paint: Any? = null

    constructor(paint: Paint) : this() {
        this.paint = paint
        blendMode = i_2.e
    }

    override fun x(): Int = blendMode

    override fun m(): Int = 0

    override fun C(
        playTimeNanos: Long,
        initialValue: p_2,
        targetValue: p_2,
        initialVelocity: p_2
    ): p_2 {
        // Play time is truncated to whole milliseconds and clamped to the range 0 to blendMode,
        // and at 0 the initial velocity is returned unchanged.
        val first = playTimeNanos / 1000000L
        val duration = (first - 0).coerceIn(0L, blendMode.toLong())
        if (duration <= 0L) return initialVelocity
        // Velocity is taken from the values one millisecond apart
        val startVelocity = i((duration - 1L) * 1000000L, initialValue, targetValue, initialVelocity)
        val endVelocity = i(duration * 1000000L, initialValue, targetValue, initialVelocity)

        // state and scratch are created together from initialValue on first use, so checking state
        // alone covers both.
        if ((state as p_2?) == null) {
            this.state = com.bumptech.glide.d.M(initialValue)
            this.scratch = com.bumptech.glide.d.M(initialValue)
        }

        val size = startVelocity.b()
        for (index in 0 until size) {
            val velocity = scratch as p_2? ?: throw UninitializedPropertyAccessException("velocityVector")
            // The change over one millisecond times 1000 gives change per second; e.g. values 10
            // at 99 ms and 12 at 100 ms give 2000.
            velocity.e((endVelocity.a(index) - startVelocity.a(index)) * 1000.0f, index)
        }
        // The same scratch object is returned on every call, so a caller holding it sees later
        // results overwrite it.
        return scratch as p_2? ?: throw UninitializedPropertyAccessException("velocityVector")
    }

    override fun i(
        playTimeNanos: Long,
        initialValue: p_2,
        targetValue: p_2,
        initialVelocity: p_2
    ): p_2 {
        val first = playTimeNanos / 1000000L
        var endTime = blendMode
        var duration = (first - 0).coerceIn(0L, endTime.toLong()).toInt()
        @Suppress("UNCHECKED_CAST")
        val map = paint as LinkedHashMap<Int, Pair<*, *>>

        // An exact key hit returns that entry's value before the range checks, even at time 0 or
        // at the end.
        if (map.containsKey(duration)) {
            return map.getValue(duration).first as p_2
        }

        if (duration >= endTime) return targetValue
        if (duration <= 0) return initialValue

        var keyframe = y_2.c as w_2
        var start = initialValue
        var target = targetValue
        var startTime = 0

        // Find the keyframes surrounding the current play time
        for (entry in map.entries) {
            val key = entry.key.toInt()
            val value = entry.value
            when {
                // The start moves to every key at or above startTime that is below the play time,
                // so it ends on the largest such key whatever the map's order; shrinking endTime
                // likewise leaves the smallest key above it. With no lower key the start stays
                // initialValue with y_2.c, and with no higher key the end stays targetValue at
                // blendMode.
                duration > key && key >= startTime -> {
                    start = value.first as p_2
                    keyframe = value.second as w_2
                    startTime = key
                }
                duration < key && key <= endTime -> {
                    target = value.first as p_2
                    endTime = key
                }
            }
        }

        duration -= startTime
        // Example: keys 100 and 200 with play time 150 give startTime 100, endTime 200 and a
        // fraction of 0.5 passed to keyframe.a.
        val ratio = keyframe.a(duration.toFloat() / (endTime - startTime).toFloat())

        if ((state as p_2?) == null) {
            this.state = com.bumptech.glide.d.M(initialValue)
            this.scratch = com.bumptech.glide.d.M(initialValue)
        }

        val size = start.b()
        for (index in 0 until size) {
            val vector = state as p_2? ?: throw UninitializedPropertyAccessException("valueVector")
            val startVal = start.a(index)
            val targetVal = target.a(index)
            j0_2.a
            // Each component blends linearly by ratio, so ratio 0 yields the start value and ratio
            // 1 the target.
            vector.e(targetVal * ratio + (1 - ratio) * startVal, index)
        }

        // The shared state vector is returned, so each call overwrites the result of the previous
        // one.
        return state as p_2? ?: throw UninitializedPropertyAccessException("valueVector")
    }

    fun getNativeFilterQuality(): Int {
        val paint = paint as Paint
        // Filtering off maps to 0, and filtering on maps to x_2.b.
        return if (!paint.isFilterBitmap) 0 else x_2.b
    }

    fun getNativeStrokeCap(): Int {
        val paint = paint as Paint
        val cap = paint.strokeCap
        return when {
            // BUTT and any other cap map to 0, matching the fallback in setNativeStrokeCap.
            cap == Paint.Cap.ROUND -> T_2.c
            cap == Paint.Cap.SQUARE -> T_2.d
            else -> 0
        }
    }

    fun getNativeStrokeJoin(): Int {
        val paint = paint as Paint
        val join = paint.strokeJoin
        return when {
            join == Paint.Join.MITER -> 0
            join == Paint.Join.BEVEL -> U_2.d
            join == Paint.Join.ROUND -> U_2.c
            else -> 0
        }
    }

    fun setColorFilter(colorFilter: s_2?) {
        // The filter is also kept in scratch, and a null argument clears the paint's filter.
        scratch = colorFilter
        val paint = paint as Paint
        paint.colorFilter = colorFilter?.a
    }

    fun setNativeAlpha(alpha: Float) {
        val paint = paint as Paint
        // Alpha is scaled by 255 and rounded with rint, ties to even; e.g. 0.5 gives 127.5, which
        // becomes 128.
        paint.alpha = Math.rint((alpha * 255.0f).toDouble()).toFloat().toInt()
    }

    fun setNativeBlendMode(mode: Int) {
        // Nothing is written when i_2.a(blendMode, mode) is true. API 29 and later set the mode
        // through Y_2.a, while older releases use a PorterDuffXfermode built from K_2.q.
        if (!i_2.a(blendMode, mode)) {
            blendMode = mode
            val paint = paint as Paint
            if (Build.VERSION.SDK_INT >= 29) {
                Y_2.a.a(paint, mode)
            } else {
                paint.xfermode = PorterDuffXfermode(K_2.q(mode))
            }
        }
    }

    fun setNativeColor(color: Long) {
        val paint = paint as Paint
        paint.color = K_2.o(color).toInt()
    }

    fun setNativeFilterQuality(quality: Int) {
        val paint = paint as Paint
        // Bitmap filtering is off only for a quality where x_2.a with 0 is true.
        paint.isFilterBitmap = !x_2.a(quality, 0)
    }

    fun setNativeStrokeCap(cap: Int) {
        val paint = paint as Paint
        // Codes other than T_2.d and T_2.c fall back to BUTT.
        paint.strokeCap = when {
            T_2.a(cap, T_2.d) -> Paint.Cap.SQUARE
            T_2.a(cap, T_2.c) -> Paint.Cap.ROUND
            else -> Paint.Cap.BUTT
        }
    }

    fun setNativeStrokeJoin(join: Int) {
        val paint = paint as Paint
        // Unknown join codes fall back to MITER, the same as code 0.
        paint.strokeJoin = when {
            U_2.a(join, 0) -> Paint.Join.MITER
            U_2.a(join, U_2.d) -> Paint.Join.BEVEL
            U_2.a(join, U_2.c) -> Paint.Join.ROUND
            else -> Paint.Join.MITER
        }
    }

    fun setNativeStyle(style: Int) {
        val paint = paint as Paint
        // Any style other than G_2.b gives FILL.
        paint.style = if (style == G_2.b) Paint.Style.STROKE else Paint.Style.FILL
    }

    fun setShader(shader: Shader?) {
        // The shader is also kept in state.
        state = shader
        val paint = paint as Paint
        paint.shader = shader
    }

    fun setStrokeWidth(width: Float) {
        val paint = paint as Paint
        paint.strokeWidth = width
    }

    companion object {
        var instance: PaintWrapper? = null
            private set

        /**
         * Synchronized so that concurrent callers create at most one instance; later calls ignore
         * the context and return the same wrapper.
         */
        @Synchronized
        fun getInstance(context: Context): PaintWrapper? {
            if (instance == null) {
                // Uses one scheduled thread from MessengerThreadFactory, wrapped so that its pool
                // settings cannot be changed through the returned service.
                val service = Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, MessengerThreadFactory("MessengerIpcClient"))
                )
                val wrapper = PaintWrapper()
                wrapper.scratch = MessengerIpcClient(wrapper)
                wrapper.blendMode = 1
                wrapper.state = service
                // Only the application context is kept, not the context that was passed in.
                wrapper.paint = context.applicationContext
                instance = wrapper
            }
            return instance
        }
    }

    /**
     * Synchronized on the wrapper so two callers cannot both replace the client at once; only the
     * singleton holds a MessengerIpcClient in scratch.
     */
    @Synchronized
    fun enqueue(request: MessengerRequest): TaskImpl {
        // Priority 3 is Log.DEBUG, so the request is logged only when that level is enabled for
        // the tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".plus(request.toString()))
        }
        val currentClient = scratch as MessengerIpcClient
        // When the current client refuses the request, a fresh client bound to this wrapper
        // replaces it in scratch and takes the request.
        if (!currentClient.tryEnqueue(request)) {
            val newClient = MessengerIpcClient(this)
            scratch = newClient
            newClient.tryEnqueue(request)
        }
        // Returns the task of the request's completionSource, whichever client took the request.
        return request.completionSource.task
    }
}
