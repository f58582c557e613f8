/*
 * Holds the school name, logo, session, URL and a message, each of which may be null.
 */
package `in`.privimex.vbpsapp.models

data class ErpSchoolDetail(
    val msg: String?,
    val school_logo: String?,
    val school_name: String?,
    val school_session: String?,
    val school_url: String?
)
