/*
 * Converts between indicator item indexes and pixel coordinates using values read from a
 * LayoutConfig. Orientation decides which screen axis is the main axis. getCoordinate,
 * getXCoordinate and getYCoordinate combine getMainAxisCoordinate and getCrossAxisCoordinate and
 * then add a fixed config offset. getPosition goes the other way, mapping a touch point to an
 * index through getFitPosition. getProgress turns a scroll index and fraction into the index and
 * clamped progress to draw, and it can write the selected position back into the config.
 */
package app.indicator;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chart.animation.AnimationType;
import app.chart.config.LayoutConfig;
import app.chart.config.Orientation;

public class IndicatorMeasurer {

    public static int getCoordinate(@Nullable final LayoutConfig config, final int position) {
        if (config == null) return 0;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            return getXCoordinate(config, position);
        } else {
            return getYCoordinate(config, position);
        }
    }

    /**
     * Walks slots along the main axis. Slot k runs from the previous end to start + 2*radius +
     * gap/2 + offset, where the offset is half an item width for the first slot and a full width
     * after that. With radius 5, gap 4, itemWidth 10 and mode 3, the slots span 0..17, 17..39 and
     * 39..61, so x = 20 gives 1. Bounds are inclusive, so x = 17 matches slot 0 first.
     */
    public static int getFitPosition(@NonNull final LayoutConfig config, final float x, final float y) {
        int mode = config.getMode();
        int radius = config.getRadius();
        int margin = config.getGap();
        int itemWidth = config.getItemWidth();
        int height;
        int itemOffset = 0;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            height = config.getScrollOffset();
        } else {
            height = config.getPageCount();
        }
        int k = 0;
        int start = 0;
        while (k < mode) {
            if(k>0){
                itemOffset = itemWidth;
            }else{
                itemOffset = itemWidth/2;
            }
            int end = radius * 2 + margin / 2 + itemOffset + start;
            final boolean isHorizontallyVisible = x >= start && x <= end;
            // The cross extent is getScrollOffset when horizontal and getPageCount otherwise, as
            // assigned above.
            final boolean isVerticallyVisible = y >= 0 && y <= height;
            if (isHorizontallyVisible && isVerticallyVisible) return k;
            k++;
            start = end;
        }
        return -1;
    }

    /**
     * Each item first advances by radius + gap/2, then by itemWidth + radius + gap/2 past itself.
     * With radius 5, gap 4 and itemWidth 10, position 0 gives 7 and position 1 gives 7 + 17 + 7 =
     * 31. A position that is not below count returns the total run, plus 2*radius under DROP.
     */
    public static int getMainAxisCoordinate(@NonNull final LayoutConfig config, final int position) {
        int count = config.getMode();
        int radius = config.getRadius();
        int margin = config.getGap();
        int height = config.getItemWidth();
        int start_from = 0;
        for (int k = 0; k < count; k++) {
            start_from = start_from + (radius + margin / 2);
            if(position == k ){
                return start_from;
            }
            start_from = (start_from + (height+radius+ margin/2));
        }

        if(config.getScrollMode() == AnimationType.DROP){
            start_from = start_from + radius*2;        }

        return start_from;
    }

    /**
     * Coordinates are swapped for vertical orientation, so getFitPosition always gets the main
     * axis first. The result is -1 for a null config or a miss.
     */
    public static int getPosition(@Nullable final LayoutConfig config, final float x, final float y) {
        if (config == null) return -1;
        float mainAxis, crossAxis;
        if (config.getOrientation() != Orientation.HORIZONTAL) {
            crossAxis = x;
            mainAxis = y;
        } else {
            mainAxis = x;
            crossAxis = y;
        }
        return getFitPosition(config, mainAxis, crossAxis);
    }

    public static Pair<Integer, Float> getProgress(@NonNull final LayoutConfig config, int position, float progress, boolean isReversed) {
        int count = config.getMode();
        int selectedPosition = config.getSelectedPosition();
        if (isReversed) {
            // Mirrors the index for reversed layouts: with count 5, position 1 becomes 3.
            position = (count - 1) - position;
        }

        if (position < 0) {
            position = 0;
        } else if (position > count-1) {
            position = count-1;
        }

        // take the scrolled position as the selected one when they are apart
        if (position > selectedPosition
                || (isReversed && position - 1 < selectedPosition)
                || (!isReversed && position + 1 < selectedPosition)
        ) {
            // This mutates the shared config, so later calls compare against the new selected
            // position.
            config.setSelectedPosition(position);
            selectedPosition = position;
        }

        // Nonzero progress at the selected index means the scroll moves toward the neighbour, so
        // the next index in the scroll direction is returned with progress as given. Otherwise
        // progress is inverted, so 0.3 becomes 0.7.
        boolean isIdleScrolling = selectedPosition == position && progress != 0.0f;
        if (isIdleScrolling) {
            position = isReversed ? position - 1 : position + 1;
        } else {
            progress = 1.0f - progress;
        }

        // Keeps progress within 0..1 even for out-of-range input.
        if (progress > 1.0f) {
            progress = 1.0f;
        } else if (progress < 0) {
            progress = 0.0f;
        }

        return new Pair<>(position, progress);
    }

    /**
     * Under DROP the cross-axis coordinate is three radii instead of one, so radius 6 gives 18
     * instead of 6.
     */
    public static int getCrossAxisCoordinate(@NonNull final LayoutConfig config) {
        int radius = config.getRadius();
        if (config.getScrollMode() == AnimationType.DROP) {
            return radius * 3;
        }
        return radius;
    }

    public static int getXCoordinate(@Nullable final LayoutConfig config, final int position) {
        if (config == null) return 0;

        int coordinate;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            coordinate = getMainAxisCoordinate(config, position);
        } else {
            coordinate = getCrossAxisCoordinate(config);
        }
        // getItemHeight is added to X in either orientation, while getYCoordinate adds
        // getPaddingLeft instead.
        return coordinate + config.getItemHeight();
    }

    public static int getYCoordinate(@Nullable final LayoutConfig config, final int position) {
        if (config == null) return 0;

        int coordinate;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            coordinate = getCrossAxisCoordinate(config);
        } else {
            coordinate = getMainAxisCoordinate(config, position);
        }
        return coordinate + config.getPaddingLeft();
    }
}
