/*
 * The camera screen: the live image of one camera with its title, position and image-age badge,
 * buttons for the previous and next camera and group, the timelapse toggle and the favorite star,
 * and a side list (ListAdapterDrawer) that opens the group, camera and favorite dialogs and the
 * settings. The catalogue is loaded off the UI thread (ActionLoadCameras); then the last camera
 * shown, or the first one, starts the live loop. Subclasses (ActivityCameraForName/ForId) pick
 * the camera from their intent in updateAfterLoadData.
 */
package com.vs.android.cameras.forms;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.vs.android.cameras.R;
import com.vs.android.cameras.comp.CameraChangeListener;
import com.vs.android.cameras.comp.CameraDetailsListener;
import com.vs.android.cameras.comp.CameraHolder;
import com.vs.android.cameras.comp.CameraImageView;
import com.vs.android.cameras.comp.CamerasLiveImageView;
import com.vs.android.cameras.comp.ComplexCameraView;
import com.vs.android.cameras.comp.ControlGetDateMessage;
import com.vs.android.cameras.comp.IdAndColor;
import com.vs.android.cameras.comp.MjpegView;
import com.vs.android.cameras.core.CameraDescr;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.cameras.dialogs.ControlListWithAds;
import com.vs.android.cameras.dialogs.ControlSearchDialogForAll;
import com.vs.android.cameras.dialogs.ControlTimelapseOnly;
import com.vs.android.cameras.dialogs.ListAdapterCamerasAll;
import com.vs.android.cameras.dialogs.ListAdapterCamerasForGroup;
import com.vs.android.cameras.dialogs.ListAdapterDrawer;
import com.vs.android.cameras.dialogs.ListAdapterGroupsOfCameras;
import com.vs.android.cameras.prefs.ControlSettingsCameras;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.cameras.util.ControlFavoriteAndTimelapseCameras;
import com.vs.android.core.Action;
import com.vs.android.system.ControlSystemBack;
import com.vs.android.text.ConstText;
import com.vs.android.view.control.ControlStyle;
import com.oblaza.android.core.activities.OblaZaActivity;
import com.oblaza.android.core.adds.ListenerExecute;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.library.util.ControlConvert;
import com.oblaza.library.util.ControlDevice;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class ActivityShowCameras extends OblaZaActivity implements CameraHolder, CameraChangeListener,
		CameraDetailsListener {

	/**
	 * Ids of the two entries that addMenuActions adds; onOptionsItemSelected tells them apart only
	 * by these values.
	 */
	private static final int MENU_ADD_CAMERA = 1;
	private static final int MENU_EDIT_CAMERA = 2;

	/**
	 * Null until the catalogue is loaded.
	 */
	protected CamerasLiveImageView liveImageView;
	/**
	 * While true, next and previous camera move through the favorites.
	 */
	protected boolean favoriteMode = false;

	/**
	 * The last query of the all-cameras dialog, kept for its next opening.
	 */
	private static StringBuffer searchStringLast = new StringBuffer();

	/**
	 * Switches among the image, MJPEG and web views; it is built in onOblaZaCreate before the load
	 * starts, because executeSlow hands it to CamerasLiveImageView.
	 */
	private ComplexCameraView complexCameraView;
	private CameraImageView imageView;
	/**
	 * Kept as a field so onPause can stop its playback thread directly, even while liveImageView
	 * is still null.
	 */
	private MjpegView mjpegView;
	private TextView textViewTitle;
	private TextView textViewPosition;
	private TextView textViewDateImportance;
	private TextView textViewDate;
	private Button buttonTimelapse;
	private ImageButton imageButtonFavorite;
	private ListView listViewDrawer;
	/**
	 * Created only when isHandleBackButton is true; onBackPressed reaches it only on that same
	 * branch, so a subclass returning false never touches the null field.
	 */
	private InterstitialBuilder interstitialBuilder;
	/**
	 * The group whose cameras the cameras dialog lists, chosen in the groups dialog.
	 */
	private String groupForDialog;

	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {
		// Preloaded at creation so the exit interstitial can be ready by the time back is pressed.
		if (isHandleBackButton()) {
			interstitialBuilder = InterstitialBuilder.create().setAdId(AdId.EXIT).setFinishOnExit(this);
			interstitialBuilder.preload(this);
		}

		// Set before setContentView, so the layout inflated below takes this theme.
		ControlStyle.setTheme(this, R.style.ThemeSpecial1);

		// The flag is true only while initCustom and startErrorHandling run, then reset, so later
		// readers of the static field see false again.
		CommandCustomImpl.justLoadInterstitial = true;
		ControlCustomInit.initCustom(this);
		ControlBugs.startErrorHandling(this);
		CommandCustomImpl.justLoadInterstitial = false;

		// Must precede every findViewById below, which would otherwise find no views.
		setContentView(R.layout.layout_show_cameras);

		imageView = (CameraImageView) findViewById(R.id.CameraImageViewId);
		mjpegView = (MjpegView) findViewById(R.id.MjpegViewId);
		WebView webView = (WebView) findViewById(R.id.WebViewCameraId);
		textViewTitle = (TextView) findViewById(R.id.TextViewCameraTitleId);
		textViewPosition = (TextView) findViewById(R.id.TextViewCameraPositionId);
		textViewDateImportance = (TextView) findViewById(R.id.TextViewCameraDateImportanceId);
		textViewDate = (TextView) findViewById(R.id.TextViewCameraDateId);
		buttonTimelapse = (Button) findViewById(R.id.ButtonTimelapseId);
		imageButtonFavorite = (ImageButton) findViewById(R.id.ImageButtonFavoriteId);

		initDrawer();
		initButtons();

		// Built after the three view lookups it needs; ActionLoadCameras reads this field from its
		// worker step.
		complexCameraView = new ComplexCameraView(imageView, mjpegView, webView, this);

		// Until this load finishes, liveImageView is null, so getCurrentCamera returns null and
		// the navigation, settings and dialog handlers do nothing.
		executeAction(new ActionLoadCameras());
	}

	private void initDrawer() {
		listViewDrawer = (ListView) findViewById(R.id.ListViewDrawerId);
		final ListAdapterDrawer listAdapterDrawer = new ListAdapterDrawer(this);
		listViewDrawer.setAdapter(listAdapterDrawer);
		listViewDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Hidden first, so the side list is closed whatever the chosen action then opens.
				listViewDrawer.setVisibility(View.GONE);
				listAdapterDrawer.getSystemAction(position).executeIt();
			}
		});
		findViewById(R.id.ButtonDrawerId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same button toggles: a visible list is hidden, a hidden one shown.
				boolean open = listViewDrawer.getVisibility() == View.VISIBLE;
				listViewDrawer.setVisibility(open ? View.GONE : View.VISIBLE);
			}
		});
	}

	private void initButtons() {
		findViewById(R.id.ButtonPrevGroupId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The event is logged before moving, so it is counted even when no camera is
				// current yet.
				ControlAnalytics.logEvent(ActivityShowCameras.this, "prevgroup");
				prevGroup();
			}
		});
		findViewById(R.id.ButtonPrevCameraId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ControlAnalytics.logEvent(ActivityShowCameras.this, "prevcamera");
				prevCamera();
			}
		});
		findViewById(R.id.ButtonNextCameraId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ControlAnalytics.logEvent(ActivityShowCameras.this, "nextcamera");
				nextCamera();
			}
		});
		findViewById(R.id.ButtonNextGroupId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ControlAnalytics.logEvent(ActivityShowCameras.this, "nextgroup");
				nextGroup();
			}
		});
		buttonTimelapse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeTimelapseMode();
			}
		});
		imageButtonFavorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeFavorite();
			}
		});
	}

	/**
	 * Loads the catalogue on a worker thread, then links the views and the navigation to it.
	 */
	private class ActionLoadCameras implements Action {

		/**
		 * Assigned on the worker thread in executeSlow and read on the UI thread in
		 * updateAfterSlow, which does nothing while it is still null.
		 */
		private CamerasLiveImageView liveImageViewLoaded;

		@Override
		public void init() {
		}

		@Override
		public void executeSlow() {
			// Constructing the live view is the slow catalogue load, which is why it runs in
			// executeSlow and not on the UI thread.
			liveImageViewLoaded = new CamerasLiveImageView(ActivityShowCameras.this, complexCameraView);
		}

		@Override
		public String getMessage() {
			return ConstTextCameras.UČITAVAM_PODATKE_O_KAMERAMA;
		}

		@Override
		public String getTitle() {
			return ConstTextCameras.UČITAVAM_PODATKE_KAMERE;
		}

		@Override
		public void updateAfterSlow() {
			// The activity field is set only here, on the UI thread, after the worker has
			// finished, so UI code never sees a half-built instance.
			if (liveImageViewLoaded != null) {
				liveImageView = liveImageViewLoaded;
				// The listener, image view and camera view all get the same instance before
				// updateAfterLoadData, which chooses a camera and so needs them linked.
				liveImageView.setCameraChangeListener(ActivityShowCameras.this);
				imageView.setLiveImageView(liveImageView);
				complexCameraView.setLiveImageView(liveImageView);
				updateAfterLoadData();
			}
		}
	}

	/**
	 * UI thread, once the catalogue is loaded: shows the last camera shown, or the first one.
	 */
	protected void updateAfterLoadData() {
		// With an empty catalogue no camera becomes current, so getCurrentCamera stays null and
		// the buttons and dialogs stay inert.
		if (liveImageView.isHaveCameras()) {
			// If the stored id matches no camera, no camera is current afterwards and the check
			// below falls back to the first camera of values().
			liveImageView.chooseCameraIfExists(ControlSettingsCameras.getLastUsedCameraId(this));
			if (liveImageView.getCurrentCamera() == null) {
				liveImageView.chooseCamera(liveImageView.values().get(0));
			}
			showCameraDetails(liveImageView.getCurrentCamera());
		}
	}

	/**
	 * Shows the camera with no interstitial and remembers it as the last one shown.
	 */
	public void showCameraDisableAd(String cameraName) {
		// An unknown name does nothing: the current camera and its details stay as they are.
		CameraDescr camera = liveImageView.getCameraForName(cameraName);
		if (camera != null) {
			liveImageView.chooseCamera(camera);
			// Stored so updateAfterLoadData picks this camera again at the next start.
			ControlSettingsCameras.addLastUsedCameraId(this, camera.getCameraId());
			showCameraDetails(camera);
		}
	}

	private void showCameraDetails(CameraDescr camera) {
		textViewTitle.setText(camera.getName() + " - " + camera.getCity());
		List<String> listCameras = getListCamerasForNavigation(camera);
		int index = listCameras.indexOf(camera.getName());
		// Example: index 2 in a list of 5 gives "3/5"; a camera missing from the list, such as a
		// non-favorite reached in favorite mode, gives an empty position.
		String position = index < 0 ? "" : (index + 1) + "/" + listCameras.size();
		showPosition(favoriteMode ? ConstText.ОМИЉЕНИ + " " + position : position);
		// Dimmed alpha marks the off state of each toggle; full alpha marks on.
		buttonTimelapse.setAlpha(ControlTimelapseOnly.isTimelapseMode() ? 1f : 0.4f);
		imageButtonFavorite.setAlpha(ControlFavoriteAndTimelapseCameras.isFavorite(this, camera) ? 1f : 0.3f);
	}

	/**
	 * Next and previous go through the favorites in favorite mode, else through the camera's group
	 * (in timelapse mode only its timelapse cameras).
	 */
	private List<String> getListCamerasForNavigation(CameraDescr camera) {
		return favoriteMode ? getListFavoriteCameras() : liveImageView.getListCameras(camera.getCity());
	}

	/**
	 * Names of the favorite cameras, in the order they were marked.
	 */
	private List<String> getListFavoriteCameras() {
		// Stored ids whose camera is no longer in the catalogue are skipped, so this list can be
		// shorter than the stored ids.
		List<String> ret = ControlObjects.createListGeneric();
		for (Long cameraId : ControlFavoriteAndTimelapseCameras.getFavoriteCameraIds(this)) {
			CameraDescr camera = liveImageView.getCameraForId(cameraId);
			if (camera != null) {
				ret.add(camera.getName());
			}
		}
		return ret;
	}

	private CameraDescr getCurrentCamera() {
		return liveImageView == null ? null : liveImageView.getCurrentCamera();
	}

	@Override
	public void nextCamera() {
		moveCamera(1);
	}

	@Override
	public void prevCamera() {
		moveCamera(-1);
	}

	/**
	 * Steps through the navigation list; a camera not in it goes to the list's first camera.
	 */
	private void moveCamera(int step) {
		// Null before the catalogue is loaded, and then the buttons do nothing.
		CameraDescr camera = getCurrentCamera();
		if (camera != null) {
			String cameraName = stepInList(getListCamerasForNavigation(camera), camera.getName(), step);
			// stepInList returns null only for an empty list, e.g. favorite mode with no favorites
			// left.
			if (cameraName != null) {
				showCameraDisableAd(cameraName);
			}
		}
	}

	/**
	 * The item step places after current, wrapping at the list's ends; the first item when
	 * current is not in the list, null for an empty list.
	 */
	private static String stepInList(List<String> list, String current, int step) {
		// Example with size 4: index 0 and step -1 give (0 - 1 + 4) % 4 = 3, the last item; index
		// 3 and step 1 give (3 + 1 + 4) % 4 = 0. Adding size keeps the left operand non-negative,
		// since Java's % would give -1 for -1 % 4.
		int size = list.size();
		if (size == 0) {
			return null;
		}
		// indexOf compares with equals and returns the first match, so among equal names the first
		// one counts as current.
		int index = list.indexOf(current);
		return list.get(index < 0 ? 0 : (index + step + size) % size);
	}

	@Override
	public void nextGroup() {
		moveGroup(1);
	}

	@Override
	public void prevGroup() {
		moveGroup(-1);
	}

	/**
	 * Shows the first camera of the next or previous group, wrapping at the ends; this leaves
	 * favorite mode.
	 */
	private void moveGroup(int step) {
		CameraDescr camera = getCurrentCamera();
		if (camera != null) {
			// The same wrapping as for cameras, applied to the group list.
			String city = stepInList(liveImageView.getListCities(), camera.getCity(), step);
			if (city != null) {
				// Cleared before showing, so showCameraDetails computes the position within the
				// group rather than among the favorites.
				favoriteMode = false;
				showCameraDisableAd(liveImageView.getFirstCamera(city));
			}
		}
	}

	/**
	 * Turns timelapse mode on or off. Turned on at a camera that is not a timelapse camera, it
	 * shows the first timelapse camera.
	 */
	public void changeTimelapseMode() {
		// Toggled first, so isTimelapseMode below already reads the new state.
		ControlTimelapseOnly.changeTimelapseMode();
		ControlAnalytics.logEvent(this, "timelapsemode");
		CameraDescr camera = getCurrentCamera();
		if (camera != null) {
			List<String> listCities = liveImageView.getListCities();
			// The size check guards get(0) when there are no groups; otherwise only the details
			// are refreshed for the new button alpha.
			if (ControlTimelapseOnly.isTimelapseMode() && !camera.isTimelapse() && listCities.size() > 0) {
				showCameraDisableAd(liveImageView.getFirstCamera(listCities.get(0)));
			} else {
				showCameraDetails(camera);
			}
		}
	}

	/**
	 * Marks the camera shown as a favorite, or takes the mark away (the star).
	 */
	public void changeFavorite() {
		CameraDescr camera = getCurrentCamera();
		if (camera != null) {
			// changeFavorite returns the new state, which picks the event name here and the star's
			// alpha through showCameraDetails.
			boolean favorite = ControlFavoriteAndTimelapseCameras.changeFavorite(this, camera);
			ControlAnalytics.logEvent(this, favorite ? "addfavorite" : "removefavorite", camera.getName());
			showCameraDetails(camera);
		}
	}

	@Override
	public void showDate(Date date) {
		// -1 stands for no date; the int overload of getDateImportance turns the importance into
		// the badge's text and color.
		int importance = date == null ? -1 : ControlGetDateMessage.getDateImportance(date);
		IdAndColor idAndColor = ControlGetDateMessage.getDateImportance(importance);
		textViewDateImportance.setText(idAndColor.getId());
		textViewDateImportance.setTextColor(idAndColor.getColor());
		if (date == null) {
			textViewDate.setText(ControlGetDateMessage.getNoDateMessage());
		} else {
			// Short date and medium time in the device locale, followed by the message about the
			// image's age.
			textViewDate.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(date)
					+ " " + ControlGetDateMessage.getDateOldMessage(date));
		}
	}

	@Override
	public void showPosition(String position) {
		textViewPosition.setText(position);
	}

	@Override
	public Context getCameraContext() {
		return this;
	}

	@Override
	public boolean isFavoriteMode() {
		return favoriteMode;
	}

	/**
	 * Shows the camera of that name once the interstitial step is done.
	 */
	@Override
	public void showCamera(final String cameraName) {
		// The listener reaches the ad step through a static field, set just before
		// showCustomOnStartStatic and cleared right after, so later calls do not find it.
		ListenerExecute listenerAfterAd = new ListenerExecute() {
			@Override
			public void execute() {
				showCameraDisableAd(cameraName);
			}
		};
		CommandCustomImpl.listenerAfterInterstitial = listenerAfterAd;
		CommandCustomImpl.showCustomOnStartStatic(this);
		CommandCustomImpl.listenerAfterInterstitial = null;
	}

	/**
	 * Shows the favorite camera with that id, in favorite mode.
	 */
	@Override
	public void showFavorite(String cameraId, String labelText) {
		// Text that converts to no Long, or a call before the catalogue is loaded, leaves camera
		// null and does nothing.
		Long id = ControlConvert.toLong(cameraId);
		CameraDescr camera = id == null || liveImageView == null ? null : liveImageView.getCameraForId(id);
		if (camera != null) {
			ControlAnalytics.logEvent(this, "showfavorite", labelText);
			// Set before showCamera, so the details show the position among the favorites and next
			// and previous move through them.
			favoriteMode = true;
			showCamera(camera.getName());
		}
	}

	public void showGroups() {
		showDialogCameras(ConstDialogsCameras.DIALOG_CITIES_ID);
	}

	public void showCameras() {
		showDialogCameras(ConstDialogsCameras.DIALOG_CAMERAS_ALL_ID);
	}

	public void showDocumentsFavoritesAll() {
		showDialogCameras(ConstDialogsCameras.DIALOG_FAVORITE_CAMERAS_ID);
	}

	/**
	 * The settings of this screen: timelapse mode.
	 */
	public void showSettings() {
		if (getCurrentCamera() == null) {
			return;
		}
		// A single check item whose state mirrors timelapse mode when the dialog opens.
		String[] items = { "Timelapse cameras" };
		boolean[] checked = { ControlTimelapseOnly.isTimelapseMode() };
		new AlertDialog.Builder(this).setTitle(ConstText.ПОДЕШАВАЊА)
				.setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which, boolean isChecked) {
						// Any tap dismisses and flips the mode; isChecked is not needed because
						// changeTimelapseMode toggles the stored state itself.
						dialog.dismiss();
						changeTimelapseMode();
					}
				}).show();
	}

	/**
	 * Builds the dialog anew each time, so it lists the cameras of this moment.
	 */
	private void showDialogCameras(int id) {
		if (getCurrentCamera() != null) {
			// removeDialog discards the cached instance, so showDialog calls onCreateDialog again
			// and the content is current.
			removeDialog(id);
			showDialog(id);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		// Each id has its own builder; an unknown id goes to the base activity.
		case ConstDialogsCameras.DIALOG_CITIES_ID:
			return createDialogGroups();
		case ConstDialogsCameras.DIALOG_CAMERAS_ID:
			return createDialogCamerasForGroup();
		case ConstDialogsCameras.DIALOG_FAVORITE_CAMERAS_ID:
			return createDialogFavorites();
		case ConstDialogsCameras.DIALOG_CAMERAS_ALL_ID:
			return createDialogCamerasAll();
		default:
			return super.onCreateDialog(id);
		}
	}

	private Dialog createDialogGrid(String title, boolean withSearch) {
		Dialog dialog = new Dialog(this);
		dialog.setTitle(title);
		dialog.setContentView(R.layout.layout_show_cameras_dialog);
		// The grid dialog fills the window in both directions instead of wrapping its content.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Only the all-cameras dialog passes true, so only it shows the search filter.
		dialog.findViewById(R.id.LinearLayoutSearchFilterId).setVisibility(withSearch ? View.VISIBLE : View.GONE);
		return dialog;
	}

	/**
	 * Groups; a tap lists that group's cameras.
	 */
	private Dialog createDialogGroups() {
		final Dialog dialog = createDialogGrid(ConstTextCameras.IZABERITE_GRAD, false);
		GridView gridView = (GridView) dialog.findViewById(R.id.GridViewDialogCamerasId);
		final ListAdapterGroupsOfCameras adapter = new ListAdapterGroupsOfCameras(this,
				ControlListWithAds.convertList(liveImageView.getListCities(), this), liveImageView, gridView);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// clickOnitem gives null for a tile that is not a camera, and such a tap leaves
				// the dialog open.
				String group = adapter.clickOnitem(position);
				if (group != null) {
					dialog.dismiss();
					// Stored before showDialogCameras, since createDialogCamerasForGroup reads it
					// while building the next dialog.
					groupForDialog = group;
					showDialogCameras(ConstDialogsCameras.DIALOG_CAMERAS_ID);
				}
			}
		});
		return dialog;
	}

	/**
	 * The cameras of the group chosen in the groups dialog, else of the camera shown.
	 */
	private Dialog createDialogCamerasForGroup() {
		// Before any group is chosen, the city of the camera shown is used; showDialogCameras
		// ensures a camera is current here.
		String group = groupForDialog == null ? getCurrentCamera().getCity() : groupForDialog;
		final Dialog dialog = createDialogGrid(group, false);
		GridView gridView = (GridView) dialog.findViewById(R.id.GridViewDialogCamerasId);
		final ListAdapterCamerasForGroup adapter = new ListAdapterCamerasForGroup(this,
				liveImageView.getListCamerasForDialog(group), liveImageView, gridView);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String camera = adapter.clickOnitem(position);
				if (camera != null) {
					dialog.dismiss();
					favoriteMode = false;
					showCamera(camera);
				}
			}
		});
		return dialog;
	}

	private Dialog createDialogFavorites() {
		final Dialog dialog = createDialogGrid(ConstText.ОМИЉЕНИ, false);
		GridView gridView = (GridView) dialog.findViewById(R.id.GridViewDialogCamerasId);
		final ListAdapterCamerasForGroup adapter = new ListAdapterCamerasForGroup(this,
				getListFavoriteCameras(), liveImageView, gridView);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String cameraName = adapter.clickOnitem(position);
				// The tile's name is mapped back to its camera because showFavorite looks cameras
				// up by id text.
				CameraDescr camera = cameraName == null ? null : liveImageView.getCameraForName(cameraName);
				if (camera != null) {
					dialog.dismiss();
					// Concatenating with "" turns the long id into the text showFavorite parses;
					// the name goes along as the analytics label.
					showFavorite(camera.getCameraId() + "", cameraName);
				}
			}
		});
		return dialog;
	}

	/**
	 * Every camera (in timelapse mode the timelapse cameras), with the search field.
	 */
	private Dialog createDialogCamerasAll() {
		final Dialog dialog = createDialogGrid(ConstTextCameras.IZABERI_KAMERU, true);
		GridView gridView = (GridView) dialog.findViewById(R.id.GridViewDialogCamerasId);
		// The list is chosen once when the dialog is built; the adapter and the search get the
		// same list, so the search filters what the grid shows.
		List<CameraDescrNameAndGroup> listCameras = ControlTimelapseOnly.isTimelapseMode()
				? liveImageView.getListTimelapseCamerasAllForDialog()
				: liveImageView.getListCamerasAllForDialog();
		final ListAdapterCamerasAll adapter = new ListAdapterCamerasAll(this, listCameras, liveImageView, gridView);
		gridView.setAdapter(adapter);
		// searchStringLast is static, so the last query survives rebuilding the dialog and
		// recreating this screen within the process.
		new ControlSearchDialogForAll().initSearch(dialog, adapter, listCameras, this, searchStringLast, gridView);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String camera = adapter.clickOnitem(position);
				if (camera != null) {
					dialog.dismiss();
					favoriteMode = false;
					showCamera(camera);
				}
			}
		});
		return dialog;
	}

	/**
	 * Add a camera of one's own, and edit the one shown if it is one (ActivityEditUserCamera).
	 */
	@Override
	public void addMenuActions() {
		// Both entries are always added; whether the shown camera can be edited is left to
		// startEditCamera.
		menuOblaZa.add(0, MENU_ADD_CAMERA, 0, ConstTextCameras.DODAJ);
		menuOblaZa.add(0, MENU_EDIT_CAMERA, 0, ConstTextCameras.PODACI_O_KAMERI);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Before the catalogue is loaded both entries fall through to the base class.
		if (liveImageView != null) {
			if (item.getItemId() == MENU_ADD_CAMERA) {
				ControlEditUserCamera.startAddCamera(this, liveImageView);
				return true;
			}
			if (item.getItemId() == MENU_EDIT_CAMERA) {
				ControlEditUserCamera.startEditCamera(this, liveImageView);
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When applyResult returns a camera name, that camera is shown and remembered as the last
		// one; null shows nothing new.
		String cameraName = ControlEditUserCamera.applyResult(this, liveImageView, requestCode, resultCode, data);
		if (cameraName != null) {
			showCameraDisableAd(cameraName);
		}
	}

	/**
	 * True: back goes through ControlSystemBack and the exit interstitial; false: back closes the
	 * screen.
	 */
	protected boolean isHandleBackButton() {
		return true;
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (isHandleBackButton()) {
			// The key is passed to ControlSystemBack and then still to the base class, which
			// returns the final result.
			ControlSystemBack.handleKeyDown(keyCode, event, this);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// An open side list takes the first back press, which only closes it.
		if (listViewDrawer.getVisibility() == View.VISIBLE) {
			listViewDrawer.setVisibility(View.GONE);
		} else if (isHandleBackButton()) {
			try {
				// When this device check is true, the screen closes with no interstitial.
				if (ControlDevice.isCalipso()) {
					finish();
				} else {
					ControlAnalytics.logEvent(this, "appbrainshow");
					// When show reports false, the normal back handling runs and closes the
					// screen.
					if (!interstitialBuilder.show(this)) {
						super.onBackPressed();
					}
				}
			} catch (Throwable e) {
				// Any error from the ad code is printed, and that press then has no further
				// effect.
				e.printStackTrace();
			}
		} else {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume can run before the load finishes; then no camera is current and the loop starts
		// later through chooseCamera in updateAfterLoadData.
		if (getCurrentCamera() != null) {
			liveImageView.startLive();
		}
	}

	/**
	 * The live loop stops while the screen is not shown.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (liveImageView != null) {
			liveImageView.stopLive();
		}
		// Stopping playback closes the MJPEG stream and interrupts its reading thread, so nothing
		// reads while the screen is not shown.
		mjpegView.stopPlayback();
	}
}
