/*
 * Subclasses Gson's TypeToken so that List<YoutubeApiResponseItem> keeps its element type at
 * runtime for deserializing.
 */
package app.fragments;

import com.tornevo.core.model.YoutubeApiResponseItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class YoutubeResponseTypeToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeResponseTypeToken() {
    }
}
