/*
 * Holds a thermometer's minimum, maximum and current value, plus progress, which is the current
 * value clamped into the range. The first constructor does the clamping. The second takes a
 * precomputed progress.
 */
package com.brimeria.ldp.ui.price;


public final class ThermometerValueInfo {
    public final float currentValue;
    public final float maxValue;
    public final float minValue;
    public final float progress;

    public ThermometerValueInfo(float minValue, float maxValue, float currentValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.currentValue = currentValue;
        // Kotlin's coerceIn throws IllegalArgumentException when minValue is greater than
        // maxValue. With min 10 and max 20, a current value of 25 gives progress 20, 5 gives 10,
        // and 15 stays 15. Progress is a value within the range, not a fraction of it.
        this.progress = kotlin.ranges.RangesKt.coerceIn(currentValue, minValue, maxValue);
    }

    /**
     * For a caller that has already clamped the value (RangeThermometer clamps only a non-empty
     * range and passes the value through otherwise).
     */
    public ThermometerValueInfo(float minValue, float maxValue, float currentValue, float progress) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.currentValue = currentValue;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThermometerValueInfo)) {
            return false;
        }
        ThermometerValueInfo thermometerValueInfo = (ThermometerValueInfo) obj;
        // progress is left out, so two objects with the same inputs are equal even if the second
        // constructor gave them different progress values. hashCode and toString leave it out too.
        return Float.compare(this.minValue, thermometerValueInfo.minValue) == 0 && Float.compare(this.maxValue, thermometerValueInfo.maxValue) == 0 && Float.compare(this.currentValue, thermometerValueInfo.currentValue) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.currentValue) + (Float.hashCode(this.maxValue) + Float.hashCode(this.minValue) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ThermometerValueInfo(minValue=" + this.minValue + ", maxValue=" + this.maxValue + ", currentValue="
                + this.currentValue + ")";
    }
}
