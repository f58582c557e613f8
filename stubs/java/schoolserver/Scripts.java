package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Predicate;

/**
 * The PHP scripts of the school's API as the stand-in server answers them: each reads the
 * request's parameters and answers from the seed data (stubs/school.json) and what was submitted
 * since, with the JSON keys the app's models and parsers read.
 */
final class Scripts {
    private Scripts() {
    }

    static void register(SchoolServer server) {
        JsonObject school = server.data.getAsJsonObject("school");

        server.script("erp_school_login.php", p -> list("erp_school_detail",
                school.get("school_id").getAsString().equals(p.get("school_id"))
                        ? new JsonObject[] {pick(school, "msg", "school_logo", "school_name", "school_session", "school_url")}
                        : new JsonObject[0]));

        server.script("erp_user_login.php", p -> {
            JsonObject user = first(server.table("users"), u -> text(u, "user_id").equals(p.get("parent_id"))
                    && text(u, "password").equals(p.get("password"))
                    && school.get("school_id").getAsString().equals(p.get("school_id")));
            JsonObject result = new JsonObject();
            if (user == null) {
                result.addProperty("msg", "login_false");
                result.addProperty("role", "");
                return list("erp_parent_login_result", result);
            }
            String role = text(user, "role");
            result.addProperty("msg", "login_true");
            result.addProperty("role", role);
            result.addProperty("exam_base_url", server.data.get("exam_base_url").getAsString());
            if (role.equals("student")) {
                JsonObject student = first(server.table("students"), s -> text(s, "student_id").equals(text(user, "student_id")));
                copy(student, result, "student_name", "student_pic", "student_id", "class_id", "section_id", "session_id", "student_session_id");
            } else if (role.equals("teacher")) {
                JsonObject staff = first(server.table("staff"), s -> text(s, "staff_id").equals(text(user, "teacher_id")));
                result.addProperty("teacher_id", text(staff, "staff_id"));
                result.addProperty("teacher_name", text(staff, "staff_name"));
                result.addProperty("teacher_photo", text(staff, "staff_photo"));
            } else {
                result.addProperty("admin_id", text(user, "admin_id"));
            }
            return list("erp_parent_login_result", result);
        });
    }

    /** {"key": [rows...]}, the shape of every answer. */
    static JsonObject list(String key, JsonObject... rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        JsonObject answer = new JsonObject();
        answer.add(key, array);
        return answer;
    }

    static JsonObject list(String key, Iterable<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        JsonObject answer = new JsonObject();
        answer.add(key, array);
        return answer;
    }

    static JsonObject first(JsonArray table, Predicate<JsonObject> test) {
        for (JsonElement row : table) {
            if (test.test(row.getAsJsonObject())) return row.getAsJsonObject();
        }
        return null;
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A new row with only the given fields of the row. */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject picked = new JsonObject();
        copy(row, picked, keys);
        return picked;
    }

    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) to.add(key, from.get(key));
    }

    static String param(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }
}
