// Stand-in for the Crafty app's servers (for tests and the start example): the small web pages it serves.
package crafty.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.util.Map;

import static crafty.server.CraftyServer.first;

/** HTML for the WebViews: home card, creator, share, subscription, tweet helpers, add-ons, login, terms. */
final class Pages {
    private final CraftyServer s;

    Pages(CraftyServer s) {
        this.s = s;
    }

    /** Paths that are pages whatever the method (the login form posts back to itself). */
    static boolean handles(String lowerPath) {
        return lowerPath.equals("/login") || lowerPath.equals("/login/");
    }

    static String notFound(String path) {
        return page("Not found", "<p>Nothing at " + esc(path) + "</p>");
    }

    /** The page for a path, or null for none. */
    String render(String method, String path, Map<String, String> q, Map<String, String> form, Headers h) {
        String p = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        String uid = first(q.get("uid"), h.getFirst("Crafty-User-Id"), cookie(h, "uid"));
        switch (p) {
            case "/": case "/index.html": case "/creator/frame.html": case "/creator":
                return q.containsKey("tid") ? creator(q) : page("Crafty", "<h1>Crafty</h1><p>Creative tools for social media.</p>"
                        + "<p><a href=\"/terms/\">Terms</a></p>");
            case "/app/dynamic": {
                JsonObject u = s.userById(uid, null);
                String who = u == null ? "Guest" : u.get("user_first_name").getAsString();
                String pts = u == null ? "0" : u.get("user_points").getAsString();
                return page("Home", "<div id=\"dynamic\"><h2>Hello " + esc(who) + "</h2><p>" + pts + " points &middot; "
                        + ("true".equals(q.get("premium")) ? "Premium" : "Free plan") + "</p></div>");
            }
            case "/app/subscription": case "/subscription":
                return subscription(uid, first(q.get("csrftoken"), h.getFirst("Crafty-Csrf"), cookie(h, "csrftoken")));
            case "/app/features/tweet": {
                boolean icons = "icon".equals(q.get("page"));
                StringBuilder b = new StringBuilder("<h2>" + (icons ? "Icons" : "Backgrounds") + "</h2>");
                for (int i = 1; i <= 6; i++) {
                    String src = s.url() + "/img/tweet/" + (icons ? "icon" : "bg") + i + ".png";
                    b.append("<a href=\"").append(src).append("\"><img class=\"pick\" width=\"96\" src=\"").append(src)
                            .append("\" data-src=\"").append(src).append("\"></a>");
                }
                return page("Tweet " + (icons ? "icons" : "backgrounds"), b.toString());
            }
            case "/links": case "/editor": case "/app/addons/studio": {
                JsonObject u = s.userById(uid, first(q.get("csrf"), null));
                String name = p.equals("/links") ? "Links" : p.equals("/editor") ? "Editor" : "Studio";
                return page(name, "<h2>" + name + " add-on</h2>" + (u == null ? "<p>Sign in to use this add-on.</p>"
                        : "<p>Signed in as " + esc(u.get("user_email").getAsString()) + "</p>"
                        + "<p>" + u.getAsJsonArray("business").size() + " business profile(s)</p>"));
            }
            case "/login":
                return login(method, form);
            case "/terms":
                return page("Terms", "<h1>Terms of use</h1><p>A test stand-in: no real accounts, no real payments.</p>");
            default:
                if (p.startsWith("/create/")) {
                    JsonObject t = s.template(p.substring(8));
                    return t == null ? null : page(t.get("title").getAsString(), "<h2>" + esc(t.get("title").getAsString())
                            + "</h2><img width=\"320\" src=\"" + s.templateItem(t).get("thumb").getAsString()
                            + "\"><p>Download Crafty to use this template.</p>");
                }
                return null;
        }
    }

    /** The creator page: the template's background, the frame and the business details of "biz". */
    private String creator(Map<String, String> q) {
        JsonObject t = s.template(q.get("tid"));
        if (t == null) return page("Not found", "<p>No template " + esc(q.get("tid")) + "</p>");
        JsonObject biz;
        try {
            biz = JsonParser.parseString(first(q.get("biz"), "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            biz = new JsonObject();
        }
        String color = first(q.get("color"), "blue");
        String frame = first(q.get("frameUrl"), "");
        String[] wh = t.get("size").getAsString().split("x");
        String logo = CraftyServer.str(biz, "bizLogo");
        return page(t.get("title").getAsString(), "<div id=\"card\" style=\"position:relative;width:" + wh[0] + "px;height:"
                + wh[1] + "px;border:8px solid " + esc(color) + "\"><img src=\"" + s.templateItem(t).get("bg").getAsString()
                + "\" style=\"width:100%;height:100%\">" + (frame.isEmpty() ? "" : "<img src=\"" + esc(frame)
                + "\" style=\"position:absolute;left:0;top:0;width:100%;height:100%\">")
                + "<div id=\"biz\" style=\"position:absolute;bottom:0;background:" + esc(color) + ";color:#fff;width:100%\">"
                + (logo.isEmpty() ? "" : "<img height=\"64\" src=\"" + esc(logo) + "\">")
                + "<b>" + esc(CraftyServer.str(biz, "bizName")) + "</b> " + esc(CraftyServer.str(biz, "bizMobile")) + " "
                + esc(CraftyServer.str(biz, "bizEmail")) + " " + esc(CraftyServer.str(biz, "bizWebsite")) + "</div></div>");
    }

    /** Plans and products, each a crafty://purchase link the app turns into a razorpayOrder. */
    private String subscription(String uid, String csrf) {
        JsonObject u = s.userById(uid, csrf);
        if (u == null) return page("Subscription", "<p>Please sign in again.</p>");
        StringBuilder b = new StringBuilder("<h2>Plans</h2><p>Current plan: " + esc(u.get("plan_name").getAsString())
                + " &middot; " + u.get("user_points").getAsInt() + " points</p><ul>");
        for (JsonObject p : s.list("products")) {
            JsonObject price = p.getAsJsonObject("price");
            for (String cur : price.keySet())
                b.append("<li><a href=\"crafty://purchase?id=").append(p.get("id").getAsString()).append("&currency=").append(cur)
                        .append("\">").append(esc(p.get("name").getAsString())).append(" &ndash; ").append(cur).append(' ')
                        .append(price.get(cur).getAsString()).append("</a></li>");
        }
        return page("Subscription", b.append("</ul>").toString());
    }

    /** auth.example/login: the form the app fills (#login-email, #login-password, a button). */
    private String login(String method, Map<String, String> form) {
        String msg = "";
        if (method.equals("POST")) {
            String email = first(form.get("email"), "");
            msg = s.passwordMatches(email, first(form.get("password"), "")) ? "<p id=\"result\">Signed in as " + esc(email) + "</p>"
                    : "<p id=\"result\">Wrong e-mail or password</p>";
        }
        return page("Sign in", msg + "<form method=\"post\" action=\"/login\"><input id=\"login-email\" name=\"email\" type=\"email\">"
                + "<input id=\"login-password\" name=\"password\" type=\"password\"><button type=\"submit\">Sign in</button></form>");
    }

    private static String cookie(Headers h, String name) {
        String c = h.getFirst("Cookie");
        if (c == null) return null;
        for (String part : c.split(";\\s*")) if (part.startsWith(name + "=")) return part.substring(name.length() + 1);
        return null;
    }

    static String page(String title, String body) {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
