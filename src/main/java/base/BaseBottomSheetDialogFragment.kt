package base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's view-based bottom sheets (the lead contact sheet). */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
