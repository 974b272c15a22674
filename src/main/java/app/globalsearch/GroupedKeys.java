/*
 * Pairs a map of entries with a label; the constructor stores both references as given, without
 * copying.
 */
package app.globalsearch;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GroupedKeys {

    public final Map entries;
    public final String label;

    public GroupedKeys(Map linkedHashMap, String defaultLabel) {
        this.entries = linkedHashMap;
        this.label = defaultLabel;
    }
}
