/*
 * Holds one image Uri in a mutable property, so the Uri can be replaced after creation.
 */
package `in`.privimex.vbpsapp.models.answer_sheet

import android.net.Uri

data class AddImageList(var str_image : Uri)
