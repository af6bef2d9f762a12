// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: only what this app calls.
package com.github.mikephil.charting.components;

/** The chart's legend. The stand-in draws none: the app only switches it off. */
public class Legend extends ComponentBase {
}
