package bitmaps

import android.graphics.Bitmap
import bitmapinfo.BitmapDetails

/** Told of a bitmap together with its details. */
interface BitmapCallback {
    fun onBitmap(bitmap: Bitmap, info: BitmapDetails)
}
