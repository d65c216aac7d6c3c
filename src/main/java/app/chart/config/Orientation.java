package app.chart.config;

/**
 * The axis the indicator items are laid out along.
 */
public enum Orientation {HORIZONTAL, VERTICAL}
