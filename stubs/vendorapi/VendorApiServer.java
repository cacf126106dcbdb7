// Stand-in for the vendor API that util.Urls names (hosts under vendor.example, which resolve
// nowhere). The app reaches it through the JVM's http.proxyHost/http.proxyPort, so Urls stays as
// it is. Every answer is computed from catalog.json beside this file; pictures are plain solid
// squares whose colour comes from their path.
package vendorapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VendorApiServer implements HttpHandler {
	private final JSONObject catalog;
	private final HttpServer server;

	private VendorApiServer() throws IOException, JSONException {
		try (InputStream is = VendorApiServer.class.getResourceAsStream("catalog.json")) {
			catalog = new JSONObject(new String(is.readAllBytes(), StandardCharsets.UTF_8));
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/**
	 * Starts the server on a free loopback port and points the JVM's HTTP proxy at it.
	 */
	public static VendorApiServer start() throws IOException, JSONException {
		VendorApiServer api = new VendorApiServer();
		System.setProperty("http.proxyHost", api.server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(api.server.getAddress().getPort()));
		return api;
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String path = uri.getPath();
		Map<String, String> query = parseQuery(uri.getRawQuery());
		byte[] body;
		String type = "application/json; charset=utf-8";
		try {
			switch (path.substring(path.lastIndexOf('/') + 1)) {
			case "show.php":
				body = new JSONObject().put("list", catalog.getJSONArray("ads")).toString().getBytes(StandardCharsets.UTF_8);
				break;
			case "devteam_aitaobao_menu_ipotile.php":
				body = menus().toString().getBytes(StandardCharsets.UTF_8);
				break;
			case "devteam_aitaobao_menu_ipo.php":
				body = menuPage(query).toString().getBytes(StandardCharsets.UTF_8);
				break;
			case "list_api.php":
				body = nineList(query.get("cid")).toString().getBytes(StandardCharsets.UTF_8);
				break;
			case "get_tag_items.php":
				body = tagItems(query).toString().getBytes(StandardCharsets.UTF_8);
				break;
			default:
				body = String.valueOf(uri.getHost()).startsWith("img.") ? picture(path) : null;
				type = "image/png";
			}
		} catch (JSONException | RuntimeException e) {
			body = null;
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(body);
			}
		}
		exchange.close();
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return query;
	}

	private static String image(String kind, String id) {
		return "http://img.vendor.example/" + kind + "/" + id + ".png";
	}

	/** Two arrays a home category: the first half of its subcategories, then the rest. */
	private JSONArray menus() throws JSONException {
		JSONArray result = new JSONArray();
		JSONArray menus = catalog.getJSONArray("menus");
		for (int i = 0; i < menus.length(); i++) {
			JSONArray subs = menus.getJSONObject(i).getJSONArray("subcategories");
			JSONArray first = new JSONArray();
			JSONArray second = new JSONArray();
			for (int j = 0; j < subs.length(); j++) {
				JSONObject sub = subs.getJSONObject(j);
				(j < (subs.length() + 1) / 2 ? first : second).put(new JSONObject().put("name", sub.getString("name"))
						.put("vid", sub.getString("vid")).put("img", image("c", sub.getString("vid"))));
			}
			result.put(first).put(second);
		}
		return result;
	}

	/** The products whose field (a string or an array of strings) holds value; all when value is empty. */
	private List<JSONObject> products(String field, String value) throws JSONException {
		List<JSONObject> found = new ArrayList<JSONObject>();
		JSONArray products = catalog.getJSONArray("products");
		for (int i = 0; i < products.length(); i++) {
			JSONObject p = products.getJSONObject(i);
			Object v = p.get(field);
			boolean match = value == null || value.isEmpty()
					|| (v instanceof JSONArray ? v.toString().contains("\"" + value + "\"") : value.equals(v));
			if (match) {
				found.add(p);
			}
		}
		return found;
	}

	private static String discount(JSONObject p) throws JSONException {
		return String.format("%.1f", 10 * p.getDouble("price") / p.getDouble("origin_price"));
	}

	private static int number(Map<String, String> query, String name, int otherwise) {
		String value = query.get(name);
		return value == null ? otherwise : Integer.parseInt(value);
	}

	private static JSONObject pageInfo(int page, int size, int count) throws JSONException {
		return new JSONObject().put("page", page).put("total_page", (count + size - 1) / size);
	}

	private JSONObject menuPage(Map<String, String> query) throws JSONException {
		int size = number(query, "pagesize", 20);
		int page = number(query, "page", 1);
		List<JSONObject> products = products("vids", query.get("vid"));
		JSONArray data = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(page * size, products.size()); i++) {
			JSONObject p = products.get(i);
			data.put(new JSONObject().put("id", p.getString("id")).put("title", p.getString("title"))
					.put("img", image("p", p.getString("id"))).put("new_price", p.getString("price"))
					.put("price", p.getString("origin_price")).put("discount", discount(p)));
		}
		return new JSONObject().put("data", data).put("info", pageInfo(page, size, products.size()));
	}

	private JSONObject nineList(String cid) throws JSONException {
		JSONArray list = new JSONArray();
		for (JSONObject p : products("cid", cid)) {
			list.put(new JSONObject().put("num_iid", p.getString("id")).put("title", p.getString("title"))
					.put("pic_url", image("p", p.getString("id"))).put("now_price", p.getString("price"))
					.put("origin_price", p.getString("origin_price")).put("discount", discount(p))
					.put("start_discount", p.getString("start_discount")).put("is_onsale", p.getString("is_onsale"))
					.put("total_love_number", p.getString("total_love")));
		}
		return new JSONObject().put("list", list);
	}

	private JSONObject tagItems(Map<String, String> query) throws JSONException {
		JSONObject category = null;
		JSONArray categories = catalog.getJSONArray("shopping");
		for (int i = 0; i < categories.length(); i++) {
			if (categories.getJSONObject(i).getString("cat_id").equals(query.get("cat_id"))) {
				category = categories.getJSONObject(i);
			}
		}
		if (category == null) {
			return null;
		}
		int page = number(query, "page", 1);
		List<JSONObject> products = new ArrayList<JSONObject>();
		for (JSONObject p : products("tags", query.get("tag_id"))) {
			if (p.getString("cat_id").equals(category.getString("cat_id"))) {
				products.add(p);
			}
		}
		JSONArray data = new JSONArray();
		for (int i = (page - 1) * 30; i < Math.min(page * 30, products.size()); i++) {
			JSONObject p = products.get(i);
			data.put(new JSONObject().put("itemId", p.getString("id")).put("detail", p.getString("title"))
					.put("imageUrl", image("p", p.getString("id"))).put("price", p.getString("price")));
		}
		JSONObject info = pageInfo(page, 30, products.size()).put("cat_name", category.getString("cat_name"))
				.put("tags", category.getJSONArray("tags"));
		return new JSONObject().put("info", info).put("data", data);
	}

	/** A 60 px square in a colour made from the path; a size suffix such as "_300x300.jpg" is ignored. */
	private static byte[] picture(String path) throws IOException {
		int end = path.indexOf('_') > 0 ? path.indexOf('_') : path.length();
		int rgb = path.substring(0, end).hashCode() & 0x7F7F7F | 0x404040;
		BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 60; x++) {
			for (int y = 0; y < 60; y++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, "png", bytes);
		return bytes.toByteArray();
	}
}
