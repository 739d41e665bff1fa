package app.result2

/** State of a list that loads once: loading, then the data or the error. */
sealed class ResultState<out T> {
    data object Loading : ResultState<Nothing>()

    companion object {
        fun <T> SuccessResult(data: T): ResultState<T> = app.result2.SuccessResult(data)

        fun ErrorResult(message: String?): ResultState<Nothing> = app.result2.ErrorResult(message)
    }
}
