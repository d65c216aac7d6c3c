/*
 * Holds mutable layout settings for a chart, with public fields plus plain getters and setters
 * that do no validation. No field depends on another. The three enum-typed fields have getters
 * that substitute a default when the field is null and store that default back into the field. So
 * a direct field read can still see null until the matching getter has run once. Because the
 * fields are public, writing a field directly and calling its setter have the same effect.
 */
package app.chart.config;

import androidx.annotation.NonNull;

import app.chart.animation.AnimationType;

public class LayoutConfig {

    public AnimationType scrollMode;

    public Orientation orientation;

    public int scrollOffset;

    public ShowMode showMode;
    public boolean enabled;
    public int selectedIndex;
    public int selectedPosition;

    /**
     * Starts at -1, unlike the other int fields, which start at 0. getCheckedId returns -1 until
     * setCheckedId is called.
     */
    public int checkedId = -1;

    public int pageCount;

    public int gap;

    public int itemWidth;
    public int itemHeight;
    public boolean visible;
    public int paddingRight;
    public int paddingTop;

    public int maxWidth;
    public int paddingLeft;
    public int columns;
    public boolean clipped;
    public float scale;
    public int lineHeight;
    public long duration;
    public int radius;
    public int strokeWidth;
    /**
     * Starts at 3 instead of 0, and getMode returns 3 until setMode replaces it.
     */
    public int mode = 3;

    // Lazily falls back to NONE when no mode has been set
    @NonNull
    public AnimationType getScrollMode() {
        // The field is public and the setter accepts null, so it can become null again. The next
        // call then re-applies NONE.
        if (this.scrollMode == null) {
            scrollMode = AnimationType.NONE;
        }
        return scrollMode;
    }

    /**
     * Returns HORIZONTAL and stores it in the field when orientation is null, whether the field
     * was never set or was set to null.
     */
    @NonNull
    public Orientation getOrientation() {
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }
        return orientation;
    }

    /**
     * Returns Off and stores it in the field when showMode is null.
     */
    @NonNull
    public ShowMode getShowMode() {
        if (showMode == null) {
            showMode = ShowMode.Off;
        }
        return showMode;
    }


    /**
     * Each setter does a plain assignment with no range check. Negative sizes, a scale of 0 or a
     * duration of 0 are all kept as given.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    /**
     * Replaces the initial 3. Any int is accepted.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
    public void setClipped(boolean clipped) {
        this.clipped = clipped;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Null is accepted here, and getOrientation turns it into HORIZONTAL on the next read.
     */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    /**
     * Null is accepted, and getShowMode later turns it into Off.
     */
    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }


    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    /**
     * Null is accepted, and getScrollMode later turns it into NONE.
     */
    public void setScrollMode(AnimationType scrollMode) {
        this.scrollMode = scrollMode;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Returns 0 until setDuration is called. The value is a long, unlike the int size fields.
     */
    public long getDuration() {
        return duration;
    }

    public int getMode() {
        return mode;
    }


    public int getScrollOffset() {
        return scrollOffset;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }


    public int getItemWidth() {
        return itemWidth;
    }


    public int getPaddingRight() {
        return paddingRight;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * Returns 0f until setScale is called. No default of 1 is applied.
     */
    public float getScale() {
        return scale;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getRadius() {
        return radius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }


    public int getGap() {
        return gap;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getCheckedId() {
        return checkedId;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClipped() {
        return clipped;
    }

    /**
     * Returns false until setEnabled(true), like visible and clipped.
     */
    public boolean isEnabled() {
        return enabled;
    }

}
