package bitmapinfo

/** Details that come with a bitmap handed to a [bitmaps.BitmapCallback]. */
interface BitmapDetails
