package app.doubts;

import com.tornevo.core.model.LiveChatModel;

import java.util.ArrayList;

// Type token for the stored list of live chat comments.
class LiveChatListType extends com.google.gson.reflect.TypeToken<ArrayList<LiveChatModel>> {
    /**
     * The anonymous subclass keeps the generic element type for deserialization.
     */
    public LiveChatListType() {}
}
