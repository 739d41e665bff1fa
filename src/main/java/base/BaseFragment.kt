package base

import androidx.fragment.app.Fragment

/** Base of the app's view-based fragments (the legacy map screen). */
abstract class BaseFragment : Fragment()
