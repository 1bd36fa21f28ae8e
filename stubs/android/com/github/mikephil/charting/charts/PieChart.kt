// Stand-in for MPAndroidChart's PieChart, which no registry serves; written from the app's calls.
// A chart renderer is not rebuilt: this view keeps the settings that the app makes and draws the
// hole and the centre text; taps report "nothing selected" to the selection listener.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

open class PieChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val description = Description()
    val legend = Legend()
    /**
     * These three are stored and never read here; the library uses them for drag deceleration, the
     * translucent ring and rotation.
     */
    var dragDecelerationFrictionCoef = 0.9f
    var holeRadius = 50f
    var transparentCircleRadius = 55f
    var isRotationEnabled = true
    private var centerText: CharSequence = ""
    private var drawCenterText = true
    private var drawHole = true
    private var touchEnabled = true
    private var listener: OnChartValueSelectedListener? = null
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setDrawMarkers(enabled: Boolean) {}
    fun setDrawEntryLabels(enabled: Boolean) {}
    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }
    fun setDrawHoleEnabled(enabled: Boolean) { drawHole = enabled }
    fun setHoleColor(color: Int) { holePaint.color = color }
    fun setDrawCenterText(enabled: Boolean) { drawCenterText = enabled }
    fun setCenterText(text: CharSequence?) { centerText = text ?: ""; invalidate() }
    fun setCenterTextTypeface(typeface: Typeface?) { textPaint.typeface = typeface }
    fun setCenterTextColor(color: Int) { textPaint.color = color }
    fun setCenterTextSize(sizeDp: Float) { textPaint.textSize = sizeDp * resources.displayMetrics.density }
    /**
     * Ignored, unlike the library, which draws this text while the chart has no data.
     */
    fun setNoDataText(text: String?) {}
    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) { listener = l }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        if (event.action == MotionEvent.ACTION_UP) listener?.onNothingSelected()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f
        if (drawHole) canvas.drawCircle(width / 2f, height / 2f, radius * holeRadius / 100f, holePaint)
        if (drawCenterText) canvas.drawText(centerText.toString(), width / 2f, height / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
