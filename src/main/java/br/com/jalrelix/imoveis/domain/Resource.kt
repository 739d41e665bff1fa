/*
 * Holds an operation's result in one of three states, built only through the factory methods
 * because the constructor is private. Only ERROR sets exception, and ERROR never has data.
 */
package br.com.jalrelix.imoveis.domain

class Resource<out T> private constructor(val status: Status,
                                          val data: T?,
                                          val exception: AppException?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(exception: AppException): Resource<T> {
            return Resource(Status.ERROR, null, exception)
        }

        /**
         * Unlike error, loading carries data; pass null with a nullable T when there is none.
         */
        fun <T> loading(data: T): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
