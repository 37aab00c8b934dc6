/*
 * Keeps only the given name; the constructor's map argument is not used.
 */
package app.tracking;

import java.util.Map;

public class ConfigEntry {
    public final String name;

    public ConfigEntry(final String name, final Map<String, String> values) {
        this.name = name;
    }

}
