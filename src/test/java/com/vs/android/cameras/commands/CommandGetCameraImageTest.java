/*
 * Follows the image path from a camera to a bitmap. createImageUrl builds the URL, any registered
 * changer rewrites it using the pages it reads, and the fetch through the proxy that
 * StandInNetwork sets returns the stream with its date and response code. Each test registers
 * pages on the CameraSitesServer with addPage, so every changer reads the HTML, JSON or text it
 * parses. One test wraps the command to count stream closes during screen and widget loads.
 * Another calls two changers directly with the thread-safe HTTP client.
 */
package com.vs.android.cameras.commands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vs.android.StandInNetwork;
import com.vs.android.cameras.commands.changers.ChangeUriSwitzerlandFlumserberg;
import com.vs.android.cameras.commands.changers.ChangeUriUsWashingtonDcDot;
import com.vs.android.cameras.comp.ControlCamerasList;
import com.vs.android.cameras.comp.ControlLoadBitmap;
import com.vs.android.cameras.comp.LiveImageView;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.server.common.net.ControlHttpClientCameras;
import com.vs.server.common.net.InputStreamData;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.CameraSitesServer;

/**
 * The image pipeline: URL, changer with referer and cookie, fetch with its date, decode.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandGetCameraImageTest {

	/**
	 * The shared server returned by StandInNetwork.start(), used to add pages for each test.
	 */
	private CameraSitesServer server;

	private Context context;

	@Before
	public void setUp() throws Exception {
		server = StandInNetwork.start();
		context = RuntimeEnvironment.getApplication();
		// the catalogue also registers this package's changers and referers
		ControlCamerasList.getControlCamerasList(context);
	}

	@Test
	public void tallahasseeImageWithDate() throws Exception {
		// The first camera of the Tallahassee group, looked up by its name in the shared
		// catalogue.
		CameraDescr camera = ControlCamerasList.getControlCamerasList(context).getCameraForName(
				ControlCamerasList.getControlCamerasList(context).getFirstCameraForGroup("Florida, Tallahassee"));
		assertTrue(camera.getUrl().startsWith("http://webappsrv01.talgov.net:8080/"));
		CommandGetCameraImage command = new CommandGetCameraImage(camera);
		// createImageUrl has to run before each fetch. It is called again below before the second
		// fetch.
		command.createImageUrl();

		long before = System.currentTimeMillis();
		InputStreamData data = command.getInputStreamAndDate(new BugHandler(context));
		assertEquals("200", data.getResponseCode());
		// The returned date must fall within 5 seconds of the moment before the fetch.
		assertTrue(Math.abs(data.getDate().getTime() - before) < 5000);
		Bitmap bitmap = BitmapFactory.decodeStream(data.getInputStream());
		// The served image decodes to a bitmap 320 pixels wide.
		assertEquals(320, bitmap.getWidth());

		command.createImageUrl();
		assertNotNull(BitmapFactory.decodeStream(command.getInputStreamData(new BugHandler(context))));
	}

	@Test
	public void screenAndWidgetLoadsCloseTheImageStream() throws Exception {
		CameraDescr camera = ControlCamerasList.getControlCamerasList(context).getCameraForName(
				ControlCamerasList.getControlCamerasList(context).getFirstCameraForGroup("Florida, Tallahassee"));
		final List<InputStream> closed = new ArrayList<InputStream>();
		// This subclass wraps every stream it returns in a FilterInputStream that records itself
		// when closed, so the test can count the closes made by each load path.
		final CommandGetCameraImage command = new CommandGetCameraImage(camera) {
			private InputStream closing(InputStream inputStream) {
				return new FilterInputStream(inputStream) {
					@Override
					public void close() throws IOException {
						closed.add(this);
						super.close();
					}
				};
			}

			@Override
			public InputStreamData getInputStreamAndDate(BugHandler bugHandler) throws Exception {
				InputStreamData data = super.getInputStreamAndDate(bugHandler);
				// The data is rebuilt with the same date, content length and response code. Only
				// the stream is wrapped.
				return new InputStreamData(data.getDate(), closing(data.getInputStream()), data.getContentLength(),
						data.getResponseCode());
			}

			@Override
			public InputStream getInputStreamData(BugHandler bugHandler) throws Exception {
				return closing(super.getInputStreamData(bugHandler));
			}
		};
		// The view is built with a null context and overridden to hand out the wrapping command,
		// so ControlLoadBitmap fetches through it.
		LiveImageView view = new LiveImageView(null) {
			@Override
			public CommandGetCameraImage getCommandGetCameraImage() {
				return command;
			}
		};

		ControlLoadBitmap.loadBitmap(view, context);
		assertEquals(320, view.getBitmap().getWidth());
		// One close after the screen load. The widget load must add exactly one more.
		assertEquals(1, closed.size());
		ControlLoadBitmap.loadBitmapForWidget(view, context);
		assertEquals(2, closed.size());
	}

	@Test
	public void trafficLandResolvedByItsPage() throws Exception {
		// The feed page answers with a plain-text image URL that has a query. The image page is
		// registered under that URL without the query.
		server.addPage("http://www.trafficland.com/video_feeds/url/200001", "text/plain",
				"http://ie.trafficland.com/200001/full?system=standin");
		server.addPage("http://ie.trafficland.com/200001/full", "image/jpeg", "resolved");

		CommandGetCameraImage command = new CommandGetCameraImage(camera("http://ie.trafficland.com/v1.0/", "200001/huge?"));
		command.createImageUrl();
		// For this host, createImageUrl marks the command as needing a source change.
		assertTrue(command.isChangeSrcNeeded());
		assertEquals("resolved", read(command.getInputStreamAndDate(new BugHandler(context)).getInputStream()));
	}

	@Test
	public void cookieChangerTakesImageFromJson() throws Exception {
		// Each JSON row starts with an id and has the image URL at index 6. The row with id 7
		// points at seven.jpg.
		server.addPage("http://www.vz.com/cameras.json", "application/json",
				"{\"cameras\":[[6,0,0,0,0,0,\"http://www.vz.com/six.jpg\"],[7,0,0,0,0,0,\"http://www.vz.com/seven.jpg\"]]}");
		server.addPage("http://www.vz.com/seven.jpg", "image/jpeg", "seven");

		CommandGetCameraImage command = new CommandGetCameraImage(
				camera("http://www.vz.com/", "cam?id=7&json=http://www.vz.com/cameras.json&"));
		command.createImageUrl();
		assertEquals("seven", read(command.getInputStreamAndDate(new BugHandler(context)).getInputStream()));
	}

	@Test
	public void pageChangersReadDoubleQuotesAndFallBackToPlaceholder() throws Exception {
		HttpClientWrapper wrapper = ControlHttpClientCameras.getThreadSafeClientCamera();
		server.addPage("http://www.livecams.flumserberg.ch/seeben.html", "text/html",
				"<iframe src=\"frame.html\" width=\"640\" height=\"480\"></iframe>");
		server.addPage("http://www.livecams.flumserberg.ch/mobotix-seeben-ost/frame.html", "text/html",
				"<img src=\"../seeben/image.jpg\" alt=\"Seeben\" width=\"640\">");
		// The iframe src "frame.html" is read from the page, and the frame page is served from the
		// mobotix-seeben-ost path. Resolving "../seeben/image.jpg" against
		// …/mobotix-seeben-ost/frame.html gives …/seeben/image.jpg.
		assertEquals("http://www.livecams.flumserberg.ch/seeben/image.jpg", new ChangeUriSwitzerlandFlumserberg().changeCameraUri(
				"http://www.livecams.flumserberg.ch/seeben.html", null, wrapper, null, new BugHandler(context)));

		// a page without the camera list
		server.addPage("http://app.ddot.dc.gov/", "text/html", "<html>no cameras today</html>");
		// A page without the camera list makes this changer return the placeholder image URL
		// instead of failing.
		assertEquals("http://images.example/noimagefound.png", new ChangeUriUsWashingtonDcDot().changeCameraUri(
				"http://app.ddot.dc.gov/cam?id=7&", null, wrapper, null, new BugHandler(context)));
	}

	private static CameraDescr camera(String urlPart1, String urlPart2) {
		// A camera whose image URL is given in two parts, as the changer tests need.
		return new CameraDescr(1L, "Test", "United States", "", 45.0, "Test camera", "", "jpg", urlPart1, urlPart2, "");
	}

	private static String read(InputStream inputStream) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		// With a non-empty buffer, read never returns 0, so the loop ends only at -1, the end of
		// the stream.
		for (int n; (n = inputStream.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
