/*
 * Holds a topic's date, text and video id, all nullable; implementing Serializable lets instances
 * go through standard Java serialization.
 */
package `in`.privimex.vbpsapp.models.course

import java.io.Serializable

data class OnlineCourseTopicArray(
    val date: String?,
    val topic: String?,
    val video_id: String?
): Serializable
