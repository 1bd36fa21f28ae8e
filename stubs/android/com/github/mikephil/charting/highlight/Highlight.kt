// Part of the MPAndroidChart stand-in (see charts/PieChart.kt).
package com.github.mikephil.charting.highlight

class Highlight
