package app.chart.animation;

/**
 * How the indicator animates a change of selection; NONE draws it without animation.
 */
public enum AnimationType {NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN}
