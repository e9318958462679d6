package com.tornevo.core.activity;

/**
 * Holds the slider course screen for ClickDispatcher 24, which buys its selected course.
 */
public final class SliderCourseHolder {
    public final SliderCourseActivity activity;

    /**
     * ClickDispatcher 24 buys the course selected on this screen.
     */
    public SliderCourseHolder(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
