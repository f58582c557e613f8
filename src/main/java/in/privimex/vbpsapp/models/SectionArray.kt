/*
 * Room row for the section table, keyed by an externally supplied section_id that is never
 * generated.
 */
package `in`.privimex.vbpsapp.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "section")
data class SectionArray(
    @PrimaryKey(autoGenerate = false)
    val section_id: String,
    val section_name: String?
)
