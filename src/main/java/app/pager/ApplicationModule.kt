package app.pager

import android.content.Context

/**
 * The application context, as the graph hands it to what it builds.
 */
class ApplicationModule(@JvmField val context: Context)
