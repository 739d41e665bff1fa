package resources

import android.content.Context

/** The Android side of [ResourceProvider]: resources are read through [context]. */
class AndroidResourceProvider(val context: Context) : ResourceProvider
