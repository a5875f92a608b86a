// Stand-in for the DevToDev SDK's progression event parameters; see DevToDev.
package com.devtodev.core.data.metrics.aggregated.progression.params;

public class LocationEventParams {
    private Boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "success=" + success;
    }
}
