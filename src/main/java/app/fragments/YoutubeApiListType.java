/*
 * Gson type token for reading a List of YoutubeApiResponseItem from JSON.
 */
package app.fragments;

import com.tornevo.core.model.YoutubeApiResponseItem;

import java.util.List;

class YoutubeApiListType extends com.google.gson.reflect.TypeToken<List<YoutubeApiResponseItem>> {}
