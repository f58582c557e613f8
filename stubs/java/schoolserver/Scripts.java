package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The PHP scripts of the school's API as the stand-in server answers them: each reads the
 * request's parameters and answers from the seed data (stubs/school.json) and what was submitted
 * since, with the JSON keys the app's models and parsers read.
 */
final class Scripts {
    private final SchoolServer server;
    private final JsonObject school;

    private Scripts(SchoolServer server) {
        this.server = server;
        this.school = server.data.getAsJsonObject("school");
    }

    static void register(SchoolServer server) {
        new Scripts(server).registerAll();
    }

    private void registerAll() {
        login();
        student();
    }

    // ---- school and login ----

    private void login() {
        server.script("erp_school_login.php", p -> list("erp_school_detail",
                schoolMatches(p) ? List.of(pick(school, "msg", "school_logo", "school_name", "school_session", "school_url")) : List.of()));

        server.script("erp_school_profile.php", p -> list("erp_school_profile", schoolMatches(p)
                ? List.of(pick(school, "school_address", "school_email", "school_logo", "school_name", "school_phone", "school_reg_no"))
                : List.of()));

        server.script("erp_user_login.php", p -> {
            JsonObject user = first(table("users"), u -> text(u, "user_id").equals(p.get("parent_id"))
                    && text(u, "password").equals(p.get("password")) && schoolMatches(p));
            JsonObject result = new JsonObject();
            if (user == null) {
                result.addProperty("msg", "login_false");
                result.addProperty("role", "");
                return list("erp_parent_login_result", List.of(result));
            }
            String role = text(user, "role");
            result.addProperty("msg", "login_true");
            result.addProperty("role", role);
            result.addProperty("exam_base_url", server.data.get("exam_base_url").getAsString());
            if (role.equals("student")) {
                copy(student(text(user, "student_id")), result, "student_name", "student_pic", "student_id", "class_id",
                        "section_id", "session_id", "student_session_id");
            } else if (role.equals("teacher")) {
                JsonObject staff = staff(text(user, "teacher_id"));
                result.addProperty("teacher_id", text(staff, "staff_id"));
                result.addProperty("teacher_name", text(staff, "staff_name"));
                result.addProperty("teacher_photo", text(staff, "staff_photo"));
            } else {
                result.addProperty("admin_id", text(user, "admin_id"));
            }
            return list("erp_parent_login_result", List.of(result));
        });
    }

    // ---- what a student's screens read ----

    private void student() {
        server.script("erp_app_permissions.php", p ->
                list("app_permissions_array", List.of(server.data.getAsJsonObject("permissions").getAsJsonObject("student"))));

        // Birthdays of the month, so that the dashboard's banner has this month's names.
        server.script("erp_birthday_list.php", p -> {
            String month = String.format("%02d", LocalDate.now().getMonthValue());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : rows("students", s -> text(s, "session_id").equals(param(p, "session_id"))
                    && text(s, "student_dob").substring(5, 7).equals(month))) {
                JsonObject row = pick(s, "student_name");
                row.addProperty("student_class", className(text(s, "class_id")));
                row.addProperty("student_section", sectionName(text(s, "section_id")));
                row.addProperty("student_photo", text(s, "student_pic"));
                rows.add(row);
            }
            return list("erp_birthday_list", rows);
        });

        // One month ("MM") of a student's attendance: the day rows and the count of each status.
        server.script("erp_attendance.php", p -> {
            List<JsonObject> days = rows("attendance", a -> text(a, "student_session_id").equals(param(p, "student_session_id"))
                    && text(a, "attendance_date").substring(5, 7).equals(param(p, "month")));
            JsonObject chart = new JsonObject();
            for (String status : new String[] {"Present", "Absent", "Holiday", "Leave"}) {
                chart.addProperty(status.toLowerCase(), days.stream().filter(a -> text(a, "attendance_status").equals(status)).count());
            }
            JsonObject answer = list("erp_attendance_result", days, "attendance_date", "attendance_status");
            answer.add("erp_attendance_chart", array(List.of(chart)));
            return answer;
        });

        // The dashboard marks the student present for today, once.
        server.script("erp_submit_student_attendance.php", p -> {
            String id = param(p, "student_session_id");
            JsonObject student = first(table("students"), s -> text(s, "student_session_id").equals(id));
            String today = LocalDate.now().toString();
            String msg;
            if (student == null) {
                msg = "Student not found";
            } else if (first(table("attendance"), a -> text(a, "student_session_id").equals(id)
                    && text(a, "attendance_date").equals(today)) != null) {
                msg = "Attendance already marked for today";
            } else {
                table("attendance").add(row("student_session_id", id, "attendance_date", today, "attendance_status", "Present"));
                msg = "Attendance marked present for " + today;
            }
            return list("erp_submit_student_attendance_array", List.of(row("msg", msg)));
        });

        server.script("erp_class_schedule.php", p -> list("erp_class_schedule_result",
                sorted(rows("timetable", t -> text(t, "class_id").equals(param(p, "class_id"))
                        && text(t, "section_id").equals(param(p, "section_id"))
                        && text(t, "day_name").equalsIgnoreCase(param(p, "day_name"))), "start_time"),
                t -> {
                    JsonObject row = pick(t, "start_time", "end_time", "room_no");
                    row.addProperty("subject_name", subjectName(text(t, "subject_id")));
                    return row;
                }));

        // The exams scheduled for a class and section.
        server.script("erp_exam_schedule.php", p -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject e : rows("exam_schedule", e -> text(e, "class_id").equals(param(p, "class_id"))
                    && text(e, "section_id").equals(param(p, "section_id")))) {
                ids.add(text(e, "exam_id"));
            }
            return list("erp_exam_schedule", rows("exams", e -> ids.contains(text(e, "exam_id"))), "exam_id", "exam_name", "result_view");
        });

        server.script("erp_exam_schedule_detail.php", p -> list("erp_exam_schedule_detail",
                rows("exam_schedule", e -> text(e, "class_id").equals(param(p, "class_id"))
                        && text(e, "section_id").equals(param(p, "section_id")) && text(e, "exam_id").equals(param(p, "exam_id"))),
                e -> {
                    JsonObject row = pick(e, "exam_date", "exam_start_time", "exam_end_time", "exam_room", "exam_full_marks", "exam_pass_marks");
                    row.addProperty("exam_subject", subjectName(text(e, "subject_id")));
                    return row;
                }));

        // A student's marks in an exam, with the totals, percentage, grade and result worked out.
        server.script("erp_exam_result_detail.php", p -> {
            JsonObject student = student(param(p, "student_id"));
            List<JsonObject> details = new ArrayList<>();
            int total = 0;
            int obtained = 0;
            boolean passed = true;
            if (student != null) {
                for (JsonObject m : rows("marks", m -> text(m, "student_id").equals(param(p, "student_id"))
                        && text(m, "exam_id").equals(param(p, "exam_id")))) {
                    JsonObject exam = first(table("exam_schedule"), e -> text(e, "exam_id").equals(text(m, "exam_id"))
                            && text(e, "class_id").equals(text(student, "class_id")) && text(e, "subject_id").equals(text(m, "subject_id")));
                    int full = Integer.parseInt(text(exam, "exam_full_marks"));
                    int pass = Integer.parseInt(text(exam, "exam_pass_marks"));
                    int got = Integer.parseInt(text(m, "exam_obtain_marks"));
                    total += full;
                    obtained += got;
                    passed &= got >= pass;
                    JsonObject row = pick(m, "exam_obtain_marks", "exam_attendance", "exam_subject_type");
                    row.addProperty("exam_subject", subjectName(text(m, "subject_id")));
                    row.addProperty("exam_full_marks", String.valueOf(full));
                    row.addProperty("exam_pass_marks", String.valueOf(pass));
                    row.addProperty("subject_result", got >= pass ? "Pass" : "Fail");
                    details.add(row);
                }
            }
            JsonObject answer = list("erp_exam_result_detail_array", details);
            List<JsonObject> finals = new ArrayList<>();
            if (!details.isEmpty()) {
                double percent = 100.0 * obtained / total;
                finals.add(row("final_total_marks", String.valueOf(total), "final_obtain_marks", String.valueOf(obtained),
                        "final_percentage", String.format("%.2f", percent), "final_grade", grade(percent),
                        "final_result", passed ? "Pass" : "Fail"));
            }
            answer.add("erp_result_final_array", array(finals));
            return answer;
        });

        // Notices the admin made visible to students.
        server.script("erp_notice.php", p -> list("erp_notice_array", student(param(p, "student_id")) == null ? List.of()
                : notices("visible_student")));

        server.script("erp_message.php", p -> list("erp_message_array", messagesFor("students", param(p, "student_id")),
                "message_title", "message", "message_date"));

        // How many messages arrived since the app last counted (message_count is its stored count).
        server.script("erp_message_count.php", p -> {
            int seen = number(param(p, "message_count"));
            int total = messagesFor("students", param(p, "student_id")).size();
            JsonObject row = new JsonObject();
            row.addProperty("total_message_count", Math.max(0, total - seen));
            return list("erp_message_count_array", List.of(row));
        });

        server.script("erp_download_center_type.php", p -> {
            Set<String> types = new LinkedHashSet<>();
            for (JsonObject d : downloadsFor(param(p, "class_id"))) types.add(text(d, "file_type"));
            List<JsonObject> rows = new ArrayList<>();
            for (String type : types) rows.add(row("file_type", type));
            return list("erp_download_center_type_array", rows);
        });

        server.script("erp_download_center.php", p -> list("erp_download_center_array",
                downloadsFor(param(p, "class_id")).stream().filter(d -> text(d, "file_type").equals(param(p, "download_type"))).toList(),
                "file_title", "file_type", "file_path", "file_date"));

        server.script("erp_student_online_course_subject.php", p -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject c : rows("course_chapters", c -> text(c, "class_id").equals(param(p, "class_id")))) ids.add(text(c, "subject_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids) rows.add(row("subject_id", id, "subject_name", subjectName(id)));
            return list("online_course_subject_array", rows);
        });

        server.script("erp_student_online_course_chapter.php", p -> list("online_course_chapter_array",
                rows("course_chapters", c -> text(c, "class_id").equals(param(p, "class_id")) && text(c, "subject_id").equals(param(p, "subject_id"))),
                "chapter_id", "chapter_name"));

        server.script("erp_student_online_course_topic.php", p -> {
            JsonObject chapter = first(table("course_chapters"), c -> text(c, "chapter_id").equals(param(p, "chapter_id"))
                    && text(c, "class_id").equals(param(p, "class_id")) && text(c, "subject_id").equals(param(p, "subject_id")));
            return list("online_course_topic_array", chapter == null ? List.of()
                    : rows("course_topics", t -> text(t, "chapter_id").equals(param(p, "chapter_id"))), "topic", "video_id", "date");
        });

        server.script("erp_news.php", p -> list("erp_album_result", schoolMatches(p) ? rows("news", n -> true) : List.of()));
        server.script("erp_album.php", p -> list("erp_album_result", schoolMatches(p) ? rows("albums", a -> true) : List.of()));
        server.script("erp_media.php", p -> list("erp_media_result", rows("media", m -> text(m, "album_id").equals(param(p, "album_id"))),
                "media_id", "file_type", "img_name", "dir_path", "thumb_path", "thumb_name", "vid_id", "vid_title", "vid_url",
                "file_size", "programe_photo_id"));

        server.script("erp_student_profile.php", p -> {
            JsonObject s = student(param(p, "student_id"));
            if (s == null) return list("erp_student_profile", List.of());
            JsonObject row = new JsonObject();
            for (String key : new String[] {"admission_date", "admission_no", "bank_ac", "bank_ifsc", "bank_name", "current_address",
                    "father_name", "father_occupation", "father_phone", "guardian_address", "guardian_email", "guardian_name",
                    "guardian_occupation", "guardian_phone", "guardian_relation", "local_id", "mother_name", "mother_occupation",
                    "mother_phone", "national_id", "permanent_address", "previous_school", "student_cast", "student_category",
                    "student_dob", "student_email", "student_name", "student_phone", "student_religion", "student_rte"}) {
                row.addProperty(key, text(s, key));
            }
            row.addProperty("roll_no", text(s, "roll_no"));
            row.addProperty("student_photo", text(s, "student_pic"));
            row.addProperty("student_class", className(text(s, "class_id")));
            row.addProperty("student_section", sectionName(text(s, "section_id")));
            return list("erp_student_profile", List.of(row));
        });

        // The annual result, a PDF for each student: /portal/result2021/<student id>15.pdf.
        server.script("*15.pdf", p -> student(param(p, "file").replaceAll("15\\.pdf$", "")) == null ? null : server.file("annual-result.pdf"));
    }

    // ---- shared look-ups ----

    private boolean schoolMatches(Map<String, String> p) {
        return text(school, "school_id").equals(p.get("school_id"));
    }

    private JsonArray table(String name) {
        return server.data.getAsJsonArray(name);
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private JsonObject student(String id) {
        return first(table("students"), s -> text(s, "student_id").equals(id));
    }

    private JsonObject staff(String id) {
        return first(table("staff"), s -> text(s, "staff_id").equals(id));
    }

    private String className(String id) {
        return text(first(table("classes"), c -> text(c, "class_id").equals(id)), "class_name");
    }

    private String sectionName(String id) {
        return text(first(table("sections"), s -> text(s, "section_id").equals(id)), "section_name");
    }

    private String subjectName(String id) {
        return text(first(table("subjects"), s -> text(s, "subject_id").equals(id)), "subject_name");
    }

    /** Notices whose visibility flag (visible_student, visible_staff) is Yes, newest first. */
    private List<JsonObject> notices(String flag) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : sorted(rows("notices", n -> text(n, flag).equalsIgnoreCase("Yes")), "notice_date")) {
            JsonObject row = pick(n, "notice_id", "notice_title", "notice_content", "notice_date");
            row.addProperty("read_status", "0");
            rows.add(0, row);
        }
        return rows;
    }

    /** The messages sent to a student ("students") or a member of staff ("staff"), newest first. */
    private List<JsonObject> messagesFor(String kind, String id) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : sorted(rows("messages", m -> contains(m.getAsJsonArray(kind), id)), "message_date")) rows.add(0, m);
        return rows;
    }

    /** The download centre's files of a class, and the public ones (no class). */
    private List<JsonObject> downloadsFor(String classId) {
        return rows("downloads", d -> text(d, "class_id").isEmpty() || text(d, "class_id").equals(classId));
    }

    private static String grade(double percent) {
        return percent >= 90 ? "A1" : percent >= 80 ? "A2" : percent >= 70 ? "B1" : percent >= 60 ? "B2"
                : percent >= 50 ? "C1" : percent >= 40 ? "C2" : percent >= 33 ? "D" : "E";
    }

    // ---- JSON helpers ----

    /** {"key": [rows...]}, the shape of every answer. */
    static JsonObject list(String key, List<JsonObject> rows) {
        JsonObject answer = new JsonObject();
        answer.add(key, array(rows));
        return answer;
    }

    /** {"key": [rows...]} with only the given fields of each row. */
    static JsonObject list(String key, List<JsonObject> rows, String... keys) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject row : rows) picked.add(pick(row, keys));
        return list(key, picked);
    }

    static JsonObject list(String key, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> shape) {
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject row : rows) shaped.add(shape.apply(row));
        return list(key, shaped);
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    static JsonObject row(String... keysAndValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) row.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return row;
    }

    static JsonObject first(JsonArray table, Predicate<JsonObject> test) {
        for (JsonElement row : table) {
            if (test.test(row.getAsJsonObject())) return row.getAsJsonObject();
        }
        return null;
    }

    static List<JsonObject> sorted(List<JsonObject> rows, String key) {
        rows.sort((a, b) -> text(a, key).compareTo(text(b, key)));
        return rows;
    }

    static boolean contains(JsonArray values, String value) {
        for (JsonElement v : values) {
            if (v.getAsString().equals(value)) return true;
        }
        return false;
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A new row with only the given fields of the row. */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject picked = new JsonObject();
        copy(row, picked, keys);
        return picked;
    }

    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) to.addProperty(key, text(from, key));
    }

    static String param(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }
}
