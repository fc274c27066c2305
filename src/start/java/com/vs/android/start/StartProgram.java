/*
 * The start: runs the program the way Android does, with Robolectric as its host. It starts the
 * stand-in camera server (stubs/standin) on 127.0.0.1, points the program's own proxy setting at it,
 * starts an activity of the manifest with an intent (the launcher by default) or a widget provider,
 * lets the main looper and the background work run until the screen settles (bounded), follows the
 * activities that the program starts, does the given user steps, prints the texts the screen shows
 * and writes a PNG screenshot. It is not a test and does not run in the suite.
 *
 * Arguments: [ACTIVITY_CLASS | widget PROVIDER_CLASS] then any of
 *   --data URL            VIEW intent data
 *   --extra key=value     string extra (key:d=1.5 double, key:b=true boolean, key:i=3 int)
 *   --click idName        performClick on the view with that R.id name (or, without such an id, with that text)
 *   --longclick idName    performLongClick on it
 *   --item idName=pos     performItemClick on that AdapterView
 *   --text idName=value   setText on that TextView; #N=value on the screen's Nth text field (from 1)
 *   --page title          makes the pager page with that title (or position) the current one
 *   --menu title          selects the options menu item with that title
 *   --back                presses back
 *   --start CLASS         starts that activity, as the launcher does (a finished one shown is closed)
 *   --widget CLASS        adds a home-screen widget of that provider, which is then shown
 *   --wait SECONDS        lets the screen run that long (default 4 after each step)
 *   --out FILE.png        screenshot (default /tmp/start.png)
 * Views are looked up, and printed, on a pager's current page only. When the activity shown finishes,
 * the one that started it comes back and, when it asked for a result, gets it first.
 */
package com.vs.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.vs.android.enums.ControlProxyMainData;
import com.vs.android.enums.ControlProxyMainDataSettings;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.CameraSitesServer;

public class StartProgram {

	private static final String ARGS = "start.args.list";
	private static final String PORT = "start.port";

	public static void main(String[] args) throws Exception {
		System.setProperty("java.awt.headless", "true");
		CameraSitesServer server = CameraSitesServer.start(0);
		String port = String.valueOf(server.getPort());
		// HttpURLConnection users (previews, URL-connection hosts) take the JVM's proxy
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		System.setProperty(PORT, port);
		System.setProperty(ARGS, String.join("\u0001", args));
		Result result = new JUnitCore().run(Run.class);
		for (Failure failure : result.getFailures()) {
			System.out.println("start failed: " + failure.getTrace());
		}
		server.stop();
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** The program's run inside Robolectric's sandbox. */
	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp")
	public static class Run {

		private Activity activity;
		private ActivityController<? extends Activity> controller;
		private final Deque<ActivityController<? extends Activity>> back = new ArrayDeque<>();
		private final Map<Activity, Integer> requestCodes = new HashMap<>();
		private View widgetView;

		@Test
		public void run() throws Exception {
			ControlProxyMainDataSettings.enumProxyUse = ControlProxyMainDataSettings.EnumProxyUse.MULTIPLE;
			ControlProxyMainData.currentHost = "127.0.0.1";
			ControlProxyMainData.currentPort = System.getProperty(PORT);

			String joined = System.getProperty(ARGS, "");
			List<String> args = new ArrayList<>(joined.isEmpty() ? List.of() : Arrays.asList(joined.split("\u0001")));
			String target = "com.vs.android.ActivityCamerasStart";
			if (!args.isEmpty() && !args.get(0).startsWith("--")) {
				target = args.remove(0);
			}
			String out = "/tmp/start.png";
			if ("widget".equals(target)) {
				startWidget(args.remove(0));
			} else {
				Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(target));
				for (int i = 0; i < args.size(); i++) {
					if ("--data".equals(args.get(i))) {
						intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(args.get(i + 1)));
					} else if ("--extra".equals(args.get(i))) {
						putExtra(intent, args.get(i + 1));
					}
				}
				startActivity(intent, -1);
			}
			for (int i = 0; i < args.size(); i++) {
				String option = args.get(i);
				String value = "--back".equals(option) ? null : args.get(++i);
				switch (option) {
				case "--back":
					System.out.println("> back");
					activity.onBackPressed();
					break;
				case "--click":
					System.out.println("> click " + value);
					find(value).performClick();
					break;
				case "--longclick":
					System.out.println("> long click " + value);
					find(value).performLongClick();
					break;
				case "--item": {
					String[] parts = value.split("=");
					System.out.println("> item " + value);
					AdapterView<?> list = (AdapterView<?>) find(parts[0]);
					int position = Integer.parseInt(parts[1]);
					list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
					break;
				}
				case "--text": {
					int at = value.indexOf('=');
					System.out.println("> text " + value);
					((TextView) find(value.substring(0, at))).setText(value.substring(at + 1));
					break;
				}
				case "--page": {
					System.out.println("> page " + value);
					ViewPager pager = (ViewPager) views(root()).stream().filter(ViewPager.class::isInstance).findFirst().get();
					PagerAdapter adapter = pager.getAdapter();
					int position = value.matches("\\d+") ? Integer.parseInt(value) : -1;
					for (int page = 0; page < adapter.getCount(); page++) {
						if (value.equals(String.valueOf(adapter.getPageTitle(page)))) {
							position = page;
						}
					}
					pager.setCurrentItem(position);
					for (int frame = 0; frame < 60; frame++) { // the frames that draw the scroll to it
						shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
						pager.computeScroll();
					}
					break;
				}
				case "--menu":
					System.out.println("> menu " + value);
					selectMenu(value);
					break;
				case "--wait":
					settle(Double.parseDouble(value));
					continue;
				case "--out":
					out = value;
					continue;
				case "--start":
					startActivity(new Intent(RuntimeEnvironment.getApplication(), Class.forName(value)), -1);
					continue;
				case "--widget":
					startWidget(value);
					continue;
				default:
					continue;
				}
				settle(4);
				follow();
				finished();
			}
			print();
			screenshot(out);
		}

		private void startWidget(String providerClass) throws Exception {
			@SuppressWarnings("unchecked")
			Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) Class.forName(providerClass);
			AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
			int layout = RuntimeEnvironment.getApplication().getResources()
					.getIdentifier("layout_widget_camera", "layout", "com.garritia.cameras.florida");
			int[] ids = shadowOf(manager).createWidgets(provider, layout, 1);
			settle(8);
			widgetView = shadowOf(manager).getViewFor(ids[0]);
			System.out.println("widget " + ids[0] + " of " + providerClass);
		}

		private void startActivity(Intent intent, int requestCode) {
			System.out.println("start " + intent + (requestCode >= 0 ? " for result " + requestCode : ""));
			if (controller != null && activity.isFinishing()) {
				controller.pause().stop().destroy();
			} else if (controller != null) {
				back.push(controller.pause().stop());
			}
			controller = Robolectric.buildActivity(activityClass(intent), intent);
			activity = controller.setup().get();
			requestCodes.put(activity, requestCode);
			settle(6);
			follow();
		}

		/** When the activity shown has finished, the one that started it comes back with its result, as the system does. */
		private void finished() {
			if (!activity.isFinishing() || back.isEmpty()) {
				return;
			}
			Activity done = activity;
			controller.pause().stop().destroy();
			controller = back.pop();
			activity = controller.restart().get();
			int requestCode = requestCodes.remove(done);
			if (requestCode >= 0) {
				System.out.println("result " + shadowOf(done).getResultCode() + " for request " + requestCode);
				shadowOf(activity).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
			}
			controller.resume();
			settle(4);
			follow();
		}

		@SuppressWarnings("unchecked")
		private static Class<? extends Activity> activityClass(Intent intent) {
			try {
				return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}

		/** Follows an activity that the current one started, as the system would. */
		private void follow() {
			IntentForResult next = activity == null ? null : shadowOf(activity).getNextStartedActivityForResult();
			if (next != null && next.intent.getComponent() != null) {
				startActivity(next.intent, next.requestCode);
			}
		}

		/** Runs the main looper and lets background work go on, advancing the clock with real time. */
		private void settle(double seconds) {
			long end = System.currentTimeMillis() + (long) (seconds * 1000);
			while (System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		}

		private View root() {
			if (widgetView != null) {
				return widgetView;
			}
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				return dialog.getWindow().getDecorView();
			}
			return activity.getWindow().getDecorView();
		}

		private View find(String idName) {
			int id = RuntimeEnvironment.getApplication().getResources()
					.getIdentifier(idName, "id", "com.garritia.cameras.florida");
			List<View> views = views(root());
			if (activity != null) {
				views.addAll(views(activity.getWindow().getDecorView()));
			}
			int field = idName.matches("#\\d+") ? Integer.parseInt(idName.substring(1)) : 0;
			for (View view : views) {
				boolean match = field > 0 ? view instanceof EditText && --field == 0
						: id != 0 ? view.getId() == id
						: view instanceof TextView && idName.equals(((TextView) view).getText().toString());
				if (match) {
					return view;
				}
			}
			throw new IllegalArgumentException("no view " + idName + " on this screen");
		}

		/** The view and all within it, in screen order. */
		private static List<View> views(View view) {
			List<View> views = new ArrayList<>(List.of(view));
			for (View child : children(view)) {
				views.addAll(views(child));
			}
			return views;
		}

		/** A group's children; of a pager only the page it shows. */
		private static List<View> children(View view) {
			List<View> children = new ArrayList<>();
			for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
				children.add(((ViewGroup) view).getChildAt(i));
			}
			if (view instanceof ViewPager && !children.isEmpty()) {
				int shown = view.getScrollX() + view.getPaddingLeft();
				children.sort(Comparator.comparingInt(child -> Math.abs(child.getLeft() - shown)));
				return children.subList(0, 1);
			}
			return children;
		}

		private void selectMenu(String title) {
			Menu menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			for (int i = 0; i < menu.size(); i++) {
				MenuItem item = menu.getItem(i);
				if (title.equals(String.valueOf(item.getTitle()))) {
					activity.onOptionsItemSelected(item);
					return;
				}
			}
			throw new IllegalArgumentException("no menu item " + title);
		}

		private static void putExtra(Intent intent, String extra) {
			int at = extra.indexOf('=');
			String key = extra.substring(0, at);
			String value = extra.substring(at + 1);
			if (key.endsWith(":d")) {
				intent.putExtra(key.substring(0, key.length() - 2), Double.parseDouble(value));
			} else if (key.endsWith(":b")) {
				intent.putExtra(key.substring(0, key.length() - 2), Boolean.parseBoolean(value));
			} else if (key.endsWith(":i")) {
				intent.putExtra(key.substring(0, key.length() - 2), Integer.parseInt(value));
			} else {
				intent.putExtra(key, value);
			}
		}

		private void print() {
			if (activity != null) {
				System.out.println("screen: " + activity.getClass().getName() + " title: " + activity.getTitle()
						+ (activity.isFinishing() ? " (finished)" : ""));
			}
			CharSequence toast = ShadowToast.getTextOfLatestToast();
			if (toast != null) {
				System.out.println("toast: " + toast);
			}
			printTexts(root(), "");
		}

		private static void printTexts(View view, String indent) {
			if (view.getVisibility() != View.VISIBLE) {
				return;
			}
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				System.out.println(indent + "\"" + ((TextView) view).getText().toString().replace("\n", "⏎") + "\"");
			}
			for (View child : children(view)) {
				printTexts(child, indent + (view instanceof AdapterView ? "  " : ""));
			}
		}

		private void screenshot(String file) throws Exception {
			View view = root();
			if (view.getWidth() == 0) {
				view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.AT_MOST));
				view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			}
			Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.WHITE);
			view.draw(canvas);
			try (FileOutputStream stream = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			}
			System.out.println("screenshot: " + file + " (" + view.getWidth() + "x" + view.getHeight() + ")");
		}
	}
}
