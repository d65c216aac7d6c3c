/*
 * Composes a chart from three collaborators and one LayoutConfig, which the renderer and the
 * initializer both receive. The renderer draws and handles touches and listeners, the measurer
 * sizes the chart from the config, and the initializer receives the context and attribute set.
 * Each public method forwards to exactly one collaborator.
 */
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.AnimationValue;
import chartcore.ChartInitializer;
import chartcore.ChartMeasurer;
import chartcore.ChartRenderer;
import app.chart.config.LayoutConfig;

public class ChartView {
    public ChartRenderer renderer;
    public ChartMeasurer measurer;
    public ChartInitializer initializer;
    public LayoutConfig config;

    public ChartView() {
        // The config is created first because the renderer and the initializer take it in their
        // constructors. Reassigning the public field later does not change the reference they
        // hold.
        this.config = new LayoutConfig();
        this.renderer = new ChartRenderer(config);
        this.measurer = new ChartMeasurer();
        this.initializer = new ChartInitializer(config);
    }

    public @NonNull LayoutConfig getConfig() {
        // Recreates the config if the public field was set to null; the new instance is not handed
        // to the renderer or the initializer.
        if (config == null) {
            config = new LayoutConfig();
        }
        return config;
    }

    public void draw(@NonNull Canvas canvas) {
        renderer.draw(canvas);
    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        initializer.init(context, attrs);
    }

    public Pair<Integer, Integer> measure(int parentWidth, int modeWidth) {
        // Measures with the current config field, which may no longer be the object the renderer
        // holds if the field was replaced.
        return measurer.measure(config, parentWidth, modeWidth);
    }

    public void setClickListener(@Nullable ChartRenderer.ChartClickListener listener) {
        renderer.setClickListener(listener);
    }

    public void onTouchEvent(@Nullable MotionEvent event) {
        renderer.onTouchEvent(event);
    }

    public void setChangeListener(@Nullable AnimationValue value) {
        renderer.setChangeListener(value);
    }
}
