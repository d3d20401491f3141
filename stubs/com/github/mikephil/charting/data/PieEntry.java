// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the classes and members the
// app calls, holding the data it hands over and drawing it plainly.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() { return getY(); }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
}
