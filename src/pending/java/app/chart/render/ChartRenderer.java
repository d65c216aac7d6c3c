/*
 * Groups ten chart renderers, all built from one Paint and the given layout config, and exposes
 * draw methods that forward the stored value range to a renderer. Call setRange before drawing,
 * because every draw method reads minValue and maxValue, and most also read index; these fields
 * stay 0 until setRange sets them. Each draw method skips drawing when the renderer it checks is
 * null. The renderer fields are public and can be replaced from outside.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.chart.animation.AnimationValue;
import app.chart.config.LayoutConfig;
import app.chart.drawer.BackgroundRenderer;
import app.chart.drawer.BarRenderer;
import app.chart.drawer.CandleRenderer;
import app.chart.drawer.DotRenderer;
import app.chart.drawer.LineRenderer;
import app.chart.drawer.PieRenderer;
import app.chart.drawer.RadarRenderer;
import app.chart.drawer.ScatterRenderer;
import app.chart.drawer.StackRenderer;
import app.chart.drawer.TextRenderer;

public class ChartRenderer {

    public BackgroundRenderer backgroundRenderer;
    public BarRenderer barRenderer;
    public ScatterRenderer scatterRenderer;
    public PieRenderer pieRenderer;
    public CandleRenderer candleRenderer;
    public TextRenderer textRenderer;
    public LineRenderer lineRenderer;
    public StackRenderer stackRenderer;
    public RadarRenderer radarRenderer;
    public DotRenderer dotRenderer;

    /**
     * Drawing window set by setRange: index goes to the renderers whose draw takes it, and
     * minValue and maxValue go to all of them.
     */
    public int index;
    public int minValue;
    public int maxValue;

    public ChartRenderer(@NonNull LayoutConfig layoutConfig) {

        // The same fill-style, anti-aliased Paint instance is handed to all ten renderers.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        this.backgroundRenderer = new BackgroundRenderer(paint, layoutConfig);
        this.barRenderer = new BarRenderer(paint, layoutConfig);
        this.scatterRenderer = new ScatterRenderer(paint, layoutConfig);
        this.pieRenderer = new PieRenderer(paint, layoutConfig);
        this.candleRenderer = new CandleRenderer(paint, layoutConfig);
        this.textRenderer = new TextRenderer(paint, layoutConfig);
        this.lineRenderer = new LineRenderer(paint, layoutConfig);
        this.stackRenderer = new StackRenderer(paint, layoutConfig);
        this.radarRenderer = new RadarRenderer(paint, layoutConfig);
        this.dotRenderer = new DotRenderer(paint, layoutConfig);
    }
    
    public void drawBackground(@NonNull Canvas canvas, boolean showTime) {
        // The guard checks barRenderer, not backgroundRenderer.
        if (this.barRenderer != null) {
            this.backgroundRenderer.draw(canvas, index, showTime, minValue, maxValue);
        }
    }

    public void drawBars(@NonNull Canvas canvas, @NonNull AnimationValue animation) {
        if (this.barRenderer != null) {
            this.barRenderer.draw(canvas, animation, index, minValue, maxValue);
        }
    }

    /**
     * Delegates to stackRenderer, whose draw takes no index.
     */
    public void drawScatter(@NonNull Canvas canvas, @NonNull AnimationValue animation) {
        if (this.stackRenderer != null) {
            this.stackRenderer.draw(canvas, animation, minValue, maxValue);
        }
    }

    /**
     * Delegates to textRenderer, and drawText below delegates to dotRenderer, so the method names
     * do not select the like-named renderer.
     */
    public void drawPie(@NonNull Canvas canvas, @NonNull AnimationValue animation) {
        if (this.textRenderer != null) {
            this.textRenderer.draw(canvas, animation, index, minValue, maxValue);
        }
    }

    public void drawCandles(@NonNull Canvas canvas, @NonNull AnimationValue animation) {
        if (this.scatterRenderer != null) {
            this.scatterRenderer.draw(canvas, animation, index, minValue, maxValue);
        }
    }

    public void drawText(@NonNull Canvas canvas, @NonNull AnimationValue animation) {
        if (this.dotRenderer != null) {
            this.dotRenderer.draw(canvas, animation, index, minValue, maxValue);
        }
    }

    /**
     * Delegates to candleRenderer without an index, and drawRadar and drawDots likewise pass only
     * the min and max, to lineRenderer and pieRenderer.
     */
    public void drawLines(@NonNull Canvas canvas, @NonNull AnimationValue animation) {
        if (this.candleRenderer != null) {
            this.candleRenderer.draw(canvas, animation, minValue, maxValue);
        }
    }

    public void drawStacks(@NonNull Canvas canvas, @NonNull AnimationValue animation) {
        if (this.radarRenderer != null) {
            this.radarRenderer.draw(canvas, animation, index, minValue, maxValue);
        }
    }

    public void drawRadar(@NonNull Canvas canvas, @NonNull AnimationValue animation) {
        if (this.lineRenderer != null) {
            this.lineRenderer.draw(canvas, animation, minValue, maxValue);
        }
    }

    public void drawDots(@NonNull Canvas canvas, @NonNull AnimationValue animation) {
        if (this.pieRenderer != null) {
            this.pieRenderer.draw(canvas, animation, minValue, maxValue);
        }
    }

    /**
     * Keeps the window for every later draw call until setRange is called again; the values are
     * stored as given, with no check that minValue is below maxValue.
     */
    public void setRange(int _index, int _minValue, int _maxValue) {
        this.index = _index;
        this.minValue = _minValue;
        this.maxValue = _maxValue;
    }
}
