// Stand-in for the DevToDev SDK's custom event parameters; see DevToDev.
package com.devtodev.core.data.metrics.aggregated.events;

import java.util.Map;
import java.util.TreeMap;

public class CustomEventParams {
    /**
     * The TreeMap keeps one value per name, so a repeated name keeps only its last value, and the
     * names are listed in sorted order.
     */
    private final Map<String, Object> values = new TreeMap<>();

    public void putInteger(String name, int value) {
        values.put(name, value);
    }

    public void putLong(String name, long value) {
        values.put(name, value);
    }

    public void putDouble(String name, double value) {
        values.put(name, value);
    }

    public void putFloat(String name, float value) {
        values.put(name, value);
    }

    public void putString(String name, String value) {
        values.put(name, value);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            text.append(' ').append(entry.getKey()).append('=').append(value)
                    .append(':').append(value.getClass().getSimpleName());
        }
        return "{" + text + " }";
    }
}
