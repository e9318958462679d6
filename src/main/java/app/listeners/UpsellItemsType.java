package app.listeners;

import java.util.Map;

/**
 * Keeps the Map<String, String> type for parsing the saved upsell items.
 */
class UpsellItemsType extends df.a_2<Map<String, String>> {
}
