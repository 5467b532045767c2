/*
 * Stand-in for the app's server, which can't be had: answers the app's requests on loopback from
 * the data set in stubs/server/data.json. The JVM's HTTP proxy settings send it every request.
 */
package peldalix.vietnamsgottalent;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import ctl.project.vngt.uf.cacvongthi2UF;
import ctl.project.vngt.uf.cacvongthiUF;
import ctl.project.vngt.uf.chonlocUF;
import ctl.project.vngt.uf.tieudiemUF;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppServer {
	private static HttpServer server;

	/** Starts the server once and points the JVM's HTTP proxy at it. */
	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", AppServer::handle);
			server.start();
		}
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	private static void handle(HttpExchange exchange) throws IOException {
		try {
			String url = exchange.getRequestURI().toString();
			byte[] body = url.startsWith("http://img.youtube.com/vi/") ? picture(url) : json(url);
			if (body == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
		} catch (JSONException e) {
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	/** The answer to one of the app's links, or null for an unknown one. */
	private static byte[] json(String url) throws IOException, JSONException {
		JSONObject data = new JSONObject(new String(
				Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
		JSONArray rounds = data.getJSONArray("rounds");
		String roundLink = new cacvongthi2UF().doGet();
		JSONObject answer = new JSONObject();
		if (url.equals(new tieudiemUF().getLink())) {
			answer.put("data", data.getJSONObject("featured"));
		} else if (url.equals(new chonlocUF().doGet())) {
			answer.put("data", data.getJSONArray("selected"));
		} else if (url.equals(new cacvongthiUF().doGet())) {
			for (int i = 0; i < rounds.length(); i++)
				rounds.getJSONObject(i).remove("videos");
			answer.put("data", rounds);
		} else if (url.startsWith(roundLink) && url.endsWith(".php")) {
			String name = url.substring(roundLink.length(), url.length() - ".php".length());
			for (int i = 0; i < rounds.length(); i++) {
				JSONObject round = rounds.getJSONObject(i);
				if (round.getString("name").equals(name))
					answer.put("title", round.getString("title")).put("data", round.get("videos"));
			}
		}
		return answer.length() == 0 ? null : answer.toString().getBytes(StandardCharsets.UTF_8);
	}

	/** A small PNG of one colour that differs from picture to picture. */
	private static byte[] picture(String url) throws IOException {
		BufferedImage image = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
		int[] pixels = new int[32 * 24];
		Arrays.fill(pixels, url.hashCode() | 0x404040);
		image.setRGB(0, 0, 32, 24, pixels, 0, 32);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
