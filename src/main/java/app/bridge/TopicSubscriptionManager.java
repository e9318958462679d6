/*
 * Subscribes or unsubscribes this device from Firebase Cloud Messaging topics whose names are kept
 * as a JSON string list in app preferences, under a key the caller gives. Both methods decode that
 * list, return early when it is missing or empty, and loop over each topic, logging the key and
 * every name.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import app.logging.Logger;
import com.google.gson.reflect.TypeToken;
import app.util.AppUtils;

public final class TopicSubscriptionManager {

    public SharedPreferences preferences;

    public TopicSubscriptionManager(Context context) {
        this.preferences = AppUtils.getAppPreferences(context);
    }

    public void subscribeTopics(String topicsKeys) {
        Type type1 = new TypeToken<List<? extends String>>() {
        }.getType();

        Gson jsonParser1 = new Gson();
        String jsonString1 = this.preferences.getString(topicsKeys, null);
        // A missing key gives a null string, which Gson decodes to a null list.
        List<String> topicList = (List) jsonParser1.fromJson(jsonString1, type1);

        if (AppUtils.isListEmpty(topicList)) return;

        Logger.info("Subscribing - " + topicsKeys);

        for (String topic : topicList) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            Logger.info(topic);
        }

        this.preferences.edit().putString(topicsKeys, new Gson().toJson(topicList)).apply();
    }

    public void unsubscribeTopics(String topicsKeys) {
        Type type1 = new TypeToken<List<? extends String>>() {
        }.getType();

        Gson jsonParser1 = new Gson();
        String jsonString1 = this.preferences.getString(topicsKeys, null);
        List<String> topicList = (List) jsonParser1.fromJson(jsonString1, type1);

        if (AppUtils.isListEmpty(topicList)) return;

        Logger.info("Unsubscribing - " + topicsKeys);

        for (String topic : topicList) {
            // Each topic is removed separately, and the stored list stays in preferences under the
            // same key afterwards.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
            Logger.info(topic);
        }

        this.preferences.edit().putString(topicsKeys, new Gson().toJson(topicList)).apply();
    }
}
