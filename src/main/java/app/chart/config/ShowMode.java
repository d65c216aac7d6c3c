/*
 * Three display states; LayoutConfig.getShowMode defaults null to Off.
 */
package app.chart.config;

public enum ShowMode {
    On,
    Off,
    Auto,
}
