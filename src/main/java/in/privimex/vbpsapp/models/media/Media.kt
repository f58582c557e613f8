/*
 * Wraps a list of media results as the single field of one data class.
 */
package `in`.privimex.vbpsapp.models.media

data class Media(
        val erp_media_result: List<ErpMediaResult>
)
