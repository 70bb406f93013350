/*
 * Stand-in for Google Classroom's server (not rebuilt here; see README "Stand-ins"): the real
 * google-api-services-classroom client talks to it. It serves the courses and rosters of a data
 * file it is given, with real page tokens.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The data file: {"pageSize": n, "courses": [{"id", "name", "courseState", "teacher"}],
 * "students": {"courseId": [{"userId", "fullName", "photoUrl"}]}}. The caller is the account in
 * the bearer token the credential sends; teacherId=me lists the courses it teaches.
 */
public class ClassroomServer extends HttpStandIn {

    private final JsonObject data;

    public ClassroomServer(Path dataFile) throws IOException {
        super(0);
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            reply(exchange, 401, error("No credentials"));
            return;
        }
        String caller = auth.substring("Bearer ".length());
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = query(exchange);
        if (path.length == 3 && path[1].equals("v1") && path[2].equals("courses")) {
            JsonArray courses = new JsonArray();
            List<String> states = query.containsKey("courseStates") ? Arrays.asList(query.get("courseStates").split(",")) : null;
            for (JsonElement element : data.getAsJsonArray("courses")) {
                JsonObject course = element.getAsJsonObject();
                boolean stateMatches = states == null || states.contains(course.get("courseState").getAsString());
                boolean teaches = !"me".equals(query.get("teacherId")) || caller.equals(course.get("teacher").getAsString());
                if (stateMatches && teaches) {
                    JsonObject listed = new JsonObject();
                    listed.add("id", course.get("id"));
                    listed.add("name", course.get("name"));
                    listed.add("courseState", course.get("courseState"));
                    courses.add(listed);
                }
            }
            reply(exchange, 200, page("courses", courses, query.get("pageToken")));
        } else if (path.length == 5 && path[1].equals("v1") && path[2].equals("courses") && path[4].equals("students")) {
            JsonArray students = new JsonArray();
            JsonArray roster = data.has("students") ? data.getAsJsonObject("students").getAsJsonArray(path[3]) : null;
            if (roster != null) {
                for (JsonElement element : roster) {
                    JsonObject student = element.getAsJsonObject();
                    JsonObject name = new JsonObject();
                    name.add("fullName", student.get("fullName"));
                    JsonObject profile = new JsonObject();
                    profile.add("id", student.get("userId"));
                    profile.add("name", name);
                    profile.add("photoUrl", student.get("photoUrl"));
                    JsonObject listed = new JsonObject();
                    listed.addProperty("courseId", path[3]);
                    listed.add("userId", student.get("userId"));
                    listed.add("profile", profile);
                    students.add(listed);
                }
            }
            reply(exchange, 200, page("students", students, query.get("pageToken")));
        } else {
            reply(exchange, 404, error("Not found"));
        }
    }

    /**
     * One page of items from the offset the token names; the next token is the next offset.
     */
    private JsonObject page(String key, JsonArray items, String pageToken) {
        int pageSize = data.has("pageSize") ? data.get("pageSize").getAsInt() : 20;
        int from = pageToken == null || pageToken.isEmpty() ? 0 : Integer.parseInt(pageToken);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + pageSize); i++) {
            page.add(items.get(i));
        }
        JsonObject response = new JsonObject();
        if (page.size() > 0) {
            response.add(key, page);
        }
        if (from + pageSize < items.size()) {
            response.addProperty("nextPageToken", String.valueOf(from + pageSize));
        }
        return response;
    }
}
