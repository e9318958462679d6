/*
 * Callback outside BaseView that receives the list of HLS quality options to show.
 */
package app.view;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

public interface HlsQualityListener {
    void showQualities(List<HlsQualityModel> qualities);
}
