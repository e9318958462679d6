// Stand-in for com.github.smarteist:autoimageslider (not served by the registry here): how the page
// indicator animates between dots. The stand-in's indicator moves without animation whatever is chosen.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** The page indicator's animations. */
public enum IndicatorAnimationType {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN
}
