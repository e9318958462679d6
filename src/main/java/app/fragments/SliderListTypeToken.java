/*
 * Captures List<SliderModel> as a runtime Type so Gson can rebuild slider lists.
 */
package app.fragments;

import com.tornevo.core.model.SliderModel;

import java.util.List;

class SliderListTypeToken extends com.google.gson.reflect.TypeToken<List<SliderModel>> {
    public SliderListTypeToken() {}
}
