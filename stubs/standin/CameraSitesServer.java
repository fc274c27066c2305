/*
 * Stand-in for the outside servers the program talks to: the camera sites (their images) and the
 * country lookup ip-api.com/json. There is no internet here, so the program reaches this server
 * on 127.0.0.1 as its HTTP proxy (requests in the form "GET http://host/path HTTP/1.1").
 * - ip-api.com/json: the country of the client address, from a small table, in ip-api's JSON form.
 * - every other URL: a JPEG drawn for the request (host, path, time) with a Last-Modified header;
 *   the query is ignored (the program appends cache-busters).
 * - pages a test adds with addPage, for its own site URLs.
 * https is not served: a CONNECT request gets its connection closed without an answer.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class CameraSitesServer {

	private static final String IP_API_HOST = "ip-api.com";

	/**
	 * Client address to {country, countryCode}, as ip-api would answer for it.
	 */
	private static final Map<String, String[]> COUNTRIES = new HashMap<String, String[]>();
	static {
		COUNTRIES.put("127.0.0.1", new String[] { "United States", "US" });
		COUNTRIES.put("0:0:0:0:0:0:0:1", new String[] { "United States", "US" });
	}

	private final HttpServer server;

	private final ExecutorService executor;

	/**
	 * Pages added by a test, by host and path.
	 */
	private final Map<String, Page> pages = new ConcurrentHashMap<String, Page>();

	private static class Page {
		final String contentType;
		final byte[] body;

		Page(String contentType, byte[] body) {
			this.contentType = contentType;
			this.body = body;
		}
	}

	private CameraSitesServer(HttpServer server, ExecutorService executor) {
		this.server = server;
		this.executor = executor;
	}

	/**
	 * Starts the server on 127.0.0.1; port 0 takes any free port.
	 */
	public static CameraSitesServer start(int port) throws IOException {
		System.setProperty("java.awt.headless", "true");
		HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		ExecutorService executorService = Executors.newCachedThreadPool(runnable -> {
			Thread thread = new Thread(runnable, "CameraSitesServer");
			thread.setDaemon(true);
			return thread;
		});
		CameraSitesServer cameraSitesServer = new CameraSitesServer(httpServer, executorService);
		httpServer.createContext("/", cameraSitesServer::handle);
		httpServer.setExecutor(executorService);
		httpServer.start();
		return cameraSitesServer;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	/**
	 * Serves body for url (its query is ignored) instead of a drawn image.
	 */
	public void addPage(String url, String contentType, String body) {
		URI uri = URI.create(url);
		pages.put(key(uri.getHost(), uri.getPort(), uri.getPath()), new Page(contentType, body.getBytes(StandardCharsets.UTF_8)));
	}

	private static String key(String host, int port, String path) {
		return host.toLowerCase(Locale.ROOT) + (port == -1 || port == 80 ? "" : ":" + port) + path;
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			String host = uri.getHost();
			int port = uri.getPort();
			String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
			Page page = pages.get(key(host, port, path));
			if (page != null) {
				send(exchange, 200, page.contentType, page.body, null);
			} else if (IP_API_HOST.equalsIgnoreCase(host) && path.startsWith("/json")) {
				String client = exchange.getRemoteAddress().getAddress().getHostAddress();
				send(exchange, 200, "application/json; charset=utf-8", countryJson(client).getBytes(StandardCharsets.UTF_8), null);
			} else {
				Date now = new Date();
				send(exchange, 200, "image/jpeg", drawImage(host + (port == -1 ? "" : ":" + port), path, now), now);
			}
		} catch (Exception e) {
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
		} finally {
			exchange.close();
		}
	}

	/**
	 * ip-api's answer: status, country, countryCode and the address asked about; "fail" for an
	 * address not in the table.
	 */
	static String countryJson(String client) {
		String[] country = COUNTRIES.get(client);
		if (country == null) {
			return "{\"status\":\"fail\",\"message\":\"private range\",\"query\":\"" + client + "\"}";
		}
		return "{\"status\":\"success\",\"country\":\"" + country[0] + "\",\"countryCode\":\"" + country[1]
				+ "\",\"query\":\"" + client + "\"}";
	}

	/**
	 * A 320x240 JPEG whose colour follows host and path, labelled with host, path and time.
	 */
	static byte[] drawImage(String host, String path, Date time) throws IOException {
		BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		int hash = (host + path).hashCode();
		graphics.setColor(new Color(64 + (hash & 0x7f), 64 + ((hash >> 8) & 0x7f), 64 + ((hash >> 16) & 0x7f)));
		graphics.fillRect(0, 0, 320, 240);
		graphics.setColor(Color.WHITE);
		graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 14));
		graphics.drawString(host, 10, 30);
		graphics.drawString(path, 10, 60);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
		graphics.drawString(format.format(time), 10, 220);
		graphics.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", out);
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int code, String contentType, byte[] body, Date lastModified)
			throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		if (lastModified != null) {
			SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			exchange.getResponseHeaders().set("Last-Modified", format.format(lastModified));
		}
		exchange.sendResponseHeaders(code, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
