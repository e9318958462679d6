package view;

import com.tornevo.core.model.SliderModel;

import java.util.List;

/** The study-pass screen: shows the sliders above the passes. */
public interface StudyPassView {
    /**
     * The list is passed as is; the view shows the sliders it holds.
     */
    void showSliders(List<SliderModel> list);
}
