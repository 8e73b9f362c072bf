/*
 * Stand-in for the statistics server that SDKStutasUtil reports to. It listens on 127.0.0.1 and
 * points the JVM's http.proxyHost and http.proxyPort settings at itself, so the reports reach it
 * at their own address. It records each report's query and answers {"result":true} when the
 * report has a type and a product, {"result":false} otherwise.
 */
package statserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public class StatServer {

	private final HttpServer server;
	private final List<String> reports = new ArrayList<String>();

	public StatServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String query = exchange.getRequestURI().getRawQuery();
				String params = "&" + (query == null ? "" : query);
				boolean result = params.contains("&type=") && params.contains("&product=");
				synchronized (reports) {
					reports.add(query);
					reports.notifyAll();
				}
				byte[] body = ("{\"result\":" + result + "}").getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** The queries received so far, after waiting up to timeoutMillis for at least count of them. */
	public List<String> reports(int count, long timeoutMillis) throws InterruptedException {
		long end = System.currentTimeMillis() + timeoutMillis;
		synchronized (reports) {
			while (reports.size() < count && System.currentTimeMillis() < end) {
				reports.wait(Math.max(1, end - System.currentTimeMillis()));
			}
			return new ArrayList<String>(reports);
		}
	}

	public void stop() {
		server.stop(0);
	}
}
