package ui.indicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.ColorAnimation;
import animation.DropAnimation;
import animation.FillAnimation;
import animation.ScaleAnimation;
import animation.ScaleDownAnimation;
import animation.SlideAnimation;
import animation.SwapAnimation;
import animation.ThinWormAnimation;
import animation.WormAnimation;
import value.AnimationValue;

/**
 * Holds at most one animation of each type, created on first request and reused by every later
 * one.
 */
public class ValueController {
    public ColorAnimation colorAnimation;
    public ScaleAnimation scaleAnimation;
    public WormAnimation wormAnimation;
    public SlideAnimation slideAnimation;
    public FillAnimation fillAnimation;
    public ThinWormAnimation thinWormAnimation;
    public DropAnimation dropAnimation;
    public SwapAnimation swapAnimation;
    public ScaleDownAnimation scaleDownAnimation;
    /**
     * Read only inside the getters, at creation time.
     */
    public ValueUpdateListener listener;

    /**
     * Returns the color animation, creating it on first use.
     *
     * @return This object is not null
     */
    @NonNull
    public ColorAnimation getColorAnimation() {
        if (colorAnimation == null) {
            colorAnimation = new ColorAnimation(listener);
        }
        return colorAnimation;
    }

    /**
     * Returns the drop animation, creating it on first use.
     *
     * @return This object is not null
     */
    @NonNull
    public DropAnimation getDropAnimation() {
        if (dropAnimation == null) {
            dropAnimation = new DropAnimation(listener);
        }
        return dropAnimation;
    }

    /**
     * Returns the fill animation, creating it on first use.
     *
     * @return This object is not null
     */
    @NonNull
    public FillAnimation getFillAnimation() {
        if (fillAnimation == null) {
            fillAnimation = new FillAnimation(listener);
        }
        return fillAnimation;
    }

    /**
     * Returns the scale animation, creating it on first use.
     *
     * @return This object is not null
     */
    @NonNull
    public ScaleAnimation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(listener);
        }
        return scaleAnimation;
    }

    /**
     * Returns the scale-down animation, creating it on first use.
     *
     * @return This object is not null
     */
    @NonNull
    public ScaleDownAnimation getScaleDownAnimation() {
        if (scaleDownAnimation == null) {
            scaleDownAnimation = new ScaleDownAnimation(listener);
        }
        return scaleDownAnimation;
    }

    /**
     * Returns the slide animation, creating it on first use.
     *
     * @return This object is not null
     */
    @NonNull
    public SlideAnimation getSlideAnimation() {
        if (slideAnimation == null) {
            slideAnimation = new SlideAnimation(listener);
        }
        return slideAnimation;
    }

    /**
     * Returns the swap animation, creating it on first use.
     *
     * @return This object is not null
     */
    @NonNull
    public SwapAnimation getSwapAnimation() {
        if (swapAnimation == null) {
            swapAnimation = new SwapAnimation(listener);
        }
        return swapAnimation;
    }

    /**
     * Returns the thin worm animation, creating it on first use.
     *
     * @return This object is not null
     */
    @NonNull
    public ThinWormAnimation getThinWormAnimation() {
        if (thinWormAnimation == null) {
            thinWormAnimation = new ThinWormAnimation(listener);
        }
        return thinWormAnimation;
    }

    /**
     * Returns the worm animation, creating it on first use.
     *
     * @return This object is not null
     */
    @NonNull
    public WormAnimation getWormAnimation() {
        if (wormAnimation == null) {
            wormAnimation = new WormAnimation(listener);
        }
        return wormAnimation;
    }

    /**
     * The listener may be null. Each animation receives it when that animation is first created,
     * so replacing the listener field later reaches only animations not yet created.
     */
    public ValueController(@Nullable ValueUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Receives each computed value. null is passed when no animation applies, as AnimationManager
     * does for the NONE mode.
     */
    public interface ValueUpdateListener {
        void onValueUpdated(@Nullable AnimationValue value);
    }
}
