package `in`.privimex.vbpsapp.utils

/**
 * The state of one request as the repositories post it: still loading, done with its data, or
 * failed with a message ("internet", "server" or the exception's text).
 */
sealed class Response<T>(val data: T? = null, val errorMassage: String? = null) {
    /**
     * Carries neither data nor a message.
     */
    class Loading<T> : Response<T>()
    class Success<T>(data: T) : Response<T>(data)
    /**
     * Data stays null on error.
     */
    class Error<T>(errorMassage: String) : Response<T>(errorMassage = errorMassage)
}
