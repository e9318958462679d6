package listener;

import com.google.android.material.slider.Slider;

/** Told when a slider's position changes. */
public interface PositionListener {
    /**
     * value is the new position and previous the one before it.
     */
    void onPositionChanged(Slider slider, float value, float previous);
}
