package ke

/** A snackbar's own content view: told when the snackbar's size or style changes. */
interface SnackbarViewContract {
    fun onSizeChanged(width: Int, height: Int)

    fun onStyleChanged(style: Int)
}
