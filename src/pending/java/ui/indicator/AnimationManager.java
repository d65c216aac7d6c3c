/*
 * Turns the indicator's layout configuration into a running or seeked animation. dispatchAnimation
 * reads the scroll mode and calls one create method, which pulls colors, sizes, positions and
 * duration from the config and configures the matching animation from the ValueController. The
 * interactive flag and progress field decide whether that animation is started or set to a fixed
 * progress; updateProgress and resetAnimation set them before dispatching. The ValueController
 * reuses one instance per animation type, and each create method records its animation in
 * currentAnimation so cancelAnimation can stop it.
 */
package ui.indicator;

import androidx.annotation.NonNull;

import app.chart.config.LayoutConfig;
import app.chart.config.Orientation;
import app.indicator.IndicatorMeasurer;

import animation.AnimationType;
import animation.IndicatorAnimation;

public class AnimationManager {

    /**
     * Last animation configured by a create method; NONE and the default branch leave it
     * unchanged, so cancelAnimation may stop an earlier mode's animation.
     */
    public IndicatorAnimation currentAnimation;

    /**
     * Read only when interactive is true, and passed unchanged to setProgress.
     */
    public float progress;

    public boolean interactive;

    /**
     * Built with the same listener, so the animations and the NONE branch report to one place.
     */
    public ValueController valueController;
    public ValueController.ValueUpdateListener listener;
    public LayoutConfig indicatorOptions;

    public AnimationManager(@NonNull LayoutConfig indicatorOptions,
                            @NonNull ValueController.ValueUpdateListener
                                         listener) {
        valueController = new ValueController(listener);
        this.listener = listener;
        this.indicatorOptions = indicatorOptions;
    }

    public final void dispatchAnimation() {
        // Read on every dispatch, so a scroll mode changed in the config takes effect on the next
        // updateProgress or resetAnimation.
        AnimationType scrollMode = indicatorOptions.getScrollMode();
        switch (scrollMode) {
            case NONE:
                // no animation: report an empty value
                listener.onValueUpdated(null);
                break;

            case COLOR:
                createColorAnimation();
                break;

            case SCALE:
                createScaleAnimation();
                break;

            case WORM:
                createWormAnimation();
                break;

            case FILL:
                createFillAnimation();
                break;

            case SLIDE:
                createSlideAnimation();
                break;

            case THIN_WORM:
                createThinWormAnimation();
                break;

            case DROP:
                createDropAnimation();
                break;

            case SWAP:
                createSwapAnimation();
                break;

            case SCALE_DOWN:
                createScaleDownAnimation();
                break;

            // A mode without a case here configures nothing and leaves currentAnimation as it was.
            default:
                break;
        }
    }

    public void resetAnimation() {
        // Clearing interactive makes the create method start the animation rather than set its
        // progress.
        interactive = false;
        progress = 0;
        dispatchAnimation();
    }

    public final void createColorAnimation() {
        int defaultColor = indicatorOptions.getUnselectedColor();
        int selectedColor = indicatorOptions.getSelectedColor();
        long duration = indicatorOptions.getDuration();

        // Passes the selected color first, then the unselected one; fill, scale and scale-down use
        // the same order.
        IndicatorAnimation animation = valueController.getColorAnimation()
                .withColors(selectedColor, defaultColor)
                .setDuration(duration);

        // Each create method uses the same split: set the progress while the caller drives it,
        // otherwise start the animation.
        if (interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    public final void createDropAnimation() {
        // The flag picks the pair of positions as in the other moving animations: when enabled,
        // from current to next position, otherwise from selected index to current position; e.g.
        // enabled with current 1 and next 2 gives dot 1 to dot 2.
        boolean rightSide = indicatorOptions.isEnabled();

        int selectedPosition =
                rightSide ? indicatorOptions.getCurrentPosition() :
                        indicatorOptions.getSelectedIndex();

        int selectingPosition =
                rightSide ? indicatorOptions.getNextPosition() :
                        indicatorOptions.getCurrentPosition();

        int selectedCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectedPosition);
        int selectingCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectingPosition);

        int dotWidthPx = indicatorOptions.getItemWidth();
        int dotHeightPx = indicatorOptions.getItemHeight();

        boolean isHorizontal = indicatorOptions.getOrientation() == Orientation.HORIZONTAL;
        // Uses the item size along the layout axis: width when horizontal, height otherwise.
        int dotDiameterPx = isHorizontal ? dotWidthPx : dotHeightPx;

        int radiusPx = indicatorOptions.getRadius();
        long duration = indicatorOptions.getDuration();

        // the drop moves from three radii down to one radius, offset by the item size
        int fromValue = (radiusPx * 3) + dotDiameterPx;
        // With radius 6 and item size 12, the values run from 6*3+12 = 30 down to 6+12 = 18.
        int toValue = radiusPx + dotDiameterPx;

        // Passes the radius alongside both coordinates and the two computed values.
        IndicatorAnimation animation = valueController.getDropAnimation()
                .withDuration(duration)
                .withValues(selectedCoordinate,
                        selectingCoordinate,
                        fromValue,
                        toValue,
                        radiusPx);

        if (interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    public void cancelAnimation() {
        // Nothing to cancel before the first dispatch that configures an animation.
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }
    }

    public final void createFillAnimation() {
        int defaultColor = indicatorOptions.getUnselectedColor();
        int selectedColor = indicatorOptions.getSelectedColor();
        int radiusPx = indicatorOptions.getRadius();
        int strokePx = indicatorOptions.getStrokeWidth();
        long duration = indicatorOptions.getDuration();

        // The only create method that reads the stroke width, which is passed along with the
        // colors and radius.
        IndicatorAnimation animation = valueController.getFillAnimation()
                .withValues(selectedColor, defaultColor, radiusPx, strokePx)
                .setDuration(duration);

        if (interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    public void updateProgress(float progress) {
        // Both fields must be set before dispatchAnimation, because the create method it reaches
        // reads them to choose between setting progress and starting.
        interactive = true;
        this.progress = progress;
        dispatchAnimation();
    }

    public final void createScaleAnimation() {
        int unselectedColor = indicatorOptions.getUnselectedColor();
        int selectedColor = indicatorOptions.getSelectedColor();
        int radiusPx = indicatorOptions.getRadius();
        // The same scale factor feeds the scale and scale-down animations; they differ only in
        // which ValueController animation receives it.
        float scaleFactor = indicatorOptions.getScale();
        long duration = indicatorOptions.getDuration();

        IndicatorAnimation animation = valueController.getScaleAnimation()
                .withValues(selectedColor, unselectedColor, radiusPx, scaleFactor)
                .setDuration(duration);

        if (interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    public final void createScaleDownAnimation() {
        int unselectedColor = indicatorOptions.getUnselectedColor();
        int selectedColor = indicatorOptions.getSelectedColor();
        int radiusPx = indicatorOptions.getRadius();
        float scaleFactor = indicatorOptions.getScale();
        long duration = indicatorOptions.getDuration();

        IndicatorAnimation animation = valueController.getScaleDownAnimation()
                .withValues(selectedColor, unselectedColor, radiusPx, scaleFactor)
                .setDuration(duration);

        if (interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    public final void createSlideAnimation() {
        // Same position rule as the drop animation; e.g. not enabled, with selected index 0 and
        // current position 3, slides from dot 0's coordinate to dot 3's.
        int selectedPosition = indicatorOptions.isEnabled() ? indicatorOptions.getCurrentPosition() : indicatorOptions.getSelectedIndex();
        int selectingPosition = indicatorOptions.isEnabled() ? indicatorOptions.getNextPosition() : indicatorOptions.getCurrentPosition();

        // Positions become pixel coordinates through IndicatorMeasurer with the same config, so
        // both ends follow its current sizes and orientation.
        int selectedCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectedPosition);
        int selectingCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectingPosition);
        long duration = indicatorOptions.getDuration();

        IndicatorAnimation animation = valueController.getSlideAnimation()
                .withCoordinates(selectedCoordinate, selectingCoordinate)
                .setDuration(duration);
        if (interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    public final void createSwapAnimation() {
        // Swap takes the same two coordinates as slide; only the animation object differs.
        int selectedPosition = indicatorOptions.isEnabled() ? indicatorOptions.getCurrentPosition() : indicatorOptions.getSelectedIndex();
        int selectingPosition = indicatorOptions.isEnabled() ? indicatorOptions.getNextPosition() : indicatorOptions.getCurrentPosition();

        int selectedCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectedPosition);
        int selectingCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectingPosition);
        long duration = indicatorOptions.getDuration();

        IndicatorAnimation animation = valueController.getSwapAnimation()
                .withCoordinates(selectedCoordinate, selectingCoordinate)
                .setDuration(duration);

        if (interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    public final void createThinWormAnimation() {
        int selectedPosition =
                indicatorOptions.isEnabled() ? indicatorOptions.getCurrentPosition() : indicatorOptions.getSelectedIndex();
        int selectingPosition =
                indicatorOptions.isEnabled() ? indicatorOptions.getNextPosition() : indicatorOptions.getCurrentPosition();

        int selectedCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectedPosition);
        int selectingCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectingPosition);

        // True only when moving toward a higher position, e.g. 2 to 3; moving from 3 to 2 or
        // staying on 2 gives false.
        boolean isRightSide = selectingPosition > selectedPosition;

        int radiusPx = indicatorOptions.getRadius();
        long duration = indicatorOptions.getDuration();

        // Unlike slide and swap, the worm variants also take the radius and the direction.
        IndicatorAnimation animation = valueController.getThinWormAnimation()
                .withCoordinates(selectedCoordinate, selectingCoordinate, radiusPx, isRightSide)
                .withDuration(duration);

        if (interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        currentAnimation = animation;
    }

    public final void createWormAnimation() {
        int selectedPosition =
                indicatorOptions.isEnabled() ? indicatorOptions.getCurrentPosition() : indicatorOptions.getSelectedIndex();
        int selectingPosition =
                indicatorOptions.isEnabled() ? indicatorOptions.getNextPosition() : indicatorOptions.getCurrentPosition();

        int selectedCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectedPosition);
        int selectingCoordinate = IndicatorMeasurer.getCoordinate(indicatorOptions, selectingPosition);

        // Same direction rule as the thin worm: the target position must be strictly greater.
        boolean isRightSide = selectingPosition > selectedPosition;

        int radiusPx = indicatorOptions.getRadius();
        long duration = indicatorOptions.getDuration();

        IndicatorAnimation animation = valueController.getWormAnimation()
                .withCoordinates(selectedCoordinate, selectingCoordinate, radiusPx, isRightSide)
                .withDuration(duration);

        if (interactive) {
            animation.setProgress(progress);
        } else {
            animation.start();
        }

        // Stored after configuration, so a cancel before the next dispatch stops this worm
        // animation.
        currentAnimation = animation;

    }
}
