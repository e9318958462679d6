/*
 * Gson type token for reading the upsell items as a String-to-String map.
 */
package app.listeners;

import java.util.Map;

class UpsellItemsType extends com.google.gson.reflect.TypeToken<Map<String, String>> {
}
