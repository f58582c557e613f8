/*
 * Room row for the class table, keyed by an externally supplied class_id that is never generated.
 */
package `in`.privimex.vbpsapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "class")
data class ClassArray(
    @PrimaryKey(autoGenerate = false)
    val class_id: String,
    val class_name: String?
)
