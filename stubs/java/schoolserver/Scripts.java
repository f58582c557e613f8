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
        teacher();
        admin();
        answerSheets();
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
                list("app_permissions_array", schoolMatches(p) ? List.of(server.data.getAsJsonObject("permissions").getAsJsonObject("student")) : List.of()));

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
        server.script("erp_attendance.php", p -> month(rows("attendance", a -> text(a, "student_session_id").equals(param(p, "student_session_id"))
                && text(a, "attendance_date").substring(5, 7).equals(param(p, "month"))), "Present", "Absent", "Holiday", "Leave"));

        // The dashboard marks the student present for today, once.
        server.script("erp_submit_student_attendance.php", p -> list("erp_submit_student_attendance_array", List.of(row("msg",
                markPresentToday("attendance", "student_session_id", param(p, "student_session_id"),
                        first(table("students"), s -> text(s, "student_session_id").equals(param(p, "student_session_id"))) != null)))));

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
            return list("online_course_subject_array", subjects(rows("course_chapters", c -> text(c, "class_id").equals(param(p, "class_id")))));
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


    // ---- what a teacher's screens read and submit ----

    private void teacher() {
        server.script("erp_class.php", p -> list("class_array", rows("classes", c -> schoolMatches(p)), "class_id", "class_name"));
        server.script("erp_section.php", p -> list("section_array",
                rows("sections", s -> text(s, "class_id").equals(param(p, "class_id"))), "section_id", "section_name"));
        server.script("erp_subject.php", p -> list("subject_array", rows("subjects", s -> schoolMatches(p)), "subject_id", "subject_name"));

        // The latest notice for staff, as the dashboard's notice strip.
        server.script("erp_teacher_main_notice.php", p -> {
            List<JsonObject> notices = notices("visible_staff");
            List<JsonObject> rows = new ArrayList<>();
            if (!notices.isEmpty()) {
                JsonObject row = row("title", text(notices.get(0), "notice_title"), "message", text(notices.get(0), "notice_content"));
                row.addProperty("status", 1);
                rows.add(row);
            }
            return list("teacher_main_notice_array", rows);
        });
        server.script("erp_teacher_notice.php", p -> list("erp_teacher_notice_array", staff(param(p, "teacher_id")) == null ? List.of()
                : notices("visible_staff")));

        // The dashboard marks the teacher present for today, once.
        server.script("erp_submit_teacher_attendance_test.php", p -> list("erp_submit_teacher_attendance_array", List.of(row("msg",
                markPresentToday("staff_attendance", "staff_id", param(p, "staff_id"), staff(param(p, "staff_id")) != null)))));

        server.script("erp_teacher_class_schedule.php", p -> list("erp_teacher_class_schedule_result",
                sorted(rows("timetable", t -> text(t, "teacher_id").equals(param(p, "teacher_id"))
                        && text(t, "day_name").equalsIgnoreCase(param(p, "day_name"))), "start_time"),
                t -> {
                    JsonObject row = pick(t, "start_time", "end_time", "room_no");
                    row.addProperty("subject_name", subjectName(text(t, "subject_id")));
                    row.addProperty("class_name", className(text(t, "class_id")));
                    row.addProperty("section_name", sectionName(text(t, "section_id")));
                    return row;
                }));

        server.script("erp_teacher_profile.php", p -> {
            JsonObject s = staff(param(p, "teacher_id"));
            return list("erp_teacher_profile_array", s == null ? List.of() : List.of(row("teacher_name", text(s, "staff_name"),
                    "teacher_photo", text(s, "staff_photo"), "teacher_designation", text(s, "staff_designation"),
                    "teacher_dob", text(s, "staff_dob"), "teacher_email", text(s, "staff_email"),
                    "teacher_mobile", text(s, "staff_mobile"), "teacher_address", text(s, "staff_address"))));
        });

        // The classes, sections and subjects a teacher teaches, from the timetable.
        server.script("erp_teacher_subjects.php", p -> {
            Set<String> seen = new LinkedHashSet<>();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : rows("timetable", t -> text(t, "teacher_id").equals(param(p, "teacher_id")))) {
                if (seen.add(text(t, "section_id") + "/" + text(t, "subject_id"))) {
                    rows.add(row("class_name", className(text(t, "class_id")), "section_name", sectionName(text(t, "section_id")),
                            "subject_name", subjectName(text(t, "subject_id"))));
                }
            }
            return list("erp_teacher_subjects_array", rows);
        });

        // A class's students with their attendance code (1 Present .. 6 Leave) for a date; 1 where none is stored.
        server.script("erp_teacher_attendance_detail.php", p -> list("erp_teacher_attendance_detail_array",
                classStudents(param(p, "class_id"), param(p, "section_id")), s -> {
                    JsonObject mark = first(table("attendance"), a -> text(a, "student_session_id").equals(text(s, "student_session_id"))
                            && text(a, "attendance_date").equals(param(p, "teacher_attendance_date")));
                    JsonObject row = row("student_id", text(s, "student_id"), "student_name", text(s, "student_name"),
                            "student_roll", text(s, "roll_no"));
                    row.addProperty("attendance_status", mark == null ? 1 : STUDENT_CODES.indexOf(text(mark, "attendance_status")) + 1);
                    return row;
                }));

        // Stores the marks, sent as a map's text: {0=1001-1, 1=1002-4} (student id-code).
        server.script("erp_teacher_attendance_sent.php", p -> {
            String date = param(p, "teacher_attendance_date");
            boolean stored = false;
            for (String[] mark : marks(param(p, "student_id_and_attendance"))) {
                JsonObject s = student(mark[0]);
                int code = number(mark[1]);
                if (s == null || code < 1 || code > STUDENT_CODES.size()) continue;
                mark(table("attendance"), "student_session_id", text(s, "student_session_id"), date, STUDENT_CODES.get(code - 1));
                stored = true;
            }
            return list("erp_teacher_attendance_sent_array", List.of(row("attendance_response", String.valueOf(stored))));
        });

        server.script("erp_teacher_message.php", p -> list("erp_message_array", messagesFor("staff", param(p, "teacher_id")),
                "message_title", "message", "message_date"));
        server.script("erp_teacher_message_count.php", p -> {
            JsonObject row = new JsonObject();
            row.addProperty("total_message_count",
                    Math.max(0, messagesFor("staff", param(p, "teacher_id")).size() - number(param(p, "message_count"))));
            return list("erp_message_count_array", List.of(row));
        });
        server.script("erp_sms_status.php", p -> {
            JsonObject status = first(table("sms_status"), s -> text(s, "teacher_id").equals(param(p, "teacher_id")));
            return list("sms_status_array", List.of(row("sms_status", status == null ? "0" : text(status, "sms_status"))));
        });
        server.script("erp_get_staff.php", p -> list("staff_array", rows("staff", s -> schoolMatches(p)), "staff_id", "staff_name"));
        server.script("erp_student.php", p -> list("student_array", classStudents(param(p, "class_id"), param(p, "section_id")),
                s -> row("student_id", text(s, "student_id"), "student_name", text(s, "student_name"),
                        "student_roll", text(s, "roll_no"), "image", text(school, "school_url") + text(s, "student_pic"))));

        // Resolves who a message goes to, stores it, and so the recipients' message lists show it.
        server.script("erp_teacher_message_sent.php", p -> {
            Set<String> students = new LinkedHashSet<>();
            Set<String> staff = new LinkedHashSet<>();
            if (param(p, "is_group").equals("1")) {
                List<String> groups = new ArrayList<>();
                for (JsonElement g : new com.google.gson.JsonParser().parse(param(p, "group_list")).getAsJsonArray()) groups.add(g.getAsString());
                for (JsonObject s : rows("students", s -> groups.contains("student"))) students.add(text(s, "student_id"));
                for (JsonObject s : rows("staff", s -> groups.contains(text(s, "staff_type_id")))) staff.add(text(s, "staff_id"));
            } else if (param(p, "is_class").equals("1")) {
                for (JsonObject s : rows("students", s -> text(s, "class_id").equals(param(p, "class_id"))
                        && (param(p, "section_id").isEmpty() || text(s, "section_id").equals(param(p, "section_id"))))) {
                    students.add(text(s, "student_id"));
                }
            } else if (param(p, "is_individual").equals("1")) {
                (param(p, "send_type").equals("staff") ? staff : students).addAll(values(param(p, "user_id")));
            }
            boolean sent = !(students.isEmpty() && staff.isEmpty()) && !param(p, "message").isEmpty();
            if (sent) {
                JsonObject message = row("message_id", String.valueOf(table("messages").size() + 1), "message_title", param(p, "message_title"),
                        "message", param(p, "message"), "message_date", now());
                message.add("students", strings(students));
                message.add("staff", strings(staff));
                table("messages").add(message);
            }
            return list("erp_teacher_message_sent_array", List.of(row("upload_status", String.valueOf(sent))));
        });

        server.script("erp_get_leave_type.php", p -> list("leave_type_array", rows("leave_types", l -> schoolMatches(p)), "leave_type_id", "leave_type_name"));
        server.script("erp_teacher_leave_app.php", p -> list("teacher_leave_app_array",
                rows("leaves", l -> text(l, "teacher_id").equals(param(p, "teacher_id"))), l -> {
                    JsonObject row = pick(l, "leave_date", "leave_from", "leave_to", "leave_status", "admin_remarks");
                    row.addProperty("leave_type_name", leaveTypeName(text(l, "leave_type_id")));
                    row.addProperty("leave_days", leaveDays(l));
                    return row;
                }));
        // Dates arrive as the picker gives them (2026-1-5) and are stored as 2026-01-05.
        server.script("erp_teacher_leave_apply.php", p -> {
            boolean ok = staff(param(p, "teacher_id")) != null && !param(p, "leave_reason").isEmpty()
                    && !param(p, "leave_type_id").isEmpty() && date(param(p, "leave_from")) != null && date(param(p, "leave_to")) != null;
            if (ok) {
                table("leaves").add(row("leave_id", String.valueOf(table("leaves").size() + 1), "teacher_id", param(p, "teacher_id"),
                        "leave_type_id", param(p, "leave_type_id"), "leave_from", date(param(p, "leave_from")),
                        "leave_to", date(param(p, "leave_to")), "leave_reason", param(p, "leave_reason"),
                        "leave_status", param(p, "leave_status"), "leave_date", param(p, "leave_date"), "admin_remarks", ""));
            }
            return list("teacher_leave_apply_array", List.of(row("msg", String.valueOf(ok))));
        });

        server.script("erp_teacher_staff_excuses.php", p -> {
            boolean ok = staff(param(p, "teacher_id")) != null && !param(p, "excuse_reason").isEmpty();
            if (ok) {
                table("excuses").add(row("teacher_id", param(p, "teacher_id"), "reason", param(p, "excuse_reason"),
                        "address", param(p, "excuse_address"), "city", param(p, "excuse_city"), "state", param(p, "excuse_state"),
                        "pin", param(p, "excuse_pin"), "latitude", param(p, "excuse_latitude"), "longitude", param(p, "excuse_longitude"),
                        "submitted_date", now()));
            }
            return list("teacher_staff_excuses_array", List.of(row("msg", String.valueOf(ok))));
        });

        // A file for the download centre, sent whole in Base64; class_id is empty for a public one.
        server.script("erp_upload_content.php", p -> {
            boolean ok = !param(p, "content").isEmpty() && !param(p, "content_title").isEmpty()
                    && (param(p, "is_public").equals("Yes") || !className(param(p, "class_id")).isEmpty());
            if (ok) {
                table("downloads").add(row("class_id", param(p, "is_public").equals("Yes") ? "" : param(p, "class_id"),
                        "file_type", param(p, "content_type"), "file_title", param(p, "content_title"),
                        "file_path", "uploads/school_content/material/" + param(p, "content_name"), "file_date", LocalDate.now().toString(),
                        "file_size", String.valueOf(java.util.Base64.getMimeDecoder().decode(param(p, "content")).length)));
            }
            return list("upload_content_array", List.of(row("is_public", String.valueOf(ok))));
        });
        server.script("erp_upload_content_history.php", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : sorted(rows("downloads", d -> schoolMatches(p)), "file_date")) {
                JsonObject row = pick(d, "file_date", "file_title", "file_type");
                row.addProperty("class", className(text(d, "class_id")));
                rows.add(0, row);
            }
            return list("erp_upload_content_history_array", rows);
        });

        // Class work and home work photos, which the teacher sends in Base64 and the student lists.
        server.script("fileUpload.php", p -> {
            if (param(p, "class_work_image").isEmpty() || param(p, "subject_id").isEmpty() || param(p, "section_id").isEmpty()) {
                return "Upload failed: class, section, subject and picture are required";
            }
            java.util.Base64.getMimeDecoder().decode(param(p, "class_work_image"));
            table("class_work").add(row("class_id", param(p, "class_id"), "section_id", param(p, "section_id"),
                    "session_id", param(p, "session_id"), "subject_id", param(p, "subject_id"), "content_type", param(p, "content_type"),
                    "class_work_image_name", param(p, "class_work_image_name"), "date", LocalDate.now().toString(),
                    "teacher_id", param(p, "teacher_id")));
            return param(p, "content_type") + " uploaded successfully";
        });
        server.script("erp_class_work_subject.php", p -> {
            return list("class_work_subject_array", subjects(classWork(p)));
        });
        server.script("erp_class_work.php", p -> list("class_work_array",
                classWork(p).stream().filter(w -> text(w, "subject_id").equals(param(p, "subject_id"))).toList(), w -> {
                    JsonObject row = pick(w, "class_work_image_name", "date");
                    row.addProperty("subject_name", subjectName(text(w, "subject_id")));
                    return row;
                }));
        server.script("erp_class_work_history_subject.php", p -> {
            return list("class_work_history_subject_array", subjects(rows("class_work", w -> text(w, "teacher_id").equals(param(p, "teacher_id")))));
        });
        server.script("erp_class_work_history.php", p -> list("class_work_history_array",
                rows("class_work", w -> text(w, "teacher_id").equals(param(p, "teacher_id")) && text(w, "subject_id").equals(param(p, "subject_id"))),
                w -> {
                    JsonObject row = pick(w, "class_work_image_name", "content_type", "date");
                    row.addProperty("class_section", className(text(w, "class_id")) + " - " + sectionName(text(w, "section_id")));
                    return row;
                }));
    }

    // ---- what the admin's screens read and submit ----

    private void admin() {
        server.script("erp_admin_app_permissions.php", p ->
                list("app_permissions_array", schoolMatches(p) ? List.of(server.data.getAsJsonObject("permissions").getAsJsonObject("admin")) : List.of()));
        server.script("erp_admin_teachers.php", p -> list("teacher_array", rows("staff", s -> schoolMatches(p) && text(s, "staff_type_id").equals("2")),
                s -> row("teacher_id", text(s, "staff_id"), "teacher_name", text(s, "staff_name"))));
        server.script("erp_staff_type.php", p -> list("erp_staff_type_array", rows("staff_types", s -> schoolMatches(p)), "staff_type_id", "staff_type_name"));
        server.script("erp_staff.php", p -> list("erp_staff_array",
                rows("staff", s -> text(s, "staff_type_id").equals(param(p, "staff_type_id"))), "staff_id", "staff_name"));

        // Students marked absent today.
        server.script("erp_admin_absentee_count.php", p -> {
            String today = LocalDate.now().toString();
            long count = rows("attendance", a -> schoolMatches(p) && text(a, "attendance_date").equals(today) && text(a, "attendance_status").equals("Absent")).size();
            return list("erp_absentees_count_array", List.of(row("count", String.valueOf(count))));
        });

        server.script("erp_admin_stu_attendance_by_date.php", p -> list("erp_admin_attendance_by_date",
                classStudents(param(p, "class_id"), param(p, "section_id")), s -> row("student_name", text(s, "student_name"),
                        "attendance_status", text(first(table("attendance"), a -> text(a, "student_session_id").equals(text(s, "student_session_id"))
                                && text(a, "attendance_date").equals(date(param(p, "att_date")))), "attendance_status"))));

        server.script("erp_admin_stu_attendance_by_month.php", p -> {
            JsonObject s = student(param(p, "student_id"));
            return month(s == null ? List.of() : rows("attendance", a -> text(a, "student_session_id").equals(text(s, "student_session_id"))
                    && text(a, "attendance_date").substring(5, 7).equals(param(p, "month"))), "Present", "Absent", "Holiday", "Leave");
        });

        server.script("erp_admin_staff_attendance_by_date.php", p -> list("erp_admin_staff_attendance_by_date",
                rows("staff", s -> text(s, "staff_type_id").equals(param(p, "staff_type_id"))), s -> row("staff_name", text(s, "staff_name"),
                        "attendance_status", text(first(table("staff_attendance"), a -> text(a, "staff_id").equals(text(s, "staff_id"))
                                && text(a, "attendance_date").equals(date(param(p, "att_date")))), "attendance_status"))));

        server.script("erp_admin_staff_attendance_by_month.php", p -> month(rows("staff_attendance",
                a -> text(a, "staff_id").equals(param(p, "staff_id")) && text(a, "attendance_date").substring(5, 7).equals(param(p, "month"))),
                "Present", "Absent", "Holiday", "Half Day"));

        // The staff of a type with today's attendance code (1 Present .. 5 Holiday); 1 where none is stored.
        server.script("erp_admin_staff_detail.php", p -> list("erp_staff_attendance_detail_array",
                rows("staff", s -> text(s, "staff_type_id").equals(param(p, "staff_type_id"))), s -> {
                    JsonObject mark = first(table("staff_attendance"), a -> text(a, "staff_id").equals(text(s, "staff_id"))
                            && text(a, "attendance_date").equals(LocalDate.now().toString()));
                    JsonObject row = row("staff_id", text(s, "staff_id"), "staff_name", text(s, "staff_name"));
                    row.addProperty("attendance_status", mark == null ? 1 : Math.max(1, STAFF_CODES.indexOf(text(mark, "attendance_status")) + 1));
                    return row;
                }));
        server.script("erp_admin_staff_attendance_sent.php", p -> {
            boolean stored = false;
            for (String[] mark : marks(param(p, "staff_id_and_attendance"))) {
                int code = number(mark[1]);
                if (staff(mark[0]) == null || code < 1 || code > STAFF_CODES.size()) continue;
                mark(table("staff_attendance"), "staff_id", mark[0], LocalDate.now().toString(), STAFF_CODES.get(code - 1));
                stored = true;
            }
            return list("erp_staff_attendance_sent_array", List.of(row("attendance_response", String.valueOf(stored))));
        });

        server.script("erp_admin_leave_app.php", p -> list("admin_leave_app_array",
                rows("leaves", l -> text(l, "leave_status").equals(param(p, "leave_status"))), l -> {
                    JsonObject row = pick(l, "leave_id", "leave_date", "leave_from", "leave_to", "leave_reason", "leave_status");
                    row.addProperty("leave_staff_name", text(staff(text(l, "teacher_id")), "staff_name"));
                    row.addProperty("leave_type_name", leaveTypeName(text(l, "leave_type_id")));
                    row.addProperty("leave_days", leaveDays(l));
                    return row;
                }));
        server.script("erp_admin_leave_app_submit.php", p -> {
            JsonObject leave = first(table("leaves"), l -> text(l, "leave_id").equals(param(p, "leave_id")));
            boolean ok = leave != null && List.of("approve", "disapprove").contains(param(p, "leave_status"));
            if (ok) {
                leave.addProperty("leave_status", param(p, "leave_status"));
                leave.addProperty("admin_remarks", param(p, "leave_note"));
            }
            return list("admin_leave_app_submit_array", List.of(row("msg", String.valueOf(ok))));
        });

        server.script("erp_admin_staff_excuses.php", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : sorted(rows("excuses", e -> schoolMatches(p)), "submitted_date")) {
                JsonObject row = pick(e, "reason", "address", "city", "state", "pin", "submitted_date");
                row.addProperty("staff_name", text(staff(text(e, "teacher_id")), "staff_name"));
                rows.add(0, row);
            }
            return list("admin_staff_excuses_array", rows);
        });

        server.script("erp_admin_send_notice.php", p -> {
            boolean ok = !param(p, "notice_title").isEmpty() && !param(p, "notice_content").isEmpty() && date(param(p, "publish_date")) != null;
            if (ok) {
                table("notices").add(row("notice_id", String.valueOf(table("notices").size() + 1), "notice_title", param(p, "notice_title"),
                        "notice_content", param(p, "notice_content"), "notice_date", date(param(p, "publish_date")),
                        "visible_student", param(p, "visible_student"), "visible_parent", param(p, "visible_parent"),
                        "visible_staff", param(p, "visible_staff"), "created_by", param(p, "created_by")));
            }
            return list("erp_admin_notice_array", List.of(row("msg", String.valueOf(ok))));
        });

        // Every message sent, newest first.
        server.script("erp_admin_sms_log.php", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : sorted(rows("messages", m -> schoolMatches(p)), "message_date")) {
                rows.add(0, row("sms_log_date", text(m, "message_date"), "sms_log_title", text(m, "message_title"), "sms_log_msg", text(m, "message")));
            }
            return list("erp_admin_sms_log_array", rows);
        });

        server.script("erp_exam.php", p -> list("erp_exam_array", rows("exams", e -> schoolMatches(p)), "exam_id", "exam_name"));

        // Each student of a class and section with the totals of an exam.
        server.script("erp_admin_exam_result.php", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : classStudents(param(p, "class_id"), param(p, "section_id"))) {
                int total = 0;
                int obtained = 0;
                boolean passed = true;
                for (JsonObject m : rows("marks", m -> text(m, "student_id").equals(text(s, "student_id")) && text(m, "exam_id").equals(param(p, "exam_id")))) {
                    JsonObject exam = first(table("exam_schedule"), e -> text(e, "exam_id").equals(text(m, "exam_id"))
                            && text(e, "class_id").equals(text(s, "class_id")) && text(e, "subject_id").equals(text(m, "subject_id")));
                    total += number(text(exam, "exam_full_marks"));
                    obtained += number(text(m, "exam_obtain_marks"));
                    passed &= number(text(m, "exam_obtain_marks")) >= number(text(exam, "exam_pass_marks"));
                }
                if (total == 0) continue;
                double percent = 100.0 * obtained / total;
                rows.add(row("student_name", text(s, "student_name"), "grand_total", obtained + "/" + total,
                        "exam_percent", String.format("%.2f", percent), "exam_grade", grade(percent), "exam_result", passed ? "Pass" : "Fail"));
            }
            return list("erp_admin_exam_result_array", rows);
        });
    }

    // ---- answer sheets, under the session's exam URL (vbpsc_api/) ----

    private void answerSheets() {
        server.script("erp_answer_sheet_exam.php", p -> list("exam_array", schoolMatches(p) ? rows("exams", e -> true) : List.of(),
                "exam_id", "exam_name"));
        server.script("erp_answer_sheet_subject.php", p -> {
            return list("subject_array", subjects(rows("timetable", t -> text(t, "class_id").equals(param(p, "class_id"))
                    && text(t, "section_id").equals(param(p, "section_id")))));
        });
        server.script("erp_upload_answer_sheet.php", p -> {
            JsonObject s = student(param(p, "student_Id"));
            boolean ok = s != null && !param(p, "exam_id").isEmpty() && !subjectName(param(p, "subject_id")).isEmpty();
            String id = String.valueOf(table("answer_sheets").size() + 1);
            if (ok) {
                JsonObject sheet = row("image_id", id, "student_id", param(p, "student_Id"), "class_id", param(p, "class_id"),
                        "section_id", param(p, "section_id"), "subject_id", param(p, "subject_id"), "exam_id", param(p, "exam_id"),
                        "date", LocalDate.now().toString());
                sheet.add("images", new JsonArray());
                table("answer_sheets").add(sheet);
            }
            return list("upload_answer_sheet_array", List.of(row("status", String.valueOf(ok), "id", ok ? id : "")));
        });
        server.script("erp_upload_answer_sheet_image.php", p -> {
            JsonObject sheet = first(table("answer_sheets"), a -> text(a, "image_id").equals(param(p, "upload_id")));
            boolean ok = sheet != null && !param(p, "image").isEmpty();
            if (ok) {
                java.util.Base64.getMimeDecoder().decode(param(p, "image"));
                sheet.getAsJsonArray("images").add(param(p, "image_name"));
            }
            return list("upload_answer_sheet_image_array", List.of(row("status", String.valueOf(ok))));
        });
        server.script("erp_upload_answer_sheet_history.php", p -> list("upload_answer_sheet_history_array",
                rows("answer_sheets", a -> text(a, "student_id").equals(param(p, "student_Id"))), a -> row("image_id", text(a, "image_id"),
                        "exam", examName(text(a, "exam_id")), "subject", subjectName(text(a, "subject_id")),
                        "images", String.valueOf(a.getAsJsonArray("images").size()), "date", text(a, "date"))));
        server.script("erp_answer_sheet_student_list.php", p -> list("answer_sheet_student_array",
                rows("answer_sheets", a -> text(a, "class_id").equals(param(p, "class_id")) && text(a, "section_id").equals(param(p, "section_id"))
                        && text(a, "subject_id").equals(param(p, "subject_id")) && text(a, "exam_id").equals(param(p, "exam_id"))),
                a -> row("image_id", text(a, "image_id"), "name", text(student(text(a, "student_id")), "student_name"),
                        "father", text(student(text(a, "student_id")), "father_name"), "exam", examName(text(a, "exam_id")), "date", text(a, "date"))));
        server.script("erp_answer_sheet_image_list.php", p -> {
            JsonObject sheet = first(table("answer_sheets"), a -> text(a, "image_id").equals(param(p, "image_id")));
            List<JsonObject> rows = new ArrayList<>();
            if (sheet != null) {
                for (JsonElement image : sheet.getAsJsonArray("images")) rows.add(row("image", image.getAsString(), "date", text(sheet, "date")));
            }
            return list("answer_sheet_image_array", rows);
        });
    }

    // ---- shared look-ups ----

    private boolean schoolMatches(Map<String, String> p) {
        return text(school, "school_id").equals(p.get("school_id"));
    }

    private JsonArray table(String name) {
        return server.data.getAsJsonArray(name);
    }

    /** The subjects the rows name, each once, in their order, as subject_id and subject_name. */
    private List<JsonObject> subjects(List<JsonObject> rows) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject r : rows) ids.add(text(r, "subject_id"));
        List<JsonObject> subjects = new ArrayList<>();
        for (String id : ids) subjects.add(row("subject_id", id, "subject_name", subjectName(id)));
        return subjects;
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


    /** Attendance codes as the app numbers them: students 1 Present .. 6 Leave, staff 1 Present .. 5 Holiday. */
    private static final List<String> STUDENT_CODES = List.of("Present", "Late with excuse", "Late", "Absent", "Holiday", "Leave");
    private static final List<String> STAFF_CODES = List.of("Present", "Late", "Absent", "Half Day", "Holiday");

    private List<JsonObject> classStudents(String classId, String sectionId) {
        return sorted(rows("students", s -> text(s, "class_id").equals(classId) && text(s, "section_id").equals(sectionId)), "roll_no");
    }

    private List<JsonObject> classWork(Map<String, String> p) {
        return rows("class_work", w -> text(w, "class_id").equals(param(p, "class_id")) && text(w, "section_id").equals(param(p, "section_id"))
                && text(w, "content_type").equals(param(p, "content_type")));
    }

    private String examName(String id) {
        return text(first(table("exams"), e -> text(e, "exam_id").equals(id)), "exam_name");
    }

    private String leaveTypeName(String id) {
        return text(first(table("leave_types"), l -> text(l, "leave_type_id").equals(id)), "leave_type_name");
    }

    private static String leaveDays(JsonObject leave) {
        return String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(text(leave, "leave_from")),
                LocalDate.parse(text(leave, "leave_to"))) + 1);
    }

    /** A month of attendance rows with the count of each status, keyed as the charts read them. */
    private static JsonObject month(List<JsonObject> days, String... statuses) {
        JsonObject chart = new JsonObject();
        for (String status : statuses) {
            chart.addProperty(status.toLowerCase().replace(' ', '_'), days.stream().filter(a -> text(a, "attendance_status").equals(status)).count());
        }
        JsonObject answer = list("erp_attendance_result", sorted(days, "attendance_date"), "attendance_date", "attendance_status");
        answer.add("erp_attendance_chart", array(List.of(chart)));
        return answer;
    }

    /** Marks a known student or member of staff present for today, once; the answer says what happened. */
    private String markPresentToday(String table, String key, String id, boolean known) {
        String today = LocalDate.now().toString();
        if (!known) return "Not found";
        if (first(table(table), a -> text(a, key).equals(id) && text(a, "attendance_date").equals(today)) != null) {
            return "Attendance already marked for today";
        }
        table(table).add(row(key, id, "attendance_date", today, "attendance_status", "Present"));
        return "Attendance marked present for " + today;
    }

    /** Stores a day's attendance of one person, replacing what that day had. */
    private static void mark(JsonArray table, String key, String id, String date, String status) {
        JsonObject row = first(table, a -> text(a, key).equals(id) && text(a, "attendance_date").equals(date));
        if (row == null) {
            table.add(row(key, id, "attendance_date", date, "attendance_status", status));
        } else {
            row.addProperty("attendance_status", status);
        }
    }

    /** The values of a map's text as the app sends it: "{0=12, 3=40}" gives 12, 40. */
    private static List<String> values(String map) {
        List<String> values = new ArrayList<>();
        for (String entry : map.replaceAll("[{}]", "").split(",")) {
            if (entry.contains("=")) values.add(entry.substring(entry.indexOf('=') + 1).trim());
        }
        return values;
    }

    /** The id-code pairs of marks sent as a map's text: "{0=1001-1, 1=1002-4}" gives [1001, 1], [1002, 4]. */
    private static List<String[]> marks(String map) {
        List<String[]> pairs = new ArrayList<>();
        for (String value : values(map)) {
            int dash = value.lastIndexOf('-');
            if (dash > 0) pairs.add(new String[] {value.substring(0, dash), value.substring(dash + 1)});
        }
        return pairs;
    }

    /** A date in the form yyyy-MM-dd from the app's yyyy-M-d, or null. */
    private static String date(String text) {
        try {
            String[] parts = text.trim().split("-");
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])).toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonArray strings(Set<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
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
