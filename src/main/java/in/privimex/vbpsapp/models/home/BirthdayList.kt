/*
 * Wraps the birthday entries in one non-nullable list of ErpBirthday values.
 */
package `in`.privimex.vbpsapp.models.home

data class BirthdayList(
    val erp_birthday_list: List<ErpBirthday>
)
