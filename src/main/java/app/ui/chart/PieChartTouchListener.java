/*
 * Turns touch events on a pie chart into drag rotation, a fling velocity, and tap highlights.
 * onTouch first offers each event to gestureDetector, which sends taps to onSingleTapUp. When
 * chart.m0 is set, it handles the events itself. On press it records the start point and angle
 * offset. On move it enters rotation mode once the drag passes 8dp. On release it works out a
 * signed angular velocity from the samples that addVelocitySample keeps. startPoint,
 * velocitySamples and gestureDetector are not created here and must be set before the first touch.
 */
package app.ui.chart;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Iterator;

import app.dashboard.actions2.UrlBuilder;
import chartutil.ChartUtils;
import chartutil.TouchPoint;
import highlight.PieHighlight;
import app.lambdas.TypedHolder;

public final class PieChartTouchListener extends BaseChartTouchListener {

    /**
     * Position of the last press; the drag-distance threshold is measured from here.
     */
    public TouchPoint startPoint;
    /**
     * Difference between chart.g at the press and the raw rotation, so rotation keeps the same
     * offset under the finger. Example: g=100 with rotation 30 gives 70; moving to g=130 sets
     * rotation 60.
     */
    public float startAngle;
    /**
     * VelocitySample entries in time order, oldest first, taken from the current gesture only.
     */
    public ArrayList velocitySamples;
    public long lastFlingTime;
    /**
     * Signed degrees per second, reset to 0 on press and again before each release calculation.
     */
    public float angularVelocity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ArrayList arr;
        // A tap that onSingleTapUp reports as handled returns here and skips the rotation code.
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        if (this.chart.m0) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // The cases 0, 1 and 2 are MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_MOVE; any
            // other action just returns true.
            switch (motionEvent.getAction()) {
                case 0:
                    this.chart.getOnChartGestureListener();
                    this.angularVelocity = 0.0f;
                    this.velocitySamples.clear();
                    if (this.chart.F) {
                        addVelocitySample(x, y);
                    }
                    this.startAngle = this.chart.g(x, y) - this.chart.getRawRotationAngle();
                    this.startPoint.x = x;
                    this.startPoint.y = y;
                    return true;
                case 1:
                    if (this.chart.F) {
                        this.angularVelocity = 0.0f;
                        PieChartTouchListener pieChartTouchListener = this;
                        pieChartTouchListener.addVelocitySample(x, y);
                        if (!this.velocitySamples.isEmpty()) {
                            arr = this.velocitySamples;
                            VelocitySample velocitySample = (VelocitySample) arr.get(0);
                            VelocitySample velocitySample2 = (VelocitySample) UrlBuilder.getItem(this.velocitySamples, 1);
                            VelocitySample velocitySample3 = velocitySample2;

                            // Walks back from the newest sample to the latest one whose angle
                            // differs from velocitySample2's; if none differs, it ends at index 0.
                            for (int i = this.velocitySamples.size() - 1; i >= 0; i--) {
                                velocitySample3 = (VelocitySample) this.velocitySamples.get(i);
                                if (velocitySample3.angle != velocitySample2.angle) {
                                    break;
                                }
                            }
                            VelocitySample velocitySample4 = velocitySample3;
                            // Elapsed seconds between the two samples; a zero span becomes 0.1 so
                            // the division below never divides by zero.
                            float f = ((float) (velocitySample2.timestamp - velocitySample.timestamp)) / 1000.0f;
                            if (((double) f) == ((double) 0.0f)) {
                                f = 0.1f;
                            }
                            // A non-null obj marks a non-decreasing angle; a jump over 270 degrees
                            // means the angle wrapped past 0, so the direction flips. Example: 350
                            // to 10 first reads as decreasing, then flips to increasing.
                            Object obj = velocitySample2.angle >= velocitySample4.angle ? 1 : null;
                            if (Math.abs(((double) velocitySample2.angle) - ((double) velocitySample4.angle)) > 270.0d) {
                                obj = obj == null ? 1 : null;
                            }
                            // Unwraps the pair so they differ by 180 or less. Example: first 350
                            // and second 10 gives 340 > 180, so first becomes 710 and the
                            // difference becomes -700 before abs.
                            if (((double) velocitySample2.angle) - ((double) velocitySample.angle) > 180.0d) {
                                velocitySample.angle += (float) 360;
                            } else if (((double) velocitySample.angle) - ((double) velocitySample2.angle) > 180.0d) {
                                velocitySample2.angle += (float) 360;
                            }
                            // Speed is the absolute angle change divided by the seconds; the
                            // direction found above supplies the sign.
                            float abs = Math.abs((velocitySample2.angle - velocitySample.angle) / f);
                            if (obj == null) {
                                abs = -abs;
                            }
                            this.angularVelocity = abs;
                        }
                        if (this.angularVelocity != 0.0f) {
                            this.lastFlingTime = AnimationUtils.currentAnimationTimeMillis();
                            DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
                            this.chart.postInvalidateOnAnimation();
                        }
                    }
                    // Lets the parent intercept touches again now that the gesture is over.
                    ViewParent pv = this.chart.getParent();
                    if (pv != null) {
                        pv.requestDisallowInterceptTouchEvent(false);
                    }
                    // Going back to mode 0 means the next drag must cross the threshold again
                    // before it rotates.
                    this.touchMode = 0;
                    this.chart.getOnChartGestureListener();
                    return true;
                case 2:
                    if (this.chart.F) {
                        addVelocitySample(x, y);
                    }
                    if (this.touchMode == 0) {
                        float dx = x - this.startPoint.x;
                        float dy = y - this.startPoint.y;
                        // Rotation starts only after the finger moves more than 8dp from the
                        // press. Example: 6px across and 8px down is 10px. Once started, the
                        // parent is stopped from taking over the drag.
                        if ((float) Math.sqrt(dy * dy + dx * dx) > ChartUtils.dpToPixel(8.0f)) {
                            this.touchMode = 6;
                            pv = this.chart.getParent();
                            if (pv != null) {
                                pv.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    } else if (this.touchMode == 6) {
                        // In mode 6 the rotation follows chart.g minus startAngle on each move.
                        this.chart.setRotationAngle(this.chart.g(x, y) - this.startAngle);
                        this.chart.invalidate();
                    }
                    this.chart.getOnChartGestureListener();
                    return true;
            }
        }
        return true;
    }

    /**
     * Adds the current chart.g value with the animation-clock time. It then drops the oldest
     * samples while more than two remain and the oldest is over a second behind. Example: samples
     * at 0, 500 and 1600 ms lose the first one.
     */
    public final void addVelocitySample(float x, float y) {
        float currentViewAngle = this.chart.g(x, y);
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        VelocitySample velocitySample = new VelocitySample();
        velocitySample.timestamp = currentAnimationTimeMillis;
        velocitySample.angle = currentViewAngle;
        this.velocitySamples.add(velocitySample);
        int consistentSamples = this.velocitySamples.size();
        while (consistentSamples - 2 > 0 && ((double) (((float) (currentAnimationTimeMillis - ((VelocitySample) this.velocitySamples.get(0)).timestamp)) / ((float) 1000))) > ((double) 1)) {
            this.velocitySamples.remove(0);
            consistentSamples--;
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        PieHighlight pieHighlight = null;
        PieChart pieChart = chart;
        pieChart.getOnChartGestureListener();
        // Returning false when pieChart.E is false leaves the tap unconsumed.
        if (!pieChart.E) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (pieChart.D == null) {
            Log.e("MPAndroidChart", "Can't select by touch. No data set.");
        } else {
            PieChart np = (PieChart) ((TypedHolder) pieChart.getHighlighter()).payload;
            // When np.f(x, y) is larger than the radius, no highlight is made.
            if (np.f(x, y) > np.getRadius()) {
                pieHighlight = null;
            } else {
                float g = np.g(x, y);
                np.getAnimator().getClass();
                // The angle minus the rotation is folded into [0, 360). Example: g=30 with
                // rotation 90 gives -60, which becomes 300.
                g = g / ((float) 1) - np.getRotationAngle();
                DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
                while (g < 0.0f) {
                    g += 360.0f;
                }
                g %= 360.0f;
                // The index is the first r0 entry above the angle, or -1 if no entry is above it.
                int i2 = 0;
                while (true) {
                    if (i2 < np.r0.length) {
                        if (np.r0[i2] > g) {
                            break;
                        }
                        i2++;
                    } else {
                        i2 = -1;
                        break;
                    }
                }
                if (i2 >= 0) {
                    r4.d pd;
                    // Picks the data set with the most entries in n, keeping the first one on a
                    // tie; the index must be below that count.
                    ArrayList c = np.getData().i;
                    if (c == null || c.isEmpty()) {
                        pd = null;
                    } else {
                        pd = (r4.d) c.get(0);
                        Iterator it = c.iterator();
                        while (it.hasNext()) {
                            r4.d pieDataSet2 = (r4.d) it.next();
                            if (pieDataSet2.n.size() > pd.n.size()) {
                                pd = pieDataSet2;
                            }
                        }
                    }
                    if (i2 < pd.n.size()) {
                        pieHighlight = new PieHighlight();
                        pieHighlight.index = i2;
                        pieHighlight.value = ((r4.c_2) np.getData()).b().a(i2).A;
                        // The data set index is always 0 here.
                        pieHighlight.dataSetIndex = 0;
                    }
                }
            }
        }
        if (pieHighlight != null) {
            // Tapping a new index passes it to pieChart.c and remembers it. A repeat tap on the
            // same index, a miss, or no data passes null and forgets it, so a second tap turns the
            // highlight off.
            if (lastHighlight == null || pieHighlight.dataSetIndex != lastHighlight.dataSetIndex || pieHighlight.index != lastHighlight.index) {
                pieChart.c(pieHighlight);

                lastHighlight = pieHighlight;
                return true;
            }
        }
        pieChart.c(null);
        lastHighlight = null;

        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Always reports the tap as handled.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        chart.getOnChartGestureListener();
    }
}
