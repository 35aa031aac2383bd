/*
 * Stand-in for MPAndroidChart's AbstractBuffer (the chart library is not served here): the float
 * array that a renderer fills with the positions of what it draws.
 */
package com.github.mikephil.charting.buffer;

public abstract class AbstractBuffer<T> {

    /** Next position to write in buffer. */
    protected int index = 0;

    public final float[] buffer;

    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public AbstractBuffer(int size) {
        buffer = new float[size];
    }

    /** Writes the positions of the data into buffer. */
    public abstract void feed(T data);

    public void reset() {
        index = 0;
    }

    public int size() {
        return buffer.length;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }
}
