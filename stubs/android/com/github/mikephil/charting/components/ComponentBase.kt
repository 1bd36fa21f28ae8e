// Part of the MPAndroidChart stand-in (see charts/PieChart.kt).
package com.github.mikephil.charting.components

abstract class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

class Legend : ComponentBase()
