package app.ui.chart;

import android.view.GestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;

import highlight.PieHighlight;

/**
 * Base touch listener for a pie chart.
 */
public abstract class BaseChartTouchListener
        extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    /**
     * used for tracking taps
     */
    public GestureDetector gestureDetector;

    /**
     * the last highlighted object (via touch)
     */
    public PieHighlight lastHighlight;
    /**
     * Chart whose events this listener handles. touchMode is 0 when idle and 6 once a drag has
     * passed 8 dp.
     */
    public PieChart chart;

    /**
     * the last touch gesture that has taken place
     */
    public int touchMode;
}
